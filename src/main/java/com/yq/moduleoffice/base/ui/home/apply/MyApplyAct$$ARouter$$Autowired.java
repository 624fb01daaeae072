/*
 * Copies the launching Intent's "flag" string extra into MyApplyAct.flag when ARouter injects the
 * activity's autowired fields. The target must be a MyApplyAct, or the cast throws
 * ClassCastException.
 */
package com.yq.moduleoffice.base.ui.home.apply;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyApplyAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyApplyAct substitute = (MyApplyAct)target;
    // Null when the route carries no "flag"; "gov_study" switches the screen to theory study.
    substitute.flag = substitute.getIntent().getStringExtra("flag");
  }
}
