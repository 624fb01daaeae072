/*
 * Handles the user's reply to a notice on the content tab, on top of the list that Fm_Notice_Base
 * builds. Back(String) stores the chosen status and Mark stores the typed advice, both kept in the
 * base class. OnClick refuses to go on until a status is set, then asks for confirmation in a
 * HintDialog. The dialog reports back through Back(), which submits the reply with ExamineNotice.
 */
package com.yq008.partyschool.base.ui.worker.office.detail.notice;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.office.adapter.ContentBaseAdapter;
import com.yq008.partyschool.base.utils.HintDialog;

/*
* 内容
*
* */
public class FmContent extends Fm_Notice_Base implements ContentBaseAdapter.AdapterBack, HintDialog.HintDialogBack {

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog is built here rather than in a field initialiser because it needs the host
        // activity. OnClick therefore only works after the view exists.
        hintDialog = new HintDialog(activity);
        // Registers this fragment as the dialog's listener, so its no-argument Back() runs
        // ExamineNotice.
        hintDialog.onListener(this);
    }

    @Override
    public int setContentView() {
        return R.layout.fm_notice_content;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    private HintDialog hintDialog;


    @Override
    public void Back(String status) {
        this.state = status;
    }

    /**
     * A null state means no option has been picked yet, so a toast is shown and no dialog opens.
     * Status "1" asks to confirm attending; any other value, such as "2", asks to confirm taking
     * leave.
     */
    @Override
    public void OnClick() {
        if (state == null) {
            Toast.show("请选择是否同意");
            return;
        }

        if (state.equals("1")) {
            hintDialog.setHead_text("请确认是否参会？");
        } else {
            hintDialog.setHead_text("请确认是否请假？");
        }
        hintDialog.setBtnText("否", "是");
        hintDialog.show();

    }

    @Override
    public void PDFClick() {
    }

    @Override
    public void Mark(String mark) {
        this.mark = mark;
    }

    @Override
    public void Back() {
        ExamineNotice();
    }
}
