/*
 * Fragment base that inflates its layout through data binding in onCreateView and keeps the result
 * in binding, cast to LT.
 */
package com.yq008.partyschool.base.ab;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class AbBindingFragment<LT> extends AbFragment {
    /**
     * This is redeclared abstract, so every subclass must supply the layout id.
     */
    @Override
    public abstract int setContentView();

    public LT binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false; the returned root view is attached by the fragment machinery.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, setContentView(), container, false);
        // This is an unchecked cast, so LT must be the binding class of the layout from
        // setContentView.
        this.binding = (LT) binding;
        return binding.getRoot();
    }

    @Override
    public Class Children() {
        return null;
    }
}
