/*
 * Binds the coach business-edit layout to a CoachEditBusinessViewModel in both directions: nine
 * MutableLiveData<String> properties fill nine text fields, and text watchers on those same fields
 * write user edits back through setValue. Changes arrive through setViewModel or onFieldChange,
 * which set bits in the shared dirtyFlags mask and request a rebind. executeBindings later takes
 * and clears that mask under the instance lock, then re-reads, re-observes and re-displays only
 * the properties whose bits are set. A full pass, marked by bit 0x400 from invalidateAll, also
 * attaches the text watchers and the save button listener, whose click reaches viewModel.save()
 * through _internalCallbackOnClick.
 */
package uk.co.torrevik.onexp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import uk.co.torrevik.onexp.BR;
import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.generated.callback.OnClickListener;
import uk.co.torrevik.onexp.main.coach.CoachEditBusinessViewModel;

/**
 * Android Data Binding generated java class
 */
public class FragmentCoachEditBusinessBindingImpl extends FragmentCoachEditBusinessBinding implements OnClickListener.Listener {

    /**
     * Stays null because the layout has no included sub-layouts, so mapBindings has no nested
     * bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps a view's resource id to its slot in the bindings array that mapBindings fills. Slots 0
     * to 10 are not listed here; those views are found by their layout tags and have those tags
     * cleared in the constructor.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Filled once per class load and shared by every instance, because the id-to-slot layout
        // is the same for each inflation of this layout.
        includedLayouts = null;
        // Each entry tells mapBindings where to store a view with an id. For example, the view
        // with R.id.textView2 lands in bindings[11], and the constructor then casts bindings[11]
        // to a TextView.
        viewsWithIds = new SparseIntArray();
        // Slots start at 11 because 0 to 10 are taken by the root scroll view, the nine bound edit
        // texts and the save button.
        viewsWithIds.put(R.id.textView2, 11);
        viewsWithIds.put(R.id.switch_discoverable, 12);
        viewsWithIds.put(R.id.switch_auto_accept_clients, 13);
        viewsWithIds.put(R.id.switch_enable_payment_reminders, 14);
        viewsWithIds.put(R.id.text_business_name, 15);
        viewsWithIds.put(R.id.businessNameTextLayout, 16);
        viewsWithIds.put(R.id.text_business_desc, 17);
        viewsWithIds.put(R.id.businessDescTextLayout, 18);
        viewsWithIds.put(R.id.textBusinessAdress, 19);
        viewsWithIds.put(R.id.businessAdressLayout, 20);
        viewsWithIds.put(R.id.text_poscode, 21);
        viewsWithIds.put(R.id.businessPostCodeLayout, 22);
        viewsWithIds.put(R.id.text_country, 23);
        viewsWithIds.put(R.id.countryLayout, 24);
        viewsWithIds.put(R.id.text_sport, 25);
        viewsWithIds.put(R.id.sport_layout, 26);
        viewsWithIds.put(R.id.edit_text_sport, 27);
        viewsWithIds.put(R.id.textProfile, 28);
        viewsWithIds.put(R.id.cardViewPic, 29);
        viewsWithIds.put(R.id.imageViewPic, 30);
        viewsWithIds.put(R.id.textLogo, 31);
        viewsWithIds.put(R.id.cardViewLogo, 32);
        viewsWithIds.put(R.id.imageViewLogo, 33);
        viewsWithIds.put(R.id.textViewLogo, 34);
        viewsWithIds.put(R.id.btnUploadPic, 35);
        viewsWithIds.put(R.id.btnUploadLogo, 36);
        viewsWithIds.put(R.id.text_image_warning, 37);
        viewsWithIds.put(R.id.text_social_media, 38);
        viewsWithIds.put(R.id.text_twitter, 39);
        viewsWithIds.put(R.id.twitterLayout, 40);
        viewsWithIds.put(R.id.text_facebook, 41);
        viewsWithIds.put(R.id.facebookLayout, 42);
        viewsWithIds.put(R.id.text_instagram, 43);
        viewsWithIds.put(R.id.instagramLayout, 44);
        viewsWithIds.put(R.id.text_linkedin, 45);
        viewsWithIds.put(R.id.linkedinLayout, 46);
        viewsWithIds.put(R.id.text_tiktok, 47);
        viewsWithIds.put(R.id.tiktokLayout, 48);
        // The highest slot is 49, so the array must hold 50 entries. The constructor's call to
        // mapBindings passes exactly 50; adding a view here means raising that count.
        viewsWithIds.put(R.id.btnCancel, 49);
    }

    // views
    @NonNull
    private final NestedScrollView scrollView;
    // listeners
    @Nullable
    private final OnClickListener saveClickListener;
    // view listeners
    private InverseBindingListener addressChangedListener = new InverseBindingListener() {
        // Runs when the address field's text changes. It reads the current text as a String and
        // stores it in viewModel.bizAddress. If mViewModel or its bizAddress LiveData is null, the
        // edit is simply dropped and nothing is stored. mViewModel is copied to a local first, so
        // a concurrent setViewModel cannot swap it between the null check and the call. The
        // setValue call raises flag 0 through onFieldChange, and the resulting setText finds the
        // same text already in place, so no further change is triggered.
        @Override
        public void onChange() {
            // Inverse of viewModel.bizAddress.value
            //         is viewModel.getBizAddress().setValue(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextAddress);
            // localize variables for thread safety
            // viewModel.bizAddress != null
            boolean viewModelBizAddressJavaLangObjectNull = false;
            // viewModel.bizAddress
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBizAddress = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            CoachEditBusinessViewModel viewModel = mViewModel;

            // Both checks must pass before setValue runs, because either getter may yield null and
            // a null dereference would crash inside a text-change callback.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The LiveData object is fetched fresh on each keystroke rather than cached, so
                // whatever the view model currently returns from getBizAddress is what receives
                // the value.
                viewModelBizAddress = viewModel.getBizAddress();

                viewModelBizAddressJavaLangObjectNull = (viewModelBizAddress) != (null);
                if (viewModelBizAddressJavaLangObjectNull) {




                    // LiveData.setValue must be called on the main thread. Text watcher callbacks
                    // run there, which is why setValue is used here rather than postValue.
                    viewModelBizAddress.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes the description field into viewModel.description. The LiveData change then lands on
     * flag bit 1 (0x2), and through mask 0x602 only editTextBusinessDesc is re-read and re-set.
     */
    private InverseBindingListener descriptionChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.description.value
            //         is viewModel.getDescription().setValue(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextBusinessDesc);
            // localize variables for thread safety
            // viewModel
            CoachEditBusinessViewModel viewModel = mViewModel;
            // viewModel.description != null
            boolean viewModelDescriptionJavaLangObjectNull = false;
            // viewModel.description
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Same guard as the other listeners: a missing view model or a missing description
            // LiveData discards the typed text.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDescription = viewModel.getDescription();

