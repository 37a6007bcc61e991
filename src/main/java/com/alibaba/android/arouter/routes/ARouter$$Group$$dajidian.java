/*
 * Registers the routes of the group "dajidian" into ARouter's path table. Each loadInto call puts
 * one RouteMeta per @Route path, keyed by that path. Each entry names the activity class to start
 * and, where the activity has @Autowired fields, a map from each field key to its type ordinal.
 * ARouter$$Root$$app points the group name at this class, so the router reaches it through the
 * root table and then calls loadInto to fill the atlas. All sixteen entries are activities in the
 * same group and share the priority -1 and the extra value Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.peldevik.dajidian.ui.activity.AllHotRecommendationActivity;
import com.peldevik.dajidian.ui.activity.AllMusicKindActivity;
import com.peldevik.dajidian.ui.activity.ChangeBeatActivity;
import com.peldevik.dajidian.ui.activity.ChangeSoundEffectsActivity;
import com.peldevik.dajidian.ui.activity.GameActivity;
import com.peldevik.dajidian.ui.activity.GameBgActivity;
import com.peldevik.dajidian.ui.activity.GameSoundEffectsActivity;
import com.peldevik.dajidian.ui.activity.LocalMusicActivity;
import com.peldevik.dajidian.ui.activity.LoginActivity;
import com.peldevik.dajidian.ui.activity.MineActivity;
import com.peldevik.dajidian.ui.activity.MusicKindActivity;
import com.peldevik.dajidian.ui.activity.MyFeedbackActivity;
import com.peldevik.dajidian.ui.activity.MyRecordingActivity;
import com.peldevik.dajidian.ui.activity.PlayActivity;
import com.peldevik.dajidian.ui.activity.VipActivity;
import com.peldevik.dajidian.ui.activity.WebViewActivity;

import java.util.Map;

/**
 * ARouter's table of the group "dajidian": each @Route path with its activity and the types of
 * its @Autowired values (TypeKind ordinals: 0 boolean, 3 int, 8 String, 10 Parcelable).
 */
public class ARouter$$Group$$dajidian implements IRouteGroup {
  /**
   * Each put is keyed by the full path string, so navigation must use the exact spelling, case
   * included. A second put under the same path would replace the first.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A null parameter map means ARouter has no typed @Autowired values to fill for this activity.
    atlas.put("/dajidian/AllHotRecommendationActivity", RouteMeta.build(RouteType.ACTIVITY, AllHotRecommendationActivity.class, "/dajidian/AllHotRecommendationActivity", "dajidian", null, -1, -2147483648));
    // The double-brace HashMap is an anonymous subclass built anew on each call. Here KEY0 and
    // KEY1 map to boolean (0) and KEY2 to int (3).
    atlas.put("/dajidian/AllMusicKindActivity", RouteMeta.build(RouteType.ACTIVITY, AllMusicKindActivity.class, "/dajidian/AllMusicKindActivity", "dajidian", new java.util.HashMap<String, Integer>(){{put("KEY0", 0); put("KEY1", 0); put("KEY2", 3); }}, -1, -2147483648));
    // These ordinals must match the field types declared in ChangeBeatActivity, or a value would
    // be converted to the wrong type.
    atlas.put("/dajidian/ChangeBeatActivity", RouteMeta.build(RouteType.ACTIVITY, ChangeBeatActivity.class, "/dajidian/ChangeBeatActivity", "dajidian", new java.util.HashMap<String, Integer>(){{put("KEY0", 0); put("KEY1", 0); put("KEY2", 3); put("KEY3", 10); }}, -1, -2147483648));
    // GameActivity takes a single int value, KEY0, as PlayActivity does below.
    atlas.put("/dajidian/GameActivity", RouteMeta.build(RouteType.ACTIVITY, GameActivity.class, "/dajidian/GameActivity", "dajidian", new java.util.HashMap<String, Integer>(){{put("KEY0", 3); }}, -1, -2147483648));
    atlas.put("/dajidian/GameBgActivity", RouteMeta.build(RouteType.ACTIVITY, GameBgActivity.class, "/dajidian/GameBgActivity", "dajidian", null, -1, -2147483648));
    atlas.put("/dajidian/GameSoundEffectsActivity", RouteMeta.build(RouteType.ACTIVITY, GameSoundEffectsActivity.class, "/dajidian/GameSoundEffectsActivity", "dajidian", null, -1, -2147483648));
    atlas.put("/dajidian/LocalMusicActivity", RouteMeta.build(RouteType.ACTIVITY, LocalMusicActivity.class, "/dajidian/LocalMusicActivity", "dajidian", null, -1, -2147483648));
    atlas.put("/dajidian/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/dajidian/LoginActivity", "dajidian", null, -1, -2147483648));
    atlas.put("/dajidian/MineActivity", RouteMeta.build(RouteType.ACTIVITY, MineActivity.class, "/dajidian/MineActivity", "dajidian", null, -1, -2147483648));
    // The key names are the same as ChangeBeatActivity's but the types differ: here KEY0 is the
    // Parcelable and KEY3 the int. The type table therefore belongs to each activity, not to a key
    // name.
    atlas.put("/dajidian/MusicKindActivity", RouteMeta.build(RouteType.ACTIVITY, MusicKindActivity.class, "/dajidian/MusicKindActivity", "dajidian", new java.util.HashMap<String, Integer>(){{put("KEY0", 10); put("KEY1", 0); put("KEY2", 0); put("KEY3", 3); }}, -1, -2147483648));
    // The path spells FeedBack with a capital B while the class is MyFeedbackActivity, so callers
    // must use the path string as written here.
    atlas.put("/dajidian/MyFeedBackActivity", RouteMeta.build(RouteType.ACTIVITY, MyFeedbackActivity.class, "/dajidian/MyFeedBackActivity", "dajidian", null, -1, -2147483648));
    atlas.put("/dajidian/MyRecordingActivity", RouteMeta.build(RouteType.ACTIVITY, MyRecordingActivity.class, "/dajidian/MyRecordingActivity", "dajidian", null, -1, -2147483648));
    atlas.put("/dajidian/PlayActivity", RouteMeta.build(RouteType.ACTIVITY, PlayActivity.class, "/dajidian/PlayActivity", "dajidian", new java.util.HashMap<String, Integer>(){{put("KEY0", 3); }}, -1, -2147483648));
    atlas.put("/dajidian/VipActivity", RouteMeta.build(RouteType.ACTIVITY, VipActivity.class, "/dajidian/VipActivity", "dajidian", null, -1, -2147483648));
    // WebViewActivity takes two String values (ordinal 8).
    atlas.put("/dajidian/WebViewActivity", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/dajidian/WebViewActivity", "dajidian", new java.util.HashMap<String, Integer>(){{put("KEY0", 8); put("KEY1", 8); }}, -1, -2147483648));
    // This path starts with a lower-case c, unlike the others, and the map's keys are
    // case-sensitive.
    atlas.put("/dajidian/changeSoundEffectsActivity", RouteMeta.build(RouteType.ACTIVITY, ChangeSoundEffectsActivity.class, "/dajidian/changeSoundEffectsActivity", "dajidian", null, -1, -2147483648));
  }
}
