/*
 * Lists online class videos page by page, and from each one opens the player with that course's
 * parts. The title bar's right text opens the study ranking screen. getListData asks for pages of
 * 10 and passes this activity as the callback. onSucceed then passes the video list to the list
 * base class only when the response reports success.
 */
package com.yq008.partyschool.base.ui.worker.home.onlineclass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.stu_study.DataGetVideoList;
import com.yq008.partyschool.base.databean.tea_onlineclass.HomeOnlineClassVideoPlayModel;
import com.yq008.partyschool.base.ui.worker.home.adapter.HomeOnlineClassAdapter;

import java.util.ArrayList;

/**
 * 在线课堂
 */
public class HomeOnlineClassAct extends AbListActivity<DataGetVideoList, DataGetVideoList.DataBean.VideoListBean,
        HomeOnlineClassAdapter> {

    public static void actionStart(Context ctx) {
        ctx.startActivity(new Intent(ctx, HomeOnlineClassAct.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        // The list must be set up before getListData runs, so the first page has somewhere to
        // land.
        initListView(new HomeOnlineClassAdapter(), getString(R.string.no_data));
        getListData();
        // The click listener goes on the view returned by setRightText, so tapping the rank text
        // opens HomeLearnRankAct.
        titleBar.setRightText(getString(R.string.rank)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeLearnRankAct.actionStart(HomeOnlineClassAct.this);
            }
        });

        setOnItemClickListener(new OnItemClickListener<DataGetVideoList.DataBean.VideoListBean, HomeOnlineClassAdapter>() {
            @Override
            public void onItemClick(HomeOnlineClassAdapter homeOnlineClassAdapter, View view, DataGetVideoList.DataBean.VideoListBean data, int position) {
                // Same conversion as the featured-course screen but with the v_ and vp_ fields:
                // one Video per part, in server order, with the course's own id, title and hit
                // count on the model.
                HomeOnlineClassVideoPlayModel model = new HomeOnlineClassVideoPlayModel();
                model.videos = new ArrayList<>();
                model.hit_count = data.getHit_count();
                model.id = data.getV_id();
                model.title = data.getV_title();
                for(DataGetVideoList.DataBean.VideoListBean.VideoPartBean item : data.getVideoPart()){
                    HomeOnlineClassVideoPlayModel.Video v = new HomeOnlineClassVideoPlayModel.Video();
                    v.hit_count = item.getVp_hit_count();
                    v.id = item.getVp_id();
                    v.path = item.getVp_path();
                    v.pic = item.getVp_pic();
                    v.title = item.getVp_title();
                    model.videos.add(v);
                }
                // "0" marks this list's videos, where the featured-course screen passes "1".
                HomeOnlineClassVideoPlayAct.actionStart(activity, "0", model);
            }
        });
    }

    @Override
    public void getListData() {
        // Unlike the other screens, no URL is passed, so the request goes through the sendBeanPost
        // overload that takes only the bean class. For example, the third page is sent as page_no
        // "3" and page_size "10".
        ParamsString params = new ParamsString("getVideoList");
        params.add("page_no", "" + getCurrentPage());
        params.add("page_size", "10");
        sendBeanPost( DataGetVideoList.class, params, getString(R.string.loading), this);
    }

    @Override
    public void onSucceed(int requestCode, DataGetVideoList data) {
        // A response without success is ignored, and the list keeps its current rows.
        if (data.isSuccess()) {
            setListData(data.getData().getVideo_list());
        }
    }

    @Override
    public int setContentView() {
        return R.layout.tea_home_onlineclass;
    }

    @Override
    public String setTitle() {
        return getString(R.string.online_classroom);
    }

}
