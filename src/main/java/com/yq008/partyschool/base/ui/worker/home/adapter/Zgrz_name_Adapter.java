/*
 * Displays a grid of images from ImageItem entries, where an item whose path is null acts as an
 * add button. When isaddData is true, each constructor seeds the list with one empty ImageItem to
 * serve as that button. Binding sizes the cell if setImageSize was called, then applies the
 * optional scale type, name label and circle cropping. It registers a click listener on the add
 * cell and a long-click listener on image cells, so callers tell the two apart by which listener
 * fires.
 */
package com.yq008.partyschool.base.ui.worker.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.applib.AppFragment;
import com.yq008.basepro.applib.R;
import com.yq008.basepro.applib.imagepicker.bean.ImageItem;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.basepro.util.image.ImageLoader;

import java.util.ArrayList;

public class Zgrz_name_Adapter extends RecyclerAdapter<ImageItem> {
    private boolean isAdded = true;

    ArrayList<ImageItem> selImageList;
    private final int IMAGE_ITEM_ADD = -1;


    private ImageView.ScaleType scaleType;
    private int addIconImage;
    private boolean showtext = false;

    /**
     * Only one of fragment and activity is set, depending on which constructor ran.
     */
    private AppFragment fragment;
    private AppActivity activity;
    private int width;
    private int height;
    boolean isCrop;
    private boolean showcircle=false;
    boolean isShowDeleteButton;
    private boolean isaddData =true;

    public void setShowcircle(boolean showcircle) {
        this.showcircle = showcircle;
    }

    public void setShowText(boolean showtext) {
        this.showtext = showtext;
    }

    public  Zgrz_name_Adapter(AppFragment fragment,boolean isaddData){
        super(R.layout.image_picker_item_result);
        selImageList = new ArrayList<>();
        this.isaddData =isaddData;
        this.fragment = fragment;
        if (isaddData) {
            // The empty item's null path is what marks it as the add button in convert.
            addData(new ImageItem());//加号图片
        }
        notifyDataSetChanged();
    }
    public Zgrz_name_Adapter(AppActivity activity,boolean isaddData){
        super(R.layout.image_picker_item_result);
        selImageList = new ArrayList<>();
        this.isaddData =isaddData;

        this.activity = activity;
        if (isaddData) {
            addData(new ImageItem());//加号图片
        }
        notifyDataSetChanged();
    }


    @Override
    protected void convert(RecyclerViewHolder holder, ImageItem item) {
        // width stays 0 until setImageSize is called, so the cell keeps its layout size. height is
        // applied only together with a non-zero width.
        if (width != 0) {
            ViewGroup.LayoutParams params = holder.getConvertView().getLayoutParams();
           params.width = width;
            params.height = height;

        }
        holder.getLayoutPosition();

        ImageView iv_img = holder.getView(R.id.iv_img);
        // A null scaleType leaves the layout's own scale type in place.
        if (scaleType != null) iv_img.setScaleType(scaleType);

        TextView name = holder.getView(R.id.name);
        if (showtext) {
            name.setVisibility(View.VISIBLE);
            name.setText(item.name);
        } else {
            name.setVisibility(View.GONE);
        }

        //显示图片的配置
            if(item.path == null) {
                // An addIconImage of 0 means none was set, so the default add icon is used.
                iv_img.setImageResource(addIconImage == 0 ? R.mipmap.default_add_icon : addIconImage);
            }else {
                String imagePath = item.path;
                if (showcircle)
                    ImageLoader.showCircleImage(iv_img, imagePath);
                else
                    ImageLoader.showImage(iv_img, imagePath);
            }

        if(item.path==null) {
            holder.addOnClickListener(R.id.layout);
        }else {
            holder.addOnLongClickListener(R.id.layout);
        }
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void setAddIconImage(int addIconImage) {
        this.addIconImage = addIconImage;
    }

    /**
     * 设置图片显示区域大小
     */
    public void setImageSize(int width, int height) {
        // Sizes are scaled through AutoUtils before they are stored, and they take effect only on
        // rows bound afterwards.
        this.width = AutoUtils.getWidthSize(width);
        this.height = AutoUtils.getWidthSize(height);
    }


}
