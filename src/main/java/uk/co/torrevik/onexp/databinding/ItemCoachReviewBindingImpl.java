package uk.co.torrevik.onexp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.torrevik.onexp.BR;
import uk.co.torrevik.onexp.R;

/**
 * Data-binding implementation for item_coach_review, hand-written in the generated form because the
 * data-binding compiler does not run in this build. It binds the reviewing client's full name
 * (binding_3) and the review's text (binding_4); the adapter loads the picture.
 */
public class ItemCoachReviewBindingImpl extends ItemCoachReviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The picture and option button carry no binding tag, so they are found by id into slots 1
        // and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.commentProfile, 1);
        sViewsWithIds.put(R.id.btnOption, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    // Dirty flag value for tracking field invalidations
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCoachReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root at 0, picture at 1, option button at 2, then the name text at 3 and the
        // review text at 4 by their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCoachReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The option button comes from slot 2 and the picture from slot 1, in the parent's
        // parameter order. Swapping them breaks the casts.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        // Only tagged views have their marker cleared. The id-found views keep their tags.
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the invalidate-all bit, so the first pass
        // writes both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id leaves the binding unchanged and returns false.
        if (BR.review == variableId) {
            setReview((uk.co.torrevik.onexp.api.apimodels.Recommendation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReview(@Nullable uk.co.torrevik.onexp.api.apimodels.Recommendation Review) {
        this.mReview = Review;
        synchronized(this) {
            // Marks only the review bit. The rebind request lets repeated sets collapse into one
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.review);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a set during this pass marks another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.co.torrevik.onexp.api.apimodels.Recommendation review = mReview;
        uk.co.torrevik.onexp.api.apimodels.UserRead reviewClient = null;
        java.lang.String reviewClientFullName = null;
        java.lang.String reviewContent = null;

        // 0x3 covers a new review (0x1) and invalidate-all (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                // A null review leaves both the name and the text null, which clears them.
                if (review != null) {
                    // read review.client
                    reviewClient = review.getClient();
                    // read review.content
                    reviewContent = review.getContent();
                }
                // A review with no client still shows its text, but the name is cleared.
                if (reviewClient != null) {
                    // read review.client.fullName
                    reviewClientFullName = reviewClient.getFullName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, reviewClientFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, reviewContent);
        }
    }
    /* flag mapping
        flag 0 (0x1L): review
        flag 1 (0x2L): null
    flag mapping end*/
}
