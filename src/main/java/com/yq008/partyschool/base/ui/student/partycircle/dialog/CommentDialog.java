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

import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.applib.listener.HttpBaseBeanCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.databean.partycircle.CommentItem;
import com.yq008.partyschool.base.databean.partycircle.PartyCircleItem;
import com.yq008.partyschool.base.ui.student.partycircle.adapter.PartyCircleAdapter;

/**
 * 党校圈评论的操作框：复制评论内容；自己的评论还可以删除（删除成功后从动态的评论里去掉）。
 */
public class CommentDialog extends Dialog implements View.OnClickListener {

    private PartyCircleAdapter adapter;
    private CommentItem commentItem;
    private PartyCircleItem circleItem;
    private AppActivity activity;

    public CommentDialog(PartyCircleAdapter adapter, CommentItem commentItem, PartyCircleItem circleItem) {
        super(adapter.act.getActivity(), R.style.comment_dialog);
        this.adapter = adapter;
        this.commentItem = commentItem;
        this.circleItem = circleItem;
        this.activity = adapter.act.activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_comment);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.65);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);

        TextView tv_copy = (TextView) findViewById(R.id.tv_copy);
        TextView tv_delete = (TextView) findViewById(R.id.tv_delete);
        tv_copy.setOnClickListener(this);
        tv_delete.setOnClickListener(this);
        // 只能删除自己的评论
        tv_delete.setVisibility(isMyComment() ? View.VISIBLE : View.GONE);
    }

    private boolean isMyComment() {
        String myId = adapter.act.user == null ? null : adapter.act.user.partyCircleId;
        return myId != null && commentItem.user != null && myId.equals(commentItem.user.id);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_copy) {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("comment", commentItem.content));
            Toast.show("已复制");
        } else if (id == R.id.tv_delete) {
            deleteComment();
        }
        dismiss();
    }

    private void deleteComment() {
        ParamsString params = new ParamsString("delPartyComment");
        params.add("pmc_id", commentItem.id);
        params.add("pm_id", circleItem.id);
        activity.sendBeanPost(AppUrl.getHomeUrl(), BaseBean.class, params, activity.getString(R.string.loading), new HttpBaseBeanCallBack() {
            @Override
            public void onSucceed(BaseBean responseData) {
                if (circleItem.comments != null) {
                    circleItem.comments.remove(commentItem);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }
}
