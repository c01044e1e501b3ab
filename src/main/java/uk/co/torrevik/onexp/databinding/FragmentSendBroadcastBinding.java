/*
 * Binds the fragment_send_broadcast layout without data-bound expressions. inflate builds the view
 * tree, and bind looks up eight required child views by id and wraps them with the root
 * ConstraintLayout. The lookups run in a fixed order inside a labelled block. The first one that
 * returns null ends the search and is reported by its resource name in a NullPointerException.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import uk.co.torrevik.onexp.R;

public final class FragmentSendBroadcastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSelectRecipients;

  @NonNull
  public final EditText editTextNote;

  @NonNull
  public final ImageView imageAttachFile;

  @NonNull
  public final ImageView imageCamera;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final MaterialCardView materialCardView6;

  @NonNull
  public final RecyclerView mediaRecycler;

  @NonNull
  public final TextView textView75;

  private FragmentSendBroadcastBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSelectRecipients, @NonNull EditText editTextNote,
      @NonNull ImageView imageAttachFile, @NonNull ImageView imageCamera,
      @NonNull ImageView imageView14, @NonNull MaterialCardView materialCardView6,
      @NonNull RecyclerView mediaRecycler, @NonNull TextView textView75) {
    this.rootView = rootView;
    this.btnSelectRecipients = btnSelectRecipients;
    this.editTextNote = editTextNote;
    this.imageAttachFile = imageAttachFile;
    this.imageCamera = imageCamera;
    this.imageView14 = imageView14;
    this.materialCardView6 = materialCardView6;
    this.mediaRecycler = mediaRecycler;
    this.textView75 = textView75;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root view that bind received, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentSendBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout attributes are not
    // turned into parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand, so the parent still produces
    // LayoutParams; parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_send_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendBroadcastBinding bind(@NonNull View rootView) {
    int id;
    // Each check stores its id in id before searching, so when break leaves the block, id names
    // the view that was not found.
    missingId: {
      id = R.id.btn_select_recipients;
      Button btnSelectRecipients = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectRecipients == null) {
        break missingId;
      }

      id = R.id.edit_text_note;
      EditText editTextNote = ViewBindings.findChildViewById(rootView, id);
      if (editTextNote == null) {
        break missingId;
      }

      id = R.id.image_attach_file;
      ImageView imageAttachFile = ViewBindings.findChildViewById(rootView, id);
      if (imageAttachFile == null) {
        break missingId;
      }

      id = R.id.image_camera;
      ImageView imageCamera = ViewBindings.findChildViewById(rootView, id);
      if (imageCamera == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.materialCardView6;
      MaterialCardView materialCardView6 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView6 == null) {
        break missingId;
      }

      id = R.id.mediaRecycler;
      RecyclerView mediaRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mediaRecycler == null) {
        break missingId;
      }

      id = R.id.textView75;
      TextView textView75 = ViewBindings.findChildViewById(rootView, id);
      if (textView75 == null) {
        break missingId;
      }

      // All eight views were found; the cast requires the root passed in to be a ConstraintLayout,
      // otherwise it throws ClassCastException.
      return new FragmentSendBroadcastBinding((ConstraintLayout) rootView, btnSelectRecipients,
          editTextNote, imageAttachFile, imageCamera, imageView14, materialCardView6, mediaRecycler,
          textView75);
    }
    // Example: if edit_text_note is missing, the break at that check leaves id as
    // R.id.edit_text_note, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
