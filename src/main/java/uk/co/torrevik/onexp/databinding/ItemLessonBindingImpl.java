/*
 * Fills the lesson card's text views from a Lesson using dirty-bit tracking. The constructor has
 * mapBindings collect the hierarchy into an 18-slot array, where slots 0 to 5 are the tagged
 * data-bound views and slots 6 to 17 come from sViewsWithIds. It then hands the slots to the
 * superclass fields, clears the lookup tags and calls invalidateAll to schedule a first pass.
 * setLesson and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears the flags under the object lock and, when either bit is set, copies the lesson,
 * coach and sport names and the description into five TextViews.
 */
package uk.co.torrevik.onexp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.api.apimodels.Lesson;

public class ItemLessonBindingImpl extends ItemLessonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. For example, R.id.btn_delete lands
        // in slot 7, which the constructor casts to ImageView and passes as btnDelete.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewLesson, 6);
        sViewsWithIds.put(R.id.btn_delete, 7);
        sViewsWithIds.put(R.id.coachPic, 8);
        sViewsWithIds.put(R.id.imageBookmark, 9);
        sViewsWithIds.put(R.id.guideline4, 10);
        sViewsWithIds.put(R.id.guideline5, 11);
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.imageView4, 13);
        sViewsWithIds.put(R.id.photoLibraryCount, 14);
        sViewsWithIds.put(R.id.imageView3, 15);
        sViewsWithIds.put(R.id.videoLibraryCount, 16);
        sViewsWithIds.put(R.id.image_progress_bar, 17);
    }

    public ItemLessonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length, which covers slots 0 to 17. sIncludes is null, so no included
        // layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order must match ItemLessonBinding's constructor exactly. Slot 0 is the root
     * MaterialCardView, and slots 1 to 5 are the text views that receive data.
     */
    private ItemLessonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[12]
            );
        // The tags that located the data-bound views are cleared once mapping is done. setRootTag
        // then records this binding on the root view.
        this.lessonCardView.setTag(null);
        this.lessonDesc.setTag(null);
        this.tag1.setTag(null);
        this.textCoachName.setTag(null);
        this.textCoachName2.setTag(null);
        this.textLessonName.setTag(null);
        setRootTag(root);
        // Schedules the first pass even if no Lesson is ever set, in which case the five text
        // views receive null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing still forces a full pass, because executeBindings
                // tests the mask 0x3, which covers this bit and the lesson bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed. The check runs under the lock because
            // setters and executeBindings also touch the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 18 is accepted, and it is routed to setLesson. Any other ID returns
        // false so callers can tell this layout has no such variable.
        if (18 == variableId) {
            setLesson((Lesson) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLesson(@Nullable Lesson Lesson) {
        this.mLesson = Lesson;
        synchronized(this) {
            // OR keeps a pending invalidateAll bit, so a setLesson issued right after construction
            // still leaves 0x3 set.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 18 are told of the change, and requestRebind schedules
        // executeBindings instead of running it now. Several setter calls before the next pass
        // therefore collapse into one update.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset inside the lock. A setLesson that arrives during the
            // rest of the pass sets its bit again and gets another pass, so the change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lessonTextLessonName = null;
        java.lang.String lessonTextLessonNameSportGetName = null;
        java.lang.String lessonTextLessonNameCoachName = null;
        uk.co.torrevik.onexp.api.apimodels.CoachingPractice lessonCoach = null;
        java.lang.String lessonDescToString = null;
        uk.co.torrevik.onexp.api.apimodels.Sport lessonCoachSport = null;
        uk.co.torrevik.onexp.api.apimodels.Lesson lesson = mLesson;

        // After construction plus setLesson, the flags are 0x3, and 0x3 & 0x3 is non-zero, so the
        // values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each level is read only when its parent is non-null. A null Lesson, coach or
                // sport leaves the dependent strings null instead of throwing.
                if (lesson != null) {
                    // read lesson.coach
                    lessonCoach = lesson.getCoach();
                    // read lesson.description
                    lessonDescToString = lesson.getDescription();
                    // read lesson.name
                    lessonTextLessonName = lesson.getName();
                }


                if (lessonCoach != null) {
                    // read lesson.coach.name
                    lessonTextLessonNameCoachName = lessonCoach.getName();
                    // read lesson.coach.sport
                    lessonCoachSport = lessonCoach.getSport();
                }


                if (lessonCoachSport != null) {
                    // read lesson.coach.sport.name
                    lessonTextLessonNameSportGetName = lessonCoachSport.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setText receives possibly null strings. With a null Lesson, all five views are
            // written with null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lessonDesc, lessonDescToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tag1, lessonTextLessonNameSportGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCoachName, lessonTextLessonNameCoachName);
            // The same coach name fills both coach text views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCoachName2, lessonTextLessonNameCoachName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLessonName, lessonTextLessonName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lesson
        flag 1 (0x2L): null
    flag mapping end*/
}
