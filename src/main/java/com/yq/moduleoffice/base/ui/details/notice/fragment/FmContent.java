/*
 * Fragment for a received notice that adds a confirmation dialog and adapter callbacks to the base
 * notice screen. Adapter callbacks write the chosen status, remark and review values into the base
 * fields. OnClick checks them and opens the dialog, and the dialog's callback submits through
 * ExamineNotice. onViewCreated must run before OnClick, because that is where hintDialog is built.
 */
package com.yq.moduleoffice.base.ui.details.notice.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq.moduleoffice.base.ui.details.adapter.ContentBaseAdapter;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.utils.HintDialog;

/**
 * 接收内容通知
 */
public class FmContent extends FmNoticeBaseFragment implements ContentBaseAdapter.AdapterBack, HintDialog.HintDialogBack {
    private HintDialog hintDialog;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hintDialog = new HintDialog(activity);
        hintDialog.onListener(this);
    }

    @Override
    public void setContent(String type, DataOfficeSignDetail detail_bean, String id, String status) {
        super.setContent(type, detail_bean, id, status);
        // Registered after super because the base setContent creates a new adapter on each call,
        // so a listener set earlier would stay on the old instance.
        adapter.setAdapterBack(this);
    }

    @Override
    public void Back(String status) {
        state = status;
    }

    @Override
    public void Back(String status, String baomi, String neirong) {
        state = status;
        this.baomi = baomi;
        this.neirong = neirong;
    }

    @Override
    public void OnClick() {
        // Type "0" submits straight away, with no status check and no dialog.
        if (!type.equals("0")) {
            if (state == null) {
                Toast.show("请选择是否同意");
            } else {
                // Status "1" gets the attend heading for types 1, 9 and 10 and the send heading
                // for other types; any other non-null status gets the leave heading.
                if (state.equals("1")) {
                    if ("1".equals(type)||"9".equals(type)||"10".equals(type)) {
                        hintDialog.setHead_text("请确认是否参会？");
                    } else {
                        hintDialog.setHead_text("请确认是否发送？");
                    }
                } else {
                    hintDialog.setHead_text("请确认是否请假？");
                }
                hintDialog.setBtnText("否","是");
                hintDialog.show();
            }
        } else {
            ExamineNotice();
        }
    }

    @Override
    public void Mark(String mark) {
        this.mark = mark;
    }

    @Override
    public void PDFClick() {
        // Progress is shown only when look_notice is "1".
        if (detail_bean.data.look_notice.equals("1")) {
            act.showProcess();
        }
    }

    @Override
    public void Back() {
        // HintDialog callback; submits the stored reply.
        ExamineNotice();
    }


    @Override
    protected String setTitle() {
        return null;
    }
}
