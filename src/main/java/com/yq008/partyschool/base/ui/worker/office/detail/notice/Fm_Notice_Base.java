/*
 * Fills a RecyclerView with the detail of one office application and sends the user's reply to it.
 * setContent puts rows into a shared list. First comes an apply_info header row, then a yes/no
 * attendance row when the server allows a reply, then one receipt row per history entry. It picks
 * the adapter from the type code and writes the matching application id into the host
 * NoticeDetail. ExamineNotice later posts that id, the activity's notice id and the state and mark
 * fields, which subclasses fill in. onViewCreated must run first so that recyclerView and act are
 * set.
 */
package com.yq008.partyschool.base.ui.worker.office.detail.notice;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingFragment;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.databinding.FmNoticeContentBinding;
import com.yq008.partyschool.base.ui.worker.office.adapter.ContentBaseAdapter;
import com.yq008.partyschool.base.ui.worker.office.bean.ContentBean;
import com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean;
import com.yq008.partyschool.base.ui.worker.office.detail.adapter.FWAdapter;
import com.yq008.partyschool.base.ui.worker.office.detail.adapter.GWAdapter;
import com.yq008.partyschool.base.ui.worker.office.detail.adapter.HYAdapter;
import com.yq008.partyschool.base.ui.worker.office.detail.adapter.JDAdapter;
import com.yq008.partyschool.base.ui.worker.office.detail.adapter.QJAdapter;
import com.yq008.partyschool.base.ui.worker.office.detail.adapter.QSAdapter;
import com.yq008.partyschool.base.ui.worker.office.detail.adapter.SWAdapter;
import com.yq008.partyschool.base.ui.worker.office.detail.adapter.XBAdapter;
import com.yq008.partyschool.base.ui.worker.office.detail.adapter.XWHYAdapter;
import com.yq008.partyschool.base.ui.worker.office.detail.adapter.YTAdapter;

import java.util.ArrayList;
import java.util.List;

public class Fm_Notice_Base extends AbBindingFragment<FmNoticeContentBinding> {

