/*
 * Lists course evaluations for the signed-in worker and pages them through the list base class.
 * The list is filtered by a scope type, a search text and a sort order. The three scope rows, the
 * search button and the sequence label all go to onClick, which updates the matching field and
 * asks for a refresh. getListData then sends type, search, order and the current page to the
 * courseEvaluateList action. onSucceed hands the rows to setListData or shows the server message,
 * and tapping a row's tv_lookAll opens HomeEvaluationCommentsAct for that row's lpc_id.
 */
package com.yq008.partyschool.base.ui.worker.home.evaluation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.tea_evaluation.DataCourseEvaluateList;
import com.yq008.partyschool.base.ui.worker.home.adapter.HomeEvaluationAdapter;
import com.yq008.partyschool.base.ui.worker.home.dialog.HomeValuationPopupWindow;

public class HomeEvaluationAct extends AbListActivity<DataCourseEvaluateList, DataCourseEvaluateList.DataBean,
        HomeEvaluationAdapter> implements View.OnClickListener {

    private LinearLayout ll_group, ll_all, ll_class, ll_single;
    private ImageView img_all, img_class, img_single;
    private EditText et_search;
    private TextView tv_search, tv_sequence;

    /**
     * Scope sent as "type": 1 for the ll_single row, 2 for ll_class and 3 for ll_all, as onClick
     * sets it; it starts at 1, so users whose scope rows are all hidden always query with 1.
     */
    private Integer type = 1;
    /**
     * Search text sent with each request; it changes only when tv_search is tapped or the box is
     * emptied, not on each keystroke.
     */
    private String search = "";
    /**
     * Sort order sent as "order"; replaced by whatever value the sequence popup passes to onNext.
     */
    private String order = "0";

    /**
     * Created on the first tap of tv_sequence and reused after that, so its listener is attached
     * only once.
     */
    private HomeValuationPopupWindow popupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public static void actionStart(Context ctx) {
        ctx.startActivity(new Intent(ctx, HomeEvaluationAct.class));
    }

    private void init() {
        titleBar.setCustomLayout(R.layout.inflate_title_bar_evaluation);
        ll_group = (LinearLayout) findView(R.id.ll_group);
        ll_all = (LinearLayout) findView(R.id.ll_all);
        ll_class = (LinearLayout) findView(R.id.ll_class);
        ll_single = (LinearLayout) findView(R.id.ll_single);
        img_all = (ImageView) findView(R.id.img_all);
        img_class = (ImageView) findView(R.id.img_class);
        img_single = (ImageView) findView(R.id.img_single);
        et_search = (EditText) findView(R.id.et_search);
        tv_search = (TextView) findView(R.id.tv_search);
        tv_sequence = (TextView) findView(R.id.tv_sequence);
        ll_all.setOnClickListener(this);
        ll_class.setOnClickListener(this);
        ll_single.setOnClickListener(this);
        tv_search.setOnClickListener(this);
        tv_sequence.setOnClickListener(this);
        // Admins keep every scope row; a non-admin head teacher loses only the ll_all row, and any
        // other non-admin loses the whole ll_group selector, which leaves type fixed at 1.
        if (!worker.permission.isAdmin) {
            if (worker.permission.isHeadTeacher) {
                ll_all.setVisibility(View.GONE);
            } else {
                ll_group.setVisibility(View.GONE);
            }
        }

        initListView(0, R.color.bg_color, new HomeEvaluationAdapter(), getString(R.string.no_data));
        setLoadMoreEnable();


        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an emptied box acts here, resetting search to "" and reloading the
                // unfiltered list; non-empty text waits for the tv_search tap.
                if (s.length() == 0) {
                    search = s.toString();
                    onRefresh();
                }
            }
        });

        // The first page loads after the list view, adapter and load-more are set up, using the
        // defaults type 1, empty search and order "0".
        getListData();

        setOnItemChildClickListener(new OnItemChildClickListener<DataCourseEvaluateList.DataBean, HomeEvaluationAdapter>() {
            @Override
            public void onItemChildClick(HomeEvaluationAdapter homeEvaluationAdapter, View view, DataCourseEvaluateList.DataBean item, int position) {
                if (view.getId() == R.id.tv_lookAll) {
                    // The tapped row's lpc_id becomes the extra that HomeEvaluationCommentsAct
                    // reads back.
                    HomeEvaluationCommentsAct.actionStart(activity, item.lpc_id);
                }
            }
        });

    }


    @Override
    public int setContentView() {
        return R.layout.tea_home_evaluation;
    }

    @Override
    public String setTitle() {
        return getString(R.string.teaching_evaluation);
    }

    @Override
    public void getListData() {
        // The page number comes from getCurrentPage, so this same request serves the first load,
        // refreshes and load-more.
        ParamsString params = new ParamsString("courseEvaluateList");
        params.add("p_id", worker.id);
        params.add("type", type.toString());
        params.add("search", search);
        params.add("order", order);
        params.add("page", "" + getCurrentPage());
        sendBeanPost(DataCourseEvaluateList.class, params, getString(R.string.loading), this);

    }

    @Override
    public void onSucceed(int what, DataCourseEvaluateList data) {
        // On a failed result the current list is left as it is and only the message is shown.
        if (data.isSuccess()) {
            setListData(data.data);
        } else {
            MyToast.showError(data.msg);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_all) {
            // Each scope branch acts only when the choice changes, so tapping the row that is
            // already selected sends no duplicate request.
            if (type != 3) {
                type = 3;
                changeType();
            }
        } else if (id == R.id.ll_class) {
            if (type != 2) {
                type = 2;
                changeType();
            }
        } else if (id == R.id.ll_single) {
            if (type != 1) {
                type = 1;
                changeType();
            }
        } else if (id == R.id.tv_search) {
            // Trimmed, so text made only of spaces searches with "".
            search = et_search.getText().toString().trim();
            onRefresh();
        } else if (id == R.id.tv_sequence) {
            if (popupWindow == null) {
                popupWindow = new HomeValuationPopupWindow(this);
                popupWindow.setListener(new HomeValuationPopupWindow.Listener() {
                    @Override
                    public void onNext(String ord) {
                        order = ord;
                        onRefresh();
                    }
                });
            }
            popupWindow.showAsDropDown(tv_sequence, 0, 0);
        }
    }

    /**
     * Resets all three indicator images to the normal icon, then marks the one matching type, so
     * exactly one shows as selected; then reloads with the new type. For example, tapping ll_class
     * sets type to 2, clears all three icons, highlights img_class and refreshes.
     */
    private void changeType() {
        ImageLoader.showImage(img_all, R.mipmap.student_login_sex_normal);
        ImageLoader.showImage(img_class, R.mipmap.student_login_sex_normal);
        ImageLoader.showImage(img_single, R.mipmap.student_login_sex_normal);
        switch (type) {
            case 1:
                ImageLoader.showImage(img_single, R.mipmap.student_login_sex_selected);
                break;
            case 2:
                ImageLoader.showImage(img_class, R.mipmap.student_login_sex_selected);
                break;
            case 3:
                ImageLoader.showImage(img_all, R.mipmap.student_login_sex_selected);
                break;
        }
        onRefresh();
    }
}
