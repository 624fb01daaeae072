/*
 * Fills the five public string fields of a PdfDetailsAct from the same-named extras of the Intent
 * that started it. An extra that is absent leaves its field null. PdfDetailsAct calls this through
 * ARouterUtils.inject at the start of onCreate.
 */
package com.yq.moduleoffice.base.ui.details;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PdfDetailsAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is handed anything other than a PdfDetailsAct.
    PdfDetailsAct substitute = (PdfDetailsAct)target;
    substitute.path = substitute.getIntent().getStringExtra("path");
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.typeFlag = substitute.getIntent().getStringExtra("typeFlag");
  }
}
