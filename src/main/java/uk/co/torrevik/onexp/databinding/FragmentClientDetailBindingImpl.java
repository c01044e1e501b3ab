/*
 * Binds a client detail screen to a UserRead client object, pushing the client's full name, image,
 * email and phone number into four views. The views are located once, by mapBindings, into a
 * 33-slot array that feeds the base class fields. State is shared through mDirtyFlags: setClient
 * sets bit 0 (0x1), and invalidateAll replaces the flags with bit 1 (0x2). Either call then
 * requests a rebind, and executeBindings later copies and clears the flags under a lock before
 * writing the views.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.app.ImageBindingAdapterKt;

public class FragmentClientDetailBindingImpl extends FragmentClientDetailBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 5 to 32 are listed here, while
     * slots 0 to 4 are also read from the array by the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buttonsBar, 5);
        sViewsWithIds.put(R.id.btn_camera, 6);
        sViewsWithIds.put(R.id.btn_contact, 7);
        sViewsWithIds.put(R.id.btn_health, 8);
        sViewsWithIds.put(R.id.userEmailTitle, 9);
        sViewsWithIds.put(R.id.editEmailImg, 10);
        sViewsWithIds.put(R.id.userPhoneTitle, 11);
        sViewsWithIds.put(R.id.editPhoneImg, 12);
        sViewsWithIds.put(R.id.textBookingWithYou, 13);
        sViewsWithIds.put(R.id.textSeeAll, 14);
        sViewsWithIds.put(R.id.userSessionsRecyclerView, 15);
        sViewsWithIds.put(R.id.textNoBooking, 16);
        sViewsWithIds.put(R.id.textSharedMedia, 17);
        sViewsWithIds.put(R.id.textSeeAllMedia, 18);
        sViewsWithIds.put(R.id.textNoSharedMedia, 19);
        sViewsWithIds.put(R.id.sharedMediaRecyclerView, 20);
        sViewsWithIds.put(R.id.textBalances, 21);
        sViewsWithIds.put(R.id.textSeeAllBalances, 22);
        sViewsWithIds.put(R.id.sessionBalancesRecyclerView, 23);
        sViewsWithIds.put(R.id.textNoBalances, 24);
        sViewsWithIds.put(R.id.textDiscounts, 25);
        sViewsWithIds.put(R.id.textSeeAllDiscounts, 26);
        sViewsWithIds.put(R.id.discountsRecyclerView, 27);
        sViewsWithIds.put(R.id.textNoDiscounts, 28);
        sViewsWithIds.put(R.id.textSubscriptions, 29);
        sViewsWithIds.put(R.id.textSeeAllSubscriptions, 30);
        sViewsWithIds.put(R.id.SubscriptionsRecyclerView, 31);
        sViewsWithIds.put(R.id.textNoSubscriptions, 32);
    }
    /**
     * The root scroll view from slot 0. It is kept only so that its tag can be cleared.
     */
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentClientDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 33 slots (indexes 0 to
        // 32), so every index the private constructor reads must be below 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentClientDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked, which matches
        // onFieldChange always returning false. Each cast must match the type of the view at that
        // slot, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            );
        // Clears the tags on the bound views and the root once the views have been mapped.
        this.clientImage.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textView36.setTag(null);
        this.userEmail.setTag(null);
        this.userPhone.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so that the first executeBindings writes every view, even if setClient is
        // never called.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than ORing it in, so any pending 0x1 is dropped. This is harmless because
     * 0x2 passes the same 0x3 mask in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any flag is still set, meaning a rebind has been requested but not yet
     * run.
     */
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
        // Variable id 6 is the client. Any other id returns false and leaves the binding
        // unchanged.
        if (6 == variableId) {
            setClient((uk.co.torrevik.onexp.api.apimodels.UserRead) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value and marks it dirty. The views change later in executeBindings, not
     * during this call.
     */
    @Override
    public void setClient(@Nullable uk.co.torrevik.onexp.api.apimodels.UserRead Client) {
        this.mClient = Client;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the flags and clears them under the same lock that setClient uses. A setClient
        // that arrives mid-bind therefore sets a fresh bit and causes another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mClient is read once into a local, so all four values come from the same object even if
        // setClient runs concurrently.
        uk.co.torrevik.onexp.api.apimodels.UserRead client = mClient;
        java.lang.String clientFullName = null;
        java.lang.String clientImageImage = null;
        java.lang.String userEmailEmail = null;
        java.lang.String userPhonePhoneNumber = null;

        // For example, after construction the flags are 0x2, and after setClient they are 0x1.
        // Both give a nonzero result when ANDed with 0x3, so both read the client.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null client, all four values stay null and are still passed to the views
                // and to loadImage below.
                if (client != null) {
                    // read client.fullName
                    clientFullName = client.getFullName();
                    // read client.image
                    clientImageImage = client.getImage();
                    // read client.email
                    userEmailEmail = client.getEmail();
                    // read client.phoneNumber
                    userPhonePhoneNumber = client.getPhoneNumber();
                }
        }
        // Uses the same mask as above, so the views are written exactly when the values were read.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapterKt.loadImage(this.clientImage, clientImageImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView36, clientFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userEmail, userEmailEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userPhone, userPhonePhoneNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Client
        flag 1 (0x2L): null
    flag mapping end*/
}
