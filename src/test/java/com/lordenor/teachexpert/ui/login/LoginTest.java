/*
 * Tests the login screens under Robolectric: password login, code login with its countdown and
 * local check code, the host switch dialog, the forgotten-password chain, the agreement page, and
 * Home meeting an expired token. The StandInServer is started before each test and kept in a field
 * so tests can read the codes it sent and drop tokens from its store; it is stopped once after the
 * class. The click helpers assert a view shows before clicking, expectToast compares the toast a
 * click brings, and passwordLogin fills both fields, ticks the agreement only when unticked and
 * waits for the login screen to finish. Outcomes are read from SPUtils, the push alias and tags,
 * and the intents each screen starts.
 */
package com.lordenor.teachexpert.ui.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.lordenor.lib_core.Http.APIService;
import com.lordenor.lib_core.webhost.IPConfig;
import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.TestSupport;
import com.lordenor.teachexpert.ui.defaultweb.WebActivity;
import com.lordenor.teachexpert.ui.home.activity.HomeActivity;
import com.lordenor.teachexpert.ui.login.activity.ChangePasswordActivity;
import com.lordenor.teachexpert.ui.login.activity.ForgetPasswordActivity;
import com.lordenor.teachexpert.ui.login.activity.LoginActivity;
import com.lordenor.teachexpert.utils.CodeUtils;
import com.lordenor.teachexpert.utils.SPUtils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.Collections;

