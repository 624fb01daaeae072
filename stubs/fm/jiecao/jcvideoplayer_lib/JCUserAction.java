// Stand-in for the JiaoCao video player (changed copy the app was written against): user-action listener.
package fm.jiecao.jcvideoplayer_lib;

/**
 * Told of the user's actions on a player ({@code JCVideoPlayer.setJcUserAction}).
 */
public interface JCUserAction {
    /** A video starts playing from its beginning (or from its resume point). */
    int ON_START = 101;

    void onEvent(int type, String url, int screen, Object... objects);
}
