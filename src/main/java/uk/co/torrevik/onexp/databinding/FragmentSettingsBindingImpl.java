/*
 * Concrete binding for the fragment_settings layout. A static table gives each view ID a slot
 * index; the public constructor has mapBindings walk the root view and fill a 65-slot array, and
 * the private constructor hands those slots to the superclass fields by index. mDirtyFlags is
 * shared by invalidateAll, hasPendingBindings and executeBindings under the object's lock.
 * invalidateAll sets bit 0x1 and requests a rebind; executeBindings then reads and clears the
 * flags and applies inset padding to scrollView88. The layout observes no fields, so onFieldChange
 * never reports a change.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    /**
     * Stays null, so mapBindings receives no include descriptions and resolves this layout only
     * through the ID table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID in the layout to its slot in the bindings array. Slot 0 has no entry here;
     * the private constructor takes the root scrollView88 from bindings[0].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices run from 1 to 64 with no gaps or repeats. Together with slot 0 this gives the 65
        // passed to mapBindings, so adding a view means appending index 65 and raising that count
        // to 66.
        sViewsWithIds = new android.util.SparseIntArray();
        // Entries come in runs of card, icon and title, sometimes followed by a switch. For
        // example, 19 is cardViewSaveMedia, 20 prefIcon6, 21 prefTitle6 and 22 switchSaveMedia.
        sViewsWithIds.put(uk.co.torrevik.onexp.R.id.cardViewAccount, 1);
        sViewsWithIds.put(uk.co.torrevik.onexp.R.id.prefIcon, 2);
        sViewsWithIds.put(uk.co.torrevik.onexp.R.id.prefTitle, 3);
        sViewsWithIds.put(uk.co.torrevik.onexp.R.id.cardViewAcademy, 4);
        sViewsWithIds.put(uk.co.torrevik.onexp.R.id.academyIcon, 5);
        sViewsWithIds.put(uk.co.torrevik.onexp.R.id.academyTitle, 6);
        sViewsWithIds.put(uk.co.torrevik.onexp.R.id.cardViewHealth, 7);
        sViewsWithIds.put(uk.co.torrevik.onexp.R.id.healthIcon, 8);
        sViewsWithIds.put(uk.co.torrevik.onexp.R.id.healthTitle, 9);
        sViewsWithIds.put(uk.co.torrevik.onexp.R.id.cardViewTimezone, 10);
        sViewsWithIds.put(uk.co.torrevik.onexp.R.id.prefIconTz, 11);
        sViewsWithIds.put(uk.co.torrevik.onexp.R.id.prefTitleTz, 12);
        sViewsWithIds.put(uk.co.torrevik.onexp.R.id.cardViewDiary, 13);
        sViewsWithIds.put(uk.co.torrevik.onexp.R.id.prefIcon4, 14);
        sViewsWithIds.put(uk.co.torrevik.onexp.R.id.prefTitle4, 15);
        sViewsWithIds.put(uk.co.torrevik.onexp.R.id.cardViewCurrency, 16);
        sViewsWithIds.put(uk.co.torrevik.onexp.R.id.prefIcon15, 17);
        sViewsWithIds.put(uk.co.torrevik.onexp.R.id.prefTitle15, 18);
        sViewsWithIds.put(uk.co.torrevik.onexp.R.id.cardViewSaveMedia, 19);
        sViewsWithIds.put(uk.co.torrevik.onexp.R.id.prefIcon6, 20);
        sViewsWithIds.put(uk.co.torrevik.onexp.R.id.prefTitle6, 21);
        sViewsWithIds.put(uk.co.torrevik.onexp.R.id.switchSaveMedia, 22);
        sViewsWithIds.put(uk.co.torrevik.onexp.R.id.cardViewNotification, 23);
        sViewsWithIds.put(uk.co.torrevik.onexp.R.id.prefIcon2, 24);
        sViewsWithIds.put(uk.co.torrevik.onexp.R.id.prefTitle2, 25);
        sViewsWithIds.put(uk.co.torrevik.onexp.R.id.switchPushNotification, 26);
        sViewsWithIds.put(uk.co.torrevik.onexp.R.id.cardViewAccountDetails, 27);
        sViewsWithIds.put(uk.co.torrevik.onexp.R.id.prefIcon7, 28);
        sViewsWithIds.put(uk.co.torrevik.onexp.R.id.prefTitle7, 29);
        sViewsWithIds.put(uk.co.torrevik.onexp.R.id.cardViewMailchimp, 30);
        sViewsWithIds.put(uk.co.torrevik.onexp.R.id.prefIcon17, 31);
        sViewsWithIds.put(uk.co.torrevik.onexp.R.id.prefTitle17, 32);
        sViewsWithIds.put(uk.co.torrevik.onexp.R.id.cardViewPrivacy, 33);
        sViewsWithIds.put(uk.co.torrevik.onexp.R.id.prefIcon3, 34);
        sViewsWithIds.put(uk.co.torrevik.onexp.R.id.prefTitle3, 35);
        sViewsWithIds.put(uk.co.torrevik.onexp.R.id.cardViewHelp, 36);
        sViewsWithIds.put(uk.co.torrevik.onexp.R.id.prefIcon5, 37);
        sViewsWithIds.put(uk.co.torrevik.onexp.R.id.prefTitle5, 38);
        sViewsWithIds.put(uk.co.torrevik.onexp.R.id.cardViewLiveChat, 39);
        sViewsWithIds.put(uk.co.torrevik.onexp.R.id.prefIcon8, 40);
        sViewsWithIds.put(uk.co.torrevik.onexp.R.id.prefTitle8, 41);
        sViewsWithIds.put(uk.co.torrevik.onexp.R.id.cardViewSubscription, 42);
        sViewsWithIds.put(uk.co.torrevik.onexp.R.id.prefIcon9, 43);
        sViewsWithIds.put(uk.co.torrevik.onexp.R.id.prefTitle9, 44);
        sViewsWithIds.put(uk.co.torrevik.onexp.R.id.cardViewStripeAccount, 45);
        sViewsWithIds.put(uk.co.torrevik.onexp.R.id.prefIcon10, 46);
        sViewsWithIds.put(uk.co.torrevik.onexp.R.id.prefTitle10, 47);
        sViewsWithIds.put(uk.co.torrevik.onexp.R.id.cardViewPaymentMethods, 48);
        sViewsWithIds.put(uk.co.torrevik.onexp.R.id.prefIcon11, 49);
        sViewsWithIds.put(uk.co.torrevik.onexp.R.id.prefTitle11, 50);
        sViewsWithIds.put(uk.co.torrevik.onexp.R.id.cardViewPaymenthistory, 51);
        sViewsWithIds.put(uk.co.torrevik.onexp.R.id.prefIcon12, 52);
        sViewsWithIds.put(uk.co.torrevik.onexp.R.id.prefTitle12, 53);
        sViewsWithIds.put(uk.co.torrevik.onexp.R.id.cardViewGoogleCalendar, 54);
        sViewsWithIds.put(uk.co.torrevik.onexp.R.id.prefIcon13, 55);
        sViewsWithIds.put(uk.co.torrevik.onexp.R.id.prefTitle13, 56);
        sViewsWithIds.put(uk.co.torrevik.onexp.R.id.switchGoogleCal, 57);
        sViewsWithIds.put(uk.co.torrevik.onexp.R.id.cardViewMicrosoftCalendar, 58);
        sViewsWithIds.put(uk.co.torrevik.onexp.R.id.prefIcon14, 59);
        sViewsWithIds.put(uk.co.torrevik.onexp.R.id.prefTitle14, 60);
        sViewsWithIds.put(uk.co.torrevik.onexp.R.id.switchMicrosoftCal, 61);
        sViewsWithIds.put(uk.co.torrevik.onexp.R.id.cardViewiCal, 62);
        sViewsWithIds.put(uk.co.torrevik.onexp.R.id.prefIcon16, 63);
        sViewsWithIds.put(uk.co.torrevik.onexp.R.id.prefTitle16, 64);
    }

    /**
     * mapBindings walks the view tree under root and returns an array of length 65. Each view
     * whose ID appears in sViewsWithIds is stored at its slot. A view absent from the inflated
     * layout leaves its slot null, and that null is what the matching field receives.
     */
    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads the slot recorded for that view in sViewsWithIds, in the superclass
     * parameter order. For example, cardViewAcademy is registered at 4, so the third view argument
     * is bindings[4]. If the view in a slot has a different class, the cast throws
     * ClassCastException here.
     */
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero locally observed fields, matching onFieldChange below, which never reacts to a
        // field change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[27]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[54]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[36]
            , (com.google.android.material.card.MaterialCardView) bindings[39]
            , (com.google.android.material.card.MaterialCardView) bindings[30]
            , (com.google.android.material.card.MaterialCardView) bindings[58]
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[48]
            , (com.google.android.material.card.MaterialCardView) bindings[51]
            , (com.google.android.material.card.MaterialCardView) bindings[33]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[45]
            , (com.google.android.material.card.MaterialCardView) bindings[42]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[62]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ScrollView) bindings[0]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[57]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[61]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[26]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[22]
            );
        // The root's plain tag is cleared, then setRootTag records this binding on the root view.
        // A later request for the binding of this root therefore finds this instance.
        this.scrollView88.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings, so the inset padding is applied without any variable
        // ever being set.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x1, replacing the initial all-ones value. 0x1 is the only bit
     * executeBindings tests, so this alone guarantees the padding call on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that executeBindings uses to clear them. Any nonzero
     * value counts as pending, including the all-ones initial value before the first
     * invalidateAll.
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

    /**
     * Returns true for any variableId without storing the value; this binding keeps no variable
     * fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false: with zero local fields there is nothing to observe, so no change is ever
     * reported from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags inside the lock, then acts on the copy outside it. If
     * invalidateAll runs mid-pass, it sets fresh flags for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll the bit is set and the padding call runs. A second pass with no new
        // invalidation finds 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            // The eight booleans are passed positionally to the app's applySystemWindowsPadding
            // helper; only the fourth is true.
            uk.co.torrevik.onexp.app.insets.CustomViewBindingsKt.applySystemWindowsPadding(this.scrollView88, false, false, false, true, false, false, false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
