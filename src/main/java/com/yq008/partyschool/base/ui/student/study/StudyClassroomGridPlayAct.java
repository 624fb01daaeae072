/*
 * Plays the videos of one course in a header that sits above a paged list of comments on the
 * current video. onCreate reads the course id, source and make-up flags from the intent and then
 * fetches the course details. Those details fill the video grid and select the first video through
 * notifyData, which updates the header, prepares the player and reloads the comments. Picking
 * another grid item first saves the previous video's progress. When playback completes, either a
 * watch record or a make-up-finished notice is posted, depending on isRainCheck, and successful
 * comment or praise requests update the current bean's counters locally.
 */
package com.yq008.partyschool.base.ui.student.study;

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
import com.yq008.partyschool.base.databinding.StudentStudyClassroomGridPlayBinding;
import com.yq008.partyschool.base.ui.student.study.adapter.StudyGridVideoCommentAdapter;
import com.yq008.partyschool.base.ui.student.study.adapter.StudyVideoGridAdapter;
import com.yq008.partyschool.base.ui.student.study.viewmodel.StudyPlayHelper;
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
 * 课堂视频播放
 */

public class StudyClassroomGridPlayAct extends AbListBindingAct<StudentStudyClassroomGridPlayBinding, DataGridVideoCommentList, DataGridVideoCommentList.DataBean.ListBean, StudyGridVideoCommentAdapter> implements JCUserAction, View.OnClickListener {
    /**
     * Drives the video grid inside the header; its data is the same response list that is copied
     * into list.
     */
    RecyclerViewHelper<DataVideoCouresDetails.DataBean, StudyVideoGridAdapter> helper;

    RecyclerView rlVideo;
    /**
     * Stays false until the first notifyData call, so the first video is only prepared; every
     * later selection starts playing at once.
     */
    private boolean isFirstPlay = false;//第一个视频不自动开始播放的标记
    /**
     * Set only by notifyData and null until the course details arrive; sendComment and addPraise
     * check for null before posting.
     */
    DataVideoCouresDetails.DataBean currentBean;//当前点击的视频
    StudyPlayHelper playHelper;
    TextView tvVideoTitle, tvVideoName, tvVideoNum, tvVideoComment, tvVideoPraise, tvVideoCommentNum;
    JCVideoPlayerStandard playerStandard;
    /**
     * currentViedoId and currentSource are copied from the selected bean in notifyData and used as
     * the parameters of the comment list request.
     */
    String source, course_id, currentViedoId, currentSource;
    /**
     * Cleared and refilled with each successful course details response.
     */
    List<DataVideoCouresDetails.DataBean> list = new ArrayList<>();
    private boolean isRainCheck;//是否是补看
    /**
     * Sent as the "time" parameter when a make-up viewing is reported finished.
     */
    String rainDay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        source = getIntent().getStringExtra("source");
        course_id = getIntent().getStringExtra("course_id");
        isRainCheck = getIntent().getBooleanExtra("isRain", false);
        rainDay = getIntent().getStringExtra("rainDay");
        // Sets a 2-unit-high gray divider between comments, scaled by AutoUtils, and shows "暂无数据"
        // when the list is empty.
        initListView(new HorizontalDividerItemDecoration.Builder(this).color(getResources().getColor(R.color.gray_f2)).size(AutoUtils.getHeightSize(2)).build(), new StudyGridVideoCommentAdapter(), "暂无数据");
        setLoadMoreEnable();

