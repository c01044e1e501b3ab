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

import com.google.android.material.button.MaterialButton;

import uk.co.torrevik.onexp.R;

/**
 * View binding for fragment_sync_calendar, written by hand in the generated form
 * because no binding generator runs in this build. It holds just the views that the code
 * uses.
 */
public final class FragmentSyncCalendarBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's root must stay a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton copyButton;

  @NonNull
  public final MaterialButton helpButton;

  @NonNull
  public final MaterialButton openUrlButton;

  @NonNull
  public final TextView urlLabel;

  private FragmentSyncCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton copyButton, @NonNull MaterialButton helpButton,
      @NonNull MaterialButton openUrlButton, @NonNull TextView urlLabel) {
    this.rootView = rootView;
    this.copyButton = copyButton;
    this.helpButton = helpButton;
    this.openUrlButton = openUrlButton;
    this.urlLabel = urlLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSyncCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSyncCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the parent only provides layout params.
    View root = inflater.inflate(R.layout.fragment_sync_calendar, parent, false);
    // If attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSyncCalendarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Views are looked up in field order; the first one missing is named in the exception.
    missingId: {
      id = R.id.copyButton;
      // The search runs below rootView, so the root's own id never matches.
      MaterialButton copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.helpButton;
      MaterialButton helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.openUrlButton;
      MaterialButton openUrlButton = ViewBindings.findChildViewById(rootView, id);
      if (openUrlButton == null) {
        break missingId;
      }

      id = R.id.urlLabel;
      TextView urlLabel = ViewBindings.findChildViewById(rootView, id);
      if (urlLabel == null) {
        break missingId;
      }

      // The argument order must follow the constructor: copy, help, open URL, then the label.
      return new FragmentSyncCalendarBinding((LinearLayout) rootView, copyButton, helpButton,
          openUrlButton, urlLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
