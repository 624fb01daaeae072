/*
 * Shows a small centred dialog for one party-circle comment. Its only action copies the comment
 * text to the clipboard, confirms with a toast and closes the dialog. The host activity comes from
 * the adapter passed in, and the comment is kept for the click.
 */
package com.yq008.partyschool.base.ui.student.partycircle.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.partycircle.CommentItem;
import com.yq008.partyschool.base.databean.partycircle.PartyCircleItem;
import com.yq008.partyschool.base.ui.student.partycircle.adapter.PartyCircleAdapter;

/**
 * 党校圈评论的操作框：复制评论内容。
 */
public class CommentDialog extends Dialog implements View.OnClickListener {

    private CommentItem commentItem;

    public CommentDialog(PartyCircleAdapter adapter, CommentItem commentItem, PartyCircleItem circleItem) {
        // The dialog's context is the adapter's activity, so adapter.act must be set when the
        // dialog is built.
        super(adapter.act.getActivity(), R.style.comment_dialog);
        this.commentItem = commentItem;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_comment);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is 65 percent of the screen width, truncated to whole pixels; a 1080-pixel screen
        // gives 702. The attributes are read, changed and written back so the other window
        // settings stay as they were.
        lp.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.65);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);

        TextView tv_copy = (TextView) findViewById(R.id.tv_copy);
        tv_copy.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only tv_copy is registered, so any click here means copy.
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("comment", commentItem.content));
        Toast.show("已复制");
        dismiss();
    }
}
