/*
 * Callback interface with one no-argument method, onClosed, for closed events.
 */
package com.yq008.basepro.widget.slidingmenu.listener;

public interface OnClosedListener {
	/**
	 * closed listener
	 */
	public void onClosed();
}
