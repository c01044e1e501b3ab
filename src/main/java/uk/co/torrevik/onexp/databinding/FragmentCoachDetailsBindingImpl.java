/*
 * Concrete binding for the coach-details layout. It takes the views out of the inflated tree by
 * slot index and keeps a bit set of pending changes. When bindings run, it writes the coach's
 * name, sport name and description into three text views. setCoach and invalidateAll set bits and
 * ask for a rebind. executeBindings then takes and clears the bits under the object lock, reads
 * the coach and updates the texts. The other views are only handed to the parent as references; no
 * data is bound into them.
 */
package uk.co.torrevik.onexp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.torrevik.onexp.R;

public class FragmentCoachDetailsBindingImpl extends FragmentCoachDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots in the bindings array. Slots 0 to 3 are not listed; they hold the root
   * and the three text views whose tags the constructor clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.coachPic, 4);
    sViewsWithIds.put(R.id.coachRating, 5);
    sViewsWithIds.put(R.id.image_twitter, 6);
    sViewsWithIds.put(R.id.image_facebook, 7);
    sViewsWithIds.put(R.id.image_instagram, 8);
    sViewsWithIds.put(R.id.image_linkedin, 9);
    sViewsWithIds.put(R.id.image_tiktok, 10);
    sViewsWithIds.put(R.id.actionButtons, 11);
    sViewsWithIds.put(R.id.btn_connect, 12);
    sViewsWithIds.put(R.id.followingBtn, 13);
    sViewsWithIds.put(R.id.btnReview, 14);
    sViewsWithIds.put(R.id.btnShare, 15);
    sViewsWithIds.put(R.id.accountingBTN, 16);
    sViewsWithIds.put(R.id.coachTabLayout, 17);
    sViewsWithIds.put(R.id.coachViewPager, 18);
  }

  /**
   * Root scroll view of the layout, taken from slot 0.
   */
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  /**
   * Pending-update bits: 0x1 marks a new coach and 0x2 a full refresh. Starting at -1 sets every
   * bit, so the first pass updates everything.
   */
  private long mDirtyFlags = -1L;

  public FragmentCoachDetailsBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 19 is the size of the bindings array: the highest slot, 18, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private FragmentCoachDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked. The slot order must match
    // sViewsWithIds: for example, coachPic is slot 4 and accountingBTN is slot 16.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[16]
        , (android.widget.LinearLayout) bindings[11]
        , (com.google.android.material.button.MaterialButton) bindings[12]
        , (com.google.android.material.button.MaterialButton) bindings[14]
        , (com.google.android.material.button.MaterialButton) bindings[15]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[17]
        , (androidx.viewpager2.widget.ViewPager2) bindings[18]
        , (com.google.android.material.button.MaterialButton) bindings[13]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[6]
        );
    // Clears the tags of the three data-bound text views and of the root before setRootTag stores
    // this binding on root.
    this.coachDesc.setTag(null);
    this.coachName.setTag(null);
    this.coachSport.setTag(null);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on root so a later bind of the same view can find it.
    setRootTag(root);
    // Sets the refresh bit so the texts are written on the first pass even before any coach is
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, so a pending coach bit is replaced. This loses nothing,
        // because executeBindings tests 0x3, which covers both bits.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, whether it came from setCoach, invalidateAll or the
        // initial -1.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 7 is the id this binding uses for the coach variable. Any other id leaves the state
    // untouched and returns false.
    if (7 == variableId) {
      setCoach((uk.co.torrevik.onexp.api.apimodels.CoachingPractice) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCoach(@Nullable uk.co.torrevik.onexp.api.apimodels.CoachingPractice Coach) {
    this.mCoach = Coach;
    synchronized(this) {
        // OR keeps any pending refresh bit. The lock pairs with the read-and-clear in
        // executeBindings.
        mDirtyFlags |= 0x1L;
    }
    // Tells property listeners about the coach change before the rebind is scheduled.
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copies and clears the bits in one locked step. A setCoach that arrives during the view
        // updates therefore sets fresh bits and schedules another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // localize variables for thread safety
    uk.co.torrevik.onexp.api.apimodels.CoachingPractice Coach = mCoach;
    java.lang.String coachSportName = null;
    uk.co.torrevik.onexp.api.apimodels.Sport coachSport = null;
    java.lang.String coachDescription = null;
    java.lang.String coachName = null;

    // 0x3 matches either bit. With a null coach all three strings stay null. A coach with no sport
    // still gives a name and description, while the sport text gets null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (Coach != null) {
            // read coach.name
            coachName = Coach.getName();
            // read coach.sport
            coachSport = Coach.getSport();
            // read coach.description
            coachDescription = Coach.getDescription();
        }
        if (coachSport != null) {
            // read coach.sport.name
            coachSportName = coachSport.getName();
        }
    }
    // Same mask as above, so the three texts are always written together from values read in one
    // pass.
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coachDesc, coachDescription);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coachName, coachName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coachSport, coachSportName);
    }
  }
  /* flag mapping
      flag 0 (0x1L): coach
      flag 1 (0x2L): null
    flag mapping end*/
}
