/*
 * Shows a scrollable list of ethnic group names and returns the one the user taps. init sets up
 * the RecyclerView with a thin divider and parses the ETHNIC_GROUP JSON array into
 * EthnicGroupModel items for the adapter. It then sets a click handler that posts the picked name
 * through the RxManager and closes the screen. actionStart is the entry point that launches it.
 */
package com.yq008.partyschool.base.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.bean.EthnicGroupModel;
import com.yq008.partyschool.base.databinding.LoginEthnicGroupBinding;
import com.yq008.partyschool.base.ui.login.adapter.LoginInfomationEthnicGroupAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**民族选择
 */
public class LoginInfomationEthnicGroupAct extends AbBackBindingActivity<LoginEthnicGroupBinding> {

    private LoginInfomationEthnicGroupAdapter adapter;
    private ArrayList<EthnicGroupModel> list;
    /**
     * Held as a JSON array literal rather than a Java array; init parses it each time the screen
     * is created, and its order is the order shown in the list.
     */
    private String ETHNIC_GROUP = "[\"汉族\",\"壮族\",\"满族\",\"回族\",\"苗族\",\"维吾尔族\",\"土家族\",\"彝族\",\"蒙古族\"" +
            ",\"藏族\",\"布依族\",\"侗族\",\"瑶族\",\"朝鲜族\",\"白族\",\"哈尼族\",\"哈萨克族\",\"黎族\",\"傣族\"," +
            "\"畲族\",\"傈僳族\",\"仡佬族\",\"东乡族\",\"高山族\",\"拉祜族\",\"水族\",\"佤族\",\"纳西族\",\"羌族\"," +
            "\"土族\",\"仫佬族\",\"锡伯族\",\"柯尔克孜族\",\"达斡尔族\",\"景颇族\",\"毛南族\",\"撒拉族\",\"布朗族\"," +
            "\"塔吉克族\",\"阿昌族\",\"普米族\",\"鄂温克族\",\"怒族\",\"京族\",\"基诺族\",\"德昂族\",\"保安族\"," +
            "\"俄罗斯族\",\"裕固族\",\"乌孜别克族\",\"门巴族\",\"鄂伦春族\",\"独龙族\",\"塔塔尔族\",\"赫哲族\",\"珞巴族\"]";


    public static void actionStart(Context ctx){
        ctx.startActivity(new Intent(ctx,LoginInfomationEthnicGroupAct.class));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    public int setContentView() {
        return R.layout.login_ethnic_group;
    }

    private void init(){
        binding.rvEthnicGroup.setLayoutManager(new LinearLayoutManager(this));
        // Divider thickness comes from AutoUtils.getWidth1px so it scales with the screen layout,
        // and its colour is the bg_color resource.
        binding.rvEthnicGroup.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size((int)AutoUtils.getWidth1px()).color(ContextCompat.getColor(this,R.color.bg_color)).build());



        adapter = new LoginInfomationEthnicGroupAdapter();

        list = new ArrayList<>();

        // If parsing fails, the adapter is never attached to the RecyclerView, so the list stays
        // empty and only the error toast appears.
        try {
            JSONArray jarr = new JSONArray(ETHNIC_GROUP);
            for (int i = 0; i<jarr.length();i++){
                list.add(new EthnicGroupModel(jarr.getString(i)));
            }

            adapter.setNewData(list);
            binding.rvEthnicGroup.setAdapter(adapter);
        } catch (JSONException e) {
            MyToast.showError("民族信息异常");
        }


        adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerBaseAdapter adp, View view, int i) {
                // The tapped row's name is posted under the "ETHNIC_GROUP" key, then finish closes
                // this screen; getData().get(i) relies on i being the clicked adapter position.
                getRxManager().post("ETHNIC_GROUP",((EthnicGroupModel)adp.getData().get(i)).getEthnic_group());
                finish();
            }
        });
    }

    @Override
    public String setTitle() {
        return "民族列表";
    }
}
