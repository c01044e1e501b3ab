/*
 * Concrete binding for the notification feed item. On construction it maps the inflated view tree
 * into a 16-slot array, hands the views to the parent, marks everything dirty and requests a
 * rebind. A Feed set through setFeed or setVariable ORs a dirty bit into mDirtyFlags. This field
 * is shared under synchronized(this) by the setters, the include's change callback and
 * executeBindings. executeBindings takes and clears the bits, reads day, month, hour and the
 * sender's image from the Feed, writes them into four views, then runs the included date layout's
 * bindings.
 */
package uk.co.torrevik.onexp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.torrevik.onexp.R;

public class ItemFeedNotificationBindingImpl extends ItemFeedNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots in all; the include at root slot 0 places its item_feed_day binding in
        // slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"item_feed_day"},
            new int[] {5},
            new int[] {R.layout.item_feed_day});
        // Views without bound expressions are found by ID and placed in slots 6 to 15; slots 1 to
        // 4 hold the four views the bindings write to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.materialCardView2, 6);
        sViewsWithIds.put(R.id.cardBackground, 7);
        sViewsWithIds.put(R.id.view12, 8);
        sViewsWithIds.put(R.id.textNewBook, 9);
        sViewsWithIds.put(R.id.imageView9, 10);
        sViewsWithIds.put(R.id.callingView, 11);
        sViewsWithIds.put(R.id.callingIcon, 12);
        sViewsWithIds.put(R.id.textView, 13);
        sViewsWithIds.put(R.id.text_notification_title, 14);
        sViewsWithIds.put(R.id.text_content, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFeedNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns a 16-slot array, the same count given to
        // sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemFeedNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, so each slot must hold the
        // matching view type or a ClassCastException is thrown; the 1 counts dateLayout as local
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (uk.co.torrevik.onexp.databinding.ItemFeedDayBinding) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[8]
            );
        // Clears the tags that mapBindings used to find the bound views.
        this.coachPic.setTag(null);
        // Registers the include so its changes arrive in onFieldChange as local field 0.
        setContainedBinding(this.dateLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textBookDay.setTag(null);
        this.textBookMonth.setTag(null);
        this.textHour.setTag(null);
        // Links this binding to its root so the library can return this instance for that view
        // later.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every bound view.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4 rather than OR-ing. That bit falls inside the 0x6 mask in
     * executeBindings, so all four views are rewritten; the include is invalidated as well.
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
     * True if this binding or the included layout still has unapplied changes.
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
     * Only id 15, the same id setFeed notifies, is accepted. Any other id returns false so the
     * caller knows the variable does not belong here, and a non-Feed value for 15 fails the cast.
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
     * Sets bit 0x2 under the lock, tells listeners that property 15 changed, and schedules a
     * rebind.
     */
    @Override
    public void setFeed(@Nullable uk.co.torrevik.onexp.api.apimodels.Feed Feed) {
        this.mFeed = Feed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the included layout follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDateLayout((uk.co.torrevik.onexp.databinding.ItemFeedDayBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a change of the whole include, sets bit 0x1. That bit lies outside the 0x6
     * mask, so it reruns the include's bindings without rewriting this layout's views.
     */
    private boolean onChangeDateLayout(uk.co.torrevik.onexp.databinding.ItemFeedDayBinding DateLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one locked step, so a setFeed during this pass sets bits
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.co.torrevik.onexp.api.apimodels.Feed feed = mFeed;
        java.lang.String feedMonth = null;
        java.lang.String feedDay = null;
        java.lang.String feedHour = null;
        uk.co.torrevik.onexp.api.apimodels.UserRead fromUser = null;
        java.lang.String fromUserImage = null;

        // 0x6 is feed (0x2) plus invalidate all (0x4); after a plain setFeed the flags are 0x2,
        // and 0x2 & 0x6 = 2, so the Feed is read.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null Feed leaves every value null, which sets the three texts to null and
                // passes null to loadImage.
                if (feed != null) {
                    // read feed.feedMonth
                    feedMonth = feed.getFeedMonth();
                    // read feed.feedDay
                    feedDay = feed.getFeedDay();
                    // read feed.feedHour
                    feedHour = feed.getFeedHour();
                    // read feed.fromUser
                    fromUser = feed.getFromUser();
                }


                // The image stays null when the Feed or its sender is missing.
                if (fromUser != null) {
                    // read feed.fromUser.image
                    fromUserImage = fromUser.getImage();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            uk.co.torrevik.onexp.app.ImageBindingAdapterKt.loadImage(this.coachPic, fromUserImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBookDay, feedDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBookMonth, feedMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHour, feedHour);
        }
        // Runs regardless of the flags so the include applies its own pending changes.
        executeBindingsOn(dateLayout);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dateLayout
        flag 1 (0x2L): feed
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
