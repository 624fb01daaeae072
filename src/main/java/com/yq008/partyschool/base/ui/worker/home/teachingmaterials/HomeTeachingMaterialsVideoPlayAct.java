/*
 * Plays a single video whose address arrives as the "url" intent extra, and starts playback as
 * soon as the screen is built. The player is released whenever the screen pauses. Back presses go
 * first to the player and reach the normal back handling only when the player does not consume
 * them.
 */
package com.yq008.partyschool.base.ui.worker.home.teachingmaterials;

import android.os.Bundle;
import android.view.KeyEvent;

import com.bumptech.glide.Glide;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackActivity;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard2;

public class HomeTeachingMaterialsVideoPlayAct extends AbBackActivity {

    private String url = "";
    private JCVideoPlayerStandard2 jcv_video;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
    }

    private void initView() {
        url = getIntent().getStringExtra("url");
        jcv_video = (JCVideoPlayerStandard2) findView(R.id.jcv_video);

        jcv_video.setUp(url
                , 0, "");
        // Loads a colour resource as the thumbnail and uses the same colour for placeholder and
        // error, so the poster area always shows a plain fill.
        Glide.with(this).load(R.color.black_3)
                .placeholder(R.color.black_3).error(R.color.black_3).into(
                        jcv_video.thumbImageView);

        jcv_video.startVideo();


    }

    @Override
    public int setContentView() {
        return R.layout.student_home_teaching_materials_video_play;
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.preview);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Releases every player so playback does not continue after the screen is paused.
        JCVideoPlayer.releaseAllVideos();
    }


    @Override
    public void onBackPressed() {
        // Returns early when the player consumed the press, so the activity is not closed in that
        // case.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // The back key is consumed here only when the player handled it; otherwise normal
            // back handling runs.
            if (JCVideoPlayer.backPress()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
