/*
 * Copies launch-intent extras into AllMusicKindActivity's fields: two booleans under KEY0 and KEY1
 * and an int under KEY2. Each read passes the field's current value as the default, so a missing
 * extra leaves the field unchanged.
 */
package com.peldevik.dajidian.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AllMusicKindActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if the target is not an AllMusicKindActivity.
    AllMusicKindActivity substitute = (AllMusicKindActivity)target;
    substitute.isFromChangeMusic = substitute.getIntent().getBooleanExtra("KEY0", substitute.isFromChangeMusic);
    substitute.isSelectB = substitute.getIntent().getBooleanExtra("KEY1", substitute.isSelectB);
    substitute.curSelectPos = substitute.getIntent().getIntExtra("KEY2", substitute.curSelectPos);
  }
}
