/*
 * A RadioGroup that rebuilds its buttons from a list of beans, one button per bean, laid out side
 * by side in equal widths. setList clears the group first in every case, so the group always
 * mirrors the latest list. Each button is built by addbutton using the context saved in the
 * constructors.
 */
package com.yq008.partyschool.base.utils.dynamicradio;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.yq008.basepro.util.autolayout.utils.AutoUtils;

import java.util.List;

public class DynamicRadio extends RadioGroup {
	private List<DynamicRadioBean> data;

	private Context context;

	public DynamicRadio(Context context) {
		super(context);
		this.context = context;
	}

	public DynamicRadio(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	/**
	 * A null or empty list leaves the group with no buttons; orientation is only set when there is
	 * something to show.
	 */
	public void setList(List<DynamicRadioBean> data) {
		this.data = data;
		if (data == null) {
			this.removeAllViews();
		} else if (data.size() <= 0) {
			this.removeAllViews();
		} else {
			this .removeAllViews();
			this.setOrientation(HORIZONTAL);
			for (int n = 0; n < data.size(); n++) {
				addView(addbutton(data.get(n)));
			}
		}
	}

	public RadioButton addbutton(DynamicRadioBean bean) {
		RadioButton radioButton = new RadioButton(context);
		radioButton.setGravity(Gravity.CENTER);
		// Zero width with weight 1 splits the row evenly, so three beans each get a third of the
		// width.
		RadioGroup.LayoutParams imgvwDimens = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.WRAP_CONTENT, 1);
		radioButton.setLayoutParams(imgvwDimens);
		radioButton.setPadding(0, AutoUtils.getWidthSizeBigger(25),0, AutoUtils.getWidthSizeBigger(25));
		// A BitmapDrawable with no bitmap draws nothing, so the round radio indicator disappears
		// and only text and background remain.
		radioButton.setButtonDrawable (new BitmapDrawable((Bitmap)null));

		radioButton.setTextSize(AutoUtils.getWidthSizeBigger(13));
		radioButton.setTextColor(bean.TextColor);
		radioButton.setBackgroundResource(bean.Background);
		radioButton.setText(bean.str);
		return radioButton;
	}

}
