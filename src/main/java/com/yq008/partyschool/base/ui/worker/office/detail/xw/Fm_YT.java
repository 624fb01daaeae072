/*
 * Shows a topic's details as a single-column list: the application info item first, then
 * department opinions under a heading, then leader opinions under a heading. Each opinion becomes
 * a content item carrying its name, agree or disagree text and a formatted time. YTAct fetches the
 * details and calls setAdapter with them. setAdapter also writes the record id back into the
 * activity and picks the status image or report time from attend_flag. setAdapter reads act, which
 * is assigned only in onViewCreated, so it must run after the view has been created.
 */
package com.yq008.partyschool.base.ui.worker.office.detail.xw;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingFragment;
import com.yq008.partyschool.base.databinding.FmYtBinding;
import com.yq008.partyschool.base.ui.worker.office.bean.ContentBean;
import com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean;
import com.yq008.partyschool.base.ui.worker.office.detail.adapter.YTAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Fm_YT extends AbBindingFragment<FmYtBinding> {

    /**
     * Formats opinion times as year-month-day hour:minute, using the device's default time zone.
     */
    public SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    YTAdapter adapter;
    /**
     * Reused on every call; setAdapter clears it first, so a second response replaces the list
     * instead of appending to it.
     */
    List<MultiItemEntity> data = new ArrayList<>();
    private Detail_Bean detail_bean;
    private YTAct act;

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setFm(this);
        adapter = new YTAdapter();
        // A span count of 1 makes the grid a plain single column.
        binding.recycler.setLayoutManager(new GridLayoutManager(activity, 1));
        binding.recycler.setAdapter(adapter);
        // The cast assumes the host is always YTAct; any other host activity throws
        // ClassCastException here.
        act = (YTAct) getAbActivity();
    }

    @Override
    public int setContentView() {
        return R.layout.fm_yt;
    }

    public void setAdapter(Detail_Bean detail_bean) {
        this.detail_bean = detail_bean;
        act.apply_info_id = detail_bean.data.apply_info.xwra_id;
        data.clear();
        // Headings are built as ContentBean(6) and opinions as ContentBean(3), while the
        // application info entity is given myType 1 before it becomes the first row.
        detail_bean.data.apply_info.myType = 1;
        data.add(detail_bean.data.apply_info);
        int n;
        for (n = 0; n < detail_bean.data.apply_info.departSuggest.size(); n++) {
            for (int i = 0; i < detail_bean.data.apply_info.departSuggest.get(n).list.size(); i++) {
                // The heading is added only before the first entry of the first group. If
                // departSuggest is [{list: []}, {list: [a]}], then a is added with no heading,
                // because (n, i) is never (0, 0) for a non-empty list.
                if (n == 0 && i == 0) {
                    ContentBean contentBean = new ContentBean(6);
                    contentBean.name = "相关部门意见：";
                    data.add(contentBean);
                }
                Detail_Bean.Data.ApplyInfo.Suggest.SuggestList list = detail_bean.data.apply_info.departSuggest.get(n).list.get(i);
                // time holds seconds as a string, multiplied up to milliseconds; for example
                // "1500000000" becomes 1500000000000 ms. A null or non-numeric value throws
                // NumberFormatException.
                String t = sdf.format(new Date(Long.parseLong(list.time) * 1000L));
                data.add(setFrame(list.p_name, list.status, list.advice, t));
            }
        }
        for (n = 0; n < detail_bean.data.apply_info.leaderSuggest.size(); n++) {
            for (int i = 0; i < detail_bean.data.apply_info.leaderSuggest.get(n).list.size(); i++) {
                if (n == 0 && i == 0) {
                    ContentBean contentBean = new ContentBean(6);
                    contentBean.name = "领导意见：";
                    data.add(contentBean);
                }
                Detail_Bean.Data.ApplyInfo.Suggest.SuggestList list = detail_bean.data.apply_info.leaderSuggest.get(n).list.get(i);
                String t = sdf.format(new Date(Long.parseLong(list.time) * 1000L));
                data.add(setFrame(list.p_name, list.status, list.advice, t));
            }
        }
        adapter.setNewData(data);
        // attend_flag null or unknown hides both views; "0" shows only the report time; "1" shows
        // the start image; "2" shows the end image.
        if (detail_bean.data.apply_info.attend_flag == null) {
            binding.stateImg.setVisibility(View.GONE);
            binding.time.setVisibility(View.GONE);
        } else if (detail_bean.data.apply_info.attend_flag.equals("0")) {

            binding.stateImg.setVisibility(View.GONE);
            binding.time.setText(detail_bean.data.apply_info.xwra_report_time);
            binding.time.setVisibility(View.VISIBLE);
        } else if (detail_bean.data.apply_info.attend_flag.equals("1")) {
            binding.stateImg.setVisibility(View.VISIBLE);
            binding.stateImg.setImageResource(R.mipmap.yt_start);
            binding.time.setVisibility(View.GONE);
        } else if (detail_bean.data.apply_info.attend_flag.equals("2")) {
            binding.stateImg.setVisibility(View.VISIBLE);
            binding.time.setVisibility(View.GONE);

            binding.stateImg.setImageResource(R.mipmap.yt_end);
        } else {
            binding.stateImg.setVisibility(View.GONE);
            binding.time.setVisibility(View.GONE);
        }

    }

    /**
     * status "3" gives the 同意 prefix and any other value gives 不同意. A null status throws
     * NullPointerException on equals. A null advice is appended as the text "null", for example
     * "同意null".
     */
    private ContentBean setFrame(String name, String state, String messge, String time) {
        ContentBean item = new ContentBean(3);
        item.name = name;
        if (state.equals("3"))
            item.messge = "同意";
        else {
            item.messge = "不同意";
        }
        item.messge += messge;
        item.time = time;
        item.img = null;
        return item;
    }

}
