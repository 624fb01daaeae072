/*
 * Centered dialog that lists classes through a ContactsSelectClassAdapter. The constructor
 * inflates the layout and wires the list, and show(list) loads the classes and then displays the
 * dialog. Tapping a row posts the chosen bean on RxBus under "ON_USER_SELECT_CLASS", moves the
 * check mark to it and dismisses the dialog. The adapter lives as long as the dialog, so the mark
 * stays on the last choice across later shows.
 */
package com.yq008.partyschool.base.ui.student.contact.dialog;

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
import com.yq008.basepro.util.rxjava.RxBus;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbActivity;
import com.yq008.partyschool.base.databean.stu_contacts.DataContactsSelectClass;
import com.yq008.partyschool.base.ui.student.contact.adapter.ContactsSelectClassAdapter;

import java.util.List;

public class PopSelectClass extends Dialog {


    private View parentView;

    AbActivity act;


    public PopSelectClass(AbActivity act) {
        super(act, R.style.Dialog);
        this.act = act;

        // Built in the constructor so that the adapter exists before show(list) calls setNewData
        // on it.
        initDialog();
    }


    /**
     * 初始化对话框窗口参数的方法
     */

    private void initWindowParams() {
        //设置对话框的位置为屏幕中间
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is 75% of the screen width, for example 810 px on a 1080 px screen; the height
        // stays as the theme sets it.
        lp.width = (int) (AutoLayoutConifg.getInstance().getScreenWidth() * 0.75); // 宽度
        dialogWindow.setGravity(Gravity.CENTER);

        // The edited attributes take effect only once they are written back to the window.
        dialogWindow.setAttributes(lp);

        // 点击Dialog外部消失
        this.setCanceledOnTouchOutside(true);
    }

    /**
     * Copied from the student's classId in initDialog; the check mark itself is tracked by the
     * adapter's own selectClassId.
     */
    String selectClassId;
    private ContactsSelectClassAdapter adapter;

    /**
     * 对话框初始化布局的相关代码
     */

    public void initDialog() {

        ViewGroup v = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.pop_select_class, null);
        setContentView(v);
        initWindowParams();

        selectClassId= act.student.classId;

        RecyclerView rv_list = (RecyclerView) v.findViewById(R.id.rv_list);
        adapter = new ContactsSelectClassAdapter(act);
        rv_list.setLayoutManager(new LinearLayoutManager(act));
        // Divider lines are one scaled pixel thick and gray, with a 40-unit left inset and no
        // right inset.
        rv_list.addItemDecoration(new HorizontalDividerItemDecoration.Builder(act)
                .size((int) AutoUtils.getWidth1px())

                .color(ContextCompat.getColor(act, R.color.gray_line))
                .margin(AutoUtils.getWidthSize(40), 0)
                .build());

        rv_list.setAdapter(adapter);

        adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerBaseAdapter recyclerBaseAdapter, View view, int i) {
                // Posted before the mark moves, so subscribers receive the full tapped bean;
                // setNewSelect then rebinds the rows before the dialog closes.
                RxBus.get().post("ON_USER_SELECT_CLASS",adapter.getItem(i));
                adapter.setNewSelect(adapter.getItem(i).c_id);
                dismiss();
            }
        });

    }

    public void show(List<DataContactsSelectClass.DataBean> classList) {
        // Each call replaces the whole list before the dialog is shown.
        adapter.setNewData(classList);
        show();
    }
}
