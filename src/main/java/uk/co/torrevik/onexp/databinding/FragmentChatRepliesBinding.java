/*
 * Binds the fragment_chat_replies layout to typed references: the root ConstraintLayout plus
 * twelve child views used for the reply list, text input, audio recording and sending. Callers
 * either inflate the layout through one of the two inflate methods or pass an already inflated
 * view to bind. Both inflate methods end in bind, which looks up each child by id in a fixed order
 * and builds an instance only when every lookup succeeds. An instance holds no other state, and
 * its fields never change after construction.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;

import uk.co.torrevik.onexp.R;

public final class FragmentChatRepliesBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton cancel;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final MessageInput messageInput;

  @NonNull
  public final MessagesList messagesList;

  @NonNull
  public final FrameLayout parentMessageLayout;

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
   * Private, so bind is the only way in, and bind passes a constructor argument only after a null
   * check on it.
   */
  private FragmentChatRepliesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton cancel,
      @NonNull ConstraintLayout inputLayout, @NonNull MessageInput messageInput,
      @NonNull MessagesList messagesList, @NonNull FrameLayout parentMessageLayout,
      @NonNull ImageButton recordAudio,
      @NonNull ConstraintLayout recordAudioLayout, @NonNull ImageButton recordButton,
      @NonNull TextView recordingDurationText, @NonNull SeekBar seekbar,
      @NonNull ImageButton sendButton, @NonNull ImageButton shareMedia) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.inputLayout = inputLayout;
    this.messageInput = messageInput;
    this.messagesList = messagesList;
    this.parentMessageLayout = parentMessageLayout;
    this.recordAudio = recordAudio;
    this.recordAudioLayout = recordAudioLayout;
    this.recordButton = recordButton;
    this.recordingDurationText = recordingDurationText;
    this.seekbar = seekbar;
    this.sendButton = sendButton;
    this.shareMedia = shareMedia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatRepliesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view is inflated detached, and the caller must add it to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatRepliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout params here;
    // attaching is done separately below. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_chat_replies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatRepliesBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a failed lookup the code after the block
    // can report exactly which view was absent.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below; reaching the return
    // means all twelve views were found.
    missingId: {
      id = R.id.cancel;
      // Returns null when no view with this id exists under rootView, which sends control to the
      // failure path.
      ImageButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      ConstraintLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.message_input;
      MessageInput messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.messagesList;
      MessagesList messagesList = ViewBindings.findChildViewById(rootView, id);
      if (messagesList == null) {
        break missingId;
      }

      id = R.id.parentMessageLayout;
      FrameLayout parentMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentMessageLayout == null) {
        break missingId;
      }

      id = R.id.recordAudio;
      ImageButton recordAudio = ViewBindings.findChildViewById(rootView, id);
      if (recordAudio == null) {
        break missingId;
      }

      id = R.id.recordAudioLayout;
      ConstraintLayout recordAudioLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordAudioLayout == null) {
        break missingId;
      }

      id = R.id.recordButton;
      ImageButton recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.recordingDurationText;
      TextView recordingDurationText = ViewBindings.findChildViewById(rootView, id);
      if (recordingDurationText == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.sendButton;
      ImageButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.shareMedia;
      ImageButton shareMedia = ViewBindings.findChildViewById(rootView, id);
      if (shareMedia == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentChatRepliesBinding((ConstraintLayout) rootView, cancel, inputLayout,
          messageInput, messagesList, parentMessageLayout, recordAudio, recordAudioLayout, recordButton,
          recordingDurationText, seekbar, sendButton, shareMedia);
    }
    // Turns the numeric id into its full resource name, so a missing cancel button yields a
    // message ending in "id/cancel" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
