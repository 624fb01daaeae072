/*
 * Declares one callback that changes a canvas according to percentOpen.
 */
package com.yq008.basepro.widget.slidingmenu;

import android.graphics.Canvas;

public interface CanvasTransformer {
	public void transformCanvas(Canvas canvas, float percentOpen);
}
