/*
 * Keeps nine text inputs of the coach detail form in two-way sync with string LiveData fields of a
 * CoachDetailViewModel. The constructor receives a 50-slot view array built from the root view and
 * the sViewsWithIds table, hands the views to the superclass and schedules a full bind. A LiveData
 * change or a new view model sets bits in mDirtyFlags. executeBindings takes and clears those
 * bits, re-reads only the affected fields and pushes their values into the inputs. In the other
 * direction, text watchers attached on a full bind call one InverseBindingListener per input,
 * which writes the typed text back into the matching LiveData.
 */
package uk.co.torrevik.onexp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.torrevik.onexp.R;

/**
 * Only the root scroll view is held here; the other view fields and mViewModel are inherited from
 * FragmentCoachDetailBinding and are filled by the super call in the private constructor.
 */
public class FragmentCoachDetailBindingImpl extends FragmentCoachDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts are bound by this class, so mapBindings receives null for them.
        sIncludes = null;
        // Maps each layout id that has no binding expression to its slot in the bindings array;
        // slots 10 to 49 are assigned here, while slots 0 to 9 hold the root and the nine bound
        // edit texts and are not listed.
        sViewsWithIds = new SparseIntArray();
        // Each put pairs a layout id with the index that the private constructor later casts, so
        // changing a number here without changing the matching cast hands the wrong view to the
        // superclass.
        sViewsWithIds.put(R.id.textView2, 10);
        sViewsWithIds.put(R.id.text_business_name, 11);
        sViewsWithIds.put(R.id.businessNameTextLayout, 12);
        sViewsWithIds.put(R.id.text_business_desc, 13);
        sViewsWithIds.put(R.id.businessDescTextLayout, 14);
        sViewsWithIds.put(R.id.textBusinessAdress, 15);
        sViewsWithIds.put(R.id.businessAdressLayout, 16);
        sViewsWithIds.put(R.id.text_poscode, 17);
        sViewsWithIds.put(R.id.businessPostCodeLayout, 18);
        sViewsWithIds.put(R.id.text_country, 19);
        // Slot 20 is cast to a CountryPickerView in the constructor, and no binding expression
        // reads or writes it.
        sViewsWithIds.put(R.id.countryLayout, 20);
        sViewsWithIds.put(R.id.text_sport, 21);
        sViewsWithIds.put(R.id.sport_layout, 22);
        // Slot 23 is an AutoCompleteTextView with only an id, so unlike the nine edit texts it
        // gets no text sync with the view model.
        sViewsWithIds.put(R.id.edit_text_sport, 23);
        sViewsWithIds.put(R.id.text_social_media, 24);
        sViewsWithIds.put(R.id.text_twitter, 25);
        sViewsWithIds.put(R.id.twitterLayout, 26);
        sViewsWithIds.put(R.id.text_facebook, 27);
        sViewsWithIds.put(R.id.facebookLayout, 28);
        sViewsWithIds.put(R.id.text_instagram, 29);
        sViewsWithIds.put(R.id.instagramLayout, 30);
        sViewsWithIds.put(R.id.text_linkedin, 31);
        sViewsWithIds.put(R.id.linkedinLayout, 32);
        sViewsWithIds.put(R.id.text_tiktok, 33);
        sViewsWithIds.put(R.id.tiktokLayout, 34);
        sViewsWithIds.put(R.id.textProfile, 35);
        sViewsWithIds.put(R.id.cardViewPic, 36);
        sViewsWithIds.put(R.id.imageViewPic, 37);
        sViewsWithIds.put(R.id.textLogo, 38);
        sViewsWithIds.put(R.id.cardViewLogo, 39);
        sViewsWithIds.put(R.id.imageViewLogo, 40);
        sViewsWithIds.put(R.id.textViewLogo, 41);
        sViewsWithIds.put(R.id.btnUploadPic, 42);
        sViewsWithIds.put(R.id.profile_pic_upload_progress_bar, 43);
        sViewsWithIds.put(R.id.btnUploadLogo, 44);
        sViewsWithIds.put(R.id.logo_upload_progress_bar, 45);
        sViewsWithIds.put(R.id.text_image_warning, 46);
        sViewsWithIds.put(R.id.btnCancel, 47);
        sViewsWithIds.put(R.id.btnNext, 48);
        // The highest slot is 49, which is why the array passed to mapBindings has 50 entries.
        sViewsWithIds.put(R.id.btn_next_progressBar, 49);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextAddressTextChanged = new androidx.databinding.InverseBindingListener() {
        // Called from the text watcher that executeBindings attaches to the address input; it
        // copies the current text into viewModel.getBizAddress().
        @Override
        public void onChange() {
            // The text is read first, so the stored value is whatever the field shows when the
            // watcher fires.
            String addressText = (java.lang.String)androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextAddress);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBizAddress() != null
            boolean viewModelBizAddressJavaLangObjectNull = false;
            // viewModel
            uk.co.torrevik.onexp.onboarding.coach.CoachDetailViewModel viewModel = mViewModel;
            // viewModel.getBizAddress()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBizAddress = null;


            // mViewModel is read at callback time, so after setViewModel swaps models the typed
            // text goes to the new one; with no model set, the text stays in the view and is not
            // stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBizAddress = viewModel.getBizAddress();

                // A getter that returns null LiveData is skipped in the same way as a missing
                // model.
                viewModelBizAddressJavaLangObjectNull = (viewModelBizAddress) != (null);
                if (viewModelBizAddressJavaLangObjectNull) {


                    // setValue is allowed here because text watchers run on the main thread. The
                    // LiveData observed through slot 0 then reports the change, flag 0x1 is set
                    // and a rebind writes the same text back, which TextViewBindingAdapter.setText
                    // skips because the text is unchanged.
                    viewModelBizAddress.setValue(((java.lang.String) addressText));
                }
            }
        }
    };
    /**
     * Same pattern for the business description input and getDescription(); the change comes back
     * through slot 1 as flag 0x2.
     */
    private androidx.databinding.InverseBindingListener editTextBusinessDescTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String businessDescText = (java.lang.String)androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextBusinessDesc);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getDescription() != null
            boolean viewModelDescriptionJavaLangObjectNull = false;
            // viewModel
            uk.co.torrevik.onexp.onboarding.coach.CoachDetailViewModel viewModel = mViewModel;
            // viewModel.getDescription()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;


            // A null model or description LiveData drops the typed description.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDescription = viewModel.getDescription();

                viewModelDescriptionJavaLangObjectNull = (viewModelDescription) != (null);
                if (viewModelDescriptionJavaLangObjectNull) {


                    viewModelDescription.setValue(((java.lang.String) businessDescText));
                }
            }
        }
    };
    /**
     * Same pattern for the business name input and getBizName(); note that bizName uses slot 5 and
     * flag 0x20, not the next number after description.
     */
    private androidx.databinding.InverseBindingListener editTextBusinessNameTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String businessNameText = (java.lang.String)androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextBusinessName);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBizName() != null
            boolean viewModelBizNameJavaLangObjectNull = false;
            // viewModel
            uk.co.torrevik.onexp.onboarding.coach.CoachDetailViewModel viewModel = mViewModel;
            // viewModel.getBizName()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBizName = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBizName = viewModel.getBizName();

                viewModelBizNameJavaLangObjectNull = (viewModelBizName) != (null);
                if (viewModelBizNameJavaLangObjectNull) {


                    viewModelBizName.setValue(((java.lang.String) businessNameText));
                }
            }
        }
    };
    /**
     * Same pattern for the Facebook input and getFacebook(), observed through slot 2, flag 0x4.
     */
    private androidx.databinding.InverseBindingListener editTextFacebookTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String facebookText = (java.lang.String)androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextFacebook);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getFacebook() != null
            boolean viewModelFacebookJavaLangObjectNull = false;
            // viewModel
            uk.co.torrevik.onexp.onboarding.coach.CoachDetailViewModel viewModel = mViewModel;
            // viewModel.getFacebook()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFacebook = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFacebook = viewModel.getFacebook();

                viewModelFacebookJavaLangObjectNull = (viewModelFacebook) != (null);
                if (viewModelFacebookJavaLangObjectNull) {


                    viewModelFacebook.setValue(((java.lang.String) facebookText));
                }
            }
        }
    };
    /**
     * Same pattern for the Instagram input and getInstagram(), observed through slot 3, flag 0x8.
     */
    private androidx.databinding.InverseBindingListener editTextInstagramTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String instagramText = (java.lang.String)androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextInstagram);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getInstagram() != null
            boolean viewModelInstagramJavaLangObjectNull = false;
            // viewModel
            uk.co.torrevik.onexp.onboarding.coach.CoachDetailViewModel viewModel = mViewModel;
            // viewModel.getInstagram()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInstagram = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInstagram = viewModel.getInstagram();

                viewModelInstagramJavaLangObjectNull = (viewModelInstagram) != (null);
                if (viewModelInstagramJavaLangObjectNull) {


                    viewModelInstagram.setValue(((java.lang.String) instagramText));
                }
            }
        }
    };
    /**
     * Same pattern for the LinkedIn input and getLinkedin(), observed through slot 7, flag 0x80.
     */
    private androidx.databinding.InverseBindingListener editTextLinkedinTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String linkedinText = (java.lang.String)androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextLinkedin);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getLinkedin() != null
            boolean viewModelLinkedinJavaLangObjectNull = false;
            // viewModel
            uk.co.torrevik.onexp.onboarding.coach.CoachDetailViewModel viewModel = mViewModel;
            // viewModel.getLinkedin()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLinkedin = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLinkedin = viewModel.getLinkedin();

                viewModelLinkedinJavaLangObjectNull = (viewModelLinkedin) != (null);
                if (viewModelLinkedinJavaLangObjectNull) {


                    viewModelLinkedin.setValue(((java.lang.String) linkedinText));
                }
            }
        }
    };
    /**
     * Same pattern for the post code input and getPostCode(), observed through slot 4, flag 0x10.
     */
    private androidx.databinding.InverseBindingListener editTextPostCodeTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String postCodeText = (java.lang.String)androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextPostCode);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPostCode() != null
            boolean viewModelPostCodeJavaLangObjectNull = false;
            // viewModel
            uk.co.torrevik.onexp.onboarding.coach.CoachDetailViewModel viewModel = mViewModel;
            // viewModel.getPostCode()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPostCode = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPostCode = viewModel.getPostCode();

                viewModelPostCodeJavaLangObjectNull = (viewModelPostCode) != (null);
                if (viewModelPostCodeJavaLangObjectNull) {


                    viewModelPostCode.setValue(((java.lang.String) postCodeText));
                }
            }
        }
    };
    /**
     * Same pattern for the TikTok input and getTiktok(), observed through slot 6, flag 0x40.
     */
    private androidx.databinding.InverseBindingListener editTextTiktokTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String tiktokText = (java.lang.String)androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextTiktok);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getTiktok() != null
            boolean viewModelTiktokJavaLangObjectNull = false;
            // viewModel
            uk.co.torrevik.onexp.onboarding.coach.CoachDetailViewModel viewModel = mViewModel;
            // viewModel.getTiktok()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTiktok = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTiktok = viewModel.getTiktok();

                viewModelTiktokJavaLangObjectNull = (viewModelTiktok) != (null);
                if (viewModelTiktokJavaLangObjectNull) {


                    viewModelTiktok.setValue(((java.lang.String) tiktokText));
                }
            }
        }
    };
    /**
     * Same pattern for the Twitter input and getTwitter(), observed through slot 8, flag 0x100,
     * the last of the nine LiveData flags.
     */
    private androidx.databinding.InverseBindingListener editTextTwitterTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String twitterText = (java.lang.String)androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextTwitter);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getTwitter() != null
            boolean viewModelTwitterJavaLangObjectNull = false;
            // viewModel
            uk.co.torrevik.onexp.onboarding.coach.CoachDetailViewModel viewModel = mViewModel;
            // viewModel.getTwitter()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTwitter = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTwitter = viewModel.getTwitter();

                viewModelTwitterJavaLangObjectNull = (viewModelTwitter) != (null);
                if (viewModelTwitterJavaLangObjectNull) {


                    viewModelTwitter.setValue(((java.lang.String) twitterText));
                }
            }
        }
    };

    /**
     * Entry point used when the layout is inflated: mapBindings walks the view tree under root and
     * fills one array entry per slot before the private constructor casts them.
     */
    public FragmentCoachDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 50 is one more than the highest slot in sViewsWithIds (49).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private FragmentCoachDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots this binding may register, matching localFieldId
        // 0 to 8 in onFieldChange and the updateLiveDataRegistration calls in executeBindings; the
        // casts follow the superclass constructor's parameter order, so slot numbers here are not
        // ascending.
        super(bindingComponent, root, 9
            , (android.widget.Button) bindings[47]
            , (android.widget.Button) bindings[48]
            , (android.widget.ProgressBar) bindings[49]
            , (com.google.android.material.button.MaterialButton) bindings[44]
            , (com.google.android.material.button.MaterialButton) bindings[42]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[39]
            , (com.google.android.material.card.MaterialCardView) bindings[36]
            , (com.hbb20.CountryPickerView) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.AutoCompleteTextView) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[37]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[45]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[43]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[41]
            , (com.google.android.material.textfield.TextInputLayout) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            );
        // Tags on the nine bound edit texts are reset to null once their references are held in
        // the inherited fields.
        this.editTextAddress.setTag(null);
        this.editTextBusinessDesc.setTag(null);
        this.editTextBusinessName.setTag(null);
        this.editTextFacebook.setTag(null);
        this.editTextInstagram.setTag(null);
        this.editTextLinkedin.setTag(null);
        this.editTextPostCode.setTag(null);
        this.editTextTiktok.setTag(null);
        this.editTextTwitter.setTag(null);
        // Slot 0 is the layout root, cast to NestedScrollView and kept only in this class.
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Sets the full-bind flag and schedules a pass; without it no rebind would be requested,
        // so the inputs would stay empty and have no watchers until some LiveData fired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value of mDirtyFlags is
                // replaced by 0x400 alone. That is enough because every mask tested in
                // executeBindings includes 0x400 (0x601 through 0x700, and 0x7ff), so a full bind
                // refreshes every input and reattaches all nine watchers.
                mDirtyFlags = 0x400L;
        }
        // Asks the binding machinery to run executeBindings later rather than now, so several
        // invalidations before that pass share one run.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some value has not yet been pushed to the views; executeBindings
            // zeroes the field, so this turns false after each pass until the next change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // There are no included bindings, so there are no child bindings whose pending state must
        // be checked.
        return false;
    }

    /**
     * Generic setter used when the variable is set by id; the cast throws ClassCastException for
     * an object that is not a CoachDetailViewModel, while null passes through and clears the
     * model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 33 is accepted, the same id that setViewModel announces through
        // notifyPropertyChanged.
        if (33 == variableId) {
            setViewModel((uk.co.torrevik.onexp.onboarding.coach.CoachDetailViewModel) variable);
        }
        else {
            // Any other id reports false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable uk.co.torrevik.onexp.onboarding.coach.CoachDetailViewModel ViewModel) {
        // The field is written before the flag, so a pass that sees 0x200 also reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x200 is in every per-field mask, so the next pass re-reads all nine LiveData
            // fields from the new model and moves each slot's registration to them; the text
            // watchers are not reattached because 0x400 is not set. For example, if the new
            // model's getTwitter() holds "x", mask 0x700 matches and the Twitter input is set to
            // "x".
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding's own properties that variable 33 changed.
        notifyPropertyChanged(33);
        // Schedules the pass that consumes flag 0x200.
        super.requestRebind();
    }

    /**
     * Called by the LiveData observers registered in executeBindings; localFieldId is the slot
     * used at registration, and a true result tells the superclass that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number equals the bit position of its dirty flag, for example slot 4 maps to 1
        // << 4 = 0x10 for postCode.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBizAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFacebook((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelInstagram((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPostCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBizName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTiktok((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelLinkedin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelTwitter((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Slots outside 0 to 8 are ignored and cause no rebind.
        return false;
    }
    /**
     * Sets bit 0 (0x1) only when fieldId is 0; any other fieldId reports no change and leaves the
     * flags untouched.
     */
    private boolean onChangeViewModelBizAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBizAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Locked because these writes can race with the read-and-clear at the start of
                    // executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2), read by mask 0x602 for the description input.
     */
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4), read by mask 0x604 for the Facebook input.
     */
    private boolean onChangeViewModelFacebook(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFacebook, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8), read by mask 0x608 for the Instagram input.
     */
    private boolean onChangeViewModelInstagram(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInstagram, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10), read by mask 0x610 for the post code input.
     */
    private boolean onChangeViewModelPostCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPostCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20), read by mask 0x620 for the business name input.
     */
    private boolean onChangeViewModelBizName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBizName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40), read by mask 0x640 for the TikTok input.
     */
    private boolean onChangeViewModelTiktok(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTiktok, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80), read by mask 0x680 for the LinkedIn input.
     */
    private boolean onChangeViewModelLinkedin(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLinkedin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100), read by mask 0x700 for the Twitter input.
     */
    private boolean onChangeViewModelTwitter(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTwitter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the scheduled pass in four steps: snapshot the dirty bits, read each affected LiveData
     * from the current model, refresh the observer registrations, then write values to the inputs
     * and, on a full bind, attach the watchers.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing mDirtyFlags in one locked block means a change that arrives while
        // views are being updated sets a fresh bit and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value stays null unless its mask matched, and the setText calls below use the same
        // masks, so a null is written only when the model, its LiveData or the held value is null.
        java.lang.String viewModelBizAddressValue = null;
        java.lang.String viewModelDescriptionValue = null;
        java.lang.String viewModelFacebookValue = null;
        java.lang.String viewModelInstagramValue = null;
        java.lang.String viewModelPostCodeValue = null;
        java.lang.String viewModelBizNameValue = null;
        java.lang.String viewModelTiktokValue = null;
        java.lang.String viewModelLinkedinValue = null;
        java.lang.String viewModelTwitterValue = null;
        // The model is read once, so every field in this pass comes from the same model even if
        // setViewModel runs in the meantime.
        uk.co.torrevik.onexp.onboarding.coach.CoachDetailViewModel viewModel = mViewModel;

        // 0x7ff covers all eleven flags, bits 0 to 10; a zero snapshot skips every read.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is 0x400 | 0x200 | 0x1, so the address is re-read on a full bind, on a new
            // model or when its own LiveData fires; with only 0x8 set, 0x8 & 0x601 is 0 and this
            // block is skipped.
            if ((dirtyFlags & 0x601L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    // read viewModel.getBizAddress()
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBizAddress = null;
                    // read viewModel.getBizAddress().getValue()
                    java.lang.String viewModelBizAddressGetValue = null;
                // With no model, viewModelBizAddress stays null and the registration below clears
                // slot 0.
                if (viewModelJavaLangObjectNull) {


                    viewModelBizAddress = viewModel.getBizAddress();
                }
                // Called even when the LiveData is null, which drops slot 0's hold on any LiveData
                // it followed before, so an old model's address stops marking this binding dirty;
                // a non-null LiveData is observed from now on and reports as localFieldId 0.
                updateLiveDataRegistration(0, viewModelBizAddress);


                // A LiveData that has no value yet yields null, and that null is what setText
                // receives.
                if (viewModelBizAddress != null) {
                    // read viewModel.getBizAddress().getValue()
                    viewModelBizAddressGetValue = viewModelBizAddress.getValue();
                }

                viewModelBizAddressValue = viewModelBizAddressGetValue;
            }
            // 0x602 is the description bit 0x2 plus the model and full-bind bits.
            if ((dirtyFlags & 0x602L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    // read viewModel.getDescription()
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
                    // read viewModel.getDescription().getValue()
                    java.lang.String viewModelDescriptionGetValue = null;
                if (viewModelJavaLangObjectNull) {


                    viewModelDescription = viewModel.getDescription();
                }
                // Slot 1 must match the case in onFieldChange that sets 0x2, or description
                // changes would mark the wrong input dirty.
                updateLiveDataRegistration(1, viewModelDescription);


                if (viewModelDescription != null) {
                    // read viewModel.getDescription().getValue()
                    viewModelDescriptionGetValue = viewModelDescription.getValue();
                }

                viewModelDescriptionValue = viewModelDescriptionGetValue;
            }
            // 0x604 is the Facebook bit 0x4 plus 0x600.
            if ((dirtyFlags & 0x604L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    // read viewModel.getFacebook()
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFacebook = null;
                    // read viewModel.getFacebook().getValue()
                    java.lang.String viewModelFacebookGetValue = null;
                if (viewModelJavaLangObjectNull) {


                    viewModelFacebook = viewModel.getFacebook();
                }
                // Slot 2 pairs with onChangeViewModelFacebook and flag 0x4.
                updateLiveDataRegistration(2, viewModelFacebook);


                if (viewModelFacebook != null) {
                    // read viewModel.getFacebook().getValue()
                    viewModelFacebookGetValue = viewModelFacebook.getValue();
                }

                viewModelFacebookValue = viewModelFacebookGetValue;
            }
            // 0x608 is the Instagram bit 0x8 plus 0x600.
            if ((dirtyFlags & 0x608L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    // read viewModel.getInstagram()
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInstagram = null;
                    // read viewModel.getInstagram().getValue()
                    java.lang.String viewModelInstagramGetValue = null;
                if (viewModelJavaLangObjectNull) {


                    viewModelInstagram = viewModel.getInstagram();
                }
                // Slot 3 pairs with onChangeViewModelInstagram and flag 0x8.
                updateLiveDataRegistration(3, viewModelInstagram);


                if (viewModelInstagram != null) {
                    // read viewModel.getInstagram().getValue()
                    viewModelInstagramGetValue = viewModelInstagram.getValue();
                }

                viewModelInstagramValue = viewModelInstagramGetValue;
            }
            // 0x610 is the post code bit 0x10 plus 0x600.
            if ((dirtyFlags & 0x610L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    // read viewModel.getPostCode()
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPostCode = null;
                    // read viewModel.getPostCode().getValue()
                    java.lang.String viewModelPostCodeGetValue = null;
                if (viewModelJavaLangObjectNull) {


                    viewModelPostCode = viewModel.getPostCode();
                }
                // Slot 4 pairs with onChangeViewModelPostCode and flag 0x10.
                updateLiveDataRegistration(4, viewModelPostCode);


                if (viewModelPostCode != null) {
                    // read viewModel.getPostCode().getValue()
                    viewModelPostCodeGetValue = viewModelPostCode.getValue();
                }

                viewModelPostCodeValue = viewModelPostCodeGetValue;
            }
            // 0x620 is the business name bit 0x20 plus 0x600.
            if ((dirtyFlags & 0x620L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    // read viewModel.getBizName()
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBizName = null;
                    // read viewModel.getBizName().getValue()
                    java.lang.String viewModelBizNameGetValue = null;
                if (viewModelJavaLangObjectNull) {


                    viewModelBizName = viewModel.getBizName();
                }
                // Slot 5 pairs with onChangeViewModelBizName and flag 0x20.
                updateLiveDataRegistration(5, viewModelBizName);


                if (viewModelBizName != null) {
                    // read viewModel.getBizName().getValue()
                    viewModelBizNameGetValue = viewModelBizName.getValue();
                }

                viewModelBizNameValue = viewModelBizNameGetValue;
            }
            // 0x640 is the TikTok bit 0x40 plus 0x600.
            if ((dirtyFlags & 0x640L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    // read viewModel.getTiktok()
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTiktok = null;
                    // read viewModel.getTiktok().getValue()
                    java.lang.String viewModelTiktokGetValue = null;
                if (viewModelJavaLangObjectNull) {


                    viewModelTiktok = viewModel.getTiktok();
                }
                // Slot 6 pairs with onChangeViewModelTiktok and flag 0x40.
                updateLiveDataRegistration(6, viewModelTiktok);


                if (viewModelTiktok != null) {
                    // read viewModel.getTiktok().getValue()
                    viewModelTiktokGetValue = viewModelTiktok.getValue();
                }

                viewModelTiktokValue = viewModelTiktokGetValue;
            }
            // 0x680 is the LinkedIn bit 0x80 plus 0x600.
            if ((dirtyFlags & 0x680L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    // read viewModel.getLinkedin()
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLinkedin = null;
                    // read viewModel.getLinkedin().getValue()
                    java.lang.String viewModelLinkedinGetValue = null;
                if (viewModelJavaLangObjectNull) {


                    viewModelLinkedin = viewModel.getLinkedin();
                }
                // Slot 7 pairs with onChangeViewModelLinkedin and flag 0x80.
                updateLiveDataRegistration(7, viewModelLinkedin);


                if (viewModelLinkedin != null) {
                    // read viewModel.getLinkedin().getValue()
                    viewModelLinkedinGetValue = viewModelLinkedin.getValue();
                }

                viewModelLinkedinValue = viewModelLinkedinGetValue;
            }
            // 0x700 is 0x400 | 0x200 | 0x100, the Twitter bit plus the model and full-bind bits.
            if ((dirtyFlags & 0x700L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    // read viewModel.getTwitter()
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTwitter = null;
                    // read viewModel.getTwitter().getValue()
                    java.lang.String viewModelTwitterGetValue = null;
                if (viewModelJavaLangObjectNull) {


                    viewModelTwitter = viewModel.getTwitter();
                }
                // Slot 8, the last of the nine slots declared in the super call, pairs with
                // onChangeViewModelTwitter and flag 0x100.
                updateLiveDataRegistration(8, viewModelTwitter);


                if (viewModelTwitter != null) {
                    // read viewModel.getTwitter().getValue()
                    viewModelTwitterGetValue = viewModelTwitter.getValue();
                }

                viewModelTwitterValue = viewModelTwitterGetValue;
            }
        }
        // Each input is written under the same mask that guarded its read, so it is only set from
        // a value read in this pass.
        if ((dirtyFlags & 0x601L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the text is already
            // equal, which keeps the cursor in place after an inverse update echoes back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextAddress, viewModelBizAddressValue);
        }
        // Only a full bind (0x400 from invalidateAll) attaches the watchers. A new view model does
        // not need them reattached, because each listener looks up mViewModel when it fires.
        if ((dirtyFlags & 0x400L) != 0) {

            // Each call passes null for the before, on and after callbacks, so the only thing
            // notified of a text change is the inverse listener for that input.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextAddressTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextBusinessDesc, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextBusinessDescTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextBusinessName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextBusinessNameTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextFacebook, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextFacebookTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextInstagram, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextInstagramTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextLinkedin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextLinkedinTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextPostCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextPostCodeTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextTiktok, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextTiktokTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextTwitter, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextTwitterTextChanged);
        }
        // Mask 0x602 writes the description read from slot 1.
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextBusinessDesc, viewModelDescriptionValue);
        }
        // Mask 0x620 writes the business name read from slot 5.
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextBusinessName, viewModelBizNameValue);
        }
        // Mask 0x604 writes the Facebook value read from slot 2.
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFacebook, viewModelFacebookValue);
        }
        // Mask 0x608 writes the Instagram value read from slot 3.
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextInstagram, viewModelInstagramValue);
        }
        // Mask 0x680 writes the LinkedIn value read from slot 7.
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextLinkedin, viewModelLinkedinValue);
        }
        // Mask 0x610 writes the post code read from slot 4.
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextPostCode, viewModelPostCodeValue);
        }
        // Mask 0x640 writes the TikTok value read from slot 6.
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextTiktok, viewModelTiktokValue);
        }
        // Mask 0x700 writes the Twitter value read from slot 8.
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextTwitter, viewModelTwitterValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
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
}
