/*
 * Base activity that creates its content view through data binding and keeps the binding in
 * binding, cast to the subclass's type LT.
 */
package com.yq008.partyschool.base.ab;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

public abstract class AbBindingAct<LT> extends AbActivity {
    public LT binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content is set through DataBindingUtil before super.onCreate, so AbActivity finds
        // the content frame when it adds the watermark.
        layoutId = -1;
        ViewDataBinding binding = DataBindingUtil.setContentView(this, setContentView());
        super.onCreate(savedInstanceState);
        this.binding = (LT) binding;
    }
}
