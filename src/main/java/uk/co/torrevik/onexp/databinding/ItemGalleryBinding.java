/*
 * Wraps the item_gallery layout: a FrameLayout root holding one required ImageView. inflate builds
 * the row and calls bind, which looks up the image and throws NullPointerException naming the
 * resource if it is absent.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.torrevik.onexp.R;

public final class ItemGalleryBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imageGallery;

    private ItemGalleryBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageGallery) {
        this.rootView = rootView;
        this.imageGallery = imageGallery;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the root stays the row; it is added to parent below only on
        // request.
        View root = inflater.inflate(R.layout.item_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGalleryBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump straight to the error path, with id still
        // holding the view that was not found.
        missingId: {
            id = R.id.imageGallery;
            // The search covers rootView's descendants, not rootView itself.
            ImageView imageGallery = ViewBindings.findChildViewById(rootView, id);
            if (imageGallery == null) {
                break missingId;
            }

            return new ItemGalleryBinding((FrameLayout) rootView, imageGallery);
        }
        // getResourceName gives the full package:type/name form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
