/*
 * Shows a paged ranking of either courses or teachers by praise count, switched by title_index.
 * onCreate builds one ParamsString with the user's id and user type. Every request adds the
 * current title_index and page to that ParamsString before posting it to the evaluatRank action.
 * The two public click methods change title_index and refresh. The response callback recolours the
 * two tabs and turns each JSON row into a MyRankItemModel for the adapter.
 */
package com.yq008.partyschool.base.ui.worker.home.evaluation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.ColorUtil;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingAct;
import com.yq008.partyschool.base.databinding.TeaHomeEvaluationRankBinding;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.ui.student.my.model.MyRankItemModel;
import com.yq008.partyschool.base.ui.worker.home.adapter.HomeEvaluationRankAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class HomeEvaluationRankAct extends AbListBindingAct<TeaHomeEvaluationRankBinding, MyJsonObject,MyRankItemModel, HomeEvaluationRankAdapter> {

    /**
     * Shared across requests: user_id and user_type are set once, while type and page are added
     * again on each call.
     */
    private ParamsString params;
    /**
     * "1" ranks courses and "2" ranks teachers, and this choice decides both the request type and
     * how rows are parsed.
     */
    private String title_index = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives the layout this activity, so its bindings can reach the public tab click methods.
        binding.setAct(this);
        params = new ParamsString("evaluatRank");
        params.add("user_id", user.id);
        // "1" for a student user, otherwise "2".
        params.add("user_type", user.isStutent() ? "1" : "2");
        initListView(1, new HomeEvaluationRankAdapter());

        getListData();
        setLoadMoreEnable();
    }

    @Override
    public void getListData() {
        onEvaluatRank();
    }

    @Override
    public int setContentView() {
        return R.layout.tea_home_evaluation_rank;
    }

    @Override
    public String setTitle() {
        return getString(R.string.pj_rank);
    }

    public static void actionStart(Context ctx) {
        Intent intent = new Intent(ctx, HomeEvaluationRankAct.class);
        ctx.startActivity(intent);
    }

    public void onCourseNiceClick(){
        // No refresh when the course tab is already selected.
        if (!title_index.equals("1")){
            title_index="1";
            onRefresh();
        }
    }

    public void onTeacherNiceClick(){
        // No refresh when the teacher tab is already selected.
        if (!title_index.equals("2")){
            title_index="2";
            onRefresh();
        }
    }

    private void onEvaluatRank() {
        params.add("type", title_index);
        params.add("page", "" + getCurrentPage());
        sendJsonObjectPost(params, getString(R.string.loading), new HttpCallBack<MyJsonObject>() {
            @Override
            public void onSucceed(int what, MyJsonObject jsonObject) {
                // JSONObject.getString throws JSONException when a row lacks a key; that ends
                // parsing here and setListData is not called for this response.
                try {
                    if (jsonObject.isSuccess()) {

                        ArrayList<MyRankItemModel> items = new ArrayList<>();
                        JSONArray jarr = jsonObject.getJSONArray("data");

                        // Tab colours follow title_index when the response arrives, so the
                        // highlight moves only after a successful reply.
                        if (title_index.equals("1")){
                            binding.tvCourseNice.setTextColor(ColorUtil.getColor(R.color.text_blue));
                            binding.tvTeacherNice.setTextColor(ColorUtil.getColor(R.color.text_black3));
                            for (int j = 0; j < jarr.length(); j++) {
                                MyRankItemModel item = new MyRankItemModel();
                                // Course rows show co_name, passed through
                                // ConvertTools.convertToString with a fallback argument, and the
                                // nice_all label followed by lpc_haoping.
                                item.setName(ConvertTools.convertToString(jarr.getJSONObject(j).getString("co_name"), "未命名课程"));
                                item.setRank_describe(getString(R.string.nice_all)+jarr.getJSONObject(j).getString("lpc_haoping"));
                                items.add(item);
                            }
                        }else {
                            binding.tvCourseNice.setTextColor(ColorUtil.getColor(R.color.text_black3));
                            binding.tvTeacherNice.setTextColor(ColorUtil.getColor(R.color.text_blue));
                            for (int j = 0; j < jarr.length(); j++) {
                                MyRankItemModel item = new MyRankItemModel();
                                // Teacher rows use p_name for the name and also carry p_photourl
                                // as the portrait, with an empty fallback.
                                item.setName(ConvertTools.convertToString(jarr.getJSONObject(j).getString("p_name"), "匿名"));
                                item.setRank_describe(getString(R.string.nice_all)+jarr.getJSONObject(j).getString("lpc_haoping"));
                                item.setHead_pritrait(ConvertTools.convertToString(jarr.getJSONObject(j).getString("p_photourl"), ""));
                                items.add(item);
                            }
                        }
                        setListData(items);
                    }
                } catch (JSONException e) {
                }

            }
        });
    }
}
