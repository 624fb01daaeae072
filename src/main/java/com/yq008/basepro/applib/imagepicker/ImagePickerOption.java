/*
 * Chainable options for an ImagePicker: most setters store a value and return this, and build
 * hands back the picker given to the public constructor. Sizes are scaled with
 * AutoUtils.getWidthSize, both as defaults and in the setters. The Parcelable part writes the
 * option fields in a fixed order and the parcel constructor reads them back in that same order.
 * The picker itself is not written, so a rebuilt instance has no picker.
 */
package com.yq008.basepro.applib.imagepicker;

import android.os.Parcel;
import android.os.Parcelable;

import com.yq008.basepro.applib.imagepicker.view.CropImageView;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;

public class ImagePickerOption implements Parcelable {

    /**
     * Returned by build; it is never parcelled, so an instance created from a Parcel holds null
     * here.
     */
    private ImagePicker imagePicker;
    public boolean isMultiMode = false;
    public int selectLimit = 9;
    public boolean isCrop = false;
    public boolean isShowCamera = true;
    public boolean isShowDeleteButton = true;
    public boolean isSaveRectangle = false;
    /**
     * All four size defaults pass 500 through getWidthSize, and the heights use the width helper
     * as well.
     */
    public int outPutX = AutoUtils.getWidthSize(500);
    public int outPutY = AutoUtils.getWidthSize(500);
    public int focusWidth = AutoUtils.getWidthSize(500);
    public int focusHeight = AutoUtils.getWidthSize(500);
    public int requestCode = -1000;
    public CropImageView.Style style = CropImageView.Style.RECTANGLE;

    /**
     * Must read exactly the order writeToParcel writes; adding or moving a field means changing
     * both methods together or every later value shifts.
     */
    protected ImagePickerOption(Parcel in) {
        isMultiMode = in.readByte() != 0;
        selectLimit = in.readInt();
        isCrop = in.readByte() != 0;
        isShowCamera = in.readByte() != 0;
        isShowDeleteButton = in.readByte() != 0;
        isSaveRectangle = in.readByte() != 0;
        outPutX = in.readInt();
        outPutY = in.readInt();
        focusWidth = in.readInt();
        focusHeight = in.readInt();
        requestCode = in.readInt();
        int tmpStyle = in.readInt();
        // -1 marks a null style; otherwise the ordinal indexes Style.values(), so both sides rely
        // on the same enum order.
        style = tmpStyle == -1 ? null : CropImageView.Style.values()[tmpStyle];
    }

    public ImagePickerOption(ImagePicker imagePicker) {
        this.imagePicker = imagePicker;
    }

    /**
     * 设置是否多选（单选/多选）
     *
     * @return
     */
    public ImagePickerOption setMultiMode(boolean isMultiMode) {
        this.isMultiMode = isMultiMode;
        return this;
    }

    /**
     * 设置是否展示图片删除按钮
     *
     * @param isShowDeleteButton
     */
    public void setShowDeleteButton(boolean isShowDeleteButton) {
        this.isShowDeleteButton = isShowDeleteButton;
    }

    /**
     * 设置选择的图片的数量限制
     *
     * @param selectLimit
     * @return
     */
    public ImagePickerOption setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
        return this;
    }

    /**
     * 设置是否需要裁剪
     *
     * @param isCrop
     */
    public ImagePickerOption setCrop(boolean isCrop) {
        this.isCrop = isCrop;
        return this;
    }

    /**
     * 设置请求码
     *
     * @param requestCode
     * @return
     */
    public ImagePickerOption setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /**
     * 是否显示拍照按钮
     *
     * @param showCamera
     */
    public ImagePickerOption setShowCamera(boolean showCamera) {
        isShowCamera = showCamera;
        return this;
    }

    /**
     * 是否保存图片到裁剪角到文件
     *
     * @param isSaveRectangle
     */
    public ImagePickerOption setSaveRectangle(boolean isSaveRectangle) {
        this.isSaveRectangle = isSaveRectangle;
        return this;
    }

    /**
     * 裁剪后的图片输出大小
     *
     * @param outPutX
     */
    public ImagePickerOption setOutPutX(int outPutX) {
        // Stores the scaled size, not the raw argument; for example, the field holds
        // getWidthSize(300) after setOutPutX(300).
        this.outPutX = AutoUtils.getWidthSize(outPutX);
        return this;
    }

    /**
     * 裁剪后的图片输出大小
     *
     * @param outPutY
     */
    public ImagePickerOption setOutPutY(int outPutY) {
        this.outPutY = AutoUtils.getWidthSize(outPutY);
        return this;
    }

    /**
     * 提供裁剪的可视宽度, 单位: pix
     *
     * @param focusWidth
     */
    public ImagePickerOption setFocusWidth(int focusWidth) {
        this.focusWidth = AutoUtils.getWidthSize(focusWidth);
        return this;
    }

    /**
     * 提供裁剪的可视高度, 单位: pix
     *
     * @param focusHeight
     */
    public ImagePickerOption setFocusHeight(int focusHeight) {
        // Height is scaled with the width helper too, matching setOutPutY and the defaults.
        this.focusHeight = AutoUtils.getWidthSize(focusHeight);
        return this;
    }

    /**
     * 裁剪的样式
     *
     * @param style
     */
    public ImagePickerOption setStyle(CropImageView.Style style) {
        this.style = style;
        return this;
    }

    /**
     * 最终调用完成
     *
     * @return
     */
    public ImagePicker build() {
        // Returns the picker passed to the public constructor, or null on an instance made from a
        // Parcel.
        return imagePicker;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean goes out as one byte, 1 or 0, and the parcel constructor treats any nonzero
        // byte as true.
        dest.writeByte((byte) (isMultiMode ? 1 : 0));
        dest.writeInt(selectLimit);
        dest.writeByte((byte) (isCrop ? 1 : 0));
        dest.writeByte((byte) (isShowCamera ? 1 : 0));
        dest.writeByte((byte) (isShowDeleteButton ? 1 : 0));
        dest.writeByte((byte) (isSaveRectangle ? 1 : 0));
        dest.writeInt(outPutX);
        dest.writeInt(outPutY);
        dest.writeInt(focusWidth);
        dest.writeInt(focusHeight);
        dest.writeInt(requestCode);
        // -1 encodes a null style, since a null has no ordinal.
        dest.writeInt(style == null ? -1 : style.ordinal());
    }

    /**
     * Lets Android rebuild instances through the protected Parcel constructor; newArray only
     * allocates an empty typed array.
     */
    public static final Creator<ImagePickerOption> CREATOR = new Creator<ImagePickerOption>() {
        @Override
        public ImagePickerOption createFromParcel(Parcel in) {
            return new ImagePickerOption(in);
        }

        @Override
        public ImagePickerOption[] newArray(int size) {
            return new ImagePickerOption[size];
        }
    };
}
