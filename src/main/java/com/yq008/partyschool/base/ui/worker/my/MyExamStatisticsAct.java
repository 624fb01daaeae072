/*
 * Shows a ranking for one class's exam: it reads the class id from the launch intent and posts an
 * examCount request. Each returned student becomes a MyRankItemModel with a head-image address, a
 * name and a score line. actionStart is the entry point that puts the class id in the intent. init
 * must run before getListData so the class id and adapter are ready.
 */
package com.yq008.partyschool.base.ui.worker.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.tea_my.DataExamCount;
import com.yq008.partyschool.base.databean.tea_my.DataExamSelectList;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.ui.student.my.adapter.MyRankAdapter;
import com.yq008.partyschool.base.ui.student.my.model.MyRankItemModel;
import com.yq008.partyschool.base.ui.worker.my.dialog.PopSelectScore;
import com.yq008.partyschool.base.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class MyExamStatisticsAct extends AbListActivity<DataExamCount, MyRankItemModel, MyRankAdapter> {
    PopSelectScore popSelectScore;
    List<DataExamSelectList.DataBean> dataExamSelectList;

    private String class_id;
    private String qa_id;

    /**
     * The class id goes under the "class_id" key, the same key that init reads.
     */
    public static void actionStart(Context ctx, String class_id) {
        Intent intent = new Intent(ctx, MyExamStatisticsAct.class);
        intent.putExtra("class_id", class_id);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        // The first fetch runs right after init, once class_id has been read from the intent.
        getListData();
    }


    @Override
    public void getListData() {
        ParamsString params = new ParamsString("examCount");
        params.add("c_id", class_id);
        params.add("qa_id", qa_id);
        // Results are handled in this inline callback rather than in the activity's onSucceed.
        this.sendBeanPost(DataExamCount.class, params, getString(R.string.loading), new HttpCallBack<DataExamCount>() {
            @Override
            public void onSucceed(int what, DataExamCount data) {
                if (data.isSuccess()) {
                    List<MyRankItemModel> myRankItemModels = new ArrayList<>();
                    for (DataExamCount.DataBean item : data.data) {
                        MyRankItemModel MyRankItemModel = new MyRankItemModel();
                        MyRankItemModel.setHead_pritrait(Utils.getHeadUrl(item.s_pic));
                        // A missing name becomes an empty string, so the row shows blank text
                        // instead of a null.
                        MyRankItemModel.setName(ConvertTools.convertToString(item.s_name, ""));
                        // The score line is built as the score_height string, then the raw score,
                        // then the score string.
                        MyRankItemModel.setRank_describe(getString(R.string.score_height) + item.score + getString(R.string.score));
                        myRankItemModels.add(MyRankItemModel);
                    }
                    setListData(myRankItemModels);
                } else {
                    // On failure the server's message is shown and the list is left as it was.
                    MyToast.showError(data.msg);
                }
            }
        });
    }

    private void init() {
        class_id = getIntent().getStringExtra("class_id");

        initListView(new MyRankAdapter());
    }

    @Override
    public int setContentView() {
        return R.layout.tea_myexamstatistics;
    }

    @Override
    public String setTitle() {
        return getString(R.string.exam_statistics);
    }

    @Override
    public void onSucceed(int what, DataExamCount responseData) {

    }

}
