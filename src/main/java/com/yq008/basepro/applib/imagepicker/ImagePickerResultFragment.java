/*
 * Headless fragment that launches the pick intent on behalf of an ImagePicker and passes the
 * result back to it. start must run while the fragment is attached, and each started pick is
 * delivered to the picker at most once.
 */
package com.yq008.basepro.applib.imagepicker;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.support.v4.app.Fragment;

/**
 * 不显示界面的Fragment，替ImagePicker打开相册并收到返回的结果
 */
public class ImagePickerResultFragment extends Fragment {
    private ImagePicker picker;

    void start(ImagePicker picker, Intent intent) {
        this.picker = picker;
        try {
            startActivityForResult(intent, ImagePicker.REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            // With no activity able to handle the intent, no result will arrive, so the picker
            // reference is dropped.
            this.picker = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ImagePicker.REQUEST_PICK && picker != null) {
            ImagePicker p = picker;
            // The field is cleared before the callback, so a new start made from inside
            // onPickResult keeps its own picker.
            picker = null;
            p.onPickResult(resultCode, data);
        }
    }
}
