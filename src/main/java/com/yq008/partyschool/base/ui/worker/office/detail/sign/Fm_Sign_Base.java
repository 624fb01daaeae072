/*
 * Abstract base for sign detail fragments. setContent turns a Detail_Bean into multi-type rows in
 * this order: the apply_info header (type 1), an optional agree/disagree radio row (type 4), one
 * record row per history entry (type 3), and an optional button row (type 2). It chooses the
 * adapter and the history fields from whichever apply-info id is non-null first, and writes that
 * id into the SignDetail host's apply_info_id. Subclasses implement Adapter() to attach callbacks
 * to each new adapter, and they fill state and mark. onViewCreated must run before setContent,
 * because it sets recyclerView and act.
 */
package com.yq008.partyschool.base.ui.worker.office.detail.sign;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingFragment;
import com.yq008.partyschool.base.databinding.FmContentBinding;
import com.yq008.partyschool.base.ui.worker.office.adapter.ContentBaseAdapter;
import com.yq008.partyschool.base.ui.worker.office.bean.ContentBean;
import com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean;
import com.yq008.partyschool.base.ui.worker.office.detail.adapter.FWAdapter;
import com.yq008.partyschool.base.ui.worker.office.detail.adapter.GWAdapter;
import com.yq008.partyschool.base.ui.worker.office.detail.adapter.HYAdapter;
import com.yq008.partyschool.base.ui.worker.office.detail.adapter.JDAdapter;
import com.yq008.partyschool.base.ui.worker.office.detail.adapter.QSAdapter;
import com.yq008.partyschool.base.ui.worker.office.detail.adapter.SWAdapter;
import com.yq008.partyschool.base.ui.worker.office.detail.adapter.XBAdapter;
import com.yq008.partyschool.base.ui.worker.office.detail.adapter.XWHYAdapter;
import com.yq008.partyschool.base.ui.worker.office.detail.adapter.YTAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class Fm_Sign_Base extends AbBindingFragment<FmContentBinding> {
    /**
     * type and id are stored by setContent for subclasses; this class does not read them.
     */
    public String type,id;
    // 时间格式化
    public SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    // 列表
    public RecyclerView recyclerView;
    // 当前activity
    public SignDetail act;
    // 数据源
    List<MultiItemEntity> data = new ArrayList<>();
    // 适配器
    public ContentBaseAdapter adapter;
    // 是否同意
    public String state;
    // 批示
    public String mark;
    // detail类
    public Detail_Bean detail_bean;

    @Override
    public int setContentView() {
        return R.layout.fm_content;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // recycler
        recyclerView=binding.recycler;
        // Only the layout manager is set here; setContent attaches an adapter later, chosen from
        // the data.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // activity cast
        act = (SignDetail) getAbActivity();

    }

    @Override
    protected String setTitle() {
        return null;
    }
    // 适配
    public abstract void Adapter();
    // 设置数据源
    public void setContent(String type, Detail_Bean detail_bean,String id){
        // Stored before the rows are built, because setparticipate reads the detail_bean field
        // rather than the parameter.
        this.type = type;
        this.id = id;
        this.detail_bean = detail_bean;
        // Clearing makes each setContent call rebuild the list rather than append to the previous
        // one.
        data.clear();
        // myType 1 marks apply_info as the header row type for the multi-type adapter, and it is
        // always added first.
        detail_bean.data.apply_info.myType=1;
        data.add(detail_bean.data.apply_info);
        // 处理批示
        if (detail_bean.data.is_operate.equals("1")) {
            data.add(setparticipate());
        }
        // 设置数据源
        if (detail_bean.data.apply_info.hya_id != null) {
            act.apply_info_id = detail_bean.data.apply_info.hya_id;
            adapter = new HYAdapter();
            recyclerView.setAdapter(adapter);
            HyData(detail_bean);
        } else if (detail_bean.data.apply_info.jda_id != null) {
            act.apply_info_id = detail_bean.data.apply_info.jda_id;
            adapter = new JDAdapter();
            recyclerView.setAdapter(adapter);
            JDdata(detail_bean);
        } else if (detail_bean.data.apply_info.xba_id != null) {
            act.apply_info_id = detail_bean.data.apply_info.xba_id;
            // This branch uses XBAdapter.
            adapter = new XBAdapter();
            recyclerView.setAdapter(adapter);
            Xbdata(detail_bean);
        } else if (detail_bean.data.apply_info.qja_id != null) {
            // The qja branch reuses XBAdapter but reads the qjo_ history fields.
            adapter = new XBAdapter();
            recyclerView.setAdapter(adapter);
            act.apply_info_id = detail_bean.data.apply_info.qja_id;
            Qjdata(detail_bean);
        } else if (detail_bean.data.apply_info.gwa_id != null) {
            act.apply_info_id = detail_bean.data.apply_info.gwa_id;
            adapter = new GWAdapter();
            recyclerView.setAdapter(adapter);
            GWdata(detail_bean);
        } else if (detail_bean.data.apply_info.fwa_id != null) {
            act.apply_info_id = detail_bean.data.apply_info.fwa_id;
            adapter = new FWAdapter();
            recyclerView.setAdapter(adapter);
            FWdata(detail_bean);
        } else if (detail_bean.data.apply_info.soa_id != null) {
            act.apply_info_id = detail_bean.data.apply_info.soa_id;
            adapter = new SWAdapter();
            recyclerView.setAdapter(adapter);
            SWdata(detail_bean);
        } else if (detail_bean.data.apply_info.qsa_id != null) {
            act.apply_info_id = detail_bean.data.apply_info.qsa_id;
            adapter = new QSAdapter();
            recyclerView.setAdapter(adapter);
            QSdata(detail_bean);
        } else if (detail_bean.data.apply_info.xwra_id != null) {
            act.apply_info_id = detail_bean.data.apply_info.xwra_id;
            adapter = new YTAdapter();
            recyclerView.setAdapter(adapter);
            YTdata(detail_bean);
        } else if (detail_bean.data.apply_info.xwma_id != null) {
            act.apply_info_id = detail_bean.data.apply_info.xwma_id;
            adapter = new XWHYAdapter();
            recyclerView.setAdapter(adapter);
            XWHYdata(detail_bean);
        }

        // btn显示
        if (detail_bean.data.look_notice.equals("1")) {
            data.add(setBtn());
        }
        // The adapter receives this fragment's own data list.
        adapter.setNewData(data);
        // Called last so the subclass hooks the adapter that was just created and filled.
        Adapter();
    }
    /**
     * Each history entry becomes one record row. Its update time is parsed as epoch seconds,
     * multiplied by 1000 to get milliseconds for Date, and formatted with sdf in the device time
     * zone. A non-numeric time throws NumberFormatException here; only YTdata catches it.
     */
    private void HyData(Detail_Bean detail_bean) {
        for (int i = 0; i < detail_bean.data.history.size(); i++) {
            Detail_Bean.Data.History history_bean = detail_bean.data.history.get(i);
            String t=sdf.format(new Date(Long.parseLong(history_bean.hyo_updatetime) * 1000L));
            data.add(setFrame(history_bean.p_name, history_bean.hyo_status,history_bean.hyo_advice, t, history_bean.hyo_sign));
        }
    }
    private void JDdata(Detail_Bean detail_bean) {
        for (int i = 0; i < detail_bean.data.history.size(); i++) {
            Detail_Bean.Data.History history_bean = detail_bean.data.history.get(i);
            String t=sdf.format(new Date(Long.parseLong(history_bean.jdo_updatetime) * 1000L));
            data.add(setFrame(history_bean.p_name, history_bean.jdo_status,history_bean.jdo_advice, t, history_bean.jdo_sign));
        }
    }
    private void Xbdata(Detail_Bean detail_bean) {
        for (int i = 0; i < detail_bean.data.history.size(); i++) {
            Detail_Bean.Data.History history_bean = detail_bean.data.history.get(i);
            String t=sdf.format(new Date(Long.parseLong(history_bean.xbo_updatetime) * 1000L));
            data.add(setFrame(history_bean.p_name, history_bean.xbo_status,history_bean.xbo_advice, t, history_bean.xbo_sign));
        }
    }
    private void Qjdata(Detail_Bean detail_bean) {
        for (int i = 0; i < detail_bean.data.history.size(); i++) {
            Detail_Bean.Data.History history_bean = detail_bean.data.history.get(i);
            String t=sdf.format(new Date(Long.parseLong(history_bean.qjo_updatetime) * 1000L));
            data.add(setFrame(history_bean.p_name, history_bean.qjo_status,history_bean.qjo_advice, t, history_bean.qjo_sign));
        }
    }
    private void GWdata(Detail_Bean detail_bean) {
        for (int i = 0; i < detail_bean.data.history.size(); i++) {
            Detail_Bean.Data.History history_bean = detail_bean.data.history.get(i);
            String t=sdf.format(new Date(Long.parseLong(history_bean.gwo_updatetime) * 1000L));
            data.add(setFrame(history_bean.p_name, history_bean.gwo_status,history_bean.gwo_advice, t, history_bean.gwo_sign));
        }
    }
    private void FWdata(Detail_Bean detail_bean) {
        for (int i = 0; i < detail_bean.data.history.size(); i++) {
            Detail_Bean.Data.History history_bean = detail_bean.data.history.get(i);
            String t=sdf.format(new Date(Long.parseLong(history_bean.fwo_updatetime) * 1000L));
            data.add(setFrame(history_bean.p_name, history_bean.fwo_status,history_bean.fwo_advice, t, history_bean.soo_sign));
        }
    }
    private void SWdata(Detail_Bean detail_bean) {
        for (int i = 0; i < detail_bean.data.history.size(); i++) {
            Detail_Bean.Data.History history_bean = detail_bean.data.history.get(i);
            String t=sdf.format(new Date(Long.parseLong(history_bean.soo_updatetime) * 1000L));
            data.add(setFrame(history_bean.p_name, history_bean.soo_status,history_bean.soo_advice, t, history_bean.soo_sign));
        }
    }
    private void QSdata(Detail_Bean detail_bean) {
        for (int i = 0; i < detail_bean.data.history.size(); i++) {
            Detail_Bean.Data.History history_bean = detail_bean.data.history.get(i);
            String t=sdf.format(new Date(Long.parseLong(history_bean.qso_updatetime) * 1000L));
            data.add(setFrame(history_bean.p_name, history_bean.qso_status,history_bean.qso_advice, t, history_bean.qso_sign));
        }
    }

    // 时间无法解析时直接显示原值
    private void YTdata(Detail_Bean detail_bean) {
        for (int i = 0; i < detail_bean.data.history.size(); i++) {
            Detail_Bean.Data.History history_bean = detail_bean.data.history.get(i);
            try {
                String t = sdf.format(new Date(Long.parseLong(history_bean.xwro_updatetime) * 1000L));
                // The YT and XWHY record rows carry no signature image (img is null).
                data.add(setFrame(history_bean.p_name, history_bean.xwro_status, history_bean.xwro_advice, t, null));
            }catch (Exception e){
                // Reached when parsing fails, for example on a value that is not digits; the row
                // keeps the status and advice and shows the raw time string.
                data.add(setFrame(history_bean.p_name, history_bean.xwro_status, history_bean.xwro_advice, history_bean.xwro_updatetime, null));
            }
        }
    }
    private void XWHYdata(Detail_Bean detail_bean){
        for (int i = 0; i < detail_bean.data.history.size(); i++) {
            Detail_Bean.Data.History history_bean = detail_bean.data.history.get(i);
            String t1=sdf.format(new Date(Long.parseLong(history_bean.xwmo_updatetime) * 1000L));
            data.add(setFrame(history_bean.p_name, history_bean.xwmo_status,history_bean.xwmo_advice, t1, null));
        }
    }
    // btn加入
    private ContentBean setBtn(){
        // The button row (type 2) sets no fields; its presence in the list is what makes the
        // adapter show the button.
        ContentBean bean=new ContentBean(2);

        return bean;
    }
    // 审批记录项
    private ContentBean setFrame(String name, String state, String messge, String time, String img) {
        // The record row text is the verdict followed directly by the advice: status "3" gives
        // "同意" and any other status gives "不同意", so status "3" with advice "A" gives "同意A".
        ContentBean bean = new ContentBean(3);
        bean.name = name;
        if (state.equals("3")){
            bean.messge ="同意";
        }else{
            bean.messge ="不同意";
        }
        bean.messge +=messge;
        bean.time = time;
        bean.img = img;
        return bean;
    }

    // 处理是否同意
    private ContentBean setparticipate() {
        ContentBean bean = new ContentBean(4);
        // Only setContent calls this, and only when is_operate is "1", so the radio texts are
        // always filled in practice.
        if (detail_bean.data.is_operate != null&&detail_bean.data.is_operate.equals("1")) {
            bean.radio_text = "是否批示?";
            bean.radiotext1="同意";
            bean.radiotext2="不同意";
        }
        return bean;
    }
}
