/*
 * Connects a product detail layout to a CoachProductDetailViewModel, whose product name,
 * description and price are MutableLiveData strings. executeBindings reads each LiveData and
 * registers it under local field ids 0 to 2, so that later value changes reach onFieldChange and
 * mark one dirty bit. It also writes the current values into three text views. In the other
 * direction, text watchers installed on the first pass run listeners that copy edited text back
 * into the same LiveData. Each view's mask combines its own bit with 0x8, set when the view model
 * is replaced, and 0x10, set by a full invalidate.
 */
package uk.co.torrevik.onexp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import uk.co.torrevik.onexp.R;

public class FragmentCoachProductDetailBindingImpl extends FragmentCoachProductDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with no expressions go to slots 5 to 11. Slots 0 to 4 hold the root, the inner
        // ConstraintLayout, the product name, the price and the description.
        sViewsWithIds.put(R.id.empty_view_layout, 5);
        sViewsWithIds.put(R.id.productMainImage, 6);
        sViewsWithIds.put(R.id.productDetailRecyclerView, 7);
        sViewsWithIds.put(R.id.textView16, 8);
        sViewsWithIds.put(R.id.onlineLessonTitle, 9);
        sViewsWithIds.put(R.id.onlineLessonText, 10);
        sViewsWithIds.put(R.id.btnAddCart, 11);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentCoachProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length, covering slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCoachProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields match the three LiveData registrations made in executeBindings. If slot 5
        // holds no view, null is passed for the empty-view binding.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[11]
            , (bindings[5] != null) ? uk.co.torrevik.onexp.databinding.EmptyListMessageBinding.bind((View) bindings[5]) : null
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.productDesc.setTag(null);
        this.textPrice.setTag(null);
        this.textProductName.setTag(null);
        setRootTag(root);
        // Bit 0x10 falls inside every mask, including the one that installs the text watchers, so
        // the first pass does all the setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, because 0x10 alone selects every branch in
                // executeBindings.
                mDirtyFlags = 0x10L;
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
        // Only variable id 33 is accepted; any other id returns false and leaves state alone.
        if (33 == variableId) {
            setViewModel((uk.co.torrevik.onexp.main.coach.CoachProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable uk.co.torrevik.onexp.main.coach.CoachProductDetailViewModel ViewModel) {
        // Setting bit 0x8 makes the next pass fetch all three LiveData objects again from the new
        // view model and re-register them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the registration order in executeBindings: 0 is the name, 1
        // the description and 2 the price.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProductName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProductDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProductName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProductName, int fieldId) {
        // Only fieldId 0 sets the bit and returns true, which asks the base class to rebind; any
        // other id changes nothing.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a LiveData change during this pass
        // marks bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.co.torrevik.onexp.main.coach.CoachProductDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProductName1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProductDesc1 = null;
        java.lang.String viewModelProductNameGetValue = null;
        java.lang.String viewModelProductDescGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPrice1 = null;
        java.lang.String viewModelPriceGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the name bit plus 0x8 and 0x10. For example, a name change gives 0x1; 0x1 &
            // 0x19 is nonzero, while 0x1 & 0x1a and 0x1 & 0x1c are 0, so only the product name is
            // read again.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productName
                        viewModelProductName1 = viewModel.getProductName();
                    }
                    // This runs even when the LiveData is null, so a replaced or cleared view
                    // model stops being observed under slot 0.
                    updateLiveDataRegistration(0, viewModelProductName1);


                    if (viewModelProductName1 != null) {
                        // read viewModel.productName.getValue()
                        viewModelProductNameGetValue = viewModelProductName1.getValue();
                    }
            }
            // 0x1a is the description bit plus 0x8 and 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productDesc
                        viewModelProductDesc1 = viewModel.getProductDesc();
                    }
                    updateLiveDataRegistration(1, viewModelProductDesc1);


                    if (viewModelProductDesc1 != null) {
                        // read viewModel.productDesc.getValue()
                        viewModelProductDescGetValue = viewModelProductDesc1.getValue();
                    }
            }
            // 0x1c is the price bit plus 0x8 and 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice1 = viewModel.getPrice();
                    }
                    updateLiveDataRegistration(2, viewModelPrice1);


                    if (viewModelPrice1 != null) {
                        // read viewModel.price.getValue()
                        viewModelPriceGetValue = viewModelPrice1.getValue();
                    }
            }
        }
        // A null value, from a missing view model or an empty LiveData, is written as well and
        // clears the text.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productDesc, viewModelProductDescGetValue);
        }
        // Watchers are installed only on a full invalidate, which the constructor triggers. They
        // do not need reinstalling when the view model changes, because the listeners read
        // mViewModel each time they fire.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.productDesc, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, productDescandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textPriceandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textProductName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textProductNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPrice, viewModelPriceGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textProductName, viewModelProductNameGetValue);
        }
    }
    /**
     * Copies the description view's current text into viewModel.productDesc. Nothing happens if
     * there is no view model or its LiveData is null. A successful setValue then marks bit 0x2
     * through onFieldChange.
     */
    private InverseBindingListener productDescandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.productDesc.getValue()
            //         is viewModel.productDesc.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(productDesc);
            // viewModel
            uk.co.torrevik.onexp.main.coach.CoachProductDetailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.productDesc
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProductDesc = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProductDesc = viewModel.getProductDesc();

                if (viewModelProductDesc != null) {
                    viewModelProductDesc.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the price view's text back into viewModel.price. It is skipped when either the view
     * model or its price LiveData is null.
     */
    private InverseBindingListener textPriceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.price.getValue()
            //         is viewModel.price.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textPrice);
            // viewModel.price
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPrice = null;
            // viewModel
            uk.co.torrevik.onexp.main.coach.CoachProductDetailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPrice = viewModel.getPrice();

                if (viewModelPrice != null) {
                    viewModelPrice.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the product name view's text back into viewModel.productName. It is skipped when
     * either the view model or its productName LiveData is null.
     */
    private InverseBindingListener textProductNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.productName.getValue()
            //         is viewModel.productName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textProductName);
            // viewModel
            uk.co.torrevik.onexp.main.coach.CoachProductDetailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.productName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProductName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProductName = viewModel.getProductName();

                if (viewModelProductName != null) {
                    viewModelProductName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Every bit starts set; the constructor's invalidateAll then replaces this value with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.productName
        flag 1 (0x2L): viewModel.productDesc
        flag 2 (0x4L): viewModel.price
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
