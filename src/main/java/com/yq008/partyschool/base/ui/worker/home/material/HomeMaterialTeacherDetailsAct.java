/*
 * Shows one teacher's profile from the material library and links to that teacher's research
 * results and special courses. actionStart passes the teacher id as the "teacher_id" extra.
 * onCreate binds the activity to the layout, checks the id in initView and then calls getData,
 * which posts a "teacherLibraryInfo" request with that id. A successful response fills the avatar,
 * introduction and description and is kept in teacherInfo, which the two open methods pass on to
 * the list screens. Until that response arrives, or if it is not successful, teacherInfo stays
 * null and both open methods only show a toast.
 */
package com.yq008.partyschool.base.ui.worker.home.material;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databean.tea_home.DataTeacherLibraryInfo;
import com.yq008.partyschool.base.databinding.TeaHomeMaterialTeacherDetailsBinding;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.utils.Utils;

/**
 * 材料—专题教师详情
 */

public class HomeMaterialTeacherDetailsAct extends AbBackBindingActivity<TeaHomeMaterialTeacherDetailsBinding> {
    private String teacherID;
    /**
     * Set only by a successful getData response; while null, neither list screen can be opened.
     */
    private DataTeacherLibraryInfo teacherInfo;

    public static void actionStart(Context ctx, String teacher_id){
        Intent intent = new Intent(ctx, HomeMaterialTeacherDetailsAct.class);
        intent.putExtra("teacher_id", teacher_id);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Exposes this activity to the layout binding; the public open methods that take a View
        // are shaped to be called from it.
        binding.setAct(this);
        initView();
        getData();
    }

    @Override
    public int setContentView() {
        return R.layout.tea_home_material_teacher_details;
    }

    @Override
    public String setTitle() {
        return getString(R.string.material_teacher_details);
    }

    /**
     * 初始化布局视图
     */
    private void initView(){
        teacherID = getIntent().getStringExtra("teacher_id");
        // "-1" is treated as an invalid id: an error toast is shown and the activity is finished.
        if (teacherID.equals("-1")){
            MyToast.showError("错误数据");
            finish();
        }
    }

    /**
     * 获取数据
     */
    private void getData(){
        ParamsString params = new ParamsString("teacherLibraryInfo");
        params.add("id", teacherID);
        // The loading string is shown while the request runs. Only onSucceed is handled, and a
        // response whose isSuccess() is false leaves the views and teacherInfo unchanged.
        sendBeanPost(DataTeacherLibraryInfo.class, params, getString(R.string.loading), new HttpCallBack<DataTeacherLibraryInfo>() {
            @Override
            public void onSucceed(int code, DataTeacherLibraryInfo teacherDescribe) {
                if (teacherDescribe.isSuccess()){
                    teacherInfo = teacherDescribe;
                    // Each field goes through ConvertTools.convertToString with an empty-string
                    // fallback; Utils.getHeadUrl turns the avatar path into a URL that is shown as
                    // a circle.
                    ImageLoader.showCircleImage(binding.ivHead, Utils.getHeadUrl(ConvertTools.convertToString(teacherDescribe.data.personInfo.pic, "")));
                    binding.tvTeacherIntroduction.setText(ConvertTools.convertToString(teacherDescribe.data.personInfo.p_bz, ""));
                    binding.tvTeacherDescribe.setText(ConvertTools.convertToString(teacherDescribe.data.personInfo.content, ""));
                }
            }
        });
    }

    /**
     * 研究成果
     */
    public void openHomeMaterialTeacherGainListAct(View view){
        if (teacherInfo != null){
            // Passes the whole data bean; the research list screen reads personInfo.researches
            // from it.
            HomeMaterialTeacherGainListAct.actionStart(this, teacherInfo.data);
        }else {
            MyToast.showError("暂无数据");
        }
    }

    /**
     * 专题课程
     */
    public void openHomeMaterialTeacherCourseListAct(View view){
        if (teacherInfo != null){
            // The course list screen reads personInfo.courses from the same bean.
            HomeMaterialTeacherCourseListAct.actionStart(this, teacherInfo.data);
        }else {
            MyToast.showError("暂无数据");
        }
    }
}
