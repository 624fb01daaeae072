/*
 * Shows a received office notice in a RecyclerView and submits the recipient's reply. setContent
 * builds the item list in this order: the apply_info header, an optional receipt or reply-input
 * item, one frame per history entry, then an optional button item. It also picks an adapter for
 * the type and stores the record id on the hosting OfficeNoticeDetailAct. Subclasses fill state,
 * mark, baomi and neirong through adapter callbacks and then call ExamineNotice. ExamineNotice
 * either opens the leave screen or posts the reply. onViewCreated must run before setContent,
 * because it sets up recyclerView and act.
 */
package com.yq.moduleoffice.base.ui.details.notice.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.bean.ContentBean;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq.moduleoffice.base.databinding.FmNoticeBaseFragmentBinding;
import com.yq.moduleoffice.base.ui.details.adapter.ContentBaseAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.FWAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.GWAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.HYAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.JDAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.KycgApplyAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.QJAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.QJNoticeApplyAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.QSAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.QTAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.SWAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.XBAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.XWHYAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.YTAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.ZZLLAdapter;
import com.yq.moduleoffice.base.ui.details.notice.OfficeNoticeDetailAct;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.ab.AbBindingFragment;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.utils.ARouterUtils;
import com.yq008.partyschool.base.utils.DateUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 接受者详情类  通知基类
 */
public class FmNoticeBaseFragment extends AbBindingFragment<FmNoticeBaseFragmentBinding> {
    /**
     * One list is reused and rebuilt on every setContent call, then handed to the current adapter.
     */
    List<MultiItemEntity> data = new ArrayList<>();
    public DataOfficeSignDetail detail_bean;
    public RecyclerView recyclerView;
    public ContentBaseAdapter adapter;
    public String type;
    /**
     * Reply status, set by subclass callbacks; null until the user picks an option. "1" is the
     * accepting answer in OnClick and ExamineNotice.
     */
    public String state;
    /**
     * Host activity; its apply_info_id is written by setContent and read by the contact button and
     * by ExamineNotice, and its id is sent as n_id.
     */
    public OfficeNoticeDetailAct act;
    public String id_2;
    public String mark;
    public String status;
    public String baomi;
    public String neirong;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setFm(this);
        recyclerView =binding.recycler;
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        act = (OfficeNoticeDetailAct) getAbActivity();
        view.findViewById(R.id.tv_contact).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // type and apply_info_id are read when the button is tapped, so they reflect the
                // most recent setContent call.
                ARouterUtils.startActivity("/office/OfficeAboutPeople",new Object[] { "type",type,"id",act.apply_info_id});
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.fm_notice_base_fragment;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    /**
     * 设置数据
     */
    public void setContent(String type, DataOfficeSignDetail detail_bean, String id, String status) {
        this.type = type;
        this.id_2 = id;
        this.status = status;
        this.detail_bean = detail_bean;
        // Cleared so that a repeated call rebuilds the list instead of appending a second copy.
        data.clear();
        // apply_info is always the first item and gets item type 0; the ContentBean numbers below
        // choose the item types of the other rows.
        detail_bean.data.apply_info.myType = 0;
        data.add(detail_bean.data.apply_info);
        // Example: type "5" with receipt_file "1" and status "2" adds only ContentBean(7). The
        // same type with status "1" and is_operate "1" adds ContentBean(5) instead. Type "1" with
        // is_operate "1" adds the participation item.
        if ((type.equals("0")||type.equals("5")||type.equals("6")||type.equals("7"))
                &&detail_bean.data.apply_info.receipt_file.equals("1")&&"2".equals(status)) {
            data.add(new ContentBean(7));
        } else {
            if (detail_bean.data.is_operate != null) {
                if (detail_bean.data.is_operate.equals("1")) {
                    if (type.equals("27")||type.equals("1")||type.equals("10")) {
                        data.add(setparticipate());
                    } else {
                        data.add(new ContentBean(5));
                    }
                }
            }
        }
        /**
         * 详情
         */
        if (type.equals("0")) {
            // Each type reads its record id from a different field of apply_info, and the contact
            // button and submit both use it. An unlisted type leaves adapter unassigned, so a stale
            // or null adapter would be used below.
            act.apply_info_id=detail_bean.data.apply_info.pn_id;
            adapter = new QTAdapter();
        } else if (type.equals("1")) {
            act.apply_info_id=detail_bean.data.apply_info.hya_id;
            adapter = new HYAdapter();
        } else if (type.equals("2")) {
            act.apply_info_id=detail_bean.data.apply_info.jda_id;
            adapter = new JDAdapter();
        } else if (type.equals("3")) {
            act.apply_info_id=detail_bean.data.apply_info.xba_id;
            adapter = new XBAdapter();
        }else if (type.equals("4")) {
            act.apply_info_id=detail_bean.data.apply_info.qja_id;
            adapter = new QJAdapter();
        } else if (type.equals("5")) {
            act.apply_info_id=detail_bean.data.apply_info.gwa_id;
            adapter = new GWAdapter();
        } else if (type.equals("6")) {
            act.apply_info_id=detail_bean.data.apply_info.fwa_id;
            adapter = new FWAdapter();
        } else if (type.equals("7")) {
            act.apply_info_id=detail_bean.data.apply_info.soa_id;
            adapter = new SWAdapter();
        } else if (type.equals("8")) {
            act.apply_info_id=detail_bean.data.apply_info.qsa_id;
            adapter = new QSAdapter();
        }else if (type.equals("9")) {
            act.apply_info_id=detail_bean.data.apply_info.xwra_id;
            adapter = new YTAdapter();
        }else if (type.equals("10")) {
            act.apply_info_id=detail_bean.data.apply_info.xwma_id;
            adapter = new XWHYAdapter();
        }else if(type.equals("29")||type.equals("38")){
            act.apply_info_id=detail_bean.data.apply_info.vacationa_id;
            adapter=new QJNoticeApplyAdapter(activity);
        }else if (type.equals("27")) {
            act.apply_info_id=detail_bean.data.apply_info.hya_id;
            adapter = new ZZLLAdapter();
        } else if (type.equals("33")) {
            act.apply_info_id=detail_bean.data.apply_info.kycga_id;
            adapter = new KycgApplyAdapter();
        }
        // History entries become type-3 frames in list order, after the optional input item.
        for (int n = 0; n < detail_bean.data.history.size(); n++) {
            DataOfficeSignDetail.Data.History history_bean = detail_bean.data.history.get(n);
            data.add(setFrame(history_bean.p_name, history_bean.rec_status, history_bean.rec_content));
        }
        // The button item goes after all history frames, and only when look_notice is "1".
        if(detail_bean.data!=null&&detail_bean.data.look_notice!=null&&detail_bean.data.look_notice.equals("1")){
            data.add(setBtn());
        }
        // The adapter is attached first and then given the list, so the new adapter's data
        // replaces whatever was shown before.
        recyclerView.setAdapter(adapter);
        adapter.setNewData(data);
    }

