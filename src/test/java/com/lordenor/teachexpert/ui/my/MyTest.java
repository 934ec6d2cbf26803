package com.lordenor.teachexpert.ui.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.TestSupport;
import com.lordenor.teachexpert.alioss.OssService;
import com.lordenor.teachexpert.constant.Api;
import com.lordenor.teachexpert.ui.home.activity.HomeActivity;
import com.lordenor.teachexpert.ui.login.entity.LoginBody;
import com.lordenor.teachexpert.ui.my.activity.ChangeInfoActivity;
import com.lordenor.teachexpert.ui.my.activity.ChangePhoneActivity;
import com.lordenor.teachexpert.ui.my.activity.MyChangePasswordActivity;
import com.lordenor.teachexpert.ui.my.activity.MyConfirmPasswordActivity;
import com.lordenor.teachexpert.utils.SPUtils;
import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Http.WebCode;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import standin.StandInServer;

import static com.lordenor.teachexpert.TestSupport.text;
import static com.lordenor.teachexpert.TestSupport.toast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The My tab, the profile with a new photo, a new phone number and a new password.
 */
@RunWith(RobolectricTestRunner.class)
public class MyTest {
    private StandInServer server;

    @Before
    public void signIn() {
        server = TestSupport.startServer();
        System.setProperty(OssService.ENDPOINT_PROPERTY, server.baseUrl());
        // The later checks read expert 1001 from the store and expect 13800000001 on the profile
        // and on the password screen.
        TestSupport.signIn("13800000001", "123456");
    }

    /**
     * stopServer is static and runs once after every test in the class has finished, while
     * startServer runs before each test.
     */
    @AfterClass
    public static void stop() {
        TestSupport.stopServer();
    }

