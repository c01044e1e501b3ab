/*
 * Keeps an edit form's 11 text fields and 5 switches in two-way sync with the LiveData fields of
 * an EditSessionViewModel. Setting the view model, or a change in any of its 16 observed LiveData
 * objects, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes a snapshot
 * of those bits, re-reads only the LiveData they cover and pushes the values into the views. In
 * the other direction, one InverseBindingListener per view reads the view's current text or
 * checked state and writes it into the matching LiveData, looked up through the shared mVm field.
 * The listeners are attached only on a pass that carries the invalidate-all bit, which the
 * constructor sets.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import uk.co.torrevik.onexp.R;

/**
 * The superclass holds the view references handed up by the private constructor, and it also holds
 * mVm, which is used here but not declared here. This class adds the dirty-flag bookkeeping, the
 * LiveData observation and the inverse listeners.
 */
public class FragmentEditSessionTypeBindingImpl extends FragmentEditSessionTypeBinding  {

    /**
     * The layout has no included layouts, so mapBindings gets null here and every slot is filled
     * from this layout alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their slot in the bindings array
     * passed to the private constructor. Slots 0 to 16 are left to the tagged views that do carry
     * expressions.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a layout id with a fixed slot from 17 upward. The private constructor
        // casts these same slot numbers, so changing a number here means changing the matching
        // cast there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nameTextLayout, 17);
        sViewsWithIds.put(R.id.textView46, 18);
        sViewsWithIds.put(R.id.imageColor, 19);
        sViewsWithIds.put(R.id.textView47, 20);
        sViewsWithIds.put(R.id.durationTextLayout, 21);
        sViewsWithIds.put(R.id.bufferBeforeTextLayout, 22);
        sViewsWithIds.put(R.id.bufferAfterTextLayout, 23);
        sViewsWithIds.put(R.id.textView48, 24);
        sViewsWithIds.put(R.id.priceTextLayout, 25);
        sViewsWithIds.put(R.id.app_currency_layout, 26);
        sViewsWithIds.put(R.id.app_payment_layout, 27);
        sViewsWithIds.put(R.id.textView49, 28);
        sViewsWithIds.put(R.id.slotsTextLayout, 29);
        sViewsWithIds.put(R.id.textView50, 30);
        sViewsWithIds.put(R.id.cancelDaysTextLayout, 31);
        sViewsWithIds.put(R.id.cancel72TextLayout, 32);
        sViewsWithIds.put(R.id.cancel24TextLayout, 33);
        sViewsWithIds.put(R.id.textView51, 34);
        sViewsWithIds.put(R.id.textLocation, 35);
        sViewsWithIds.put(R.id.btnLocation, 36);
        sViewsWithIds.put(R.id.btnDeleteLocation, 37);
        sViewsWithIds.put(R.id.textLinkedEquipment, 38);
        sViewsWithIds.put(R.id.btn_linked_equipment, 39);
        sViewsWithIds.put(R.id.textDiscounts, 40);
        sViewsWithIds.put(R.id.btnDiscount, 41);
        // btnSave takes the highest slot, 43, which is why the public constructor asks mapBindings
        // for 44 slots. A new entry above 43 needs that count raised to match.
        sViewsWithIds.put(R.id.btnCancel, 42);
        sViewsWithIds.put(R.id.btnSave, 43);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener appCurrencyTvandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change in appCurrencyTv, through the watcher attached in
        // executeBindings. It reads the field's current text as a String and stores it in the view
        // model's currency LiveData. If mVm or that LiveData is null, the edit stays only in the
        // view and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of vm.getCurrency()
            //         is vm.getCurrency().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(appCurrencyTv);
            // localize variables for thread safety
            // vm
            uk.co.torrevik.onexp.main.session.EditSessionViewModel vm = mVm;
            // vm.getCurrency()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmCurrency = null;
            // vm.getCurrency() != null
            boolean vmCurrencyJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            // A null view model means setVm has not yet been given a non-null model. In that case
            // the whole body is skipped.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // The LiveData is fetched from the view model on every change, never cached in
                // this listener, so a view model swapped in by setVm is picked up on the next
                // keystroke.
                vmCurrency = vm.getCurrency();

                vmCurrencyJavaLangObjectNull = (vmCurrency) != (null);
                if (vmCurrencyJavaLangObjectNull) {




                    // setValue is the LiveData setter meant for the main thread. Storing here
                    // notifies this binding's own observer for local field 13, which sets 0x2000
                    // and schedules a pass that writes the same text back into appCurrencyTv.
                    vmCurrency.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same read-and-store pattern for appPaymentTv, writing into the in-app payments LiveData. The
     * resulting change returns to this binding as local field 11, bit 0x800.
     */
    private InverseBindingListener appPaymentTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getInAppPayments()
            //         is vm.getInAppPayments().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(appPaymentTv);
            // localize variables for thread safety
            // vm
            uk.co.torrevik.onexp.main.session.EditSessionViewModel vm = mVm;
            // vm.getInAppPayments()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmInAppPayments = null;
            // vm.getInAppPayments() != null
            boolean vmInAppPaymentsJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // The getter is called only after the vm null check, so a missing view model never
                // throws here.
                vmInAppPayments = vm.getInAppPayments();

