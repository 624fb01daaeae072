/*
 * Shows a list of strings as a dropdown popup under an anchor view and dims the activity window
 * while it is open. A caller gets the shared instance from getInstance and then calls
 * setPopupWindow. That call inflates top_popup, builds the RecyclerView with a PopupAdapter, sizes
 * the list box by type, and sets the animation, background and touch handling. show, setDatas and
 * getItem depend on that setup. Item taps go to the listener passed in, and a release outside the
 * list box closes the popup.
 */
package com.yq008.partyschool.base.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.view.adapter.PopupAdapter;

import java.util.ArrayList;

public class TopMiddlePopup extends PopupWindow {

	private View myMenuView;
	private RecyclerView myLv;
	private Context myContext;
	private PopupAdapter adapter;

	private int myWidth;
	private int myHeight;
	private ArrayList<String> myItems;
	private boolean myIsDirty = true;

	private int myType; // 2:居右
	private LinearLayout popupLL;
	private LayoutInflater inflater = null;
	private Activity act;
	private OnItemClickListener myOnItemClickListener;

	/**
	 * Created on the first getInstance call; later calls return it and ignore their context
	 * argument.
	 */
	private static TopMiddlePopup mTopMiddlePopup;

	public TopMiddlePopup(Context context) {
	}

	public static TopMiddlePopup getInstance(Context context) {
		if (mTopMiddlePopup == null)
			mTopMiddlePopup = new TopMiddlePopup(context);

		return mTopMiddlePopup;
	}

	// 设置窗口的相关属性
	@SuppressWarnings("deprecation")
	public void setPopupWindow(final Activity act, int width, int height, ArrayList<String> items,
			OnItemClickListener onItemClickListener, int type) {

		// Must run before show, setDatas or getItem. When called on the shared instance, setPopup
		// later replaces this drawable with its translucent ColorDrawable.
		mTopMiddlePopup.setBackgroundDrawable(ContextCompat.getDrawable(act, R.drawable.bg_black_soild_corner));

		inflater = (LayoutInflater) act.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		this.myMenuView = inflater.inflate(R.layout.top_popup, null);
		// The application context is used only for the list's layout manager; the activity itself
		// is kept in act so backgroundAlpha can change its window.
		this.myContext = act.getApplication();
		this.act = act;
		myOnItemClickListener = onItemClickListener;
		myType = type;
		myItems = items;

		myWidth = width;
		myHeight = height;
		// initWidget reads myItems, myType, myWidth and myHeight, so these must be assigned before
		// it runs.
		initWidget();

		setPopup();

	}

	public void setDatas(ArrayList<String> items) {
		myItems = items;
		// adapter is created in initWidget, so without an earlier setPopupWindow call this throws
		// a NullPointerException.
		adapter.setNewData(items);
	}

	private void initWidget() {
		// 选项列表布局
		myLv = (RecyclerView) myMenuView.findViewById(R.id.popup_lv);
		popupLL = (LinearLayout) myMenuView.findViewById(R.id.popup_layout);
		LinearLayoutManager manager = new LinearLayoutManager(this.myContext, LinearLayoutManager.VERTICAL, false);
		myLv.setLayoutManager(manager);
		adapter = new PopupAdapter();
		adapter.setNewData(myItems);
		myLv.setAdapter(adapter);
		adapter.setOnItemClickListener(myOnItemClickListener);

		// 调整弹框位置
		if (myType == 2) {
			// The cast requires popup_layout's parent in top_popup to be a RelativeLayout, or it
			// throws ClassCastException.
			RelativeLayout.LayoutParams lpPopup = (RelativeLayout.LayoutParams) popupLL.getLayoutParams();
			// The list box takes the rightmost quarter: width 1080 gives a 270-pixel box with an
			// 810-pixel left margin. myHeight is not applied in this branch.
			lpPopup.width = (int) (myWidth * 1.0 / 4);
			lpPopup.setMargins((int) (myWidth * 3.0 / 4), 0, 0, 0);
			popupLL.setLayoutParams(lpPopup);
		} else {
			RelativeLayout.LayoutParams lpPopup = (RelativeLayout.LayoutParams) popupLL.getLayoutParams();
			lpPopup.width = myWidth;
			lpPopup.height = myHeight;
			lpPopup.setMargins(0, 0, 0, 0);
			popupLL.setLayoutParams(lpPopup);
		}

		// 恢复背景色
		this.setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss() {
				backgroundAlpha(1f);
			}
		});

	}

	private void setPopup() {
		this.setContentView(myMenuView);
		// The window wraps its content, so its visible size follows the popupLL params set in
		// initWidget.
		this.setWidth(RelativeLayout.LayoutParams.WRAP_CONTENT);
		this.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
		this.setFocusable(true);

		// Values outside 1 to 5 leave the default animation style.
		if (myType == 1) {
			this.setAnimationStyle(R.style.AnimTopLeft);
		} else if (myType == 2) {
			this.setAnimationStyle(R.style.AnimTopRight);
		} else if (myType == 3) {
			this.setAnimationStyle(R.style.AnimTopMiddle);
		} else if (myType == 4) {
			this.setAnimationStyle(R.style.AnimTop);
		} else if (myType == 5) {
			this.setAnimationStyle(R.style.AnimTopIn);
		}
		ColorDrawable dw = new ColorDrawable(0x33000000);
		this.setBackgroundDrawable(dw);
		// 点击列表区域以外时关闭菜单
		myMenuView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Closes only on ACTION_UP, and only when the release lands below the list's
				// bottom edge or past its left or right edge. A release above its top edge does
				// not close it.
				int height = popupLL.getBottom();
				int left = popupLL.getLeft();
				int right = popupLL.getRight();
				System.out.println("--popupLL.getBottom()--:" + popupLL.getBottom());

				int y = (int) event.getY();
				int x = (int) event.getX();

				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (y > height || x < left || x > right) {
						System.out.println("---点击位置在列表下方--");
						dismiss();
					}
				}
				// Returning true consumes every touch event on the root view.
				return true;
			}
		});

	}

	/** 先显示在下面 */
	public void show(View view) {
		// Dims first; the dismiss listener set in initWidget restores alpha 1.
		backgroundAlpha(0.5f);
		this.showAsDropDown(view);
	}

	public String getItem(int position) {
		// An out-of-range position throws IndexOutOfBoundsException.
		return myItems.get(position);
	}

	/**
	 * 设置添加屏幕的背景透明度
	 * @param bgAlpha
	 */
	public void backgroundAlpha(float bgAlpha) {
		// alpha runs from 0 (transparent) to 1 (opaque) for the whole activity window.
		// FLAG_DIM_BEHIND is added on each call and not cleared here.
		WindowManager.LayoutParams lp = act.getWindow().getAttributes();
		lp.alpha = bgAlpha; //0.0-1.0
		act.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		act.getWindow().setAttributes(lp);
	}

}
