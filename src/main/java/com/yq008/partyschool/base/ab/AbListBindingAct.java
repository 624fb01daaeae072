/*
 * Data-binding variant of the list activity. initPageView inflates the subclass layout through
 * DataBindingUtil, applies AutoUtils scaling to its root, stores the binding as LT and sets the
 * page title. onCreate optionally adds a back arrow, loads the current user as a student or a
 * worker, and installs the shared empty-list layout. The Children hooks are empty, and isBase
 * returns false.
 */
package com.yq008.partyschool.base.ab;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.yq008.basepro.applib.AppListBaseAct;
import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.basepro.applib.widget.recyclerview.util.RecyclerViewBaseHelper;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.db.bean.Student;
import com.yq008.partyschool.base.db.bean.User;
import com.yq008.partyschool.base.db.bean.Worker;
import com.yq008.partyschool.base.utils.UserHelper;

public abstract class AbListBindingAct<LT, RQT, ADT, AD extends RecyclerBaseAdapter<ADT, RecycleBindingHolder>>
        extends AppListBaseAct<RQT, ADT, RecycleBindingHolder, AD> {
    @Override
    public void Children() {

    }

    /**
     * Set by initPageView through an unchecked cast, so LT must be the binding class generated for
     * the layout that setContentView() returns; a mismatch fails only where the field is used.
     */
    public LT binding;

    public User user;
    public Student student;
    public Worker worker;

    @Override
    public boolean isBase() {
        return false;
    }

    @Override
    public void ChildrenMethod(Object... objects) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isAddBackButton()) {
            addBackButton();
        }
        // Same user narrowing as the other list bases: student is set for a Student, and worker
        // gets the cast in every other case.
        user = UserHelper.getInstance().get();
        if (user instanceof Student) {
            student = (Student) user;
        } else {
            worker = (Worker) user;
        }
        getRecyclerViewHelper().setCustomEmptyViewProvider(new RecyclerViewBaseHelper.CustomEmptyViewProvider() {
            @Override
            public int getCustomEmptyViewLayout() {
                return R.layout.empty_view;
            }
        });
    }

    public void addBackButton() {
        addBackButton(R.mipmap.arrow_back);
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.blue_bg;
    }

    /**
     * Stops the pull-to-refresh spinner only when a swipe layout exists and is refreshing, so it
     * can be called on screens without one.
     */
    protected void dimissOnRefresh() {
        if (getRecyclerViewHelper().getSwipeRefreshLayout() != null &&
                getRecyclerViewHelper().getSwipeRefreshLayout().isRefreshing()) {
            getRecyclerViewHelper().getSwipeRefreshLayout().setRefreshing(false);
        }
    }

    @Override
    public int getTitleBarColor() {
        return R.color.blue_bg;
    }

    @Override
    protected void initPageView() {
        // setContentView() here supplies the layout resource id implemented by the subclass, not
        // the framework method.
        ViewDataBinding dataBinding = DataBindingUtil.setContentView(this, setContentView());
        AutoUtils.auto(dataBinding.getRoot());
        binding = (LT) dataBinding;
        setPageTitle(setTitle(), setTitleTextColor());
    }
}