                vmInAppPaymentsJavaLangObjectNull = (vmInAppPayments) != (null);
                if (vmInAppPaymentsJavaLangObjectNull) {




                    // The String is stored exactly as getTextString returned it, without trimming
                    // or parsing.
                    vmInAppPayments.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors editTextBufferAfter into the buffer-after LiveData. The echo returns as local field
     * 2, bit 0x4.
     */
    private InverseBindingListener editTextBufferAfterandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getBufferAfter()
            //         is vm.getBufferAfter().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextBufferAfter);
            // localize variables for thread safety
            // vm.getBufferAfter()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmBufferAfter = null;
            // vm
            uk.co.torrevik.onexp.main.session.EditSessionViewModel vm = mVm;
            // vm.getBufferAfter() != null
            boolean vmBufferAfterJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmBufferAfter = vm.getBufferAfter();

                vmBufferAfterJavaLangObjectNull = (vmBufferAfter) != (null);
                if (vmBufferAfterJavaLangObjectNull) {




                    // The buffer value is kept as text. Any conversion to a number is left to
                    // whoever reads the LiveData.
                    vmBufferAfter.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors editTextBufferBefore into the buffer-before LiveData. The echo returns as local
     * field 7, bit 0x80.
     */
    private InverseBindingListener editTextBufferBeforeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getBufferBefore()
            //         is vm.getBufferBefore().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextBufferBefore);
            // localize variables for thread safety
            // vm
            uk.co.torrevik.onexp.main.session.EditSessionViewModel vm = mVm;
            // vm.getBufferBefore()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmBufferBefore = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getBufferBefore() != null
            boolean vmBufferBeforeJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmBufferBefore = vm.getBufferBefore();

                vmBufferBeforeJavaLangObjectNull = (vmBufferBefore) != (null);
                if (vmBufferBeforeJavaLangObjectNull) {




                    vmBufferBefore.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors editTextCancel24 into the 24 cancellation charge LiveData. The echo returns as local
     * field 0, bit 0x1, the lowest bit.
     */
    private InverseBindingListener editTextCancel24androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getCancellationCharge24()
            //         is vm.getCancellationCharge24().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextCancel24);
            // localize variables for thread safety
            // vm.getCancellationCharge24()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmCancellationCharge24 = null;
            // vm
            uk.co.torrevik.onexp.main.session.EditSessionViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getCancellationCharge24() != null
            boolean vmCancellationCharge24JavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCancellationCharge24 = vm.getCancellationCharge24();

                vmCancellationCharge24JavaLangObjectNull = (vmCancellationCharge24) != (null);
                if (vmCancellationCharge24JavaLangObjectNull) {




                    vmCancellationCharge24.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors editTextCancel72 into the 72 cancellation charge LiveData. The echo returns as local
     * field 4, bit 0x10.
     */
    private InverseBindingListener editTextCancel72androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getCancellationCharge72()
            //         is vm.getCancellationCharge72().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextCancel72);
            // localize variables for thread safety
            // vm
            uk.co.torrevik.onexp.main.session.EditSessionViewModel vm = mVm;
            // vm.getCancellationCharge72()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmCancellationCharge72 = null;
            // vm.getCancellationCharge72() != null
            boolean vmCancellationCharge72JavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCancellationCharge72 = vm.getCancellationCharge72();

                vmCancellationCharge72JavaLangObjectNull = (vmCancellationCharge72) != (null);
                if (vmCancellationCharge72JavaLangObjectNull) {




                    vmCancellationCharge72.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors editTextCancelDays into the cancellation days LiveData. The echo returns as local
     * field 6, bit 0x40. vm is declared last in this body but is still assigned before it is
     * tested.
     */
    private InverseBindingListener editTextCancelDaysandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getCancellationDays()
            //         is vm.getCancellationDays().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextCancelDays);
            // localize variables for thread safety
            // vm.getCancellationDays()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmCancellationDays = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getCancellationDays() != null
            boolean vmCancellationDaysJavaLangObjectNull = false;
            // vm
            uk.co.torrevik.onexp.main.session.EditSessionViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCancellationDays = vm.getCancellationDays();

                vmCancellationDaysJavaLangObjectNull = (vmCancellationDays) != (null);
                if (vmCancellationDaysJavaLangObjectNull) {




                    // An emptied field stores whatever getTextString yields for empty text; no
                    // default value is put in its place.
                    vmCancellationDays.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors editTextDuration into the duration LiveData. The echo returns as local field 15, bit
     * 0x8000, the highest LiveData bit.
     */
    private InverseBindingListener editTextDurationandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getDuration()
            //         is vm.getDuration().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextDuration);
            // localize variables for thread safety
            // vm
            uk.co.torrevik.onexp.main.session.EditSessionViewModel vm = mVm;
            // vm.getDuration()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmDuration = null;
            // vm.getDuration() != null
            boolean vmDurationJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmDuration = vm.getDuration();

                vmDurationJavaLangObjectNull = (vmDuration) != (null);
                if (vmDurationJavaLangObjectNull) {




                    vmDuration.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors editTextName into the name LiveData. The echo returns as local field 12, bit 0x1000.
     */
    private InverseBindingListener editTextNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getName()
            //         is vm.getName().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextName);
            // localize variables for thread safety
            // vm.getName() != null
            boolean vmNameJavaLangObjectNull = false;
            // vm
            uk.co.torrevik.onexp.main.session.EditSessionViewModel vm = mVm;
            // vm.getName()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmName = vm.getName();

                vmNameJavaLangObjectNull = (vmName) != (null);
                if (vmNameJavaLangObjectNull) {




                    vmName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors editTextPrice into the price LiveData. The echo returns as local field 9, bit 0x200.
     */
    private InverseBindingListener editTextPriceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getPrice()
            //         is vm.getPrice().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextPrice);
            // localize variables for thread safety
            // vm.getPrice()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPrice = null;
            // vm.getPrice() != null
            boolean vmPriceJavaLangObjectNull = false;
            // vm
            uk.co.torrevik.onexp.main.session.EditSessionViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPrice = vm.getPrice();

                vmPriceJavaLangObjectNull = (vmPrice) != (null);
                if (vmPriceJavaLangObjectNull) {




                    // The price stays a String here, so text that is not a number reaches the
                    // LiveData exactly as typed.
                    vmPrice.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors editTextSlots into the slots LiveData. The echo returns as local field 14, bit
     * 0x4000.
     */
    private InverseBindingListener editTextSlotsandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getSlots()
            //         is vm.getSlots().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextSlots);
            // localize variables for thread safety
            // vm.getSlots()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmSlots = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getSlots() != null
            boolean vmSlotsJavaLangObjectNull = false;
            // vm
            uk.co.torrevik.onexp.main.session.EditSessionViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSlots = vm.getSlots();

                vmSlotsJavaLangObjectNull = (vmSlots) != (null);
                if (vmSlotsJavaLangObjectNull) {




                    vmSlots.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse for a checked state rather than text. isChecked gives a primitive boolean, which is
     * boxed to Boolean for the active LiveData. The echo returns as local field 1, bit 0x2.
     */
    private InverseBindingListener switchActiveandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getActive()
            //         is vm.getActive().setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = switchActive.isChecked();
            // localize variables for thread safety
            // vm
            uk.co.torrevik.onexp.main.session.EditSessionViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getActive()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmActive = null;
            // vm.getActive() != null
            boolean vmActiveJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmActive = vm.getActive();

                vmActiveJavaLangObjectNull = (vmActive) != (null);
                if (vmActiveJavaLangObjectNull) {




                    // After this store, the rebind calls setChecked with the same state, so the
                    // switch is not toggled a second time.
                    vmActive.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors switchCancellation into the allow-cancellation LiveData. The echo returns as local
     * field 3, bit 0x8.
     */
    private InverseBindingListener switchCancellationandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getAllowCancellation()
            //         is vm.getAllowCancellation().setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = switchCancellation.isChecked();
            // localize variables for thread safety
            // vm
            uk.co.torrevik.onexp.main.session.EditSessionViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getAllowCancellation()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmAllowCancellation = null;
            // vm.getAllowCancellation() != null
            boolean vmAllowCancellationJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmAllowCancellation = vm.getAllowCancellation();

                vmAllowCancellationJavaLangObjectNull = (vmAllowCancellation) != (null);
                if (vmAllowCancellationJavaLangObjectNull) {




                    vmAllowCancellation.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors switchEquipment into the equipment LiveData. The echo returns as local field 8, bit
     * 0x100.
     */
    private InverseBindingListener switchEquipmentandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getEquipment()
            //         is vm.getEquipment().setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = switchEquipment.isChecked();
            // localize variables for thread safety
            // vm
            uk.co.torrevik.onexp.main.session.EditSessionViewModel vm = mVm;
            // vm.getEquipment()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmEquipment = null;
            // vm.getEquipment() != null
            boolean vmEquipmentJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmEquipment = vm.getEquipment();

                vmEquipmentJavaLangObjectNull = (vmEquipment) != (null);
                if (vmEquipmentJavaLangObjectNull) {




                    vmEquipment.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors switchLiveStream into the live stream LiveData. The echo returns as local field 5,
     * bit 0x20.
     */
    private InverseBindingListener switchLiveStreamandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getLiveStream()
            //         is vm.getLiveStream().setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = switchLiveStream.isChecked();
            // localize variables for thread safety
            // vm.getLiveStream()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLiveStream = null;
            // vm.getLiveStream() != null
            boolean vmLiveStreamJavaLangObjectNull = false;
            // vm
            uk.co.torrevik.onexp.main.session.EditSessionViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmLiveStream = vm.getLiveStream();

                vmLiveStreamJavaLangObjectNull = (vmLiveStream) != (null);
                if (vmLiveStreamJavaLangObjectNull) {




                    vmLiveStream.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors timeSlotSwitch into the specific time slot LiveData. The echo returns as local field
     * 10, bit 0x400.
     */
    private InverseBindingListener timeSlotSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getSpecificTimeSlot()
            //         is vm.getSpecificTimeSlot().setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = timeSlotSwitch.isChecked();
            // localize variables for thread safety
            // vm
            uk.co.torrevik.onexp.main.session.EditSessionViewModel vm = mVm;
            // vm.getSpecificTimeSlot() != null
            boolean vmSpecificTimeSlotJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getSpecificTimeSlot()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSpecificTimeSlot = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSpecificTimeSlot = vm.getSpecificTimeSlot();


                vmSpecificTimeSlotJavaLangObjectNull = (vmSpecificTimeSlot) != (null);
                if (vmSpecificTimeSlotJavaLangObjectNull) {




                    vmSpecificTimeSlot.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits 0 to 15 (0x1 to 0x8000) mark the LiveData registered under local field ids 0 to 15.
     * 0x10000 marks a new vm, and 0x20000 marks invalidate-all. The value starts at -1, every bit
     * set, only until the constructor's invalidateAll overwrites it. Every read and write of this
     * field happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;


    /**
     * Builds the binding from an inflated root. mapBindings walks the view tree and fills a
     * 44-slot array: tagged views go to slots 0 to 16, and the ids in sViewsWithIds go to slots 17
     * to 43.
     */
    public FragmentEditSessionTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and hands each slot, cast to its widget type, to the superclass in
     * that class's parameter order.
     */
    private FragmentEditSessionTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of local field ids this binding can observe, matching cases 0 to 15 in
        // onFieldChange. Slot 0 is the root scroll view. A slot whose view does not match its cast
        // fails here with a ClassCastException.
        super(bindingComponent, root, 16
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (android.widget.AutoCompleteTextView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[42]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[36]
            , (com.google.android.material.button.MaterialButton) bindings[43]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.AutoCompleteTextView) bindings[14]
            , (android.widget.AutoCompleteTextView) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[11]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[16]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[15]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            );
        // Clears the tags mapBindings used to locate the 17 tagged views, so those tags do not
        // stay on the views after setup.
        this.appCurrencyTv.setTag(null);
        this.appPaymentTv.setTag(null);
        this.editTextBufferAfter.setTag(null);
        this.editTextBufferBefore.setTag(null);
        this.editTextCancel24.setTag(null);
        this.editTextCancel72.setTag(null);
        this.editTextCancelDays.setTag(null);
        this.editTextDuration.setTag(null);
        this.editTextName.setTag(null);
        this.editTextPrice.setTag(null);
        this.editTextSlots.setTag(null);
        this.scrollView.setTag(null);
        this.switchActive.setTag(null);
        this.switchCancellation.setTag(null);
        this.switchEquipment.setTag(null);
        this.switchLiveStream.setTag(null);
        this.timeSlotSwitch.setTag(null);
        // Records this binding on the root view, so the binding can be found again from that view.
        setRootTag(root);
        // Leaves only the 0x20000 bit pending and asks for a rebind. The first pass therefore
        // attaches every listener, and because every field mask includes 0x20000, it also reads
        // every LiveData the current vm offers.
        invalidateAll();
    }

    /**
     * Forces a full pass: every view is rewritten and every listener is attached again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the bits instead of OR-ing them in. That is enough, because 0x20000
                // alone makes every block in executeBindings run; for example, 0x20000 & 0x30001
                // is nonzero.
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work from the moment a change sets a bit until the next executeBindings
     * takes its snapshot and clears the field.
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
     * Sets a variable by numeric id. Only id 35 is handled; it is cast and routed to setVm. Any
     * other id returns false and changes nothing, and an object of the wrong type for id 35 throws
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setVm((uk.co.torrevik.onexp.main.session.EditSessionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets 0x10000. On the next pass every field block matches, because
     * each mask includes 0x10000, so all 16 LiveData are read from the new vm and each observer
     * registration moves to the new object. The inverse listeners are not attached again; they
     * read mVm when an event arrives, so they follow the new vm anyway.
     */
    @Override
    public void setVm(uk.co.torrevik.onexp.main.session.EditSessionViewModel Vm) {
        // The field is written before the flag is set under the lock. A pass that sees 0x10000
        // took the same lock afterwards, so it also sees this mVm.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // Notifies this binding's property listeners using the same id, 35, that setVariable
        // accepts.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    /**
     * Routes a LiveData change by the local field id it was registered under in executeBindings.
     * For example, the name LiveData, registered as 12, lands in onChangeVmName and sets 0x1000.
     * The return value says whether the change dirtied the binding, and an id outside 0 to 15
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts are unchecked. They hold because each id is registered with exactly one
        // LiveData of the matching element type.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCancellationCharge24((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmActive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmBufferAfter((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmAllowCancellation((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmCancellationCharge72((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmLiveStream((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmCancellationDays((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmBufferBefore((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmEquipment((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmSpecificTimeSlot((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVmInAppPayments((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmCurrency((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmSlots((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeVmDuration((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 dirties the binding: it sets this field's bit, 0x1 for local field 0, and
     * returns true. Any other fieldId returns false and leaves the flags alone; every handler
     * below follows the same rule.
     */
    private boolean onChangeVmCancellationCharge24(androidx.lifecycle.MutableLiveData<java.lang.String> VmCancellationCharge24, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 1 maps to bit 0x2, that is 1 shifted left by 1; the switchActive block uses it.
     */
    private boolean onChangeVmActive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2 maps to bit 0x4, read by the buffer-after block.
     */
    private boolean onChangeVmBufferAfter(androidx.lifecycle.MutableLiveData<java.lang.String> VmBufferAfter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 3 maps to bit 0x8, read by the allow-cancellation block.
     */
    private boolean onChangeVmAllowCancellation(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmAllowCancellation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 4 maps to bit 0x10, read by the 72 cancellation charge block.
     */
    private boolean onChangeVmCancellationCharge72(androidx.lifecycle.MutableLiveData<java.lang.String> VmCancellationCharge72, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 5 maps to bit 0x20, read by the live stream block.
     */
    private boolean onChangeVmLiveStream(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLiveStream, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 6 maps to bit 0x40, read by the cancellation days block.
     */
    private boolean onChangeVmCancellationDays(androidx.lifecycle.MutableLiveData<java.lang.String> VmCancellationDays, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 7 maps to bit 0x80, read by the buffer-before block.
     */
    private boolean onChangeVmBufferBefore(androidx.lifecycle.MutableLiveData<java.lang.String> VmBufferBefore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 8 maps to bit 0x100, read by the equipment block.
     */
    private boolean onChangeVmEquipment(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmEquipment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 9 maps to bit 0x200, read by the price block.
     */
    private boolean onChangeVmPrice(androidx.lifecycle.MutableLiveData<java.lang.String> VmPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 10 maps to bit 0x400, read by the specific time slot block.
     */
    private boolean onChangeVmSpecificTimeSlot(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSpecificTimeSlot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 11 maps to bit 0x800, read by the in-app payments block.
     */
    private boolean onChangeVmInAppPayments(androidx.lifecycle.MutableLiveData<java.lang.String> VmInAppPayments, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 12 maps to bit 0x1000, read by the name block.
     */
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.String> VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 13 maps to bit 0x2000, read by the currency block.
     */
    private boolean onChangeVmCurrency(androidx.lifecycle.MutableLiveData<java.lang.String> VmCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 14 maps to bit 0x4000, read by the slots block.
     */
    private boolean onChangeVmSlots(androidx.lifecycle.MutableLiveData<java.lang.String> VmSlots, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 15 maps to bit 0x8000, the last LiveData bit, read by the duration block.
     */
    private boolean onChangeVmDuration(androidx.lifecycle.MutableLiveData<java.lang.String> VmDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass: it takes and clears the pending bits, re-reads each LiveData whose mask
     * matches, then writes the matched values to their views. For example, after the name LiveData
     * changes, dirtyFlags is 0x1000. Then 0x1000 & 0x3ffff is nonzero, only the 0x31000 block
     * reads a value, and only editTextName's setText runs, since for instance 0x1000 & 0x30001 is
     * 0.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and resets under the lock. A change that arrives while this pass runs
        // sets a fresh bit in mDirtyFlags, so the next pass handles it and it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null. It stays null when vm or its LiveData is null, and a value
        // whose block is skipped is never written to its view below.
        java.lang.Boolean vmActiveGetValue = null;
        java.lang.String vmCurrencyGetValue = null;
        java.lang.String vmInAppPaymentsGetValue = null;
        java.lang.String vmBufferAfterGetValue = null;
        java.lang.Boolean vmAllowCancellationGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCancellationCharge24 = null;
        java.lang.Boolean vmEquipmentGetValue = null;
        java.lang.String vmCancellationCharge72GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmEquipment = null;
        java.lang.String vmCancellationDaysGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBufferBefore = null;
        java.lang.String vmBufferBeforeGetValue = null;
        java.lang.String vmDurationGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmInAppPayments = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmAllowCancellation = null;
        java.lang.Boolean vmSpecificTimeSlotGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBufferAfter = null;
        java.lang.String vmNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCancellationDays = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSlots = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLiveStream = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCancellationCharge72 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDuration = null;
        // Read once, so the whole pass works against a single view model even if setVm runs
        // meanwhile.
        uk.co.torrevik.onexp.main.session.EditSessionViewModel vm = mVm;
        java.lang.Boolean vmLiveStreamGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmActive = null;
        java.lang.String vmCancellationCharge24GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCurrency = null;
        java.lang.String vmSlotsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPrice = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSpecificTimeSlot = null;
        java.lang.String vmPriceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;

        // 0x3ffff covers all 18 bits: 16 fields, the vm bit and the invalidate-all bit. With no
        // bit set, the whole read phase is skipped.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // 0x30001 is invalidate-all, plus the vm bit, plus this field's 0x1, so the 24
            // cancellation charge LiveData is re-read on any one of the three.
            if ((dirtyFlags & 0x30001L) != 0) {

                    if (vm != null) {
                        // read vm.getCancellationCharge24()
                        vmCancellationCharge24 = vm.getCancellationCharge24();
                    }
                    // Registers the current LiveData, possibly null, under local field 0. Its
                    // later changes then reach onFieldChange case 0 and set 0x1.
                    updateLiveDataRegistration(0, vmCancellationCharge24);


                    // getValue can be null before anything is stored. That null is passed on to
                    // the view unchanged.
                    if (vmCancellationCharge24 != null) {
                        // read vm.getCancellationCharge24().getValue()
                        vmCancellationCharge24GetValue = vmCancellationCharge24.getValue();
                    }
            }
            // Mask 0x30002 serves the active switch, local field 1.
            if ((dirtyFlags & 0x30002L) != 0) {

                    if (vm != null) {
                        // read vm.getActive()
                        vmActive = vm.getActive();
                    }
                    updateLiveDataRegistration(1, vmActive);


                    if (vmActive != null) {
                        // read vm.getActive().getValue()
                        vmActiveGetValue = vmActive.getValue();
                    }
            }
            // Mask 0x30004 serves the buffer-after text, local field 2.
            if ((dirtyFlags & 0x30004L) != 0) {

                    if (vm != null) {
                        // read vm.getBufferAfter()
                        vmBufferAfter = vm.getBufferAfter();
                    }
                    updateLiveDataRegistration(2, vmBufferAfter);


                    if (vmBufferAfter != null) {
                        // read vm.getBufferAfter().getValue()
                        vmBufferAfterGetValue = vmBufferAfter.getValue();
                    }
            }
            // Mask 0x30008 serves the allow-cancellation switch, local field 3.
            if ((dirtyFlags & 0x30008L) != 0) {

                    if (vm != null) {
                        // read vm.getAllowCancellation()
                        vmAllowCancellation = vm.getAllowCancellation();
                    }
                    updateLiveDataRegistration(3, vmAllowCancellation);


                    if (vmAllowCancellation != null) {
                        // read vm.getAllowCancellation().getValue()
                        vmAllowCancellationGetValue = vmAllowCancellation.getValue();
                    }
            }
            // Mask 0x30010 serves the 72 cancellation charge text, local field 4.
            if ((dirtyFlags & 0x30010L) != 0) {

                    if (vm != null) {
                        // read vm.getCancellationCharge72()
                        vmCancellationCharge72 = vm.getCancellationCharge72();
                    }
                    updateLiveDataRegistration(4, vmCancellationCharge72);


                    if (vmCancellationCharge72 != null) {
                        // read vm.getCancellationCharge72().getValue()
                        vmCancellationCharge72GetValue = vmCancellationCharge72.getValue();
                    }
            }
            // Mask 0x30020 serves the live stream switch, local field 5.
            if ((dirtyFlags & 0x30020L) != 0) {

                    if (vm != null) {
                        // read vm.getLiveStream()
                        vmLiveStream = vm.getLiveStream();
                    }
                    updateLiveDataRegistration(5, vmLiveStream);


                    if (vmLiveStream != null) {
                        // read vm.getLiveStream().getValue()
                        vmLiveStreamGetValue = vmLiveStream.getValue();
                    }
            }
            // Mask 0x30040 serves the cancellation days text, local field 6.
            if ((dirtyFlags & 0x30040L) != 0) {

                    if (vm != null) {
                        // read vm.getCancellationDays()
                        vmCancellationDays = vm.getCancellationDays();
                    }
                    updateLiveDataRegistration(6, vmCancellationDays);


                    if (vmCancellationDays != null) {
                        // read vm.getCancellationDays().getValue()
                        vmCancellationDaysGetValue = vmCancellationDays.getValue();
                    }
            }
            // Mask 0x30080 serves the buffer-before text, local field 7.
            if ((dirtyFlags & 0x30080L) != 0) {

                    if (vm != null) {
                        // read vm.getBufferBefore()
                        vmBufferBefore = vm.getBufferBefore();
                    }
                    updateLiveDataRegistration(7, vmBufferBefore);


                    if (vmBufferBefore != null) {
                        // read vm.getBufferBefore().getValue()
                        vmBufferBeforeGetValue = vmBufferBefore.getValue();
                    }
            }
            // Mask 0x30100 serves the equipment switch, local field 8.
            if ((dirtyFlags & 0x30100L) != 0) {

                    if (vm != null) {
                        // read vm.getEquipment()
                        vmEquipment = vm.getEquipment();
                    }
                    updateLiveDataRegistration(8, vmEquipment);


                    if (vmEquipment != null) {
                        // read vm.getEquipment().getValue()
                        vmEquipmentGetValue = vmEquipment.getValue();
                    }
            }
            // Mask 0x30200 serves the price text, local field 9.
            if ((dirtyFlags & 0x30200L) != 0) {

                    if (vm != null) {
                        // read vm.getPrice()
                        vmPrice = vm.getPrice();
                    }
                    updateLiveDataRegistration(9, vmPrice);


                    if (vmPrice != null) {
                        // read vm.getPrice().getValue()
                        vmPriceGetValue = vmPrice.getValue();
                    }
            }
            // Mask 0x30400 serves the specific time slot switch, local field 10.
            if ((dirtyFlags & 0x30400L) != 0) {

                    if (vm != null) {
                        // read vm.getSpecificTimeSlot()
                        vmSpecificTimeSlot = vm.getSpecificTimeSlot();
                    }
                    updateLiveDataRegistration(10, vmSpecificTimeSlot);


                    if (vmSpecificTimeSlot != null) {
                        // read vm.getSpecificTimeSlot().getValue()
                        vmSpecificTimeSlotGetValue = vmSpecificTimeSlot.getValue();
                    }
            }
            // Mask 0x30800 serves the in-app payments text, local field 11.
            if ((dirtyFlags & 0x30800L) != 0) {

                    if (vm != null) {
                        // read vm.getInAppPayments()
                        vmInAppPayments = vm.getInAppPayments();
                    }
                    updateLiveDataRegistration(11, vmInAppPayments);


                    if (vmInAppPayments != null) {
                        // read vm.getInAppPayments().getValue()
                        vmInAppPaymentsGetValue = vmInAppPayments.getValue();
                    }
            }
            // Mask 0x31000 serves the name text, local field 12.
            if ((dirtyFlags & 0x31000L) != 0) {

                    if (vm != null) {
                        // read vm.getName()
                        vmName = vm.getName();
                    }
                    updateLiveDataRegistration(12, vmName);


                    if (vmName != null) {
                        // read vm.getName().getValue()
                        vmNameGetValue = vmName.getValue();
                    }
            }
            // Mask 0x32000 serves the currency text, local field 13.
            if ((dirtyFlags & 0x32000L) != 0) {

                    if (vm != null) {
                        // read vm.getCurrency()
                        vmCurrency = vm.getCurrency();
                    }
                    updateLiveDataRegistration(13, vmCurrency);


                    if (vmCurrency != null) {
                        // read vm.getCurrency().getValue()
                        vmCurrencyGetValue = vmCurrency.getValue();
                    }
            }
            // Mask 0x34000 serves the slots text, local field 14.
            if ((dirtyFlags & 0x34000L) != 0) {

                    if (vm != null) {
                        // read vm.getSlots()
                        vmSlots = vm.getSlots();
                    }
                    updateLiveDataRegistration(14, vmSlots);


                    if (vmSlots != null) {
                        // read vm.getSlots().getValue()
                        vmSlotsGetValue = vmSlots.getValue();
                    }
            }
            // Mask 0x38000 serves the duration text, local field 15.
            if ((dirtyFlags & 0x38000L) != 0) {

                    if (vm != null) {
                        // read vm.getDuration()
                        vmDuration = vm.getDuration();
                    }
                    updateLiveDataRegistration(15, vmDuration);


                    if (vmDuration != null) {
                        // read vm.getDuration().getValue()
                        vmDurationGetValue = vmDuration.getValue();
                    }
            }
        }
        // The write phase reuses each read block's mask, so a view is set only when its value was
        // just read. A view whose block was skipped keeps whatever it shows.
        if ((dirtyFlags & 0x32000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCurrencyTv, vmCurrencyGetValue);
        }
        // Runs only on passes with the invalidate-all bit, which setVm never sets. The currency
        // text above is therefore written before its watcher exists on the first pass, while the
        // fields set below already have their watchers and their inverse listeners can see that
        // initial text.
        if ((dirtyFlags & 0x20000L) != 0) {

            // Only the inverse listener is wired; the three null callbacks add no user handlers.
            // The listener is called after each change to the field's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.appCurrencyTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, appCurrencyTvandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.appPaymentTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, appPaymentTvandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextBufferAfter, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextBufferAfterandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextBufferBefore, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextBufferBeforeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextCancel24, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextCancel24androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextCancel72, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextCancel72androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextCancelDays, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextCancelDaysandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextDuration, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextDurationandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextPriceandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextSlots, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextSlotsandroidTextAttrChanged);
            // For the switches, the inverse listener goes through setListeners, with no extra
            // OnCheckedChangeListener alongside it.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchActive, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchActiveandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchCancellation, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchCancellationandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchEquipment, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchEquipmentandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchLiveStream, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchLiveStreamandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.timeSlotSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, timeSlotSwitchandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text already matches.
            // That is what ends the round trip from a typed edit, through the LiveData, and back
            // into the same field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appPaymentTv, vmInAppPaymentsGetValue);
        }
        if ((dirtyFlags & 0x30004L) != 0) {

            // Shares the 0x30004 mask with the buffer-after read block, so both run together or
            // not at all.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextBufferAfter, vmBufferAfterGetValue);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextBufferBefore, vmBufferBeforeGetValue);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            // The 24 cancellation charge text follows bit 0x1, the vm bit and the invalidate-all
            // bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextCancel24, vmCancellationCharge24GetValue);
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextCancel72, vmCancellationCharge72GetValue);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextCancelDays, vmCancellationDaysGetValue);
        }
        if ((dirtyFlags & 0x38000L) != 0) {

            // The duration text follows bit 0x8000 besides the two shared bits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextDuration, vmDurationGetValue);
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            // A null name, from a missing vm or an unset LiveData, is passed to setText as-is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextName, vmNameGetValue);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextPrice, vmPriceGetValue);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextSlots, vmSlotsGetValue);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            // safeUnbox turns a null Boolean, from a missing vm, a missing LiveData or no value
            // yet, into false. The switch then shows unchecked instead of throwing on unboxing.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchActive, androidx.databinding.ViewDataBinding.safeUnbox(vmActiveGetValue));
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            // CompoundButtonBindingAdapter.setChecked changes the switch only when the state
            // differs, so echoing a user's toggle back here does not fire its listener again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchCancellation, androidx.databinding.ViewDataBinding.safeUnbox(vmAllowCancellationGetValue));
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            // The equipment switch follows bit 0x100 together with the two shared bits.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchEquipment, androidx.databinding.ViewDataBinding.safeUnbox(vmEquipmentGetValue));
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            // The live stream switch follows bit 0x20 together with the two shared bits.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchLiveStream, androidx.databinding.ViewDataBinding.safeUnbox(vmLiveStreamGetValue));
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            // The last write of the pass; nothing after it reads the snapshot, which is discarded
            // when the method returns.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.timeSlotSwitch, androidx.databinding.ViewDataBinding.safeUnbox(vmSpecificTimeSlotGetValue));
        }
    }

}
