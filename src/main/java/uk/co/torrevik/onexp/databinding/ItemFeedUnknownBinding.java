/*
 * Wraps the item_feed_unknown layout, whose only exposed view is its ConstraintLayout root. Both
 * inflate overloads inflate without attaching, add the row to the parent themselves when asked,
 * and then pass the root to bind.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import uk.co.torrevik.onexp.R;

public final class ItemFeedUnknownBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ItemFeedUnknownBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeedUnknownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeedUnknownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the returned view as the row itself rather than the parent;
        // parent still supplies the layout parameters.
        View root = inflater.inflate(R.layout.item_feed_unknown, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeedUnknownBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        return new ItemFeedUnknownBinding((ConstraintLayout) rootView);
    }
}
