/*
 * Binds one row of a contacts selection list to an observable DataClassGroup.Data item: name,
 * phone and duty text, a row check box, and an all-check box whose label, state and visibility
 * come from the item. setData registers the item in observation slot 0, so its change
 * notifications arrive through onFieldChange at onChangeData, which turns each known field id into
 * a dirty bit. executeBindings takes and clears those bits, reads only the properties whose mask
 * is hit, and writes them to their views, so a change to one property refreshes just its views.
 * Bit 1 (new item) and bit 16 (full refresh) are in every mask.
 */
package com.yq008.partyschool.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yq008.partyschool.R;
import com.yq008.partyschool.base.databean.tea_contacts.DataClassGroup;

public class ItemTeaContactsSmsListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the row container and the avatar are found by id, at slots 7 and 8; slots 1 to 6 hold
     * the bound views, found by mapBindings without this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CheckBox allCheck;
    @NonNull
    public final CheckBox cbCheck;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout rlItem;
    @NonNull
    public final TextView tvDuty;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    /**
     * A plain view whose visibility follows the item's visibility value, together with allCheck.
     */
    @NonNull
    public final View view;
    @Nullable
    private DataClassGroup.Data mData;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_item, 7);
        sViewsWithIds.put(R.id.iv_avatar, 8);
    }

    /**
     * All bits set until the constructor's invalidateAll replaces them with 16.
     */
    private long mDirtyFlags = -1L;

    public ItemTeaContactsSmsListBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 1 reserves one observable slot, the one setData fills with updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1);
        // Nine slots: root 0, bound views 1 to 6, and the id-mapped views 7 and 8.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.allCheck = (CheckBox) bindings[1];
        this.allCheck.setTag(null);
        this.cbCheck = (CheckBox) bindings[3];
        this.cbCheck.setTag(null);
        this.ivAvatar = (ImageView) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlItem = (RelativeLayout) bindings[7];
        this.tvDuty = (TextView) bindings[6];
        this.tvDuty.setTag(null);
        this.tvName = (TextView) bindings[4];
        this.tvName.setTag(null);
        this.tvPhone = (TextView) bindings[5];
        this.tvPhone.setTag(null);
        this.view = (View) bindings[2];
        this.view.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is part of masks 17, 19, 21 and 25, so the next pass rewrites every view.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Id 23 is the only accepted variable; any other id returns false and leaves the binding
        // unchanged.
        if (23 == variableId) {
            this.setData((DataClassGroup.Data) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable final DataClassGroup.Data Data) {
        // Registers the new item in slot 0 so its change notifications reach onFieldChange; this
        // happens before the field is stored.
        this.updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            // Bit 1 marks a whole new item and is in every mask of executeBindings, so all
            // properties are read again.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public DataClassGroup.Data getData() {
        return this.mData;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 0 is the only registered slot; any other slot id falls through to false.
        switch (localFieldId) {
            case 0:
                return this.onChangeData((DataClassGroup.Data) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(final DataClassGroup.Data Data, final int fieldId) {
        // Field id 0 is treated as a change to the whole item and sets bit 1, while ids 17, 18 and
        // 21 set bits 2, 4 and 8. Returning true reports the notification as handled; an unknown
        // id returns false and marks nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 17) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 18) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == 21) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String dataSDuties = null;
        java.lang.String dataAllString = null;
        java.lang.String dataSTel = null;
        int dataVisibility = 0;
        java.lang.String dataSName = null;
        boolean dataAllCheck = false;
        boolean dataChecked = false;
        // Read once into a local; if it is null every read below is skipped and the defaults
        // (false, 0, null) are written, where 0 is View.VISIBLE.
        com.yq008.partyschool.base.databean.tea_contacts.DataClassGroup.Data data = this.mData;

        // 31 is the union of all five bits; when none is set every read and write is skipped.
        if ((dirtyFlags & 31L) != 0) {

            // 19 = 16 | 2 | 1. A notification for field id 17 alone leaves the flags at 2; 2 & 19
            // = 2, so all_check is read, while 2 & 17, 2 & 21 and 2 & 25 are all 0, so nothing
            // else is read or written.
            if ((dirtyFlags & 19L) != 0) {
                if (data != null) {
                    // read data.all_check
                    dataAllCheck = data.isAll_check();
                }
            }
            // 17 = 16 | 1: these four properties have no field id of their own in onChangeData, so
            // they refresh only on a new item, field id 0 or a full refresh.
            if ((dirtyFlags & 17L) != 0) {
                if (data != null) {
                    // read data.s_duties
                    dataSDuties = data.getS_duties();
                    // read data.s_tel
                    dataSTel = data.getS_tel();
                    // read data.visibility
                    dataVisibility = data.getVisibility();
                    // read data.s_name
                    dataSName = data.getS_name();
                }
            }
            // 21 = 16 | 4 | 1, so field id 18 refreshes only the all-check label.
            if ((dirtyFlags & 21L) != 0) {
                if (data != null) {
                    // read data.all_string
                    dataAllString = data.getAll_string();
                }
            }
            // 25 = 16 | 8 | 1, so field id 21 refreshes only the row check box.
            if ((dirtyFlags & 25L) != 0) {
                if (data != null) {
                    // read data.checked
                    dataChecked = data.isChecked();
                }
            }
        }

        if ((dirtyFlags & 19L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.allCheck, dataAllCheck);
        }
        if ((dirtyFlags & 17L) != 0) {
            // The same visibility value drives both allCheck and the plain view, so they show and
            // hide together.
            this.allCheck.setVisibility(dataVisibility);
            TextViewBindingAdapter.setText(this.tvDuty, dataSDuties);
            TextViewBindingAdapter.setText(this.tvName, dataSName);
            TextViewBindingAdapter.setText(this.tvPhone, dataSTel);
            this.view.setVisibility(dataVisibility);
        }
        if ((dirtyFlags & 21L) != 0) {
            // allCheck is a CheckBox, so its label goes through the text adapter while its checked
            // state comes from the mask 19 branch.
            TextViewBindingAdapter.setText(this.allCheck, dataAllString);
        }
        if ((dirtyFlags & 25L) != 0) {
            // The row check box follows the item's checked value; with a null item it is
            // unchecked.
            CompoundButtonBindingAdapter.setChecked(this.cbCheck, dataChecked);
        }
    }

    @NonNull
    public static ItemTeaContactsSmsListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return ItemTeaContactsSmsListBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTeaContactsSmsListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemTeaContactsSmsListBinding>inflate(inflater, R.layout.item_tea_contacts_sms_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTeaContactsSmsListBinding inflate(@NonNull final LayoutInflater inflater) {
        return ItemTeaContactsSmsListBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTeaContactsSmsListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so no container is involved, then runs the tag check in
        // bind.
        return ItemTeaContactsSmsListBinding.bind(inflater.inflate(R.layout.item_tea_contacts_sms_list, null, false), bindingComponent);
    }

    @NonNull
    public static ItemTeaContactsSmsListBinding bind(@NonNull final View view) {
        return ItemTeaContactsSmsListBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTeaContactsSmsListBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view throws before nine slots
        // are cast by index.
        if (!"layout/item_tea_contacts_sms_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTeaContactsSmsListBinding(bindingComponent, view);
    }
}
