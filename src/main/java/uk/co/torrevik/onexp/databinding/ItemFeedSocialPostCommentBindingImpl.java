/*
 * Fills the comment row's views from a SocialPostComment: it finds the views once, keeps a bit set
 * of pending changes, and on rebind writes the comment's content and its creator's full name into
 * the two text views. setComment sets bit 0x1 and requests a rebind, and invalidateAll sets bit
 * 0x2. executeBindings takes and clears the flags under the lock before it reads mComment, so a
 * comment set while views are being written marks the flags again and schedules another pass. The
 * avatar and options views are looked up but never written here.
 */
package uk.co.torrevik.onexp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.api.apimodels.SocialPostComment;
import uk.co.torrevik.onexp.api.apimodels.SocialProfile;

public class ItemFeedSocialPostCommentBindingImpl extends ItemFeedSocialPostCommentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of userImg and optionsImg to slots 3 and 4 of the array that mapBindings
        // returns, so the constructor can read them from those slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userImg, 3);
        sViewsWithIds.put(R.id.optionsImg, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): null
    flag mapping end*/

    public ItemFeedSocialPostCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, covering slots 0 to 4 that the next constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFeedSocialPostCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[4]
            , (CircleImageView) bindings[3]
            , (TextView) bindings[1]
            );
        this.contentTxt.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.usernameTxt.setTag(null);
        // Ties this binding to the root view, so a later lookup on the same view finds this
        // instance.
        setRootTag(root);
        // Forces a first pass even if setComment is never called; with mComment null both text
        // views are then set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because executeBindings treats any bit under mask 0x3
                // as a full rebind.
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
        // 8 is the id used for the comment variable; any other id leaves state unchanged and
        // returns false, and a value that is not a SocialPostComment throws ClassCastException.
        if (8 == variableId) {
            setComment((SocialPostComment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComment(@Nullable SocialPostComment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // OR keeps a 0x2 bit that is already pending instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the change first; the rebind that follows is only
        // scheduled, not run here.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable local fields (the count passed up is 0), so there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentContent = null;
        SocialPostComment comment = mComment;
        java.lang.String commentCreatorFullname = null;
        SocialProfile commentCreator = null;

        // Any set bit triggers a full read. A null comment leaves both strings null; a comment
        // with content "Nice" and a null creator gives "Nice" for contentTxt and null for
        // usernameTxt.
        if ((dirtyFlags & 0x3L) != 0) {



                if (comment != null) {
                    // read comment.content
                    commentContent = comment.getContent();
                    // read comment.creator
                    commentCreator = comment.getCreator();
                }


                if (commentCreator != null) {
                    // read comment.creator.fullName
                    commentCreatorFullname = commentCreator.getFullName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the new text equals what the view
            // already shows.
            TextViewBindingAdapter.setText(this.contentTxt, commentContent);
            TextViewBindingAdapter.setText(this.usernameTxt, commentCreatorFullname);
        }
    }
}
