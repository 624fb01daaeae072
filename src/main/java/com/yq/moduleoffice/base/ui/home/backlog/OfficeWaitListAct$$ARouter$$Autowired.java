/*
 * Copies the route extras into OfficeWaitListAct's public fields. title, kind and HOME are read as
 * strings and are null when the extra is absent.
 */
package com.yq.moduleoffice.base.ui.home.backlog;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OfficeWaitListAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OfficeWaitListAct substitute = (OfficeWaitListAct)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    // When the extra is missing, type keeps its current value, which is 0 for a fresh activity.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.kind = substitute.getIntent().getStringExtra("kind");
    substitute.HOME = substitute.getIntent().getStringExtra("HOME");
  }
}
