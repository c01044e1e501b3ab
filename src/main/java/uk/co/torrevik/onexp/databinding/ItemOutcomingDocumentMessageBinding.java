package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.torrevik.onexp.R;

/**
 * View binding for item_outcoming_document_message, written by hand in the generated form
 * because no binding generator runs in this build. It holds just the views that the code
 * uses.
 */
public final class ItemOutcomingDocumentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final ComponentMessageDocumentBinding documentBubble;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView reactions;

  /**
   * Private, so instances come only from bind, which checks every view first.
   */
  private ItemOutcomingDocumentMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bubble, @NonNull ComponentMessageDocumentBinding documentBubble,
      @NonNull TextView messageText, @NonNull TextView messageTime, @NonNull TextView reactions) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.documentBubble = documentBubble;
    this.messageText = messageText;
    this.messageTime = messageTime;
    this.reactions = reactions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutcomingDocumentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutcomingDocumentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards keeps the parent's layout params;
    // passing attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_outcoming_document_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutcomingDocumentMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labelled block lets each failed lookup break out with id still holding the id of the
    // view that was not found.
    missingId: {
      id = R.id.bubble;
      LinearLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.documentBubble;
      View documentBubble = ViewBindings.findChildViewById(rootView, id);
      if (documentBubble == null) {
        break missingId;
      }
      // documentBubble is an included layout, bound as its own binding, so its inner views are
      // checked by ComponentMessageDocumentBinding.bind.
      ComponentMessageDocumentBinding binding_documentBubble = ComponentMessageDocumentBinding.bind(documentBubble);

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.messageTime;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.reactions;
      TextView reactions = ViewBindings.findChildViewById(rootView, id);
      if (reactions == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ItemOutcomingDocumentMessageBinding((LinearLayout) rootView, bubble,
          binding_documentBubble, messageText, messageTime, reactions);
    }
    // getResourceName returns the full name, such as uk.co.torrevik.onexp:id/reactions, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
