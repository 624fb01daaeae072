/*
 * Shows one student's assessment result for a class: ids come from the intent, falling back to the
 * logged-in user's id, and two requests then run without waiting for each other. The duty request
 * only fills the duty-picker dialog. The score request fills the header, the self-evaluation text
 * and a flat row list for the adapter: the total row first, then each subject row followed by its
 * child rows. View type 1 marks total and subject rows, type 2 an inner child and type 3 the last
 * child. Self-evaluation opens AppraisalAct for a result, and the returned text replaces the shown
 * text.
 */
package com.yq008.partyschool.base.ui.worker.home.khjd;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.SpannableString;
import android.view.View;

import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.databinding.ActivityKhjdDetailBinding;
import com.yq008.partyschool.base.db.bean.Student;
import com.yq008.partyschool.base.ui.worker.home.khjd.adapter.KHJD_Detail_Adapter;
import com.yq008.partyschool.base.ui.worker.home.khjd.adapter.PostBean;
import com.yq008.partyschool.base.ui.worker.home.khjd.bean.DetailBean;
import com.yq008.partyschool.base.ui.worker.home.khjd.bean.KHJd_Detail_Bean;
import com.yq008.partyschool.base.utils.Utils;
import com.yq008.partyschool.base.view.PostDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 考核鉴定详情
 */

public class KHJD_Detail_Act extends AbBackBindingActivity<ActivityKhjdDetailBinding> implements PostDialog.PostDialogListener {

