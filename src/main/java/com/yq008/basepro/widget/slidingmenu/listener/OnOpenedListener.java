/*
 * Callback interface with one no-argument method, onOpened, for opened events.
 */
package com.yq008.basepro.widget.slidingmenu.listener;

public interface OnOpenedListener {
	/**
	 * opened listener
	 */
	public void onOpened();

}
