/*
 * Base fragment that loads the current user in onCreate, splits it into student or worker by type,
 * and adds a back button once its view exists. By default isBase and isAddBackButton return true,
 * Children returns null, and the title bar uses blue_bg. getAbActivity gives subclasses the host
 * as an AbActivity.
 */
package com.yq008.partyschool.base.ab;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.yq008.basepro.applib.AppFragment;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.db.bean.Student;
import com.yq008.partyschool.base.db.bean.User;
import com.yq008.partyschool.base.db.bean.Worker;
import com.yq008.partyschool.base.utils.UserHelper;

public abstract class AbFragment extends AppFragment {

   public Student student;
   public Worker worker;
   public User user;

   @Override
   public boolean isBase() {
      return true;
   }

   @Override
   public Class Children() {
      return null;
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      user = UserHelper.getInstance().get();
      // Any user that is not a Student is cast to Worker; a null user leaves both fields null.
      if (user instanceof Student) {
         student = (Student) user;
      } else {
         worker = (Worker) user;
      }
   }

   public void addBackButton() {
      addBackButton(R.mipmap.arrow_back);
   }

   @Override
   public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Subclasses that override isAddBackButton to return false get no button.
      if (isAddBackButton())
         addBackButton();
   }

   public AbActivity getAbActivity() {
      // This casts the host activity, so the host must be an AbActivity; the result is null before
      // attach or after detach.
      return (AbActivity) getActivity();
   }

   @Override
   public boolean isAddBackButton() {
      return true;
   }

   @Override
   public int getTitleBarColor() {
      return R.color.blue_bg;
   }

}
