/*
 * Publishes a post with images: the user picks up to PIC_COUNT images in a ROW_COUNT-column grid,
 * and the title-bar click checks the input and uploads the images with form fields. The
 * publishType intent extra picks the target. 65282 shows the title field and sends an appMien
 * request to the teacher or student URL. 65281 hides it and sends pushPartyMoment to the home URL.
 * Both paths hand the image paths to MyUploadUtil.uploadPic, and when the response reports success
 * they return RESULT_OK and close the screen.
 */
package com.yq008.partyschool.base.ui.student.partycircle;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;

import com.yq008.basepro.applib.imagepicker.bean.ImageItem;
import com.yq008.basepro.applib.util.UploadUtil;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.GridSpacingItemDecoration;
import com.yq008.basepro.http.RequestMethod;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.JsonObjectRequest;
import com.yq008.basepro.http.rest.Request;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.databinding.PartyCirclePublishImageBinding;
import com.yq008.partyschool.base.db.bean.Student;
import com.yq008.partyschool.base.ui.ImagePickerAdaper;
import com.yq008.partyschool.base.utils.MyUploadUtil;
import com.yq008.partyschool.base.utils.Utils;

import java.util.List;

import org.json.JSONException;

public class PartyCirclePublishPicAct extends BasePartyCirclePublishAct<PartyCirclePublishImageBinding> {

    private final int PIC_COUNT=9;//图片选择最大数
    private final int ROW_COUNT=4;//矩阵列数
    List<String> uploadPic;
    private ImagePickerAdaper adapter;
    private List<ImageItem> selectedPic;
    private int publishType;
    private String classId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, and initView has already run from the base onCreate by
        // then, so type is still "1" during initView.
        type = "2";
    }

    @Override
    public void initView() {
        super.initView();
        initPicView();

        // 65282: 首页样式, 65281: 党员论坛
        publishType = getIntent().getIntExtra("publishType",-1);
        if (publishType==65282){
            binding.etTitle.setVisibility(View.VISIBLE);
        }else if (publishType==65281){
            binding.etTitle.setVisibility(View.GONE);
        }
    }



    public void initPicView(){
        binding.rvPics.setLayoutManager(new GridLayoutManager(activity, ROW_COUNT));
        // The adapter holds the selection that onClick later reads back through getSelectImages.
        adapter = new ImagePickerAdaper(3, this, PIC_COUNT,true);
        adapter.setScaleType(ImageView.ScaleType.CENTER_CROP);
        adapter.setAddIconImage(R.mipmap.add_icon);
        binding.rvPics.setAdapter(adapter);
        // The spacing of 25 is scaled to the screen width by AutoUtils and applied across
        // ROW_COUNT columns.
        binding.rvPics.addItemDecoration(new GridSpacingItemDecoration(ROW_COUNT, AutoUtils.getWidthSize(25), false));
    }

    @Override
    public int setContentView() {
        return R.layout.party_circle_publish_image;
    }

    @Override
    public void onClick(View v) {
        selectedPic = adapter.getSelectImages();
        // Both targets need at least one image, so this check runs before publishType is looked
        // at.
        if (selectedPic.size() == 0) {
            MyToast.showError("请先添加图片");
        } else {
            // Both upload methods read uploadPic, so it must be filled here before either one is
            // called.
            uploadPic = ImageItem.convertData(selectedPic);
            // The else after the title check belongs to the inner if, so the else-if below pairs
            // with this 65282 test; adding braces differently would change which branch runs.
            if (publishType==65282)
                if (binding.etTitle.getText().toString().trim().length()==0){
                    MyToast.showError("请输入标题");
                }else {
                    uploadPicToHomeType("图片上传");
                }
            else if (publishType==65281)
                uploadPicToPartyCircle("图片上传");
        }
    }

    /**
     * 上传首页样式
     * */
    private void uploadPicToHomeType(String progressMsg) {
        // SCHOOL_ID is read from the "user" shared preferences and falls back to "0" when it is
        // absent.
        String school_id = getSharedPreferences("user", Activity.MODE_PRIVATE).getString("SCHOOL_ID", "0");

        // A logged-in student supplies its own class id; otherwise the class id must come in as
        // the "c_id" intent extra, and it is null if that extra is missing.
        if (student!=null){
            classId = student.classId;
        }else {
            classId=getIntent().getStringExtra("c_id");
        }
        ParamsString params = new ParamsString("appMien");
        Request<MyJsonObject> request ;
        // The isTeacher extra, false by default, chooses which endpoint receives the appMien call.
        if (getIntent().getBooleanExtra("isTeacher", false)){
            request = new JsonObjectRequest(AppUrl.getTeacherUrl(), RequestMethod.POST);
        }else {
            request = new JsonObjectRequest(AppUrl.getStudentUrl(), RequestMethod.POST);
        }
        params.add("party_school_id",school_id);
        params.add("c_id",classId);
        // The title is sent as typed, while onClick only checked its trimmed length.
        params.add("spt_name", binding.etTitle.getText().toString());
        params.add("spt_remark", binding.etContent.getText().toString().trim());

        new MyUploadUtil().uploadPic(this, request, params, uploadPic, 800, 800, progressMsg, new UploadUtil.UploadListener<MyJsonObject>() {
            @Override
            public void onSuccess(MyJsonObject jObj) {
                try {
                    // The screen closes with RESULT_OK only when the response reports success;
                    // otherwise the server message is shown and the screen stays open, so the user
                    // can send again.
                    if (jObj.isSuccess()) {
                        MyToast.showOk(jObj.getMsg());
                        setResult(Activity.RESULT_OK);
                        closeActivity();
                    } else  {
                        MyToast.showError(jObj.getMsg());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(MyJsonObject jsonObject) {
                MyToast.showError("操作失败");

            }
        });
    }

    /**
     * 上传到党员论坛
     * */
    public void uploadPicToPartyCircle(String progressMsg) {
        String school_id = getSharedPreferences("user", Activity.MODE_PRIVATE).getString("SCHOOL_ID", "0");

        Request<MyJsonObject> request = new JsonObjectRequest(AppUrl.getHomeUrl(), RequestMethod.POST);
        ParamsString params = new ParamsString("pushPartyMoment");
        params.add("party_school_id",school_id);
        params.add("school_id", user.school.id);
        // pm_utype is "1" for a Student and "2" for any other user type.
        if (user instanceof Student) {
            params.add("pm_utype", "1");
        } else
            params.add("pm_utype", "2");

        params.add("pm_sendusername", user.name);
        params.add("pm_uid", user.id);
        // The head image URL comes from Utils.getHeadUrl, while the text screen instead puts
        // ConfigUrl.getDomain() in front of headPic.
        params.add("pm_sendheadimg", Utils.getHeadUrl(user.headPic));
        // pm_type "2" marks a post with images, which matches the base type value set in onCreate;
        // the text screen sends "1".
        params.add("pm_type", "2");
        params.add("pm_content", binding.etContent.getText().toString());

        new MyUploadUtil().uploadPic(this, request, params, uploadPic, 800, 800, progressMsg, new UploadUtil.UploadListener<MyJsonObject>() {
            @Override
            public void onSuccess(MyJsonObject jObj) {
                try {
                    if (jObj.isSuccess()) {
                        MyToast.showOk(jObj.getMsg());
                        setResult(Activity.RESULT_OK);
                        closeActivity();
                    } else {
                        MyToast.showError(jObj.getMsg());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(MyJsonObject jsonObject) {
                MyToast.showError("操作失败");
            }
        });
    }

}