    @Test
    public void myTabShowsTheExpertAndOpensTheProfile() {
        HomeActivity home = TestSupport.launch(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        home.findViewById(R.id.tab_my).performClick();
        // The My tab's views exist only after the tab click is handled, so findViewById returns
        // null until the fragment has built them.
        TestSupport.waitFor(() -> home.findViewById(R.id.my_name) != null);
        assertEquals(Arrays.asList("张明", "高级教师"), Arrays.asList(text(home, R.id.my_name), text(home, R.id.my_title)));
        home.findViewById(R.id.my_info).performClick();
        // Robolectric records the started intent but does not start the activity, so only the
        // target class name can be checked here.
        assertEquals(ChangeInfoActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void profileUploadsAPickedPhotoAndSavesIt() throws Exception {
        ChangeInfoActivity info = openProfile().get();
        info.findViewById(R.id.icon_right_iv).performClick();
        // The photo button opens a PopupWindow rather than an activity, so the window is taken
        // from the application shadow.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.album_select).performClick();
        // Choosing the album must close the popup before the gallery opens.
        assertTrue(!popup.isShowing());
        ShadowActivity.IntentForResult gallery = shadowOf(info).getNextStartedActivityForResult();
        // The gallery is started for a result with CHOOSE_REQUEST, and the fake result below is
        // delivered against the intent recorded here.
        assertEquals(PictureConfig.CHOOSE_REQUEST, gallery.requestCode);

        // What the gallery hands back on Android 10+ with crop and compress on: a content URI, the
        // sandbox copy of the original, and the compressed crop.
        File picked = new File(info.getCacheDir(), "picked.png");
        // The sandbox copy holds only three bytes, which differ from the crop, so the final byte
        // check can only pass if the compressed crop was uploaded and not the picked original.
        Files.write(picked.toPath(), new byte[]{1, 2, 3});
        File crop = new File(info.getCacheDir(), "crop.png");
        // The path is relative to the module directory, where the unit test runs, and the real
        // drawable gives bytes that decode as a PNG.
        byte[] png = Files.readAllBytes(new File("src/main/res/drawable-nodpi/ic_icon.png").toPath());
        Files.write(crop.toPath(), png);
        LocalMedia media = new LocalMedia();
        media.setPath("content://media/external/images/media/7");
        media.setAndroidQToPath(picked.getPath());
        media.setMimeType("image/png");
        media.setCut(true);
        media.setCutPath(crop.getPath());
        media.setCompressed(true);
        media.setCompressPath(crop.getPath());
        // putIntentResult packs the media list into a result intent, and receiveResult calls the
        // profile's onActivityResult with it and RESULT_OK.
        shadowOf(info).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));

        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per main-loop pass
        assertEquals("头像修改成功", toast(info.findViewById(R.id.save)::performClick));
        // A successful save finishes the profile screen.
        assertTrue(info.isFinishing());
        String photo = server.store().expertById(1001).photo;
        // The photo URL saved on the server must also be the one cached locally in SPUtils.
        assertEquals(photo, SPUtils.getSPUtils().getUserInfo().getPhoto());
        // The object key is the last path segment of the URL. For example, a URL ending in
        // /abc.png gives abc.png, which is then read from /bucket-name/abc.png.
        String key = photo.substring(photo.lastIndexOf('/') + 1);
        assertTrue(key.endsWith(".png"));
        assertArrayEquals(png, server.object("/" + OssService.BUCKET_NAME + "/" + key));
    }

    @Test
    public void changePhoneChecksTheNumberAndCodeThenTheProfileShowsIt() {
        // The controller is kept so that the profile can be paused while the phone screen runs and
        // resumed afterwards.
        ActivityController<ChangeInfoActivity> profile = openProfile();
        profile.get().findViewById(R.id.phone_number_ll).performClick();
        // TestSupport.launch really starts the intent that the profile recorded, so the phone
        // screen runs.
        Activity phone = TestSupport.launch(shadowOf(profile.get()).getNextStartedActivity());
        // Pausing here makes the later resume go through onResume again, and the test expects the
        // profile to show the new number only after that.
        profile.pause();
        assertTrue(phone instanceof ChangePhoneActivity);

        // Asking for a code with an empty number must be refused before any request is sent.
        assertEquals("请输入手机号", toast(phone.findViewById(R.id.get_code)::performClick));
        type(phone, R.id.phone_et, "1390000");
        // A seven-digit number is rejected as a wrong phone number.
        assertEquals("手机号错误", toast(phone.findViewById(R.id.confirm_bt)::performClick));
        type(phone, R.id.phone_et, "13900000009");
        phone.findViewById(R.id.get_code).performClick();
        // The server records each code it sends per number, and the send is asynchronous, so the
        // test waits until one is recorded.
        TestSupport.waitFor(() -> server.lastCode("13900000009") != null);
        assertEquals("请输入验证码", toast(phone.findViewById(R.id.confirm_bt)::performClick));
        // Picks a code that cannot match the real one. If the server sent 000000, the test types
        // 111111; otherwise it types 000000.
        type(phone, R.id.code_et, "000000".equals(server.lastCode("13900000009")) ? "111111" : "000000");
        assertEquals("验证码错误", toast(phone.findViewById(R.id.confirm_bt)::performClick));
        type(phone, R.id.code_et, server.lastCode("13900000009"));
        phone.findViewById(R.id.confirm_bt).performClick();
        // The screen finishes only after the server has accepted the number and code.
        TestSupport.waitFor(phone::isFinishing);

        assertEquals("13900000009", server.store().expertById(1001).phone);
        profile.resume();
        // After the resume, the profile shows the number now stored on the server.
        assertEquals("13900000009", text(profile.get(), R.id.phone_number));
    }

    @Test
    public void changePasswordWithACodeThenTheNewPasswordLogsIn() {
        ChangeInfoActivity info = openProfile().get();
        info.findViewById(R.id.password_iv).performClick();
        MyChangePasswordActivity step1 = TestSupport.launch(shadowOf(info).getNextStartedActivity());
        // Step one fills the signed-in phone number in for the user.
        assertEquals("13800000001", text(step1, R.id.phone_et));
        assertEquals("请输入验证码", toast(step1.findViewById(R.id.confirm_bt)::performClick));
        step1.findViewById(R.id.get_code).performClick();
        TestSupport.waitFor(() -> server.lastCode("13800000001") != null);
        type(step1, R.id.code_et, server.lastCode("13800000001"));
        step1.findViewById(R.id.confirm_bt).performClick();
        // Step one starts step two for a result, and that recorded request is used both to launch
        // step two and to route its result back.
        ShadowActivity.IntentForResult next = shadowOf(step1).getNextStartedActivityForResult();

        MyConfirmPasswordActivity step2 = TestSupport.launch(next.intent);
        type(step2, R.id.password_et, "abc123");
        type(step2, R.id.confirm_password_et, "abc124");
        // abc123 against abc124 differ in the last character, so step two refuses to submit.
        assertEquals("两次密码不一致", toast(step2.findViewById(R.id.confirm_bt)::performClick));
        type(step2, R.id.confirm_password_et, "abc123");
        step2.findViewById(R.id.confirm_bt).performClick();
        TestSupport.waitFor(step2::isFinishing);
        // Step two's result code and intent are delivered to step one by hand. On that result step
        // one finishes, which completes the two-screen flow.
        shadowOf(step1).receiveResult(next.intent, shadowOf(step2).getResultCode(), shadowOf(step2).getResultIntent());
        assertTrue(step1.isFinishing());

        Api api = MResponseManager.obtainRetrofit(Api.class);
        // Calls the login endpoint through the app's own Retrofit setup with abc123, proving that
        // the server stored the new password.
        assertEquals(WebCode.SUCCESS, api.login(new LoginBody("abc123", "zhangming")).blockingFirst().getCode());
    }

    /** The profile, started as the My tab starts it, with its info loaded. */
    private static ActivityController<ChangeInfoActivity> openProfile() {
        // setup() runs create, start, resume and visible, so the profile's load request is already
        // sent when this returns.
        ActivityController<ChangeInfoActivity> c = Robolectric.buildActivity(ChangeInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangeInfoActivity.class)).setup();
        // The nickname is the first field filled from the server, and the test waits for it before
        // reading the other fields.
        TestSupport.waitFor(() -> "张明".equals(text(c.get(), R.id.nickname)));
        // The school field shows both schools joined with a comma, in the order the server gives
        // them.
        assertEquals(Arrays.asList("高级教师", "实验小学,第二中学", "阳光社区", "13800000001"), Arrays.asList(
                text(c.get(), R.id.expert_title), text(c.get(), R.id.school), text(c.get(), R.id.community), text(c.get(), R.id.phone_number)));
        return c;
    }

    /**
     * Sets the text directly, without key events, which is enough for screens that read the field
     * on click.
     */
    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }
}
