/*
 * Drives the daily check-in screen through its data binding. The constructor fills the header from
 * the current user: avatar, name, days signed and today's sign state. It then loads the class
 * ranking into the list. Two tab handlers switch between the class and grade rankings, and
 * `select` records which tab is active. A successful sign-in updates the user's state in place,
 * refreshes the header, and reloads whichever ranking is showing.
 */
package com.yq008.partyschool.base.ui.student.my.viewmodel;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databinding.StudentMyDailyCheckBinding;
import com.yq008.partyschool.base.ui.student.my.MyDailyCheckAct;
import com.yq008.partyschool.base.ui.student.my.adapter.MyRankAdapter;
import com.yq008.partyschool.base.ui.student.my.model.MyRankItemModel;
import com.yq008.partyschool.base.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class MyDailyCheckVM {

    /**
     * Binding of the screen; its views are read and updated by every method here.
     */
    private StudentMyDailyCheckBinding binding;
    /**
     * Host activity; it supplies the user and student data and the request helpers.
     */
    private MyDailyCheckAct act;

    private List<MyRankItemModel> list;
    private MyRankAdapter adp;

    /**
     * Active ranking tab: 1 for class, 2 for grade. It starts at 1 to match the class ranking that
     * the constructor loads.
     */
    private int select = 1;

    /**
     * ctx must be a MyDailyCheckAct, or the cast below throws ClassCastException.
     */
    public MyDailyCheckVM(Context ctx, StudentMyDailyCheckBinding binding) {
        this.binding = binding;
        act = (MyDailyCheckAct) ctx;
        binding.setVm(this);

        // Vertical list with a one-pixel gray divider between rows.
        binding.rvList.setLayoutManager(new LinearLayoutManager(act));
        binding.rvList.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(act)
                        .color(ContextCompat.getColor(act, R.color.gray_line))
                        .size((int) AutoUtils.getWidth1px())
                        .build());
        // The adapter starts empty. Both ranking loaders later refill it through adp.getData().
        list = new ArrayList<>();
        adp = new MyRankAdapter();
        adp.setNewData(list);
        binding.rvList.setAdapter(adp);
        ImageLoader.showCircleImage(binding.imgHeadPortrait, Utils.getHeadUrl(act.user.headPic));
        binding.tvName.setText(act.user.name);
        // signNum is shown as "已签到N天"; for example, 7 shows "已签到7天".
        binding.tvDescribe.setText("已签到" + act.user.signNum + "天");
        //设置签到状态
        if (act.user.is_sign.equals("0")) {
            binding.llSign.setImageResource(R.mipmap.student_my_sign_un);
            binding.tvSign.setText(act.getResources().getString(R.string.i_want_to_sign_in));
        } else {
            binding.llSign.setImageResource(R.mipmap.student_my_sign_ok);
            binding.tvSign.setText(act.getResources().getString(R.string.signed_in_today));
        }
        //请求排名信息
        onGetRankClass();
    }

    /**
     * Acts only when the grade tab is active, so tapping the class tab again sends no new request.
     */
    public void onClassClick(View view) {
        if (select == 2) {
            select = 1;
            binding.tvClass.setTextColor(ContextCompat.getColor(act, R.color.text_blue));
            binding.tvGrade.setTextColor(ContextCompat.getColor(act, R.color.text_gray6));
            onGetRankClass();
        }
    }

    /**
     * Acts only when the class tab is active, so tapping the grade tab again sends no new request.
     */
    public void onGradeClick(View view) {
        if (select == 1) {
            select = 2;
            binding.tvClass.setTextColor(ContextCompat.getColor(act, R.color.text_gray6));
            binding.tvGrade.setTextColor(ContextCompat.getColor(act, R.color.text_blue));
            onGetRankGrade();
        }
    }

    /**
     * 学生签到
     */
    public void onSignClick(View view) {
        // Signing is requested only while is_sign is "0"; once the user has signed, a tap does
        // nothing.
        if (act.user.is_sign.equals("0")) {
            onStudentSign();
        }
    }

    /**
     * 学生签到
     */
    private void onStudentSign(){
        // Sends the studentSign request with the user id and the class id.
        ParamsString params = new ParamsString("studentSign");
        params.add("s_id", act.user.id);
        params.add("c_id", act.student.classId);
        act.sendBeanPost(BaseBean.class, params, act.getResources().getString(R.string.loading), new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int requestCode, BaseBean baseBean) {
                if (baseBean.isSuccess()) {
                    // Setting is_sign to "1" makes further taps on the sign button do nothing
                    // without a new request.
                    act.user.is_sign = "1";
                    MyToast.showOk(baseBean.msg);
                    binding.llSign.setImageResource(R.mipmap.student_my_sign_ok);
                    binding.tvSign.setText(act.getResources().getString(R.string.signed_in_today));
                    // The count is raised locally instead of being reloaded; for example, 5
                    // becomes 6 and the header shows "已签到6天".
                    act.user.signNum=act.user.signNum+1;
                    binding.tvDescribe.setText("已签到"+act.user.signNum+"天");
                    // Reloads the ranking of the active tab, since the user's own count has
                    // changed.
                    if (select == 1) {
                        onGetRankClass();
                    } else {
                        onGetRankGrade();
                    }
                } else {
                    // On failure only the server message is shown; the sign state and count stay
                    // as they were.
                    MyToast.showError(baseBean.msg);
                }
            }
        });
    }

    /**
     * 获取学生年级排行
     */
    private void onGetRankGrade() {
        // The grade ranking uses rank_type "5" and sends no class id.
        ParamsString params = new ParamsString("getRank");
        params.add("rank_type", "5");
        act.sendJsonObjectPost(params, act.getResources().getString(R.string.loading), new HttpCallBack<MyJsonObject>() {
            @Override
            public void onSucceed(int requestCode, MyJsonObject jsonObject) {
                try {
                    if (jsonObject.isSuccess()) {
                        // The list is cleared before it is filled, so each response replaces the
                        // rows instead of adding to them. When isSuccess is false, the old rows
                        // stay.
                        adp.getData().clear();
                        // Each element must have s_name, s_pic and count. If a key is missing,
                        // getString throws JSONException: the list then keeps only the rows added
                        // so far, and notifyDataSetChanged is skipped.
                        JSONArray jarr = jsonObject.getJsonDataObject().getJSONArray("rank_list");
                        for (int j = 0; j < jarr.length(); j++) {
                            MyRankItemModel model = new MyRankItemModel();
                            model.setName(jarr.getJSONObject(j).getString("s_name"));
                            model.setHead_pritrait(jarr.getJSONObject(j).getString("s_pic"));
                            // The count is wrapped into the display text; for example, a count of
                            // 3 gives "已签到：3天".
                            model.setRank_describe("已签到：" + jarr.getJSONObject(j).getString("count") + "天");
                            adp.getData().add(model);
                        }
                        adp.notifyDataSetChanged();

                    }

                } catch (JSONException e) {
                    // A parse error is only printed; the user sees nothing.
                    System.out.println(e.getMessage());
                }
            }
        });
    }

    /**
     * 获取学生本班排行
     */
    private void onGetRankClass() {
        // The class ranking uses rank_type "4" together with the student's class id.
        ParamsString params = new ParamsString("getRank");
        params.add("rank_type", "4");
        params.add("c_id", act.student.classId);
        act.sendJsonObjectPost(params, act.getResources().getString(R.string.loading), new HttpCallBack<MyJsonObject>() {
            @Override
            public void onSucceed(int requestCode, MyJsonObject jsonObject) {
                try {
                    if (jsonObject.isSuccess()) {
                        // Same replace-then-notify steps as the grade ranking, with the same
                        // partial-list result if parsing fails midway.
                        adp.getData().clear();
                        JSONArray jarr = jsonObject.getJsonDataObject().getJSONArray("rank_list");
                        for (int j = 0; j < jarr.length(); j++) {
                            MyRankItemModel model = new MyRankItemModel();
                            model.setName(jarr.getJSONObject(j).getString("s_name"));
                            model.setHead_pritrait(jarr.getJSONObject(j).getString("s_pic"));
                            model.setRank_describe("已签到：" + jarr.getJSONObject(j).getString("count") + "天");
                            adp.getData().add(model);
                        }
                        adp.notifyDataSetChanged();

                    }

                } catch (JSONException e) {
                    System.out.println(e.getMessage());
                }
            }
        });

    }
}
