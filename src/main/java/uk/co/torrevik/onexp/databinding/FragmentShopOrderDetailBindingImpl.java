/*
 * Locates the order detail views in one pass, keeps them in fields, and on each rebind copies the
 * bound order's values into eight of them. A bit mask records why a rebind is needed: bit 0 when
 * setOrder runs and bit 1 when invalidateAll runs. setOrder, invalidateAll and hasPendingBindings
 * read or change the mask under synchronized(this). executeBindings takes a snapshot of the mask,
 * clears it, then reads the order's fields with a null check at each level before writing the
 * views.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.torrevik.onexp.R;

public class FragmentShopOrderDetailBindingImpl extends FragmentShopOrderDetailBinding {

    /**
     * No included layouts, so the mapping pass looks up views by id only.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 9 to 17 for views that have ids but no binding expression.
     * Slots 0 to 8 hold the root and the views whose values are bound.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_order, 9);
        sViewsWithIds.put(R.id.tv_address, 10);
        sViewsWithIds.put(R.id.textView21, 11);
        sViewsWithIds.put(R.id.textView22, 12);
        sViewsWithIds.put(R.id.textView23, 13);
        sViewsWithIds.put(R.id.textView24, 14);
        sViewsWithIds.put(R.id.text_sent, 15);
        sViewsWithIds.put(R.id.btn_go_to_online_lesson, 16);
        sViewsWithIds.put(R.id.btn_chat_client, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView8;

    public FragmentShopOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count, covering indexes 0 to 17 as used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentShopOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false: no observable
        // fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the bound views were only needed to locate them during mapping, so they are
        // cleared here.
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.switchSent.setTag(null);
        this.tvCoachName.setTag(null);
        this.tvDate.setTag(null);
        this.tvPrice.setTag(null);
        this.tvQuantity.setTag(null);
        this.tvShippingPrice.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Sets bit 1 so the first executeBindings writes every view even if no order is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR. Any pending bit 0 is lost, but that causes no
                // difference because executeBindings tests both bits together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the variable id of "order"
        if (23 == variableId) {
            // A value that is not a StoreItemPurchase fails this cast with a ClassCastException.
            setOrder((uk.co.torrevik.onexp.api.apimodels.StoreItemPurchase) variable);
        }
        else {
            // Returning false tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrder(@Nullable uk.co.torrevik.onexp.api.apimodels.StoreItemPurchase Order) {
        this.mOrder = Order;
        synchronized(this) {
            // The field is written before the flag, so the next executeBindings reads the new
            // order.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the bindable order property before the rebind is requested.
        notifyPropertyChanged(23);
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
            // Taking the snapshot and clearing it under the lock means a setOrder arriving during
            // the binding pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvTitleJavaLangStringName = null;
        boolean orderSent = false;
        java.lang.String orderItemDescription = null;
        java.lang.String orderCreatedDate = null;
        int orderItemQuantity = 0;
        java.lang.String orderItemPriceWithSign = null;
        java.lang.String orderItemCoachName = null;
        java.lang.String orderItemPostageWithSign = null;
        java.lang.String tvQuantityJavaLangString = null;
        uk.co.torrevik.onexp.api.apimodels.CoachingPractice orderItemCoach = null;
        java.lang.String orderItemName = null;
        uk.co.torrevik.onexp.api.apimodels.StoreItem orderItem = null;
        uk.co.torrevik.onexp.api.apimodels.StoreItemPurchase order = mOrder;

        // 0x3 matches either a new order or a full invalidate; both paths refresh all eight views.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null order every value keeps its default. For example, tvQuantity shows
                // "0", the switch is unchecked and the text views get null.
                if (order != null) {
                    // read order.sent
                    orderSent = order.getSent();
                    // read order.item
                    orderItem = order.getItem();
                    // read order.createdDate
                    orderCreatedDate = order.getCreatedDate();
                }


                // A null item leaves the price, description, coach, postage, name and quantity at
                // their defaults while sent and date still come from the order.
                if (orderItem != null) {
                    // read order.item.priceWithSign
                    orderItemPriceWithSign = orderItem.getPriceWithSign();
                    // read order.item.description
                    orderItemDescription = orderItem.getDescription();
                    // read order.item.coach
                    orderItemCoach = orderItem.getCoach();
                    // read order.item.postageWithSign
                    orderItemPostageWithSign = orderItem.getPostageWithSign();
                    // read order.item.name
                    orderItemName = orderItem.getName();
                    // read order.item.quantity
                    orderItemQuantity = orderItem.getQuantity();
                }


                if (orderItemCoach != null) {
                    // read order.item.coach.name
                    orderItemCoachName = orderItemCoach.getName();
                }
            // read java.lang.Integer.toString(order.item.quantity)
            tvQuantityJavaLangString = java.lang.Integer.toString(orderItemQuantity);
            tvTitleJavaLangStringName = orderItemName;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView8 has no public field and shows the item description.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, orderItemDescription);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSent, orderSent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoachName, orderItemCoachName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, orderCreatedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, orderItemPriceWithSign);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantity, tvQuantityJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShippingPrice, orderItemPostageWithSign);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleJavaLangStringName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
