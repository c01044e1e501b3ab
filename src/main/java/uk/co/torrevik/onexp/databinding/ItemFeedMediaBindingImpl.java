/*
 * Shows one Feed entry in a media feed row: the public constructor maps the inflated view tree
 * into an 11-slot array, the private one passes those slots to the superclass fields and marks
 * everything dirty, and executeBindings later copies the feed's created date, content and sender
 * full name into three text views. The bitmask mDirtyFlags is read and written under this object's
 * lock by setFeed, invalidateAll, onChangeDateLayout and executeBindings, and records what changed
 * since the last pass. The included dateLayout binding is invalidated, given the lifecycle owner
 * and executed along with this one, and its pending work counts as this binding's pending work.
 */
package uk.co.torrevik.onexp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.torrevik.onexp.BR;
import uk.co.torrevik.onexp.R;

public class ItemFeedMediaBindingImpl extends ItemFeedMediaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the 11 binding slots; the root in slot 0 holds one
        // item_feed_day include, which lands in slot 4 and becomes dateLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"item_feed_day"},
            new int[] {4},
            new int[] {R.layout.item_feed_day});
        // Views with ids but no expressions get fixed slots 5 to 10; slots 1 to 3 are not listed
        // and hold the text views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userPic, 5);
        sViewsWithIds.put(R.id.card_view_media_content, 6);
        sViewsWithIds.put(R.id.image_media_thumbnail, 7);
        sViewsWithIds.put(R.id.iv_video, 8);
        sViewsWithIds.put(R.id.text_replies, 9);
        sViewsWithIds.put(R.id.btn_reply, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFeedMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 11-entry array using sIncludes and sViewsWithIds;
        // the private constructor casts entries by these indices, so the table numbers and the
        // cast indices must stay in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemFeedMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field (id 0, dateLayout, see onFieldChange); the argument order must
        // match the superclass constructor, e.g. bindings[10] is btn_reply per the id map and goes
        // to btnReply.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (uk.co.torrevik.onexp.databinding.ItemFeedDayBinding) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            );
        // Registers dateLayout as a contained binding, so its change events arrive in
        // onFieldChange with local field id 0.
        setContainedBinding(this.dateLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textBookTime.setTag(null);
        this.textBooking.setTag(null);
        this.textUserName.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Sets flag 0x4, so the first pass writes all three texts even when no feed has been set
        // yet; they then get null text.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x4 instead of OR-ing it in; dropped 0x1 or 0x2 bits do no harm,
     * because 0x4 alone passes the 0x6 test in executeBindings and rebuilds every feed text.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        dateLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this mask is non-zero or the included dateLayout still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 15 is taken and routed to setFeed; any other id returns false and leaves
     * state untouched. A non-Feed object passed with id 15 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (15 == variableId) {
                setFeed((uk.co.torrevik.onexp.api.apimodels.Feed) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * A null feed is accepted; on the next pass it clears all three texts. The dirty bit is set
     * before the rebind request so the scheduled pass sees it.
     */
    public void setFeed(@Nullable uk.co.torrevik.onexp.api.apimodels.Feed Feed) {
        this.mFeed = Feed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dateLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, dateLayout, is observed; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDateLayout((uk.co.torrevik.onexp.databinding.ItemFeedDayBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all event marks bit 0x1 and counts as a change; other field ids are ignored.
     */
    private boolean onChangeDateLayout(uk.co.torrevik.onexp.databinding.ItemFeedDayBinding DateLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the mask in one locked step, so a setFeed that runs during this pass
        // sets a fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringCreatedDate = null;
        uk.co.torrevik.onexp.api.apimodels.Feed feed = mFeed;
        uk.co.torrevik.onexp.api.apimodels.UserRead feedFromUser = null;
        java.lang.String feedContent = null;
        java.lang.String stringTogetherFullName = null;

        // 0x6 covers feed (0x2) and full invalidation (0x4); a dateLayout-only change, mask 0x1,
        // gives 0x1 & 0x6 = 0 and skips the reads and text writes.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null feed all three strings stay null.
                if (feed != null) {
                    // read feed.createdDate
                    stringCreatedDate = feed.getCreatedDate();
                    // read feed.fromUser
                    feedFromUser = feed.getFromUser();
                    // read feed.content
                    feedContent = feed.getContent();
                }


                // The full name is read only when the sender is present; otherwise the name text
                // is set to null.
                if (feedFromUser != null) {
                    // read feed.fromUser.fullName
                    stringTogetherFullName = feedFromUser.getFullName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBookTime, stringCreatedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBooking, feedContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUserName, stringTogetherFullName);
        }
        // Runs on every pass, whatever the flags, so the included day row binds its own pending
        // changes here.
        executeBindingsOn(dateLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dateLayout
        flag 1 (0x2L): feed
        flag 2 (0x4L): null
    flag mapping end*/
}
