/*
 * Implements the repost-post binding: it locates every view of the layout in one pass and keeps
 * captionTxt in two-way sync with the view model's caption LiveData. No other view is bound.
 * Changes are recorded as bits in mDirtyFlags (caption value, view model, full refresh) under a
 * lock, and a rebind is then requested. executeBindings later snapshots and clears those bits and
 * updates only what they cover. Text typed into captionTxt flows back through
 * captionTxtandroidTextAttrChanged into the same LiveData, so the caption travels both ways
 * through one field.
 */
package uk.co.torrevik.onexp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.torrevik.onexp.R;

public class FragmentRepostSocialPostBindingImpl extends FragmentRepostSocialPostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array filled by mapBindings; slots 0 to 2 are
        // absent because those views are found by their binding tags, which is why they get
        // setTag(null) in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include10, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.repostBtn, 5);
        sViewsWithIds.put(R.id.cardView, 6);
        sViewsWithIds.put(R.id.profileImg, 7);
        sViewsWithIds.put(R.id.usernameTxt, 8);
        sViewsWithIds.put(R.id.dateTxt, 9);
        sViewsWithIds.put(R.id.timeTxt, 10);
        sViewsWithIds.put(R.id.visibilitySpinner, 11);
        sViewsWithIds.put(R.id.captionLayout, 12);
        sViewsWithIds.put(R.id.postLayout, 13);
        sViewsWithIds.put(R.id.mediaRecycler, 14);
        sViewsWithIds.put(R.id.postProfileImg, 15);
        sViewsWithIds.put(R.id.postUsernameTxt, 16);
        sViewsWithIds.put(R.id.postDateTxt, 17);
        sViewsWithIds.put(R.id.postTimeTxt, 18);
        sViewsWithIds.put(R.id.titleTxt, 19);
        sViewsWithIds.put(R.id.readMoreTxt, 20);
        sViewsWithIds.put(R.id.view06, 21);
        sViewsWithIds.put(R.id.linLayout56, 22);
        sViewsWithIds.put(R.id.imageView25, 23);
        sViewsWithIds.put(R.id.likesTxt, 24);
        sViewsWithIds.put(R.id.imageView7, 25);
        sViewsWithIds.put(R.id.commentsTxt, 26);
        sViewsWithIds.put(R.id.imageView80, 27);
        sViewsWithIds.put(R.id.resharesTxt, 28);
    }
    /**
     * The root ConstraintLayout and an inner one, referenced only in the constructor so their
     * binding tags can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentRepostSocialPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 29-slot array, one slot for each index from 0 to 28 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentRepostSocialPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed field, the caption LiveData at local field 0; include10 is
        // wrapped in its own ItemLineBinding when slot 3 was found and is left null otherwise.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , bindings[3] != null ? uk.co.torrevik.onexp.databinding.ItemLineBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            );
        // Clears the binding tag markers from the tag-located views once they have been collected.
        this.captionTxt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x4 and requests the first pass,
        // which sets the caption text and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag for bindings that depend on no variable; executeBindings treats
                // it as a full pass because its 0x7 mask includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 is the generated id of the "viewModel" variable
        if (33 == variableId) {
            setViewModel((uk.co.torrevik.onexp.main.social.posts.RepostSocialPostViewModel) variable);
        }
        else {
            // Any id other than 33 is reported back as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable uk.co.torrevik.onexp.main.social.posts.RepostSocialPostViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model bit so the next pass rereads viewModel.caption and moves its
            // observer.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's property 33 that the view model changed, then
        // schedules the rebind.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the caption LiveData, is the only tracked field; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCaption((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCaption(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCaption, int fieldId) {
        // LiveData changes arrive with fieldId 0; returning true makes ViewDataBinding request a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so a change arriving during this pass sets fresh
        // bits and is handled by a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCaptionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCaption = null;
        uk.co.torrevik.onexp.main.social.posts.RepostSocialPostViewModel viewModel = mViewModel;

        // Runs on any of the three bits. Example: after setViewModel only 0x2 is set, 0x2 & 0x7 is
        // nonzero, so the caption is reread and shown, but the watcher block below is skipped
        // because 0x2 & 0x4 is 0.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.caption
                    viewModelCaption = viewModel.getCaption();
                }
                // Moves the observer at local field 0 onto the current caption LiveData; with a
                // null view model it passes null, which drops the old registration, and the text
                // is then set to null.
                updateLiveDataRegistration(0, viewModelCaption);


                if (viewModelCaption != null) {
                    // read viewModel.caption.getValue()
                    viewModelCaptionGetValue = viewModelCaption.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionTxt, viewModelCaptionGetValue);
        }
        // Only a full refresh (bit 0x4) attaches the listener; later passes leave the watcher
        // already on captionTxt in place.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.captionTxt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, captionTxtandroidTextAttrChanged);
        }
    }
    /**
     * Starts with every bit set, though the constructor's invalidateAll replaces it with 0x4
     * before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.caption
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    private androidx.databinding.InverseBindingListener captionTxtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text of captionTxt changes and copies it into viewModel.caption; when the
        // view model or its caption is null the edit is dropped. The LiveData update then triggers
        // onChangeViewModelCaption and a rebind that writes the same text back, and
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, which
        // ends the round trip.
        @Override
        public void onChange() {
            // Inverse of viewModel.caption.getValue()
            //         is viewModel.caption.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(captionTxt);
            // localize variables for thread safety
            // viewModel
            uk.co.torrevik.onexp.main.social.posts.RepostSocialPostViewModel viewModel = mViewModel;
            // viewModel.caption != null
            boolean viewModelCaptionJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.caption
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCaption = null;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.caption
                viewModelCaption = viewModel.getCaption();

                // viewModel.caption != null
                viewModelCaptionJavaLangObjectNull = (viewModelCaption) != (null);
                if (viewModelCaptionJavaLangObjectNull) {




                    // setValue notifies the LiveData's observers, including this binding's
                    // registration at local field 0.
                    viewModelCaption.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
