/*
 * Moves layout setup out of AppActivity.onCreate into initPageView. AppListAct calls initPageView
 * after the title bar and status bar are set up, so a subclass can override it to set its layout
 * differently.
 */
package com.yq008.basepro.applib;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;

/**
 * 列表页面（见AppListAct），页面布局由initPageView()设置（子类可换成数据绑定）。
 *
 * @param <RQT> 请求返回的数据类型
 * @param <ADT> 列表条目的数据类型
 * @param <VH>  适配器的ViewHolder
 * @param <AD>  适配器
 */
public abstract class AppListBaseAct<RQT, ADT, VH extends RecyclerViewHolder, AD extends RecyclerBaseAdapter<ADT, VH>>
        extends AppListAct<RQT, ADT, AD> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 布局由initPageView()设置，AppActivity不再设置
        layoutId = -1;
        // layoutId must be -1 before super.onCreate, because AppActivity checks it before anything
        // else.
        super.onCreate(savedInstanceState);
    }

    /**
     * 设置页面布局和标题
     */
    @Override
    protected void initPageView() {
        int layout = setContentView();
        if (layout != 0) {
            setContentView(layout);
        }
        View content = findViewById(android.R.id.content);
        // AppActivity ran this step while the content area was still empty, so it is repeated here
        // for the layout just set.
        if (content instanceof ViewGroup && ((ViewGroup) content).getChildCount() > 0) {
            AutoUtils.auto(((ViewGroup) content).getChildAt(0));
        }
        setPageTitle(setTitle(), setTitleTextColor());
    }

    /**
     * @return 标题文字颜色资源id
     */
    public int setTitleTextColor() {
        return android.R.color.white;
    }
}
