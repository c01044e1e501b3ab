/*
 * Holds the views of the fragment_find_users layout: a SearchView, a SwipeRefreshLayout, a
 * RecyclerView and the included empty-list binding. Its static inflate and bind methods reach
 * ViewDataBinding's inflateInternal or bind with that layout id. They supply DataBindingUtil's
 * default component when none is given. It declares no bindable variable, so it offers no setter
 * or getter beyond the view fields.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import uk.co.torrevik.onexp.R;

public abstract class FragmentFindUsersBinding extends ViewDataBinding {

    /**
     * A nested binding over the included layout rather than a View, so that layout's own views are
     * reached through it.
     */
    @NonNull
    public final EmptyListMessageBinding emptyViewLayout;

    @NonNull
    public final RecyclerView followersRecycler;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Hands the component, root and local field count to ViewDataBinding, then stores the four
     * parts; the arguments must arrive in declaration order.
     */
    protected FragmentFindUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EmptyListMessageBinding emptyViewLayout, RecyclerView followersRecycler, SearchView searchView,
            SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyViewLayout = emptyViewLayout;
        this.followersRecycler = followersRecycler;
        this.searchView = searchView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static FragmentFindUsersBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFindUsersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters; attachToRoot decides whether the new view is also added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFindUsersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFindUsersBinding>inflateInternal(inflater, R.layout.fragment_find_users, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentFindUsersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentFindUsersBinding>inflateInternal(inflater, R.layout.fragment_find_users, null, false, component);
    }

    public static FragmentFindUsersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFindUsersBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFindUsersBinding)bind(component, view, R.layout.fragment_find_users);
    }
}