    /**
     * 通知处理
     */
    private ContentBean setBtn() {
        ContentBean bean = new ContentBean(2);
        return bean;
    }

    /**
     * 设置框架
     */
    private ContentBean setFrame(String name, String rec_status, String messge) {
        // Example: for type "9", rec_status "1" with an empty messge gives the leave text, and a
        // non-empty messge "x" gives "x". Outside types 1, 9 and 10, both 0 and 1 map to the same
        // received text.
        ContentBean bean = new ContentBean(3);
        bean.name = name;
        if("1".equals(type)||"9".equals(type)||"10".equals(type)){
            if (rec_status.equals("0")) {
                bean.messge = "出席!";
            } else if (rec_status.equals("1")) {
                bean.messge = "请假!";
            }else{
                bean.messge = "未回执!";
            }
        }else{
            if (rec_status.equals("0")) {
                bean.messge = "收到!";
            } else if (rec_status.equals("1")) {
                bean.messge = "收到!";
            }else{
                bean.messge = "未回执!";
            }
        }
        if (messge != null) {
            bean.messge = messge.isEmpty() ? bean.messge : messge;
        }
        // Frames never show a time or image, so both are cleared explicitly.
        bean.time = null;
        bean.img = null;
        return bean;
    }

    /**
     * 设置是否参与
     */
    private ContentBean setparticipate() {
        ContentBean bean ;
        // Type "16" gets item type 8; every other type gets 4.
        if("16".equals(type)){
            bean= new ContentBean(8);
        }else{
            bean= new ContentBean(4);
        }
        // Type "27" uses the join/leave wording, and every other type uses the meeting wording.
        if("27".equals(type)){
            bean.radio_text = "是否参加?";
            bean.radiotext1 = "参加";
            bean.radiotext2 = "请假";
        }else{
            bean.radio_text = "是否参会?";
            bean.radiotext1 = "参会";
            bean.radiotext2 = "请假";
        }
        return bean;
    }

