/*
 * Gives typed access to the views of the group member row and holds the UserRead shown in it.
 * Concrete subclasses implement setMember, and getMember returns the stored mMember field. All
 * inflate and bind overloads hand R.layout.item_group_member to the data binding library, which
 * builds the concrete binding for that layout; overloads without a component use DataBindingUtil's
 * default component.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.api.apimodels.UserRead;

public abstract class ItemGroupMemberBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView Card;
    @NonNull
    public final ImageButton chatButton;
    @NonNull
    public final ConstraintLayout chatCardView;
    @NonNull
    public final CircleImageView chatUserPic;
    @NonNull
    public final ImageButton playButton;
    @NonNull
    public final TextView textUserName;
    /**
     * Null until setMember runs; getMember returns this field directly.
     */
    @Bindable
    protected UserRead mMember;

    /**
     * The six views come already looked up by the subclass; _localFieldCount passes to the base
     * class as the number of observable fields it tracks.
     */
    protected ItemGroupMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialCardView Card, ImageButton chatButton, ConstraintLayout chatCardView,
            CircleImageView chatUserPic, ImageButton playButton, TextView textUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.Card = Card;
        this.chatButton = chatButton;
        this.chatCardView = chatCardView;
        this.chatUserPic = chatUserPic;
        this.playButton = playButton;
        this.textUserName = textUserName;
    }

    /**
     * Implementations are expected to store the argument in mMember so getMember returns it.
     */
    public abstract void setMember(@Nullable UserRead UserRead);

    @Nullable
    public UserRead getMember() {
        return mMember;
    }

    @NonNull
    public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil, which is null unless one was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters and the row is left
        // unattached.
        return ViewDataBinding.<ItemGroupMemberBinding>inflateInternal(inflater, R.layout.item_group_member, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No container is given, so the row is unattached and has no parent layout parameters.
        return ViewDataBinding.<ItemGroupMemberBinding>inflateInternal(inflater, R.layout.item_group_member, null, false, component);
    }

    @NonNull
    public static ItemGroupMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGroupMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_group_member layout; the cast relies on
        // the library returning a binding for that layout id.
        return (ItemGroupMemberBinding)bind(component, view, R.layout.item_group_member);
    }
}
