/*
 * Draws a two-state sliding switch from five bitmaps and keeps its own checked flag instead of the
 * CheckBox state. Touch, click, toggle and setChecked all set targetPosition, which is the thumb
 * centre's x. That target is onPosition (the left end, meaning checked) or offPosition (the right
 * end, meaning unchecked), and the thumb either jumps there or steps toward it. Each new position
 * is posted to SlidingButtonHandler, which moves the thumb and redraws, while the checked flag and
 * the listener change when an end is reached. setImageResource must run before the view is
 * measured or drawn, since both read the bitmaps and sizes it sets.
 */
package com.yq008.basepro.widget.sliding;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.CheckBox;

public class SlidingButton extends CheckBox {

	private Bitmap maskBitmap;
	private Bitmap frameBitmap;
	private Bitmap backgroundBitmap;
	private Bitmap thumbNormalBitmap;
	private Bitmap currentThumbBitmap;
	private Bitmap thumbPressedBitmap;

	private float bitmapWidth;
	private float bitmapHeight;

	//精灵的宽度
	private float thumbWidth;

	/**
	 * Layer opacity used by onDraw; init sets it to 255, which is fully opaque.
	 */
	private int alpha;
	private float topOffset;
	/**
	 * Last x applied by a drag step; it is reset after each applied move so that every change is
	 * measured from the previous step.
	 */
	private float touchDownX;

	//精灵X坐标
	float thumbOffsetX;

	//目标位置
	private float targetPosition;

	//精灵位置
	float position;

	/**
	 * Set once a move passes the 5 px threshold; on release it decides between snapping to an end
	 * and toggling.
	 */
	private boolean dragging;
	private boolean checked;
	private boolean animating;

	//最左和最右位置
	private float onPosition;
	private float offPosition;

	private float animPosition;
	/**
	 * Pixels per second: init scales 350 by the display density and rounds, e.g. 700 at density 2.
	 */
	private float animSpeed;

	private RectF rect;
	private Paint paint;
	private PorterDuffXfermode xfermode;

	private Context context;
	/**
	 * Created with the view, so it posts to the looper of the thread that constructs the button.
	 */
	private Handler handler = new SlidingButtonHandler(this);
	private OnCheckedChangeListener checkedChangeListener;

	/**
	 * Converts a thumb centre x into the thumb bitmap's left edge, e.g. centre 20 with a 40 px
	 * thumb gives 0.
	 */
	final float toThumbOffset(float x) {
		return x - thumbWidth / 2;
	}

	/**
	 * Wraps the position as a Float in a message with what 0; the handler applies it later, so the
	 * thumb moves only when the message loop runs.
	 */
	private void postPosition(float position, boolean fastDraw) {
		if (handler != null) {
			Message msg = handler.obtainMessage(0, position);
			msg.sendToTarget();
		}
	}

	private void updatePosition(float position) {
		postPosition(position, false);
	}

	private void init(Context context) {
		this.context = context;
		alpha = 255;
		checked = false;
		paint = new Paint();
		paint.setColor(Color.WHITE);
		animSpeed = (int) (350 * getResources().getDisplayMetrics().density + 0.5f);
	}

	public SlidingButton(Context context) {
		super(context);
		init(context);
	}

	public SlidingButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	/**
	 * Steps from position toward targetPosition in 16 ms frames, e.g. 700 px/s gives 11.2 px per
	 * frame. The loop runs on the calling thread and only queues frames, so checked and the
	 * listener change before any queued frame is drawn. Only reaching an end stops the loop, so a
	 * target between the ends still slides all the way to one end.
	 */
	private void animateToTarget() {
		if (position == targetPosition) {
			return;
		}

		animating = true;
		float speed = animSpeed;
		if (position > targetPosition) {
			speed = -animSpeed;
		}
		animPosition = position;

		int frameCount = 0;
		while (true) {
			// Integer division gives 16 ms per frame.
			int timeDelta = 1000 / 60;
			float speedPerFrame = speed * timeDelta / 1000;
			animPosition = animPosition + speedPerFrame;
			if (animPosition <= onPosition) {
				animPosition = onPosition;
				postPosition(animPosition, true);
				if (!checked) {
					checked = true;
					if (checkedChangeListener != null) {
						checkedChangeListener.onCheckedChanged(this, checked);
					}
				}
				break;
			} else if (animPosition >= offPosition) {
				animPosition = offPosition;
				postPosition(animPosition, true);
				if (checked) {
					checked = false;
					if (checkedChangeListener != null) {
						checkedChangeListener.onCheckedChanged(this, checked);
					}
				}
				break;
			}
			postPosition(animPosition, true);
			frameCount++;
		}
		animating = false;
	}

	/**
	 * Jumps straight to targetPosition; checked changes only when the target is exactly one of the
	 * ends, so mid-drag positions leave it as it was.
	 */
	private void applyTargetPosition() {
		updatePosition(targetPosition);
		if (targetPosition == onPosition) {
			if (!checked) {
				checked = true;
				if (checkedChangeListener != null) {
					checkedChangeListener.onCheckedChanged(this, checked);
				}
			}
		} else if (targetPosition == offPosition) {
			if (checked) {
				checked = false;
				if (checkedChangeListener != null) {
					checkedChangeListener.onCheckedChanged(this, checked);
				}
			}
		}
	}

