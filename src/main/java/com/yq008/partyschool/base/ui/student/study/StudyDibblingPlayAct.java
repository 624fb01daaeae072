/*
 * Plays a video on a screen whose view model is created in onCreate with the activity and its
 * binding. Rx events from the player link automatic completion to the view model and a finish-play
 * event to closing the screen. The public initVideo builds full URLs from relative paths and
 * starts playback at a given position. Playback is released whenever the screen pauses, and the
 * view model is told to finish before the activity is destroyed.
 */
package com.yq008.partyschool.base.ui.student.study;

import android.os.Bundle;
import android.view.KeyEvent;

import com.bumptech.glide.Glide;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingAct;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.databinding.StudentStudyDibblingPlayBinding;
import com.yq008.partyschool.base.ui.student.study.viewmodel.StudyDibblingVM;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard2;
import fm.jiecao.jcvideoplayer_lib.action.Action;

import io.reactivex.functions.Consumer;

/**
 * 精品课堂课时
 */
public class StudyDibblingPlayAct extends AbBindingAct<StudentStudyDibblingPlayBinding> {

    private StudyDibblingVM vm;
    public JCVideoPlayerStandard2 jcv_classroom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vm = new StudyDibblingVM(this, binding);

        jcv_classroom = findView(R.id.jcv_classroom);

        // When the player reports automatic completion, the view model marks the current video
        // part as done.
        getRxManager().add(Action.ON_AUTO_COMPLETION, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                vm.onSetVideoPartDone();
            }
        });

        getRxManager().add(Action.ON_FINISH_PALY, new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                finish();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases every player so playback does not continue after the screen leaves
        // the foreground.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        // The view model's finish step runs before super.onDestroy, while the activity is still
        // intact.
        vm.onFinish();
        super.onDestroy();
    }

    /**
     * 初始化视频
     */
    public void initVideo(String vPath, String vPicPath, int hit_count) {
        System.out.println("-----------" + AppUrl.getHomeUrlHead() + "/" + vPath);

        // Paths are relative to the home URL head and joined with a slash, e.g. head + "/" +
        // "v/a.mp4"; the thumbnail below is built the same way.
        jcv_classroom.setUp(AppUrl.getHomeUrlHead() + "/" + vPath, 0, "");
        Glide.with(this)
                .load(AppUrl.getHomeUrlHead() + "/" + vPicPath)
                .placeholder(R.color.black_3)
                .error(R.color.black_3)
                .into(jcv_classroom.thumbImageView);
        // hit_count is used as the position the player seeks to before it starts playing.
        jcv_classroom.seekToInAdvance = hit_count;
        jcv_classroom.startVideo();
    }

    @Override
    public void onBackPressed() {
        // Only when the player does not consume the back press does the screen handle it normally.
        if (!JCVideoPlayer.backPress()) {
            super.onBackPressed();
        }
    }

    @Override
    public int setContentView() {
        return R.layout.student_study_dibbling_play;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // The back key is handled here through onBackPressed, so the player gets it first and
            // the screen closes only if the player did not consume it.
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
