/*
 * Shows a centred pop-up dialog that lists exam-score options in a vertical RecyclerView with
 * inset grey divider lines. The constructor builds the whole view and the adapter at once, so a
 * caller may attach a click listener right after construction. Each call to show(list) replaces
 * the adapter's rows and then displays the dialog.
 */
package com.yq008.partyschool.base.ui.worker.my.dialog;

import android.app.Dialog;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.util.autolayout.config.AutoLayoutConifg;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.tea_my.DataExamSelectList;
import com.yq008.partyschool.base.ui.worker.my.adapter.MyExamScoreSelectAdapter;

import java.util.List;

public class PopSelectScore extends Dialog {
    /**
     * Host activity, used as the context for the layout manager, the divider builder and the
     * divider colour lookup.
     */
    AbListActivity act;
    private MyExamScoreSelectAdapter adapter;
    private View parentView;


    public PopSelectScore(AbListActivity act) {
        super(act, R.style.Dialog);
        this.act = act;
        initDialog();
    }

    private void initWindowParams() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // The width is three quarters of the screen width as reported by the auto-layout config;
        // for example, a 1080 px wide screen gives an 810 px wide dialog. Only the width is set
        // here.
        lp.width = (int) (AutoLayoutConifg.getInstance().getScreenWidth() * 0.75); // 宽度
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    public void initDialog() {
        ViewGroup v = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.pop_select_class, null);
        setContentView(v);
        // Runs after setContentView, so the width and gravity apply to the window that already
        // holds the inflated layout.
        initWindowParams();
        RecyclerView rv_list = (RecyclerView) v.findViewById(R.id.rv_list);
        adapter = new MyExamScoreSelectAdapter();
        rv_list.setLayoutManager(new LinearLayoutManager(act));
        // Each divider is one scaled pixel high, is inset 40 scaled units on the left and has no
        // inset on the right.
        rv_list.addItemDecoration(new HorizontalDividerItemDecoration.Builder(act)
                .size((int) AutoUtils.getWidth1px())
                .color(ContextCompat.getColor(act, R.color.gray_line))
                .margin(AutoUtils.getWidthSize(40), 0).build());
        rv_list.setAdapter(adapter);
    }

    /**
     * Forwards the listener to the adapter, which is created in the constructor, so this call is
     * valid at any time after construction.
     */
    public void setOnItemClickListener(RecyclerBaseAdapter.OnItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
    }

    /**
     * Loads the new rows before showing the dialog, so it never opens with the rows from an
     * earlier call.
     */
    public void show(List<DataExamSelectList.DataBean> classList) {
        adapter.setNewData(classList);
        show();
    }
}
