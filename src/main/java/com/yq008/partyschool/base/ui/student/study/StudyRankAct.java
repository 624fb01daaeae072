/*
 * Shows a ranking of students, either by total study time or by highest exam score, chosen by the
 * "rank_type" intent extra. setTitle reads that extra into rank_type. getData then posts "getRank"
 * with it and fills the adapter from the JSON reply. Because rank_type is only read in setTitle,
 * getData sends the default of 1 unless setTitle has already run. Each entry becomes a
 * MyRankItemModel with a name, an avatar and a description line.
 */
package com.yq008.partyschool.base.ui.student.study;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.StudentStudyRankBinding;
import com.yq008.partyschool.base.ui.student.my.adapter.MyRankAdapter;
import com.yq008.partyschool.base.ui.student.my.model.MyRankItemModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class StudyRankAct extends AbBackBindingActivity<StudentStudyRankBinding> {
    private MyRankAdapter adp;
    private List<MyRankItemModel> list;
     private int rank_type = 1; // 1 --> 学习时长排行，2 --> 考试成绩排行
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        getData();
    }

    @Override
    public int setContentView() {
        return R.layout.student_study_rank;
    }

    @Override
    public String setTitle() {
        rank_type = getIntent().getIntExtra("rank_type",1);
        // A type of 1 uses a string resource, 2 uses a literal title, and any other value gives a
        // null title.
        return rank_type == 1 ? getResources().getString(R.string.rank_study) : rank_type == 2 ? "考试排行榜" : null;
    }

    private void initView(){
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size((int) AutoUtils.getWidth1px())
                .color(ContextCompat.getColor(this, R.color.gray_line))
                .build());
        adp = new MyRankAdapter();
        // The adapter is given this list, and getData later edits the adapter's data in place and
        // then calls notifyDataSetChanged.
        list = new ArrayList<>();
        adp.setNewData(list);
        binding.rvList.setAdapter(adp);
    }

    private void getData() {
        ParamsString paramsString = new ParamsString("getRank");
        paramsString.add("rank_type", "" + rank_type);
        sendJsonObjectPost(paramsString, getResources().getString(R.string.loading), new HttpCallBack<MyJsonObject>() {
            @Override
            public void onSucceed(int i, MyJsonObject jsonObject) {
                try {
                    // Clearing first means a repeated load replaces the rows instead of appending
                    // duplicates.
                    adp.getData().clear();
                    if (rank_type == 1) { //学习时长
                        // Study-time ranks sit in a "rank_list" array inside the data object,
                        // while exam ranks come from a top-level "data" array.
                        JSONArray jarr = jsonObject.getJsonDataObject().getJSONArray("rank_list");
                        for (int j = 0; j < jarr.length(); j++) {
                            MyRankItemModel model = new MyRankItemModel();
                            model.setName(jarr.getJSONObject(j).getString("s_name"));
                            model.setHead_pritrait(jarr.getJSONObject(j).getString("s_pic"));
                            // For a time_count of "120" the line reads 总学习时长：120分钟.
                            model.setRank_describe("总学习时长：" + jarr.getJSONObject(j).getString("time_count") + "分钟");
                            adp.getData().add(model);
                        }
                        adp.notifyDataSetChanged();
                    } else if (rank_type == 2) { //考试成绩
                        JSONArray jarr = jsonObject.getJSONArray("data");
                        for (int j = 0; j < jarr.length(); j++) {
                            MyRankItemModel model = new MyRankItemModel();
                            model.setName(jarr.getJSONObject(j).getString("s_name"));
                            model.setHead_pritrait(jarr.getJSONObject(j).getString("s_pic"));
                            model.setRank_describe("最高分：" + jarr.getJSONObject(j).getString("score") + "分");
                            adp.getData().add(model);
                        }
                        adp.notifyDataSetChanged();
                    } else {
                        // Any rank_type other than 1 or 2 shows the server message and closes the
                        // screen.
                        MyToast.showError(jsonObject.getString("msg"));
                        finish();
                    }
                } catch (JSONException e) {
                    // On a parse error, rows added before the failing entry stay in the adapter
                    // data, but notifyDataSetChanged is not called for them.
                    System.out.println(e.getMessage());
                }

            }
        });
    }
}
