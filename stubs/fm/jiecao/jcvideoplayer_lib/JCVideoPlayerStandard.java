// Stand-in for the JiaoCao video player (changed copy the app was written against): the player with its controls.
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.yq008.basepro.util.rxjava.RxBus;

import java.util.Locale;

import fm.jiecao.jcvideoplayer_lib.action.Action;

/**
 * The player with a cover picture ({@link #thumbImageView}), a back button and title on top,
 * a start/pause button in the middle and position, seek bar, length and full-screen button below.
 * The back button leaves full screen, else asks the screen to close by posting
 * {@link Action#ON_FINISH_PALY} on the app's Rx bus. {@link #playTime} is the position reached
 * in the current video, in ms.
 */
public class JCVideoPlayerStandard extends JCVideoPlayer {

    public ImageView thumbImageView;
    public ImageView backButton;
    public TextView titleTextView;
    public ImageView startButton;
    public TextView stateTextView;
    public TextView currentTimeTextView;
    public SeekBar progressBar;
    public TextView totalTimeTextView;
    public ImageView fullscreenButton;
    /** Position reached in the current video, in ms (0 after setUp). */
    public long playTime;

    public JCVideoPlayerStandard(Context context) {
        this(context, null);
    }

    public JCVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);

        thumbImageView = new ImageView(context);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        top.addView(backButton);
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setSingleLine(true);
        top.addView(titleTextView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        LinearLayout center = new LinearLayout(context);
        center.setOrientation(LinearLayout.VERTICAL);
        center.setGravity(Gravity.CENTER_HORIZONTAL);
        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        center.addView(startButton);
        stateTextView = new TextView(context);
        stateTextView.setTextColor(Color.WHITE);
        center.addView(stateTextView);
        addView(center, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        LinearLayout bottom = new LinearLayout(context);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        currentTimeTextView = new TextView(context);
        currentTimeTextView.setTextColor(Color.WHITE);
        bottom.addView(currentTimeTextView);
        progressBar = new SeekBar(context);
        progressBar.setMax(100);
        bottom.addView(progressBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        totalTimeTextView = new TextView(context);
        totalTimeTextView.setTextColor(Color.WHITE);
        bottom.addView(totalTimeTextView);
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        bottom.addView(fullscreenButton);
        addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        OnClickListener start = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE) {
                    togglePause();
                } else if (currentState != CURRENT_STATE_PREPARING) {
                    startVideo();
                }
            }
        };
        startButton.setOnClickListener(start);
        thumbImageView.setOnClickListener(start);
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!backPress()) {
                    RxBus.get().post(Action.ON_FINISH_PALY);
                }
            }
        });
        fullscreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFullScreen();
            }
        });
        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (getDuration() > 0) {
                    seekTo((int) ((long) seekBar.getProgress() * getDuration() / 100));
                }
            }
        });
        onStateChanged();
        onProgress(0, 0);
    }

    @Override
    public boolean setUp(String url, int screen, Object... objects) {
        boolean changed = super.setUp(url, screen, objects);
        if (changed) {
            playTime = 0;
            titleTextView.setText(objects != null && objects.length > 0 && objects[0] != null ? objects[0].toString() : "");
        }
        return changed;
    }

    public long getPlayTime() {
        return playTime;
    }

    @Override
    protected void onStateChanged() {
        if (thumbImageView == null) {
            return;
        }
        boolean loaded = currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE;
        thumbImageView.setVisibility(loaded ? GONE : VISIBLE);
        startButton.setImageResource(currentState == CURRENT_STATE_PLAYING
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        startButton.setVisibility(currentState == CURRENT_STATE_PREPARING ? INVISIBLE : VISIBLE);
        switch (currentState) {
            case CURRENT_STATE_PREPARING:
                stateTextView.setText("加载中...");
                break;
            case CURRENT_STATE_ERROR:
                stateTextView.setText("播放失败，点击重试");
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                stateTextView.setText("播放完毕");
                break;
            default:
                stateTextView.setText("");
                break;
        }
    }

    @Override
    protected void onProgress(int position, int duration) {
        if (progressBar == null) {
            return;
        }
        playTime = position;
        currentTimeTextView.setText(time(position));
        totalTimeTextView.setText(time(duration));
        progressBar.setProgress(duration > 0 ? (int) ((long) position * 100 / duration) : 0);
    }

    private static String time(int ms) {
        int seconds = ms / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
