/*
 * Plays the videos of one course for a worker and shows the comment list of whichever video is
 * selected. onCreate reads the course and "rain" flags from the intent, builds the comment list
 * with a header that holds the video grid, the player and the stats labels, then requests the
 * course details. notifyData is the switch point: it sets currentBean and the ids that getListData
 * uses, fills the header, prepares the player and reloads comments. The hit, praise, comment and
 * completion requests all read currentBean, so they rely on notifyData having run first. Counts
 * are kept as strings and changed locally only after the server reports success.
 */
package com.yq008.partyschool.base.ui.worker.home.newOnlineClass;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.applib.widget.recyclerview.util.RecyclerViewHelper;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingAct;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.databean.stu_study.DataGridVideoCommentList;
import com.yq008.partyschool.base.databean.stu_study.DataVideoCouresDetails;
import com.yq008.partyschool.base.databinding.TeaStudyClassroomGridPlayBinding;
import com.yq008.partyschool.base.ui.common.ui.dialog.CommonHintDialog;
import com.yq008.partyschool.base.ui.student.study.adapter.StudyVideoGridAdapter;
import com.yq008.partyschool.base.ui.student.study.viewmodel.StudyPlayHelper;
import com.yq008.partyschool.base.ui.worker.home.newOnlineClass.adapter.TeaGridVideoCommentAdapter;
import com.yq008.partyschool.base.utils.CommonUtils;

import fm.jiecao.jcvideoplayer_lib.JCUserAction;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;
import fm.jiecao.jcvideoplayer_lib.action.Action;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * The comment list is the paged list managed by the base class; the course's video grid lives in
 * the header view and is driven separately by helper.
 */
public class TeaClassroomGridPlayAct extends AbListBindingAct<TeaStudyClassroomGridPlayBinding, DataGridVideoCommentList, DataGridVideoCommentList.DataBean.ListBean, TeaGridVideoCommentAdapter> implements JCUserAction, View.OnClickListener {
    RecyclerView rlVideo;
    /**
     * Drives the header's video grid; its items are the same objects held in currentBean, so flags
     * and counts changed there show up in the grid after a refresh.
     */
    RecyclerViewHelper<DataVideoCouresDetails.DataBean, StudyVideoGridAdapter> helper;
    JCVideoPlayerStandard playerStandard;
    TextView tvVideoTitle;
    TextView tvVideoName;
    TextView tvVideoNum;
    TextView tvVideoComment;
    TextView tvVideoPraise;
    TextView tvVideoCommentNum;
    /**
     * source and course_id come from the intent and are only used to request the course details;
     * per-video requests use the selected item's own source.
     */
    String source;
    String course_id;
    /**
     * Sent as the "time" parameter of the make-up viewing request.
     */
    String rainDay;

