/*
 * Fills a PlayActivity's position field from the int extra KEY0 of its intent. When the extra is
 * absent, getIntExtra returns the field's current value, so position stays unchanged.
 */
package com.peldevik.dajidian.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PlayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PlayActivity substitute = (PlayActivity)target;
    substitute.position = substitute.getIntent().getIntExtra("KEY0", substitute.position);
  }
}
