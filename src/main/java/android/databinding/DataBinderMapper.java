/*
 * Turns layout tags into layout resource ids, turns layout ids into generated data-binding
 * objects, and turns numeric binding-variable ids into their names. In the usual flow, getLayoutId
 * reads the tag on a layout's root view and gives its id; getDataBinder then takes that id with
 * the view and calls the matching binding class's static bind method. convertBrIdToString is a
 * separate lookup into the fixed name table held by InnerBrLookup. The class keeps no mutable
 * instance state, so one instance can serve any number of calls in any order. Unknown input gives
 * null or 0 rather than throwing.
 */
package android.databinding;

import android.view.View;

import com.peldevik.dajidian.databinding.ActivityAllHotRecommendationBinding;
import com.peldevik.dajidian.databinding.ActivityAllMusicKindBinding;
import com.peldevik.dajidian.databinding.ActivityChangeBeatBinding;
import com.peldevik.dajidian.databinding.ActivityChangeSoundEffectsBinding;
import com.peldevik.dajidian.databinding.ActivityGameBgBinding;
import com.peldevik.dajidian.databinding.ActivityGameBinding;
import com.peldevik.dajidian.databinding.ActivityGameSoundEffectsBinding;
import com.peldevik.dajidian.databinding.ActivityLocalMusicBinding;
import com.peldevik.dajidian.databinding.ActivityLoginBinding;
import com.peldevik.dajidian.databinding.ActivityMainBinding;
import com.peldevik.dajidian.databinding.ActivityMineBinding;
import com.peldevik.dajidian.databinding.ActivityMusicKindBinding;
import com.peldevik.dajidian.databinding.ActivityMyFeedbackBinding;
import com.peldevik.dajidian.databinding.ActivityMyRecordingBinding;
import com.peldevik.dajidian.databinding.ActivityMySplashBinding;
import com.peldevik.dajidian.databinding.ActivityPlayBinding;
import com.peldevik.dajidian.databinding.ActivityVipBinding;
import com.peldevik.dajidian.databinding.ActivityWebviewBinding;
import com.peldevik.dajidian.databinding.FragmentGameBinding;
import com.peldevik.dajidian.databinding.FragmentMainMixBinding;
import com.peldevik.dajidian.databinding.FragmentMainPlayBinding;
import com.peldevik.dajidian.databinding.ItemExampleMusicBinding;
import com.peldevik.dajidian.databinding.ItemGameBgBinding;
import com.peldevik.dajidian.databinding.ItemGameMusicBinding;
import com.peldevik.dajidian.databinding.ItemGameMusicEditBinding;
import com.peldevik.dajidian.databinding.ItemGameSoundEffectsBinding;
import com.peldevik.dajidian.databinding.ItemHotRecommendationAllBinding;
import com.peldevik.dajidian.databinding.ItemHotRecommendationBinding;
import com.peldevik.dajidian.databinding.ItemHotRecommendationHeaderBinding;
import com.peldevik.dajidian.databinding.ItemLocalMusicBinding;
import com.peldevik.dajidian.databinding.ItemMusicKindAllBinding;
import com.peldevik.dajidian.databinding.ItemMusicKindBinding;
import com.peldevik.dajidian.databinding.ItemMusicKindHeaderBinding;
import com.peldevik.dajidian.databinding.ItemMyRecordingBinding;
import com.peldevik.dajidian.databinding.ItemPlayBinding;
import com.peldevik.dajidian.databinding.ItemSoundEffectBinding;
import com.peldevik.dajidian.databinding.LayoutClickMorePopupWindowBinding;
import com.peldevik.dajidian.databinding.LayoutEqualizerPopupWindowBinding;
import com.peldevik.dajidian.databinding.LayoutGameEditPopupWindowBinding;
import com.peldevik.dajidian.databinding.LayoutLoadingDialogBinding;
import com.peldevik.dajidian.databinding.LayoutMemberSubscriptionDialogBinding;
import com.peldevik.dajidian.databinding.LayoutUnlockDialogBinding;
import com.peldevik.dajidian.databinding.LayoutWatchAdDialogBinding;
import com.xinqidian.adcommon.databinding.ActivityBaseBinding;
import com.xinqidian.adcommon.databinding.ActivityFeedbackBinding;
import com.xinqidian.adcommon.databinding.ActivityNewWebviewBinding;
import com.xinqidian.adcommon.databinding.CommentDialogBinding;
import com.xinqidian.adcommon.databinding.DialogPrivacyBinding;
import com.xinqidian.adcommon.databinding.EmptyViewBinding;
import com.xinqidian.adcommon.databinding.FragmentBaseBinding;
import com.xinqidian.adcommon.databinding.NetErrorViewBinding;
import com.xinqidian.adcommon.databinding.SureDialogBinding;

