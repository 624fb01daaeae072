package com.yq008.partyschool.base.listenter;

import android.view.GestureDetector;

/**
 * Gesture callbacks for a GestureDetector; every callback reports the gesture as not handled,
 * so the touched view keeps its own behaviour. Screens override the gestures they react to.
 */
public class GestureListener extends GestureDetector.SimpleOnGestureListener {
}
