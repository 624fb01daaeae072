/*
 * Lets a student edit their profile. The constructor copies the fields of act.user into
 * myInfoModel and fills the birthday label, the visibility of the ID-card row, the avatar and the
 * gender radio. onSave reads the form back, checks the required fields and then takes one of two
 * paths: if setChangeHeadPortrait was called, uploadHead sends the new image first and calls
 * onChangeStudentInfo only after the upload succeeds; otherwise onChangeStudentInfo runs at once.
 * A successful changeStudentInfo request copies the model into act.user, posts ON_USER_INFO_CHANGE
 * on RxBus and finishes the activity. The birthday field, in epoch milliseconds, is shared by the
 * constructor, clickSelectTime and the request.
 */
package com.yq008.partyschool.base.ui.student.my.viewmodel;

import android.content.Context;
import android.view.View;

import com.yq008.basepro.applib.util.UploadUtil;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.RequestMethod;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.JsonObjectRequest;
import com.yq008.basepro.http.rest.Request;
import com.yq008.basepro.util.DateHelper;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.basepro.util.rxjava.RxBus;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.constant.MBoolean;
import com.yq008.partyschool.base.databinding.StudentMyInfoChangeBinding;
import com.yq008.partyschool.base.ui.dialog.PopupDateSelector;
import com.yq008.partyschool.base.ui.student.my.MyInfoAct;
import com.yq008.partyschool.base.ui.student.my.model.MyInfoModel;
import com.yq008.partyschool.base.utils.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class MyInfoVM {
    /**
     * The context is cast to MyInfoAct, so any other context throws ClassCastException. Its user
     * object is both where the form's first values come from and where saved values go.
     */
    private MyInfoAct act;
    /**
     * Built on the first clickSelectTime call and reused after that, so its listener is attached
     * only once.
     */
    private PopupDateSelector timeSelector;
    private StudentMyInfoChangeBinding binding;
    /**
     * Server-side avatar path sent as s_pic. It starts as the user's headPic and is replaced by
     * the "data" value of a successful upload.
     */
    private String headPicPath;
    /**
     * After setChangeHeadPortrait, head_portrait holds the image to upload rather than a server
     * path, until a successful save resets it to headPicPath.
     */
    public MyInfoModel myInfoModel;
    private boolean changeHeadPortrait = false;    //是否更换头像
    /**
     * Epoch milliseconds. 0 means no birthday is chosen yet, and onSave refuses to continue.
     */
    private long birthday;

    public MyInfoVM(Context ctx, StudentMyInfoChangeBinding binding) {
        act = (MyInfoAct) ctx;
        this.binding = binding;
        myInfoModel = new MyInfoModel();
        myInfoModel.setName(act.user.name);
        myInfoModel.setGender(act.user.gender);
        myInfoModel.setEthnic(act.user.ethnic);
        myInfoModel.setId_card(act.user.idCard);
        myInfoModel.setJob(act.user.job);
        myInfoModel.setUnit(act.user.unit);
        myInfoModel.setUnit_address(act.user.unitAddress);
        myInfoModel.setPhone(act.user.phone);
        myInfoModel.setHead_portrait(act.user.headPic);
        myInfoModel.setEmail(act.user.email);
        myInfoModel.setIdcard(act.user.idCard);
        headPicPath = act.user.headPic;
        if (act.user.idCard != null) {
            myInfoModel.setId_card(act.user.idCard);
        }
        // A stored birthday of 0 counts as none. The label keeps its layout text and the field
        // stays 0, so the user must pick a date before saving.
        if (act.user.birthday != 0) {
            birthday = act.user.birthday;
            binding.tvDate.setText(new DateHelper().format(new Date(act.user.birthday), "yyyy年MM月dd日"));
        }
        // Only the row's visibility depends on this flag. onSave still reads etIdcard and sends it
        // as s_idcard either way.
        if (MBoolean.is_ShowID) {
            binding.idCardLayout.setVisibility(View.VISIBLE);
        } else {
            binding.idCardLayout.setVisibility(View.GONE);
        }
        ImageLoader.showCircleImage(binding.imgHeadPortrait, Utils.getHeadUrl(myInfoModel.getHead_portrait()));
        // "0" checks the woman button and any other value checks the man button. onSave writes the
        // same encoding back.
        if (myInfoModel.getGender().equals("0")) {
            binding.rbWoman.setChecked(true);
        } else {
            binding.rbMan.setChecked(true);
        }
    }

    /**
     * Sets the flag that sends onSave through uploadHead. The given url is stored in head_portrait
     * and becomes the "photo" entry of the upload.
     */
    public void setChangeHeadPortrait(String url) {
        changeHeadPortrait = true;
        myInfoModel.setHead_portrait(url);
    }

    //保存信息
    public void onSave(View view) {
        // All fields are trimmed, so input made only of spaces becomes empty and fails the checks
        // below. Email is not read from the form and keeps the value copied from act.user.
        myInfoModel.setName(binding.etName.getText().toString().trim());
        if (binding.rbWoman.isChecked())
            myInfoModel.setGender("0");
        else
            myInfoModel.setGender("1");
        myInfoModel.setEthnic(binding.etEthnic.getText().toString().trim());
        myInfoModel.setJob(binding.etJob.getText().toString().trim());
        myInfoModel.setUnit(binding.etUnit.getText().toString().trim());
        myInfoModel.setUnit_address(binding.etUnitAddress.getText().toString().trim());
        myInfoModel.setPhone(binding.etPhone.getText().toString().trim());
        myInfoModel.setIdcard(binding.etIdcard.getText().toString().trim());
        // The checks run in this order and stop at the first failure with an error toast. ID card
        // and email are not required.
        if (myInfoModel.getName().isEmpty()) {
            MyToast.showError(act.getResources().getString(R.string.please_enter_the_student_name));
            return;
        }
        if (myInfoModel.getEthnic().isEmpty()) {
            MyToast.showError(act.getResources().getString(R.string.please_enter_the_ethnic_group));
            return;
        }
        if (birthday == 0) {
            MyToast.showError("请选择您的出生年月日");
            return;
        }
        if (myInfoModel.getJob().isEmpty()) {
            MyToast.showError(act.getResources().getString(R.string.please_enter_a_title));
            return;
        }
        if (myInfoModel.getUnit().isEmpty()) {
            MyToast.showError(act.getResources().getString(R.string.please_enter_a_unit));
            return;
        }
        if (myInfoModel.getUnit_address().isEmpty()) {
            MyToast.showError(act.getResources().getString(R.string.please_enter_a_unit_address));
            return;
        }
        if (myInfoModel.getPhone().isEmpty()) {
            MyToast.showError(act.getResources().getString(R.string.please_enter_phone_number));
            return;
        }
        // With a new avatar, the profile request waits for the upload callback, so s_pic carries
        // the uploaded path.
        if (changeHeadPortrait) {
            uploadHead();
        } else {
            onChangeStudentInfo();
        }

    }

    //修改个人信息
    private void onChangeStudentInfo() {
        // Gender is read from the radio buttons again because this method is also reached from the
        // upload callback.
        if (binding.rbWoman.isChecked())
            myInfoModel.setGender("0");
        else
            myInfoModel.setGender("1");
        ParamsString params = new ParamsString("changeStudentInfo");
        params.add("s_id", act.user.id);
        params.add("s_name", myInfoModel.getName());
        // Milliseconds become whole seconds through integer division, for example 86400000 gives
        // "86400".
        params.add("birthday", birthday / 1000 + "");
        params.add("s_unit", myInfoModel.getUnit());
        params.add("s_unitaddress", myInfoModel.getUnit_address());
        params.add("s_race", myInfoModel.getEthnic());
        params.add("s_duties", myInfoModel.getJob());
        params.add("s_sex", myInfoModel.getGender());
        params.add("s_pic", headPicPath);
        params.add("s_tel", myInfoModel.getPhone());
        params.add("s_email", myInfoModel.getEmail());
        params.add("s_idcard", myInfoModel.getIdcard());
        act.sendBeanPost(BaseBean.class, params, act.getResources().getString(R.string.loading), new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int requestCode, BaseBean baseBean) {
                // Only a successful response changes act.user. On failure the server's msg is
                // shown and the activity stays open.
                if (baseBean.isSuccess()) {
                    // Resets head_portrait from the picked image to the server path before it is
                    // copied into act.user.headPic.
                    myInfoModel.setHead_portrait(headPicPath);
                    act.user.name = myInfoModel.getName();
                    act.user.headPic = myInfoModel.getHead_portrait();
                    act.user.phone = myInfoModel.getPhone();
                    act.user.gender = myInfoModel.getGender();
                    act.user.ethnic = myInfoModel.getEthnic();
                    act.user.idCard = myInfoModel.getId_card();
                    act.user.job = myInfoModel.getJob();
                    act.user.unit = myInfoModel.getUnit();
                    act.user.unitAddress = myInfoModel.getUnit_address();
                    act.user.email = myInfoModel.getEmail();
                    act.user.birthday = birthday;
                    // idCard is assigned twice here. This later value, taken from the form through
                    // getIdcard, is the one that remains.
                    act.user.idCard = myInfoModel.getIdcard();
                    // Posted before finish so that other subscribers can refresh from the updated
                    // act.user.
                    RxBus.get().post("ON_USER_INFO_CHANGE");
                    act.finish();
                } else {
                    MyToast.showError(baseBean.msg);
                }
            }
        });
    }

    private void uploadHead() {
        // Each map in this list is one file part. The key "photo" is the form name, and the value
        // is the image stored by setChangeHeadPortrait.
        List<Map<String, Object>> formNameList = new ArrayList<>();  // 文件map（用于上传）
        Map<String, Object> pic = new HashMap<>();
        pic.put("photo", myInfoModel.getHead_portrait());
        formNameList.add(pic);
        ParamsString params = new ParamsString("photoUpload");
        params.add("directory", "photo");
        Request<MyJsonObject> request = new JsonObjectRequest(ConfigUrl.getDomain() + ConfigUrl.getLastUrl(), RequestMethod.POST);
        new UploadUtil().uploadPic(true, act, request, params, formNameList, 250, 250, "图片", new UploadUtil.UploadListener<MyJsonObject>() {
            @Override
            public void onSuccess(MyJsonObject response) {
                try {
                    // Status "1" marks success, and "data" holds the new server path that
                    // onChangeStudentInfo then sends. Any other status shows the server msg, and
                    // the profile is not saved.
                    if (response.getString("status").equals("1")) {
                        headPicPath = response.getString("data");
                        onChangeStudentInfo();
                    } else {
                        Toast.show(response.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(MyJsonObject jsonObject) {
                MyToast.showError("上传头像失败");
            }
        });
    }

    /**
     * Opens the date popup. The listener shows the date in the label and stores it in birthday as
     * milliseconds.
     */
    public void clickSelectTime() {
        if (timeSelector == null) {
            timeSelector = new PopupDateSelector(act);
            timeSelector.setOnselectListener(new PopupDateSelector.OnSelectListener() {
                @Override
                public void onSelect(Date date) {
                    binding.tvDate.setText(new DateHelper().format(date,"yyyy年MM月dd日"));
                    birthday = date.getTime();
                }
            });
        }
        // Preselects the current birthday when there is one. With 0 the popup opens at its own
        // default.
        if (birthday != 0)
            timeSelector.setSelectData(birthday);
        timeSelector.showPopupWindow();
    }
}
