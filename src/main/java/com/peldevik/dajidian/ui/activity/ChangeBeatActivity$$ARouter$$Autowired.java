/*
 * Fills ChangeBeatActivity's fields from its launch intent: two booleans under KEY0 and KEY1 and
 * an int under KEY2, each keeping the field's current value when missing, and a GameMusicBean
 * parcelable under KEY3.
 */
package com.peldevik.dajidian.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChangeBeatActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChangeBeatActivity substitute = (ChangeBeatActivity)target;
    substitute.isFromChangeMusic = substitute.getIntent().getBooleanExtra("KEY0", substitute.isFromChangeMusic);
    substitute.isSelectB = substitute.getIntent().getBooleanExtra("KEY1", substitute.isSelectB);
    substitute.curSelectPos = substitute.getIntent().getIntExtra("KEY2", substitute.curSelectPos);
    // Unlike the reads above, this one has no default: a missing KEY3 extra sets gameMusic to
    // null.
    substitute.gameMusic = substitute.getIntent().getParcelableExtra("KEY3");
  }
}
