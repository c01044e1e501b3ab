/*
 * Wraps the item_group_card layout: a ConstraintLayout root with a button row, a background image
 * button, a group card, a group name and chat and play buttons. inflate inflates unattached, adds
 * the row to the parent when asked, and binds it. bind looks up the six children in a fixed order,
 * builds the binding only when every one is found, and otherwise throws NullPointerException
 * naming the first missing view. Field names such as ButtonLayout and CardBackgroundImage match
 * the view ids in the layout.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import uk.co.torrevik.onexp.R;

public final class ItemGroupCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout ButtonLayout;

    @NonNull
    public final ImageButton CardBackgroundImage;

    @NonNull
    public final ImageButton chatButton;

    @NonNull
    public final MaterialCardView groupCard;

    @NonNull
    public final TextView groupName;

    @NonNull
    public final ImageButton playButton;

    private ItemGroupCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout ButtonLayout, @NonNull ImageButton CardBackgroundImage,
            @NonNull ImageButton chatButton, @NonNull MaterialCardView groupCard,
            @NonNull TextView groupName, @NonNull ImageButton playButton) {
        this.rootView = rootView;
        this.ButtonLayout = ButtonLayout;
        this.CardBackgroundImage = CardBackgroundImage;
        this.chatButton = chatButton;
        this.groupCard = groupCard;
        this.groupName = groupName;
        this.playButton = playButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGroupCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGroupCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with false so the returned root is the row and not parent; parent only shapes
        // the layout parameters.
        View root = inflater.inflate(R.layout.item_group_card, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGroupCardBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before every lookup, so the break path reports the lookup that failed.
        // For example, if ButtonLayout is present but CardBackgroundImage is missing, the message
        // names CardBackgroundImage and the later four ids are never searched.
        missingId: {
            id = R.id.ButtonLayout;
            // ViewBindings.findChildViewById searches below rootView, so a root that carries this
            // id itself would not count.
            LinearLayout ButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (ButtonLayout == null) {
                break missingId;
            }

            id = R.id.CardBackgroundImage;
            ImageButton CardBackgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (CardBackgroundImage == null) {
                break missingId;
            }

            id = R.id.chatButton;
            ImageButton chatButton = ViewBindings.findChildViewById(rootView, id);
            if (chatButton == null) {
                break missingId;
            }

            id = R.id.groupCard;
            MaterialCardView groupCard = ViewBindings.findChildViewById(rootView, id);
            if (groupCard == null) {
                break missingId;
            }

            id = R.id.groupName;
            TextView groupName = ViewBindings.findChildViewById(rootView, id);
            if (groupName == null) {
                break missingId;
            }

            id = R.id.playButton;
            ImageButton playButton = ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }

            // Reached only when all six lookups returned non-null views; the cast requires a
            // ConstraintLayout root.
            return new ItemGroupCardBinding((ConstraintLayout) rootView, ButtonLayout,
                    CardBackgroundImage, chatButton, groupCard, groupName, playButton);
        }
        // Only the break path reaches this, so id is always the id of a view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
