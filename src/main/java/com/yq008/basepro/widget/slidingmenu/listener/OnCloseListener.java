/*
 * Callback interface with one no-argument method, onClose, for close events.
 */
package com.yq008.basepro.widget.slidingmenu.listener;

public interface OnCloseListener {
	/**
	 * close listener
	 */
	public void onClose();
}
