/*
 * Declares the create-chat screen's binding: fourteen final view fields plus one bindable
 * viewModel variable. The views include two option buttons, friends, clients and groups lists
 * (each a LinearLayout with a RecyclerView), a search field inside a TextInputLayout, and a
 * SwipeRefreshLayout. A subclass supplies the views through the constructor and implements
 * setViewModel, which stores the model in mViewModel for getViewModel to return. The static
 * inflate and bind overloads all target fragment_create_chat, and the component-free ones pass
 * DataBindingUtil's default component to the deprecated ones.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.main.chat.createChat.CreateChatViewModel;

public abstract class FragmentCreateChatBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton clientsButton;

  @NonNull
  public final LinearLayout clientsLayout;

  @NonNull
  public final RecyclerView clientsRecycler;

  @NonNull
  public final Space coachSpace;

  @NonNull
  public final MaterialButton friendsButton;

  @NonNull
  public final LinearLayout friendsLayout;

  @NonNull
  public final RecyclerView friendsRecycler;

  @NonNull
  public final LinearLayout groupsLayout;

  @NonNull
  public final RecyclerView groupsRecycler;

  @NonNull
  public final NestedScrollView nestedScroll99;

  @NonNull
  public final LinearLayout optionsButtonsView;

  @NonNull
  public final TextInputLayout searchContactInputLayout;

  @NonNull
  public final TextInputEditText searchEditText;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @Bindable
  protected CreateChatViewModel mViewModel;

  /**
   * Parameters are in name order, and the subclass passes its bindings array slots in that same
   * order (for example clientsButton from slot 5), so the two lists must change together.
   */
  protected FragmentCreateChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton clientsButton, LinearLayout clientsLayout, RecyclerView clientsRecycler,
      Space coachSpace, MaterialButton friendsButton, LinearLayout friendsLayout,
      RecyclerView friendsRecycler, LinearLayout groupsLayout, RecyclerView groupsRecycler,
      NestedScrollView nestedScroll99, LinearLayout optionsButtonsView,
      TextInputLayout searchContactInputLayout, TextInputEditText searchEditText,
      SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clientsButton = clientsButton;
    this.clientsLayout = clientsLayout;
    this.clientsRecycler = clientsRecycler;
    this.coachSpace = coachSpace;
    this.friendsButton = friendsButton;
    this.friendsLayout = friendsLayout;
    this.friendsRecycler = friendsRecycler;
    this.groupsLayout = groupsLayout;
    this.groupsRecycler = groupsRecycler;
    this.nestedScroll99 = nestedScroll99;
    this.optionsButtonsView = optionsButtonsView;
    this.searchContactInputLayout = searchContactInputLayout;
    this.searchEditText = searchEditText;
    this.swipeLayout = swipeLayout;
  }

  /**
   * Implementations must store the model in mViewModel, since getViewModel reads that field.
   */
  public abstract void setViewModel(@Nullable CreateChatViewModel viewModel);

  @Nullable
  public CreateChatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot decides whether it
    // is added to root.
    return ViewDataBinding.<FragmentCreateChatBinding>inflateInternal(inflater, R.layout.fragment_create_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the view comes back detached.
    return ViewDataBinding.<FragmentCreateChatBinding>inflateInternal(inflater, R.layout.fragment_create_chat, null, false, component);
  }

  public static FragmentCreateChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_create_chat.
    return (FragmentCreateChatBinding)bind(component, view, R.layout.fragment_create_chat);
  }
}
