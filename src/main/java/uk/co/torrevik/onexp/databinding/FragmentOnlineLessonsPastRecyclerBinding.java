/*
 * Holds the past lessons list layout: a RecyclerView plus a text view shown when nothing is found,
 * inside a FrameLayout root. Both views are required. bind checks them in order, and the private
 * constructor is reached only once both are found.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.torrevik.onexp.R;

public final class FragmentOnlineLessonsPastRecyclerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView noneFoundText;

  @NonNull
  public final RecyclerView onlineLessonsRecycler;

  private FragmentOnlineLessonsPastRecyclerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView noneFoundText, @NonNull RecyclerView onlineLessonsRecycler) {
    this.rootView = rootView;
    this.noneFoundText = noneFoundText;
    this.onlineLessonsRecycler = onlineLessonsRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineLessonsPastRecyclerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineLessonsPastRecyclerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root; the
    // separate addView attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_online_lessons_past_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineLessonsPastRecyclerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If noneFoundText is missing, the block exits before the recycler lookup, so when both views
    // are absent the error names noneFoundText.
    missingId: {
      id = R.id.noneFoundText;
      TextView noneFoundText = ViewBindings.findChildViewById(rootView, id);
      if (noneFoundText == null) {
        break missingId;
      }

      id = R.id.onlineLessonsRecycler;
      RecyclerView onlineLessonsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (onlineLessonsRecycler == null) {
        break missingId;
      }

      return new FragmentOnlineLessonsPastRecyclerBinding((FrameLayout) rootView, noneFoundText,
          onlineLessonsRecycler);
    }
    // getResourceName turns the int id into its package:type/entry text for the message. The
    // failure surfaces as an unchecked NullPointerException, so callers are not forced to catch
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
