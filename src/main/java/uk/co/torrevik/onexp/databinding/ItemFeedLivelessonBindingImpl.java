/*
 * Fills the item_feed_livelesson card from a Feed: five text fields and the coach image, plus an
 * included date row. The constructor maps fourteen views into an array and passes them to the base
 * class. It then registers dateLayout as a contained binding and marks everything dirty. setFeed,
 * and any change reported by dateLayout, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the flags, writes the views when the feed or a full
 * invalidation is pending, and then runs the include's bindings; hasPendingBindings and
 * setLifecycleOwner also reach into dateLayout.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.torrevik.onexp.R;

public class ItemFeedLivelessonBindingImpl extends ItemFeedLivelessonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are fourteen slots: 0 is the root, 1 to 6 are the views written by
        // executeBindings, and 7 is the included day row. Slots 8 to 13 are views found by id that
        // are only handed to the base class.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"item_feed_day"},
            new int[] {7},
            new int[] {uk.co.torrevik.onexp.R.layout.item_feed_day});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.materialCardView2, 8);
        sViewsWithIds.put(R.id.cardBackground, 9);
        sViewsWithIds.put(R.id.view12, 10);
        sViewsWithIds.put(R.id.liveView, 11);
        sViewsWithIds.put(R.id.liveIcon, 12);
        sViewsWithIds.put(R.id.textView, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFeedLivelessonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemFeedLivelessonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 fits the single id that onFieldChange handles: 0, for
        // dateLayout.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (uk.co.torrevik.onexp.databinding.ItemFeedDayBinding) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[10]
            );
        // Tags are reset on the root and on each of the six views that executeBindings writes to,
        // after mapBindings has placed them in the array.
        this.coachPic.setTag(null);
        setContainedBinding(this.dateLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textBookDay.setTag(null);
        this.textBookMonth.setTag(null);
        this.textContent.setTag(null);
        this.textHour.setTag(null);
        this.textNotificationTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit and lies inside the 0x6 mask, so the first pass
                // after construction writes every view.
                mDirtyFlags = 0x4L;
        }
        dateLayout.invalidateAll();
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the id of the "feed" variable
        if (15 == variableId) {
            setFeed((uk.co.torrevik.onexp.api.apimodels.Feed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeed(@Nullable uk.co.torrevik.onexp.api.apimodels.Feed Feed) {
        this.mFeed = Feed;
        synchronized(this) {
            // 0x2 is the feed bit, the other half of the 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.dateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDateLayout((uk.co.torrevik.onexp.databinding.ItemFeedDayBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDateLayout(uk.co.torrevik.onexp.databinding.ItemFeedDayBinding DateLayout, int fieldId) {
        // Only fieldId 0 from the include sets bit 0x1 and returns true; any other id is ignored.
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
        long dirtyFlags = 0;
        // The snapshot and the reset happen together under the lock, so a setFeed that arrives
        // while views are being written raises new bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String feedFeedMonth = null;
        uk.co.torrevik.onexp.api.apimodels.UserRead feedFromUser = null;
        java.lang.String feedImage = null;
        java.lang.String feedFeedDay = null;
        java.lang.String feedTitle = null;
        uk.co.torrevik.onexp.api.apimodels.Feed feed = mFeed;
        java.lang.String feedFeedHour = null;
        java.lang.String feedContent = null;

        // Example: setFeed gives 0x2, and 0x2 & 0x6 is 0x2, so the feed is read. A dateLayout
        // change alone gives 0x1, and 0x1 & 0x6 is 0, so these views are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {

                if (feed != null) {
                    // read feed.feedMonth
                    feedFeedMonth = feed.getFeedMonth();
                    // read feed.feedDay
                    feedFeedDay = feed.getFeedDay();
                    // read feed.title
                    feedTitle = feed.getTitle();
                    // read feed.feedHour
                    feedFeedHour = feed.getFeedHour();
                    // read feed.fromUser
                    feedFromUser = feed.getFromUser();
                    // read feed.content
                    feedContent = feed.getContent();
                }

                // The image comes from the sending user, so it stays null when the feed is null or
                // has no fromUser. In either case it still goes to loadImage.
                if (feedFromUser != null) {
                    // read feed.fromUser.image
                    feedImage = feedFromUser.getImage();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // All six views are set from the same snapshot, and null strings reach setText
            // unchanged.
            uk.co.torrevik.onexp.app.ImageBindingAdapterKt.loadImage(this.coachPic, feedImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBookDay, feedFeedDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBookMonth, feedFeedMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textContent, feedContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHour, feedFeedHour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNotificationTitle, feedTitle);
        }
        // The include is refreshed on every pass, after this layout's own views.
        executeBindingsOn(dateLayout);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
