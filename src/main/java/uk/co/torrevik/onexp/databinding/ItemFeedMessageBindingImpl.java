/*
 * Shows one Feed entry in a message feed row: the public constructor maps the view tree into a
 * 16-slot array, the private one resolves the included day row and builds the audio and document
 * sub-bindings, and executeBindings copies the created date, content, sender full name and message
 * content into four text views. mDirtyFlags, read and written under this object's lock, is shared
 * by setFeed, invalidateAll, onChangeDateLayout and executeBindings. Only dateLayout is a
 * contained binding: it is invalidated, given the lifecycle owner and executed with this one,
 * while the audio and document bindings are left to whoever uses them.
 */
package uk.co.torrevik.onexp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.torrevik.onexp.BR;
import uk.co.torrevik.onexp.R;

public class ItemFeedMessageBindingImpl extends ItemFeedMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 binding slots; the root in slot 0 holds one item_feed_day include, placed in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"item_feed_day"},
            new int[] {8},
            new int[] {R.layout.item_feed_day});
        // Slots 6 and 7 hold the root views of the audio and document layouts; 9 to 15 are other
        // id'd views. Slots 1 to 5 are the tagged views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_audio_layout, 6);
        sViewsWithIds.put(R.id.message_document_layout, 7);
        sViewsWithIds.put(R.id.userPic, 9);
        sViewsWithIds.put(R.id.card_view_media_content, 10);
        sViewsWithIds.put(R.id.image_media_thumbnail, 11);
        sViewsWithIds.put(R.id.iv_video, 12);
        sViewsWithIds.put(R.id.text_replies, 13);
        sViewsWithIds.put(R.id.btn_reply, 14);
        sViewsWithIds.put(R.id.text_read_more, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFeedMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array order from mapBindings drives every cast in the private constructor, so the
        // table indices and the casts must match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemFeedMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Audio and document bindings are made with their own bind calls, not registered as
        // contained, so nothing here invalidates, executes or passes a lifecycle owner to them.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (uk.co.torrevik.onexp.databinding.ItemFeedDayBinding) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , bindings[6] != null ? uk.co.torrevik.onexp.databinding.ItemMessageAudioBinding.bind((android.view.View) bindings[6]) : null
            , bindings[7] != null ? uk.co.torrevik.onexp.databinding.ItemMessageDocumentBinding.bind((android.view.View) bindings[7]) : null
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            );
        // Makes dateLayout's changes arrive as local field 0 in onFieldChange.
        setContainedBinding(this.dateLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textBookTime.setTag(null);
        this.textBooking.setTag(null);
        this.textMessage.setTag(null);
        this.textUserName.setTag(null);
        // typeLayout's tag is cleared like the text views, although executeBindings writes nothing
        // to it.
        this.typeLayout.setTag(null);
        setRootTag(root);
        // Flag 0x4 makes the first pass write all four texts, as null when no feed has been set.
        invalidateAll();
    }

    /**
     * Overwrites the mask with 0x4; any lost 0x1 or 0x2 bits don't matter because 0x4 alone passes
     * the 0x6 test and every text is rebuilt.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        dateLayout.invalidateAll();
        requestRebind();
    }

    /**
     * True while this mask is non-zero or dateLayout has pending work; the audio and document
     * bindings are not checked.
     */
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
        return false;
    }

    /**
     * Only id 15 is taken and sent to setFeed; other ids return false with no state change.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (15 == variableId) {
                setFeed((uk.co.torrevik.onexp.api.apimodels.Feed) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Null is accepted and clears all four texts on the next pass; the bit is set before the
     * rebind request so the pass sees it.
     */
    public void setFeed(@Nullable uk.co.torrevik.onexp.api.apimodels.Feed Feed) {
        this.mFeed = Feed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dateLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is dateLayout; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDateLayout((uk.co.torrevik.onexp.databinding.ItemFeedDayBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks 0x1 and returns true; other field ids are ignored.
     */
    private boolean onChangeDateLayout(uk.co.torrevik.onexp.databinding.ItemFeedDayBinding DateLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset in one locked step, so changes made during the pass set bits for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringCreatedDate = null;
        uk.co.torrevik.onexp.api.apimodels.Feed feed = mFeed;
        uk.co.torrevik.onexp.api.apimodels.UserRead feedFromUser = null;
        java.lang.String feedContent = null;
        uk.co.torrevik.onexp.api.models.ChatMessage feedMessage = null;
        java.lang.String stringTogetherFullName = null;
        java.lang.String feedMessageContent = null;

        // E.g. a setFeed after a dateLayout event leaves mask 0x3; 0x3 & 0x6 = 0x2 is non-zero, so
        // every feed value is read again.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null feed leaves all five locals null, so all four texts are cleared.
                if (feed != null) {
                    // read feed.createdDate
                    stringCreatedDate = feed.getCreatedDate();
                    // read feed.fromUser
                    feedFromUser = feed.getFromUser();
                    // read feed.content
                    feedContent = feed.getContent();
                    // read feed.message
                    feedMessage = feed.getMessage();
                }


                // The sender name and the message content are each null-guarded on their own; a
                // missing sender still lets the message text show.
                if (feedFromUser != null) {
                    // read feed.fromUser.fullName
                    stringTogetherFullName = feedFromUser.getFullName();
                }
                if (feedMessage != null) {
                    // read feed.message.content
                    feedMessageContent = feedMessage.getContent();
                }
        }
        // Same test as the read block, so texts are written only when their values were just
        // rebuilt.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBookTime, stringCreatedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBooking, feedContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMessage, feedMessageContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUserName, stringTogetherFullName);
        }
        // Runs on every pass, whatever the flags, so the day row binds its own changes.
        executeBindingsOn(dateLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dateLayout
        flag 1 (0x2L): feed
        flag 2 (0x4L): null
    flag mapping end*/
}
