/*
 * Base fragment for data-binding list pages. onCreate optionally adds a back arrow and loads the
 * current user, narrowing it to a student or a worker. onViewCreated adds the back arrow again
 * once the view exists and installs the shared empty-list layout. isUserLogined re-reads the user
 * before checking the login flag.
 */
package com.yq008.partyschool.base.ab;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.yq008.basepro.applib.AppListBindingFragment;
import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.basepro.applib.widget.recyclerview.util.RecyclerViewBaseHelper;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.db.bean.Student;
import com.yq008.partyschool.base.db.bean.User;
import com.yq008.partyschool.base.db.bean.Worker;
import com.yq008.partyschool.base.ui.login.LoginIndexAct;
import com.yq008.partyschool.base.utils.UserHelper;

public abstract class AbListBindingFragment<LT, RQT, ADT, AD extends RecyclerBaseAdapter<ADT, RecycleBindingHolder>>
        extends AppListBindingFragment<LT, RQT, ADT, AD> {
    public User user;
    public Student student;
    public Worker worker;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isAddBackButton()) {
            addBackButton();
        }
        // student is set when the user is a Student; otherwise worker receives the cast.
        user = UserHelper.getInstance().get();
        if (user instanceof Student) {
            student = (Student) user;
        } else {
            worker = (Worker) user;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isAddBackButton()) {
            addBackButton(R.mipmap.arrow_back);
        }
        // Every list shows R.layout.empty_view when its adapter is empty.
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
    public int getTitleBarColor() {
        return R.color.blue_bg;
    }

    /**
     * Re-reads the user from UserHelper so a login made after onCreate is seen, although student
     * and worker are not updated. When the user is not logged in, it opens LoginIndexAct directly
     * without a dialog and returns false.
     */
    public boolean isUserLogined() {
        user = UserHelper.getInstance().get();
        if (user.isLogin) {
            return true;
        } else {
            openActivity(LoginIndexAct.class);
            return false;
        }
    }
}
