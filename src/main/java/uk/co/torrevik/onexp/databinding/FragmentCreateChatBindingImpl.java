/*
 * Implements the create-chat binding, keeping the search field and viewModel.query in step in both
 * directions. Three dirty bits are shared under the object's lock: setViewModel sets one, a change
 * in the observed query LiveData sets another, and invalidateAll sets the third. executeBindings
 * reads and clears them, re-registers the observer on the current query and copies its value into
 * the search field. On a full invalidation it also installs the listener that writes edits back to
 * query.
 */
package uk.co.torrevik.onexp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.main.chat.createChat.CreateChatViewModel;

public class FragmentCreateChatBindingImpl extends FragmentCreateChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are not listed here; they hold the root SwipeRefreshLayout and the search
        // field, which mapBindings finds by their binding tags.
        sViewsWithIds.put(R.id.nestedScroll99, 2);
        sViewsWithIds.put(R.id.optionsButtonsView, 3);
        sViewsWithIds.put(R.id.coachSpace, 4);
        sViewsWithIds.put(R.id.clientsButton, 5);
        sViewsWithIds.put(R.id.friendsButton, 6);
        sViewsWithIds.put(R.id.searchContactInputLayout, 7);
        sViewsWithIds.put(R.id.friendsLayout, 8);
        sViewsWithIds.put(R.id.friendsRecycler, 9);
        sViewsWithIds.put(R.id.clientsLayout, 10);
        sViewsWithIds.put(R.id.clientsRecycler, 11);
        sViewsWithIds.put(R.id.groupsLayout, 12);
        sViewsWithIds.put(R.id.groupsRecycler, 13);
    }
    // Two-way binding: pushes the edited search text back into viewModel.query
    private InverseBindingListener searchEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text edit, and if the view model or its query is null the edit is
            // dropped. setValue needs the main thread, where text watchers run. The rebind it
            // triggers passes the same string back to setText, which
            // TextViewBindingAdapter.setText leaves alone, so no loop forms.
            String searchText = TextViewBindingAdapter.getTextString(searchEditText);
            CreateChatViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelQuery = viewModel.getQuery();
                if (viewModelQuery != null) {
                    viewModelQuery.setValue(searchText);
                }
            }
        }
    };

    public FragmentCreateChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root, the search field and the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCreateChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 watches the query LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.Space) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Clears the binding tags that mapBindings used to locate these two views.
        this.searchEditText.setTag(null);
        this.swipeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidation. It lies inside the 0x7 mask, so the text is set,
                // and it alone triggers installing the text watcher.
                mDirtyFlags = 0x4L;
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
        // 33: binding id of the viewModel variable
        if (33 == variableId) {
            setViewModel((uk.co.torrevik.onexp.main.chat.createChat.CreateChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable uk.co.torrevik.onexp.main.chat.createChat.CreateChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 records a new model; executeBindings then re-reads query from it.
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners on this binding that viewModel changed; 33 matches the id
        // checked in setVariable.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...)
                // in executeBindings.
                return onChangeViewModelQuery((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQuery(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuery, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true reports the change as relevant, so the base class requests a
                    // rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means changes that arrive mid-rebind set fresh bits
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.co.torrevik.onexp.main.chat.createChat.CreateChatViewModel viewModel = mViewModel;
        java.lang.String viewModelQueryGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuery = null;

        // 0x7 covers all three bits, so any change re-reads the query; for example setViewModel
        // alone leaves 0x2, and 0x2 & 0x7 is 0x2, not zero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.query
                    viewModelQuery = viewModel.getQuery();
                }
                // Moves the observer to the current LiveData; with null it drops the old one, so
                // changes to a replaced model's query no longer mark slot 0 dirty.
                updateLiveDataRegistration(0, viewModelQuery);


                if (viewModelQuery != null) {
                    // read viewModel.query.getValue()
                    viewModelQueryGetValue = viewModelQuery.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null value, from no model, no query or an unset LiveData, is passed to setText as
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditText, viewModelQueryGetValue);
        }
        // Only invalidateAll sets 0x4, so the watcher is installed on that pass and not on every
        // query change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEditTextandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.query
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
