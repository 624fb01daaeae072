/*
 * Wraps an optional JCVideoPlayerStandard for course video playback. initPlay sets the source,
 * thumbnail and start position, and startVideo begins playback. saveProgress reports the watched
 * seconds to the server through the hosting activity. The isStudent flag chosen at construction
 * decides whether the id goes out as s_id or p_id. Most methods do nothing without a player, but
 * getPlayTime and saveProgress read it directly and need one.
 */
package com.yq008.partyschool.base.ui.student.study.viewmodel;

import android.content.Context;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.databean.stu_study.DataVideoCouresDetails;
import com.yq008.partyschool.base.utils.Utils;

import fm.jiecao.jcvideoplayer_lib.JCUserAction;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class StudyPlayHelper {
    JCVideoPlayerStandard playerStandard;
    private Context context;
    /**
     * act is set only when the context is an AppActivity; saveProgress posts through it, so other
     * contexts leave it null.
     */
    public AppActivity act;
    boolean isStudent=true;

    /**
     * With no player, every method that checks for one does nothing.
     */
    public StudyPlayHelper(Context context) {
        this(context, null);
    }

    public StudyPlayHelper(Context context, JCVideoPlayerStandard jcVideoPlayerStandard) {
        this(context, jcVideoPlayerStandard, true);
    }

    public StudyPlayHelper(Context context, JCVideoPlayerStandard playerStandard, boolean isStudent) {
        this.context = context;
        this.playerStandard = playerStandard;
        if (context instanceof AppActivity) {
            act = (AppActivity) context;
        }
        this.isStudent = isStudent;
    }

    public void initPlay(String path, String head, int seekToInAdvance) {
        if (playerStandard != null) {
            playerStandard.setUp(path, 0, "");
            Glide.with(context)
                    .load(head.startsWith("http") ? head : Utils.getHeadUrl(head))
                    .into(playerStandard.thumbImageView);
            // seekToInAdvance is handed to the player before playback as the position to start
            // from.
            playerStandard.seekToInAdvance = seekToInAdvance;
            Log.e("result", "-------------" + playerStandard.seekToInAdvance);
        }
    }

    public void setPlayListener(JCUserAction userAction) {
        if (playerStandard != null)
            JCVideoPlayer.setJcUserAction(userAction);
    }

    public void startVideo() {
        if (playerStandard != null)
            playerStandard.startVideo();
    }

    public long getPlayTime() {
        // Integer division truncates: a playTime of 65400 gives 65.
        long l = playerStandard.playTime / 1000;
        return l;
    }

    /**
     * Progress is saved only when a player exists; studyHour is passed on as the id value.
     */
    public void destory(DataVideoCouresDetails.DataBean dataBean, String studyHour, String courseId) {
        if (playerStandard != null) {
            saveProgress(dataBean, studyHour, courseId);
        }
    }

    //保存进度
    public void saveProgress(DataVideoCouresDetails.DataBean dataBean, String values, String courseId) {
        // Nothing is sent when playback has finished or the truncated time is zero or less, e.g. a
        // playTime of 900 gives 0.
        Log.e("result", getPlayTime() + "----------playTime" + playerStandard.playTime);
        // state 6: playback finished
        if (playerStandard.currentState == 6 || getPlayTime() <= 0)
            return;
        // values is sent under s_id for students and under p_id otherwise; watch_time is the
        // truncated value from getPlayTime.
        act.sendBeanPost(BaseBean.class, new ParamsString(API.Method.setVideoProgressRecord)
                .add(isStudent ? API.Params.s_id : API.Params.p_id, values)
                .add(API.Params.c_id, courseId)
                .add(API.Params.source, dataBean.source + "")
                .add(API.Params.video_id, dataBean.video_id)
                .add(API.Params.watch_time, getPlayTime() + "")
               , new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int what, BaseBean result) {
                // Failed replies are ignored; only success is logged.
                if(result.isSuccess()){
                    Log.e("result","保存进度成功");
                }
            }
        });
    }
}
