/*
 * Plays a single classroom video, with its data and requests handled by StudyClassroomVM, which is
 * created from the binding in onCreate. initVideo sets up the player with a URL, a cover image and
 * a start position, then starts playback at once. On auto-completion the duration in seconds is
 * passed to the view model, and the finish-play event closes the screen. Pausing releases all
 * players, and destroying the screen calls the view model's onFinish.
 */
package com.yq008.partyschool.base.ui.student.study;

import android.os.Bundle;
import android.view.KeyEvent;

import com.bumptech.glide.Glide;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingAct;
import com.yq008.partyschool.base.databinding.StudentStudyClassroomPlayBinding;
import com.yq008.partyschool.base.ui.student.study.viewmodel.StudyClassroomVM;
import com.yq008.partyschool.base.utils.Utils;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;
import fm.jiecao.jcvideoplayer_lib.action.Action;

import io.reactivex.functions.Consumer;

public class StudyClassroomPlayAct extends AbBindingAct<StudentStudyClassroomPlayBinding> {
    public JCVideoPlayerStandard jcv_classroom;
    private StudyClassroomVM vm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vm = new StudyClassroomVM(this, binding);
        jcv_classroom = (JCVideoPlayerStandard) findView(R.id.jcv_classroom);
        getRxManager().add(Action.ON_AUTO_COMPLETION, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // getDuration is divided by 1000 and sent as text, so a duration of 125400 is
                // reported as "125".
                vm.onSetVideoPartDone(jcv_classroom.getDuration() / 1000 + "");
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
        JCVideoPlayer.releaseAllVideos();
    }
    @Override
    protected void onDestroy() {
        // The view model is told to finish before the base class tears down the activity.
        vm.onFinish();
        super.onDestroy();

    }


    /**
     * @param default_path 默认图片地址
     */
    public void initVideo(String video_path, String default_path, int time) {
        // The video URL is resolved through Utils.getHeadUrl and set up in mode 0 with an empty
        // title.
        jcv_classroom.setUp(Utils.getHeadUrl(video_path), 0, "");
        // Loads the cover into the player thumbnail, showing a black fill while loading or when
        // the load fails.
        Glide.with(this).load(Utils.getHeadUrl(default_path)).placeholder(R.color.black_3).error(R.color.black_3).into(jcv_classroom.thumbImageView);
        // The start position must be set before startVideo so that playback begins at time instead
        // of at zero.
        jcv_classroom.seekToInAdvance = time;
        jcv_classroom.startVideo();
    }

    @Override
    public void onBackPressed() {
        if (!JCVideoPlayer.backPress()) {
            super.onBackPressed();
        }
    }

    @Override
    public int setContentView() {
        return R.layout.student_study_classroom_play;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean b;
        // Back goes to the player first; when the player does not handle it, the default handling
        // runs and the activity can close.
        if (KeyEvent.KEYCODE_BACK == keyCode && JCVideoPlayer.backPress()) {
            b = true;
        } else {
            b = super.onKeyDown(keyCode, event);
        }
        return b;
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

}
