package uk.co.torrevik.onexp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.torrevik.onexp.BR;
import uk.co.torrevik.onexp.R;

/**
 * Data-binding implementation for fragment_social_profile, hand-written in the generated form
 * because the data-binding compiler does not run in this build. The layout's original expressions
 * are unknown, so it binds only what the screen needs to name the user: viewModel.user's full name
 * and location into fullNameTxt and locationTxt.
 */
public class FragmentSocialProfileBindingImpl extends FragmentSocialProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each index must match the bindings[] position cast in the private constructor, and 14
        // passed to mapBindings is the root at 0 plus these 13 views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profileImg, 1);
        sViewsWithIds.put(R.id.fullNameTxt, 2);
        sViewsWithIds.put(R.id.locationTxt, 3);
        sViewsWithIds.put(R.id.descriptionTxt, 4);
        sViewsWithIds.put(R.id.followStatusTxt, 5);
        sViewsWithIds.put(R.id.buttonsLayout, 6);
        sViewsWithIds.put(R.id.followBtn, 7);
        sViewsWithIds.put(R.id.connectBtn, 8);
        sViewsWithIds.put(R.id.messageBtn, 9);
        sViewsWithIds.put(R.id.blockedLayout, 10);
        sViewsWithIds.put(R.id.blockedTxt, 11);
        sViewsWithIds.put(R.id.tabsLayout, 12);
        sViewsWithIds.put(R.id.viewPager, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // Dirty flag value for tracking field invalidations
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSocialProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array from mapBindings holds the root layout at index 0 and each id'd view at its
        // index from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSocialProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only viewModel.user, registered as field 0
        // in executeBindings, is observed.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills the texts even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2, which the 0x7 mask in executeBindings still picks up as a full
                // rebind.
                mDirtyFlags = 0x4L;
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
        // Returns false for any other variable id so the caller knows it was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((uk.co.torrevik.onexp.main.social.profile.SocialProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable uk.co.torrevik.onexp.main.social.profile.SocialProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 makes the next pass re-read viewModel.user and re-register its observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field id 0 is the one given to updateLiveDataRegistration, so the object is
                // always viewModel.user.
                return onChangeViewModelUser((androidx.lifecycle.MutableLiveData<uk.co.torrevik.onexp.api.apimodels.SocialProfile>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUser(androidx.lifecycle.MutableLiveData<uk.co.torrevik.onexp.api.apimodels.SocialProfile> ViewModelUser, int fieldId) {
        // A LiveData change is only ever reported as BR._all, so any other field id is ignored.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during binding
            // marks dirty again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.co.torrevik.onexp.main.social.profile.SocialProfileViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<uk.co.torrevik.onexp.api.apimodels.SocialProfile> viewModelUser = null;
        uk.co.torrevik.onexp.api.apimodels.SocialProfile viewModelUserGetValue = null;
        java.lang.String viewModelUserFullName = null;
        java.lang.String viewModelUserLocation = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.user
                    viewModelUser = viewModel.getUser();
                }
                // Called even with null so a previous view model's LiveData is unobserved.
                updateLiveDataRegistration(0, viewModelUser);

                if (viewModelUser != null) {
                    // read viewModel.user.getValue()
                    viewModelUserGetValue = viewModelUser.getValue();
                }
                // With no view model, user or value, both texts are bound to null.
                if (viewModelUserGetValue != null) {
                    // read viewModel.user.getValue().fullName
                    viewModelUserFullName = viewModelUserGetValue.getFullName();
                    // read viewModel.user.getValue().location
                    viewModelUserLocation = viewModelUserGetValue.getLocation();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullNameTxt, viewModelUserFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationTxt, viewModelUserLocation);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.user
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
