/*
 * Requests or releases transient audio focus for the music stream and returns whether the
 * AudioManager granted the request.
 */
package com.yq008.partyschool.base.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

public class MediaUtils {

    private MediaUtils() {
        // Throwing here blocks instantiation even through reflection, so the class only holds
        // static methods.
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * 请求或释放音频焦点
     *
     * @param context
     * @param bMute 为true时请求短暂的音频焦点，为false时释放音频焦点
     * @return 操作是否成功
     */
    @TargetApi(Build.VERSION_CODES.FROYO)
    public static boolean muteAudioFocus(Context context, boolean bMute) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        boolean bool = false;
        if (bMute) {
            //请求短暂的音频焦点
            int result = am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            // Both branches report success only for AUDIOFOCUS_REQUEST_GRANTED; any other result
            // returns false.
            bool = (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED);
        } else {
            //释放音频焦点
            int result = am.abandonAudioFocus(null);
            bool = (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED);
        }
        return bool;
    }

}
