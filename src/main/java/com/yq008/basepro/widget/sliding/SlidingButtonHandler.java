/*
 * Applies queued thumb positions on the looper thread: each what-0 message sets the button's thumb
 * offset and position, then invalidates it.
 */
package com.yq008.basepro.widget.sliding;

import android.os.Handler;
import android.os.Message;

class SlidingButtonHandler extends Handler {
	final SlidingButton button;

	SlidingButtonHandler(SlidingButton button) {
		this.button = button;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 0:
				button.thumbOffsetX = button.toThumbOffset((Float) msg.obj);
				button.position = (Float) msg.obj;
				button.invalidate();
				break;
		}
	}
}
