/*
 * A popup that lists labels in a RecyclerView and lets the user choose one. Tapping an unselected
 * label clears the is_select flag on every item, marks the tapped one, refreshes the list,
 * dismisses, and reports the label's l_id to the listener. Tapping the already selected label only
 * dismisses. The selection flags are written onto the item objects passed to the constructor. Any
 * dismissal restores the activity's background alpha.
 */
package com.yq008.partyschool.base.ui.student.study.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_study.DataGetLabelList;
import com.yq008.partyschool.base.tools.OtherTools;
import com.yq008.partyschool.base.ui.student.study.adapter.StudyCollectionPopAdapter;

import java.util.List;

/**
 * 描述：标签选择弹窗
 */
public class StudyColletionPopupWindow extends PopupWindow {
    private StudyCollectionPopAdapter adp;
    private AppActivity act;
    private RecyclerView rv_list;
    private Listener listener;
    /**
     * The context must be an AppActivity. The list is handed to the adapter, and the click handler
     * below changes those same objects.
     */
    public StudyColletionPopupWindow(Context context, List<DataGetLabelList.DataBean.LabelListBean> list) {
        act = (AppActivity) context;
        ViewGroup layout_content = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.pop_student_study_collection, null);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        rv_list = (RecyclerView) layout_content.findViewById(R.id.rv_list);
        rv_list.setLayoutManager(new LinearLayoutManager(context));
        // Rows are separated by a 1px gray_line divider with 10 AutoUtils width units of margin on
        // each side.
        rv_list.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context).margin(AutoUtils.getWidthSize(10), AutoUtils.getWidthSize(10)).size((int) AutoUtils.getWidth1px()).color(ContextCompat.getColor(context, R.color.gray_line)).build());
        adp = new StudyCollectionPopAdapter();
        adp.setNewData(list);
        rv_list.setAdapter(adp);
        setContentView(layout_content);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                OtherTools.backgroundAlpha(act, 1f);
            }
        });
        adp.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener<StudyCollectionPopAdapter>() {
            @Override
            public void onItemClick(StudyCollectionPopAdapter adapter, View view, int position) {
                DataGetLabelList.DataBean.LabelListBean item = adapter.getItem(position);
                // Only a tap on an unselected label changes the selection or fires the callback.
                if(!item.getIs_select()){
                    // The loop clears every item, including the tapped one, and then the tapped
                    // one is set. This keeps exactly one label selected.
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        DataGetLabelList.DataBean.LabelListBean item1 = adapter.getItem(i);
                            item1.setIs_select(false);
                    }
                    item.setIs_select(true);
                    // A full refresh is used because two rows change: the old selection and the
                    // new one.
                    adapter.notifyDataSetChanged();
                    dismiss();
                    // There is no null check, so setListener must have been called before the user
                    // can tap an unselected label.
                    listener.onNext(item.getL_id());
                }else {
                    // A tap on the current selection closes the popup without notifying anyone.
                    dismiss();
                }

            }
        });
    }

    public void setListener(Listener lis) {
        // The listener replaces any earlier one and is used unchecked by the item click handler.
        listener = lis;
    }
    public  interface Listener {
        void onNext(String id);
    }
}