    /**
     * 通知回执
     */
    public void ExamineNotice() {
        // Title and times come from the first of the hya, xwma or xwra titles that is not null,
        // empty or the literal text "null". If none qualifies, they stay empty and 0.
        String title = "",startTime = "", endTime = "";
        long startMis = 0 ,endMis = 0;
        if (detail_bean.data.apply_info.hya_title != null&&!"".equals(detail_bean.data.apply_info.hya_title)&&!"null".equals(detail_bean.data.apply_info.hya_title)) {
            title = detail_bean.data.apply_info.hya_title;
            startTime = DateUtils.timet(detail_bean.data.apply_info.hya_starttime);
            endTime = DateUtils.timet(detail_bean.data.apply_info.hya_endtime);
            // Times arrive as strings of seconds and are multiplied by 1000 to get milliseconds;
            // "90" gives 90000. A non-numeric string makes parseLong throw NumberFormatException.
            startMis = Long.parseLong(detail_bean.data.apply_info.hya_starttime)*1000;
            endMis = Long.parseLong(detail_bean.data.apply_info.hya_endtime)*1000;
        }else
        if (detail_bean.data.apply_info.xwma_title != null&&!"".equals(detail_bean.data.apply_info.xwma_title)&&!"null".equals(detail_bean.data.apply_info.xwma_title)) {
            title = detail_bean.data.apply_info.xwma_title;
            startTime = DateUtils.timet(detail_bean.data.apply_info.xwma_start_time);
            endTime = DateUtils.timet(detail_bean.data.apply_info.xwma_end_time);
            startMis = Long.parseLong(detail_bean.data.apply_info.xwma_start_time)*1000;
            endMis = Long.parseLong(detail_bean.data.apply_info.xwma_end_time)*1000;
        }else
        if (detail_bean.data.apply_info.xwra_title != null&&!"".equals(detail_bean.data.apply_info.xwra_title)&&!"null".equals(detail_bean.data.apply_info.xwra_title)) {
            title = detail_bean.data.apply_info.xwra_title;
            startTime = DateUtils.timet(detail_bean.data.apply_info.xwra_start_time);
            endTime = DateUtils.timet(detail_bean.data.apply_info.xwra_end_time);
            startMis = Long.parseLong(detail_bean.data.apply_info.xwra_start_time)*1000;
            endMis = Long.parseLong(detail_bean.data.apply_info.xwra_end_time)*1000;
        }
        // Declining a meeting-type notice opens the leave form instead of posting. Types 1, 9 and
        // 10 need oneself set.
        if(!"1".equals(state)
                && (("1".equals(type)||"9".equals(type)||"10".equals(type))&&detail_bean.data.oneself!=null)
         ){
            // Title and times are stored in the preferences file named "LeaveAct" before the leave
            // screen is opened.
            SharedPreferences sp = activity.getSharedPreferences("LeaveAct",Context.MODE_PRIVATE);
            sp.edit().putString("title",title).putString("startTimeStr",startTime).putString("endTimeStr",endTime)
                    .putLong("startTimeMills",startMis).putLong("endTimeMills",endMis).apply();
            ARouterUtils.startActivity("/office/Leave",new Object[]{
                    "n_id",detail_bean.data.oneself.n_id,
                    "n_type_id",detail_bean.data.oneself.n_type_id,
                    "n_type",detail_bean.data.oneself.n_type,
                    "type_flag","QINGJIA",
                    "title","会议请假"});
            // A consumer is registered under the key "QINGJIA" that finishes the host activity
            // when an event with that key is delivered.
            getRxManager().add("QINGJIA", new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    activity.finish();
                }
            });
        }else{
            // The record id comes from setContent, so setContent must run before a submit. The
            // reply fields are sent exactly as the callbacks left them.
            ParamsString paramsString = new ParamsString("examineNotice");
            paramsString.add("p_id", user.id);
            paramsString.add("type", type);
            paramsString.add("id", act.apply_info_id);
            paramsString.add("n_id", act.id);
            paramsString.add("status", state);
            paramsString.add("advice",mark);
            paramsString.add("secret_review",baomi);
            paramsString.add("content_review",neirong);
            sendBeanPost(AppUrl.getOfficeUrl(), BaseBean.class, paramsString, new HttpCallBack<BaseBean>() {
                @Override
                public void onSucceed(int i, BaseBean bean) {
                    // The activity closes only on success, but the server message is shown as a
                    // toast in both cases.
                    if (bean.isSuccess()) {
                        activity.closeActivity();
                    }
                    Toast.show(bean.msg);
                }
            });
        }
    }
}
