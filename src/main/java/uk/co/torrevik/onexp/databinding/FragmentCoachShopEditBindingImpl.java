/*
 * Binds the shop edit layout to a ShopDetailViewModel using a bit mask of dirty inputs. Each
 * rebind reads only the LiveData fields whose bits are set and writes their values into the
 * product name, description, price and postage fields, the tutorial button, the online-lesson
 * switch and the currency prefixes. Four InverseBindingListeners send edits in the name,
 * description, price and postage fields back into the matching MutableLiveData, so those four are
 * two-way. LiveData observers registered by updateLiveDataRegistration call onFieldChange, which
 * sets one bit per field; setViewModel sets another bit, and invalidateAll sets the bit that
 * forces every update and installs the text watchers. Every change to the mask happens under
 * synchronized(this), and executeBindings takes the mask and clears it in one step.
 */
package uk.co.torrevik.onexp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.co.torrevik.onexp.BR;
import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.api.apimodels.Lesson;
import uk.co.torrevik.onexp.main.shop.ShopDetailViewModel;

public class FragmentCoachShopEditBindingImpl extends FragmentCoachShopEditBinding {

  /**
   * Null because the two included layouts are found as plain views in slots 10 and 11 and are then
   * wrapped with ItemLineBinding.bind.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps the ids of views that carry no expressions to their slots in the 25-entry bindings array.
   * Views that do carry expressions (slots 0 to 9) are found through their binding tags, and the
   * constructor later clears those tags with setTag(null).
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.include10, 10);
    sViewsWithIds.put(R.id.include11, 11);
    sViewsWithIds.put(R.id.progressBar, 12);
    sViewsWithIds.put(R.id.productNameTextLayout, 13);
    sViewsWithIds.put(R.id.productDescTextLayout, 14);
    sViewsWithIds.put(R.id.textView19, 15);
    sViewsWithIds.put(R.id.shopImage, 16);
    sViewsWithIds.put(R.id.btnAddProduct, 17);
    sViewsWithIds.put(R.id.text_view_tutorial, 18);
    sViewsWithIds.put(R.id.textViewPrice, 19);
    sViewsWithIds.put(R.id.currencyTextLayout, 20);
    sViewsWithIds.put(R.id.editTextCurrency, 21);
    sViewsWithIds.put(R.id.onlineLessonLearnMore, 22);
    sViewsWithIds.put(R.id.btnCancel, 23);
    sViewsWithIds.put(R.id.btnSave, 24);
  }

  // views
  @NonNull
  private final NestedScrollView mboundView0;

  @NonNull
  private final ConstraintLayout mboundView1;

  // Inverse Binding Event Handlers
  private InverseBindingListener editTextPostageandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.postage
      //         is viewModel.getPostage().setValue((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextPostage);
      // localize variables for thread safety
      // viewModel.postage
      MutableLiveData<String> viewModelPostage = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.postage != null
      boolean viewModelPostageJavaLangObjectNull = false;
      // viewModel
      ShopDetailViewModel viewModel = mViewModel;

      // mViewModel is read at edit time, so the watcher installed once keeps following later calls
      // to setViewModel.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelPostage = viewModel.getPostage();

        viewModelPostageJavaLangObjectNull = (viewModelPostage) != (null);
        if (viewModelPostageJavaLangObjectNull) {




          viewModelPostage.setValue(((java.lang.String) callbackArg_0));
        }
      }
    }
  };
  private InverseBindingListener editTextPriceandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.price
      //         is viewModel.getPrice().setValue((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextPrice);
      // localize variables for thread safety
      // viewModel.price
      MutableLiveData<String> viewModelPrice = null;
      // viewModel
      ShopDetailViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.price != null
      boolean viewModelPriceJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelPrice = viewModel.getPrice();

        viewModelPriceJavaLangObjectNull = (viewModelPrice) != (null);
        if (viewModelPriceJavaLangObjectNull) {




          viewModelPrice.setValue(((java.lang.String) callbackArg_0));
        }
      }
    }
  };
  private InverseBindingListener editTextProductDescandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.productDesc
      //         is viewModel.getProductDesc().setValue((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextProductDesc);
      // localize variables for thread safety
      // viewModel.productDesc
      MutableLiveData<String> viewModelProductDesc = null;
      // viewModel
      ShopDetailViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.productDesc != null
      boolean viewModelProductDescJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelProductDesc = viewModel.getProductDesc();

        viewModelProductDescJavaLangObjectNull = (viewModelProductDesc) != (null);
        if (viewModelProductDescJavaLangObjectNull) {




          viewModelProductDesc.setValue(((java.lang.String) callbackArg_0));
        }
      }
    }
  };
  private InverseBindingListener editTextProductNameandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.productName
      //         is viewModel.getProductName().setValue((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextProductName);
      // localize variables for thread safety
      // viewModel.productName
      MutableLiveData<String> viewModelProductName = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.productName != null
      boolean viewModelProductNameJavaLangObjectNull = false;
      // viewModel
      ShopDetailViewModel viewModel = mViewModel;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelProductName = viewModel.getProductName();

        viewModelProductNameJavaLangObjectNull = (viewModelProductName) != (null);
        if (viewModelProductNameJavaLangObjectNull) {





          viewModelProductName.setValue(((java.lang.String) callbackArg_0));
        }
      }
    }
  };
  // Invalidate flag : -1 means all dirty
  private long mDirtyFlags = -1;

  public FragmentCoachShopEditBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree once and fills 25 slots (0 to 24) by tag or by the
    // sViewsWithIds table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private FragmentCoachShopEditBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 7 matches the ids 0 to 6 used by updateLiveDataRegistration and
    // onFieldChange. Each cast relies on the layout putting that view type in that slot.
    super(bindingComponent, root, 7
        , (com.google.android.material.card.MaterialCardView) bindings[17]
        , (com.google.android.material.button.MaterialButton) bindings[23]
        , (android.widget.Button) bindings[24]
        , (android.widget.TextView) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[20]
        , (android.widget.AutoCompleteTextView) bindings[21]
        , (com.google.android.material.textfield.TextInputEditText) bindings[8]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , bindings[10] != null ? ItemLineBinding.bind((android.view.View) bindings[10]) : null
        , bindings[11] != null ? ItemLineBinding.bind((android.view.View) bindings[11]) : null
        , (android.widget.TextView) bindings[22]
        , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[9]
        , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (com.google.android.material.textfield.TextInputLayout) bindings[14]
        , (com.google.android.material.textfield.TextInputLayout) bindings[13]
        , (android.widget.ProgressBar) bindings[12]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[18]
        );
    // Clearing the binding tags hands the views' tag slots back to the app once lookup is done.
    this.btnTutorial.setTag(null);
    this.editTextPostage.setTag(null);
    this.editTextPrice.setTag(null);
    this.editTextProductDesc.setTag(null);
    this.editTextProductName.setTag(null);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.onlineLessonSwitch.setTag(null);
    this.postageInputLayout.setTag(null);
    this.priceInputLayout.setTag(null);
    // Tags the root so that the library can find this binding again from the root view.
    setRootTag(root);
    // Schedules the first full bind, which also installs the text watchers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs. This is enough because 0x100 is part of every mask in
      // executeBindings, so it triggers every read, every view update and the watcher setup.
      mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // No included bindings are tracked here, so only this object's mask is checked.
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
    if (BR.viewModel == variableId) {
      setViewModel((ShopDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ShopDetailViewModel viewModel) {
    // The model is stored before the bit is set so that the rebind reads the new model. Bit 0x80
    // is in every field mask, so a new model makes all seven LiveData fields re-read and
    // re-register.
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelProductName((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onChangeViewModelProductDesc((MutableLiveData<String>) object, fieldId);
      case 2 :
        return onChangeViewModelPrice((MutableLiveData<String>) object, fieldId);
      case 3 :
        return onChangeViewModelLesson((MutableLiveData<Lesson>) object, fieldId);
      case 4 :
        return onChangeViewModelCurrencySign((MutableLiveData<String>) object, fieldId);
      case 5 :
        return onChangeViewModelPostage((MutableLiveData<String>) object, fieldId);
      case 6 :
        return onChangeViewModelIsOnlineLesson((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelProductName(MutableLiveData<String> ViewModelProductName, int fieldId) {
    // LiveData changes are reported with BR._all, so any value change sets bit 0x1. Any other
    // fieldId is ignored and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelProductDesc(MutableLiveData<String> ViewModelProductDesc, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPrice(MutableLiveData<String> ViewModelPrice, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLesson(MutableLiveData<Lesson> ViewModelLesson, int fieldId) {
    // Bit 0x8 feeds both the lesson read and the tutorial button text in executeBindings.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCurrencySign(MutableLiveData<String> ViewModelCurrencySign, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPostage(MutableLiveData<String> ViewModelPostage, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsOnlineLesson(MutableLiveData<Boolean> ViewModelIsOnlineLesson, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking the mask and clearing it under one lock means a change that arrives during this pass
    // sets fresh bits for the next pass and is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // viewModel.productName.getValue()
    String viewModelProductNameValue = null;
    // viewModel.productDesc.getValue()
    String viewModelProductDescValue = null;
    // viewModel.price.getValue()
    String viewModelPriceValue = null;
    // viewModel.lesson.getValue()
    Lesson viewModelLessonValue = null;
    // viewModel.lesson.getValue() != null
    boolean viewModelLessonValueJavaLangObjectNull = false;
    // viewModel.currencySign.getValue()
    String viewModelCurrencySignValue = null;
    // viewModel.postage.getValue()
    String viewModelPostageValue = null;
    // viewModel.isOnlineLesson.getValue(), unboxed
    boolean viewModelIsOnlineLessonValue = false;
    // viewModel.lesson.getValue().getName()
    String viewModelLessonName = null;
    // text shown on btnTutorial
    String btnTutorialText = null;
    // model
    ShopDetailViewModel viewModel = mViewModel;

    // 0x1ff covers bits 0x1 to 0x100, meaning the seven fields, the model and full invalidate.
    // When none of these is set, nothing is read and the later checks find nothing to update.
    if ((dirtyFlags & 0x1ffL) != 0) {


        // Each mask is one field bit plus 0x80 and 0x100. Here 0x1 + 0x80 + 0x100 = 0x181, so the
        // field is re-read when its own LiveData changes, when the model changes, or on a full
        // invalidate.
        if ((dirtyFlags & 0x181L) != 0) {
            MutableLiveData<String> viewModelProductName = null;
            if (viewModel != null) {
                // read viewModel.productName
                viewModelProductName = viewModel.getProductName();
            }
            // Moves the slot-0 observer to the current LiveData, or removes it when that LiveData
            // is null. Values only reach onFieldChange if a lifecycle owner has been set on the
            // binding.
            updateLiveDataRegistration(0, viewModelProductName);

            if (viewModelProductName != null) {
                // read viewModel.productName.getValue()
                viewModelProductNameValue = viewModelProductName.getValue();
            }
        }
        if ((dirtyFlags & 0x182L) != 0) {
            MutableLiveData<String> viewModelProductDesc = null;
            if (viewModel != null) {
                // read viewModel.productDesc
                viewModelProductDesc = viewModel.getProductDesc();
            }
            updateLiveDataRegistration(1, viewModelProductDesc);

            if (viewModelProductDesc != null) {
                // read viewModel.productDesc.getValue()
                viewModelProductDescValue = viewModelProductDesc.getValue();
            }
        }
        if ((dirtyFlags & 0x184L) != 0) {
            MutableLiveData<String> viewModelPrice = null;
            if (viewModel != null) {
                // read viewModel.price
                viewModelPrice = viewModel.getPrice();
            }
            updateLiveDataRegistration(2, viewModelPrice);

            if (viewModelPrice != null) {
                // read viewModel.price.getValue()
                viewModelPriceValue = viewModelPrice.getValue();
            }
        }
        if ((dirtyFlags & 0x188L) != 0) {
            MutableLiveData<Lesson> viewModelLesson = null;
            if (viewModel != null) {
                // read viewModel.lesson
                viewModelLesson = viewModel.getLesson();
            }
            updateLiveDataRegistration(3, viewModelLesson);

            if (viewModelLesson != null) {
                // read viewModel.lesson.getValue()
                viewModelLessonValue = viewModelLesson.getValue();
            }

            // read viewModel.lesson.getValue() != null
            viewModelLessonValueJavaLangObjectNull = (viewModelLessonValue) != (null);
            // These bits are set only in the local copy, so they describe this pass alone. 0x400
            // means a lesson is present and 0x200 means it is absent.
            if (viewModelLessonValueJavaLangObjectNull) {
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x200L;
            }
        }
        if ((dirtyFlags & 0x190L) != 0) {
            MutableLiveData<String> viewModelCurrencySign = null;
            if (viewModel != null) {
                // read viewModel.currencySign
                viewModelCurrencySign = viewModel.getCurrencySign();
            }
            updateLiveDataRegistration(4, viewModelCurrencySign);

            if (viewModelCurrencySign != null) {
                // read viewModel.currencySign.getValue()
                viewModelCurrencySignValue = viewModelCurrencySign.getValue();
            }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            MutableLiveData<String> viewModelPostage = null;
            if (viewModel != null) {
                // read viewModel.postage
                viewModelPostage = viewModel.getPostage();
            }
            updateLiveDataRegistration(5, viewModelPostage);

            if (viewModelPostage != null) {
                // read viewModel.postage.getValue()
                viewModelPostageValue = viewModelPostage.getValue();
            }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            MutableLiveData<Boolean> viewModelIsOnlineLesson = null;
            if (viewModel != null) {
                // read viewModel.isOnlineLesson
                viewModelIsOnlineLesson = viewModel.isOnlineLesson();
            }
            // safeUnbox turns a null Boolean into false, so a missing model or missing value
            // leaves the switch unchecked.
            updateLiveDataRegistration(6, viewModelIsOnlineLesson);

            // read viewModel.isOnlineLesson.getValue(), false when missing
            viewModelIsOnlineLessonValue = ViewDataBinding.safeUnbox(viewModelIsOnlineLesson != null ? viewModelIsOnlineLesson.getValue() : null);
        }
    }

    // Bit 0x400 can only be set by the lesson block above, so the name is read only when a lesson
    // object exists.
    if ((dirtyFlags & 0x400L) != 0) {
        if (viewModelLessonValue != null) {
            // read viewModel.lesson.getValue().getName()
            viewModelLessonName = viewModelLessonValue.getName();
        }
    }

    // Example: lesson changes to null, so bit 0x8 is set, 0x188 matches, 0x200 is recorded, and
    // the button shows R.string.none. When a lesson is present, it shows getName().
    if ((dirtyFlags & 0x188L) != 0) {
        // lesson name, or the "none" string when no lesson is set
        btnTutorialText = ((viewModelLessonValueJavaLangObjectNull) ? (viewModelLessonName) : (btnTutorial.getResources().getString(R.string.none)));
    }

        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.btnTutorial, btnTutorialText);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.editTextPostage, viewModelPostageValue);
        }
        // Watchers are installed only on a full invalidate (0x100), not on setViewModel, because
        // the listeners look up mViewModel each time they fire.
        if ((dirtyFlags & 0x100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextPostage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextPostageandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextPriceandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextProductDesc, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextProductDescandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextProductName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextProductNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.editTextPrice, viewModelPriceValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.editTextProductDesc, viewModelProductDescValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.editTextProductName, viewModelProductNameValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // One-way only: taps on the switch are not written back to isOnlineLesson by this
            // binding.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.onlineLessonSwitch, viewModelIsOnlineLessonValue);
        }
        // Both money fields show the same currency sign as their prefix, and both change whenever
        // that sign changes.
        if ((dirtyFlags & 0x190L) != 0) {
            this.postageInputLayout.setPrefixText(viewModelCurrencySignValue);
            this.priceInputLayout.setPrefixText(viewModelCurrencySignValue);
        }
  }
}
