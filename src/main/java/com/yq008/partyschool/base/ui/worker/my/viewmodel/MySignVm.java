/*
 * View model for the worker sign-in screen. The constructor binds the worker from MySignAct and
 * shows the running sign-in day count. It picks the signed or unsigned button look from is_sign,
 * sets up the ranking list and requests the sign ranking. A tap calls the sign endpoint only while
 * is_sign is "0". On success it updates the worker's is_sign, count and integral in place and
 * redraws the button and text. It then reloads the ranking so the new count shows there too.
 */
package com.yq008.partyschool.base.ui.worker.my.viewmodel;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.basepro.util.log.Log;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databinding.TeaMySignBinding;
import com.yq008.partyschool.base.ui.student.my.adapter.MyRankAdapter;
import com.yq008.partyschool.base.ui.student.my.model.MyRankItemModel;
import com.yq008.partyschool.base.ui.worker.my.MySignAct;
import com.yq008.partyschool.base.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class MySignVm {

    /**
     * The activity owns the worker object; this class mutates it directly after a successful
     * sign-in.
     */
    private MySignAct act;
    private TeaMySignBinding binding;
    private MyRankAdapter adp;
    /**
     * Backing list handed to the adapter; refreshes go through adp.getData() rather than this
     * field.
     */
    private List<MyRankItemModel> list;

    public MySignVm(Context ctx, TeaMySignBinding binding) {
        // The context must be a MySignAct, otherwise this cast throws.
        this.act = (MySignAct) ctx;
        this.binding = binding;
        init();
    }

    private void init() {

        binding.setVm(this);
        binding.setWorker(act.worker);
        // Text is sign_already, then the count, then day; a count of 5 gives those strings around
        // "5".
        binding.tvDescribe.setText(act.getResources().getString(R.string.sign_already) + act.worker.count + act.getResources().getString(R.string.day));
        ImageLoader.showCircleImage(binding.imgHeadPortrait, Utils.getHeadUrl(act.worker.headPic));

        // Only the exact string "0" counts as not yet signed today; any other value shows the
        // signed-in look.
        if (act.worker.is_sign.equals("0")) {
            binding.llSign.setBackgroundResource(R.mipmap.student_my_sign_un);
            binding.tvSign.setText(act.getResources().getString(R.string.i_want_to_sign_in));
        } else {
            binding.llSign.setBackgroundResource(R.mipmap.student_my_sign_ok);
            binding.tvSign.setText(act.getResources().getString(R.string.signed_in_today));
        }

        binding.rvList.setLayoutManager(new LinearLayoutManager(act));
        binding.rvList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(act)
                .color(ContextCompat.getColor(act, R.color.gray_line))
                .size((int) AutoUtils.getWidth1px())
                .build());
        list = new ArrayList<>();
        adp = new MyRankAdapter();
        adp.setNewData(list);
        binding.rvList.setAdapter(adp);
        // The ranking is requested once here and again after each successful sign-in.
        onSignRank();
    }

    /**
     * Click handler reached through the binding's vm variable; once is_sign becomes "1" after a
     * success, further taps send nothing.
     */
    public void onSign(View view) {
        if (act.worker.is_sign.equals("0"))
            onSign();
    }

    /*签到排行*/
    private void onSignRank() {
        // Posts the signRank action with no extra parameters and shows the loading text while it
        // runs.
        ParamsString params = new ParamsString("signRank");
        act.sendJsonObjectPost(params, act.getResources().getString(R.string.loading), new HttpCallBack<MyJsonObject>() {
            @Override
            public void onSucceed(int i, MyJsonObject bean) {
                try {
                    // Any status other than "1" leaves the current list untouched and shows no
                    // message.
                    if (bean.getString("status").equals("1")) {
                        // Clearing first keeps a reload after sign-in from appending a second copy
                        // of the ranking.
                        adp.getData().clear();
                        JSONArray jarr = bean.getJSONArray("data");
                        for (int j = 0; j < jarr.length(); j++) {
                            MyRankItemModel model = new MyRankItemModel();
                            model.setHead_pritrait(jarr.getJSONObject(j).getString("p_photourl"));
                            model.setName(jarr.getJSONObject(j).getString("p_name"));
                            // Each row's description is built the same way as the header text,
                            // using that entry's own count field.
                            model.setRank_describe(act.getResources().getString(R.string.sign_already) + jarr.getJSONObject(j).getString("count") + act.getResources().getString(R.string.day));
                            adp.getData().add(model);
                        }

                        adp.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    // A missing key or a bad array stops the handler here; rows added before the
                    // failure stay in the data but no refresh is issued.
                    Log.e("---MySignVm.onSignRank:" + e.getMessage());
                }

            }
        });
    }

    /*签到*/
    private void onSign() {
        ParamsString params = new ParamsString("sign");
        // The worker id is sent as p_id so the server knows who is signing in.
        params.add("p_id", act.worker.id);
        act.sendJsonObjectPost(params, act.getResources().getString(R.string.loading), new HttpCallBack<MyJsonObject>() {
            @Override
            public void onSucceed(int i, MyJsonObject bean) {
                try {
                    if (bean.getString("status").equals("1")) {
                        // Setting "1" here is what makes onSign(View) ignore later taps without
                        // asking the server again.
                        act.worker.is_sign = "1";
                        // Local count goes up by one, for example 4 to 5, instead of being reread
                        // from the server.
                        act.worker.count++;
                        binding.setWorker(act.worker);
                        // The response's data field is read as a number and added to the worker's
                        // integral.
                        act.worker.integral += bean.getDouble("data");
                        binding.tvDescribe.setText(act.getResources().getString(R.string.sign_already) + act.worker.count + act.getResources().getString(R.string.day));
                        binding.llSign.setBackgroundResource(R.mipmap.student_my_sign_ok);
                        binding.tvSign.setText(act.getResources().getString(R.string.signed_in_today));

                        // Reloads the ranking so the worker's new count appears in the list.
                        onSignRank();

                    } else {
                        // The server's msg text is shown as an error toast when status is not "1".
                        MyToast.showError(bean.getString("msg"));
                    }
                } catch (JSONException e) {
                    Log.i("---MySignVm.onSign:" + e.getMessage());
                }


            }
        });
    }
}
