/*
 * Fills the views of item_discover_coach from a CoachingPractice. setCoach stores the coach, sets
 * dirty bit 0x1 and asks the base class for a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings, run later by the base class, takes and clears the bits under a lock. If either
 * bit is set, it copies the coach's description, name and sport name into three text views. The
 * dirty-flag field, guarded by synchronized(this), is the only state shared between the setters
 * and the rebind pass.
 */
package uk.co.torrevik.onexp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice;

public class ItemDiscoverCoachBindingImpl extends ItemDiscoverCoachBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 4 to 8 of the bindings array are views without expressions, found by their ids. Slots
    // 1 to 3 are the text views that carry expressions, and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.coachLogo, 4);
    sViewsWithIds.put(R.id.pillContainer, 5);
    sViewsWithIds.put(R.id.connectedText, 6);
    sViewsWithIds.put(R.id.coachBookNowButton, 7);
    sViewsWithIds.put(R.id.coachViewProfileButton, 8);
  }

  // views
  @NonNull
  private final MaterialCardView mboundView0;

  public ItemDiscoverCoachBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 9-slot array, one entry per view in the layout listed above plus the
    // root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemDiscoverCoachBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 as the local field count because no observable field is watched; each cast must
    // match the view type in the layout.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.Button) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (androidx.cardview.widget.CardView) bindings[5]
        );
    // Clears the tags on the expression views and the root card; setRootTag then ties the root
    // view to this binding.
    this.coachDescription.setTag(null);
    this.coachMainTag.setTag(null);
    this.coachName.setTag(null);
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Forces a first binding pass, so the texts are written even if setCoach is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, which replaces the all-ones starting value. Since 0x2 & 0x3
        // is nonzero, the next pass rewrites every text.
        mDirtyFlags = 0x2L;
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
    // Any other variable id returns false and changes nothing.
    if (7 == variableId) {
      setCoach((CoachingPractice) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCoach(@Nullable CoachingPractice Coach) {
    this.mCoach = Coach;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of property 7, the same id that setVariable accepts for the coach.
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered, so this never reports a change.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock: a setCoach that arrives during the pass sets new bits and
    // gets its own pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String coachSportName = null;
    uk.co.torrevik.onexp.api.apimodels.CoachingPractice coach = mCoach;
    java.lang.String coachDescriptionGetDescription = null;
    java.lang.String coachName = null;
    uk.co.torrevik.onexp.api.apimodels.Sport coachSport = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null coach leaves all three strings null, so the views are cleared rather than keeping
        // their old text.
        if (coach != null) {
          // read coach.description
          coachDescriptionGetDescription = coach.getDescription();
          // read coach.name
          coachName = coach.getName();
          // read coach.sport
          coachSport = coach.getSport();
        }


        // A coach without a sport leaves the main tag text null.
        if (coachSport != null) {
          // read coach.sport.name
          coachSportName = coachSport.getName();
        }
    }
    // Example: after setCoach the flags are 0x1, and 0x1 & 0x3 = 0x1, so all three views are
    // updated together.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coachDescription, coachDescriptionGetDescription);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coachMainTag, coachSportName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coachName, coachName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): coach
      flag 1 (0x2L): null
    flag mapping end*/
}
