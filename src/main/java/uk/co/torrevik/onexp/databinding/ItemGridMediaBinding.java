/*
 * Wraps the item_grid_media layout: a MaterialCardView root with delete and edit image buttons, a
 * file-type image, a file image and a file-name text. inflate creates the row, optionally adds it
 * to the parent, then hands it to bind. bind resolves the five children in a fixed order and stops
 * at the first one that is missing, throwing NullPointerException with that view's resource name.
 * The order only decides which id is reported when several views are absent.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import uk.co.torrevik.onexp.R;

public final class ItemGridMediaBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageButton delete;

    @NonNull
    public final ImageButton edit;

    @NonNull
    public final ImageView fileTypeImage;

    @NonNull
    public final ImageView imageFile;

    @NonNull
    public final TextView textFileName;

    private ItemGridMediaBinding(@NonNull MaterialCardView rootView, @NonNull ImageButton delete,
            @NonNull ImageButton edit, @NonNull ImageView fileTypeImage,
            @NonNull ImageView imageFile, @NonNull TextView textFileName) {
        this.rootView = rootView;
        this.delete = delete;
        this.edit = edit;
        this.fileTypeImage = fileTypeImage;
        this.imageFile = imageFile;
        this.textFileName = textFileName;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGridMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGridMediaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the result is the card itself; a non-null parent still
        // provides layout parameters.
        View root = inflater.inflate(R.layout.item_grid_media, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true, otherwise NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGridMediaBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it names the view that failed. For
        // example, if delete and edit are found but fileTypeImage is not, the message names
        // fileTypeImage.
        missingId: {
            id = R.id.delete;
            ImageButton delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.edit;
            ImageButton edit = ViewBindings.findChildViewById(rootView, id);
            if (edit == null) {
                break missingId;
            }

            id = R.id.fileTypeImage;
            ImageView fileTypeImage = ViewBindings.findChildViewById(rootView, id);
            if (fileTypeImage == null) {
                break missingId;
            }

            id = R.id.imageFile;
            ImageView imageFile = ViewBindings.findChildViewById(rootView, id);
            if (imageFile == null) {
                break missingId;
            }

            id = R.id.textFileName;
            TextView textFileName = ViewBindings.findChildViewById(rootView, id);
            if (textFileName == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the cast fails if the layout's root is
            // not a MaterialCardView.
            return new ItemGridMediaBinding((MaterialCardView) rootView, delete, edit,
                    fileTypeImage, imageFile, textFileName);
        }
        // Reached only through a break, so id always holds a real resource id here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