                viewModelDescriptionJavaLangObjectNull = (viewModelDescription) != (null);
                if (viewModelDescriptionJavaLangObjectNull) {




                    viewModelDescription.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes the business-name field into viewModel.bizName. That change maps to flag bit 5
     * (0x20), which matches mask 0x620 and refreshes only editTextBusinessName.
     */
    private InverseBindingListener nameChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bizName.value
            //         is viewModel.getBizName().setValue(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextBusinessName);
            // localize variables for thread safety
            // viewModel
            CoachEditBusinessViewModel viewModel = mViewModel;
            // viewModel.bizName != null
            boolean viewModelBizNameJavaLangObjectNull = false;
            // viewModel.bizName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBizName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // With no view model bound yet, for example before setViewModel is first called,
            // typing in the name field updates nothing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBizName = viewModel.getBizName();

                viewModelBizNameJavaLangObjectNull = (viewModelBizName) != (null);
                if (viewModelBizNameJavaLangObjectNull) {




                    viewModelBizName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes the Facebook field into viewModel.facebook. The echo comes back on flag bit 2 (0x4)
     * and is applied through mask 0x604.
     */
    private InverseBindingListener facebookChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.facebook.value
            //         is viewModel.getFacebook().setValue(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextFacebook);
            // localize variables for thread safety
            // viewModel.facebook
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFacebook = null;
            // viewModel.facebook != null
            boolean viewModelFacebookJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            CoachEditBusinessViewModel viewModel = mViewModel;



            // Skips the write when either mViewModel or getFacebook() is null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFacebook = viewModel.getFacebook();

                viewModelFacebookJavaLangObjectNull = (viewModelFacebook) != (null);
                if (viewModelFacebookJavaLangObjectNull) {




                    viewModelFacebook.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes the Instagram field into viewModel.instagram. The resulting change sets flag bit 3
     * (0x8), matched by mask 0x608.
     */
    private InverseBindingListener instagramChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.instagram.value
            //         is viewModel.getInstagram().setValue(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextInstagram);
            // localize variables for thread safety
            // viewModel.instagram != null
            boolean viewModelInstagramJavaLangObjectNull = false;
            // viewModel
            CoachEditBusinessViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.instagram
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInstagram = null;



            // Skips the write when either mViewModel or getInstagram() is null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInstagram = viewModel.getInstagram();

                viewModelInstagramJavaLangObjectNull = (viewModelInstagram) != (null);
                if (viewModelInstagramJavaLangObjectNull) {




                    viewModelInstagram.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes the LinkedIn field into viewModel.linkedin. The resulting change sets flag bit 7
     * (0x80), matched by mask 0x680.
     */
    private InverseBindingListener linkedinChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.linkedin.value
            //         is viewModel.getLinkedin().setValue(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextLinkedin);
            // localize variables for thread safety
            // viewModel
            CoachEditBusinessViewModel viewModel = mViewModel;
            // viewModel.linkedin
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLinkedin = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.linkedin != null
            boolean viewModelLinkedinJavaLangObjectNull = false;



            // Skips the write when either mViewModel or getLinkedin() is null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLinkedin = viewModel.getLinkedin();

                viewModelLinkedinJavaLangObjectNull = (viewModelLinkedin) != (null);
                if (viewModelLinkedinJavaLangObjectNull) {




                    viewModelLinkedin.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes the post-code field into viewModel.postCode. The resulting change sets flag bit 4
     * (0x10), matched by mask 0x610.
     */
    private InverseBindingListener postCodeChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.postCode.value
            //         is viewModel.getPostCode().setValue(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextPostCode);
            // localize variables for thread safety
            // viewModel
            CoachEditBusinessViewModel viewModel = mViewModel;
            // viewModel.postCode != null
            boolean viewModelPostCodeJavaLangObjectNull = false;
            // viewModel.postCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPostCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Skips the write when either mViewModel or getPostCode() is null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPostCode = viewModel.getPostCode();

                viewModelPostCodeJavaLangObjectNull = (viewModelPostCode) != (null);
                if (viewModelPostCodeJavaLangObjectNull) {




                    viewModelPostCode.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes the TikTok field into viewModel.tiktok. The resulting change sets flag bit 6 (0x40),
     * matched by mask 0x640.
     */
    private InverseBindingListener tiktokChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tiktok.value
            //         is viewModel.getTiktok().setValue(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextTiktok);
            // localize variables for thread safety
            // viewModel.tiktok != null
            boolean viewModelTiktokJavaLangObjectNull = false;
            // viewModel
            CoachEditBusinessViewModel viewModel = mViewModel;
            // viewModel.tiktok
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTiktok = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Skips the write when either mViewModel or getTiktok() is null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTiktok = viewModel.getTiktok();

                viewModelTiktokJavaLangObjectNull = (viewModelTiktok) != (null);
                if (viewModelTiktokJavaLangObjectNull) {




                    viewModelTiktok.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes the Twitter field into viewModel.twitter. The resulting change sets flag bit 8
     * (0x100), matched by mask 0x700, which is 0x400, 0x200 and 0x100 combined.
     */
    private InverseBindingListener twitterChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.twitter.value
            //         is viewModel.getTwitter().setValue(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextTwitter);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            CoachEditBusinessViewModel viewModel = mViewModel;
            // viewModel.twitter != null
            boolean viewModelTwitterJavaLangObjectNull = false;
            // viewModel.twitter
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTwitter = null;



            // Skips the write when either mViewModel or getTwitter() is null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTwitter = viewModel.getTwitter();

                viewModelTwitterJavaLangObjectNull = (viewModelTwitter) != (null);
                if (viewModelTwitterJavaLangObjectNull) {




                    viewModelTwitter.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // mutable field change tracking bit set, devoted to change tracking, 1 bit used for each field
    private long dirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): viewModel.bizAddress
        flag 1 (0x2L): viewModel.description
        flag 2 (0x4L): viewModel.facebook
        flag 3 (0x8L): viewModel.instagram
        flag 4 (0x10L): viewModel.postCode
        flag 5 (0x20L): viewModel.bizName
        flag 6 (0x40L): viewModel.tiktok
        flag 7 (0x80L): viewModel.linkedin
        flag 8 (0x100L): viewModel.twitter
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/


    public FragmentCoachEditBusinessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The public entry point. mapBindings walks the inflated view tree once and fills a
        // 50-slot array, using layout tags for slots 0 to 10 and the viewsWithIds table for slots
        // 11 to 49. The array is then handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, includedLayouts, viewsWithIds));
    }


    // bindings
    private FragmentCoachEditBusinessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed up is the number of locally observed fields. It matches the nine
        // onFieldChange cases, 0 to 8, and the nine registration slots used in executeBindings.
        // The remaining arguments cast array slots to the view types the base class fields expect.
        super(bindingComponent, root, 9, (android.widget.Button) bindings[49], (android.widget.Button) bindings[10], (com.google.android.material.button.MaterialButton) bindings[36], (com.google.android.material.button.MaterialButton) bindings[35], (com.google.android.material.textfield.TextInputLayout) bindings[20], (com.google.android.material.textfield.TextInputLayout) bindings[18], (com.google.android.material.textfield.TextInputLayout) bindings[16], (com.google.android.material.textfield.TextInputLayout) bindings[22], (com.google.android.material.card.MaterialCardView) bindings[32], (com.google.android.material.card.MaterialCardView) bindings[29], (com.hbb20.CountryPickerView) bindings[24], (com.google.android.material.textfield.TextInputEditText) bindings[3], (com.google.android.material.textfield.TextInputEditText) bindings[2], (com.google.android.material.textfield.TextInputEditText) bindings[1], (com.google.android.material.textfield.TextInputEditText) bindings[6], (com.google.android.material.textfield.TextInputEditText) bindings[7], (com.google.android.material.textfield.TextInputEditText) bindings[8], (com.google.android.material.textfield.TextInputEditText) bindings[4], (android.widget.AutoCompleteTextView) bindings[27], (com.google.android.material.textfield.TextInputEditText) bindings[9], (com.google.android.material.textfield.TextInputEditText) bindings[5], (com.google.android.material.textfield.TextInputLayout) bindings[42], (android.widget.ImageView) bindings[33], (android.widget.ImageView) bindings[30], (com.google.android.material.textfield.TextInputLayout) bindings[44], (com.google.android.material.textfield.TextInputLayout) bindings[46], (com.google.android.material.textfield.TextInputLayout) bindings[26], (com.google.android.material.switchmaterial.SwitchMaterial) bindings[13], (com.google.android.material.switchmaterial.SwitchMaterial) bindings[12], (com.google.android.material.switchmaterial.SwitchMaterial) bindings[14], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[41], (android.widget.TextView) bindings[37], (android.widget.TextView) bindings[43], (android.widget.TextView) bindings[45], (android.widget.TextView) bindings[31], (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[28], (android.widget.TextView) bindings[38], (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[47], (android.widget.TextView) bindings[39], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[34], (com.google.android.material.textfield.TextInputLayout) bindings[48], (com.google.android.material.textfield.TextInputLayout) bindings[40]);
        // Clears the tag that mapBindings used to locate each bound view, so the view's tag no
        // longer carries the binding marker. Only views with expressions (slots 0 to 10) are
        // cleared here.
        this.btnSave.setTag(null);
        this.editTextAddress.setTag(null);
        this.editTextBusinessDesc.setTag(null);
        this.editTextBusinessName.setTag(null);
        this.editTextFacebook.setTag(null);
        this.editTextInstagram.setTag(null);
        this.editTextLinkedin.setTag(null);
        this.editTextPostCode.setTag(null);
        this.editTextTiktok.setTag(null);
        this.editTextTwitter.setTag(null);
        // Slot 0 is the layout root. It is kept in this class's own field rather than being passed
        // to the base constructor.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        // Associates the root view with this binding object, so the binding can later be looked up
        // from the view.
        setRootTag(root);
        // listeners
        saveClickListener = new OnClickListener(this, 1);
        // Called last, so that every field the first binding pass reads, including
        // saveClickListener, is already assigned. It replaces the field's starting value of -1
        // with 0x400.
        invalidateAll();
    }

    /**
     * Invalidates any pending data-binding expressions and requests a new rebind to refresh UI.
     */
    public void invalidateAll() {
        // Assigns rather than OR-ing. Bit 0x400 alone is enough because every mask tested in
        // executeBindings includes it: 0x601 through 0x700 all contain 0x400. So this single bit
        // re-reads all nine properties and also re-attaches the listeners.
        synchronized(this) {
                dirtyFlags = 0x400L;
        }
        // Only schedules the work; the views change when executeBindings eventually runs and
        // consumes the flags set above.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, meaning some invalidation has not yet been consumed
     * by executeBindings. executeBindings resets the mask to 0, so this returns false right after
     * a pass.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 33 is accepted, and it is routed to setViewModel. For any other id nothing
     * is stored and false is returned, so callers can tell the variable does not belong to this
     * layout. Passing an object that is not a CoachEditBusinessViewModel for id 33 throws
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (33 == variableId) {
            setViewModel((CoachEditBusinessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * There is no same-value check, so setting the view model it already holds still forces a full
     * re-read of every property. Passing null is allowed: the next pass reads nothing and drops
     * all LiveData observations.
     */
    public void setViewModel(@Nullable CoachEditBusinessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        // Uses the same id 33 that setVariable routes here, so anything observing this binding's
        // own properties is told that the view-model variable changed.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * @param localFieldId The local id of the observed field.
     * @param observable The observable field.
     * @param fieldId The generated BR id for the Observable field.
     * @return true if the Observable field change should trigger a rebind of the layout.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Local ids 0 to 8 follow the flag mapping above: 0 is bizAddress, 1 is description, 2 is
        // facebook, 3 is instagram, 4 is postCode, 5 is bizName, 6 is tiktok, 7 is linkedin and 8
        // is twitter. The cast is unchecked, so each id must stay registered with the matching
        // LiveData in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBizAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) observable, fieldId);
            case 1 :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) observable, fieldId);
            case 2 :
                return onChangeViewModelFacebook((androidx.lifecycle.MutableLiveData<java.lang.String>) observable, fieldId);
            case 3 :
                return onChangeViewModelInstagram((androidx.lifecycle.MutableLiveData<java.lang.String>) observable, fieldId);
            case 4 :
                return onChangeViewModelPostCode((androidx.lifecycle.MutableLiveData<java.lang.String>) observable, fieldId);
            case 5 :
                return onChangeViewModelBizName((androidx.lifecycle.MutableLiveData<java.lang.String>) observable, fieldId);
            case 6 :
                return onChangeViewModelTiktok((androidx.lifecycle.MutableLiveData<java.lang.String>) observable, fieldId);
            case 7 :
                return onChangeViewModelLinkedin((androidx.lifecycle.MutableLiveData<java.lang.String>) observable, fieldId);
            case 8 :
                return onChangeViewModelTwitter((androidx.lifecycle.MutableLiveData<java.lang.String>) observable, fieldId);
        }
        // An unknown local id is ignored and returns false, so no rebind is requested.
        return false;
    }
    /**
     * Each of these handlers only acts when fieldId is BR._all. It then sets its own bit under the
     * lock, here 0x1, and returns true so a rebind is requested. Any other field id returns false
     * without marking anything.
     */
    private boolean onChangeViewModelBizAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBizAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2, which executeBindings reads through mask 0x602.
     */
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, which executeBindings reads through mask 0x604.
     */
    private boolean onChangeViewModelFacebook(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFacebook, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8, which executeBindings reads through mask 0x608.
     */
    private boolean onChangeViewModelInstagram(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInstagram, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10, which executeBindings reads through mask 0x610.
     */
    private boolean onChangeViewModelPostCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPostCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20, which executeBindings reads through mask 0x620.
     */
    private boolean onChangeViewModelBizName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBizName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x40, which executeBindings reads through mask 0x640.
     */
    private boolean onChangeViewModelTiktok(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTiktok, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x80, which executeBindings reads through mask 0x680.
     */
    private boolean onChangeViewModelLinkedin(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLinkedin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x100, which executeBindings reads through mask 0x700.
     */
    private boolean onChangeViewModelTwitter(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTwitter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Consumes the pending dirty bits and pushes fresh values into the views. It runs in two
     * phases: first it reads and re-registers each property whose mask matches, then it applies
     * the collected values. Worked example: typing a new bizName sets only 0x20. Of the masks,
     * only 0x620 matches, so bizName alone is read and re-observed, and only editTextBusinessName
     * gets setText.
     */
    @Override
    protected void executeBindings() {
        // Copies the mask into a local and zeroes the field inside one lock. A change that arrives
        // while this pass runs then sets a fresh bit for the next pass instead of being wiped out
        // by a late reset.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.bizAddress.value
        java.lang.String viewModelBizAddressValue = null;
        // viewModel.bizAddress
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBizAddress = null;
        // viewModel.description
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
        // viewModel.description.value
        java.lang.String viewModelDescriptionValue = null;
        // viewModel.facebook
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFacebook = null;
        // viewModel.bizName
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBizName = null;
        // viewModel.facebook.value
        java.lang.String viewModelFacebookValue = null;
        // viewModel
        CoachEditBusinessViewModel viewModel = mViewModel;
        // viewModel.linkedin.value
        java.lang.String viewModelLinkedinValue = null;
        // viewModel.twitter
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTwitter = null;
        // viewModel.tiktok
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTiktok = null;
        // viewModel.twitter.value
        java.lang.String viewModelTwitterValue = null;
        // viewModel.postCode.value
        java.lang.String viewModelPostCodeValue = null;
        // viewModel.linkedin
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLinkedin = null;
        // viewModel.instagram.value
        java.lang.String viewModelInstagramValue = null;
        // viewModel.bizName.value
        java.lang.String viewModelBizNameValue = null;
        // viewModel.postCode
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPostCode = null;
        // viewModel.instagram
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInstagram = null;
        // viewModel.tiktok.value
        java.lang.String viewModelTiktokValue = null;

        // The mask 0x7ff covers all eleven flag bits. If none is set, the whole read phase is
        // skipped and every local value stays null.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // The mask 0x601 is the bizAddress bit plus the view-model bit (0x200) plus the
            // full-pass bit (0x400). Replacing the view model or calling invalidateAll therefore
            // re-reads this property along with the other eight.
            if ((dirtyFlags & 0x601L) != 0) {

                    // When mViewModel is null the LiveData local stays null, so the registration
                    // below drops any earlier observation and the field is later set to null text.
                    if (viewModel != null) {
                        // read viewModel.bizAddress
                        viewModelBizAddress = viewModel.getBizAddress();
                    }
                    // Observes the current bizAddress LiveData in slot 0. Its changes reach
                    // onFieldChange with local id 0. Registering a different object moves the
                    // observation over to it, so a view model that returns a new LiveData is still
                    // followed.
                    updateLiveDataRegistration(0, viewModelBizAddress);


                    // A null getValue() result, which happens when nothing has been set yet, is
                    // passed on unchanged, and setText then shows empty text.
                    if (viewModelBizAddress != null) {
                        // read viewModel.bizAddress.value
                        viewModelBizAddressValue = viewModelBizAddress.getValue();
                    }
            }
            // Description branch with mask 0x602. It uses registration slot 1, matching case 1 in
            // onFieldChange.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateLiveDataRegistration(1, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.value
                        viewModelDescriptionValue = viewModelDescription.getValue();
                    }
            }
            // Facebook branch with mask 0x604. It uses registration slot 2, matching case 2 in
            // onFieldChange.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.facebook
                        viewModelFacebook = viewModel.getFacebook();
                    }
                    updateLiveDataRegistration(2, viewModelFacebook);


                    if (viewModelFacebook != null) {
                        // read viewModel.facebook.value
                        viewModelFacebookValue = viewModelFacebook.getValue();
                    }
            }
            // Instagram branch with mask 0x608. It uses registration slot 3, matching case 3 in
            // onFieldChange.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.instagram
                        viewModelInstagram = viewModel.getInstagram();
                    }
                    updateLiveDataRegistration(3, viewModelInstagram);


                    if (viewModelInstagram != null) {
                        // read viewModel.instagram.value
                        viewModelInstagramValue = viewModelInstagram.getValue();
                    }
            }
            // Post-code branch with mask 0x610. It uses registration slot 4, matching case 4 in
            // onFieldChange.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.postCode
                        viewModelPostCode = viewModel.getPostCode();
                    }
                    updateLiveDataRegistration(4, viewModelPostCode);


                    if (viewModelPostCode != null) {
                        // read viewModel.postCode.value
                        viewModelPostCodeValue = viewModelPostCode.getValue();
                    }
            }
            // Business-name branch with mask 0x620. It uses registration slot 5, matching case 5
            // in onFieldChange.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bizName
                        viewModelBizName = viewModel.getBizName();
                    }
                    updateLiveDataRegistration(5, viewModelBizName);


                    if (viewModelBizName != null) {
                        // read viewModel.bizName.value
                        viewModelBizNameValue = viewModelBizName.getValue();
                    }
            }
            // TikTok branch with mask 0x640. It uses registration slot 6, matching case 6 in
            // onFieldChange.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tiktok
                        viewModelTiktok = viewModel.getTiktok();
                    }
                    updateLiveDataRegistration(6, viewModelTiktok);


                    if (viewModelTiktok != null) {
                        // read viewModel.tiktok.value
                        viewModelTiktokValue = viewModelTiktok.getValue();
                    }
            }
            // LinkedIn branch with mask 0x680. It uses registration slot 7, matching case 7 in
            // onFieldChange.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.linkedin
                        viewModelLinkedin = viewModel.getLinkedin();
                    }
                    updateLiveDataRegistration(7, viewModelLinkedin);


                    if (viewModelLinkedin != null) {
                        // read viewModel.linkedin.value
                        viewModelLinkedinValue = viewModelLinkedin.getValue();
                    }
            }
            // Twitter branch with mask 0x700. It uses registration slot 8, matching case 8 in
            // onFieldChange.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.twitter
                        viewModelTwitter = viewModel.getTwitter();
                    }
                    updateLiveDataRegistration(8, viewModelTwitter);


                    if (viewModelTwitter != null) {
                        // read viewModel.twitter.value
                        viewModelTwitterValue = viewModelTwitter.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {
            // api target 1
            this.btnSave.setOnClickListener(saveClickListener);
            // Text watchers and the save listener are attached only on a full pass (bit 0x400),
            // not on every property change. Each watcher only forwards changes to its inverse
            // listener; the before and on text-changed hooks are left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressChangedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextBusinessDesc, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, descriptionChangedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextBusinessName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameChangedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextFacebook, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, facebookChangedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextInstagram, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, instagramChangedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextLinkedin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, linkedinChangedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextPostCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, postCodeChangedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextTiktok, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tiktokChangedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextTwitter, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, twitterChangedListener);
        }
        // The apply phase reuses the same masks as the read phase, so a field is written only when
        // its value was just read. TextViewBindingAdapter.setText compares the new value with the
        // field's current text and returns early when they match, so echoing a user's own edit
        // back does not reset the cursor or loop.
        if ((dirtyFlags & 0x601L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextAddress, viewModelBizAddressValue);
        }
        // Applies the description read under mask 0x602.
        if ((dirtyFlags & 0x602L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextBusinessDesc, viewModelDescriptionValue);
        }
        // Applies the business name read under mask 0x620.
        if ((dirtyFlags & 0x620L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextBusinessName, viewModelBizNameValue);
        }
        // Applies the Facebook value read under mask 0x604.
        if ((dirtyFlags & 0x604L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFacebook, viewModelFacebookValue);
        }
        // Applies the Instagram value read under mask 0x608.
        if ((dirtyFlags & 0x608L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextInstagram, viewModelInstagramValue);
        }
        // Applies the LinkedIn value read under mask 0x680.
        if ((dirtyFlags & 0x680L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextLinkedin, viewModelLinkedinValue);
        }
        // Applies the post code read under mask 0x610.
        if ((dirtyFlags & 0x610L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextPostCode, viewModelPostCodeValue);
        }
        // Applies the TikTok value read under mask 0x640.
        if ((dirtyFlags & 0x640L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextTiktok, viewModelTiktokValue);
        }
        // Applies the Twitter value read under mask 0x700.
        if ((dirtyFlags & 0x700L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextTwitter, viewModelTwitterValue);
        }
    }
    /**
     * Receives clicks from saveClickListener, which was created with source id 1. sourceId and the
     * clicked view are not examined, so any click routed here triggers a save.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        CoachEditBusinessViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click made while no view model is set does nothing, rather than failing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Saving is left entirely to the view model. The values it saves come from its
            // LiveData fields, which the text watchers above keep up to date as the user types.
            viewModel.save();
        }
    }
}
