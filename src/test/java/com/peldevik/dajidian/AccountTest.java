/*
 * Robolectric tests that drive the account screens through their views. Taps and typed text go
 * through helpers that idle the main looper afterwards. Results are read back from views, toasts,
 * the latest dialog, started intents and stored preferences. login() is shared setup: it enters a
 * valid phone and password and expects the login screen to finish. Several tests open screens
 * before logging in or out and then expect those already open screens to show the new state.
 */
package com.peldevik.dajidian;

import android.app.*;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.webkit.WebView;
import android.widget.*;

import com.peldevik.dajidian.dialog.WatchAdDialog;
import com.peldevik.dajidian.global.GlobalUserData;
import com.peldevik.dajidian.ui.activity.*;
import com.peldevik.dajidian.util.ARouterUtil;
import com.peldevik.dajidian.viewmodel.VipViewModel;
import com.xinqidian.adcommon.app.Contants;
import com.xinqidian.adcommon.bus.LiveDataBus;
import com.xinqidian.adcommon.login.UserUtil;
import com.xinqidian.adcommon.util.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

import java.util.*;

import static com.peldevik.dajidian.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Login, Mine, VIP, Feedback and the web page (adcommon stand-in: local sign-in, unpaid
 * billing, no ads).
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Eleven digits, the length the login screen accepts.
     */
    private static final String PHONE = "13800138000";

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        idle();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
        idle();
    }

    // A bound view without an id.
    private static View bound(Activity screen, String name) {
        // Reads the activity's private binding field by reflection, then the named view field of
        // that binding; it throws at run time if either field name changes.
        return ReflectionHelpers.getField(ReflectionHelpers.getField(screen, "binding"), name);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String toast() {
        // Only the latest toast can be asserted, so each check must directly follow the action
        // that raised it.
        return ShadowToast.getTextOfLatestToast();
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static void login() {
        LoginActivity login = open(LoginActivity.class, null);
        type(login, R.id.et_phone, PHONE);
        type(login, R.id.et_pwd, "secret1");
        click(login, R.id.tv_login);
        // The login screen finishing itself is the sign that the credentials were accepted.
        assertTrue(login.isFinishing());
    }

    @Test
    public void loginRulesButtonStateAndPasswordVisibility() {
        LoginActivity login = open(LoginActivity.class, null);
        TextView button = login.findViewById(R.id.tv_login);
        EditText pwd = login.findViewById(R.id.et_pwd);

        // Ten digits: the button stays unselected, and a tap shows the length rule instead of
        // logging in.
        type(login, R.id.et_phone, "1380013800");
        type(login, R.id.et_pwd, "secret1");
        assertFalse(button.isSelected());
        click(login, R.id.tv_login);
        assertEquals("手机号要求长度为11位", toast());

        type(login, R.id.et_phone, PHONE);
        assertTrue(button.isSelected());
        // Five characters is one under the password range; the loop below checks that both ends, 6
        // and 12 characters, select the button.
        type(login, R.id.et_pwd, "12345");
        assertFalse(button.isSelected());
        click(login, R.id.tv_login);
        assertEquals("密码要求长度为6到12位", toast());
        for (String good : new String[]{"123456", "123456789012"}) {
            type(login, R.id.et_pwd, good);
            assertTrue(button.isSelected());
        }

        // The toggle switches between masked and plain text, and its label reads Hide while the
        // text is shown.
        assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(login, R.id.tv_pwd_visibility);
        assertFalse(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals("Hide", text(login, R.id.tv_pwd_visibility));
        click(login, R.id.tv_pwd_visibility);
        assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void goodLoginClosesLoginAndMainAndMineShowTheUser() {
        // Main and Mine are opened before login, so the assertions check that already open screens
        // pick up the new user.
        MainActivity main = open(MainActivity.class, null);
        MineActivity mine = open(MineActivity.class, null);
        assertEquals("用户登录", text(mine, R.id.tv_user_name));

        login();
        assertEquals("登录成功", toast());

        assertEquals(PHONE, text(mine, R.id.tv_user_name));
        // The shadow records which drawable resource the avatar was set from.
        assertEquals(R.drawable.denglu_icon, shadowOf(((ImageView) main.findViewById(R.id.iv_avatar)).getDrawable()).getCreatedFromResId());
        click(main, R.id.iv_avatar);
        nextStarted(MineActivity.class);
    }

    @Test
    public void everyMineRowWorks() {
        MineActivity mine = open(MineActivity.class, null);
        click(mine, R.id.layout_join_vip);
        nextStarted(VipActivity.class);
        click(mine, R.id.layout_feedback);
        nextStarted(MyFeedbackActivity.class);
        // Each entry holds the row id, the expected title string (KEY0) and the expected address
        // string (KEY1) of the web screen intent.
        int[][] pages = {{R.id.layout_privacy_policy, R.string.privacy_policy, R.string.privacy_policy_url},
                {R.id.layout_user_agreement, R.string.user_agreement, R.string.user_agreement_url}};
        for (int[] page : pages) {
            click(mine, page[0]);
            Intent web = nextStarted(WebViewActivity.class);
            assertEquals(mine.getString(page[1]), web.getStringExtra(ARouterUtil.KEY0));
            assertEquals(mine.getString(page[2]), web.getStringExtra(ARouterUtil.KEY1));
        }

        click(mine, R.id.layout_system_permission);
        assertEquals("package:" + mine.getPackageName(), nextStarted(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).getDataString());
        click(mine, R.id.layout_comment_us);
        assertEquals("market://details?id=" + mine.getPackageName(), nextStarted(Intent.ACTION_VIEW).getDataString());
        click(mine, R.id.layout_online_service);
        // Only the prefix is checked, so any query parameters after the number in Contants.QQ are
        // allowed.
        assertTrue(nextStarted(Intent.ACTION_VIEW).getDataString().startsWith("mqqwpa://im/chat?chat_type=wpa&uin=" + Contants.QQ));

        click(mine, R.id.layout_use_times);
        // With no ad watched yet, the count equals Contants.SHOW_STIMULATE_NUMBER.
        assertEquals("当前可免费使用次数：" + Contants.SHOW_STIMULATE_NUMBER + "次", toast());
        click(mine, R.id.layout_top_user_info);
        nextStarted(LoginActivity.class);

        // Unlocked: the watch-ad dialog; the ad stand-in shows no ad and adds nothing.
        click(mine, R.id.layout_increase_times);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof WatchAdDialog && dialog.isShowing());
        dialog.findViewById(R.id.tv_confirm).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals("暂无可用广告", toast());
        assertEquals(Contants.SHOW_STIMULATE_NUMBER + "次", text(mine, R.id.tv_use_times));
    }

    @Test
    public void logoutAndAccountDeletionAskFirstAndClearTheUser() {
        MineActivity mine = open(MineActivity.class, null);
        // Deleting the account while logged out shows a toast and opens no dialog.
        click(mine, R.id.layout_zhuxiao);
        assertEquals("请先登录", toast());
        assertNull(ShadowDialog.getLatestDialog());

        login();
        assertEquals(PHONE, text(mine, R.id.tv_user_name));
        // Logout asks first; confirm() presses the dialog's positive button before the user is
        // cleared.
        click(mine, R.id.tv_logout);
        confirm();
        // Both the global user data and the Mine screen must be reset, and the logout button
        // hidden.
        assertNull(GlobalUserData.userData);
        assertEquals("用户登录", text(mine, R.id.tv_user_name));
        assertFalse(mine.findViewById(R.id.tv_logout).isShown());

        // Logs in again so that deletion runs for a logged-in user; the assertion reads UserUtil's
        // store rather than the global copy.
        login();
        click(mine, R.id.layout_zhuxiao);
        confirm();
        assertEquals("账号已注销", toast());
        assertNull(UserUtil.getUserData());
        assertEquals("用户登录", text(mine, R.id.tv_user_name));
    }

    @Test
    public void vipPlansThenSubscribeLoggedOutMemberAndUnpaid() {
        // Built through a controller so the test can pause and resume this screen around the login
        // below.
        ActivityController<VipActivity> vipScreen = Robolectric.buildActivity(VipActivity.class).setup();
        VipActivity vip = vipScreen.get();
        VipViewModel model = ViewModelProviders.of(vip).get(VipViewModel.class);
        // Cards are listed by plan level: layout_vip3 is level 1 and layout_vip1 is level 3.
        int[] cards = {R.id.layout_vip3, R.id.layout_vip2, R.id.layout_vip1};
        for (int plan = 1; plan <= 3; plan++) {
            click(vip, cards[plan - 1]);
            assertEquals(plan, model.vipSelectLevel.get());
            assertTrue(vip.findViewById(cards[plan - 1]).isSelected());
            // plan % 3 always picks a different card: index 1 for plan 1, index 2 for plan 2 and
            // index 0 for plan 3. Each pass therefore checks that one other card is deselected.
            assertFalse(vip.findViewById(cards[plan % 3]).isSelected());
        }

        // Subscribing while logged out opens the login screen.
        click(vip, R.id.tv_subscribe);
        nextStarted(LoginActivity.class);

        // The VIP screen is paused while login runs and resumed afterwards, and the test expects
        // the resumed screen to show the phone number.
        vipScreen.pause();
        login();
        vipScreen.resume();
        idle();
        assertEquals(PHONE, text(vip, R.id.tv_person_first));
        List<Boolean> paid = new ArrayList<>();
        // observeForever needs no lifecycle owner, so every value posted on the payment result
        // channel is collected.
        LiveDataBus.get().with(Contants.LIVE_DATA_ALIPAY_SUCCESS, Boolean.class).observeForever(paid::add);
        click(vip, R.id.tv_subscribe);
        // An unpaid order must post exactly one false result and leave VIP status off.
        assertEquals("支付未完成", toast());
        assertEquals(Collections.singletonList(false), paid);
        assertFalse(SharedPreferencesUtil.isVip());

        // A member (set here by the test only) is refused before any order.
        SharedPreferencesUtil.setParam(SharedPreferencesUtil.KEY_VIP, true);
        click(vip, R.id.tv_subscribe);
        assertEquals("您已经是Vip会员，无需重复订阅", toast());
        // A size still at one shows that no second payment result was posted.
        assertEquals(1, paid.size());
    }

    @Test
    public void feedbackRefusesEmptyContentThenHandsItOverAndCloses() {
        MyFeedbackActivity feedback = open(MyFeedbackActivity.class, null);
        // Whitespace only is refused because the view model trims the content before checking it.
        type(feedback, R.id.et_input_describe, "   ");
        // The submit button has no id, so it is reached through the binding's field.
        View submit = bound(feedback, "submitButton");
        submit.performClick();
        idle();
        assertEquals("请输入反馈内容", toast());
        assertFalse(feedback.isFinishing());

        type(feedback, R.id.et_input_describe, "Pads are too quiet");
        type(feedback, R.id.phone_input, "me@example.com");
        submit.performClick();
        idle();
        // The handed-over content and contact are expected under the preference keys
        // feedback_content and feedback_contact.
        assertEquals("Pads are too quiet", SharedPreferencesUtil.getParam("feedback_content", ""));
        assertEquals("me@example.com", SharedPreferencesUtil.getParam("feedback_contact", ""));
        // Success closes the screen through the view model's onSuccess.
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void webPageShowsTitleAndLoadsLocalPage() throws Exception {
        click(open(MineActivity.class, null), R.id.layout_user_agreement);
        // Reuses the intent started by the Mine row, so the title and address arrive as real
        // extras.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class,
                nextStarted(WebViewActivity.class)).setup().get();
        idle();
        assertEquals(page.getString(R.string.user_agreement), ((TextView) bound(page, "titleView")).getText().toString());
        assertEquals(page.getString(R.string.user_agreement_url), shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        for (int url : new int[]{R.string.privacy_policy_url, R.string.user_agreement_url}) {
            page.getAssets().open(page.getString(url).replace("file:///android_asset/", "")).close();
        }
    }
}
