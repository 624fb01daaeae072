/*
 * Shows a paged list of posts fetched with the "mienList" request. From it the user can like or
 * unlike a post, open that post's comments and likes screen, and page through its photos. The user
 * type from the launching intent is sent with the list and like requests, and the publish popup
 * receives it too. A successful like change, a RESULT_OK activity result, and the
 * "REFRESH_STYLE_COMMENTS" event that HomeStyleCommentsAndGoodsAct posts when destroyed all call
 * onRefresh. That reloads the list from the server instead of patching it; only the view count is
 * changed locally.
 */
package com.yq008.partyschool.base.ui.common.ui.style;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.partycircle.PhotoInfo;
import com.yq008.partyschool.base.databean.stu_home.DataMienList;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.ui.ImagePagerActivity;
import com.yq008.partyschool.base.ui.common.ui.style.adapter.HomeStyleAdapter;
import com.yq008.partyschool.base.ui.student.partycircle.dialog.PopPublishType;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class HomeStyleAct extends AbListActivity<DataMienList, DataMienList.DataBean, HomeStyleAdapter>
        implements HomeStyleAdapter.OnPhotoClickListener {
    private PopPublishType popPublishType;
    /**
     * Starts as "2", but init replaces it with the "userType" intent extra, which is null when the
     * launcher did not put one.
     */
    private String userType = "2";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        init();

    }

    private void init() {
        userType = getIntent().getStringExtra("userType");
        // The publish menu is wired only when the user may publish. The popup is built on the
        // first tap and reused afterwards, keeping the user type it was given then.
        if (user.isCanPublishPartyCircle) {
            titleBar.setRightImageResource(R.mipmap.party_circle_more_menu_icon)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (popPublishType == null) {
                                popPublishType = new PopPublishType(HomeStyleAct.this, titleBar.getRightImageView(), 0xFF02);
                                popPublishType.setUserType(userType);
                            }
                            popPublishType.show();
                        }
                    });
        }
        titleBar.getRightImageView().setVisibility(View.VISIBLE);
        initListView(30, R.color.bg_color, new HomeStyleAdapter(this), getString(R.string.no_data));
        getListData();
        setLoadMoreEnable();
        // Subscribes to the event posted in HomeStyleCommentsAndGoodsAct.onDestroy, so closing the
        // comments screen reloads this list with fresh comment and like counts.
        getRxManager().add("REFRESH_STYLE_COMMENTS", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onRefresh();
            }
        });


        setOnItemChildClickListener(new OnItemChildClickListener<DataMienList.DataBean, HomeStyleAdapter>() {
            @Override
            public void onItemChildClick(HomeStyleAdapter adapter, View view, DataMienList.DataBean bean, int position) {

                if (view.getId() == R.id.cb_praise) {
                    // An isPrise of 1 marks a post the user already liked, so one checkbox toggles
                    // both ways: a liked post gets cancelPrise, and any other value gets prise.
                    if (bean.isPrise == 1) {
                        cancelPrise(bean.spt_id);
                    } else {
                        prise(bean.spt_id);
                    }
                } else if (view.getId() == R.id.ll_comments) {
                    // HomeStyleCommentsAndGoodsAct.onCreate reads these three extras under the
                    // same keys. The counts seed its tab labels, and spt_id picks the post its
                    // fragments load.
                    Intent intent = new Intent(activity, HomeStyleCommentsAndGoodsAct.class);
                    intent.putExtra("comments_count", ConvertTools.convertToInt(bean.commentCount, 0));
                    intent.putExtra("goods_count", ConvertTools.convertToInt(bean.spt_prisecount, 0));
                    intent.putExtra("spt_id", ConvertTools.convertToString(bean.spt_id, ""));
                    openActivity(intent);
                }
            }
        });
    }

    @Override
    public void getListData() {
        // The school id comes from the "user" preferences, and "0" is sent when none is stored.
        // The page number follows the base list's current page, so onRefresh and load-more reuse
        // this method. Results arrive in onSucceed because this activity is the callback.
        SharedPreferences preferences = getSharedPreferences("user", MODE_PRIVATE);
        String school_id = preferences.getString("SCHOOL_ID", "0");
        ParamsString paramsString = new ParamsString("mienList");
        paramsString.add("id", user.id);
        paramsString.add("usertype", userType);
        paramsString.add("party_school_id", school_id);
        paramsString.add("page", getCurrentPage() + "");
        sendBeanPost(DataMienList.class, paramsString, getString(R.string.loading), this);
    }

    @Override
    public void onSucceed(int code, DataMienList dataMienList) {
        // A response that is not successful leaves the current list untouched.
        if (dataMienList.isSuccess()) {
            setListData(dataMienList.data);
        }
    }

    @Override
    public int setContentView() {
        return R.layout.stu_home_style;
    }

    @Override
    public String setTitle() {
        return getString(R.string.students_style);
    }

    /**
     * 点击点赞
     *
     * @param spt_id stuHomeStySubject ID
     */
    private void prise(String spt_id) {
        // Sends the like with the user's id and name and this screen's user type. On success the
        // whole list is refreshed, so isPrise and the like count come back from the server.
        ParamsString paramsString = new ParamsString("prise");
        paramsString.add("spp_userid", user.id);
        paramsString.add("spt_id", spt_id);
        paramsString.add("spp_usertype", userType);
        paramsString.add("spp_username", user.name);
        sendBeanPost(BaseBean.class, paramsString, getString(R.string.loading), new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int code, BaseBean baseBean) {
                if (baseBean.isSuccess()) {
                    onRefresh();
                }
            }
        });
    }

    /**
     * 点击取消点赞
     *
     * @param spt_id stuHomeStySubject ID
     */
    private void cancelPrise(String spt_id) {
        // Sends the same parameters as prise, and only the request name differs; a successful
        // response likewise reloads the list.
        ParamsString paramsString = new ParamsString("cancelPrise");
        paramsString.add("spp_userid", user.id);
        paramsString.add("spt_id", spt_id);
        paramsString.add("spp_usertype", userType);
        paramsString.add("spp_username", user.name);
        sendBeanPost(BaseBean.class, paramsString, getString(R.string.loading), new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int code, BaseBean baseBean) {
                if (baseBean.isSuccess()) {
                    onRefresh();
                }
            }
        });
    }

    @Override
    public void onPhotoClick(View v, int position, DataMienList.DataBean dataBean, List<PhotoInfo> photoInfo) {
        // The pager gets the clicked view's measured size. The URLs keep the order of photoInfo,
        // so position points at the tapped photo: tapping the second of three photos opens the
        // pager at index 1.
        ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(v.getMeasuredWidth(),
                v.getMeasuredHeight());
        List<String> urls = new ArrayList<>();
        for (PhotoInfo info :
                photoInfo) {
            urls.add(info.spi_imgurl);
        }
        ImagePagerActivity.startImagePagerActivity(this, urls, position, imageSize);

        // 浏览量
        ParamsString paramsString = new ParamsString("browse");
        paramsString.add("spt_id", dataBean.spt_id);
        // The browse request has no callback and no loading text. The item's view count is raised
        // locally straight away and the adapter redraws, and a failed request does not undo it.
        sendBeanPost(BaseBean.class, paramsString, null);
        dataBean.spt_viewcount = dataBean.spt_viewcount + 1;
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any RESULT_OK result reloads the list, whatever the request code.
        if (resultCode == RESULT_OK) {
            onRefresh();
        }
    }
}
