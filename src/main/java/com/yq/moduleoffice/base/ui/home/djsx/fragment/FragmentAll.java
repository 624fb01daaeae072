/*
 * Shows the news list requested with psc_id "0" as one of the two pages of PracticalTrainingAct.
 * After the base fragment creates its view, it installs a StudyAdpter, turns on load-more and
 * requests the data. Tapping an entry opens it in a web page. getListData posts getNewsList and
 * passes the returned list to setListData only when the response reports success.
 */
package com.yq.moduleoffice.base.ui.home.djsx.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.ui.home.djsx.adpter.StudyAdpter;
import com.yq.moduleoffice.base.ui.home.djsx.bean.StudyBean;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.ab.AbListFragment;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.ui.common.ui.web.WebJsAct;

public class FragmentAll extends AbListFragment<BaseBean,StudyBean.Bean,StudyAdpter>{

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListView(new StudyAdpter());
        setLoadMoreEnable();
        getListData();
        adapter.setOnItemClickListener(new OnItemClickListener<StudyBean.Bean, StudyAdpter>() {
            @Override
            public void onItemClick(StudyAdpter adapter, View view, StudyBean.Bean bean, int i) {
                // A pt_id of "5" gives the domain followed by
                // "/index.php/Teacher/H5/schoolNew/pt_id/5", and that URL is passed along with the
                // entry's pt_name.
                String url=AppUrl.getDomain()+"/index.php/Teacher/H5/schoolNew/pt_id/"+bean.pt_id;
                WebJsAct.actionStart(getAbActivity(),bean.pt_name,url);
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.fm_all;
    }

    @Override
    protected String setTitle() {
        // The hosting activity provides the title and the back button, so this fragment asks for
        // neither.
        return null;
    }

    @Override
    public boolean isAddBackButton() {
        return false;
    }

    @Override
    public void getListData() {
        ParamsString params=new ParamsString("getNewsList");
        params.add("psc_id","0");
        sendBeanPost(StudyBean.class, params, new HttpCallBack<StudyBean>() {
            @Override
            public void onSucceed(int i, StudyBean studyBean) {
                // On a response that is not successful the shown list stays as it was, because
                // nothing else is done here.
                if(studyBean.isSuccess()){
                    setListData(studyBean.data);
                }
            }
        });
    }
}