import cn.jpush.android.api.JPushInterface;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The login screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * The phone used for code login and the password reset; the server records the last code it
     * sent to each phone.
     */
    private static final String PHONE = "13800000001";
    private StandInServer server;

    @Before
    public void server() {
        // Kept so tests can read sent codes and reach the token store.
        server = TestSupport.startServer();
    }

    @AfterClass
    public static void stop() {
        TestSupport.stopServer();
    }

    private static LoginActivity openLogin() {
        return TestSupport.launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
    }

    private static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** TestSupport.click on a view that shows. */
    private static void click(View v) {
        // Fails on a hidden view instead of clicking something a user could not reach.
        assertTrue(v.isShown());
        TestSupport.click(v);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Clicks and waits for the toast it brings (shown at once or after the server's reply). */
    private static void expectToast(Activity a, int id, String toast) {
        assertEquals(toast, TestSupport.toast(() -> click(a, id)));
    }

    private static void passwordLogin(LoginActivity login, String account, String password) {
        type(login, R.id.phone_et, account);
        type(login, R.id.password_et, password);
        // The row toggles the box, so clicking it when already ticked would untick it and the
        // login would stop at the agreement toast.
        if (!((android.widget.CheckBox) login.findViewById(R.id.protocol_check)).isChecked()) {
            click(login, R.id.protocol_ll);
        }
        click(login, R.id.login_bt);
        // Waits for the server's reply, which closes the screen on success.
        TestSupport.waitFor(login::isFinishing);
    }

    @Test
    public void passwordLoginSavesTheExpertAndCloses() {
        LoginActivity login = openLogin();
        passwordLogin(login, "zhangming", "123456");
        SPUtils sp = SPUtils.getSPUtils();
        // A successful login stores a non-empty token together with the account and the expert's
        // profile.
        assertFalse(sp.getToken().isEmpty());
        assertEquals("zhangming", sp.getAccount());
        assertEquals("张明", sp.getUserInfo().getProfessorName());
        // Login also sets the push alias and one tag to the expert id, 1001 for this account.
        assertEquals("1001", JPushInterface.getAlias());
        assertEquals(Collections.singleton("1001"), JPushInterface.getTags());
    }

    @Test
    public void passwordLoginChecksItsFields() {
        LoginActivity login = openLogin();
        expectToast(login, R.id.login_bt, "请输入账号");
        type(login, R.id.phone_et, "zhangming");
        expectToast(login, R.id.login_bt, "请输入密码");
        type(login, R.id.password_et, "wrong");
        // The first three toasts name what is missing, in the order account, password, agreement;
        // the fourth comes from the server's reply to the wrong password.
        expectToast(login, R.id.login_bt, "请同意《用户服务协议与隐私政策》");
        click(login, R.id.protocol_ll);
        expectToast(login, R.id.login_bt, "账号或密码错误");
        // A refused login keeps the screen open and leaves the stored token as an empty string.
        assertFalse(login.isFinishing());
        assertEquals("", SPUtils.getSPUtils().getToken());
    }

    @Test
    public void codeLoginWithCountdownAndCheckCodeAfterFiveFailures() {
        LoginActivity login = openLogin();
        // Switching to code login hides the password row and shows the code row.
        click(login, R.id.code_login);
        assertTrue(login.findViewById(R.id.code_ll).isShown());
        assertFalse(login.findViewById(R.id.password_ll).isShown());
        expectToast(login, R.id.get_code, "请输入手机号");
        type(login, R.id.phone_et, "12345678901");
        expectToast(login, R.id.get_code, "手机号错误");
        type(login, R.id.phone_et, PHONE);
        click(login, R.id.get_code);
        TextView getCode = login.findViewById(R.id.get_code);
        // Requesting a code turns the button into a 60-second countdown and disables it.
        assertEquals("60s", getCode.getText().toString());
        assertFalse(getCode.isEnabled());
        // Waiting for the server to record the code makes sure the request was served before the
        // code is read.
        TestSupport.waitFor(() -> server.lastCode(PHONE) != null);
        String code = server.lastCode(PHONE);
        // Advancing the main looper 61 seconds runs the whole countdown, after which the button
        // reads its label again and is enabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("获取验证码", getCode.getText().toString());
        assertTrue(getCode.isEnabled());

        click(login, R.id.protocol_ll);
        // Picks a code that cannot match the real one: 111111 if the real code happens to be
        // 000000, else 000000.
        type(login, R.id.code_et, code.equals("000000") ? "111111" : "000000");
        // Each of five wrong codes brings the error toast, and the local check-code row stays
        // hidden until after the fifth.
        for (int i = 1; i <= 5; i++) {
            assertFalse(login.findViewById(R.id.code_local_ll).isShown());
            expectToast(login, R.id.login_bt, "验证码错误");
        }
        assertTrue(login.findViewById(R.id.code_local_ll).isShown());
        type(login, R.id.code_et, code);
        // Once shown, the check code is required even with the correct code.
        expectToast(login, R.id.login_bt, "请输入校验码");
        type(login, R.id.code_local_et, "0000");
        expectToast(login, R.id.login_bt, "校验码错误");
        // CodeUtils holds the last drawn check code; typed in lower case, it is still accepted.
        type(login, R.id.code_local_et, CodeUtils.getInstance().getCode().toLowerCase());
        click(login, R.id.login_bt);
        TestSupport.waitFor(login::isFinishing);
        assertEquals(PHONE, SPUtils.getSPUtils().getAccount());
        assertEquals(1001, SPUtils.getSPUtils().getUserInfo().getProfessorId());
    }

    private static DialogFragment hostDialog(LoginActivity login) {
        click(login, R.id.change_host);
        // The dialog is found by the tag it is shown under, and must be showing.
        DialogFragment dialog = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("TDialog");
        assertNotNull(dialog);
        Dialog shown = dialog.getDialog();
        assertTrue(shown != null && shown.isShowing());
        return dialog;
    }

    @Test
    public void hostSwitchSetsTheTestHost() {
        LoginActivity login = openLogin();
        String host = IPConfig.testHost;
        DialogFragment dialog = hostDialog(login);
        // Every host option is listed with its label and address, plus the cancel row.
        assertTrue(TestSupport.texts(dialog.getView()).containsAll(java.util.Arrays.asList(
                "生产：" + IPConfig.releaseHost, "测试：" + IPConfig.test,
                "cfn：" + IPConfig.cfnHost, "yz：" + IPConfig.yzHost, "取消")));
        click(dialog.getView().findViewById(R.id.cancel));
        assertFalse(dialog.isAdded());
        // Cancel closes the dialog and leaves testHost as it was.
        assertEquals(host, IPConfig.testHost);

        APIService before = APIService.getInstance();
        dialog = hostDialog(login);
        click(dialog.getView().findViewById(R.id.host_2));
        assertFalse(dialog.isAdded());
        assertEquals(IPConfig.test, IPConfig.testHost);
        // Choosing the second host sets testHost and replaces the APIService instance.
        assertNotSame(before, APIService.getInstance());
    }

    @Test
    public void forgottenPasswordSetsANewOne() {
        LoginActivity login = openLogin();
        click(login, R.id.forget_password);
        // The link starts the reset screen with startActivity; the test launches that intent
        // itself.
        ForgetPasswordActivity forget = TestSupport.launch(shadowOf(login).getNextStartedActivity());
        type(forget, R.id.phone_et, PHONE);
        click(forget, R.id.get_code);
        TestSupport.waitFor(() -> server.lastCode(PHONE) != null);
        type(forget, R.id.code_et, server.lastCode(PHONE));
        type(forget, R.id.code_local_et, "0000");
        // The correct code alone is not enough: a wrong check code is refused.
        expectToast(forget, R.id.confirm_bt, "校验码错误");
        // This time the check code is typed exactly as drawn.
        type(forget, R.id.code_local_et, CodeUtils.getInstance().getCode());
        click(forget, R.id.confirm_bt);
        // Confirm starts the password screen for a result and passes the phone along.
        ShadowActivity.IntentForResult next = shadowOf(forget).getNextStartedActivityForResult();
        assertEquals(PHONE, next.intent.getStringExtra("phone"));

        ChangePasswordActivity change = TestSupport.launch(next.intent);
        type(change, R.id.password_et, "newpass1");
        type(change, R.id.confirm_password_et, "newpass2");
        expectToast(change, R.id.confirm_bt, "两次密码不一致");
        type(change, R.id.confirm_password_et, "newpass1");
        click(change, R.id.confirm_bt);
        TestSupport.waitFor(change::isFinishing);
        // The password screen finishes with result code 105; handing that result to the reset
        // screen finishes it too.
        assertEquals(105, shadowOf(change).getResultCode());
        shadowOf(forget).receiveResult(next.intent, 105, shadowOf(change).getResultIntent());
        assertTrue(forget.isFinishing());

        // The original login screen, still open, now logs in with the new password.
        passwordLogin(login, "zhangming", "newpass1");
        assertEquals("张明", SPUtils.getSPUtils().getUserInfo().getProfessorName());
    }

    @Test
    public void agreementOpensTheProtocolPage() {
        LoginActivity login = openLogin();
        click(login, R.id.protocol_text);
        Intent intent = shadowOf(login).getNextStartedActivity();
        // The agreement link asks the web screen for type 3, which then shows its title and loads
        // IPConfig.PROTOCOL.
        assertEquals(3, intent.getIntExtra(WebActivity.WEB_TYPE, -1));
        WebActivity web = TestSupport.launch(intent);
        assertEquals("用户协议", TestSupport.text(web, R.id.title));
        assertEquals(IPConfig.PROTOCOL, shadowOf((android.webkit.WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /** An expired token: the first screen that asks the server opens Login over Home; logging in closes it. */
    @Test
    public void expiredTokenOpensLoginOverHome() {
        TestSupport.signIn("zhangming", "123456");
        // The saved token is dropped from the server's store under the store's lock, so the device
        // still sends it but the server no longer accepts it.
        synchronized (server.store()) {
            server.store().dropToken(SPUtils.getSPUtils().getToken());
        }

        // The 咨询 tab's requests meet the expired token.
        HomeActivity home = TestSupport.launch(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        home.findViewById(R.id.tab_qa).performClick();
        // Home closes itself once its requests are refused, and the stored token is cleared.
        TestSupport.waitFor(home::isFinishing);
        assertEquals("", SPUtils.getSPUtils().getToken());
        // Drains every intent Home started: a Home with CLEAR_TOP and a Login, failing on any
        // other class.
        Intent again = null, login = null;
        for (Intent i; (i = shadowOf(home).getNextStartedActivity()) != null; ) {
            if (i.getComponent().getClassName().equals(HomeActivity.class.getName())) {
                assertTrue((i.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
                again = i;
            } else {
                assertEquals(LoginActivity.class.getName(), i.getComponent().getClassName());
                login = i;
            }
        }

        // Home is relaunched from its intent and login completes over it; Home stays open and a
        // new token is stored.
        HomeActivity homeAgain = TestSupport.launch(again);
        passwordLogin(TestSupport.launch(login), "zhangming", "123456");
        assertFalse(homeAgain.isFinishing());
        assertFalse(SPUtils.getSPUtils().getToken().isEmpty());
    }
}
