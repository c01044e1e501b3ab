/*
 * Fills the item_feed_lesson views from a Feed and keeps two included layouts in step with it. The
 * constructor maps seven views into an array and hands them to the base class. It then registers
 * dateLayout and lessonLayout as contained bindings and marks everything dirty. setLesson, and any
 * change reported from either include, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the flags, writes the three texts when the lesson or a full
 * invalidation is pending, and runs the includes' own bindings; hasPendingBindings and
 * setLifecycleOwner also reach down into both includes.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.torrevik.onexp.R;

public class ItemFeedLessonBindingImpl extends ItemFeedLessonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: 0 is the root, 1 to 3 are the text views, 4 and 5 are the
        // included layouts named below, and 6 is userPic, which is found by id only.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"item_feed_day", "item_lesson"},
            new int[] {4, 5},
            new int[] {uk.co.torrevik.onexp.R.layout.item_feed_day,
                uk.co.torrevik.onexp.R.layout.item_lesson});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.userPic, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFeedLessonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFeedLessonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two ids that onFieldChange handles: 0 for
        // dateLayout and 1 for lessonLayout.
        super(bindingComponent, root, 2
            , (uk.co.torrevik.onexp.databinding.ItemFeedDayBinding) bindings[4]
            , (uk.co.torrevik.onexp.databinding.ItemLessonBinding) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            );
        setContainedBinding(this.dateLayout);
        setContainedBinding(this.lessonLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textBookTime.setTag(null);
        this.textBooking.setTag(null);
        this.textUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit. It falls inside the 0xc mask that
                // executeBindings checks, so all three texts are rewritten.
                mDirtyFlags = 0x8L;
        }
        dateLayout.invalidateAll();
        lessonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dateLayout.hasPendingBindings()) {
            return true;
        }
        if (lessonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the id of the "lesson" variable
        if (18 == variableId) {
            setLesson((uk.co.torrevik.onexp.api.apimodels.Feed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLesson(@Nullable uk.co.torrevik.onexp.api.apimodels.Feed Lesson) {
        this.mLesson = Lesson;
        synchronized(this) {
            // 0x4 is the lesson bit; together with 0x8 it makes up the 0xc mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.dateLayout.setLifecycleOwner(lifecycleOwner);
        this.lessonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDateLayout((uk.co.torrevik.onexp.databinding.ItemFeedDayBinding) object, fieldId);
            case 1 :
                return onChangeLessonLayout((uk.co.torrevik.onexp.databinding.ItemLessonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDateLayout(uk.co.torrevik.onexp.databinding.ItemFeedDayBinding DateLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 records a change in the include. It lies outside 0xc, so on its own it
                    // does not rewrite this layout's texts, though executeBindingsOn still
                    // refreshes the include.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLessonLayout(uk.co.torrevik.onexp.databinding.ItemLessonBinding LessonLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change that arrives while the
        // views are being written sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String lessonUserFullName = null;
        uk.co.torrevik.onexp.api.apimodels.Feed lesson = mLesson;
        java.lang.String lessonCreatedDate = null;
        uk.co.torrevik.onexp.api.apimodels.UserRead lessonUser = null;
        java.lang.String lessonContent = null;

        // Example: after setLesson alone the flags are 0x4, and 0x4 & 0xc is 0x4, so the values
        // are read. With only 0x2 set from lessonLayout the result is 0, and the block is skipped.
        if ((dirtyFlags & 0xcL) != 0) {

                // A null lesson, or a lesson with no user, leaves the matching strings null, and
                // those nulls are passed to setText as they are.
                if (lesson != null) {
                    // read lesson.createdDate
                    lessonCreatedDate = lesson.getCreatedDate();
                    // read lesson.user
                    lessonUser = lesson.getUser();
                    // read lesson.content
                    lessonContent = lesson.getContent();
                }

                if (lessonUser != null) {
                    // read lesson.user.fullName
                    lessonUserFullName = lessonUser.getFullName();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBookTime, lessonCreatedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBooking, lessonContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUserName, lessonUserFullName);
        }
        // This runs after this layout's own views, whether or not the texts were rewritten.
        executeBindingsOn(dateLayout);
        executeBindingsOn(lessonLayout);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
