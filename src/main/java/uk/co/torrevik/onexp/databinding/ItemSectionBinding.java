/*
 * Base type for the item_section layout's binding. It holds public final references to the
 * layout's views and an optional ItemLineBinding for an included layout, plus static factories
 * that inflate item_section or wrap an existing view. The overloads without a component argument
 * fetch DataBindingUtil's default component and call their deprecated counterparts. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.item_section and cast the result. No
 * @Bindable variables are declared, so the only state here is the view references the subclass
 * constructor supplies.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.torrevik.onexp.R;

public abstract class ItemSectionBinding extends ViewDataBinding {
	@NonNull
	public final com.google.android.material.card.MaterialCardView btnAddMedia;
	@NonNull
	public final com.google.android.material.textfield.TextInputEditText editTextSectionDesc;
	@NonNull
	public final com.google.android.material.textfield.TextInputEditText editTextSectionTitle;
	/**
	 * Nullable because the subclass passes null when the included layout's slot is empty.
	 */
	@Nullable
	public final uk.co.torrevik.onexp.databinding.ItemLineBinding include;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView mediaRecyclerView;
	@NonNull
	public final com.google.android.material.textfield.TextInputLayout sectionDescLayout;
	@NonNull
	public final android.widget.TextView sectionNumber;
	@NonNull
	public final com.google.android.material.textfield.TextInputLayout sectionTitleTextLayout;
	@NonNull
	public final android.widget.TextView textView12;

	/**
	 * The views arrive already cast. This parameter order must match the order in which the
	 * subclass constructor passes the mapped slots.
	 */
	protected ItemSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
		, com.google.android.material.card.MaterialCardView btnAddMedia
		, com.google.android.material.textfield.TextInputEditText editTextSectionDesc
		, com.google.android.material.textfield.TextInputEditText editTextSectionTitle
		, uk.co.torrevik.onexp.databinding.ItemLineBinding include
		, androidx.recyclerview.widget.RecyclerView mediaRecyclerView
		, com.google.android.material.textfield.TextInputLayout sectionDescLayout
		, android.widget.TextView sectionNumber
		, com.google.android.material.textfield.TextInputLayout sectionTitleTextLayout
		, android.widget.TextView textView12
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btnAddMedia = btnAddMedia;
		this.editTextSectionDesc = editTextSectionDesc;
		this.editTextSectionTitle = editTextSectionTitle;
		this.include = include;
		this.mediaRecyclerView = mediaRecyclerView;
		this.sectionDescLayout = sectionDescLayout;
		this.sectionNumber = sectionNumber;
		this.sectionTitleTextLayout = sectionTitleTextLayout;
		this.textView12 = textView12;
	}

	/**
	 * Inflates item_section under root, attaching only when attachToRoot is true, with the default
	 * binding component.
	 */
	@NonNull
	public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// The cast narrows the ViewDataBinding result to this type for the item_section layout id.
		return (ItemSectionBinding)ViewDataBinding.<ItemSectionBinding>inflateInternal(inflater, R.layout.item_section, root, attachToRoot, component);
	}
	/**
	 * Inflates with no parent and without attaching.
	 */
	@NonNull
	public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// A null parent with attach false means the returned root is not added to any container.
		return (ItemSectionBinding)ViewDataBinding.<ItemSectionBinding>inflateInternal(inflater, R.layout.item_section, null, false, component);
	}
	/**
	 * Wraps an already inflated item_section view instead of inflating a new one.
	 */
	public static ItemSectionBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ItemSectionBinding bind(@NonNull View view, @Nullable Object component) {
		// Calls ViewDataBinding's static bind with the item_section layout id and casts the
		// result.
		return (ItemSectionBinding)bind(component, view, R.layout.item_section);
	}
}
