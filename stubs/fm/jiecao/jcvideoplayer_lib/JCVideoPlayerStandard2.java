// Stand-in for the JiaoCao video player (changed copy the app was written against): the second standard player.
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.util.AttributeSet;

import com.yq008.basepro.util.rxjava.RxBus;

import fm.jiecao.jcvideoplayer_lib.action.Action;

/**
 * The standard player of the on-demand (点播) screens: at the end of a video it posts
 * {@link Action#ON_AUTO_DIBBING_COMPLETION} after the common {@link Action#ON_AUTO_COMPLETION}.
 */
public class JCVideoPlayerStandard2 extends JCVideoPlayerStandard {

    public JCVideoPlayerStandard2(Context context) {
        super(context);
    }

    public JCVideoPlayerStandard2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAutoCompletion() {
        super.onAutoCompletion();
        RxBus.get().post(Action.ON_AUTO_DIBBING_COMPLETION);
    }
}
