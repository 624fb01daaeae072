/*
 * Holds the views of the item_practice_test layout and shows the qb_name text of a
 * Practice_Test_Bean.Data record in the row's one bound TextView. The static inflate and bind
 * methods build the object, and the constructor collects the views by index and schedules a first
 * pass. setData, or setVariable with id 23, stores the record and marks it dirty. executeBindings,
 * which the ViewDataBinding base class runs later, takes and clears mDirtyFlags under the object's
 * lock and writes the text only when a dirty bit was set. The four TextViews that have ids are
 * public fields for callers to use directly.
 */
package com.yq008.partyschool.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yq008.partyschool.R;
import com.yq008.partyschool.base.ui.student.study.model.Practice_Test_Bean;

public class ItemPracticeTestBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings fills; slots 0 and 1, the
        // root and the TextView showing qb_name, are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.count, 2);
        sViewsWithIds.put(R.id.usercount, 3);
        sViewsWithIds.put(R.id.restart, 4);
        sViewsWithIds.put(R.id.Continue, 5);
    }

    @NonNull
    public final TextView Continue;
    @NonNull
    public final TextView count;
    /**
     * Value 1 means the record changed and value 2 means everything must be redrawn; -1 sets every
     * bit until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private Practice_Test_Bean.Data mData;
    @NonNull
    public final TextView restart;
    @NonNull
    public final TextView usercount;

    public ItemPracticeTestBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots, one per view: 0 is the root, 1 the bound TextView, and 2 to 5 follow
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.Continue = (TextView) bindings[5];
        this.count = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root and the bound view are captured at this point, so their lookup tags are
        // cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.restart = (TextView) bindings[4];
        this.usercount = (TextView) bindings[3];
        setRootTag(root);
        // Makes the first executeBindings write the text even if setData is never called; with no
        // record, the text is set to null.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending value-1 bit, but 2 alone still passes
            // the mask-3 test in executeBindings.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only id 23 is accepted, and it is routed to setData; any other id returns false and the
     * variable is ignored. A value of the wrong type makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z = true;
        switch (variableId) {
            case 23:
                setData((Practice_Test_Bean.Data) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    /**
     * The view text does not change here; it changes only when the scheduled executeBindings runs.
     */
    public void setData(@Nullable Practice_Test_Bean.Data Data) {
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public Practice_Test_Bean.Data getData() {
        return this.mData;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a setData from another thread during this
     * pass sets a fresh bit for the next pass and is not lost. Example: after setData the flags
     * are 3, 3 & 3 is nonzero, and mboundView1 gets data.qb_name; if the record is null, it gets
     * null.
     */
    protected void executeBindings() {
        String dataQbName;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Practice_Test_Bean.Data data = this.mData;
        if ((dirtyFlags & 3) == 0 || data == null) {
            dataQbName = null;
        } else {
            dataQbName = data.qb_name;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dataQbName);
        }
    }

    @NonNull
    public static ItemPracticeTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPracticeTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemPracticeTestBinding) DataBindingUtil.inflate(inflater, R.layout.item_practice_test, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPracticeTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPracticeTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind so that the root
        // tag is checked.
        return bind(inflater.inflate(R.layout.item_practice_test, null, false), bindingComponent);
    }

    @NonNull
    public static ItemPracticeTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPracticeTestBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag names this layout is accepted; any other tag, including null,
        // throws.
        if ("layout/item_practice_test_0".equals(view.getTag())) {
            return new ItemPracticeTestBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
