/*
 * Shows one of three ranking lists in a RecyclerView. The constructor sets up the list with a
 * divider and an adapter, then loads type "1". Each tab handler colours its own label blue and the
 * other two gray, then calls onGetRank with "1", "2" or "3". onGetRank posts getRank with that
 * type and, on success, replaces the adapter's data with items built from a JSON array. Where that
 * array sits and which score field is read both depend on the type.
 */
package com.yq008.partyschool.base.ui.student.my.viewmodel;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databinding.StudentMyRankBinding;
import com.yq008.partyschool.base.ui.student.my.MyRankAct;
import com.yq008.partyschool.base.ui.student.my.adapter.MyRankAdapter;
import com.yq008.partyschool.base.ui.student.my.model.MyRankItemModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class MyRankVM {
    private MyRankAct act;
    private StudentMyRankBinding binding;

    private MyRankAdapter adp;
    /**
     * Handed to the adapter once. Later updates go through adp.getData() rather than this field.
     */
    private List<MyRankItemModel> list;

    public MyRankVM(Context ctx, StudentMyRankBinding binding) {
        this.binding = binding;
        act = (MyRankAct) ctx;
        binding.setVm(this);
        binding.rvList.setLayoutManager(new LinearLayoutManager(act));
        // The divider is one screen-scaled pixel thick, as reported by AutoUtils, and uses the
        // gray_line colour.
        binding.rvList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(act).color(ContextCompat.getColor(act, R.color.gray_line)).size((int) AutoUtils.getWidth1px()).build());

        adp = new MyRankAdapter();
        list = new ArrayList<>();
        adp.setNewData(list);
        binding.rvList.setAdapter(adp);

        // The first load fetches the study ranking, as onStudyClick does, but leaves the label
        // colours as the layout set them.
        onGetRank("1");
    }


    public void onStudyClick(View view) {
        binding.tvStudy.setTextColor(ContextCompat.getColor(act, R.color.text_blue));
        binding.tvExam.setTextColor(ContextCompat.getColor(act, R.color.text_gray6));
        binding.tvIntegral.setTextColor(ContextCompat.getColor(act, R.color.text_gray6));
        onGetRank("1");
    }

    public void onExamClick(View view) {
        binding.tvStudy.setTextColor(ContextCompat.getColor(act, R.color.text_gray6));
        binding.tvExam.setTextColor(ContextCompat.getColor(act, R.color.text_blue));
        binding.tvIntegral.setTextColor(ContextCompat.getColor(act, R.color.text_gray6));
        onGetRank("2");
    }

    public void onIntegral(View view) {
        binding.tvStudy.setTextColor(ContextCompat.getColor(act, R.color.text_gray6));
        binding.tvExam.setTextColor(ContextCompat.getColor(act, R.color.text_gray6));
        binding.tvIntegral.setTextColor(ContextCompat.getColor(act, R.color.text_blue));
        onGetRank("3");
    }

    /**
     * rank_type is final so that the callback can switch on it. It decides both where the array is
     * read and how each describe text is built.
     */
    private void onGetRank(final String rank_type) {
        ParamsString params = new ParamsString("getRank");
        params.add("rank_type", rank_type);
        act.sendJsonObjectPost(params, act.getResources().getString(R.string.loading), new HttpCallBack<MyJsonObject>() {
            @Override
            public void onSucceed(int i, MyJsonObject jsonObject) {
                try {
                    // If the response is not successful, nothing is cleared and the previous list
                    // stays on screen.
                    if (jsonObject.isSuccess()) {
                        // Clearing first makes each response replace the list instead of adding to
                        // it. A type other than "1", "2" or "3" would leave the list empty.
                        adp.getData().clear();
                        switch (rank_type) {
                            case "1":
                                // Study ranking: reads data.rank_list, and time_count is shown as
                                // total study minutes.
                                JSONArray jarr = jsonObject.getJsonDataObject().getJSONArray("rank_list");
                                for (int j = 0; j < jarr.length(); j++) {
                                    MyRankItemModel model = new MyRankItemModel();
                                    model.setName(jarr.getJSONObject(j).getString("s_name"));
                                    model.setHead_pritrait(jarr.getJSONObject(j).getString("s_pic"));
                                    model.setRank_describe("总学习时长：" + jarr.getJSONObject(j).getString("time_count") + "分钟");
                                    adp.getData().add(model);
                                }
                                break;
                            case "2":
                                // Exam ranking: reads the top-level "data" array directly rather
                                // than an object inside data, and shows each highest score.
                                JSONArray jarr2 = jsonObject.getJSONArray("data");
                                for (int j = 0; j < jarr2.length(); j++) {
                                    MyRankItemModel model = new MyRankItemModel();
                                    model.setName(jarr2.getJSONObject(j).getString("s_name"));
                                    model.setHead_pritrait(jarr2.getJSONObject(j).getString("s_pic"));
                                    model.setRank_describe("最高分：" + jarr2.getJSONObject(j).getString("score") + "分");
                                    adp.getData().add(model);
                                }
                                break;
                            case "3":
                                // Points ranking: reads data.student_rank_list and shows each
                                // s_score as accumulated points.
                                JSONArray jarr3 = jsonObject.getJsonDataObject().getJSONArray("student_rank_list");
                                for (int j = 0; j < jarr3.length(); j++) {
                                    MyRankItemModel model = new MyRankItemModel();
                                    model.setName(jarr3.getJSONObject(j).getString("s_name"));
                                    model.setHead_pritrait(jarr3.getJSONObject(j).getString("s_pic"));
                                    model.setRank_describe("累积积分：" + jarr3.getJSONObject(j).getString("s_score") + "分");
                                    adp.getData().add(model);
                                }
                                break;
                        }
                        // One notify covers the whole refill, so the list redraws once per
                        // response.
                        adp.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
