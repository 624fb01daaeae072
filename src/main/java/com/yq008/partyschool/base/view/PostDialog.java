/*
 * A bottom sheet dialog that lists class duties and, when one is tapped, saves it for a student
 * through a setStudentDuty request. The constructor inflates the layout, sets up the list in init,
 * and fixes the dialog to the full screen width at the bottom edge. Callers give the ids to the
 * constructor, pass the duties to setData, and call show or visisbleDialog. The chosen duty
 * reaches PostDialogListener only after the request succeeds. Tapping rl_bg closes the dialog and
 * hides that background.
 */
package com.yq008.partyschool.base.view;

import android.app.Dialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.GridSpacingItemDecoration;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbActivity;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.ui.worker.home.khjd.adapter.PostBean;
import com.yq008.partyschool.base.ui.worker.home.khjd.adapter.PostDialogAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 职务弹出框
 */

public class PostDialog {


    private AbActivity activity;

    public RelativeLayout rl_bg;
    private View view;
    private GridLayoutManager manager;
    private RecyclerView recyclerView;
    private PostDialogAdapter adapter;
    /**
     * Collects every list passed to setData; show() uses its size to decide whether to open.
     */
    private List<PostBean.Data> data = new ArrayList<>();
    /**
     * Student id and class id sent with every setStudentDuty request.
     */
    private String s_id;
    private String c_id;
    private Dialog dialog;

    public PostDialog(AbActivity activity, String s_id, String c_id) {
        this.s_id = s_id;
        this.c_id = c_id;
        this.activity = activity;
        // The view must be inflated before init, which looks up the RecyclerView inside it.
        view = LayoutInflater.from(activity).inflate(R.layout.dialog_post, null);
        rl_bg = (RelativeLayout) view.findViewById(R.id.rl_bg);
        init();
        /*** 设置Dialog **/
        dialog = new Dialog(activity, R.style.all_diog);
        dialog.setContentView(view);
        WindowManager windowManager = activity.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Matches the dialog width to the display width, so the sheet spans the screen.
        lp.width = display.getWidth(); //设置宽度
        // setGravity has just stored BOTTOM in these attributes, so lp.y becomes 0 and the sheet
        // sits on the bottom edge.
        if (lp.gravity == Gravity.BOTTOM)
            lp.y = 0;//设置Dialog距离底部的距离

        dialog.getWindow().setAttributes(lp);
        rl_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // rl_bg is hidden again so that visisbleDialog has to show it on the next open.
                rl_bg.setVisibility(View.GONE);
            }
        });

    }

    public void setListener(PostDialogListener postDialogListener) {
        this.mPostDialogListener = postDialogListener;
    }

    private void init() {
        // One span makes the grid a single column list.
        manager = new GridLayoutManager(activity, 1);

        recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
        adapter = new PostDialogAdapter();
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener<PostBean.Data, PostDialogAdapter>() {
            @Override
            public void onItemClick(PostDialogAdapter adapter, View view, final PostBean.Data item, int position) {
                // The listener is read when the item is tapped, so setListener may be called after
                // construction.
                if (mPostDialogListener != null) {
                    ParamsString paramsString = new ParamsString("setStudentDuty");
                    paramsString.add("s_id", s_id);
                    paramsString.add("c_id", c_id);
                    paramsString.add("s_class_duty", item.s_class_duty);
                    // Dismissal and the callback happen only in onSucceed, so the dialog stays
                    // open while the request runs and if it does not succeed.
                    activity.sendBeanPost(AppUrl.getStudentUrl(), BaseBean.class, paramsString, activity.getString(R.string.loading), new HttpCallBack<BaseBean>() {
                        @Override
                        public void onSucceed(int code, BaseBean baseBean) {
                            dialog.dismiss();
                            mPostDialogListener.DialogBack(item.s_class_duty);
                        }
                    });
                } else {
                    // Without a listener, a tap just closes the dialog and sends no request.
                    dialog.dismiss();
                }
            }
        });
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, 1, false));


    }

    /**
     * The adapter shows exactly the list passed in, while the internal list keeps adding, so after
     * two calls of three items show() sees six.
     */
    public void setData(List<PostBean.Data> data) {
        this.data.addAll(data);
        adapter.setNewData(data);
    }

    /**
     * Nothing opens until setData has supplied at least one item.
     */
    public void show() {
        if (data.size() > 0)
            dialog.show();
    }

    /**
     * Opens even with no data and also makes the background layer visible.
     */
    public void visisbleDialog() {
        dialog.show();
        rl_bg.setVisibility(View.VISIBLE);
    }

    private PostDialogListener mPostDialogListener;

    public interface PostDialogListener {
        void DialogBack(String SelectedData);
    }
}