    /**
     * The selected video, null until the first notifyData call; every request that reads it
     * assumes a video is already selected.
     */
    DataVideoCouresDetails.DataBean currentBean;
    /**
     * currentViedoId and currentSource are copied from the selected item and are the query keys
     * for the comment list.
     */
    String currentViedoId;
    String currentSource;
    StudyPlayHelper playHelper;
    /**
     * Stays false until the first notifyData call, so the first video is only prepared, while
     * every later switch starts playback at once.
     */
    private boolean isFirstPlay = false;
    /**
     * Refilled from each course-details response; the grid itself is fed from the response data
     * directly.
     */
    List<DataVideoCouresDetails.DataBean> list = new ArrayList<>();
    //是否是雨课堂补看
    private boolean isRainCheck;
    /**
     * Replaced by a new dialog on each showHintRemaining call.
     */
    CommonHintDialog hintDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        source = getIntent().getStringExtra("source");
        course_id= getIntent().getStringExtra("course_id");
        isRainCheck = getIntent().getBooleanExtra("isRain", false);
        rainDay = getIntent().getStringExtra("rainDay");
        // Comments are shown with a thin gray divider, and "暂无数据" is shown when the list is empty.
        initListView(new HorizontalDividerItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.gray_f2))
                .size(AutoUtils.getHeightSize(2))
                .build(), new TeaGridVideoCommentAdapter(), "暂无数据");
        // Paging is turned on, so getCurrentPage supplies the page parameter in getListData.
        setLoadMoreEnable();

        // The header is inflated with no parent and added to the list before initHeadView looks up
        // the player and labels inside it.
        View view = getLayoutInflater().inflate(R.layout.student_study_classroom_grid_play_head, null);
        getRecyclerViewHelper().addHeaderView(view);
        initHeadView(view);
        // Comments are not requested here: the first comment load happens when this response
        // selects the first video through notifyData.
        getCourseDetails();
        //播放完成事件
        getRxManager().add(Action.ON_AUTO_COMPLETION, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (isRainCheck) {
                    //设置补看完成
                    setFillSeeFinish();
                } else {
                    //普通视频播放完成，上传观看记录
                    setVideoWatchRecord();
                }
            }
        });
    }

    /**
     * 老师视频学习记录
     */
    private void setVideoWatchRecord() {
        // Reports the finished video for worker.id; a successful result is only logged and nothing
        // on screen changes.
        sendBeanPost(BaseBean.class, new ParamsString(API.Method.Teacher.setVideoWatchRecord)
                .add(API.Params.p_id, worker.id)
                .add(API.Params.source, currentBean.source + "")
                .add(API.Params.video_id, currentBean.video_id), new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int requestCode, BaseBean bridge) {
                if (bridge.isSuccess()) {
                    Log.e("result", "视频播放完成保存成功");
                }
            }
        });
    }

    /**
     * 设置补看完成
     */
    private void setFillSeeFinish() {
        // Sends user_type "2" and c_id "0" with the selected video and rainDay as the day being
        // made up.
        sendJsonObjectPost(new ParamsString(API.Method.Common.setFillSee)
                .add("user_id", user.id)
                .add(API.Params.c_id, "0")
                .add("user_type", "2")
                .add(API.Params.source, currentBean.source + "")
                .add(API.Params.video_id, currentBean.video_id)
                .add("time", rainDay)
                , new HttpCallBack<MyJsonObject>() {
                    @Override
                    public void onSucceed(int requestCode, MyJsonObject bridge) {
                        try {
                            if (bridge.isSuccess()) {
                                MyToast.showOk(bridge.getMsg());
                                // A missing or non-integer "remaining" field throws JSONException,
                                // which is caught and printed, so no dialog appears.
                                int remaining = bridge.getJsonDataObject().getInt("remaining");
                                // Passing 0 here means the dialog's right button always takes its
                                // no-attempts branch.
                                int number = 0;
                                showHintRemaining(remaining, number);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * 显示补看剩余次数dialog
     *
     * @param remaining 课程剩余补看个数
     * @param number    补看次数
     */
    private void showHintRemaining(int remaining, int number) {
        // The dialog is built again on every call, so its content text and the number captured by
        // the listener always match the latest figures.
        hintDialog = new CommonHintDialog(this)
                .setBtnLeftText("下次再说")
                .setBtnRightText("继续补看")
                .setContent("当前还需补看" + remaining + "个视频，目前剩余补看次数（" + number + "次)")
                .setIsCancelOut(false)
                .setListener(new CommonHintDialog.OnClickListener() {
                    @Override
                    public void onClickLeft() {
                        // Closes the whole screen, not just the dialog.
                        finish();
                    }

                    @Override
                    public void onClickRight() {
                        // The right button acts only when number is 0, showing an error and
                        // closing the screen; for any other count the click does nothing.
                        if (number == 0) {
                            MyToast.showError("您当前已无补看次数");
                            finish();
                        }
                    }

                    @Override
                    public void onClickUpdate() {
                    }
                });
        hintDialog.show();
    }

    private void initHeadView(View view) {
        rlVideo = view.findViewById(R.id.rv_video);
        helper = new RecyclerViewHelper<>(rlVideo, new StudyVideoGridAdapter());
        helper.setGridOrientation(1, 0);
        helper.setOnItemClickListener(new OnItemClickListener<DataVideoCouresDetails.DataBean, StudyVideoGridAdapter>() {
            @Override
            public void onItemClick(StudyVideoGridAdapter adapter, View view, DataVideoCouresDetails.DataBean item, int position) {
                // Clicking the video that is already playing is ignored.
                if (!item.isPlay) {
                    //保存播放的视频进度
                    if (currentBean != null) {
                        currentBean.isPlay = false;
                        playHelper.saveProgress(currentBean, worker.id, "");
                        // Storing watch_time lets a later switch back resume there, because
                        // notifyData passes watch_time * 1000 to initPlay; for example, 90 becomes
                        // 90000.
                        currentBean.watch_time = Long.valueOf(playHelper.getPlayTime()).intValue();
                    }
                    notifyData(item);
                }
            }
        });
        playerStandard = view.findViewById(R.id.jcv_classroom);
        tvVideoTitle = view.findViewById(R.id.tv_video_title);
        tvVideoName = view.findViewById(R.id.tv_video_name);
        tvVideoNum = view.findViewById(R.id.tv_video_num);
        tvVideoComment = view.findViewById(R.id.tv_video_comment);
        tvVideoPraise = view.findViewById(R.id.tv_video_praise);
        tvVideoCommentNum = view.findViewById(R.id.tv_video_comment_num);
        tvVideoComment.setOnClickListener(this);
        tvVideoPraise.setOnClickListener(this);
        binding.tvSendComment.setOnClickListener(this);

        //初始化播放帮助类
        playHelper = new StudyPlayHelper(this, playerStandard, false);
        playHelper.setPlayListener(this);

        playerStandard.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity closes only when JCVideoPlayer.backPress returns false; otherwise
                // the player handles the press.
                if (!JCVideoPlayer.backPress())
                    closeActivity();
            }
        });
    }

    private void getCourseDetails() {
        sendBeanPost(DataVideoCouresDetails.class, new ParamsString(API.Method.courseInfo)
                .add(API.Params.p_id, worker.id)
                .add(API.Params.source, source)
                .add(API.Params.course_id, course_id), new HttpCallBack<DataVideoCouresDetails>() {
            @Override
            public void onSucceed(int requestCode, DataVideoCouresDetails bridge) {
                if (bridge.isSuccess()) {
                    list.clear();
                    list.addAll(bridge.data);
                    helper.setListData(bridge.data);
                    // A course with no videos shows an error and closes, so the rest of the screen
                    // never runs with an empty grid.
                    if (bridge.data.size() != 0)
                        notifyData(bridge.data.get(0));
                    else {
                        MyToast.showError("当前课程暂无视频");
                        closeActivity();
                    }
                } else
                    MyToast.showError(bridge.msg);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // On every pause all players are released and the selected video is handed to
        // playHelper.destory along with worker.id.
        JCVideoPlayer.releaseAllVideos();
        playHelper.destory(currentBean, worker.id, "");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Same rule as the player's back button: the activity closes only when the player does not
        // take the press.
        if (!JCVideoPlayer.backPress())
            super.onBackPressed();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Makes item the selected video: it updates shared state and labels, prepares playback at the
     * stored watch_time, refreshes the grid highlight and reloads comments for the new video id.
     */
    private void notifyData(DataVideoCouresDetails.DataBean item) {
        currentBean = item;
        currentBean.isPlay = true;
        currentViedoId = item.video_id;
        currentSource = item.source + "";

        tvVideoTitle.setText(item.video_name);
        tvVideoName.setText(item.name);
        tvVideoNum.setText(item.hit + "次播放");
        tvVideoComment.setText("评论(" + item.comment_count + ")");
        tvVideoCommentNum.setText("累计" + item.comment_count);
        tvVideoPraise.setText("点赞(" + item.praise_count + ")");
        // is_praise 1 selects the praise label and 2 clears it; any other value leaves the
        // selection as it was.
        switch (currentBean.is_praise + "") {
            case "1"://点赞
                tvVideoPraise.setSelected(true);
                break;
            case "2"://未点赞
                tvVideoPraise.setSelected(false);
                break;
        }

        playHelper.initPlay(item.video_url, item.video_img, item.watch_time * 1000);
        //首次进入不自动播放，之后切换视频直接播放
        if (isFirstPlay) {
            playHelper.startVideo();
        }
        isFirstPlay = true;
        // Refreshing the grid moves the playing highlight to the new item.
        helper.getAdapter().notifyDataSetChanged();
        getListData();
    }

    /**
     * 添加视频点击量
     */
    private void addVideoHit() {
        // Counts one play for the selected video; the label only changes after the server accepts
        // it.
        sendBeanPost(BaseBean.class, new ParamsString(API.Method.setVideoHit)
                .add(API.Params.p_id, worker.id)
                .add(API.Params.source, currentBean.source + "")
                .add(API.Params.video_id, currentBean.video_id), new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int requestCode, BaseBean bridge) {
                if (bridge.isSuccess()) {
                    // hit is a string, so it is parsed, incremented and stored back; for example,
                    // "12" becomes "13".
                    currentBean.hit = "" + (Integer.valueOf(currentBean.hit) + 1);
                    tvVideoNum.setText(currentBean.hit + "次播放");
                }
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.tea_study_classroom_grid_play;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public void getListData() {
        // Requests the page given by getCurrentPage of comments for the video that notifyData last
        // selected.
        sendBeanPost(DataGridVideoCommentList.class, new ParamsString(API.Method.getVideoCommentList)
                .add(API.Params.p_id, worker.id)
                .add(API.Params.video_id, currentViedoId)
                .add(API.Params.source, currentSource)
                .add(API.Params.page, getCurrentPage() + ""), new HttpCallBack<DataGridVideoCommentList>() {
            @Override
            public void onSucceed(int requestCode, DataGridVideoCommentList bridge) {
                // A failed result is ignored, so the list keeps its previous contents.
                if (bridge.isSuccess())
                    setListData(bridge.data.list);
            }
        });
    }

    @Override
    public void onEvent(int type, String url, int screen, Object... objects) {
        //开始播放时添加点击量
        if (type == 101) {
            // addVideoHit runs every time this event arrives, not once per video.
            addVideoHit();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_video_comment) {
            // Shows the bottom input bar, focuses it and opens the keyboard; the comment itself is
            // sent from the send button.
            binding.rlBottom.setVisibility(View.VISIBLE);
            binding.etComment.requestFocus();
            CommonUtils.showInput(this, binding.etComment);
        } else if (v.getId() == R.id.tv_video_praise) {
            addPraise();

        } else if (v.getId() == R.id.tv_sendComment) {
            sendComment();
        }

    }

    /**
     * 发送评论
     */
    public void sendComment() {
        String comment = binding.etComment.getText().toString().trim();
        // Blank or whitespace-only text, or no selected video, is dropped without any message.
        if (comment.isEmpty() || currentBean == null) {
            return;
        }
        sendBeanPost(BaseBean.class, new ParamsString(API.Method.setVideoComment)
                .add(API.Params.p_id, worker.id)
                .add(API.Params.source, currentBean.source + "")
                .add(API.Params.video_id, currentBean.video_id)
                .add(API.Params.content, comment), new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int requestCode, BaseBean bridge) {
                if (bridge.isSuccess()) {
                    MyToast.showOk(bridge.msg);
                    binding.rlBottom.setVisibility(View.GONE);
                    binding.etComment.setText("");
                    // The comment count is kept as a string; for example, "4" becomes "5", and
                    // both labels show the new value.
                    currentBean.comment_count = "" + (Integer.valueOf(currentBean.comment_count) + 1);
                    tvVideoComment.setText("评论(" + currentBean.comment_count + ")");
                    tvVideoCommentNum.setText("累计" + currentBean.comment_count);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Hides the keyboard through a Runnable posted to the UI thread.
                            CommonUtils.hindInput(TeaClassroomGridPlayAct.this, binding.etComment);
                        }
                    });

                    // Reloading the list makes the new comment visible.
                    getListData();
                }
            }
        });
    }

    /**
     * Toggles the praise on the selected video; the same request is sent in both directions, and
     * the local flag and count flip only after success.
     */
    private void addPraise() {
        if (currentBean == null) return;
        sendBeanPost(BaseBean.class, new ParamsString(API.Method.setVideoPraise)
                .add(API.Params.p_id, worker.id)
                .add(API.Params.source, currentBean.source + "")
                .add(API.Params.video_id, currentBean.video_id), new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int requestCode, BaseBean bridge) {
                if (bridge.isSuccess()) {
                    switch (currentBean.is_praise + "") {
                        case "1"://点赞
                            // Removing a praise never goes below zero: "5" becomes "4", while "0"
                            // stays "0".
                            currentBean.praise_count = (Integer.valueOf(currentBean.praise_count) == 0 ? "0" : ("" + (Integer.valueOf(currentBean.praise_count) - 1)));
                            currentBean.is_praise = 2;
                            tvVideoPraise.setSelected(false);
                            break;
                        case "2"://未点赞
                            currentBean.praise_count = "" + (Integer.valueOf(currentBean.praise_count) + 1);
                            currentBean.is_praise = 1;
                            tvVideoPraise.setSelected(true);
                            break;
                    }
                    tvVideoPraise.setText("点赞(" + currentBean.praise_count + ")");
                }
            }
        });

    }
}
