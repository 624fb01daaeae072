/*
 * Plays the videos of one online class and lists that class's comments below them, page by page.
 * The intent supplies a serialized class model and a target type; init puts a horizontal strip of
 * the model's videos as a header above the comment list, loads the comments and autoplays the
 * first video. A target type of "0" uses the ConfigUrl domain and the media comment endpoint; any
 * other value uses the AppUrl home host and a second comment endpoint, whose rows are copied into
 * the media comment bean. Picking a video marks it selected, plays it and reports the play to the
 * server, which on success adds one to the class and video hit counts. The screen closes when the
 * player posts its finish event.
 */
package com.yq008.partyschool.base.ui.worker.home.onlineclass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.databean.stu_study.DataGetCommentList;
import com.yq008.partyschool.base.databean.stu_study.DataGetVideoCommentList;
import com.yq008.partyschool.base.databean.tea_onlineclass.HomeOnlineClassVideoPlayModel;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.ui.student.study.adapter.StudyVideoCommentsAdapter;
import com.yq008.partyschool.base.ui.worker.home.adapter.HomeOnlineClassVideoPlayAdapter;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard2;
import fm.jiecao.jcvideoplayer_lib.action.Action;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class HomeOnlineClassVideoPlayAct
        extends AbListActivity<DataGetVideoCommentList, DataGetVideoCommentList.DataBean.CommentListBean, StudyVideoCommentsAdapter> {

    /**
     * Index into videoPlayAdapter of the video to play; it stays 0 until a strip item is clicked,
     * and StartViedo reads it.
     */
    private int postion;
    /**
     * target_type chooses the host and comment endpoint ("0" or anything else) and must be
     * non-null, because equals is called on it; target_id is the class id sent with every comment
     * request.
     */
    private String target_type, target_id;
    /**
     * Class data from the intent; its hit_count and its videos' hit_count strings are raised in
     * place after each reported play.
     */
    private HomeOnlineClassVideoPlayModel model;
    private TextView tv_commentCount, tv_hit;
    private HomeOnlineClassVideoPlayAdapter videoPlayAdapter;
    private JCVideoPlayerStandard2 jcv_classroom;

    /**
     * Extra keys "target_type" and "model" must match the keys init reads, and the model travels
     * as a Serializable extra.
     */
    public static void actionStart(Context context, String target_type, HomeOnlineClassVideoPlayModel model) {
        Intent intent = new Intent(context, HomeOnlineClassVideoPlayAct.class);
        intent.putExtra("target_type", target_type);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and frees every player when the screen leaves the foreground, so audio does not go
        // on in the background.
        JCVideoPlayer.releaseAllVideos();
    }


    @Override
    public void onBackPressed() {
        // The player gets the back press first; the activity closes only when the player does not
        // use it.
        if (!JCVideoPlayer.backPress()) {
            super.onBackPressed();
        }
    }


    private void init() {
        initListView(new StudyVideoCommentsAdapter(), getString(R.string.no_data));

        target_type = getIntent().getStringExtra("target_type");
        // init needs the model extra: its id and videos are read at once, so a missing extra fails
        // here.
        model = (HomeOnlineClassVideoPlayModel) getIntent().getSerializableExtra("model");
        target_id = model.id;


        jcv_classroom = findView(R.id.jcv_classroom);
        tv_commentCount = findView(R.id.tv_commentCount);
        tv_hit = findView(R.id.tv_hit);

        this.videoPlayAdapter = new HomeOnlineClassVideoPlayAdapter();
        this.videoPlayAdapter.setNewData(model.videos);

        RecyclerView rv_video = new RecyclerView(HomeOnlineClassVideoPlayAct.this);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Bottom margin is 30 design units, scaled to the screen by AutoUtils.
        layoutParams.setMargins(0, 0, 0, AutoUtils.getWidthSize(30));
        rv_video.setLayoutParams(layoutParams);
        rv_video.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_video.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        rv_video.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).color(ContextCompat.getColor(this, R.color.gray_line)).size(0).build());
        rv_video.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_color));

        rv_video.setAdapter(videoPlayAdapter);
        // The video strip scrolls as the first row of the comment list, not as a separate view.
        addHeaderView(rv_video);

        videoPlayAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerBaseAdapter adp, View view, int position) {
                // The clicked index is stored before StartViedo because that method reads the
                // field, not a parameter.
                postion = position;
                StartViedo();
            }
        });
        getListData();

        // postion is still 0 here, so the first video autoplays when model.videos is non-empty.
        if (!videoPlayAdapter.getData().isEmpty()) {
            StartViedo();
        }

        tv_hit.setText(model.hit_count);

        // Subscribes through the activity's RxManager so the player's ON_FINISH_PALY event closes
        // this screen.
        getRxManager().add(Action.ON_FINISH_PALY, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
    }


    /**
     * Does nothing when the chosen video is already selected, so a second click on the playing
     * video neither restarts it nor counts another play. Otherwise it sets exactly one selection
     * flag, e.g. with three videos and postion 2 the flags become false, false, true. It then
     * plays the video and reports the play. If the first video already arrives with is_select
     * true, the autoplay in init does nothing.
     */
    private void StartViedo() {
        final HomeOnlineClassVideoPlayModel.Video video = videoPlayAdapter.getItem(postion);
        if (!video.is_select) {
            for (int j = 0; j < videoPlayAdapter.getData().size(); j++) {
                videoPlayAdapter.getData().get(j).is_select = j == postion;
            }
            videoPlayAdapter.notifyDataSetChanged();
            tv_hit.setText(model.hit_count);
            initVideo(video.path, video.pic);
            getVideoPart(video.id, postion);
        }
    }

    /**
     * Both paths form the URL as host + "/" + relative path; only the host differs by target type.
     * The thumbnail shows a black colour while loading and on failure, and playback starts at
     * once.
     */
    public void initVideo(String video_path, String default_path) {
        if (target_type.equals("0")) {
            jcv_classroom.setUp(ConfigUrl.getDomain() + "/" + video_path, 0, "");
            Glide.with(this).load(ConfigUrl.getDomain() + "/" + default_path).placeholder(R.color.black_3).error(R.color.black_3).into(jcv_classroom.thumbImageView);
            jcv_classroom.startVideo();
        } else {
            jcv_classroom.setUp(AppUrl.getHomeUrlHead() + "/" + video_path, 0, "");
            Glide.with(this).load(AppUrl.getHomeUrlHead() + "/" + default_path).placeholder(R.color.black_3).error(R.color.black_3).into(jcv_classroom.thumbImageView);
            jcv_classroom.startVideo();
        }
    }

    /**
     * Both branches ask for 10 comments of the base class's current page and send target_type "0"
     * whatever this screen's type is. Only the "0" branch updates the comment count; the other
     * branch maps its rows so the same adapter can draw them.
     */
    @Override
    public void getListData() {
        if (target_type.equals("0")) {
            ParamsString paramsString = new ParamsString("getMediaCommentList");
            paramsString.add("target_id", target_id);
            paramsString.add("page_size", "10");
            paramsString.add("page_no", getCurrentPage() + "");
            paramsString.add("target_type", "0");

            sendBeanPost(DataGetVideoCommentList.class, paramsString, getResources().getString(R.string.loading), new HttpCallBack<DataGetVideoCommentList>() {
                @Override
                public void onSucceed(int requestCode, DataGetVideoCommentList result) {
                    // An unsuccessful result leaves the list and the count as they were.
                    if (result.isSuccess()) {
                        setListData(result.getData().getComment_list());
                        // A missing count shows as "0".
                        tv_commentCount.setText(ConvertTools.convertToString(result.getData().getComment_count(), "0"));
                    }
                }
            });
        } else {
            ParamsString paramsString = new ParamsString("getCommentList");
            paramsString.add("target_id", target_id);
            paramsString.add("page_size", "10");
            paramsString.add("page_no", getCurrentPage() + "");
            paramsString.add("target_type", "0");

            sendBeanPost(AppUrl.getHomeUrl(), DataGetCommentList.class, paramsString, getResources().getString(R.string.loading), new HttpCallBack<DataGetCommentList>() {

                @Override
                public void onSucceed(int requestCode, DataGetCommentList result) {
                    if (result.isSuccess()) {
                        // Rebuilds the other endpoint's rows as media comment beans: date is
                        // copied, u_name goes to s_name, u_pic to s_pic and c_content to
                        // vc_content.
                        DataGetVideoCommentList data = new DataGetVideoCommentList();
                        data.setData(new DataGetVideoCommentList.DataBean());

                        List<DataGetVideoCommentList.DataBean.CommentListBean> comment_list = new ArrayList<>();
                        for (DataGetCommentList.DataBean.CommentListBean item : result.getData().getComment_list()) {
                            DataGetVideoCommentList.DataBean.CommentListBean listBean = new DataGetVideoCommentList.DataBean.CommentListBean();

                            listBean.setDate(item.getDate());
                            listBean.setS_name(item.getU_name());
                            listBean.setS_pic(item.getU_pic());
                            listBean.setVc_content(item.getC_content());

                            comment_list.add(listBean);
                        }

                        data.getData().setComment_list(comment_list);


                        // Only the mapped list is handed on; the wrapper bean is not kept.
                        HomeOnlineClassVideoPlayAct.this.setListData(data.getData().getComment_list());
                    }
                }
            });
        }
    }

    /**
     * Left empty because both requests in getListData pass their own callbacks.
     */
    @Override
    public void onSucceed(int requestCode, DataGetVideoCommentList result) {

    }


    /**
     * 视频累计播放量
     */
    private void getVideoPart(String vp_id, final int pos) {
        // Reports a play of video vp_id by the current worker. pos is final and captured, so the
        // callback raises the count of the video that was played even if another is picked before
        // it returns.
        ParamsString ps = new ParamsString("getVideoPart");
        ps.add("vp_id", vp_id);
        ps.add("u_id", worker.id);

        sendJsonObjectPost(ps, new HttpCallBack<MyJsonObject>() {
            @Override
            public void onSucceed(int requestCode, MyJsonObject result) {
                if (result.isSuccess()) {

                    // Counts are stored as strings; a value that does not parse counts as 0, so
                    // "12" becomes "13" and null or "abc" becomes "1".
                    HomeOnlineClassVideoPlayAct.this.model.hit_count = ConvertTools.convertToString(ConvertTools.convertToInt(HomeOnlineClassVideoPlayAct.this.model.hit_count, 0) + 1, "");
                    HomeOnlineClassVideoPlayAct.this.model.videos.get(pos).hit_count = ConvertTools.convertToString(ConvertTools.convertToInt(HomeOnlineClassVideoPlayAct.this.model.videos.get(pos).hit_count, 0) + 1, "");

                    // Selection is set again to pos, matching what StartViedo set, and the header
                    // shows the new class total.
                    for (int j = 0; j < HomeOnlineClassVideoPlayAct.this.videoPlayAdapter.getData().size(); j++) {
                        HomeOnlineClassVideoPlayAct.this.videoPlayAdapter.getData().get(j).is_select = j == pos;
                    }
                    HomeOnlineClassVideoPlayAct.this.videoPlayAdapter.notifyDataSetChanged();
                    tv_hit.setText(HomeOnlineClassVideoPlayAct.this.model.hit_count);
                }
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.tea_home_onlineclassvideoplay;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is KEYCODE_BACK; when the player does not use it, the default key handling
        // runs, so back closes the screen.
        return 4 == keyCode && JCVideoPlayer.backPress() || super.onKeyDown(keyCode, event);
    }

}
