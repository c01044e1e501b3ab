package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.torrevik.onexp.R;

/**
 * Data binding base for item_chat, written by hand in the generated form
 * because no binding generator runs in this build.
 * ItemChatBindingImpl supplies the views and the setters.
 */
public abstract class ItemChatBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView chatSecondUserPic;

  @NonNull
  public final CircleImageView chatUserPic;

  @NonNull
  public final TextView textLastMessage;

  @NonNull
  public final TextView textMessageDate;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final TextView unreadMessageCount;

  @NonNull
  public final ImageView unreadStatusImg;

  /**
   * The views arrive in field order, not slot order. ItemChatBindingImpl reorders its mapped array
   * to match.
   */
  protected ItemChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView chatSecondUserPic, CircleImageView chatUserPic, TextView textLastMessage,
      TextView textMessageDate, TextView textUserName, TextView unreadMessageCount,
      ImageView unreadStatusImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatSecondUserPic = chatSecondUserPic;
    this.chatUserPic = chatUserPic;
    this.textLastMessage = textLastMessage;
    this.textMessageDate = textMessageDate;
    this.textUserName = textUserName;
    this.unreadMessageCount = unreadMessageCount;
    this.unreadStatusImg = unreadStatusImg;
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers without a custom component land here, and DataBindingUtil's default component is
    // passed on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatBinding>inflateInternal(inflater, R.layout.item_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the component as a plain Object. The others always pass the
   * default.
   */
  @NonNull
  @Deprecated
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatBinding>inflateInternal(inflater, R.layout.item_chat, null, false, component);
  }

  public static ItemChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is chosen from item_chat's layout id, so the view must come from that
    // layout or this cast fails.
    return (ItemChatBinding)bind(component, view, R.layout.item_chat);
  }
}