/**
 * A single registry for every data-bound layout listed here, including layouts whose binding
 * classes come from a second imported package. Adding a layout needs matching entries in both the
 * id switch of getDataBinder and the tag switch of getLayoutId, or the lookup chain breaks for
 * that layout.
 */
class DataBinderMapper  {
  /**
   * A compile-time constant recording a minimum SDK level of 16, visible to other classes in the
   * same package; nothing in this class reads it.
   */
  final static int TARGET_MIN_SDK = 16;
  /**
   * Has no fields to set up, so creating several instances is harmless; they all behave the same.
   */
  public DataBinderMapper() {
  }
  /**
   * Binds one already-inflated root view to the binding class for layoutId, passing
   * bindingComponent through unchanged to that class's bind method. The result is whatever that
   * bind call returns, typed as the shared ViewDataBinding base, so callers cast it to the
   * concrete binding they expect.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // The library-package layouts are matched by their com.peldevik.dajidian.R ids, so this switch
    // depends on those layouts resolving to ids in this app's R class. Switch labels must be
    // compile-time constants, and two layouts with the same id would not compile.
    switch(layoutId) {
                // Labels run alphabetically by layout name; dispatch does not depend on that order
                // because each id appears only once. Every case returns straight away, so no case
                // can fall through into the next binding class.
                case com.peldevik.dajidian.R.layout.activity_all_hot_recommendation:
          return ActivityAllHotRecommendationBinding.bind(view, bindingComponent);
            case com.peldevik.dajidian.R.layout.activity_all_music_kind:
          return ActivityAllMusicKindBinding.bind(view, bindingComponent);
            // The binding class here comes from the second imported package, yet the case label is
            // still the app's own layout id, so the same root view and component go to that
            // package's bind method.
            case com.peldevik.dajidian.R.layout.activity_base:
          return ActivityBaseBinding.bind(view, bindingComponent);
            case com.peldevik.dajidian.R.layout.activity_change_beat:
          return ActivityChangeBeatBinding.bind(view, bindingComponent);
            case com.peldevik.dajidian.R.layout.activity_change_sound_effects:
          return ActivityChangeSoundEffectsBinding.bind(view, bindingComponent);
            case com.peldevik.dajidian.R.layout.activity_feedback:
          return ActivityFeedbackBinding.bind(view, bindingComponent);
            case com.peldevik.dajidian.R.layout.activity_game:
          return ActivityGameBinding.bind(view, bindingComponent);
            case com.peldevik.dajidian.R.layout.activity_game_bg:
          return ActivityGameBgBinding.bind(view, bindingComponent);
            case com.peldevik.dajidian.R.layout.activity_game_sound_effects:
          return ActivityGameSoundEffectsBinding.bind(view, bindingComponent);
            case com.peldevik.dajidian.R.layout.activity_local_music:
          return ActivityLocalMusicBinding.bind(view, bindingComponent);
            case com.peldevik.dajidian.R.layout.activity_login:
          return ActivityLoginBinding.bind(view, bindingComponent);
            // A typical chain: getLayoutId("layout/activity_main_0") yields the activity_main id,
            // and passing that id here with the root view returns an ActivityMainBinding from its
            // bind method.
            case com.peldevik.dajidian.R.layout.activity_main:
          return ActivityMainBinding.bind(view, bindingComponent);
            case com.peldevik.dajidian.R.layout.activity_mine:
          return ActivityMineBinding.bind(view, bindingComponent);
            case com.peldevik.dajidian.R.layout.activity_music_kind:
          return ActivityMusicKindBinding.bind(view, bindingComponent);
            case com.peldevik.dajidian.R.layout.activity_my_feedback:
          return ActivityMyFeedbackBinding.bind(view, bindingComponent);
            case com.peldevik.dajidian.R.layout.activity_my_recording:
          return ActivityMyRecordingBinding.bind(view, bindingComponent);
            case com.peldevik.dajidian.R.layout.activity_my_splash:
          return ActivityMySplashBinding.bind(view, bindingComponent);
            case com.peldevik.dajidian.R.layout.activity_new_webview:
          return ActivityNewWebviewBinding.bind(view, bindingComponent);
            case com.peldevik.dajidian.R.layout.activity_play:
          return ActivityPlayBinding.bind(view, bindingComponent);
            case com.peldevik.dajidian.R.layout.activity_vip:
          return ActivityVipBinding.bind(view, bindingComponent);
            case com.peldevik.dajidian.R.layout.activity_webview:
          return ActivityWebviewBinding.bind(view, bindingComponent);
            // Like activity_base above, the dialog layouts from the second package dispatch
            // through the app's ids, so their classes must stay imported under the names used in
            // these returns.
            case com.peldevik.dajidian.R.layout.comment_dialog:
          return CommentDialogBinding.bind(view, bindingComponent);
            case com.peldevik.dajidian.R.layout.dialog_privacy:
          return DialogPrivacyBinding.bind(view, bindingComponent);
            case com.peldevik.dajidian.R.layout.empty_view:
          return EmptyViewBinding.bind(view, bindingComponent);
            case com.peldevik.dajidian.R.layout.fragment_base:
          return FragmentBaseBinding.bind(view, bindingComponent);
            case com.peldevik.dajidian.R.layout.fragment_game:
          return FragmentGameBinding.bind(view, bindingComponent);
            case com.peldevik.dajidian.R.layout.fragment_main_mix:
          return FragmentMainMixBinding.bind(view, bindingComponent);
            case com.peldevik.dajidian.R.layout.fragment_main_play:
          return FragmentMainPlayBinding.bind(view, bindingComponent);
            // The item_ layouts appear to be list rows, but this method treats them no
            // differently: each call binds exactly one view and creates a new binding object.
            case com.peldevik.dajidian.R.layout.item_example_music:
          return ItemExampleMusicBinding.bind(view, bindingComponent);
            case com.peldevik.dajidian.R.layout.item_game_bg:
          return ItemGameBgBinding.bind(view, bindingComponent);
            case com.peldevik.dajidian.R.layout.item_game_music:
          return ItemGameMusicBinding.bind(view, bindingComponent);
            case com.peldevik.dajidian.R.layout.item_game_music_edit:
          return ItemGameMusicEditBinding.bind(view, bindingComponent);
            case com.peldevik.dajidian.R.layout.item_game_sound_effects:
          return ItemGameSoundEffectsBinding.bind(view, bindingComponent);
            case com.peldevik.dajidian.R.layout.item_hot_recommendation:
          return ItemHotRecommendationBinding.bind(view, bindingComponent);
            case com.peldevik.dajidian.R.layout.item_hot_recommendation_all:
          return ItemHotRecommendationAllBinding.bind(view, bindingComponent);
            case com.peldevik.dajidian.R.layout.item_hot_recommendation_header:
          return ItemHotRecommendationHeaderBinding.bind(view, bindingComponent);
            case com.peldevik.dajidian.R.layout.item_local_music:
          return ItemLocalMusicBinding.bind(view, bindingComponent);
            case com.peldevik.dajidian.R.layout.item_music_kind:
          return ItemMusicKindBinding.bind(view, bindingComponent);
            case com.peldevik.dajidian.R.layout.item_music_kind_all:
          return ItemMusicKindAllBinding.bind(view, bindingComponent);
            case com.peldevik.dajidian.R.layout.item_music_kind_header:
          return ItemMusicKindHeaderBinding.bind(view, bindingComponent);
            case com.peldevik.dajidian.R.layout.item_my_recording:
          return ItemMyRecordingBinding.bind(view, bindingComponent);
            case com.peldevik.dajidian.R.layout.item_play:
          return ItemPlayBinding.bind(view, bindingComponent);
            case com.peldevik.dajidian.R.layout.item_sound_effect:
          return ItemSoundEffectBinding.bind(view, bindingComponent);
            // The popup-window and dialog layouts from here down follow the same single-view
            // pattern as every other case.
            case com.peldevik.dajidian.R.layout.layout_click_more_popup_window:
          return LayoutClickMorePopupWindowBinding.bind(view, bindingComponent);
            case com.peldevik.dajidian.R.layout.layout_equalizer_popup_window:
          return LayoutEqualizerPopupWindowBinding.bind(view, bindingComponent);
            case com.peldevik.dajidian.R.layout.layout_game_edit_popup_window:
          return LayoutGameEditPopupWindowBinding.bind(view, bindingComponent);
            case com.peldevik.dajidian.R.layout.layout_loading_dialog:
          return LayoutLoadingDialogBinding.bind(view, bindingComponent);
            case com.peldevik.dajidian.R.layout.layout_member_subscription_dialog:
          return LayoutMemberSubscriptionDialogBinding.bind(view, bindingComponent);
            case com.peldevik.dajidian.R.layout.layout_unlock_dialog:
          return LayoutUnlockDialogBinding.bind(view, bindingComponent);
            case com.peldevik.dajidian.R.layout.layout_watch_ad_dialog:
          return LayoutWatchAdDialogBinding.bind(view, bindingComponent);
            case com.peldevik.dajidian.R.layout.net_error_view:
          return NetErrorViewBinding.bind(view, bindingComponent);
            case com.peldevik.dajidian.R.layout.sure_dialog:
          return SureDialogBinding.bind(view, bindingComponent);
        }
    // Reached when layoutId matches no case, for example the 0 that getLayoutId returns for an
    // unknown tag, so callers must handle a null binding.
    return null;
  }
  /**
   * The overload for a layout made of several root views. Here it returns null for every input, so
   * none of the layouts in this mapper can be bound from an array of views.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }
  /**
   * Maps a root-view tag string to its layout id. Every recognised tag has the form
   * "layout/<layout name>_0", and any other suffix or prefix returns 0. Android resource ids are
   * never 0, so callers can treat 0 as "no match".
   */
  int getLayoutId(String tag) {
    // Checked before hashCode is called, because calling it on a null tag would throw a
    // NullPointerException.
    if (tag == null) {
      return 0;
    }
    // Switching on the String hash turns the lookup into one integer switch instead of comparing
    // against every tag in turn. Each case label is the hash of the tag string tested inside that
    // case.
    final int code = tag.hashCode();
    // The cases are not in name order; their order follows no rule and has no effect. Two
    // different strings can share a hash, which is why every case still confirms the match with
    // equals before returning.
    switch(code) {
      // Example: "layout/item_music_kind_0" reaches this case, equals confirms it, and the
      // item_music_kind id comes back. A different string that merely shares this hash fails
      // equals, breaks out, and ends at the final return 0.
      case 1973488550: {
        if(tag.equals("layout/item_music_kind_0")) {
          return com.peldevik.dajidian.R.layout.item_music_kind;
        }
        break;
      }
      case -1841216618: {
        if(tag.equals("layout/item_my_recording_0")) {
          return com.peldevik.dajidian.R.layout.item_my_recording;
        }
        break;
      }
      // empty_view belongs to the second package's set of layouts but still resolves to an id in
      // the app's R class, the same id getDataBinder switches on.
      case 1766961933: {
        if(tag.equals("layout/empty_view_0")) {
          return com.peldevik.dajidian.R.layout.empty_view;
        }
        break;
      }
      case 559461948: {
        if(tag.equals("layout/item_game_bg_0")) {
          return com.peldevik.dajidian.R.layout.item_game_bg;
        }
        break;
      }
      case -1300519380: {
        if(tag.equals("layout/fragment_base_0")) {
          return com.peldevik.dajidian.R.layout.fragment_base;
        }
        break;
      }
      case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
          return com.peldevik.dajidian.R.layout.activity_login;
        }
        break;
      }
      case -1971796923: {
        if(tag.equals("layout/activity_all_hot_recommendation_0")) {
          return com.peldevik.dajidian.R.layout.activity_all_hot_recommendation;
        }
        break;
      }
      case 2043809434: {
        if(tag.equals("layout/activity_my_recording_0")) {
          return com.peldevik.dajidian.R.layout.activity_my_recording;
        }
        break;
      }
      case -413581951: {
        if(tag.equals("layout/fragment_main_play_0")) {
          return com.peldevik.dajidian.R.layout.fragment_main_play;
        }
        break;
      }
      // "layout/item_music_kind_all_0" shares a prefix with the item_music_kind tag but has a
      // different hash, so it gets its own case. Because equals compares the whole string, a
      // shared prefix can never be mistaken for a match.
      case 1680605576: {
        if(tag.equals("layout/item_music_kind_all_0")) {
          return com.peldevik.dajidian.R.layout.item_music_kind_all;
        }
        break;
      }
      case -1046665208: {
        if(tag.equals("layout/activity_all_music_kind_0")) {
          return com.peldevik.dajidian.R.layout.activity_all_music_kind;
        }
        break;
      }
      case -1127258690: {
        if(tag.equals("layout/activity_my_feedback_0")) {
          return com.peldevik.dajidian.R.layout.activity_my_feedback;
        }
        break;
      }
      // The header and "all" variants of hot_recommendation each map to a separate id, and each id
      // selects a different binding class in getDataBinder.
      case -582838805: {
        if(tag.equals("layout/item_hot_recommendation_header_0")) {
          return com.peldevik.dajidian.R.layout.item_hot_recommendation_header;
        }
        break;
      }
      case -243502256: {
        if(tag.equals("layout/item_game_music_0")) {
          return com.peldevik.dajidian.R.layout.item_game_music;
        }
        break;
      }
      // Trace: tag "layout/activity_vip_0" lands here, equals returns true, and the method returns
      // the activity_vip id. The tag "layout/activity_vip_1" would hash differently or fail
      // equals, so it returns 0.
      case -1640342301: {
        if(tag.equals("layout/activity_vip_0")) {
          return com.peldevik.dajidian.R.layout.activity_vip;
        }
        break;
      }
      case 512881086: {
        if(tag.equals("layout/sure_dialog_0")) {
          return com.peldevik.dajidian.R.layout.sure_dialog;
        }
        break;
      }
      // activity_play and item_play (further down) are different tags with different ids, so they
      // lead to ActivityPlayBinding and ItemPlayBinding respectively.
      case 519571504: {
        if(tag.equals("layout/activity_play_0")) {
          return com.peldevik.dajidian.R.layout.activity_play;
        }
        break;
      }
      case 252088686: {
        if(tag.equals("layout/activity_game_0")) {
          return com.peldevik.dajidian.R.layout.activity_game;
        }
        break;
      }
      case 681284442: {
        if(tag.equals("layout/item_example_music_0")) {
          return com.peldevik.dajidian.R.layout.item_example_music;
        }
        break;
      }
      case -1040539621: {
        if(tag.equals("layout/item_game_music_edit_0")) {
          return com.peldevik.dajidian.R.layout.item_game_music_edit;
        }
        break;
      }
      case -849999100: {
        if(tag.equals("layout/layout_unlock_dialog_0")) {
          return com.peldevik.dajidian.R.layout.layout_unlock_dialog;
        }
        break;
      }
      case 423753077: {
        if(tag.equals("layout/activity_main_0")) {
          return com.peldevik.dajidian.R.layout.activity_main;
        }
        break;
      }
      case 1012181831: {
        if(tag.equals("layout/dialog_privacy_0")) {
          return com.peldevik.dajidian.R.layout.dialog_privacy;
        }
        break;
      }
      case 1965803040: {
        if(tag.equals("layout/activity_my_splash_0")) {
          return com.peldevik.dajidian.R.layout.activity_my_splash;
        }
        break;
      }
      case -181791689: {
        if(tag.equals("layout/layout_click_more_popup_window_0")) {
          return com.peldevik.dajidian.R.layout.layout_click_more_popup_window;
        }
        break;
      }
      case 1826084289: {
        if(tag.equals("layout/activity_game_sound_effects_0")) {
          return com.peldevik.dajidian.R.layout.activity_game_sound_effects;
        }
        break;
      }
      case -717527893: {
        if(tag.equals("layout/activity_change_beat_0")) {
          return com.peldevik.dajidian.R.layout.activity_change_beat;
        }
        break;
      }
      case 538252574: {
        if(tag.equals("layout/comment_dialog_0")) {
          return com.peldevik.dajidian.R.layout.comment_dialog;
        }
        break;
      }
      case -1157552371: {
        if(tag.equals("layout/fragment_game_0")) {
          return com.peldevik.dajidian.R.layout.fragment_game;
        }
        break;
      }
      // Each break leaves only the switch, not the method, so a failed equals check always
      // continues to the final return 0 rather than into another case.
      case -1951759572: {
        if(tag.equals("layout/layout_loading_dialog_0")) {
          return com.peldevik.dajidian.R.layout.layout_loading_dialog;
        }
        break;
      }
      case -1389105812: {
        if(tag.equals("layout/layout_game_edit_popup_window_0")) {
          return com.peldevik.dajidian.R.layout.layout_game_edit_popup_window;
        }
        break;
      }
      case -1974617787: {
        if(tag.equals("layout/item_hot_recommendation_all_0")) {
          return com.peldevik.dajidian.R.layout.item_hot_recommendation_all;
        }
        break;
      }
      case 213015997: {
        if(tag.equals("layout/item_game_sound_effects_0")) {
          return com.peldevik.dajidian.R.layout.item_game_sound_effects;
        }
        break;
      }
      case 373421689: {
        if(tag.equals("layout/item_sound_effect_0")) {
          return com.peldevik.dajidian.R.layout.item_sound_effect;
        }
        break;
      }
      case -1922164552: {
        if(tag.equals("layout/activity_game_bg_0")) {
          return com.peldevik.dajidian.R.layout.activity_game_bg;
        }
        break;
      }
      case -432790885: {
        if(tag.equals("layout/item_local_music_0")) {
          return com.peldevik.dajidian.R.layout.item_local_music;
        }
        break;
      }
      case -1415846121: {
        if(tag.equals("layout/activity_local_music_0")) {
          return com.peldevik.dajidian.R.layout.activity_local_music;
        }
        break;
      }
      // activity_new_webview and activity_webview are separate layouts, each with its own id and
      // binding class; confusing the two would bind a view to a class generated for the other
      // layout.
      case 2121679072: {
        if(tag.equals("layout/activity_new_webview_0")) {
          return com.peldevik.dajidian.R.layout.activity_new_webview;
        }
        break;
      }
      case 109121677: {
        if(tag.equals("layout/activity_base_0")) {
          return com.peldevik.dajidian.R.layout.activity_base;
        }
        break;
      }
      // The shortest item tag; it still needs the full "layout/" prefix and "_0" suffix, so a bare
      // "item_play" returns 0.
      case -1392903892: {
        if(tag.equals("layout/item_play_0")) {
          return com.peldevik.dajidian.R.layout.item_play;
        }
        break;
      }
      case 238844609: {
        if(tag.equals("layout/activity_feedback_0")) {
          return com.peldevik.dajidian.R.layout.activity_feedback;
        }
        break;
      }
      // The third variant of item_music_kind, matched like the others by hash first and then by
      // full equality.
      case 1870512840: {
        if(tag.equals("layout/item_music_kind_header_0")) {
          return com.peldevik.dajidian.R.layout.item_music_kind_header;
        }
        break;
      }
      case -521286956: {
        if(tag.equals("layout/net_error_view_0")) {
          return com.peldevik.dajidian.R.layout.net_error_view;
        }
        break;
      }
      case 1110493098: {
        if(tag.equals("layout/activity_music_kind_0")) {
          return com.peldevik.dajidian.R.layout.activity_music_kind;
        }
        break;
      }
      case 850659185: {
        if(tag.equals("layout/layout_equalizer_popup_window_0")) {
          return com.peldevik.dajidian.R.layout.layout_equalizer_popup_window;
        }
        break;
      }
      case -1138349597: {
        if(tag.equals("layout/item_hot_recommendation_0")) {
          return com.peldevik.dajidian.R.layout.item_hot_recommendation;
        }
        break;
      }
      case 431281551: {
        if(tag.equals("layout/activity_mine_0")) {
          return com.peldevik.dajidian.R.layout.activity_mine;
        }
        break;
      }
      case 1662765759: {
        if(tag.equals("layout/activity_change_sound_effects_0")) {
          return com.peldevik.dajidian.R.layout.activity_change_sound_effects;
        }
        break;
      }
      // The dialog tags here return ids that getDataBinder maps to the Layout…DialogBinding
      // classes imported at the top.
      case 1088191622: {
        if(tag.equals("layout/layout_member_subscription_dialog_0")) {
          return com.peldevik.dajidian.R.layout.layout_member_subscription_dialog;
        }
        break;
      }
      case 1645523349: {
        if(tag.equals("layout/layout_watch_ad_dialog_0")) {
          return com.peldevik.dajidian.R.layout.layout_watch_ad_dialog;
        }
        break;
      }
      case 1923482609: {
        if(tag.equals("layout/fragment_main_mix_0")) {
          return com.peldevik.dajidian.R.layout.fragment_main_mix;
        }
        break;
      }
      // Adding a new layout means adding a case here with the hash of its exact tag string; a
      // label that does not equal the hash of the string being tested makes that tag unreachable.
      case 1223038783: {
        if(tag.equals("layout/activity_webview_0")) {
          return com.peldevik.dajidian.R.layout.activity_webview;
        }
        break;
      }
    }
    // Reached when there is no hash match, or when a hash matched but equals failed; 0 means
    // "unknown tag" to the caller.
    return 0;
  }
  /**
   * Gives the name of a binding variable from its numeric id, which is simply its position in
   * InnerBrLookup.sKeys. Out-of-range ids return null instead of throwing.
   */
  String convertBrIdToString(int id) {
    // The bounds check comes before the array access, so a negative id or one at or past the table
    // length (19 entries, valid ids 0 to 18) returns null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
      return null;
    }
    // Examples: id 0 gives "_all", id 17 gives "viewModel", id 18 gives "vip", and id 19 has
    // already returned null at the check above.
    return InnerBrLookup.sKeys[id];
  }
  /**
   * A nested holder, so the name table is built only when the JVM first initialises this class,
   * which happens on the first convertBrIdToString call that passes the bounds check.
   */
  private static class InnerBrLookup {
    /**
     * Position in this array is the id, so the order must not change: inserting or removing a name
     * shifts the name returned for every later id. The entries run alphabetically after "_all" at
     * index 0.
     */
    static String[] sKeys = new String[]{
      "_all"
      ,"baseViewModel"
      ,"content"
      ,"isAd"
      ,"isPlay"
      ,"isSelectPageB"
      ,"item"
      ,"itemClick"
      ,"login"
      ,"srcLoginAvatar"
      ,"srcLoginSmallAvatar"
      ,"srcVipLevel"
      ,"textExpireDate"
      ,"textLevel"
      ,"textPhone"
      ,"textUseTimes"
      ,"userInfo"
      ,"viewModel"
      ,"vip"};
  }
}
