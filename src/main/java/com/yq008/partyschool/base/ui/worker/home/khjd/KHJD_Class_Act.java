/*
 * Lists classes to choose for appraisal, and its behavior depends on whether the logged-in user is
 * a Student. A student's classes come from the intent's list extra and are converted here, while
 * other users get pages from the getClassAppraise request keyed by their id. Tapping a class opens
 * Person_List_Act for non-students. For a student it opens the detail page and also closes this
 * screen.
 */
package com.yq008.partyschool.base.ui.worker.home.khjd;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingAct;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.databean.work_score.DataScoreClassList;
import com.yq008.partyschool.base.databinding.ActivityKhjdBinding;
import com.yq008.partyschool.base.db.bean.Student;
import com.yq008.partyschool.base.ui.worker.home.course.adapter.ScoreCheckClassListFrgmtAdapter;
import com.yq008.partyschool.base.ui.worker.home.khjd.bean.KHJd_Detail_Bean;

import java.util.ArrayList;
import java.util.List;

/**
 * des:选择班次列表
 */
public class KHJD_Class_Act extends AbListBindingAct<ActivityKhjdBinding, DataScoreClassList, DataScoreClassList.DataBean, ScoreCheckClassListFrgmtAdapter> {

    /**
     * Holds the class entries read from the intent; only the student path uses it.
     */
    private List<KHJd_Detail_Bean.Data.ClassList> classLists=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initListView(5, new ScoreCheckClassListFrgmtAdapter());
        // Paging is turned on only for non-students, whose rows come from the server page by page;
        // a student's list arrives whole.
        if (!(user instanceof Student)) {
            setLoadMoreEnable();
        }
        getListData();
        setOnItemClickListener(new OnItemClickListener<DataScoreClassList.DataBean, ScoreCheckClassListFrgmtAdapter>() {
            @Override
            public void onItemClick(ScoreCheckClassListFrgmtAdapter adapter, View view, DataScoreClassList.DataBean item, int position) {
                if (!(user instanceof Student)) {
                    Intent intent = new Intent(activity, Person_List_Act.class);
                    intent.putExtra("c_id", item.c_id);
                    openActivity(intent);
                    return;
                }
                Intent intent2 = new Intent(activity, KHJD_Detail_Act.class);
                intent2.putExtra("c_id", item.c_id);
                openActivity(intent2);
                // Because this picker is closed, going back from the detail page skips it.
                closeActivity();
            }
        });
    }

    @Override
    public void getListData() {

        if (user instanceof Student) {
            classLists = getIntent().getParcelableArrayListExtra("list");
            List<DataScoreClassList.DataBean> list = new ArrayList<>();
            // A missing extra becomes an empty list, so setListData still runs and shows no rows.
            if (classLists == null) {
                classLists = new ArrayList<>();
            }
            for (int i = 0; i < classLists.size(); i++) {
                KHJd_Detail_Bean.Data.ClassList classbean = classLists.get(i);
                // Only c_id and c_name are copied; the other row fields keep their defaults.
                DataScoreClassList.DataBean listbean = new DataScoreClassList.DataBean();
                listbean.c_id = classbean.c_id;
                listbean.c_name = classbean.c_name;
                list.add(listbean);
            }
            setListData(list);
        } else {
            ParamsString params = new ParamsString(API.Method.getClassAppraise).add(API.Params.p_id, user.id);
            // The page value is whatever the base list reports as current when this method is
            // called.
            params.add("page", "" + getCurrentPage());
            sendBeanPost(DataScoreClassList.class, params, getString(R.string.loading), new HttpCallBack<DataScoreClassList>() {
                @Override
                public void onSucceed(int i, DataScoreClassList dataScoreClassList) {
                    setListData(dataScoreClassList.data);
                }
            });
        }
    }

    @Override
    public int setContentView() {
        return R.layout.activity_khjd_;
    }

    @Override
    public String setTitle() {
        return "选择班次";
    }
}
