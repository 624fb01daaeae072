/*
 * Loads the paged comment list for the post whose id the host HomeStyleCommentsAndGoodsAct holds.
 * It also posts new comments typed into the host's et_comment field and sent with its tv_send
 * button. The fragment needs that host: init casts it, and both loading and posting read
 * act.stu_style_id and go through act.sendBeanPost. A successful post clears the input, raises the
 * host's comment count, reloads the list and redraws the tab labels.
 */
package com.yq008.partyschool.base.ui.common.ui.style;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListFragment;
import com.yq008.partyschool.base.databean.stu_home.DataCommentList;
import com.yq008.partyschool.base.ui.student.home.adapters.HomeStyleCommentsAdapter;

public class HomeStyleCommentsFragment extends AbListFragment<DataCommentList, DataCommentList.DataBean.CommentBean, HomeStyleCommentsAdapter> {

    private HomeStyleCommentsAndGoodsAct act;

    private EditText et_comment;



    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Load-more is enabled here, so later pages come through getListData with the base class's
        // current page.
        initListView(1, new HomeStyleCommentsAdapter(), getString(R.string.no_data));
        setLoadMoreEnable();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init runs here, not in onViewCreated, because it casts the attached activity and finds
        // views in its layout. getListData needs act, so the first load waits for it.
        init();
    }

    private void init() {
        act = (HomeStyleCommentsAndGoodsAct) activity;
        et_comment = act.findView(R.id.et_comment);
        act.findView(R.id.tv_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                comment();
            }
        });

        getListData();
    }

    private void comment() {
        String strComment = et_comment.getText().toString().trim();
        // The text is trimmed first, so input of only spaces is refused with an error toast and
        // nothing is sent.
        if (TextUtils.isEmpty(strComment)) {
            MyToast.showError("请输入评论内容");
        } else {
            ParamsString paramsString = new ParamsString("comment");
            paramsString.add("spc_userid", user.id);
            // The user type is derived from the logged-in user ("2" for a student, "1" otherwise),
            // not from the intent extra that HomeStyleAct uses.
            paramsString.add("spc_usertype", user.isStutent() ? "2" : "1");
            paramsString.add("spc_username", user.name);
            paramsString.add("spt_id", act.stu_style_id);
            paramsString.add("spc_context", strComment);
            act.sendBeanPost(BaseBean.class, paramsString, act.getString(R.string.loading),new HttpCallBack<BaseBean>(){
                @Override
                public void onSucceed(int code, BaseBean baseBean) {
                    if (baseBean.isSuccess()) {
                        et_comment.setText("");
                        MyToast.showOk(baseBean.msg);
                        // The count is raised locally instead of being fetched again, and
                        // refreshTCount then rewrites the tab text from it.
                        act.commentsCount++;

                        onRefresh();
                        act.refreshTCount();

                    } else {
                        // On failure the typed text stays in the field so it can be sent again.
                        MyToast.showError(baseBean.msg);
                    }
                }
            });
        }
    }

    @Override
    public void getListData() {
        ParamsString paramsString = new ParamsString("commentList");
        paramsString.add("spt_id", act.stu_style_id);
        paramsString.add("page", getCurrentPage() + "");
        act.sendBeanPost(DataCommentList.class, paramsString, act.getString(R.string.loading),new HttpCallBack<DataCommentList>(){
            @Override
            public void onSucceed(int code, DataCommentList dataCommentList) {
                if (dataCommentList.isSuccess()) {
                    // Comments sit one level deeper than in the other lists, under data.comment.
                    setListData(dataCommentList.data.comment);
                }
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.fragment_stu_home_style_comments;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }
}