        // The header holds the player, the video grid and the counters, so it scrolls together
        // with the comment list below it.
        View headView = getLayoutInflater().inflate(R.layout.student_study_classroom_grid_play_head, null);
        getRecyclerViewHelper().addHeaderView(headView);
        initHeadView(headView);
        getCourseDetails();
        // Reacts to the player's auto-completion event: a make-up viewing reports the make-up as
        // finished, and a normal viewing saves a watch record for currentBean.
        getRxManager().add(Action.ON_AUTO_COMPLETION, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (isRainCheck) {
                    setFillSeeFinish();
                } else {
                    setVideoWatchRecord();
                }
            }
        });
    }

    /**
     * 视频播放完成后保存播放记录
     */
    private void setVideoWatchRecord() {
        // Posts the student id, class id, source and video id of currentBean; a successful
        // response is only logged, and a failed one is ignored.
        sendBeanPost(BaseBean.class, new ParamsString(API.Method.setVideoWatchRecord)
                .add(API.Params.s_id, student.id)
                .add(API.Params.c_id, student.classId)
                .add(API.Params.source, currentBean.source + "")
                .add(API.Params.video_id, currentBean.video_id), new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int type, BaseBean baseBean) {
                if (baseBean.isSuccess()) {
                    Log.e("result", "视频播放完成保存成功");
                }
            }
        });
    }

    /**
     * Posts the same ids as the watch record plus rainDay as "time"; on success it shows the
     * server message, and a JSONException from reading the data object is only printed.
     */
    private void setFillSeeFinish() {
        //通知服务器补看完成
        sendJsonObjectPost(new ParamsString(API.Method.Common.setFillSee).add(API.Params.s_id, student.id)
                .add(API.Params.c_id, student.classId)
                .add(API.Params.source, currentBean.source + "")
                .add(API.Params.video_id, currentBean.video_id)
                .add("time", rainDay), new HttpCallBack<MyJsonObject>() {

            @Override
            public void onSucceed(int i, MyJsonObject myJsonObject) {
                try {
                    if (myJsonObject.isSuccess()) {
                        MyToast.showOk(myJsonObject.getMsg());
                        myJsonObject.getJsonDataObject().getInt("remaining");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * 初始化头部视图
     */
    private void initHeadView(View headView) {
        rlVideo = (RecyclerView) headView.findViewById(R.id.rv_video);
        helper = new RecyclerViewHelper<>(rlVideo, new StudyVideoGridAdapter());
        helper.setGridOrientation(1, 0);
        helper.setOnItemClickListener(new OnItemClickListener<DataVideoCouresDetails.DataBean, StudyVideoGridAdapter>() {
            @Override
            public void onItemClick(final StudyVideoGridAdapter adapter, View view, final DataVideoCouresDetails.DataBean bean, int position) {
                // A click on the video already playing does nothing. Otherwise the previous bean
                // is unmarked, its progress is saved, and its watch_time takes the player's
                // current time, so selecting it again resumes there because notifyData multiplies
                // it by 1000.
                if (!bean.isPlay) {
                    if (currentBean != null) {
                        currentBean.isPlay = false;
                        playHelper.saveProgress(currentBean, student.id, student.classId);
                        currentBean.watch_time = Long.valueOf(playHelper.getPlayTime()).intValue();
                    }
                    notifyData(bean);
                }
            }
        });
        playerStandard = (JCVideoPlayerStandard) headView.findViewById(R.id.jcv_classroom);
        tvVideoTitle = (TextView) headView.findViewById(R.id.tv_video_title);
        tvVideoName = (TextView) headView.findViewById(R.id.tv_video_name);
        tvVideoNum = (TextView) headView.findViewById(R.id.tv_video_num);
        tvVideoComment = (TextView) headView.findViewById(R.id.tv_video_comment);
        tvVideoPraise = (TextView) headView.findViewById(R.id.tv_video_praise);
        tvVideoCommentNum = (TextView) headView.findViewById(R.id.tv_video_comment_num);
        tvVideoComment.setOnClickListener(this);
        tvVideoPraise.setOnClickListener(this);
        binding.tvSendComment.setOnClickListener(this);

        playHelper = new StudyPlayHelper(this, playerStandard);
        playHelper.setPlayListener(this);
        // backPress returns true when the player handled Back itself, for example by leaving full
        // screen; only when it did not is the activity closed.
        playerStandard.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!JCVideoPlayer.backPress()) {
                    closeActivity();
                }
            }
        });
    }

    /**
     * 通过网络获取课程详情(包含视频列表，通过第一个可以去拿到第一个视频地址）
     */
    private void getCourseDetails() {
        // Asks for the course built from the intent's source and course_id; its data is the list
        // of videos shown in the grid.
        sendBeanPost(DataVideoCouresDetails.class, new ParamsString(API.Method.courseInfo)
                .add(API.Params.s_id, student.id)
                .add(API.Params.c_id, student.classId)
                .add(API.Params.source, source)
                .add(API.Params.course_id, course_id), new HttpCallBack<DataVideoCouresDetails>() {
            @Override
            public void onSucceed(int type, DataVideoCouresDetails response) {
                if (response.isSuccess()) {
                    list.clear();
                    list.addAll(response.data);
                    helper.setListData(response.data);
                    // With at least one video, the first is selected but not started, because
                    // isFirstPlay is still false; a course without videos shows an error and
                    // closes.
                    if (response.data.size() != 0) {//如果该课程有视频
                        notifyData(response.data.get(0));
                    } else {
                        MyToast.showError("当前课程暂无视频");
                        closeActivity();
                    }
                } else {
                    // A server-side failure only shows the server message, and the screen stays
                    // open with an empty header.
                    MyToast.showError(response.msg);
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        //暂停时保存播放进度
        JCVideoPlayer.releaseAllVideos();
        playHelper.destory(currentBean, student.id, student.classId);
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onBackPressed() {
        // Back first goes to the player, and the activity only closes when the player did not
        // handle it.
        if (!JCVideoPlayer.backPress()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * 数据刷新
     */
    private void notifyData(DataVideoCouresDetails.DataBean bean) {
        // Marking the bean as playing and refreshing the grid adapter below is what moves the
        // highlight to the new item.
        currentBean = bean;
        currentBean.isPlay = true;
        currentViedoId = bean.video_id;
        currentSource = bean.source + "";
        tvVideoTitle.setText(bean.video_name);
        tvVideoName.setText(bean.name);
        tvVideoNum.setText(bean.hit + "次播放");
        tvVideoComment.setText("评论(" + bean.comment_count + ")");
        tvVideoCommentNum.setText("累计" + bean.comment_count);
        tvVideoPraise.setText("点赞(" + bean.praise_count + ")");
        // is_praise is matched as text: "1" shows the praise button as selected and "2" as
        // unselected; any other value leaves the previous state.
        switch (currentBean.is_praise + "") {
            case "1": {
                tvVideoPraise.setSelected(true);
            }
            break;
            case "2": {
                tvVideoPraise.setSelected(false);
            }
            break;
        }

        // watch_time is multiplied by 1000 to give the start position; for example, a stored 30
        // becomes 30000.
        playHelper.initPlay(bean.video_url, bean.video_img, bean.watch_time * 1000);
        if (isFirstPlay) {
            playHelper.startVideo();
        }
        // Set after the check, so only the call from the course details response skips startVideo.
        isFirstPlay = true;
        helper.getAdapter().notifyDataSetChanged();
        // Reloads the comments so that the list belongs to the newly selected video.
        getListData();
    }

    /**
     * 更新视频播放次数
     */
    private void addVideoHit() {
        // Runs from onEvent; on success the hit count string is incremented locally, for example
        // "12" becomes "13", without refetching the details.
        sendBeanPost(BaseBean.class, new ParamsString(API.Method.setVideoHit)
                .add(API.Params.s_id, student.id)
                .add(API.Params.c_id, student.classId)
                .add(API.Params.source, currentBean.source + "")
                .add(API.Params.video_id, currentBean.video_id), new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int type, BaseBean baseBean) {
                if (baseBean.isSuccess()) {
                    currentBean.hit = Integer.valueOf(currentBean.hit) + 1 + "";
                    tvVideoNum.setText(currentBean.hit + "次播放");
                }
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.student_study_classroom_grid_play;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public void getListData() {
        // Requests the page given by getCurrentPage for the current video and source; setListData
        // from the base list activity handles the result.
        sendBeanPost(DataGridVideoCommentList.class, new ParamsString(API.Method.getVideoCommentList)
                .add(API.Params.s_id, student.id)
                .add(API.Params.c_id, student.classId)
                .add(API.Params.video_id, currentViedoId)
                .add(API.Params.source, currentSource)
                .add(API.Params.page, getCurrentPage() + ""), new HttpCallBack<DataGridVideoCommentList>() {

            @Override
            public void onSucceed(int type, DataGridVideoCommentList response) {
                if (response.isSuccess()) {
                    setListData(response.data.list);
                }
            }
        });
    }

    @Override
    public void onEvent(int i, String s, int i1, Object... objects) {
        // Player action callback: only action 101 is handled, counting one play, and every other
        // action is ignored.
        switch (i) {
            case 101: {
                addVideoHit();
            }
            break;
        }
    }

    @Override
    public void onClick(View view) {
        // The comment button reveals the bottom input bar, focuses the text box and opens the
        // keyboard.
        if (view.getId() == R.id.tv_video_comment) {
            binding.rlBottom.setVisibility(View.VISIBLE);
            binding.etComment.requestFocus();
            CommonUtils.showInput(this, binding.etComment);
        } else if (view.getId() == R.id.tv_video_praise) {
            addPraise();

        } else if (view.getId() == R.id.tv_sendComment) {
            sendComment();
        }
    }

    /**
     * 发表对当前视频的评论
     */
    public void sendComment() {
        String content = binding.etComment.getText().toString().trim();
        // Text that is blank after trimming, or no selected video, sends nothing.
        if (content.isEmpty() || currentBean == null) return;
        sendBeanPost(BaseBean.class, new ParamsString(API.Method.setVideoComment)
                .add(API.Params.s_id, student.id)
                .add(API.Params.c_id, student.classId)
                .add(API.Params.source, currentBean.source + "")
                .add(API.Params.video_id, currentBean.video_id)
                .add(API.Params.content, content), new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int type, BaseBean baseBean) {
                if (baseBean.isSuccess()) {
                    MyToast.showOk(baseBean.msg);
                    binding.rlBottom.setVisibility(View.GONE);
                    binding.etComment.setText("");
                    // comment_count is kept as a string, so it is parsed and incremented, for
                    // example "4" becomes "5", and both labels are updated.
                    currentBean.comment_count = Integer.valueOf(currentBean.comment_count) + 1 + "";
                    tvVideoComment.setText("评论(" + currentBean.comment_count + ")");
                    tvVideoCommentNum.setText("累计" + currentBean.comment_count);
                    // Hiding the keyboard is posted through runOnUiThread so it runs on the UI
                    // thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            CommonUtils.hindInput(StudyClassroomGridPlayAct.this, binding.etComment);
                        }
                    });
                    // Reloads the comment list so the new comment appears.
                    getListData();
                }
            }
        });
    }

    /**
     * 点赞或取消点赞
     */
    private void addPraise() {
        if (currentBean == null) return;
        sendBeanPost(BaseBean.class, new ParamsString(API.Method.setVideoPraise)
                .add(API.Params.s_id, student.id)
                .add(API.Params.c_id, student.classId)
                .add(API.Params.source, currentBean.source + "")
                .add(API.Params.video_id, currentBean.video_id), new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int type, BaseBean baseBean) {
                if (baseBean.isSuccess()) {
                    // Toggles the praise by the current state. With "1", the count drops by one
                    // but never below "0" and the state becomes 2; with "2", the count rises by
                    // one and the state becomes 1. For example, praised with "3" gives "2".
                    switch (currentBean.is_praise + "") {
                        case "1": {
                            currentBean.praise_count = Integer.valueOf(currentBean.praise_count) == 0 ? "0" : Integer.valueOf(currentBean.praise_count) - 1 + "";
                            currentBean.is_praise = 2;
                            tvVideoPraise.setSelected(false);
                        }
                        break;
                        case "2": {
                            currentBean.praise_count = Integer.valueOf(currentBean.praise_count) + 1 + "";
                            currentBean.is_praise = 1;
                            tvVideoPraise.setSelected(true);
                        }
                        break;
                    }
                    tvVideoPraise.setText("点赞(" + currentBean.praise_count + ")");
                }
            }
        });
    }
}
