/*
 * Runs the office tab: a carousel banner, a row of four shortcut entries with counts, and a paged
 * list of pending items. Each resume re-posts the message-count, item-list and carousel requests,
 * and each success callback writes its result into the data-binding views. A "delet" Rx
 * subscription turns each DeletBean event into an "updateSignStatus" post. Tapping a list item
 * opens a sign or notice detail screen chosen by typeFlag, and tapping a shortcut opens the class
 * stored in its HorizontalBean.
 */
package com.yq008.partyschool.base.ui.worker.office;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.yq008.basepro.applib.widget.banner.BannerBean;
import com.yq008.basepro.applib.widget.banner.BannerView;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingFragment;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.databean.common.DataHomeCarousel;
import com.yq008.partyschool.base.databinding.TabofficefrBinding;
import com.yq008.partyschool.base.ui.common.ui.web.WebAct;
import com.yq008.partyschool.base.ui.worker.office.adapter.OfficeAdapter;
import com.yq008.partyschool.base.ui.worker.office.bean.DeletBean;
import com.yq008.partyschool.base.ui.worker.office.bean.DoToBean;
import com.yq008.partyschool.base.ui.worker.office.bean.MessageNumBean;
import com.yq008.partyschool.base.ui.worker.office.detail.notice.NoticeDetail;
import com.yq008.partyschool.base.ui.worker.office.detail.sign.SignDetail;
import com.yq008.partyschool.base.ui.worker.office.fileManage.FileManageAct;
import com.yq008.partyschool.base.ui.worker.office.officewait.Wait_Office;
import com.yq008.partyschool.base.ui.worker.office.quey.OfficeQuery;
import com.yq008.partyschool.base.utils.Utils;
import com.yq008.partyschool.base.utils.radio_utils.HorizontalBean;
import com.yq008.partyschool.base.utils.radio_utils.HorizontalRadio;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class TabOfficeFragment extends AbListBindingFragment<TabofficefrBinding, BaseBean, DoToBean.Data.List, OfficeAdapter> implements HorizontalRadio.RadioBack {
    /**
     * Keep the order init adds entries in, because the message-count callback writes counts into
     * positions 1, 2 and 3.
     */
    private List<HorizontalBean> horizontalBeanList = new ArrayList<>();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Ignores events unless they are DeletBean with both type and id set. The post passes a
        // null callback, so its reply is not checked here.
        getRxManager().add("delet", new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (o != null && o instanceof DeletBean && ((DeletBean) o).type != null && ((DeletBean) o).id != null) {
                    ParamsString paramsString = new ParamsString("updateSignStatus");
                    paramsString.add("type", ((DeletBean) o).type);
                    paramsString.add("id", ((DeletBean) o).id);
                    TabOfficeFragment.this.sendBeanPost(AppUrl.getOfficeUrl(), BaseBean.class, paramsString, null);
                }
            }
        });
        // init fills the shortcut list here, before onResume starts the count request that indexes
        // into that list.
        binding.setFm(this);
        init();
        initListView(new OfficeAdapter());
        setLoadMoreEnable();
        binding.bvBanner.setBannerStyle(1);
        // typeFlag "1" opens SignDetail and any other value opens NoticeDetail. Both screens get
        // the same three extras.
        setOnItemClickListener(new OnItemClickListener<DoToBean.Data.List, OfficeAdapter>() {
            @Override
            public void onItemClick(OfficeAdapter adapter, View view, DoToBean.Data.List item, int position) {
                Intent intent;
                if (item.typeFlag.equals("1")) {
                    intent = new Intent(activity, SignDetail.class);
                } else {
                    intent = new Intent(activity, NoticeDetail.class);
                }

                intent.putExtra("id", item.id);
                intent.putExtra("type", item.type);
                intent.putExtra("typeFlag", item.typeFlag);

                openActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the fragment, including after a detail or shortcut screen
        // closes, so counts, list and carousel are fetched again each time.
        getListData();
        setCarouselData();
    }

    private void setCarouselData() {
        ParamsString params = new ParamsString("carousel");
        params.add("car_type", "2");
        // Sent through the activity with a loading message, unlike the list requests, which go
        // through the fragment.
        activity.sendBeanPost(DataHomeCarousel.class, params, getString(R.string.loading), new HttpCallBack<DataHomeCarousel>() {
            @Override
            public void onSucceed(int what, DataHomeCarousel responseData) {
                if (responseData.isSuccess()) {
                    ArrayList<BannerBean> banners = new ArrayList<>();
                    for (DataHomeCarousel.DataBean dataBean : responseData.data) {
                        BannerBean bannerBean = new BannerBean();
                        bannerBean.setImageUrl(Utils.getHeadUrl(dataBean.car_src));
                        // The address is stored as both link and content. The click handler checks
                        // content, so an entry with an empty car_address does nothing when tapped.
                        bannerBean.setLinkUrl(dataBean.car_address);
                        bannerBean.setContent(dataBean.car_address);
                        bannerBean.setTitle(dataBean.car_title);
                        banners.add(bannerBean);
                    }
                    // Each successful reply replaces all banners and sets the click listener
                    // again.
                    binding.bvBanner.setBanners(banners);
                    binding.bvBanner.setOnBannerClickListener(new BannerView.OnBannerClickListener() {
                        @Override
                        public void OnBannerClick(BannerBean bannerBean, int position) {
                            if (!TextUtils.isEmpty(bannerBean.getContent())) {
                                WebAct.actionStart(activity, bannerBean.getTitle(), bannerBean.getLinkUrl());
                            }
                        }
                    });
                }
            }
        });
    }

    private void init() {
        horizontalBeanList.clear();
        // The first entry never gets a count, because getListData only sets positions 1 to 3. Only
        // the third entry carries a Method ("publicNoticeView") and kind ("2"), which
        // RadioSelectedBack forwards as extras.
        horizontalBeanList.add(addhorizontalBeanList(R.mipmap.apply, "我的申请", OfficeQuery.class, null, null));
        horizontalBeanList.add(addhorizontalBeanList(R.mipmap.approval, "待办事项", Wait_Office.class, null, null));
        horizontalBeanList.add(addhorizontalBeanList(R.mipmap.to_read, "待阅通知", OfficeAgency.class, "publicNoticeView", "2"));
        horizontalBeanList.add(addhorizontalBeanList(R.mipmap.query, "公文查询", FileManageAct.class, null, null));
        binding.horRadio.setRadioBack(this);
        binding.horRadio.setData(horizontalBeanList);
    }

    /**
     * Leaves num unset. Counts are filled in later by the messageNum callback.
     */
    private HorizontalBean addhorizontalBeanList(int SelectedrousceId, String title, Class aClass, String Method, String kind) {
        HorizontalBean bean = new HorizontalBean();
        bean.SelectedrousceId = SelectedrousceId;
        bean.title = title;
        bean.aClass = aClass;
        bean.Method = Method;
        bean.kind = kind;
        return bean;
    }


    @Override
    public int setContentView() {
        return R.layout.tabofficefr;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public boolean isAddBackButton() {
        return false;
    }

    @Override
    public void getListData() {
        // Maps examine to position 1, notice to 2 and article to 3. It then hands the whole list
        // to the radio view again so the new counts show.
        ParamsString paramsString1 = new ParamsString("messageNum");
        paramsString1.add("p_id", user.id);
        sendBeanPost(AppUrl.getOfficeUrl(), MessageNumBean.class, paramsString1, new HttpCallBack<MessageNumBean>() {
            @Override
            public void onSucceed(int what, MessageNumBean messageNumBean) {
                if (messageNumBean.isSuccess()) {
                    horizontalBeanList.get(1).num = messageNumBean.data.examine;
                    horizontalBeanList.get(2).num = messageNumBean.data.notice;
                    horizontalBeanList.get(3).num = messageNumBean.data.article;
                    binding.horRadio.setData(horizontalBeanList);
                }
            }
        });
        ParamsString paramsString = new ParamsString("operateList");
        // The page number comes from getCurrentPage, so the same method serves both the first load
        // and load-more.
        paramsString.add("p_id", user.id).add("page", getCurrentPage() + "");

        sendBeanPost(AppUrl.getOfficeUrl(), DoToBean.class, paramsString, new HttpCallBack<DoToBean>() {
            @Override
            public void onSucceed(int what, DoToBean doToBean) {
                if (!doToBean.isSuccess()) {
                    return;
                }
                DoToBean.Data.List list;
                // Sets check to true when viewFlag is null or "0" and to false for any other
                // value. For example, "1" gives false. The page is then handed to setListData.
                for (int n = 0; n < doToBean.data.list.size(); n++) {
                    list = doToBean.data.list.get(n);
                    if (list.viewFlag == null) {
                        doToBean.data.list.get(n).check = true;
                    } else if (list.viewFlag.equals("0")) {
                        doToBean.data.list.get(n).check = true;
                    } else {
                        doToBean.data.list.get(n).check = false;
                    }

                }
                TabOfficeFragment.this.setListData(doToBean.data.list);
            }
        });
    }

    @Override
    public void RadioSelectedBack(HorizontalBean horizontalBean, int postion) {
        // Method and kind travel as extras even when null, as they are for three of the four
        // entries.
        Intent intent = new Intent(activity, horizontalBean.aClass);
        intent.putExtra("title", horizontalBean.title);
        intent.putExtra("Method", horizontalBean.Method);
        intent.putExtra("kind", horizontalBean.kind);
        openActivity(intent);
    }

}
