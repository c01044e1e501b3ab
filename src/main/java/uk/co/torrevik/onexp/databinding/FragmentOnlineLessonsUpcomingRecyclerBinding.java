/*
 * Binds the upcoming lessons layout. It holds two RecyclerViews, one for lessons and one for
 * purchase items, plus an empty-state text and a purchase-more text, under a FrameLayout root.
 * Inflation always flows into bind. bind fetches the four views in declaration order and builds
 * the object only when all are present; otherwise it throws naming the first view missing.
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

public final class FragmentOnlineLessonsUpcomingRecyclerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView noneFoundText;

  @NonNull
  public final RecyclerView onlineLessonsPurchaseRecycler;

  @NonNull
  public final RecyclerView onlineLessonsRecycler;

  @NonNull
  public final TextView purchaseMoreText;

  private FragmentOnlineLessonsUpcomingRecyclerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView noneFoundText, @NonNull RecyclerView onlineLessonsPurchaseRecycler,
      @NonNull RecyclerView onlineLessonsRecycler, @NonNull TextView purchaseMoreText) {
    this.rootView = rootView;
    this.noneFoundText = noneFoundText;
    this.onlineLessonsPurchaseRecycler = onlineLessonsPurchaseRecycler;
    this.onlineLessonsRecycler = onlineLessonsRecycler;
    this.purchaseMoreText = purchaseMoreText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineLessonsUpcomingRecyclerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload for when there is no container yet; the root carries no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineLessonsUpcomingRecyclerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the return value as the layout's own root
    // instead of the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_online_lessons_upcoming_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineLessonsUpcomingRecyclerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The order is noneFoundText, then onlineLessonsPurchaseRecycler, then onlineLessonsRecycler,
    // then purchaseMoreText. If both recyclers are missing, the break happens at the purchase
    // recycler, and the message names it, not onlineLessonsRecycler.
    missingId: {
      id = R.id.noneFoundText;
      TextView noneFoundText = ViewBindings.findChildViewById(rootView, id);
      if (noneFoundText == null) {
        break missingId;
      }

      id = R.id.onlineLessonsPurchaseRecycler;
      RecyclerView onlineLessonsPurchaseRecycler = ViewBindings.findChildViewById(rootView, id);
      if (onlineLessonsPurchaseRecycler == null) {
        break missingId;
      }

      id = R.id.onlineLessonsRecycler;
      RecyclerView onlineLessonsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (onlineLessonsRecycler == null) {
        break missingId;
      }

      id = R.id.purchaseMoreText;
      TextView purchaseMoreText = ViewBindings.findChildViewById(rootView, id);
      if (purchaseMoreText == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order; both recyclers have the
      // same type, so swapping them would still compile.
      return new FragmentOnlineLessonsUpcomingRecyclerBinding((FrameLayout) rootView, noneFoundText,
          onlineLessonsPurchaseRecycler, onlineLessonsRecycler, purchaseMoreText);
    }
    // id is the last value assigned before the break. The message carries its full resource name,
    // which identifies the view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
