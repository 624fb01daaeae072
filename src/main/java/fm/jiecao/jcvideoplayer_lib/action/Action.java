/*
 * Three public static, non-final String keys, each set to its own field name.
 */
package fm.jiecao.jcvideoplayer_lib.action;

public class Action {
	public static String ON_AUTO_COMPLETION = "ON_AUTO_COMPLETION";    // 播放结束的广播
	public static String ON_AUTO_DIBBING_COMPLETION = "ON_AUTO_DIBBING_COMPLETION";    // 配音播放结束的广播
	public static String ON_FINISH_PALY = "ON_FINISH_PALY";
}
