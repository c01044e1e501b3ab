/*
 * Binds the new-product form to a NewProductViewModel: five MutableLiveData values (product name,
 * description, price, lesson and postage) are pushed into views, and edits to the name,
 * description and price fields are written back through InverseBindingListeners. The shared state
 * is mDirtyFlags, a bit set guarded by synchronized(this). LiveData callbacks, setViewModel and
 * invalidateAll set bits and request a rebind. executeBindings then takes and clears the bits,
 * re-reads only the values whose masks match, and writes them to the views. The constructor maps
 * the views first and then calls invalidateAll, so the first pass binds every value and attaches
 * the text watchers.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import uk.co.torrevik.onexp.R;

/**
 * Concrete binding for FragmentCoachNewProductBinding: the base class holds the typed view fields
 * that the private constructor passes up, and this class adds the dirty-flag tracking and the
 * two-way text bindings.
 */
public class FragmentCoachNewProductBindingImpl extends FragmentCoachNewProductBinding {

    /**
     * No included layouts are registered here; the two ItemLineBinding includes at slots 7 and 8
     * are bound by hand in the constructor instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the array built by mapBindings. Slots 7 to 25 come from this
     * table. Slots 0 to 6 hold the root, the inner layout and the five bound views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 and 8 are the roots of the two included item lines.
        sViewsWithIds.put(R.id.include10, 7);
        sViewsWithIds.put(R.id.include11, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.productNameTextLayout, 10);
        sViewsWithIds.put(R.id.productDescTextLayout, 11);
        sViewsWithIds.put(R.id.text_view_tutorial, 12);
        sViewsWithIds.put(R.id.textView19, 13);
        sViewsWithIds.put(R.id.shopImage, 14);
        sViewsWithIds.put(R.id.btnAddProduct, 15);
        sViewsWithIds.put(R.id.textViewPrice, 16);
        sViewsWithIds.put(R.id.priceInputLayout, 17);
        sViewsWithIds.put(R.id.postageInputLayout, 18);
        sViewsWithIds.put(R.id.currencyTextLayout, 19);
        sViewsWithIds.put(R.id.editTextCurrency, 20);
        sViewsWithIds.put(R.id.onlineLessonSwitch, 21);
        sViewsWithIds.put(R.id.onlineLessonLearnMore, 22);
        sViewsWithIds.put(R.id.btnCancel, 23);
        sViewsWithIds.put(R.id.btnSave, 24);
        sViewsWithIds.put(R.id.guideline2, 25);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * mboundView1 is the inner layout at slot 1; executeBindings applies the system-window padding
     * call to it on a full rebind.
     */
    @NonNull
    private final ConstraintLayout mboundView1;

