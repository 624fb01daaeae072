/*
 * Replaces AppFragment's view building with a data binding inflate and keeps the binding for
 * subclasses. The title bar is not added here. AppFragment.onViewCreated finds a vertical
 * LinearLayout root without it and inserts it at index 0.
 */
package com.yq008.basepro.applib;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;

/**
 * 数据绑定的列表Fragment（见AppListFragment）。
 *
 * @param <LT>  布局的数据绑定类
 * @param <RQT> 请求返回的数据类型
 * @param <ADT> 列表条目的数据类型
 * @param <AD>  适配器
 */
public abstract class AppListBindingFragment<LT, RQT, ADT, AD extends RecyclerBaseAdapter<ADT, RecycleBindingHolder>>
        extends AppListFragment<RQT, ADT, AD> {
    /**
     * setContentView()布局的数据绑定
     */
    public LT binding;

    /**
     * 用数据绑定加载setContentView()的布局，标题栏由AppFragment放在最上面
     */
    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, setContentView(), root, false);
        // If no binding is returned, the layout is inflated again without binding and binding
        // stays null, so subclasses must allow a null binding.
        View content = dataBinding != null ? dataBinding.getRoot() : inflater.inflate(setContentView(), root, false);
        binding = (LT) dataBinding;
        // Only the content goes through AutoUtils. The title bar is inserted later and is not
        // passed through it.
        AutoUtils.auto(content);
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }
}
