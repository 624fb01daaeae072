/*
 * Shows a ranked list of featured course videos by play count. The request parameters are built
 * once in onCreate and carry only the action name, with no page or filter values. Because of this,
 * every getListData call sends the same request. Each server rank entry is turned into a
 * MyRankItemModel row that shows a title and a play-count caption.
 */
package com.yq008.partyschool.base.ui.worker.home.onlineclass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingAct;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.databean.tea_onlineclass.DataExcellentVideoRank;
import com.yq008.partyschool.base.databinding.TeaHomeCourserankBinding;
import com.yq008.partyschool.base.ui.student.my.model.MyRankItemModel;
import com.yq008.partyschool.base.ui.worker.home.adapter.HomeEvaluationRankAdapter;

import java.util.ArrayList;

public class HomeCourseRankAct extends AbListBindingAct<TeaHomeCourserankBinding, DataExcellentVideoRank,
        MyRankItemModel, HomeEvaluationRankAdapter> {
    /**
     * Holds no page number, so a later load sends exactly the same request as the first one.
     */
    private ParamsString params;

    public static void actionStart(Context ctx) {
        ctx.startActivity(new Intent(ctx, HomeCourseRankAct.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        params = new ParamsString("excellentVideoRank");
        // Passing null leaves the empty-list text up to the base class.
        initListView(new HomeEvaluationRankAdapter(), null);
        getListData();
    }

    @Override
    public void getListData() {
        sendBeanPost(AppUrl.getHomeUrl(), DataExcellentVideoRank.class, params, getString(R.string.loading), new
                HttpCallBack<DataExcellentVideoRank>() {
                    @Override
                    public void onSucceed(int requestCode, DataExcellentVideoRank responseData) {
                        if (responseData.isSuccess()) {
                            ArrayList<MyRankItemModel> models = new ArrayList<>();
                            for (DataExcellentVideoRank.DataBean.RankListBean item : responseData.getData()
                                    .getRank_list()) {
                                MyRankItemModel model = new MyRankItemModel();
                                model.setName(item.getEv_title());
                                // Builds the caption from two string resources around the count.
                                // For example, a count of 25 becomes the play_count_all text, then
                                // "25", then the count text.
                                model.setRank_describe(getString(R.string.play_count_all) + item.getCount() +
                                        getString(R.string.count));
                                models.add(model);
                            }
                            // Only runs on success, so a failed response leaves the current rows
                            // in place.
                            setListData(models);
                        }
                    }
                });
    }

    @Override
    public int setContentView() {
        return R.layout.tea_home_courserank;
    }

    @Override
    public String setTitle() {
        return getString(R.string.course_rank);
    }
}
