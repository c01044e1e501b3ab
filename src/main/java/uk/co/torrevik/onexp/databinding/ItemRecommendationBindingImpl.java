/*
 * Binds a Recommendation object onto a card layout. The constructor finds the views with
 * mapBindings, hands them to ItemRecommendationBinding, and marks everything dirty so that a first
 * rebind is requested. setRecommendation, or setVariable with id 26, stores the object, raises bit
 * 0x1 in mDirtyFlags and asks for a rebind. executeBindings then takes the flags and clears them
 * under the object lock. It reads the content, published text, created date and the client's name
 * and image, and pushes them to four text views and the CircleImageView. Setters and the binding
 * pass share the flag word, and each read or write of it happens inside synchronized(this).
 */
package uk.co.torrevik.onexp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.torrevik.onexp.R;

public class ItemRecommendationBindingImpl extends ItemRecommendationBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. Only the options button is found this way,
     * at slot 6; slots 0 to 5 are filled by mapBindings without this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_options, 6);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemRecommendationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 7-slot array, indices 0 to 6. Every slot index used in the private constructor
        // must stay inside this range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRecommendationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, matching onFieldChange, which always returns false. Slots
        // are passed in the superclass's parameter order, not in slot order: slot 6 is the options
        // button, slot 1 the user image.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Only views from slots filled without the id table have their tags reset. The options
        // button in slot 6 keeps its tag.
        this.mboundView0.setTag(null);
        this.textContent.setTag(null);
        this.textDate.setTag(null);
        this.textName.setTag(null);
        this.textPublish.setTag(null);
        this.userImage.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same root finds it.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and requests the first pass.
        // The views are therefore written, with nulls, even if no recommendation is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh that is not tied to the variable. executeBindings
                // tests the mask 0x3, so this bit alone still runs the binding code.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings clears the flags, and again
            // after each setter call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the only id accepted. For any other id the object is dropped and false is
        // returned.
        if (26 == variableId) {
            setRecommendation((uk.co.torrevik.onexp.api.apimodels.Recommendation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecommendation(@Nullable uk.co.torrevik.onexp.api.apimodels.Recommendation Recommendation) {
        // The reference is stored before bit 0x1 is raised. executeBindings reads the field only
        // after it has taken the flags.
        this.mRecommendation = Recommendation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same id 26 that setVariable accepts.
        notifyPropertyChanged(26);
        // Example: if the first pass has not run yet, the flags become 0x2 | 0x1 = 0x3, and one
        // pass covers both bits.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the flags and zeroing them under the lock means a setter call made during
            // the pass raises a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recommendationContent = null;
        uk.co.torrevik.onexp.api.apimodels.UserRead recommendationClient = null;
        java.lang.String recommendationClientFullName = null;
        // The field is read once, so the whole pass uses one object even if the setter replaces it
        // meanwhile.
        uk.co.torrevik.onexp.api.apimodels.Recommendation recommendation = mRecommendation;
        java.lang.String recommendationPublishedText = null;
        java.lang.String recommendationCreatedDate = null;
        java.lang.String recommendationClientImage = null;

        // The mask 0x3 catches 0x1 or 0x2 alone, so every pass after a setter call or
        // invalidateAll enters this block.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null recommendation leaves every local null, and the views are then given null
                // values.
                if (recommendation != null) {
                    // read recommendation.content
                    recommendationContent = recommendation.getContent();
                    // read recommendation.publishedText
                    recommendationPublishedText = recommendation.getPublishedText();
                    // read recommendation.createdDate
                    recommendationCreatedDate = recommendation.getCreatedDate();
                    // read recommendation.client
                    recommendationClient = recommendation.getClient();
                }


                // The client can be null while the recommendation is not. In that case the name
                // and image stay null.
                if (recommendationClient != null) {
                    // read recommendation.client.fullName
                    recommendationClientFullName = recommendationClient.getFullName();
                    // read recommendation.client.image
                    recommendationClientImage = recommendationClient.getImage();
                }
        }
        // Uses the same mask as the read block, so the views are written on exactly the passes
        // where values were read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textContent, recommendationContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, recommendationCreatedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, recommendationClientFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPublish, recommendationPublishedText);
            // The client's image string goes to the app's loadImage adapter, null included.
            uk.co.torrevik.onexp.app.ImageBindingAdapterKt.loadImage(this.userImage, recommendationClientImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recommendation
        flag 1 (0x2L): null
    flag mapping end*/
}
