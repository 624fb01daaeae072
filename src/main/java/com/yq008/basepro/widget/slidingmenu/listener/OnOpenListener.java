/*
 * Callback interface with one no-argument method, onOpen, for open events.
 */
package com.yq008.basepro.widget.slidingmenu.listener;

public interface OnOpenListener {
	/**
	 * open listener
	 */
	public void onOpen();
}
