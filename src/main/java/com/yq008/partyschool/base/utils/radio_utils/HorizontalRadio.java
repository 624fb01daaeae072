/*
 * A horizontal scroll row that shows a quarter of the screen width per item, so more than four
 * items scroll. init builds one inner LinearLayout and the shared size params. setData then fills
 * that layout with one inflated item per HorizontalBean, each with image, title and an optional
 * count badge. Clicks are passed to the RadioBack set through setRadioBack, together with the
 * item's index in the list.
 */
package com.yq008.partyschool.base.utils.radio_utils;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 水平滑动布局
 */

public class HorizontalRadio extends HorizontalScrollView {

    public int textsize = AutoUtils.getWidthSize(18);
    private int padding = 50;
    private LinearLayout linearLayout;
    private Context context;
    private LinearLayout.LayoutParams layoutParams;
    private RelativeLayout.LayoutParams imgparams;
    /**
     * Screen width in pixels, read once in init.
     */
    private float withd;
    /**
     * Width of one item, the screen width divided by hormix; on a 1080 px screen this is 270 px.
     */
    float itemlayoutw;
    int imgsize;
    /**
     * Number of items that fit on screen at once; items beyond this are reached by scrolling.
     */
    private int hormix = 4;

    /**
     * Internal copy of the last list given to setData, replaced on each call.
     */
    private List<HorizontalBean> data= new ArrayList<>();


    public HorizontalRadio(Context context) {
        super(context);
        this.context = context;
        init();

    }

    public HorizontalRadio(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public HorizontalRadio(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private RadioBack radioBack;

    public void setRadioBack(RadioBack radioBack) {
        this.radioBack = radioBack;
    }

    private void init() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        withd = dm.widthPixels;
        itemlayoutw=withd / hormix;
        linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        layoutParams = new LinearLayout.LayoutParams((int) itemlayoutw, LinearLayout.LayoutParams.WRAP_CONTENT);

        //图片
        imgsize=(int)(itemlayoutw-AutoUtils.getWidthSize(padding * 2));
        imgparams=new RelativeLayout.LayoutParams(imgsize,imgsize);
        imgparams.addRule(RelativeLayout.CENTER_HORIZONTAL);



        // The inner layout is the scroll view's only child, as HorizontalScrollView requires.
        addView(linearLayout);
    }

    ;

    /**
     * data must not be null, since addAll is called on it; old items are removed before the new
     * ones are added.
     */
    public void setData(List<HorizontalBean> data) {

        linearLayout.removeAllViews();
        this.data.clear();
        this.data.addAll(data);
        // An empty list leaves the row empty, since nothing is added at all.
        if (!this.data.isEmpty()) {
            for (int n = 0; n < this.data.size(); n++) {
                // The loop index becomes the position reported on click.
                linearLayout.addView(addView(this.data.get(n), n));
            }
        }
    }

    /**
     * 设置滚动布局
     *
     * @param horizontalBean 传入数据选择资源图片
     */
    private View addView(HorizontalBean horizontalBean, int postion) {
        View itemlinear = LayoutInflater.from(context).inflate(R.layout.item_horizontal, null);

        // Every item shares the same params object, so a change to it affects all items at once.
        itemlinear.setLayoutParams(layoutParams);

        ImageView imageView=(ImageView)itemlinear.findViewById(R.id.image);
        imageView.setLayoutParams(imgparams);
        imageView.setImageResource(horizontalBean.SelectedrousceId);

        TextView num=(TextView)itemlinear.findViewById(R.id.umber);

        // Null, empty and "0" all hide the badge; any other value must parse as an integer.
        if(horizontalBean.num==null){
            num.setVisibility(GONE);
        }else if(horizontalBean.num.equals("")){
            num.setVisibility(GONE);
        }else if(horizontalBean.num.equals("0")){
            num.setVisibility(GONE);
        }else {
            num.setVisibility(VISIBLE);
            // A count of 150 shows "99+", while 42 shows "42".
            if(Integer.parseInt(horizontalBean.num)>99){
                num.setText("99+");
            }else{
                num.setText(horizontalBean.num);
            }
        }

        TextView textView=(TextView)itemlinear.findViewById(R.id.title);
        textView.setText(horizontalBean.title);

        itemlinear.setOnClickListener(new RadioClick(horizontalBean, postion));
        return itemlinear;
    }

    /**
     * 点击事件
     */
    private class RadioClick implements OnClickListener {
        private HorizontalBean horizontalBean;
        private int postion;

        public RadioClick(HorizontalBean horizontalBean, int postion) {
            this.horizontalBean = horizontalBean;
            this.postion = postion;
        }

        /**
         * Clicks before setRadioBack is called, or after it is set to null, are ignored.
         */
        @Override
        public void onClick(View v) {
            if (radioBack != null) {
                radioBack.RadioSelectedBack(horizontalBean, postion);
            }

        }
    }

    public interface RadioBack {
        void RadioSelectedBack(HorizontalBean horizontalBean, int postion);
    }

}
