/*
 * Gives typed access to the views of the social-post comment row and holds the comment shown in
 * it. A concrete subclass implements setComment, which stores the comment in mComment and
 * schedules a rebind, while getComment just returns that field. Every inflate and bind overload
 * ends in the data binding library's inflateInternal or bind with
 * R.layout.item_feed_social_post_comment, and the library creates the concrete binding for that
 * layout. The overloads without a component argument use DataBindingUtil's default component.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.api.apimodels.SocialPostComment;

public abstract class ItemFeedSocialPostCommentBinding extends ViewDataBinding {
    /**
     * Stays null until setComment runs; the subclass reads it on each rebind to fill the text
     * views.
     */
    @Bindable
    protected SocialPostComment mComment;
    @NonNull
    public final TextView contentTxt;
    @NonNull
    public final ImageView optionsImg;
    @NonNull
    public final CircleImageView userImg;
    @NonNull
    public final TextView usernameTxt;

    /**
     * The four views arrive already looked up by the subclass, and _localFieldCount passes
     * straight to the base class, which uses it as the number of observable fields the binding
     * tracks.
     */
    protected ItemFeedSocialPostCommentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView contentTxt, ImageView optionsImg,
            CircleImageView userImg, TextView usernameTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentTxt = contentTxt;
        this.optionsImg = optionsImg;
        this.userImg = userImg;
        this.usernameTxt = usernameTxt;
    }

    /**
     * Implementations must store the argument in mComment so getComment returns it; null is
     * accepted, and ItemFeedSocialPostCommentBindingImpl then clears both text views.
     */
    public abstract void setComment(@Nullable SocialPostComment Comment);

    @Nullable
    public SocialPostComment getComment() {
        return mComment;
    }

    @NonNull
    public static ItemFeedSocialPostCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFeedSocialPostCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the row is not added
        // to it.
        return ViewDataBinding.<ItemFeedSocialPostCommentBinding>inflateInternal(inflater, R.layout.item_feed_social_post_comment, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFeedSocialPostCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFeedSocialPostCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is passed, so the row is neither attached nor given layout parameters from a
        // container.
        return ViewDataBinding.<ItemFeedSocialPostCommentBinding>inflateInternal(inflater, R.layout.item_feed_social_post_comment, null, false, component);
    }

    @NonNull
    public static ItemFeedSocialPostCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFeedSocialPostCommentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of an inflated item_feed_social_post_comment layout; the cast
        // relies on the library returning a binding for that layout id.
        return (ItemFeedSocialPostCommentBinding)bind(component, view, R.layout.item_feed_social_post_comment);
    }
}
