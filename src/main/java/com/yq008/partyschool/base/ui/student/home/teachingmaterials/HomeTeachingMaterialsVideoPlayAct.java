/*
 * Plays one video whose address arrives in the "url" intent extra, and starts playback as soon as
 * the activity is created. initView reads the extra, sets up the player with it and a plain black
 * thumbnail, then starts the video. onPause releases every player instance, so playback stops once
 * the screen leaves the foreground. Back presses and the back key go to the player first, and the
 * activity closes only when the player does not consume them.
 */
package com.yq008.partyschool.base.ui.student.home.teachingmaterials;

import android.os.Bundle;
import android.view.KeyEvent;

import com.bumptech.glide.Glide;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackActivity;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard2;

public class HomeTeachingMaterialsVideoPlayAct extends AbBackActivity {
    private JCVideoPlayerStandard2 jcv_video;
    private String url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        // getStringExtra returns null when the extra is absent, which replaces the "" default
        // before setUp sees it.
        url = getIntent().getStringExtra("url");
        jcv_video = (JCVideoPlayerStandard2) findView(R.id.jcv_video);
        jcv_video.setUp(url, 0,"");
        // A colour resource is loaded as the image, placeholder and error alike, so the thumbnail
        // area stays black whether the load succeeds or fails.
        Glide.with(this).load(R.color.black_3).placeholder(R.color.black_3).error(R.color.black_3).into(jcv_video.thumbImageView);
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
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // backPress returns true when the player handled the press itself, and then the activity
        // stays open.
        if (!JCVideoPlayer.backPress()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isFull = false;
        if (KeyEvent.KEYCODE_BACK == keyCode && JCVideoPlayer.backPress()) {
            // The back key is reported handled here only when the player consumed it, so the
            // activity itself does not close from this key event.
            isFull = true;
        } else {
            isFull = super.onKeyDown(keyCode, event);
        }
        return isFull;
    }
}
