/*
 * Lists the people recorded as eating on one day. It pages through the getMealInfo endpoint for
 * the day given in the "time" extra, and the screen is titled by the "title" extra. onCreate
 * builds the list and its child-click handling before the first request. Each successful response
 * fills both the list rows and a summary line of total, breakfast, lunch and dinner counts. A
 * row's phone icon dials that person once call permission is granted, and its message icon opens a
 * chat with them.
 */
package com.yq008.partyschool.base.ui.worker.home.eating;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.yq008.basepro.applib.util.permission.PermissionCallPhone;
import com.yq008.basepro.applib.util.permission.PermissionCallback;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.tea_eating.DataEatingDetail;
import com.yq008.partyschool.base.easemob.EaseHelper;
import com.yq008.partyschool.base.ui.worker.home.eating.adapter.EatingDetailAdapter;

import java.util.List;

public class EatingDetailListAct extends AbListActivity<DataEatingDetail, DataEatingDetail.DataBean.MealListBean, EatingDetailAdapter> {
    public String classId;
    TextView tv_hint;
    String phoneNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before getListData so that the adapter and tv_hint exist by the time
        // onSucceed handles the response.
        initView();
        getListData();
    }

    @Override
    public void getListData() {
        ParamsString paramsString = new ParamsString("getMealInfo");
        paramsString.add("meal_eatday", getIntent().getStringExtra("time"));
        paramsString.add("p_id", worker.id);
        // The page number is read from the list base class when the request is built and is sent
        // as text.
        paramsString.add("page_no", getCurrentPage() + "");
        sendBeanPost(DataEatingDetail.class, paramsString, getString(R.string.loading), this);
    }

    @Override
    public int setContentView() {
        return R.layout.tea_eating_detail_list;
    }

    @Override
    public String setTitle() {
        return getIntent().getStringExtra("title");
    }

    private void initView() {
        tv_hint = (TextView) findView(R.id.tv_hint);
        adapter = new EatingDetailAdapter();
        initListView(getHorizontalDividerItemMarginLeft40(), adapter, getString(R.string.no_data));
        setLoadMoreEnable();
        setOnItemChildClickListener(new OnItemChildClickListener<DataEatingDetail.DataBean.MealListBean, EatingDetailAdapter>() {
            @Override
            public void onItemChildClick(EatingDetailAdapter adapter, View view, final DataEatingDetail.DataBean.MealListBean item, int position) {
                int viewId = view.getId();
                if (viewId == R.id.iv_phone) {
                    // The number is kept in a field because the permission callback runs later and
                    // reads phoneNum, not item.
                    phoneNum = item.s_tel;
                    new PermissionCallPhone(activity, new PermissionCallback(activity) {
                        @Override
                        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                            // ACTION_DIAL only opens the dialer with the number filled in; the
                            // user still places the call.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
                            startActivity(intent);
                        }
                    });
                } else if (viewId == R.id.iv_msg) {
                    // The chat partner is the Easemob user id derived from the row's s_id.
                    EaseHelper.getInstance().openChatActivity(activity, user.getEaseUserId(false, item.s_id));
                }
            }
        });
    }


    @Override
    public void onSucceed(int id, DataEatingDetail data) {
        // A failed response changes neither the list nor the summary line.
        if (data.isSuccess()) {
            setListData(data.data.meal_list);
            DataEatingDetail.DataBean.MealCountBean mealCount = data.data.meal_count;
            // Fills eating_count with four values in order: the total count, then breakfast, lunch
            // and dinner.
            tv_hint.setText(String.format(getString(R.string.eating_count), mealCount.count, mealCount.breakfast, mealCount.lunch, mealCount.dinner));
        }
    }
}
