/*
 * Builds the item list for a sign-off detail screen and leaves the final adapter setup to
 * subclasses through Adapter(). onViewCreated reads the "fmContent", "type" and "id" arguments and
 * passes them to setContent, which rebuilds the shared data list in a fixed order: the apply_info
 * header, an optional receipt item, an optional action item, one frame per history record, then an
 * optional button item. setContent picks the adapter from whichever apply_info id field is
 * non-null, or else from the type string, and writes that id into the host activity's
 * apply_info_id. The contact link later passes apply_info_id on. setContent dereferences
 * recyclerView and act, so it only works after onViewCreated has set them.
 */
package com.yq.moduleoffice.base.ui.details.sign.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.bean.ContentBean;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq.moduleoffice.base.databinding.FmSignBaseFragmentBinding;
import com.yq.moduleoffice.base.ui.details.adapter.ContentBaseAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.FWAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.GWAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.HYAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.JDAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.JLAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.KQAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.KycgApplyAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.LeaveAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.LiterarySealAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.QJAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.QJApplyAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.QSAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.SWAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.SealAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.SendFileAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.XBAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.XWHYAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.YTAdapter;
import com.yq.moduleoffice.base.ui.details.adapter.ZZLLAdapter;
import com.yq.moduleoffice.base.ui.details.sign.OfficeSignDetailAct;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;
import com.yq008.partyschool.base.ab.AbBindingFragment;
import com.yq008.partyschool.base.utils.ARouterUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class FmSignBaseFragment extends AbBindingFragment<FmSignBaseFragmentBinding> {
    /**
     * Host activity, cast in onViewCreated; each setContent branch writes the chosen record id
     * into its apply_info_id.
     */
    public OfficeSignDetailAct act;
    /**
     * Replaced by each matching setContent branch; when no branch matches, the adapter from an
     * earlier call is kept and gets the new list.
     */
    public ContentBaseAdapter adapter;

    /***公开透明*/
    public String neirong;

    /***保密*/
    public String baomi;

    /***是否标注*/
    public String mark;
    public RecyclerView recyclerView;
    public DataOfficeSignDetail detail_bean;
    public String type;
    public String id_2;
    /**
     * Shared list that setContent clears and refills; every history helper appends to it.
     */
    List<MultiItemEntity> data = new ArrayList<>();
    public String state;
    /**
     * Hidden only for type "20" records.
     */
    TextView tv_content;
    /**
     * Shared by all history helpers; formats in the device's default time zone.
     */
    public SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public int setContentView() {
        return R.layout.fm_sign_base_fragment;
    }

    /**
     * Sets up views and the host reference before any content is built, because setContent needs
     * both recyclerView and act.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = ((FmSignBaseFragmentBinding) binding).recycler;
        tv_content = view.findViewById(R.id.tv_contact);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The host must be an OfficeSignDetailAct, otherwise this cast throws ClassCastException.
        act = (OfficeSignDetailAct) getAbActivity();
        // The listener reads type and act.apply_info_id when it is clicked, so it sends the values
        // left by the most recent setContent call.
        view.findViewById(R.id.tv_contact).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouterUtils.startActivity("/office/OfficeAboutPeople", "type", type, "id", act.apply_info_id);
            }
        });
        // Without arguments no list is built here, and the screen stays empty until setContent is
        // called directly.
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing "fmContent" gives null, and setContent then throws NullPointerException at
            // detail_bean.data.
            detail_bean = (DataOfficeSignDetail) getArguments().get("fmContent");
            type = (String) getArguments().get("type");
            id_2 = (String) getArguments().get("id");


            setContent(type, detail_bean, id_2);

        }
    }

    /**
     * Defaults status to "0", so this path never adds the receipt item.
     */
    public void setContent(String type, DataOfficeSignDetail detail_bean, String id) {
        setContent(type, detail_bean, id, "0");
    }

    /**
     * Items are added as header, receipt, action, history frames, button. When no id field is set,
     * type must be non-null because later branches call type.equals.
     */
    public void setContent(String type, DataOfficeSignDetail detail_bean, String id, String status) {
        this.type = type;
        id_2 = id;
        this.detail_bean = detail_bean;

        // Clearing first stops repeated calls from stacking old items under the new ones.
        data.clear();
        // Tags the header entry with myType 0 before adding it as the first item.
        detail_bean.data.apply_info.myType = 0;
        data.add(detail_bean.data.apply_info);

        //回执
        if ("0".equals(type) || "5".equals(type) || "6".equals(type) || "7".equals(type)) {
            // For example, type "5" with receipt_file "1" adds the receipt item (kind 7) only when
            // status is "1", and no caller shown here passes "1".
            if ("1".equals(detail_bean.data.apply_info.receipt_file) && "1".equals(status)) {
                data.add(new ContentBean(7));
            }
        }

        //批阅通知状态
        if (worker.permission.isSignRbac) {
            // 是否可点击
            if ("1".equals(detail_bean.data.is_operate)) {
                // In the permission-controlled mode, the action item is added only for operable
                // records; setparticipate picks its kind from type.
                data.add(setparticipate());
            }
        } else {
            // In the other mode, only a leave record (type "20") whose status is still "1" gets
            // the leave action item.
            if ("20".equals(type) && "1".equals(detail_bean.data.apply_info.status)) {
                data.add(setLeave());
            }
        }

        // Order matters here. The id-field checks run before the type checks, so a record with any
        // of those ids set never reaches the type "11" through "33" branches, except that type "28"
        // skips the qja_id check so it reaches its own branch. Type "27" must stay
        // ahead of the plain hya_id branch, or it would get HYAdapter.
        if (detail_bean.data.apply_info.hya_id != null && "27".equals(type)) {
            act.apply_info_id = detail_bean.data.apply_info.hya_id;
            adapter = new ZZLLAdapter();
            // The adapter is attached here while empty; the list is handed to it only at the end
            // of setContent, after the button item.
            recyclerView.setAdapter(adapter);
            HyData(detail_bean);
        } else if (detail_bean.data.apply_info.hya_id != null) {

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
            adapter = new XBAdapter();
            recyclerView.setAdapter(adapter);
            Xbdata(detail_bean);
        } else if (detail_bean.data.apply_info.qja_id != null && !"28".equals(type)) {
            adapter = new QJAdapter();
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

        } else if (type.equals("11")) {
            // The type-only branches read their id field without a null check, so apply_info_id
            // can end up null.
            act.apply_info_id = detail_bean.data.apply_info.jla_id;
            adapter = new JLAdapter();
            recyclerView.setAdapter(adapter);
            // jlData adds nothing, so type "11" shows only the header, action and button items.
            jlData(detail_bean);
        } else if (type.equals("12")) {
            act.apply_info_id = detail_bean.data.apply_info.sa_id;
            adapter = new SealAdapter();
            recyclerView.setAdapter(adapter);
            sealData(detail_bean);
        } else if (type.equals("16")) {
            act.apply_info_id = detail_bean.data.apply_info.wja_id;
            adapter = new SendFileAdapter();
            recyclerView.setAdapter(adapter);
            sendFileData(detail_bean);
        } else if (type.equals("18")) {
            act.apply_info_id = detail_bean.data.apply_info.wya_id;
            // This adapter is built with a Context, which must be non-null, so the fragment has to
            // be attached.
            adapter = new LiterarySealAdapter(getContext());
            recyclerView.setAdapter(adapter);
            sendWYData(detail_bean);
        } else if ("20".equals(type)) {
            // Leave records hide the contact link and add no history frames.
            tv_content.setVisibility(View.GONE);
            act.apply_info_id = detail_bean.data.apply_info.sla_id;
            adapter = new LeaveAdapter(act);
            recyclerView.setAdapter(adapter);
        } else if ("28".equals(type)) {
            adapter = new KQAdapter();
            recyclerView.setAdapter(adapter);
            act.apply_info_id = detail_bean.data.apply_info.qja_id;
            // Reads the same qjo_* fields as Qjdata but shows them with a different adapter.
            KQData(detail_bean);
        } else if ("29".equals(type) || "38".equals(type)) {
            // Types "29" and "38" share the vacation layout and its vacationo_* history fields.
            act.apply_info_id = detail_bean.data.apply_info.vacationa_id;
            adapter = new QJApplyAdapter();
            recyclerView.setAdapter(adapter);
            sendKQData(detail_bean);

        } else if ("33".equals(type)) {
            // Type "33" adds no history frames.
            act.apply_info_id = detail_bean.data.apply_info.kycga_id;
            adapter = new KycgApplyAdapter();
            recyclerView.setAdapter(adapter);
        }

        // The button item is appended after the history, so it is always the last entry.
        if ("1".equals(detail_bean.data.look_notice)) {
            data.add(setBtn());
        }
        // The adapter is null only when no branch has matched on this or any earlier call; then
        // the list is never shown and Adapter() is skipped.
        if (adapter != null) {
            adapter.setNewData(data);
            Adapter();
        }
    }

    /**
     * Each history helper turns a *_updatetime string of epoch seconds into milliseconds: "90"
     * gives 90000 ms, which is 1970-01-01 00:01 in UTC. A null or non-numeric value throws
     * NumberFormatException out of setContent; only YTdata catches it.
     */
    private void sendWYData(DataOfficeSignDetail detail_bean) {
        for (int n = 0; n < detail_bean.data.history.size(); n++) {
            DataOfficeSignDetail.Data.History history_bean = detail_bean.data.history.get(n);
            String t = sdf.format(new Date(Long.parseLong(history_bean.wyo_updatetime) * 1000));
            data.add(setFrame(history_bean.p_name, history_bean.wyo_status, history_bean.wyo_advice, t, history_bean.wyo_sign));
        }
    }


    /**
     * Shared by both hya_id branches, including type "27".
     */
    private void HyData(DataOfficeSignDetail detail_bean) {
        for (int n = 0; n < detail_bean.data.history.size(); n++) {
            DataOfficeSignDetail.Data.History history_bean = detail_bean.data.history.get(n);
            String t = sdf.format(new Date(Long.parseLong(history_bean.hyo_updatetime) * 1000));
            data.add(setFrame(history_bean.p_name, history_bean.hyo_status, history_bean.hyo_advice, t, history_bean.hyo_sign));
        }
    }

    /**
     * Used for types "29" and "38".
     */
    private void sendKQData(com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail Qjdata) {
        for (int n = 0; n < Qjdata.data.history.size(); n++) {
            DataOfficeSignDetail.Data.History history_bean = Qjdata.data.history.get(n);
            String t = sdf.format(new Date(Long.parseLong(history_bean.vacationo_updatetime) * 1000));
            data.add(setFrame(history_bean.p_name, history_bean.vacationo_status, history_bean.vacationo_advice, t, history_bean.vacationo_sign));
        }
    }

    /**
     * Same fields and output as Qjdata; only the adapter that shows the frames differs.
     */
    private void KQData(com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail Qjdata) {
        for (int n = 0; n < Qjdata.data.history.size(); n++) {
            DataOfficeSignDetail.Data.History history_bean = Qjdata.data.history.get(n);
            String t = sdf.format(new Date(Long.parseLong(history_bean.qjo_updatetime) * 1000));
            data.add(setFrame(history_bean.p_name, history_bean.qjo_status, history_bean.qjo_advice, t, history_bean.qjo_sign));
        }

    }

    private void JDdata(com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail Qjdata) {
        for (int n = 0; n < Qjdata.data.history.size(); n++) {
            DataOfficeSignDetail.Data.History history_bean = Qjdata.data.history.get(n);
            String t = sdf.format(new Date(Long.parseLong(history_bean.jdo_updatetime) * 1000));
            data.add(setFrame(history_bean.p_name, history_bean.jdo_status, history_bean.jdo_advice, t, history_bean.jdo_sign));
        }
    }

    private void Xbdata(com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail Qjdata) {
        for (int n = 0; n < Qjdata.data.history.size(); n++) {
            DataOfficeSignDetail.Data.History history_bean = Qjdata.data.history.get(n);
            String t = sdf.format(new Date(Long.parseLong(history_bean.xbo_updatetime) * 1000));
            data.add(setFrame(history_bean.p_name, history_bean.xbo_status, history_bean.xbo_advice, t, history_bean.xbo_sign));
        }
    }

    /**
     * Used when qja_id is set and type is not "28".
     */
    private void Qjdata(DataOfficeSignDetail Qjdata) {
        for (int n = 0; n < Qjdata.data.history.size(); n++) {
            DataOfficeSignDetail.Data.History history_bean = Qjdata.data.history.get(n);
            String t = sdf.format(new Date(Long.parseLong(history_bean.qjo_updatetime) * 1000));
            data.add(setFrame(history_bean.p_name, history_bean.qjo_status, history_bean.qjo_advice, t, history_bean.qjo_sign));

        }
    }

    /**
     * One frame per history record, in list order, with the gwo_sign value passed as the frame
     * image.
     */
    private void GWdata(DataOfficeSignDetail Qjdata) {
        for (int n = 0; n < Qjdata.data.history.size(); n++) {
            DataOfficeSignDetail.Data.History history_bean = Qjdata.data.history.get(n);
            String t = sdf.format(new Date(Long.parseLong(history_bean.gwo_updatetime) * 1000));
            data.add(setFrame(history_bean.p_name, history_bean.gwo_status, history_bean.gwo_advice, t, history_bean.gwo_sign));

        }
    }

    private void FWdata(DataOfficeSignDetail Qjdata) {
        for (int n = 0; n < Qjdata.data.history.size(); n++) {
            DataOfficeSignDetail.Data.History history_bean = Qjdata.data.history.get(n);
            String t = sdf.format(new Date(Long.parseLong(history_bean.fwo_updatetime) * 1000));
            data.add(setFrame(history_bean.p_name, history_bean.fwo_status, history_bean.fwo_advice, t, history_bean.fwo_sign));

        }
    }

    /**
     * Builds frames from the soo_* history fields, keeping the order of the history list.
     */
    private void SWdata(DataOfficeSignDetail Qjdata) {
        for (int n = 0; n < Qjdata.data.history.size(); n++) {
            DataOfficeSignDetail.Data.History history_bean = Qjdata.data.history.get(n);
            String t = sdf.format(new Date(Long.parseLong(history_bean.soo_updatetime) * 1000));
            data.add(setFrame(history_bean.p_name, history_bean.soo_status, history_bean.soo_advice, t, history_bean.soo_sign));
        }
    }

    /**
     * Builds frames from the qso_* history fields, keeping the order of the history list.
     */
    private void QSdata(DataOfficeSignDetail Qjdata) {
        for (int n = 0; n < Qjdata.data.history.size(); n++) {
            DataOfficeSignDetail.Data.History history_bean = Qjdata.data.history.get(n);
            String t = sdf.format(new Date(Long.parseLong(history_bean.qso_updatetime) * 1000));
            data.add(setFrame(history_bean.p_name, history_bean.qso_status, history_bean.qso_advice, t, history_bean.qso_sign));
        }


    }

    /**
     * Unlike the other helpers, this one does not fail on a bad timestamp.
     */
    private void YTdata(DataOfficeSignDetail Qjdata) {
        for (int n = 0; n < Qjdata.data.history.size(); n++) {
            DataOfficeSignDetail.Data.History history_bean = Qjdata.data.history.get(n);
            try {
                String t = sdf.format(new Date(Long.parseLong(history_bean.xwro_updatetime) * 1000));
                // No image is passed for these frames.
                data.add(setFrame(history_bean.p_name, history_bean.xwro_status, history_bean.xwro_advice, t, null));
            } catch (Exception e) {
                // If parsing fails, the raw xwro_updatetime string is shown as the time instead.
                data.add(setFrame(history_bean.p_name, history_bean.xwro_status, history_bean.xwro_advice, history_bean.xwro_updatetime, null));
            }

        }
    }

    /**
     * Builds frames from the xwmo_* history fields with no image; a bad timestamp still throws
     * here.
     */
    private void XWHYdata(DataOfficeSignDetail Qjdata) {
        for (int n = 0; n < Qjdata.data.history.size(); n++) {
            DataOfficeSignDetail.Data.History history_bean = Qjdata.data.history.get(n);
            String t1 = sdf.format(new Date(Long.parseLong(history_bean.xwmo_updatetime) * 1000));
            data.add(setFrame(history_bean.p_name, history_bean.xwmo_status, history_bean.xwmo_advice, t1, null));
        }
    }

    private void jlData(DataOfficeSignDetail Qjdata) {
    }

    /**
     * Seal frames use the so_* fields and carry no image.
     */
    private void sealData(DataOfficeSignDetail Qjdata) {
        for (int n = 0; n < Qjdata.data.history.size(); n++) {
            DataOfficeSignDetail.Data.History history_bean = Qjdata.data.history.get(n);
            String t1 = sdf.format(new Date(Long.parseLong(history_bean.so_updatetime) * 1000));
            data.add(setFrame(history_bean.p_name, history_bean.so_status, history_bean.so_advice, t1, null));
        }


    }

    /**
     * Item of kind 2, carrying no data of its own.
     */
    @NonNull
    private ContentBean setBtn() {
        ContentBean bean = new ContentBean(2);
        return bean;
    }

    /**
     * Builds a history frame (kind 3). State "3" defaults the text to 同意 and any other state to
     * 不同意; a non-empty advice replaces that default. For example, state "2" with advice "" shows
     * 不同意, and state "3" with advice "ok" shows "ok". A null state throws NullPointerException.
     */
    @NonNull
    private ContentBean setFrame(String name, String state, String messge, String time, String img) {
        ContentBean bean = new ContentBean(3);
        bean.name = name;
        if (state.equals("3")) {
            bean.messge = "同意";
        } else {
            bean.messge = "不同意";
        }
        bean.messge = (messge == null || messge.isEmpty()) ? bean.messge : messge;
        bean.time = time;
        bean.img = img;
        return bean;
    }

    /**
     * Kind 8 for type "16", kind 4 otherwise. The only caller runs this when is_operate is "1", so
     * the radio labels are always filled in on that path.
     */
    @NonNull
    private ContentBean setparticipate() {
        ContentBean bean;
        if ("16".equals(type)) {
            bean = new ContentBean(8);
        } else {
            bean = new ContentBean(4);//批阅
        }
        if (detail_bean.data.is_operate != null && detail_bean.data.is_operate.equals("1")) {
            bean.radio_text = "";
            bean.radiotext1 = "同意";
            bean.radiotext2 = "不同意";
        }

        return bean;
    }

    /**
     * Takes the image from the wjo_sing field.
     */
    private void sendFileData(DataOfficeSignDetail Qjdata) {
        for (int n = 0; n < Qjdata.data.history.size(); n++) {
            DataOfficeSignDetail.Data.History history_bean = Qjdata.data.history.get(n);
            String t = sdf.format(new Date(Long.parseLong(history_bean.wjo_updatetime) * 1000));
            data.add(setFrame(history_bean.p_name, history_bean.wjo_status, history_bean.wjo_advice, t, history_bean.wjo_sing));
        }

    }

    /**
     * Leave action item (kind 1); the radio labels are filled in only while the record's status is
     * "1", which is also the caller's condition.
     */
    @NonNull
    private ContentBean setLeave() {
        ContentBean bean = new ContentBean(1);
        if (detail_bean.data.apply_info.status != null && "1".equals(detail_bean.data.apply_info.status)) {
            bean.radio_text = "";
            bean.radiotext1 = "同意";
            bean.radiotext2 = "不同意";
        }

        return bean;
    }


    /**
     * Subclass hook, run right after the adapter receives the new list and only when an adapter
     * exists.
     */
    public abstract void Adapter();
}
