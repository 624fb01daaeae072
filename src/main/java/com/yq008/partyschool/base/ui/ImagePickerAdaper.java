/*
 * Adapter for an image grid that either picks images or only displays them. In pick mode
 * (isaddData) the list ends with a blank item drawn as an "add" tile. Tapping that tile opens
 * ImagePicker for the remaining slots, and tapping an image opens the picker's preview. Both
 * picker callbacks update selImageList and rebuild the rows through setImages. In display mode,
 * taps open ImagePagerActivity over all item paths. The constructors set only one host, activity
 * or fragment, and picker calls use whichever is non-null.
 */
package com.yq008.partyschool.base.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.applib.AppFragment;
import com.yq008.basepro.applib.R;
import com.yq008.basepro.applib.imagepicker.ImagePicker;
import com.yq008.basepro.applib.imagepicker.ImagePickerOption;
import com.yq008.basepro.applib.imagepicker.bean.ImageItem;
import com.yq008.basepro.applib.imagepicker.listener.ImagePickerCallBack;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.basepro.util.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ImagePickerAdaper extends RecyclerAdapter<ImageItem> {

    private AppActivity activity;
    private AppFragment fragment;
    private int maxImgCount;//允许选择图片最大数
    private   boolean isaddData = true;// 是否显示添加图片条目
    private String domian = "";
    private int requestCode = 1000;
    private int width;
    private int height;
    private ImageView.ScaleType scaleType;
    boolean isCrop;//多选图片或者裁剪单张图片
    boolean isShowDeleteButton;
    /**
     * True while the trailing add tile exists; setImages clears it once the list reaches
     * maxImgCount, so convert then binds the last row as a real image.
     */
    private boolean isAdded = true;
    /**
     * Sentinel click position marking the add tile; real positions are zero or greater.
     */
    private final int IMAGE_ITEM_ADD = -1;
    private int addIconImage;
    private boolean showtext = false; // 是否显示图片说明
    /**
     * Accumulated picker results; preview starts from this list, and setImages rebuilds the rows
     * from it.
     */
    ArrayList<ImageItem> selImageList = new ArrayList<>(); // 当前选中图片

    private boolean showcircle = false;

    public void setShowcircle(boolean showcircle) {
        this.showcircle = showcircle;
    }

    public ImagePickerAdaper(AppActivity activity ,int maxImgCount,boolean isaddData) {
        // These shorter constructors pass requestCode 0.
        this(0,activity, maxImgCount, isaddData);
    }

    public ImagePickerAdaper(AppFragment fragment,int maxImgCount,boolean isaddData) {
        this(0,fragment, maxImgCount,isaddData);
    }


    /**
     * @param maxImgCount 最多能添加的条目数
     * @param isaddData   是否添加+图片条目显示
     */
    public ImagePickerAdaper(int requestCode, AppActivity activity, int maxImgCount, boolean isaddData) {
        super(R.layout.image_picker_item_result);
        this.isaddData = isaddData;
        this.activity = activity;
        this.requestCode = requestCode;
        this.maxImgCount = maxImgCount;
        if(isaddData == true){
            // This blank item is the placeholder that convert binds at the last position as the
            // add tile.
            addData(new ImageItem());
        }
        notifyDataSetChanged();
    }

    /**
     * @param maxImgCount 最多能添加的条目数
     * @param isaddData   是否添加+图片条目显示
     */
    public ImagePickerAdaper(int requestCode, AppFragment fragment, int maxImgCount, boolean isaddData) {
        super(R.layout.image_picker_item_result);
        this.isaddData = isaddData;
        this.fragment = fragment;
        this.requestCode = requestCode;
        this.maxImgCount = maxImgCount;
        if(isaddData == true){
            addData(new ImageItem());
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(RecyclerViewHolder holder, final ImageItem item) {

        // A fixed row size is applied only after setImageSize has been called.
        if (width != 0) {
            ViewGroup.LayoutParams params = holder.getConvertView().getLayoutParams();
            params.width = width;
            params.height = height;
        }


        final int position = holder.getLayoutPosition();
        ImageView iv_img = holder.getView(R.id.iv_img);

        if (scaleType != null) {
            iv_img.setScaleType(scaleType);
        }

        TextView name = holder.getView(R.id.name);

        if (showtext) {
            name.setVisibility(View.VISIBLE);
            name.setText(item.name);
        } else {
            name.setVisibility(View.GONE);
        }


        final int clickPosition;
        // The last row is the add tile only while isAdded and isaddData both hold. With
        // maxImgCount 3, two images give three rows and row 2 is the tile; three images give no
        // tile and row 2 shows an image.
        if (isAdded && isaddData && position == getItemCount() - 1) {
            iv_img.setImageResource(addIconImage == 0 ? R.mipmap.default_add_icon : addIconImage);
            clickPosition = IMAGE_ITEM_ADD;
        } else {
            clickPosition = position;
            String imagePath = item.path;
            if (showcircle) {
                ImageLoader.showCircleImage(iv_img, imagePath);
            } else {
                ImageLoader.showImage(iv_img, imagePath);
            }
        }


        iv_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isaddData) {
                    if (clickPosition == IMAGE_ITEM_ADD) {
                        startSelect();
                    } else {
                        startPreview(clickPosition);
                    }
                }else {
                    // Display mode opens the pager over every item's path at the tapped position,
                    // sized from the tapped view's measured size; a fragment host's activity is
                    // cast to AppActivity.
                    ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(v.getMeasuredWidth(), v.getMeasuredHeight());
                    List<String> photoUrls = new ArrayList<>();
                    for (ImageItem imageString : mData) {
                        photoUrls.add(imageString.path);
                    }
                    ImagePagerActivity.startImagePagerActivity(activity != null ? activity : (AppActivity) fragment.getActivity(), photoUrls, position, imageSize);
                }
            }
        });
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    private void startSelect() {
        ImagePickerOption pickerOption = null;

        if (activity != null) {
            pickerOption = ImagePicker.with(activity);
        } else {
            pickerOption = ImagePicker.with(fragment);
        }
        // The limit counts the remaining slots, with +1 because getItemCount includes the add
        // tile: max 9 with 3 images plus the tile gives 9-4+1 = 6. Crop mode turns multi-select
        // off and crops a single image.
        pickerOption.setSelectLimit(maxImgCount - getItemCount() + 1)
                .setMultiMode(!isCrop)
                .setFocusHeight(1080)
                .setFocusWidth(1080)
                .setCrop(isCrop)
                .setRequestCode(requestCode)
                .build()
                .startSelect()
                .setCallBack(new ImagePickerCallBack() {
                    @Override
                    public void onSuccess(int requestCode, ArrayList<ImageItem> imageItems) {
                        // New picks are appended to the earlier selection, and the whole list is
                        // shown again.
                        selImageList.addAll(imageItems);
                        setImages(selImageList);
                    }
                });
    }

    private void startPreview(int clickPosition) {

        ImagePickerOption pickerOption = null;
        if (activity != null) {
            pickerOption = ImagePicker.with(activity);
        } else {
            pickerOption = ImagePicker.with(fragment);
        }
        // With the default 1000 the preview code is -1001, and with 0 it is -1; either way it
        // differs from the non-negative select code.
        pickerOption.setRequestCode((requestCode + 1) * -1)// 预览的requestCode可任意 这里和开启页面一个区别 为了清楚 我用了-号
                .build()
                .startPreview(clickPosition, (ArrayList) getSelectImages())
                .setCallBack(new ImagePickerCallBack() {
                    @Override
                    public void onSuccess(int requestCode, ArrayList<ImageItem> imageItems) {
                        // Preview hands back the full resulting list, for example after deletions,
                        // so the selection is replaced rather than appended.
                        selImageList.clear();
                        selImageList.addAll(imageItems);
                        setImages(selImageList);

                    }
                });

    }

    /**
     * Returns the internal list itself, so changes made by callers change the adapter's selection.
     */
    public List<ImageItem> getSelectImages() {
        return selImageList;
    }

    public void setSelectImages(List<ImageItem> data) {
        // Adds data to the kept selection, then shows data itself through setImages.
        selImageList.addAll(data);
        setImages(data);
    }

    public void setImages(List<ImageItem> data) {
        // Copying detaches mData from the caller's list, so appending the placeholder below does
        // not add a blank item to selImageList.
        mData = new ArrayList<>(data);
        if(isaddData == true){
            // The add tile is appended only while there are fewer rows than maxImgCount.
            if (getItemCount() < maxImgCount) {
                addData(new ImageItem());
                isAdded = true;
            } else {
                isAdded = false;
            }
        }

        notifyDataSetChanged();
    }

    public void setAddIconImage(int addIconImage) {
        this.addIconImage = addIconImage;
    }

    public void setShowText(boolean showtext) {
        this.showtext = showtext;
    }

    public void setCrop(boolean crop) {
        isCrop = crop;
    }

    public void setImageSize(int width, int height) {
        this.width = AutoUtils.getWidthSize(width);
        // Height is also scaled with getWidthSize, so both dimensions follow the width ratio.
        this.height = AutoUtils.getWidthSize(height);
    }
}
