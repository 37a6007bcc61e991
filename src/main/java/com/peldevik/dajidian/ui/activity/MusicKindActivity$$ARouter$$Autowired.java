/*
 * Copies the launching Intent's extras into a MusicKindActivity when ARouter injection runs: KEY0
 * holds the music kind, KEY1 and KEY2 are booleans and KEY3 is an int. A missing primitive extra
 * keeps the field's current value.
 */
package com.peldevik.dajidian.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MusicKindActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MusicKindActivity substitute = (MusicKindActivity)target;
    // A missing KEY0 leaves this field null, and MusicKindActivity.initData then closes the page.
    substitute.musicKindBean = substitute.getIntent().getParcelableExtra("KEY0");
    substitute.isFromChangeMusic = substitute.getIntent().getBooleanExtra("KEY1", substitute.isFromChangeMusic);
    substitute.isSelectB = substitute.getIntent().getBooleanExtra("KEY2", substitute.isSelectB);
    substitute.curSelectPos = substitute.getIntent().getIntExtra("KEY3", substitute.curSelectPos);
  }
}
