/*
 * Base type for the item_select_session layout's binding. Public final fields hold the card, three
 * text views and view7, and mSession holds the SessionType being shown. setSession is left to the
 * subclass, which also schedules the rebind; getSession just returns the stored value. The static
 * overloads without a component use DataBindingUtil's default component. They then reach
 * ViewDataBinding.inflateInternal or bind with R.layout.item_select_session and cast the result.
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
import uk.co.torrevik.onexp.api.apimodels.SessionType;

public abstract class ItemSelectSessionBinding extends ViewDataBinding {
	@NonNull
	public final com.google.android.material.card.MaterialCardView bookCardView;
	@NonNull
	public final android.widget.TextView sessionName;
	@NonNull
	public final android.widget.TextView textSessionPrice;
	@NonNull
	public final android.widget.TextView textSessionTime;
	@NonNull
	public final android.view.View view7;
	/**
	 * Written only through the subclass's setSession, and null until then.
	 */
	@Bindable
	protected SessionType mSession;

	/**
	 * This parameter order must match the order in which the subclass passes the mapped slots.
	 */
	protected ItemSelectSessionBinding(Object _bindingComponent, View _root, int _localFieldCount
		, com.google.android.material.card.MaterialCardView bookCardView
		, android.widget.TextView sessionName
		, android.widget.TextView textSessionPrice
		, android.widget.TextView textSessionTime
		, android.view.View view7
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.bookCardView = bookCardView;
		this.sessionName = sessionName;
		this.textSessionPrice = textSessionPrice;
		this.textSessionTime = textSessionTime;
		this.view7 = view7;
	}

	public abstract void setSession(@Nullable SessionType session);

	@Nullable
	public SessionType getSession() {
		return mSession;
	}

	@NonNull
	public static ItemSelectSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ItemSelectSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Casts the ViewDataBinding result for the item_select_session layout id.
		return (ItemSelectSessionBinding)ViewDataBinding.<ItemSelectSessionBinding>inflateInternal(inflater, R.layout.item_select_session, root, attachToRoot, component);
	}
	@NonNull
	public static ItemSelectSessionBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent and without attaching.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ItemSelectSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (ItemSelectSessionBinding)ViewDataBinding.<ItemSelectSessionBinding>inflateInternal(inflater, R.layout.item_select_session, null, false, component);
	}
	/**
	 * Wraps an existing item_select_session view instead of inflating one.
	 */
	public static ItemSelectSessionBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ItemSelectSessionBinding bind(@NonNull View view, @Nullable Object component) {
		// Calls ViewDataBinding's static bind with the layout id and casts the result.
		return (ItemSelectSessionBinding)bind(component, view, R.layout.item_select_session);
	}
}
