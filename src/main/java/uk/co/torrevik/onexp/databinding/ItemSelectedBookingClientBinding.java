/*
 * Base type for the item_selected_booking_client layout's binding. It keeps public final
 * references to the card, the delete image, the CircleImageView profile picture and two text
 * views, plus mClient, the UserRead being shown. setClient is implemented by the subclass, which
 * also schedules the rebind; getClient returns the stored value. The overloads without a component
 * argument fetch DataBindingUtil's default component and call the deprecated ones. Those inflate
 * or bind against R.layout.item_selected_booking_client and cast the result.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.api.apimodels.UserRead;

public abstract class ItemSelectedBookingClientBinding extends ViewDataBinding {
	@NonNull
	public final com.google.android.material.card.MaterialCardView chatCardView;
	@NonNull
	public final android.widget.ImageView deleteBtn;
	@NonNull
	public final de.hdodenhof.circleimageview.CircleImageView profileImg;
	@NonNull
	public final android.widget.TextView textTimezoneWarning;
	@NonNull
	public final android.widget.TextView textUserName;
	/**
	 * Written only through the subclass's setClient, and null until then.
	 */
	@Bindable
	protected UserRead mClient;

	/**
	 * This parameter order must match the order in which the subclass passes the mapped slots.
	 */
	protected ItemSelectedBookingClientBinding(Object _bindingComponent, View _root, int _localFieldCount
		, com.google.android.material.card.MaterialCardView chatCardView
		, android.widget.ImageView deleteBtn
		, de.hdodenhof.circleimageview.CircleImageView profileImg
		, android.widget.TextView textTimezoneWarning
		, android.widget.TextView textUserName
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.chatCardView = chatCardView;
		this.deleteBtn = deleteBtn;
		this.profileImg = profileImg;
		this.textTimezoneWarning = textTimezoneWarning;
		this.textUserName = textUserName;
	}

	public abstract void setClient(@Nullable UserRead client);

	@Nullable
	public UserRead getClient() {
		return mClient;
	}

	@NonNull
	public static ItemSelectedBookingClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ItemSelectedBookingClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Casts the ViewDataBinding result for this layout id.
		return (ItemSelectedBookingClientBinding)ViewDataBinding.<ItemSelectedBookingClientBinding>inflateInternal(inflater, R.layout.item_selected_booking_client, root, attachToRoot, component);
	}
	@NonNull
	public static ItemSelectedBookingClientBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ItemSelectedBookingClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (ItemSelectedBookingClientBinding)ViewDataBinding.<ItemSelectedBookingClientBinding>inflateInternal(inflater, R.layout.item_selected_booking_client, null, false, component);
	}
	/**
	 * Wraps an existing view of this layout instead of inflating one.
	 */
	public static ItemSelectedBookingClientBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ItemSelectedBookingClientBinding bind(@NonNull View view, @Nullable Object component) {
		// Calls ViewDataBinding's static bind with the layout id and casts the result.
		return (ItemSelectedBookingClientBinding)bind(component, view, R.layout.item_selected_booking_client);
	}
}