    public RecyclerView recyclerView;
    public ContentBaseAdapter adapter;
    /**
     * One list reused by every setContent call; it is cleared at the start so rows are not added
     * twice.
     */
    List<MultiItemEntity> data = new ArrayList<>();
    /**
     * Host activity. setContent writes apply_info_id into it, and ExamineNotice reads
     * apply_info_id and id from it.
     */
    private NoticeDetail act;
    public Detail_Bean detail_bean;
    public String type;
    public String id;
    /**
     * Reply status sent as "status" by ExamineNotice; null until a subclass sets it.
     */
    public String state;
    /**
     * Free-text advice sent as "advice"; may stay null.
     */
    public String mark;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hands this fragment to the data-binding layout so the layout can refer to it.
        binding.setFm(this);
        recyclerView = binding.recycler;
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The cast means this fragment only works inside a NoticeDetail activity.
        act = (NoticeDetail) getAbActivity();
    }

    @Override
    public int setContentView() {
        return R.layout.fm_notice_content;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    /**
     * Expects detail_bean.data, its apply_info, history and look_notice to be non-null;
     * NoticeDetail only calls this when apply_info exists. type is one of the codes "1" to "10".
     */
    public void setContent(String type, Detail_Bean detail_bean, String id) {
        this.type = type;
        this.id = id;
        this.detail_bean = detail_bean;
        data.clear();
        // myType 1 marks the header row's item type, so the adapter draws apply_info as the top
        // section.
        detail_bean.data.apply_info.myType = 1;
        data.add(detail_bean.data.apply_info);
        //判断是否能参加
        if (detail_bean.data.is_operate != null && detail_bean.data.is_operate.equals("1")) {
            data.add(setparticipate());
        }

        // Each type code pairs one adapter with the id field of apply_info for that kind of
        // application, e.g. "4" uses qja_id and QJAdapter. That id is what ExamineNotice sends as
        // "id".
        if (type.equals("1")) {
            //会议申请
            act.apply_info_id = detail_bean.data.apply_info.hya_id;
            adapter = new HYAdapter();
        } else if (type.equals("2")) {
            //讲党课申请
            act.apply_info_id = detail_bean.data.apply_info.jda_id;
            adapter = new JDAdapter();
        } else if (type.equals("3")) {
            //宣宣邦申请
            act.apply_info_id = detail_bean.data.apply_info.xba_id;
            adapter = new XBAdapter();
        } else if (type.equals("4")) {
//            请假申请
            act.apply_info_id = detail_bean.data.apply_info.qja_id;
            adapter = new QJAdapter();
        } else if (type.equals("5")) {
//            改文申请
            act.apply_info_id = detail_bean.data.apply_info.gwa_id;
            adapter = new GWAdapter();
        } else if (type.equals("6")) {
//            复文申请
            act.apply_info_id = detail_bean.data.apply_info.fwa_id;
            adapter = new FWAdapter();
        } else if (type.equals("7")) {
//            收文公示申请
            act.apply_info_id = detail_bean.data.apply_info.soa_id;
            adapter = new SWAdapter();
        } else if (type.equals("8")) {
//           取书申请
            act.apply_info_id = detail_bean.data.apply_info.qsa_id;
            adapter = new QSAdapter();
        } else if (type.equals("9")) {
//            议题申请
            act.apply_info_id = detail_bean.data.apply_info.xwra_id;
            adapter = new YTAdapter();
        } else if (type.equals("10")) {
//            向外与会申请
            act.apply_info_id = detail_bean.data.apply_info.xwma_id;
            adapter = new XWHYAdapter();
        }
        // Adds one receipt row per history entry, in server order, after the header and optional
        // attendance rows.
        for (int n = 0; n < detail_bean.data.history.size(); n++) {
            Detail_Bean.Data.History history_bean = detail_bean.data.history.get(n);
            data.add(setFrame(history_bean.p_name, history_bean.rec_status, history_bean.rec_content));
        }
        if (detail_bean.data.look_notice.equals("1")) {
            setBtn();
        }
        // The adapter is attached and then given the finished list, so it renders header,
        // attendance and receipt rows in the order built above.
        recyclerView.setAdapter(adapter);
        adapter.setNewData(data);
    }


    private ContentBean setBtn() {
        ContentBean bean = new ContentBean(2);

        return bean;
    }

    /**
     * Builds a receipt row of item type 3. Example: type "1", rec_status "1", messge "sick" gives
     * "请假!sick". With type "5" the same input gives "收到!sick", and any rec_status other than "0"
     * or "1" gives "未回执!".
     */
    private ContentBean setFrame(String name, String rec_status, String messge) {
        ContentBean bean = new ContentBean(3);
        bean.name = name;
        // Types "1", "9" and "10" are the attendance kinds, so status 0/1 read as present/leave;
        // the other types treat both 0 and 1 as received.
        if ("1".equals(type) || "9".equals(type) || "10".equals(type)) {
            if (rec_status.equals("0")) {
                bean.messge = "出席!";
            } else if (rec_status.equals("1")) {
                bean.messge = "请假!";
            } else {
                bean.messge = "未回执!";
            }
        } else {
            if (rec_status.equals("0")) {
                bean.messge = "收到!";
            } else if (rec_status.equals("1")) {
                bean.messge = "收到!";
            } else {
                bean.messge = "未回执!";
            }
        }

        // A null remark leaves only the status text; otherwise the remark is added straight after
        // it.
        if (messge != null) {
            bean.messge += messge;
        }
        bean.time = null;
        bean.img = null;
        return bean;
    }

    /**
     * Builds the item type 4 row: a question with two options, attend and leave.
     */
    private ContentBean setparticipate() {
        ContentBean bean = new ContentBean(4);
        bean.radio_text = "是否参会?";
        bean.radiotext1 = "出席";
        bean.radiotext2 = "请假";

        return bean;
    }

    /**
     * Posts the "examineNotice" action with the current user id, type, application id, notice id,
     * status and advice. The activity closes only when the server reports success. The server
     * message is shown as a toast either way.
     */
    public void ExamineNotice() {
        ParamsString paramsString = new ParamsString("examineNotice");
        paramsString.add("p_id", user.id);
        paramsString.add("type", type);
        paramsString.add("id", act.apply_info_id);
        paramsString.add("n_id", act.id);
        paramsString.add("status", state);
        paramsString.add("advice", mark);
        sendBeanPost(AppUrl.getOfficeUrl(), BaseBean.class, paramsString, new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int i, BaseBean baseBean) {
                if (baseBean.isSuccess()) {
                    activity.closeActivity();
                }
                Toast.show(baseBean.msg);
            }
        });
    }
}
