/*
 * Concrete binding for the payment-request feed item. Construction maps the inflated tree into a
 * 16-slot array, hands the views to the parent, marks everything dirty and requests a rebind.
 * setPayment or setVariable records a new Feed by OR-ing a dirty bit into mDirtyFlags. That field
 * is shared under synchronized(this) by the setters, the include's change callback and
 * executeBindings. executeBindings takes and clears the bits, walks from the Feed to its payment
 * request and coaching practice, writes eight text views, then runs the included day layout's
 * bindings.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.torrevik.onexp.R;

public class ItemFeedPaymentRequestBindingImpl extends ItemFeedPaymentRequestBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include at root slot 0 places its item_feed_day binding in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"item_feed_day"},
            new int[] {9},
            new int[] {uk.co.torrevik.onexp.R.layout.item_feed_day});
        // Views found by ID take slots 10 to 15; slots 1 to 8 hold the eight text views the
        // bindings fill.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.userPic, 10);
        sViewsWithIds.put(R.id.text_payment_desc, 11);
        sViewsWithIds.put(R.id.materialCardView2, 12);
        sViewsWithIds.put(R.id.view12, 13);
        sViewsWithIds.put(R.id.coachPic, 14);
        sViewsWithIds.put(R.id.imageView9, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFeedPaymentRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 16 slots in one walk of the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemFeedPaymentRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, so each slot must hold the matching view
        // type; the 1 counts dateLayout as local field 0.
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
            , (uk.co.torrevik.onexp.databinding.ItemFeedDayBinding) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (android.view.View) bindings[13]
            );
        // Registers the include so its changes reach onFieldChange.
        setContainedBinding(this.dateLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags of the eight bound text views, which served only to locate them.
        this.textBookDay.setTag(null);
        this.textBookMonth.setTag(null);
        this.textBookTime.setTag(null);
        this.textCoachName.setTag(null);
        this.textHour.setTag(null);
        this.textNewBook.setTag(null);
        this.textSessionName.setTag(null);
        this.textUserName.setTag(null);
        // Ties this binding to the root view so the library can look it up later.
        setRootTag(root);
        // Sets 0x4 so the first pass writes all eight texts.
        invalidateAll();
    }

    /**
     * Replaces any flags with 0x4, which the 0x6 mask below includes, and invalidates the include
     * as well.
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
     * Pending if either this binding's flags or the include's pending state is set.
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
     * Accepts only id 24, the id setPayment notifies. Other ids return false, and a non-Feed value
     * for 24 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setPayment((uk.co.torrevik.onexp.api.apimodels.Feed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Records the Feed, sets bit 0x2 under the lock, notifies listeners of property 24 and
     * schedules a rebind.
     */
    @Override
    public void setPayment(@Nullable uk.co.torrevik.onexp.api.apimodels.Feed Payment) {
        this.mPayment = Payment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the include so both share one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dateLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included dateLayout; no other local field id marks anything dirty.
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
     * Only field id 0 sets 0x1; that bit is outside 0x6, so it reruns only the include's bindings.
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
        // Snapshot and reset under the lock; a setPayment arriving meanwhile sets fresh bits for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.co.torrevik.onexp.api.apimodels.Feed payment = mPayment;
        java.lang.String paymentFeedDay = null;
        java.lang.String paymentFeedHour = null;
        uk.co.torrevik.onexp.api.apimodels.PaymentRequest paymentPaymentRequest = null;
        java.lang.String paymentFeedMonth = null;
        java.lang.String paymentCreatedDate = null;
        java.lang.String paymentPaymentRequestStatus = null;
        java.lang.String paymentPaymentRequestDescription = null;
        uk.co.torrevik.onexp.api.apimodels.CoachingPractice paymentPaymentRequestCoachingPractice = null;
        java.lang.String paymentPaymentRequestCoachingPracticeName = null;

        // 0x6 covers payment (0x2) and invalidate all (0x4); flags of 0x1 alone skip the reads and
        // writes below.
        if ((dirtyFlags & 0x6L) != 0) {


                if (payment != null) {
                    // read payment.feedDay
                    paymentFeedDay = payment.getFeedDay();
                    // read payment.feedHour
                    paymentFeedHour = payment.getFeedHour();
                    // read payment.createdDate
                    paymentCreatedDate = payment.getCreatedDate();
                    // read payment.paymentRequest
                    paymentPaymentRequest = payment.getPaymentRequest();
                    // read payment.feedMonth
                    paymentFeedMonth = payment.getFeedMonth();
                }


                // Each level is read only if the one above exists; a null Feed, payment request or
                // coaching practice leaves every deeper value null.
                if (paymentPaymentRequest != null) {
                    // read payment.paymentRequest.status
                    paymentPaymentRequestStatus = paymentPaymentRequest.getStatus();
                    // read payment.paymentRequest.coachingPractice
                    paymentPaymentRequestCoachingPractice = paymentPaymentRequest.getCoachingPractice();
                    // read payment.paymentRequest.description
                    paymentPaymentRequestDescription = paymentPaymentRequest.getDescription();
                }


                // The practice name is written to two views below, textCoachName and textUserName.
                if (paymentPaymentRequestCoachingPractice != null) {
                    // read payment.paymentRequest.coachingPractice.name
                    paymentPaymentRequestCoachingPracticeName = paymentPaymentRequestCoachingPractice.getName();
                }
        }
        // Example: a Feed whose payment request has no coaching practice still shows day, month,
        // hour, created date, status and description, while textCoachName and textUserName get
        // null.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBookDay, paymentFeedDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBookMonth, paymentFeedMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBookTime, paymentCreatedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCoachName, paymentPaymentRequestCoachingPracticeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHour, paymentFeedHour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNewBook, paymentPaymentRequestStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSessionName, paymentPaymentRequestDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUserName, paymentPaymentRequestCoachingPracticeName);
        }
        // Runs on every pass so the include applies any change it has pending.
        executeBindingsOn(dateLayout);
    }
    /**
     * All bits are set at first; the constructor's invalidateAll narrows this to 0x4 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dateLayout
        flag 1 (0x2L): payment
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