    /**
     * mapBindings walks the view tree from root and fills a 26-slot array (indices 0 to 25) from
     * view tags and sViewsWithIds. The array is then handed to the private constructor.
     */
    public FragmentCoachNewProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentCoachNewProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count, one per LiveData; it matches cases 0 to 4 in
        // onFieldChange and the indexes passed to updateLiveDataRegistration. Slots 7 and 8 are
        // wrapped with ItemLineBinding.bind only when present, and otherwise passed as null.
        super(bindingComponent, root, 5
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (android.widget.Button) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (android.widget.AutoCompleteTextView) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , bindings[7] != null ? ItemLineBinding.bind((View) bindings[7]) : null
            , bindings[8] != null ? ItemLineBinding.bind((View) bindings[8]) : null
            , (android.widget.TextView) bindings[22]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            );
        // The tags that mapBindings used to find these views are reset to null once each view is
        // held in a field.
        this.btnTutorial.setTag(null);
        this.editTextPostage.setTag(null);
        this.editTextPrice.setTag(null);
        this.editTextProductDesc.setTag(null);
        this.editTextProductName.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag links the root view back to this binding before the first rebind is
        // scheduled.
        setRootTag(root);
        // mDirtyFlags starts as all ones from its field initializer, which runs before this
        // constructor body. invalidateAll narrows it to 0x40, which still matches every mask in
        // executeBindings.
        invalidateAll();
    }

    /**
     * Assigns only flag 6 (0x40) rather than OR-ing it in. Every mask tested in executeBindings
     * contains 0x40, so one pass re-reads all five values and also runs the setup in the 0x40-only
     * branch.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, from the moment a change is recorded until
     * executeBindings takes and clears the flags.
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
     * Each of the five handlers sets its own bit from the flag mapping when its LiveData reports
     * fieldId 0, and returns true so that the base class treats the binding as dirty. Any other
     * fieldId returns false and marks nothing.
     */
    private boolean onChangeViewModelProductName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProductName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductDesc(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProductDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLesson(androidx.lifecycle.MutableLiveData<uk.co.torrevik.onexp.api.apimodels.Lesson> ViewModelLesson, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPostage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPostage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the index given to updateLiveDataRegistration: 0 is the name, 1 the
     * description, 2 the price, 3 the lesson and 4 the postage. An unknown index returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProductName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProductDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLesson((androidx.lifecycle.MutableLiveData<uk.co.torrevik.onexp.api.apimodels.Lesson>) object, fieldId);
            case 4 :
                return onChangeViewModelPostage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Sets flag 5 (0x20), which is part of all five field masks, so the next pass re-reads and
     * re-registers every LiveData from the new model. With null, every LiveData local stays null:
     * the text fields are bound to null and btnTutorial shows R.string.none.
     */
    @Override
    public void setViewModel(@Nullable uk.co.torrevik.onexp.main.shop.NewProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * Only variable id 33, the id that setViewModel notifies, is accepted, and the value is cast
     * to NewProductViewModel, so a value of another type throws ClassCastException. Any other id
     * returns false and leaves the state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (33 == variableId) {
            setViewModel((uk.co.torrevik.onexp.main.shop.NewProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProductName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProductDesc = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPrice = null;
        java.lang.String viewModelProductDescGetValue = null;
        androidx.lifecycle.MutableLiveData<uk.co.torrevik.onexp.api.apimodels.Lesson> viewModelLesson = null;
        boolean viewModelLessonGetValueIsZero = false;
        java.lang.String viewModelProductNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPostage = null;
        uk.co.torrevik.onexp.api.apimodels.Lesson viewModelLessonGetValue = null;
        uk.co.torrevik.onexp.main.shop.NewProductViewModel viewModel = mViewModel;
        java.lang.String viewModelPriceGetValue = null;
        java.lang.String postageToString = null;
        java.lang.String viewModelPostageGetValueToString = null;
        java.lang.String btnTutorialAndroidStringNoneViewModelLessonGetValueName = null;

        // 0x7f is the union of flags 0 to 6, the seven flags in the mapping.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask is that field's own bit plus 0x20 (view model replaced) and 0x40 (full
            // rebind). Example: a price change sets 0x4, so only the 0x64 branches run and only
            // editTextPrice is rewritten. A setViewModel call sets 0x20, so all five branches run.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                            // read viewModel.productName
                            ViewModelProductName = viewModel.getProductName();
                        }
                // Registers local field 0 against the LiveData just read (null when there is no
                // view model), so later changes to it come back through onFieldChange case 0.
                updateLiveDataRegistration(0, ViewModelProductName);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                            // read viewModel.productDesc
                            ViewModelProductDesc = viewModel.getProductDesc();
                        }
                updateLiveDataRegistration(1, ViewModelProductDesc);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                            // read viewModel.price
                            viewModelPrice = viewModel.getPrice();
                        }
                updateLiveDataRegistration(2, viewModelPrice);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                            // read viewModel.lesson
                            viewModelLesson = viewModel.getLesson();
                        }
                updateLiveDataRegistration(3, viewModelLesson);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                            // read viewModel.postage
                            ViewModelPostage = viewModel.getPostage();
                        }
                updateLiveDataRegistration(4, ViewModelPostage);
            }


            // Values are read only after all registrations are done; a null LiveData leaves its
            // value null.
            if (((dirtyFlags & 0x61L) != 0) && (ViewModelProductName != null)) {
                        // read viewModel.productName.getValue()
                        viewModelProductNameGetValue = ViewModelProductName.getValue();
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    if (ViewModelProductDesc != null) {
                        // read viewModel.productDesc.getValue()
                        viewModelProductDescGetValue = ViewModelProductDesc.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModelPrice != null) {
                        // read viewModel.price.getValue()
                        viewModelPriceGetValue = viewModelPrice.getValue();
                    }
            }
            // The lesson text falls back to R.string.none when the view model, the LiveData or its
            // value is null; otherwise it is the lesson's getName().
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModelLesson != null) {
                        // read viewModel.lesson.getValue()
                        viewModelLessonGetValue = viewModelLesson.getValue();
                    }


                    // read viewModel.lesson.getValue() == null
                    viewModelLessonGetValueIsZero = (viewModelLessonGetValue)==(null);




                	// read viewModel.lesson.getValue() == null ? @string/none : viewModel.lesson.getValue().getName()
                    btnTutorialAndroidStringNoneViewModelLessonGetValueName = ((viewModelLessonGetValueIsZero) ? (btnTutorial.getResources().getString(R.string.none)) : (viewModelLessonGetValue.getName()));
            }
            // Postage is null-checked before toString; for a non-null String this gives the same
            // text, and null stays null.
            if ((dirtyFlags & 0x70L) != 0) {


                    if (ViewModelPostage != null) {
                        // read viewModel.postage.getValue()
                        viewModelPostageGetValueToString = ViewModelPostage.getValue();
                    }



                        // read (viewModel.postage.getValue())?.toString()
                        postageToString = ((viewModelPostageGetValueToString) != (null)) ? (viewModelPostageGetValueToString).toString() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            // View writes come after all reads, and each is guarded by the same mask as its read,
            // so a view is written only when its value was computed in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnTutorial, btnTutorialAndroidStringNoneViewModelLessonGetValueName);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextPostage, postageToString);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextPrice, viewModelPriceGetValue);
        }
        // Runs only when invalidateAll has set 0x40, so the watchers are attached and the inset
        // padding is applied on a full rebind, not on each value change.
        if ((dirtyFlags & 0x40L) != 0) {

            // Only price, description and name get an after-change watcher. Edits to postage, and
            // the btnTutorial text, are therefore not written back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextPriceandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextProductDesc, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextProductDescandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextProductName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextProductNameandroidTextAttrChanged);
            uk.co.torrevik.onexp.app.insets.CustomViewBindingsKt.applySystemWindowsPadding(mboundView1, false,false,false,true,false,false,false,false);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextProductDesc, viewModelProductDescGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextProductName, viewModelProductNameGetValue);
        }
    }
    // callback impl #0
    private InverseBindingListener editTextPriceandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after the price text changes: it reads the current text and stores it in
        // viewModel.price. When the view model or its price LiveData is null, the edit is not
        // stored. A stored value raises flag 0x4 through onFieldChange, and the next pass binds it
        // into editTextPrice again.
        @Override
        public void onChange() {
            // Inverse of viewModel.price.getValue()
            //         is viewModel.price.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextPrice);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            uk.co.torrevik.onexp.main.shop.NewProductViewModel viewModel = mViewModel;
            // viewModel.price != null
            boolean viewModelPriceJavaLangObjectNull = false;
            // viewModel.price
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPrice = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPrice = viewModel.getPrice();

                viewModelPriceJavaLangObjectNull = (viewModelPrice) != (null);
                if (viewModelPriceJavaLangObjectNull) {




                    // MutableLiveData.setValue must be called on the main thread; text watcher
                    // callbacks run there.
                    viewModelPrice.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // callback impl #1
    private InverseBindingListener editTextProductDescandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern as the price listener, from editTextProductDesc into viewModel.productDesc;
        // a stored value comes back as flag 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.productDesc.getValue()
            //         is viewModel.productDesc.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextProductDesc);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.productDesc != null
            boolean viewModelProductDescJavaLangObjectNull = false;
            // viewModel.productDesc
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProductDesc = null;
            // viewModel
            uk.co.torrevik.onexp.main.shop.NewProductViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProductDesc = viewModel.getProductDesc();

                viewModelProductDescJavaLangObjectNull = (viewModelProductDesc) != (null);
                if (viewModelProductDescJavaLangObjectNull) {




                    viewModelProductDesc.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // callback impl #2
    private InverseBindingListener editTextProductNameandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern, from editTextProductName into viewModel.productName; a stored value comes
        // back as flag 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.productName.getValue()
            //         is viewModel.productName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextProductName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.productName != null
            boolean viewModelProductNameJavaLangObjectNull = false;
            // viewModel
            uk.co.torrevik.onexp.main.shop.NewProductViewModel viewModel = mViewModel;
            // viewModel.productName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProductName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProductName = viewModel.getProductName();

                viewModelProductNameJavaLangObjectNull = (viewModelProductName) != (null);
                if (viewModelProductNameJavaLangObjectNull) {




                    viewModelProductName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.productName
        flag 1 (0x2L): viewModel.productDesc
        flag 2 (0x4L): viewModel.price
        flag 3 (0x8L): viewModel.lesson
        flag 4 (0x10L): viewModel.postage
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
