// Stand-in for the JiaoCao video player (changed copy the app was written against): playback on Android's MediaPlayer.
package fm.jiecao.jcvideoplayer_lib;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.yq008.basepro.util.rxjava.RxBus;

import fm.jiecao.jcvideoplayer_lib.action.Action;

/**
 * A video view playing one address through {@link MediaPlayer}. Only one player plays at a time.
 * When a video plays to its end the player posts {@link Action#ON_AUTO_COMPLETION} on the app's
 * Rx bus; starting a video is reported to the {@link JCUserAction} as
 * {@link JCUserAction#ON_START}. {@link #currentState} 6 ({@link #CURRENT_STATE_AUTO_COMPLETE})
 * means the video was played to its end; it stays so after the player is released.
 */
public abstract class JCVideoPlayer extends FrameLayout implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, SurfaceHolder.Callback {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPARING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    public static final int SCREEN_LAYOUT_NORMAL = 0;
    public static final int SCREEN_WINDOW_FULLSCREEN = 2;

    private static JCVideoPlayer playing;
    private static JCVideoPlayer fullScreen;
    private static JCUserAction userAction;

    public int currentState = CURRENT_STATE_NORMAL;
    public int currentScreen = SCREEN_LAYOUT_NORMAL;
    public String url = "";
    public Object[] objects;
    /** Where the next start begins, in ms; used once, then set back to 0. */
    public int seekToInAdvance = 0;

    protected SurfaceView surfaceView;
    protected MediaPlayer mediaPlayer;
    private SurfaceHolder surfaceHolder;
    /** Last known position and length, in ms; kept after the player is released. */
    protected int lastPosition;
    protected int lastDuration;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            if (currentState == CURRENT_STATE_PLAYING && mediaPlayer != null) {
                lastPosition = mediaPlayer.getCurrentPosition();
                onProgress(lastPosition, lastDuration);
                handler.postDelayed(this, 500);
            }
        }
    };

    private ViewGroup normalParent;
    private int normalIndex;
    private ViewGroup.LayoutParams normalParams;

    public JCVideoPlayer(Context context) {
        this(context, null);
    }

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Sets the address to play (and, as objects[0], the title). Setting the address being shown
     * again changes nothing and answers false.
     */
    public boolean setUp(String url, int screen, Object... objects) {
        if (url != null && url.equals(this.url) && currentState != CURRENT_STATE_NORMAL) {
            return false;
        }
        release();
        this.url = url;
        this.currentScreen = screen;
        this.objects = objects;
        this.currentState = CURRENT_STATE_NORMAL;
        this.lastPosition = 0;
        this.lastDuration = 0;
        onStateChanged();
        onProgress(0, 0);
        return true;
    }

    /** Starts the video from {@link #seekToInAdvance} (or the beginning); other players stop. */
    public void startVideo() {
        if (playing != null && playing != this) {
            playing.release();
        }
        release();
        playing = this;
        if (userAction != null) {
            userAction.onEvent(JCUserAction.ON_START, url, currentScreen, objects);
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        if (surfaceHolder != null) {
            mediaPlayer.setDisplay(surfaceHolder);
        }
        currentState = CURRENT_STATE_PREPARING;
        onStateChanged();
        try {
            mediaPlayer.setDataSource(getContext(), Uri.parse(url));
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (mp != mediaPlayer) {
            return;
        }
        lastDuration = mp.getDuration();
        if (seekToInAdvance > 0) {
            mp.seekTo(seekToInAdvance);
            lastPosition = seekToInAdvance;
            seekToInAdvance = 0;
        }
        mp.start();
        currentState = CURRENT_STATE_PLAYING;
        onStateChanged();
        handler.removeCallbacks(progressTick);
        handler.post(progressTick);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (mp != mediaPlayer) {
            return;
        }
        lastDuration = mp.getDuration();
        lastPosition = lastDuration;
        onProgress(lastPosition, lastDuration);
        release();
        currentState = CURRENT_STATE_AUTO_COMPLETE;
        onStateChanged();
        onAutoCompletion();
    }

    /** Posts the end-of-video event on the app's Rx bus. */
    protected void onAutoCompletion() {
        RxBus.get().post(Action.ON_AUTO_COMPLETION);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (mp != mediaPlayer) {
            return true;
        }
        release();
        currentState = CURRENT_STATE_ERROR;
        onStateChanged();
        return true;
    }

    /** Pauses a playing video, or goes on with a paused one. */
    public void togglePause() {
        if (mediaPlayer == null) {
            return;
        }
        if (currentState == CURRENT_STATE_PLAYING) {
            lastPosition = mediaPlayer.getCurrentPosition();
            onProgress(lastPosition, lastDuration);
            mediaPlayer.pause();
            currentState = CURRENT_STATE_PAUSE;
        } else if (currentState == CURRENT_STATE_PAUSE) {
            mediaPlayer.start();
            currentState = CURRENT_STATE_PLAYING;
            handler.post(progressTick);
        }
        onStateChanged();
    }

    /** Moves a prepared video to {@code position} ms. */
    public void seekTo(int position) {
        if (mediaPlayer != null && (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE)) {
            mediaPlayer.seekTo(position);
            lastPosition = position;
            onProgress(lastPosition, lastDuration);
        }
    }

    /** Stops and frees the MediaPlayer; the position reached and a finished state are kept. */
    public void release() {
        handler.removeCallbacks(progressTick);
        if (mediaPlayer != null) {
            if (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE) {
                lastPosition = mediaPlayer.getCurrentPosition();
                onProgress(lastPosition, lastDuration);
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (currentState != CURRENT_STATE_AUTO_COMPLETE) {
            currentState = CURRENT_STATE_NORMAL;
        }
        if (playing == this) {
            playing = null;
        }
        onStateChanged();
    }

    /** The position in ms: live while a video is loaded, else the last one reached. */
    public int getCurrentPositionWhenPlaying() {
        if (mediaPlayer != null && (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE)) {
            return mediaPlayer.getCurrentPosition();
        }
        return lastPosition;
    }

    /** The video's length in ms (0 before it was first prepared). */
    public int getDuration() {
        return lastDuration;
    }

    /** Fills the activity's window with this player, or puts it back where it was. */
    public void toggleFullScreen() {
        Activity activity = activity();
        if (activity == null) {
            return;
        }
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        if (fullScreen == this) {
            content.removeView(this);
            normalParent.addView(this, normalIndex, normalParams);
            currentScreen = SCREEN_LAYOUT_NORMAL;
            fullScreen = null;
        } else if (getParent() instanceof ViewGroup) {
            normalParent = (ViewGroup) getParent();
            normalIndex = normalParent.indexOfChild(this);
            normalParams = getLayoutParams();
            normalParent.removeView(this);
            content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            currentScreen = SCREEN_WINDOW_FULLSCREEN;
            fullScreen = this;
        }
        onStateChanged();
    }

    private Activity activity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Back pressed: a full-screen player goes back to its place and true is answered. */
    public static boolean backPress() {
        if (fullScreen != null) {
            fullScreen.toggleFullScreen();
            return true;
        }
        return false;
    }

    /** Stops the playing video, if any. */
    public static void releaseAllVideos() {
        if (playing != null) {
            playing.release();
        }
    }

    public static void setJcUserAction(JCUserAction action) {
        userAction = action;
    }

    /** The state changed: the controls follow it. */
    protected void onStateChanged() {
    }

    /** Position and length, in ms, while playing. */
    protected void onProgress(int position, int duration) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceHolder = null;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(null);
        }
    }
}
