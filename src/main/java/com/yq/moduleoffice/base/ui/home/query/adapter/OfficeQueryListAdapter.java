/*
 * Fills one row per application: the type name followed by the title in fake-bold text, the time
 * formatted from epoch seconds, and a marker that is visible only when is_look is "1".
 */
package com.yq.moduleoffice.base.ui.home.query.adapter;

import android.databinding.ViewDataBinding;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.DataOfficeQueryList;
import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;

public class OfficeQueryListAdapter extends RecyclerBindingAdapter<DataOfficeQueryList.Data> {
    public OfficeQueryListAdapter() {
        super(R.layout.item_office_query_list);

    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DataOfficeQueryList.Data item) {
        holder.setText(R.id.title, item.typeName + item.title);
        TextView tv_content=(TextView)holder.getView(R.id.title);
        // The fake-bold flag is ORed into the existing flags, so other paint flags on the reused
        // view stay set.
        tv_content.setPaintFlags(tv_content.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
        // Appending "000" turns seconds into milliseconds. For example, 1500000000 becomes
        // "1500000000000".
        holder.setText(R.id.time, stampToDate(item.time+"000"));
        // Written as "1".equals so that a null is_look hides the marker instead of throwing.
        if("1".equals(item.is_look)){
            holder.getView(R.id.tv_is_look).setVisibility(View.VISIBLE);
        }else {
            holder.getView(R.id.tv_is_look).setVisibility(View.GONE);
        }

    }

/**
 * s must be decimal milliseconds; non-numeric text throws NumberFormatException. The pattern is
 * applied in the device's default time zone, with a new formatter on each call.
 */
public static String stampToDate(String s){
        String res;

    //设置时间格式
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    long lt = new Long(s);
    Date date = new Date(lt);
    res = simpleDateFormat.format(date);
    return res;
    }
}
