/*
 * Wraps the item_group layout: a ConstraintLayout root with a group card, a circular group image,
 * a group name and chat and play buttons. inflate inflates unattached, adds the row to the parent
 * if asked and then calls bind. bind finds the five children one at a time and returns the binding
 * only when all are present; otherwise it throws NullPointerException naming the first missing
 * view in lookup order.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.torrevik.onexp.R;

public final class ItemGroupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton chatButton;

    @NonNull
    public final MaterialCardView groupCard;

    @NonNull
    public final CircleImageView groupImage;

    @NonNull
    public final TextView groupName;

    @NonNull
    public final ImageButton playButton;

    private ItemGroupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton chatButton,
            @NonNull MaterialCardView groupCard, @NonNull CircleImageView groupImage,
            @NonNull TextView groupName, @NonNull ImageButton playButton) {
        this.rootView = rootView;
        this.chatButton = chatButton;
        this.groupCard = groupCard;
        this.groupImage = groupImage;
        this.groupName = groupName;
        this.playButton = playButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the returned view as the row; parent only contributes layout
        // parameters until the explicit addView.
        View root = inflater.inflate(R.layout.item_group, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGroupBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so a break leaves id pointing at the view that was not
        // found. If chatButton and groupCard exist but groupImage does not, the message names
        // groupImage and groupName and playButton are never searched.
        missingId: {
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

            id = R.id.groupImage;
            // The generic lookup returns the view typed as the variable, so a view of another type
            // under this id fails with ClassCastException rather than null.
            CircleImageView groupImage = ViewBindings.findChildViewById(rootView, id);
            if (groupImage == null) {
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

            // The root cast assumes the layout's top element is a ConstraintLayout.
            return new ItemGroupBinding((ConstraintLayout) rootView, chatButton, groupCard,
                    groupImage, groupName, playButton);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