    private String c_id;
    private String s_id;//学生的id
    private KHJD_Detail_Adapter adapter;
    /**
     * Set only once the score response arrives, true only for a Student user; until then
     * OneSelf_Appraisal does nothing.
     */
    private boolean isAppraisaled;//是否可以自评
    /**
     * The static constant has the same name as the onActivityResult parameter, so it is compared
     * there through the class name.
     */
    private static final int requestCode = 1000;
    /**
     * Null until getData succeeds; setPeason and the class-filter click both read it.
     */
    private KHJd_Detail_Bean.Data mdata;
    private PostDialog postDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        c_id = getIntent().getStringExtra("c_id");
        // With no s_id extra the screen shows the current user's own record.
        if (getIntent().getStringExtra("s_id") != null) {
            s_id = getIntent().getStringExtra("s_id");
        } else {
            s_id = user.id;
        }
        // The dialog gets both ids before getStudentDuty can hand it the duty list.
        postDialog = new PostDialog(this,s_id,c_id);
        postDialog.setListener(this);
        adapter = new KHJD_Detail_Adapter();
        // A grid with a span count of 1 lays the rows out as a single column.
        binding.recycler.setLayoutManager(new GridLayoutManager(activity, 1));
        binding.recycler.setAdapter(adapter);
        getData();
        getStudentDuty();
    }

    /*获取职务列表*/
    private void getStudentDuty() {
        ParamsString paramsString = new ParamsString("getStudentDuty");
        sendBeanPost(AppUrl.getStudentUrl(), PostBean.class, paramsString, new HttpCallBack<PostBean>() {
            @Override
            public void onSucceed(int code, PostBean postBean) {
                postDialog.setData(postBean.data);
            }
        });
    }

        /*获取所有数据*/

    private void getData() {
        ParamsString params = new ParamsString("stuSubjectScore");
        params.add("c_id", c_id);
        params.add("s_id", s_id);
        sendBeanPost(AppUrl.getStudentUrl(), KHJd_Detail_Bean.class, params, getString(R.string.loading), new HttpCallBack<KHJd_Detail_Bean>() {
            @Override
            public void onSucceed(int code, KHJd_Detail_Bean khJd_detail_bean) {
                if (khJd_detail_bean.isSuccess()) {
                    mdata = khJd_detail_bean.data;
                    // The filter button is added only for students, and only when the response
                    // lists at least one class.
                    if (user instanceof Student && mdata.classList != null && mdata.classList.size() > 0) {
                        titleBar.setRightText("班级筛选").setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(activity, KHJD_Class_Act.class);
                                // The class list goes out as a parcelable ArrayList extra with an
                                // empty sc, and this screen then closes so the class screen
                                // replaces it.
                                intent.putParcelableArrayListExtra("list", (ArrayList) mdata.classList);
                                intent.putExtra("sc", "");
                                openActivity(intent);
                                closeActivity();
                            }
                        });
                    }

                    setPeason();
                    if (user instanceof Student) {
                        isAppraisaled = true;
                        binding.myLeftImg.setVisibility(View.VISIBLE);
                    } else {
                        isAppraisaled = false;
                        binding.myLeftImg.setVisibility(View.GONE);
                    }

                    // Null or empty content shows the placeholder 未填写, which OneSelf_Appraisal
                    // turns back into an empty string.
                    if (khJd_detail_bean.data.scoreInfo.evaluate.content != null && !khJd_detail_bean.data.scoreInfo.evaluate.content.equals("")) {
                        binding.oneself.setText(khJd_detail_bean.data.scoreInfo.evaluate.content);
                    } else {
                        binding.oneself.setText("未填写");
                    }

                    List<KHJd_Detail_Bean.Data.ScoreInfo.Subject> bean_data = khJd_detail_bean.data.scoreInfo.subject;
                    DetailBean detailBean;
                    List<DetailBean> data = new ArrayList<>();
                    KHJd_Detail_Bean.Data.ScoreInfo.Subject subject;
                    List<KHJd_Detail_Bean.Data.ScoreInfo.Subject.Son> bean_son;
                    KHJd_Detail_Bean.Data.ScoreInfo.Subject.Son son;
                    //总成绩
                    DetailBean totalbean = new DetailBean(1);
                    totalbean.name = "总成绩:";
                    totalbean.code = mdata.scoreInfo.total.score + "分(" + mdata.scoreInfo.total.level + ")";
                    totalbean.isShowBigLine = true;
                    totalbean.isShowSmallLine = false;
                    data.add(totalbean);
                    // With no subject list only the total row is shown.
                    if (bean_data == null) {
                        adapter.setNewData(data);
                    } else {
                        for (int n = 0; n < bean_data.size(); n++) {
                            detailBean = new DetailBean(1);
                            subject = bean_data.get(n);
                            bean_son = subject.son;
                            detailBean.name = subject.name + ":";
                            detailBean.code = subject.score + "分";
                            // The first subject, and any subject after a childless one, gets the
                            // small separator; a subject after one with children gets the big one.
                            // For subjects A (2 children), B (none) and C this gives A small, B
                            // big, C small.
                            if (n == 0) {
                                detailBean.isShowBigLine = false;
                                detailBean.isShowSmallLine = true;
                            } else {
                                if (bean_data.get(n - 1).son == null || bean_data.get(n - 1).son.size() <= 0) {
                                    detailBean.isShowBigLine = false;
                                    detailBean.isShowSmallLine = true;
                                } else {
                                    detailBean.isShowBigLine = true;
                                    detailBean.isShowSmallLine = false;
                                }
                            }
                            data.add(detailBean);
                            // A null child list adds nothing; an empty one also adds nothing,
                            // since the loop never runs.
                            if (bean_son != null) {//子项不为空
                                for (int m = 0; m < bean_son.size(); m++) {
                                    son = bean_son.get(m);
                                    // The last child gets type 3 and the rest type 2, so 3
                                    // children give 2, 2, 3 and a single child gives 3.
                                    if (m == (bean_son.size() - 1)) {
                                        detailBean = new DetailBean(3);
                                    } else {
                                        detailBean = new DetailBean(2);
                                    }
                                    detailBean.name = son.name;
                                    detailBean.code = son.score + "分";
                                    data.add(detailBean);
                                }
                            }
                        }
                        adapter.setNewData(data);
                    }
                }
            }
        });
    }

    /*设置人物信息*/
    private void setPeason() {
        // The photo is loaded only when s_pic is non-null; otherwise the header keeps whatever the
        // layout shows.
        if (mdata.stuInfo.s_pic != null) {
            ImageLoader.showCircleImage(binding.header, Utils.getHeadUrl(mdata.stuInfo.s_pic));
        }
        binding.name.setText(mdata.stuInfo.s_name);
        binding.cName.setText("所属班级：" + mdata.stuInfo.c_name);
        if (user instanceof Student) {
            binding.post.setClickable(false);
        } else {
            binding.post.setClickable(false);
        }
        // A null or empty duty shows the 请选择 prompt instead.
        if (mdata.stuInfo.s_class_duty != null && !mdata.stuInfo.s_class_duty.equals("")) {
            SpannableString(mdata.stuInfo.s_class_duty);
        } else {
            SpannableString("请选择");
        }
    }

    /*显示职务*/
    public void SpannableString(String duty) {
        // The same prefix applies to both the server's duty and one picked in the dialog.
        String str = "培训期间所任职务：" + duty;
        SpannableString spannableString = new SpannableString(str);
        binding.post.setText(spannableString);
    }

    @Override
    public int setContentView() {
        return R.layout.activity_khjd__detail_;
    }

    @Override
    public String setTitle() {
        return "考核鉴定详情";
    }

    /*自评*/
    public void OneSelf_Appraisal(View v) {
        if (isAppraisaled) {
            Intent intent = new Intent(activity, AppraisalAct.class);
            intent.putExtra("s_id", s_id);
            intent.putExtra("c_id", c_id);
            String content = binding.oneself.getText().toString();
            // The placeholder is sent as an empty string so the editor does not open prefilled
            // with it.
            if (content.equals("未填写")) {
                intent.putExtra("content", "");
            } else {
                intent.putExtra("content", content);
            }
            startActivityForResult(intent, requestCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (KHJD_Detail_Act.requestCode == requestCode) {
            // Only result code 1 with a non-null Intent updates the text; anything else keeps the
            // current text.
            if (resultCode == 1) {
                if (data != null) {
                    binding.oneself.setText(data.getStringExtra("content"));
                }
            }
        }
    }
    /*选择职务*/
    public void setStudentDuty(View view) {
        // The dialog offers only what getStudentDuty passed to it.
        postDialog.visisbleDialog();
    }

    /*职务回调*/
    @Override
    public void DialogBack(String duty) {
        // A picked duty only changes the displayed text here.
        SpannableString(duty);
    }
}
