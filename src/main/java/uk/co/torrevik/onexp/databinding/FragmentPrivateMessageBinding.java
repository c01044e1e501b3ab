/*
 * Holds typed references to the views of the fragment_private_message layout and offers static
 * factories that produce an instance through the data binding library. Each inflate and bind
 * overload without a component argument forwards to its twin with
 * DataBindingUtil.getDefaultComponent(), and those twins pass R.layout.fragment_private_message to
 * the library. The class is abstract: a concrete subclass maps the inflated views and hands them
 * to the protected constructor, after which every field stays fixed.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;

import uk.co.torrevik.onexp.R;

public abstract class FragmentPrivateMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton cancel;

  /**
   * A nested binding for an empty-state layout rather than a View;
   * FragmentPrivateMessageBindingImpl builds it from its mapped view and passes null when that
   * view was not found.
   */
  @NonNull
  public final LayoutEmptyStateBinding emptyMessageLayout;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final MessageInput messageInput;

  @NonNull
  public final MessagesList messagesList;

  @NonNull
  public final ImageButton recordAudio;

  @NonNull
  public final ConstraintLayout recordAudioLayout;

  @NonNull
  public final ImageButton recordButton;

  @NonNull
  public final TextView recordingDurationText;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final ImageButton sendButton;

  @NonNull
  public final ImageButton shareMedia;

  /**
   * Each field is assigned once here and is final, so the views cannot be swapped after
   * construction. _localFieldCount tells the base class how many observable fields to track, and
   * FragmentPrivateMessageBindingImpl passes 0.
   */
  protected FragmentPrivateMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton cancel, LayoutEmptyStateBinding emptyMessageLayout, ConstraintLayout inputLayout,
      MessageInput messageInput, MessagesList messagesList, ImageButton recordAudio,
      ConstraintLayout recordAudioLayout, ImageButton recordButton, TextView recordingDurationText,
      SeekBar seekbar, ImageButton sendButton, ImageButton shareMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.emptyMessageLayout = emptyMessageLayout;
    this.inputLayout = inputLayout;
    this.messageInput = messageInput;
    this.messagesList = messagesList;
    this.recordAudio = recordAudio;
    this.recordAudioLayout = recordAudioLayout;
    this.recordButton = recordButton;
    this.recordingDurationText = recordingDurationText;
    this.seekbar = seekbar;
    this.sendButton = sendButton;
    this.shareMedia = shareMedia;
  }

  @NonNull
  public static FragmentPrivateMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrivateMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding the library creates for that layout, typed by the explicit type
    // argument.
    return ViewDataBinding.<FragmentPrivateMessageBinding>inflateInternal(inflater, R.layout.fragment_private_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivateMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrivateMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned root is detached and its XML layout
    // parameters are not resolved against any parent.
    return ViewDataBinding.<FragmentPrivateMessageBinding>inflateInternal(inflater, R.layout.fragment_private_message, null, false, component);
  }

  public static FragmentPrivateMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivateMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_private_message layout, because the cast relies on
    // the library returning this type for that layout id.
    return (FragmentPrivateMessageBinding)bind(component, view, R.layout.fragment_private_message);
  }
}
