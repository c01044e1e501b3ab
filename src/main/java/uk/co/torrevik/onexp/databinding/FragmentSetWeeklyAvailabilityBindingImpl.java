package uk.co.torrevik.onexp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import uk.co.torrevik.onexp.BR;
import uk.co.torrevik.onexp.R;

/**
 * Data-binding implementation for fragment_set_weekly_availability, hand-written in the generated
 * form because the data-binding compiler does not run in this build. The layout's original
 * expressions are unknown, so it binds only what FragmentSetWeeklyAvailabilityBinding and its
 * users clearly need: each day's check box and start/end time are two-way bound to
 * SetWeeklyAvailabilityViewModel, which loads them from the API and sends them back in
 * createWeeklyAvailability(), the save button's call. The fragment's time picker writes the time
 * text, and the text watcher carries it into the view model.
 */
public class FragmentSetWeeklyAvailabilityBindingImpl extends FragmentSetWeeklyAvailabilityBinding implements uk.co.torrevik.onexp.generated.callback.OnClickListener.Listener {

    /**
     * No include in this layout carries its own binding, so mapBindings gets no IncludedLayouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views that have an id and no expression are listed, at slots 23 to 34. Slot 0 is
        // the root, and slots 1 to 22 carry bindings and are found through their binding tags.
        sViewsWithIds.put(R.id.textView56, 23);
        sViewsWithIds.put(R.id.textView57, 24);
        sViewsWithIds.put(R.id.textView58, 25);
        sViewsWithIds.put(R.id.monLocation, 26);
        sViewsWithIds.put(R.id.tueLocation, 27);
        sViewsWithIds.put(R.id.wedLocation, 28);
        sViewsWithIds.put(R.id.thuLocation, 29);
        sViewsWithIds.put(R.id.friLocation, 30);
        sViewsWithIds.put(R.id.satLocation, 31);
        sViewsWithIds.put(R.id.sunLocation, 32);
        sViewsWithIds.put(R.id.guideline7, 33);
        // 34 is the highest slot, which is why mapBindings is asked for 35 entries.
        sViewsWithIds.put(R.id.locationButtonBarrier, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Writes the checked state of MonCheck back into viewModel.monday; the change is dropped while
     * the variable or its LiveData is null.
     */
    private InverseBindingListener MonCheckandroidCheckedAttrChanged = new InverseBindingListener() {
        // Fires on every checked change, including the ones setChecked makes in executeBindings.
        // That echo writes back the state just read.
        @Override
        public void onChange() {
            // Inverse of viewModel.monday.value
            //         is viewModel.monday.setValue((Boolean) callbackArg_0)
            boolean callbackArg_0 = MonCheck.isChecked();
            // viewModel
            uk.co.torrevik.onexp.main.availability.SetWeeklyAvailabilityViewModel viewModel = mViewModel;
            // viewModel.monday
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMonday = null;

            if ((viewModel) != (null)) {
                viewModelMonday = viewModel.getMonday();

                if ((viewModelMonday) != (null)) {
                    // Slot 0, bit 0x1, marked by onChangeViewModelMonday. setValue must run on the
                    // main thread, which holds because the view calls this from its own callback.
                    // The rebind it causes stops because setChecked skips an unchanged state.
                    viewModelMonday.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes what the user types in tvMonStart back into viewModel.mondayStartTime; the edit is dropped while
     * the variable or its LiveData is null.
     */
    private InverseBindingListener tvMonStartandroidTextAttrChanged = new InverseBindingListener() {
        // Fires on every text change: typing, text the time picker sets, and setText in
        // executeBindings, which echoes back what it just read.
        @Override
        public void onChange() {
            // Inverse of viewModel.mondayStartTime.value
            //         is viewModel.mondayStartTime.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvMonStart);
            // viewModel
            uk.co.torrevik.onexp.main.availability.SetWeeklyAvailabilityViewModel viewModel = mViewModel;
            // viewModel.mondayStartTime
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMondayStartTime = null;

            if ((viewModel) != (null)) {
                viewModelMondayStartTime = viewModel.getMondayStartTime();

                if ((viewModelMondayStartTime) != (null)) {
                    // Slot 1, bit 0x2, marked by onChangeViewModelMondayStartTime. A null value
                    // that cleared shown text comes back here as the empty string.
                    viewModelMondayStartTime.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes what the user types in tvMonEnd back into viewModel.mondayEndTime; the edit is dropped while
     * the variable or its LiveData is null.
     */
    private InverseBindingListener tvMonEndandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mondayEndTime.value
            //         is viewModel.mondayEndTime.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvMonEnd);
            // viewModel
            uk.co.torrevik.onexp.main.availability.SetWeeklyAvailabilityViewModel viewModel = mViewModel;
            // viewModel.mondayEndTime
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMondayEndTime = null;

            if ((viewModel) != (null)) {
                viewModelMondayEndTime = viewModel.getMondayEndTime();

                if ((viewModelMondayEndTime) != (null)) {
                    // Slot 2, bit 0x4, marked by onChangeViewModelMondayEndTime. The rebind this
                    // triggers ends because setText skips unchanged text.
                    viewModelMondayEndTime.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the checked state of TueCheck back into viewModel.tuesday; the change is dropped while
     * the variable or its LiveData is null.
     */
    private InverseBindingListener TueCheckandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tuesday.value
            //         is viewModel.tuesday.setValue((Boolean) callbackArg_0)
            boolean callbackArg_0 = TueCheck.isChecked();
            // viewModel
            uk.co.torrevik.onexp.main.availability.SetWeeklyAvailabilityViewModel viewModel = mViewModel;
            // viewModel.tuesday
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTuesday = null;

            if ((viewModel) != (null)) {
                viewModelTuesday = viewModel.getTuesday();

                if ((viewModelTuesday) != (null)) {
                    // Slot 3, bit 0x8, marked by onChangeViewModelTuesday. A null value that
                    // unchecked a checked box comes back here as Boolean.FALSE.
                    viewModelTuesday.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes what the user types in tvTueStart back into viewModel.tuesdayStartTime; the edit is dropped while
     * the variable or its LiveData is null.
     */
    private InverseBindingListener tvTueStartandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tuesdayStartTime.value
            //         is viewModel.tuesdayStartTime.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTueStart);
            // viewModel
            uk.co.torrevik.onexp.main.availability.SetWeeklyAvailabilityViewModel viewModel = mViewModel;
            // viewModel.tuesdayStartTime
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTuesdayStartTime = null;

            if ((viewModel) != (null)) {
                viewModelTuesdayStartTime = viewModel.getTuesdayStartTime();

                if ((viewModelTuesdayStartTime) != (null)) {
                    // Slot 4, bit 0x10, marked by onChangeViewModelTuesdayStartTime.
                    viewModelTuesdayStartTime.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes what the user types in tvTueEnd back into viewModel.tuesdayEndTime; the edit is dropped while
     * the variable or its LiveData is null.
     */
    private InverseBindingListener tvTueEndandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tuesdayEndTime.value
            //         is viewModel.tuesdayEndTime.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTueEnd);
            // viewModel
            uk.co.torrevik.onexp.main.availability.SetWeeklyAvailabilityViewModel viewModel = mViewModel;
            // viewModel.tuesdayEndTime
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTuesdayEndTime = null;

            if ((viewModel) != (null)) {
                viewModelTuesdayEndTime = viewModel.getTuesdayEndTime();

                if ((viewModelTuesdayEndTime) != (null)) {
                    // Slot 5, bit 0x20, marked by onChangeViewModelTuesdayEndTime.
                    viewModelTuesdayEndTime.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the checked state of WedCheck back into viewModel.wednesday; the change is dropped while
     * the variable or its LiveData is null.
     */
    private InverseBindingListener WedCheckandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.wednesday.value
            //         is viewModel.wednesday.setValue((Boolean) callbackArg_0)
            boolean callbackArg_0 = WedCheck.isChecked();
            // viewModel
            uk.co.torrevik.onexp.main.availability.SetWeeklyAvailabilityViewModel viewModel = mViewModel;
            // viewModel.wednesday
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelWednesday = null;

            if ((viewModel) != (null)) {
                viewModelWednesday = viewModel.getWednesday();

                if ((viewModelWednesday) != (null)) {
                    // Slot 6, bit 0x40, marked by onChangeViewModelWednesday.
                    viewModelWednesday.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes what the user types in tvWedStart back into viewModel.wednesdayStartTime; the edit is dropped while
     * the variable or its LiveData is null.
     */
    private InverseBindingListener tvWedStartandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.wednesdayStartTime.value
            //         is viewModel.wednesdayStartTime.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvWedStart);
            // viewModel
            uk.co.torrevik.onexp.main.availability.SetWeeklyAvailabilityViewModel viewModel = mViewModel;
            // viewModel.wednesdayStartTime
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWednesdayStartTime = null;

            if ((viewModel) != (null)) {
                viewModelWednesdayStartTime = viewModel.getWednesdayStartTime();

                if ((viewModelWednesdayStartTime) != (null)) {
                    // Slot 7, bit 0x80, marked by onChangeViewModelWednesdayStartTime.
                    viewModelWednesdayStartTime.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes what the user types in tvWedEnd back into viewModel.wednesdayEndTime; the edit is dropped while
     * the variable or its LiveData is null.
     */
    private InverseBindingListener tvWedEndandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.wednesdayEndTime.value
            //         is viewModel.wednesdayEndTime.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvWedEnd);
            // viewModel
            uk.co.torrevik.onexp.main.availability.SetWeeklyAvailabilityViewModel viewModel = mViewModel;
            // viewModel.wednesdayEndTime
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWednesdayEndTime = null;

            if ((viewModel) != (null)) {
                viewModelWednesdayEndTime = viewModel.getWednesdayEndTime();

                if ((viewModelWednesdayEndTime) != (null)) {
                    // Slot 8, bit 0x100, marked by onChangeViewModelWednesdayEndTime.
                    viewModelWednesdayEndTime.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the checked state of ThuCheck back into viewModel.thursday; the change is dropped while
     * the variable or its LiveData is null.
     */
    private InverseBindingListener ThuCheckandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.thursday.value
            //         is viewModel.thursday.setValue((Boolean) callbackArg_0)
            boolean callbackArg_0 = ThuCheck.isChecked();
            // viewModel
            uk.co.torrevik.onexp.main.availability.SetWeeklyAvailabilityViewModel viewModel = mViewModel;
            // viewModel.thursday
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelThursday = null;

            if ((viewModel) != (null)) {
                viewModelThursday = viewModel.getThursday();

                if ((viewModelThursday) != (null)) {
                    // Slot 9, bit 0x200, marked by onChangeViewModelThursday.
                    viewModelThursday.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes what the user types in tvThuStart back into viewModel.thursdayStartTime; the edit is dropped while
     * the variable or its LiveData is null.
     */
    private InverseBindingListener tvThuStartandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.thursdayStartTime.value
            //         is viewModel.thursdayStartTime.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvThuStart);
            // viewModel
            uk.co.torrevik.onexp.main.availability.SetWeeklyAvailabilityViewModel viewModel = mViewModel;
            // viewModel.thursdayStartTime
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelThursdayStartTime = null;

            if ((viewModel) != (null)) {
                viewModelThursdayStartTime = viewModel.getThursdayStartTime();

                if ((viewModelThursdayStartTime) != (null)) {
                    // Slot 10, bit 0x400, marked by onChangeViewModelThursdayStartTime.
                    viewModelThursdayStartTime.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes what the user types in tvThuEnd back into viewModel.thursdayEndTime; the edit is dropped while
     * the variable or its LiveData is null.
     */
    private InverseBindingListener tvThuEndandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.thursdayEndTime.value
            //         is viewModel.thursdayEndTime.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvThuEnd);
            // viewModel
            uk.co.torrevik.onexp.main.availability.SetWeeklyAvailabilityViewModel viewModel = mViewModel;
            // viewModel.thursdayEndTime
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelThursdayEndTime = null;

            if ((viewModel) != (null)) {
                viewModelThursdayEndTime = viewModel.getThursdayEndTime();

                if ((viewModelThursdayEndTime) != (null)) {
                    // Slot 11, bit 0x800, marked by onChangeViewModelThursdayEndTime.
                    viewModelThursdayEndTime.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the checked state of FriCheck back into viewModel.friday; the change is dropped while
     * the variable or its LiveData is null.
     */
    private InverseBindingListener FriCheckandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.friday.value
            //         is viewModel.friday.setValue((Boolean) callbackArg_0)
            boolean callbackArg_0 = FriCheck.isChecked();
            // viewModel
            uk.co.torrevik.onexp.main.availability.SetWeeklyAvailabilityViewModel viewModel = mViewModel;
            // viewModel.friday
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFriday = null;

            if ((viewModel) != (null)) {
                viewModelFriday = viewModel.getFriday();

                if ((viewModelFriday) != (null)) {
                    // Slot 12, bit 0x1000, marked by onChangeViewModelFriday.
                    viewModelFriday.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes what the user types in tvFriStart back into viewModel.fridayStartTime; the edit is dropped while
     * the variable or its LiveData is null.
     */
    private InverseBindingListener tvFriStartandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.fridayStartTime.value
            //         is viewModel.fridayStartTime.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvFriStart);
            // viewModel
            uk.co.torrevik.onexp.main.availability.SetWeeklyAvailabilityViewModel viewModel = mViewModel;
            // viewModel.fridayStartTime
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFridayStartTime = null;

            if ((viewModel) != (null)) {
                viewModelFridayStartTime = viewModel.getFridayStartTime();

                if ((viewModelFridayStartTime) != (null)) {
                    // Slot 13, bit 0x2000, marked by onChangeViewModelFridayStartTime.
                    viewModelFridayStartTime.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes what the user types in tvFriEnd back into viewModel.fridayEndTime; the edit is dropped while
     * the variable or its LiveData is null.
     */
    private InverseBindingListener tvFriEndandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.fridayEndTime.value
            //         is viewModel.fridayEndTime.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvFriEnd);
            // viewModel
            uk.co.torrevik.onexp.main.availability.SetWeeklyAvailabilityViewModel viewModel = mViewModel;
            // viewModel.fridayEndTime
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFridayEndTime = null;

            if ((viewModel) != (null)) {
                viewModelFridayEndTime = viewModel.getFridayEndTime();

                if ((viewModelFridayEndTime) != (null)) {
                    // Slot 14, bit 0x4000, marked by onChangeViewModelFridayEndTime.
                    viewModelFridayEndTime.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the checked state of SatCheck back into viewModel.saturday; the change is dropped while
     * the variable or its LiveData is null.
     */
    private InverseBindingListener SatCheckandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.saturday.value
            //         is viewModel.saturday.setValue((Boolean) callbackArg_0)
            boolean callbackArg_0 = SatCheck.isChecked();
            // viewModel
            uk.co.torrevik.onexp.main.availability.SetWeeklyAvailabilityViewModel viewModel = mViewModel;
            // viewModel.saturday
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSaturday = null;

            if ((viewModel) != (null)) {
                viewModelSaturday = viewModel.getSaturday();

                if ((viewModelSaturday) != (null)) {
                    // Slot 15, bit 0x8000, marked by onChangeViewModelSaturday.
                    viewModelSaturday.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes what the user types in tvSatStart back into viewModel.saturdayStartTime; the edit is dropped while
     * the variable or its LiveData is null.
     */
    private InverseBindingListener tvSatStartandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.saturdayStartTime.value
            //         is viewModel.saturdayStartTime.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSatStart);
            // viewModel
            uk.co.torrevik.onexp.main.availability.SetWeeklyAvailabilityViewModel viewModel = mViewModel;
            // viewModel.saturdayStartTime
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSaturdayStartTime = null;

            if ((viewModel) != (null)) {
                viewModelSaturdayStartTime = viewModel.getSaturdayStartTime();

                if ((viewModelSaturdayStartTime) != (null)) {
                    // Slot 16, bit 0x10000, marked by onChangeViewModelSaturdayStartTime.
                    viewModelSaturdayStartTime.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes what the user types in tvSatEnd back into viewModel.saturdayEndTime; the edit is dropped while
     * the variable or its LiveData is null.
     */
    private InverseBindingListener tvSatEndandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.saturdayEndTime.value
            //         is viewModel.saturdayEndTime.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSatEnd);
            // viewModel
            uk.co.torrevik.onexp.main.availability.SetWeeklyAvailabilityViewModel viewModel = mViewModel;
            // viewModel.saturdayEndTime
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSaturdayEndTime = null;

            if ((viewModel) != (null)) {
                viewModelSaturdayEndTime = viewModel.getSaturdayEndTime();

                if ((viewModelSaturdayEndTime) != (null)) {
                    // Slot 17, bit 0x20000, marked by onChangeViewModelSaturdayEndTime.
                    viewModelSaturdayEndTime.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the checked state of SunCheck back into viewModel.sunday; the change is dropped while
     * the variable or its LiveData is null.
     */
    private InverseBindingListener SunCheckandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sunday.value
            //         is viewModel.sunday.setValue((Boolean) callbackArg_0)
            boolean callbackArg_0 = SunCheck.isChecked();
            // viewModel
            uk.co.torrevik.onexp.main.availability.SetWeeklyAvailabilityViewModel viewModel = mViewModel;
            // viewModel.sunday
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSunday = null;

            if ((viewModel) != (null)) {
                viewModelSunday = viewModel.getSunday();

                if ((viewModelSunday) != (null)) {
                    // Slot 18, bit 0x40000, marked by onChangeViewModelSunday.
                    viewModelSunday.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes what the user types in tvSunStart back into viewModel.sundayStartTime; the edit is dropped while
     * the variable or its LiveData is null.
     */
    private InverseBindingListener tvSunStartandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sundayStartTime.value
            //         is viewModel.sundayStartTime.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSunStart);
            // viewModel
            uk.co.torrevik.onexp.main.availability.SetWeeklyAvailabilityViewModel viewModel = mViewModel;
            // viewModel.sundayStartTime
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSundayStartTime = null;

            if ((viewModel) != (null)) {
                viewModelSundayStartTime = viewModel.getSundayStartTime();

                if ((viewModelSundayStartTime) != (null)) {
                    // Slot 19, bit 0x80000, marked by onChangeViewModelSundayStartTime.
                    viewModelSundayStartTime.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes what the user types in tvSunEnd back into viewModel.sundayEndTime; the edit is dropped while
     * the variable or its LiveData is null.
     */
    private InverseBindingListener tvSunEndandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sundayEndTime.value
            //         is viewModel.sundayEndTime.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSunEnd);
            // viewModel
            uk.co.torrevik.onexp.main.availability.SetWeeklyAvailabilityViewModel viewModel = mViewModel;
            // viewModel.sundayEndTime
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSundayEndTime = null;

            if ((viewModel) != (null)) {
                viewModelSundayEndTime = viewModel.getSundayEndTime();

                if ((viewModelSundayEndTime) != (null)) {
                    // Slot 20, bit 0x100000, marked by onChangeViewModelSundayEndTime. This is the
                    // highest per-field bit.
                    viewModelSundayEndTime.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // Dirty flag value for tracking field invalidations
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSetWeeklyAvailabilityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 slots, indices 0 to 34.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentSetWeeklyAvailabilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 21 observed fields, slots 0 to 20, one per day flag and time. Slot n pairs with dirty
        // bit 1 << n; for example, slot 13 (fridayStartTime) pairs with 0x2000. The casts follow
        // the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 21
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.Button) bindings[22]
            , (android.widget.ImageButton) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (androidx.constraintlayout.widget.Barrier) bindings[34]
            , (android.widget.ImageButton) bindings[26]
            , (android.widget.ImageButton) bindings[31]
            , (android.widget.ImageButton) bindings[32]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageButton) bindings[29]
            , (android.widget.ImageButton) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageButton) bindings[28]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags mapBindings matched on, so these views' tags are free for other
        // use.
        this.MonCheck.setTag(null);
        this.tvMonStart.setTag(null);
        this.tvMonEnd.setTag(null);
        this.TueCheck.setTag(null);
        this.tvTueStart.setTag(null);
        this.tvTueEnd.setTag(null);
        this.WedCheck.setTag(null);
        this.tvWedStart.setTag(null);
        this.tvWedEnd.setTag(null);
        this.ThuCheck.setTag(null);
        this.tvThuStart.setTag(null);
        this.tvThuEnd.setTag(null);
        this.FriCheck.setTag(null);
        this.tvFriStart.setTag(null);
        this.tvFriEnd.setTag(null);
        this.SatCheck.setTag(null);
        this.tvSatStart.setTag(null);
        this.tvSatEnd.setTag(null);
        this.SunCheck.setTag(null);
        this.tvSunStart.setTag(null);
        this.tvSunEnd.setTag(null);
        this.btnSave.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new uk.co.torrevik.onexp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 22 (0x400000) is set, yet every mask in executeBindings includes it. A
                // full invalidate therefore rereads all 21 values and reattaches every listener.
                mDirtyFlags = 0x400000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false. A value of another type
        // fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((uk.co.torrevik.onexp.main.availability.SetWeeklyAvailabilityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable uk.co.torrevik.onexp.main.availability.SetWeeklyAvailabilityViewModel ViewModel) {
        // The field is assigned before the flag, so the pass this requests reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 21 (0x200000) rereads all 21 values but does not reattach listeners. The
            // listeners read mViewModel at each change, so they follow the new model without it.
            mDirtyFlags |= 0x200000L;
        }
        // Tells observers of the @Bindable viewModel property that it changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. An
        // unknown slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMonday((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMondayStartTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMondayEndTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTuesday((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTuesdayStartTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTuesdayEndTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelWednesday((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelWednesdayStartTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelWednesdayEndTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelThursday((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelThursdayStartTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelThursdayEndTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelFriday((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelFridayStartTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelFridayEndTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelSaturday((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelSaturdayStartTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelSaturdayEndTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelSunday((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeViewModelSundayStartTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelSundayEndTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMonday(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMonday, int fieldId) {
        // Only BR._all marks the flag. Returning true makes the base class schedule a rebind, and
        // false leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for every field: slot n sets bit 1 << n, so slot 1 sets 0x2.
     */
    private boolean onChangeViewModelMondayStartTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMondayStartTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMondayEndTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMondayEndTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTuesday(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTuesday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTuesdayStartTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTuesdayStartTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTuesdayEndTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTuesdayEndTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWednesday(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelWednesday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWednesdayStartTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWednesdayStartTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWednesdayEndTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWednesdayEndTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThursday(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelThursday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThursdayStartTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelThursdayStartTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThursdayEndTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelThursdayEndTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFriday(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFriday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFridayStartTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFridayStartTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFridayEndTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFridayEndTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaturday(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSaturday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaturdayStartTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSaturdayStartTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaturdayEndTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSaturdayEndTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSunday(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSunday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSundayStartTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSundayStartTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 sets 1 << 20 = 0x100000. Bit 21 belongs to viewModel and bit 22 to the full
     * invalidate, so neither may be reused by a new field.
     */
    private boolean onChangeViewModelSundayEndTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSundayEndTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change arriving mid-pass sets fresh
            // flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMonday = null;
        java.lang.Boolean viewModelMondayGetValue = null;
        // These defaults apply when the model or its LiveData is null: the text is null and the
        // box is unchecked.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMondayGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMondayStartTime = null;
        java.lang.String viewModelMondayStartTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMondayEndTime = null;
        java.lang.String viewModelMondayEndTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTuesday = null;
        java.lang.Boolean viewModelTuesdayGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelTuesdayGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTuesdayStartTime = null;
        java.lang.String viewModelTuesdayStartTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTuesdayEndTime = null;
        java.lang.String viewModelTuesdayEndTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelWednesday = null;
        java.lang.Boolean viewModelWednesdayGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelWednesdayGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWednesdayStartTime = null;
        java.lang.String viewModelWednesdayStartTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWednesdayEndTime = null;
        java.lang.String viewModelWednesdayEndTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelThursday = null;
        java.lang.Boolean viewModelThursdayGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelThursdayGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelThursdayStartTime = null;
        java.lang.String viewModelThursdayStartTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelThursdayEndTime = null;
        java.lang.String viewModelThursdayEndTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFriday = null;
        java.lang.Boolean viewModelFridayGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFridayGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFridayStartTime = null;
        java.lang.String viewModelFridayStartTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFridayEndTime = null;
        java.lang.String viewModelFridayEndTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSaturday = null;
        java.lang.Boolean viewModelSaturdayGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSaturdayGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSaturdayStartTime = null;
        java.lang.String viewModelSaturdayStartTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSaturdayEndTime = null;
        java.lang.String viewModelSaturdayEndTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSunday = null;
        java.lang.Boolean viewModelSundayGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSundayGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSundayStartTime = null;
        java.lang.String viewModelSundayStartTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSundayEndTime = null;
        java.lang.String viewModelSundayEndTimeGetValue = null;
        // Read once, so a pass binds against one model even if setViewModel runs meanwhile.
        uk.co.torrevik.onexp.main.availability.SetWeeklyAvailabilityViewModel viewModel = mViewModel;

        // 0x7fffff is bits 0 to 22, every flag: (1 << 23) - 1 = 0x7fffff.
        if ((dirtyFlags & 0x7fffffL) != 0) {

            // 0x600001 = 0x400000 (invalidateAll) + 0x200000 (viewModel) + 0x1 (monday). Monday's
            // box is reread on its own change, a model swap or a full invalidate, but not when
            // another day changes.
            if ((dirtyFlags & 0x600001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.monday
                        viewModelMonday = viewModel.getMonday();
                    }
                    // Slot 0 must match case 0 in onFieldChange. Passing null unregisters the old
                    // LiveData. Changes arrive only while a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, viewModelMonday);

                    if (viewModelMonday != null) {
                        // read viewModel.monday.getValue()
                        viewModelMondayGetValue = viewModelMonday.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.monday.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMondayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMondayGetValue);
            }

            // 0x600002 covers a model swap, a full invalidate, or a mondayStartTime change (bit
            // 1).
            if ((dirtyFlags & 0x600002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mondayStartTime
                        viewModelMondayStartTime = viewModel.getMondayStartTime();
                    }
                    updateLiveDataRegistration(1, viewModelMondayStartTime);

                    if (viewModelMondayStartTime != null) {
                        // read viewModel.mondayStartTime.getValue()
                        viewModelMondayStartTimeGetValue = viewModelMondayStartTime.getValue();
                    }
            }

            // 0x600004 adds bit 2, mondayEndTime, to the swap and invalidate bits.
            if ((dirtyFlags & 0x600004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mondayEndTime
                        viewModelMondayEndTime = viewModel.getMondayEndTime();
                    }
                    updateLiveDataRegistration(2, viewModelMondayEndTime);

                    if (viewModelMondayEndTime != null) {
                        // read viewModel.mondayEndTime.getValue()
                        viewModelMondayEndTimeGetValue = viewModelMondayEndTime.getValue();
                    }
            }

            // 0x600008 adds bit 3, tuesday.
            if ((dirtyFlags & 0x600008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tuesday
                        viewModelTuesday = viewModel.getTuesday();
                    }
                    updateLiveDataRegistration(3, viewModelTuesday);

                    if (viewModelTuesday != null) {
                        // read viewModel.tuesday.getValue()
                        viewModelTuesdayGetValue = viewModelTuesday.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tuesday.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTuesdayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTuesdayGetValue);
            }

            // 0x600010 adds bit 4, tuesdayStartTime.
            if ((dirtyFlags & 0x600010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tuesdayStartTime
                        viewModelTuesdayStartTime = viewModel.getTuesdayStartTime();
                    }
                    updateLiveDataRegistration(4, viewModelTuesdayStartTime);

                    if (viewModelTuesdayStartTime != null) {
                        // read viewModel.tuesdayStartTime.getValue()
                        viewModelTuesdayStartTimeGetValue = viewModelTuesdayStartTime.getValue();
                    }
            }

            // 0x600020 adds bit 5, tuesdayEndTime.
            if ((dirtyFlags & 0x600020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tuesdayEndTime
                        viewModelTuesdayEndTime = viewModel.getTuesdayEndTime();
                    }
                    updateLiveDataRegistration(5, viewModelTuesdayEndTime);

                    if (viewModelTuesdayEndTime != null) {
                        // read viewModel.tuesdayEndTime.getValue()
                        viewModelTuesdayEndTimeGetValue = viewModelTuesdayEndTime.getValue();
                    }
            }

            // 0x600040 adds bit 6, wednesday.
            if ((dirtyFlags & 0x600040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wednesday
                        viewModelWednesday = viewModel.getWednesday();
                    }
                    updateLiveDataRegistration(6, viewModelWednesday);

                    if (viewModelWednesday != null) {
                        // read viewModel.wednesday.getValue()
                        viewModelWednesdayGetValue = viewModelWednesday.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.wednesday.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelWednesdayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWednesdayGetValue);
            }

            // 0x600080 adds bit 7, wednesdayStartTime.
            if ((dirtyFlags & 0x600080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wednesdayStartTime
                        viewModelWednesdayStartTime = viewModel.getWednesdayStartTime();
                    }
                    updateLiveDataRegistration(7, viewModelWednesdayStartTime);

                    if (viewModelWednesdayStartTime != null) {
                        // read viewModel.wednesdayStartTime.getValue()
                        viewModelWednesdayStartTimeGetValue = viewModelWednesdayStartTime.getValue();
                    }
            }

            // 0x600100 adds bit 8, wednesdayEndTime.
            if ((dirtyFlags & 0x600100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wednesdayEndTime
                        viewModelWednesdayEndTime = viewModel.getWednesdayEndTime();
                    }
                    updateLiveDataRegistration(8, viewModelWednesdayEndTime);

                    if (viewModelWednesdayEndTime != null) {
                        // read viewModel.wednesdayEndTime.getValue()
                        viewModelWednesdayEndTimeGetValue = viewModelWednesdayEndTime.getValue();
                    }
            }

            // 0x600200 adds bit 9, thursday.
            if ((dirtyFlags & 0x600200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thursday
                        viewModelThursday = viewModel.getThursday();
                    }
                    updateLiveDataRegistration(9, viewModelThursday);

                    if (viewModelThursday != null) {
                        // read viewModel.thursday.getValue()
                        viewModelThursdayGetValue = viewModelThursday.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.thursday.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelThursdayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelThursdayGetValue);
            }

            // 0x600400 adds bit 10, thursdayStartTime.
            if ((dirtyFlags & 0x600400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thursdayStartTime
                        viewModelThursdayStartTime = viewModel.getThursdayStartTime();
                    }
                    updateLiveDataRegistration(10, viewModelThursdayStartTime);

                    if (viewModelThursdayStartTime != null) {
                        // read viewModel.thursdayStartTime.getValue()
                        viewModelThursdayStartTimeGetValue = viewModelThursdayStartTime.getValue();
                    }
            }

            // 0x600800 adds bit 11, thursdayEndTime.
            if ((dirtyFlags & 0x600800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thursdayEndTime
                        viewModelThursdayEndTime = viewModel.getThursdayEndTime();
                    }
                    updateLiveDataRegistration(11, viewModelThursdayEndTime);

                    if (viewModelThursdayEndTime != null) {
                        // read viewModel.thursdayEndTime.getValue()
                        viewModelThursdayEndTimeGetValue = viewModelThursdayEndTime.getValue();
                    }
            }

            // 0x601000 adds bit 12, friday.
            if ((dirtyFlags & 0x601000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.friday
                        viewModelFriday = viewModel.getFriday();
                    }
                    updateLiveDataRegistration(12, viewModelFriday);

                    if (viewModelFriday != null) {
                        // read viewModel.friday.getValue()
                        viewModelFridayGetValue = viewModelFriday.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.friday.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFridayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFridayGetValue);
            }

            // 0x602000 adds bit 13, fridayStartTime.
            if ((dirtyFlags & 0x602000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fridayStartTime
                        viewModelFridayStartTime = viewModel.getFridayStartTime();
                    }
                    updateLiveDataRegistration(13, viewModelFridayStartTime);

                    if (viewModelFridayStartTime != null) {
                        // read viewModel.fridayStartTime.getValue()
                        viewModelFridayStartTimeGetValue = viewModelFridayStartTime.getValue();
                    }
            }

            // 0x604000 adds bit 14, fridayEndTime.
            if ((dirtyFlags & 0x604000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fridayEndTime
                        viewModelFridayEndTime = viewModel.getFridayEndTime();
                    }
                    updateLiveDataRegistration(14, viewModelFridayEndTime);

                    if (viewModelFridayEndTime != null) {
                        // read viewModel.fridayEndTime.getValue()
                        viewModelFridayEndTimeGetValue = viewModelFridayEndTime.getValue();
                    }
            }

            // 0x608000 adds bit 15, saturday.
            if ((dirtyFlags & 0x608000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saturday
                        viewModelSaturday = viewModel.getSaturday();
                    }
                    updateLiveDataRegistration(15, viewModelSaturday);

                    if (viewModelSaturday != null) {
                        // read viewModel.saturday.getValue()
                        viewModelSaturdayGetValue = viewModelSaturday.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.saturday.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSaturdayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSaturdayGetValue);
            }

            // 0x610000 adds bit 16, saturdayStartTime.
            if ((dirtyFlags & 0x610000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saturdayStartTime
                        viewModelSaturdayStartTime = viewModel.getSaturdayStartTime();
                    }
                    updateLiveDataRegistration(16, viewModelSaturdayStartTime);

                    if (viewModelSaturdayStartTime != null) {
                        // read viewModel.saturdayStartTime.getValue()
                        viewModelSaturdayStartTimeGetValue = viewModelSaturdayStartTime.getValue();
                    }
            }

            // 0x620000 adds bit 17, saturdayEndTime.
            if ((dirtyFlags & 0x620000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saturdayEndTime
                        viewModelSaturdayEndTime = viewModel.getSaturdayEndTime();
                    }
                    updateLiveDataRegistration(17, viewModelSaturdayEndTime);

                    if (viewModelSaturdayEndTime != null) {
                        // read viewModel.saturdayEndTime.getValue()
                        viewModelSaturdayEndTimeGetValue = viewModelSaturdayEndTime.getValue();
                    }
            }

            // 0x640000 adds bit 18, sunday.
            if ((dirtyFlags & 0x640000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sunday
                        viewModelSunday = viewModel.getSunday();
                    }
                    updateLiveDataRegistration(18, viewModelSunday);

                    if (viewModelSunday != null) {
                        // read viewModel.sunday.getValue()
                        viewModelSundayGetValue = viewModelSunday.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sunday.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSundayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSundayGetValue);
            }

            // 0x680000 adds bit 19, sundayStartTime.
            if ((dirtyFlags & 0x680000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sundayStartTime
                        viewModelSundayStartTime = viewModel.getSundayStartTime();
                    }
                    updateLiveDataRegistration(19, viewModelSundayStartTime);

                    if (viewModelSundayStartTime != null) {
                        // read viewModel.sundayStartTime.getValue()
                        viewModelSundayStartTimeGetValue = viewModelSundayStartTime.getValue();
                    }
            }

            // 0x700000 = 0x400000 + 0x200000 + 0x100000. Sunday end's bit 20 sits just below the
            // viewModel bit.
            if ((dirtyFlags & 0x700000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sundayEndTime
                        viewModelSundayEndTime = viewModel.getSundayEndTime();
                    }
                    updateLiveDataRegistration(20, viewModelSundayEndTime);

                    if (viewModelSundayEndTime != null) {
                        // read viewModel.sundayEndTime.getValue()
                        viewModelSundayEndTimeGetValue = viewModelSundayEndTime.getValue();
                    }
            }
        }
        // Flag 22 is set only by invalidateAll, so the listeners are attached once per full rebind.
        if ((dirtyFlags & 0x400000L) != 0) {

            // Listeners go on before the values below are pushed, so the first pass already echoes
            // each value back into the model.
            this.btnSave.setOnClickListener(mCallback1);
            // The null OnCheckedChangeListener means only the inverse listener is installed. A
            // later setOnCheckedChangeListener on MonCheck would replace it and stop the
            // write-back.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.MonCheck, (android.widget.CompoundButton.OnCheckedChangeListener)null, MonCheckandroidCheckedAttrChanged);
            // The adapter swaps out the watcher it installed before, so repeated full rebinds do
            // not stack watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvMonStart, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvMonStartandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvMonEnd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvMonEndandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.TueCheck, (android.widget.CompoundButton.OnCheckedChangeListener)null, TueCheckandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTueStart, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTueStartandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTueEnd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTueEndandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.WedCheck, (android.widget.CompoundButton.OnCheckedChangeListener)null, WedCheckandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvWedStart, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvWedStartandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvWedEnd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvWedEndandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.ThuCheck, (android.widget.CompoundButton.OnCheckedChangeListener)null, ThuCheckandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvThuStart, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvThuStartandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvThuEnd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvThuEndandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.FriCheck, (android.widget.CompoundButton.OnCheckedChangeListener)null, FriCheckandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvFriStart, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvFriStartandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvFriEnd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvFriEndandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.SatCheck, (android.widget.CompoundButton.OnCheckedChangeListener)null, SatCheckandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSatStart, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSatStartandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSatEnd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSatEndandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.SunCheck, (android.widget.CompoundButton.OnCheckedChangeListener)null, SunCheckandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSunStart, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSunStartandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSunEnd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSunEndandroidTextAttrChanged);
        }
        // Runs after the listener block of the same pass, so the listeners already see this
        // change.
        if ((dirtyFlags & 0x600001L) != 0) {

            // setChecked leaves the box alone when the state already matches, which ends the echo
            // loop.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.MonCheck, androidxDatabindingViewDataBindingSafeUnboxViewModelMondayGetValue);
        }
        if ((dirtyFlags & 0x600002L) != 0) {

            // setText skips unchanged text, which ends the echo loop and keeps the cursor in
            // place.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonStart, viewModelMondayStartTimeGetValue);
        }
        if ((dirtyFlags & 0x600004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonEnd, viewModelMondayEndTimeGetValue);
        }
        if ((dirtyFlags & 0x600008L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.TueCheck, androidxDatabindingViewDataBindingSafeUnboxViewModelTuesdayGetValue);
        }
        if ((dirtyFlags & 0x600010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTueStart, viewModelTuesdayStartTimeGetValue);
        }
        if ((dirtyFlags & 0x600020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTueEnd, viewModelTuesdayEndTimeGetValue);
        }
        if ((dirtyFlags & 0x600040L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.WedCheck, androidxDatabindingViewDataBindingSafeUnboxViewModelWednesdayGetValue);
        }
        if ((dirtyFlags & 0x600080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWedStart, viewModelWednesdayStartTimeGetValue);
        }
        if ((dirtyFlags & 0x600100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWedEnd, viewModelWednesdayEndTimeGetValue);
        }
        if ((dirtyFlags & 0x600200L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ThuCheck, androidxDatabindingViewDataBindingSafeUnboxViewModelThursdayGetValue);
        }
        if ((dirtyFlags & 0x600400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThuStart, viewModelThursdayStartTimeGetValue);
        }
        if ((dirtyFlags & 0x600800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThuEnd, viewModelThursdayEndTimeGetValue);
        }
        if ((dirtyFlags & 0x601000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.FriCheck, androidxDatabindingViewDataBindingSafeUnboxViewModelFridayGetValue);
        }
        if ((dirtyFlags & 0x602000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFriStart, viewModelFridayStartTimeGetValue);
        }
        if ((dirtyFlags & 0x604000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFriEnd, viewModelFridayEndTimeGetValue);
        }
        if ((dirtyFlags & 0x608000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.SatCheck, androidxDatabindingViewDataBindingSafeUnboxViewModelSaturdayGetValue);
        }
        if ((dirtyFlags & 0x610000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSatStart, viewModelSaturdayStartTimeGetValue);
        }
        if ((dirtyFlags & 0x620000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSatEnd, viewModelSaturdayEndTimeGetValue);
        }
        if ((dirtyFlags & 0x640000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.SunCheck, androidxDatabindingViewDataBindingSafeUnboxViewModelSundayGetValue);
        }
        if ((dirtyFlags & 0x680000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSunStart, viewModelSundayStartTimeGetValue);
        }
        if ((dirtyFlags & 0x700000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSunEnd, viewModelSundayEndTimeGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is the id given to mCallback1 in the constructor.
        switch(sourceId) {
            case 1: {
                // viewModel
                uk.co.torrevik.onexp.main.availability.SetWeeklyAvailabilityViewModel viewModel = mViewModel;
                // Clicks are ignored while no viewModel is bound.
                if ((viewModel) != (null)) {
                    // Runs on the thread that delivers the click to btnSave.
                    viewModel.createWeeklyAvailability();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.monday
        flag 1 (0x2L): viewModel.mondayStartTime
        flag 2 (0x4L): viewModel.mondayEndTime
        flag 3 (0x8L): viewModel.tuesday
        flag 4 (0x10L): viewModel.tuesdayStartTime
        flag 5 (0x20L): viewModel.tuesdayEndTime
        flag 6 (0x40L): viewModel.wednesday
        flag 7 (0x80L): viewModel.wednesdayStartTime
        flag 8 (0x100L): viewModel.wednesdayEndTime
        flag 9 (0x200L): viewModel.thursday
        flag 10 (0x400L): viewModel.thursdayStartTime
        flag 11 (0x800L): viewModel.thursdayEndTime
        flag 12 (0x1000L): viewModel.friday
        flag 13 (0x2000L): viewModel.fridayStartTime
        flag 14 (0x4000L): viewModel.fridayEndTime
        flag 15 (0x8000L): viewModel.saturday
        flag 16 (0x10000L): viewModel.saturdayStartTime
        flag 17 (0x20000L): viewModel.saturdayEndTime
        flag 18 (0x40000L): viewModel.sunday
        flag 19 (0x80000L): viewModel.sundayStartTime
        flag 20 (0x100000L): viewModel.sundayEndTime
        flag 21 (0x200000L): viewModel
        flag 22 (0x400000L): null
    flag mapping end*/
}
