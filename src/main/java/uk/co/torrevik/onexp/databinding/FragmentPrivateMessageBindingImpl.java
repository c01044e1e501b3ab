/*
 * Completes the private message binding: the constructor collects the layout's views into a
 * 13-slot array through mapBindings, casts each slot into the superclass fields, and then marks
 * the binding dirty. A single dirty bit drives the only work done, applying window-inset padding
 * to the root in executeBindings. mDirtyFlags is shared by invalidateAll, hasPendingBindings and
 * executeBindings, and each reads or writes it under the instance lock. There are no variables or
 * observable fields, so setVariable and onFieldChange change nothing.
 */
package uk.co.torrevik.onexp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.app.insets.CustomViewBindingsKt;

public class FragmentPrivateMessageBindingImpl extends FragmentPrivateMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so these slots
        // run 1 to 12 and the array size passed to mapBindings is 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_message_layout, 1);
        sViewsWithIds.put(R.id.messagesList, 2);
        sViewsWithIds.put(R.id.inputLayout, 3);
        sViewsWithIds.put(R.id.shareMedia, 4);
        sViewsWithIds.put(R.id.message_input, 5);
        sViewsWithIds.put(R.id.recordAudio, 6);
        sViewsWithIds.put(R.id.recordAudioLayout, 7);
        sViewsWithIds.put(R.id.recordingDurationText, 8);
        sViewsWithIds.put(R.id.recordButton, 9);
        sViewsWithIds.put(R.id.seekbar, 10);
        sViewsWithIds.put(R.id.sendButton, 11);
        sViewsWithIds.put(R.id.cancel, 12);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentPrivateMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPrivateMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each cast picks its
        // slot from sViewsWithIds; for example cancel comes from slot 12 and shareMedia from slot
        // 4.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[12]
            , (bindings[1] != null) ? LayoutEmptyStateBinding.bind((View) bindings[1]) : null
            , (ConstraintLayout) bindings[3]
            , (MessageInput) bindings[5]
            , (MessagesList) bindings[2]
            , (ImageButton) bindings[6]
            , (ConstraintLayout) bindings[7]
            , (ImageButton) bindings[9]
            , (TextView) bindings[8]
            , (SeekBar) bindings[10]
            , (ImageButton) bindings[11]
            , (ImageButton) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag the root carries from the layout, then setRootTag records this binding on
        // the root view so it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules a rebind, so the inset padding is applied on the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so an invalidateAll arriving during the
        // padding call sets the bit again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // pad the root by the bottom system window inset
            CustomViewBindingsKt.applySystemWindowsPadding(mboundView0, false, false, false, true, false, false, false, false);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x1 before
     * executeBindings can run.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