	@Override
	public boolean isChecked() {
		return checked;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Draws into an offscreen layer so that the SRC_IN step below combines only with pixels
		// drawn in this layer; rect reaches 20 px past each side.
		canvas.saveLayerAlpha(rect, alpha, Canvas.MATRIX_SAVE_FLAG | Canvas.CLIP_SAVE_FLAG | Canvas.HAS_ALPHA_LAYER_SAVE_FLAG | Canvas.FULL_COLOR_LAYER_SAVE_FLAG | Canvas.CLIP_TO_LAYER_SAVE_FLAG);
		canvas.drawBitmap(backgroundBitmap, 0, topOffset, paint);
		// SRC_IN keeps the mask only where the background already has pixels; the mode is cleared
		// before the frame and the thumb are drawn on top.
		paint.setXfermode(xfermode);
		canvas.drawBitmap(maskBitmap, thumbOffsetX, topOffset, paint);
		paint.setXfermode(null);
		canvas.drawBitmap(frameBitmap, 0, topOffset, paint);
		canvas.drawBitmap(currentThumbBitmap, thumbOffsetX, topOffset + 0.4f, paint);
		canvas.restore();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Ignores the measure specs; the size comes from the background bitmap, with topOffset
		// added above and below.
		setMeasuredDimension((int) (bitmapWidth), (int) (bitmapHeight + topOffset * 2));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Touches that arrive while animating are ignored, but they are still consumed because the
		// method returns true.
		if (!animating) {
			float change;
			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					dragging = false;
					touchDownX = event.getX();
					currentThumbBitmap = thumbPressedBitmap;
					// A drag starts from the end matching the current checked state.
					if (checked) {
						targetPosition = onPosition;
					} else {
						targetPosition = offPosition;
					}
					position = targetPosition;
					break;

				case MotionEvent.ACTION_MOVE:
					change = event.getX() - touchDownX;
					// Moves under 5 px do not advance touchDownX, so slow motion accumulates until
					// it passes the threshold.
					if (Math.abs(change) < 5) {
						// detect hand tremble
						break;
					}
					dragging = true;
					touchDownX = event.getX();
					targetPosition = targetPosition + change;
					// Clamps the target to the track, e.g. to 20..80 for a 100 px background with
					// a 40 px thumb.
					if (targetPosition < onPosition) {
						targetPosition = onPosition;
					}
					if (targetPosition > offPosition) {
						targetPosition = offPosition;
					}
					applyTargetPosition();
					break;

				// Handles up, cancel and every other action.
				default:
					if (dragging) {
						currentThumbBitmap = thumbNormalBitmap;
						// Snaps to the nearer end: for ends 20 and 80 the midpoint is 50, and any
						// target below it becomes checked.
						if (targetPosition < offPosition + (onPosition - offPosition) / 2) {
							targetPosition = onPosition;
						} else {
							targetPosition = offPosition;
						}
						animateToTarget();
					} else {
						// A tap without a drag toggles the state with animation.
						boolean newCheckState = !checked;
						setChecked(newCheckState, true);
					}
					break;
			}
		}
		return true;
	}

	@Override
	public boolean performClick() {
		// Toggles without animation.
		setChecked(!checked);
		return true;
	}

	@Override
	public void setChecked(boolean checked) {
		setChecked(checked, false);
	}

	/**
	 * Picks the end that matches checked; animate chooses between stepping there and jumping
	 * there.
	 */
	public void setChecked(boolean checked, boolean animate) {
		if (checked) {
			targetPosition = onPosition;
		} else {
			targetPosition = offPosition;
		}
		if (animate) {
			animateToTarget();
		} else {
			applyTargetPosition();
		}
	}

	// 初始化底层背景和滑动块
	public void setImageResource(int maskImageResourceId, int frameImageResourceId, int backgroundImageResourceId, int thumbImageResourceId, int thumbPressedImageResourceId) {
		// The background sets the view size, and the pressed thumb's width sets the track ends.
		maskBitmap = BitmapFactory.decodeResource(this.context.getResources(), maskImageResourceId);
		frameBitmap = BitmapFactory.decodeResource(this.context.getResources(), frameImageResourceId);
		backgroundBitmap = BitmapFactory.decodeResource(this.context.getResources(), backgroundImageResourceId);
		thumbNormalBitmap = BitmapFactory.decodeResource(this.context.getResources(), thumbImageResourceId);
		thumbPressedBitmap = BitmapFactory.decodeResource(this.context.getResources(), thumbPressedImageResourceId);

		bitmapWidth = backgroundBitmap.getWidth();
		bitmapHeight = backgroundBitmap.getHeight();
		// Every bitmap in onDraw is shifted down by topOffset, and onMeasure pads the height by it
		// on both sides.
		topOffset = (int) (0 * getResources().getDisplayMetrics().density + 0.5f);
		rect = new RectF(-20, topOffset, bitmapWidth + 20, bitmapHeight + topOffset);
		xfermode = new PorterDuffXfermode(android.graphics.PorterDuff.Mode.SRC_IN);

		currentThumbBitmap = thumbNormalBitmap;
		thumbWidth = thumbPressedBitmap.getWidth();
		// The track ends are thumb centres: thumbWidth 40 and width 100 give onPosition 20 and
		// offPosition 80.
		onPosition = thumbWidth / 2;
		offPosition = bitmapWidth - thumbWidth / 2;
		if (checked) {
			targetPosition = onPosition;
		} else {
			targetPosition = offPosition;
		}
		// Sets the thumb offset directly rather than through the handler, so the first draw
		// already shows the right end.
		thumbOffsetX = toThumbOffset(targetPosition);
	}

	@Override
	public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
		// The stored listener is called only from this class's own checked changes.
		checkedChangeListener = listener;
	}

	@Override
	public void toggle() {
		setChecked(!checked);
	}
}
