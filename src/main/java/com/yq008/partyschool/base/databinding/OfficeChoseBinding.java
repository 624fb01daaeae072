/*
 * Holds direct references to the seventeen views of the office_chose layout. It is an
 * AutoFrameLayout root with a titled panel, type, name, title and day rows, and cancel, confirm
 * and reset text views. The binding has no variables and binds no data: setVariable stores
 * nothing, onFieldChange ignores every change, and executeBindings only clears the dirty flags.
 * Its use is view lookup, done once in the constructor via mapBindings, plus the static inflate
 * and bind factories that check the root's layout tag.
 */
package com.yq008.partyschool.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.autolayout.AutoFrameLayout;
import com.yq008.partyschool.R;

public class OfficeChoseBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnSure;
    @NonNull
    public final TextView dayEnd;
    @NonNull
    public final TextView dayStart;
    @NonNull
    public final TextView dayTv;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    private final AutoFrameLayout rootLayout;
    @NonNull
    public final EditText nameEd;
    @NonNull
    public final LinearLayout nameLayout;
    @NonNull
    public final LinearLayout popupAnima;
    @NonNull
    public final EditText titleEt;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final TextView tvReset;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView typeEt;
    @NonNull
    public final LinearLayout typeLayout;
    @NonNull
    public final TextView typeTv;

    static {
        // Slots 1–16 all come from view ids; only slot 0, the root, is found by its tag.
        sViewsWithIds = new SparseIntArray();
        sIncludes = null;
        sViewsWithIds.put(R.id.popup_anima, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.type__layout, 4);
        // type_tv and day_tv resolve through the base module's R class; the other ids resolve
        // through the app's R.
        sViewsWithIds.put(com.yq008.partyschool.base.R.id.type_tv, 5);
        sViewsWithIds.put(R.id.type_et, 6);
        sViewsWithIds.put(R.id.name_layout, 7);
        sViewsWithIds.put(R.id.name_ed, 8);
        sViewsWithIds.put(R.id.title_tv, 9);
        sViewsWithIds.put(R.id.title_et, 10);
        sViewsWithIds.put(com.yq008.partyschool.base.R.id.day_tv, 11);
        sViewsWithIds.put(R.id.day_start, 12);
        sViewsWithIds.put(R.id.day_end, 13);
        sViewsWithIds.put(R.id.btn_cancel, 14);
        sViewsWithIds.put(R.id.btn_sure, 15);
        sViewsWithIds.put(R.id.tv_reset, 16);

    }

    public OfficeChoseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observed fields, matching onFieldChange, which returns false.
        super(bindingComponent, root, 0);
        // 17 slots: the root plus the sixteen ids above.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.btnCancel = (TextView) bindings[14];
        this.btnSure = (TextView) bindings[15];
        this.dayEnd = (TextView) bindings[13];
        this.dayStart = (TextView) bindings[12];
        this.dayTv = (TextView) bindings[11];
        this.ivClose = (ImageView) bindings[3];
        this.rootLayout = (AutoFrameLayout) bindings[0];
        // Only the root's tag is reset after lookup; the id-found views keep theirs.
        this.rootLayout.setTag(null);
        this.nameEd = (EditText) bindings[8];
        this.nameLayout = (LinearLayout) bindings[7];
        this.popupAnima = (LinearLayout) bindings[1];
        this.titleEt = (EditText) bindings[10];
        this.titleTv = (TextView) bindings[9];
        this.tvReset = (TextView) bindings[16];
        this.tvTitle = (TextView) bindings[2];
        // type_et is held as a TextView, not as an EditText like name_ed and title_et.
        this.typeEt = (TextView) bindings[6];
        this.typeLayout = (LinearLayout) bindings[4];
        this.typeTv = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1, so hasPendingBindings reports true until the next executeBindings.
            this.mDirtyFlags = 1L;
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing, as the binding has no variable fields.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock; nothing is bound from the value.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    @NonNull
    public static OfficeChoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OfficeChoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (OfficeChoseBinding) DataBindingUtil.inflate(inflater, R.layout.office_chose, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OfficeChoseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OfficeChoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the view.
        return bind(inflater.inflate(R.layout.office_chose, null, false), bindingComponent);
    }

    @NonNull
    public static OfficeChoseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OfficeChoseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's tag string is accepted. Any other tag, null
        // included, throws a RuntimeException that names it.
        if ("layout/office_chose_0".equals(view.getTag())) {
            return new OfficeChoseBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }
}
