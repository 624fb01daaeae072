/*
 * Edits the user's basic information through MyInfoVM, which goes into the layout together with
 * this activity so layout clicks can reach selectEthnicGroup and onHeadPortrait. The ethnic group
 * is picked on a separate screen, and the chosen value comes back through the "ETHNIC_GROUP" event
 * subscribed in onCreate, which writes it into etEthnic. For the avatar, the first image returned
 * by a cropping picker goes both to the view model and to the circular preview.
 */
package com.yq008.partyschool.base.ui.student.my;

import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.imagepicker.ImagePicker;
import com.yq008.basepro.applib.imagepicker.bean.ImageItem;
import com.yq008.basepro.applib.imagepicker.listener.ImagePickerCallBack;
import com.yq008.basepro.applib.imagepicker.view.CropImageView;
import com.yq008.basepro.applib.widget.dialog.MyDialog;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.StudentMyInfoChangeBinding;
import com.yq008.partyschool.base.ui.login.LoginInfomationEthnicGroupAct;
import com.yq008.partyschool.base.ui.student.my.viewmodel.MyInfoVM;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

/**
 * 个人信息
 */

public class MyInfoAct extends AbBackBindingActivity<StudentMyInfoChangeBinding> {

    /**
     * Kept as a field because the image picker callback must reach the same view model after
     * onCreate returns.
     */
    private MyInfoVM vm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vm=new MyInfoVM(this,binding);
        binding.setVm(vm);
        binding.setAct(this);
        // The key must match the one the ethnic group screen posts under, or the field is never
        // filled.
        getRxManager().add("ETHNIC_GROUP", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                binding.etEthnic.setText(s);
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.student_my_info_change;
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.basic_information);
    }

    /**
     * Takes a View so the layout can bind it as a click handler; the argument is not read.
     */
    public void selectEthnicGroup(View view){
        LoginInfomationEthnicGroupAct.actionStart(activity);
    }

    public void onHeadPortrait(View view) {


        // Cropping is on with a rectangular frame, and the result is still shown as a circle
        // below.
        ImagePicker.with(this)
                .setCrop(true)
                .setStyle(CropImageView.Style.RECTANGLE)
                .build()
                .startSelect()
                .setCallBack(new ImagePickerCallBack() {

                    @Override
                    public void onSuccess(int requestCode, ArrayList<ImageItem> images) {
                        // An empty result shows an error dialog instead of indexing into the list.
                        if (images.size() > 0) {
                            String path = images.get(0).path;
                            // The view model gets the path before the preview is drawn, so what is
                            // saved is the same file that is shown.
                            vm.setChangeHeadPortrait(path);
                            ImageLoader.showCircleImage(binding.imgHeadPortrait, path);
                        } else {
                            new MyDialog(activity).showCancle("获取图片出错,请选择其它图片");
                        }
                    }
                });
    }



}
