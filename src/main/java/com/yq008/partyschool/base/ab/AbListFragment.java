/*
 * Base fragment for list pages that use a plain RecyclerAdapter. onAttach stores the host as an
 * AppActivity, and onCreateView inflates the subclass layout. onViewCreated loads the current
 * user, installs the shared empty-list layout and optionally adds a back arrow. Because the user
 * is read only in onViewCreated, user, student and worker stay null until the view exists. The
 * divider builders depend on the activity set in onAttach.
 */
package com.yq008.partyschool.base.ab;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.applib.AppListFragment;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.applib.widget.recyclerview.util.RecyclerViewBaseHelper;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.db.bean.Student;
import com.yq008.partyschool.base.db.bean.User;
import com.yq008.partyschool.base.db.bean.Worker;
import com.yq008.partyschool.base.utils.UserHelper;

public abstract class AbListFragment<RQ, ADT, AD extends RecyclerAdapter<ADT>> extends AppListFragment<RQ, ADT, AD> {
    public User user;
    public Student student;
    public Worker worker;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // student is set for a Student; otherwise worker receives the cast.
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
        if (isAddBackButton()) {
            addBackButton(R.mipmap.arrow_back);
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The host must be an AppActivity, or this cast throws when the fragment attaches; the
        // divider helpers below use this field as their context.
        this.activity = (AppActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(setContentView(), container, false);
    }

    @Override
    public abstract int setContentView();

    /**
     * This cast succeeds only when the hosting activity is an AbActivity.
     */
    public AbActivity getAbActivity() {
        return (AbActivity) getActivity();
    }

    /**
     * Hides the refresh spinner only if a swipe layout exists and is currently refreshing.
     */
    public void dissmissRefresh() {
        if (getRecyclerViewHelper().getSwipeRefreshLayout() != null &&
                getRecyclerViewHelper().getSwipeRefreshLayout().isRefreshing()) {
            getRecyclerViewHelper().getSwipeRefreshLayout().setRefreshing(false);
        }
    }

    @Override
    public int getTitleBarColor() {
        return R.color.blue_bg;
    }

    public HorizontalDividerItemDecoration getHorizontalDividerItemMarginLeft40() {
        return getHorizontalDividerItemMarginLeft(40);
    }

    /**
     * Needs activity to be set, so call it after onAttach. The result is a one-scaled-pixel gray
     * line with a scaled left margin and no right margin.
     */
    public HorizontalDividerItemDecoration getHorizontalDividerItemMarginLeft(int left) {
        return new HorizontalDividerItemDecoration.Builder(activity)
                .size((int) AutoUtils.getWidth1px()).color(ContextCompat.getColor(activity, R.color.gray_line))
                .margin(AutoUtils.getWidthSizeBigger(left), 0).build();
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }
}
