/*
 * Drives the sign-in screens under Robolectric. Each test builds an activity, fills its data-bound
 * views and clicks, then checks the warning read through Backend.warning(), the next started
 * activity and the values left in Hawk. The register, login and verify helpers return as soon as
 * the click is made, so tests wait for the outcome with nextStarted or Backend.waitFor. Hawk is
 * the state that links the steps: sign-up leaves userMobile, userName and userSex there, and a
 * correct code leaves userToken and userId, after which SplashActivity opens MainActivity.
 */
package solnoria.ir.taxi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static solnoria.ir.taxi.Backend.nextStarted;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.webkit.WebView;

import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import solnoria.ir.taxi.Backend;
import solnoria.ir.taxi.R;
import solnoria.ir.taxi.activity.main.MainActivity;
import solnoria.ir.taxi.databinding.ActivityLoginBinding;
import solnoria.ir.taxi.databinding.ActivityRegisterBinding;
import solnoria.ir.taxi.databinding.ActivityVerifyBinding;


/** Jobs 1 to 4 and 16: startup, log in, sign up, verify and the rules page, through the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    /**
     * Clears the active network on the shadow ConnectivityManager, so the app sees no connection.
     * Tests call it only after every field check passes, so the connectivity warning is the one
     * left to show.
     */
    private static void offline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    /**
     * Always picks the men card and fixed name fields, so only the mobile and gift code vary
     * between callers. It returns right after the submit click without waiting for the reply.
     */
    private static ActivityRegisterBinding register(String mobile, String reagent) {
        Activity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ActivityRegisterBinding binding = Backend.binding(activity);
        binding.cardViewMen.performClick();
        binding.edtName.setText("علی");
        binding.edtFamily.setText("رضایی");
        binding.edtMobile.setText(mobile);
        binding.edtReagent.setText(reagent);
        binding.cardView.performClick();
        return binding;
    }

    /**
     * Both checkboxes are ticked because loginChecksRunInOrder shows that each one blocks the
     * request while it is unchecked.
     */
    private static ActivityLoginBinding login(String mobile) {
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding binding = Backend.binding(activity);
        binding.edtMobile.setText(mobile);
        binding.checkBox.setChecked(true);
        binding.checkBox2.setChecked(true);
        binding.cardView.performClick();
        return binding;
    }

    private static void verify(String mobile, String code) {
        // Puts the mobile where sign-up stores it (see signUpStoresTheFieldsAndOpensVerify),
        // because VerifyActivity is built directly here rather than started from sign-up.
        Hawk.put("userMobile", mobile);
        Activity activity = Robolectric.buildActivity(VerifyActivity.class).setup().get();
        ActivityVerifyBinding binding = Backend.binding(activity);
        binding.edtCode.setText(code);
        binding.cardView.performClick();
    }

    @Test
    public void verifiedUserIsRoutedThroughSplashToMain() throws Exception {
        String mobile = Backend.newMobile();
        register(mobile, "");
        // Takes the sign-up's start of VerifyActivity off the queue, so the next call returns the
        // intent that the code check leads to.
        nextStarted();
        verify(mobile, Backend.smsCode(mobile));
        Intent splash = nextStarted();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertTrue(Hawk.get("userToken", "").length() > 0);
        String userId = Hawk.get("userId");
        assertTrue(userId.length() > 0);
        // The Splash intent returned by the verify step is reused, so Splash runs with the token
        // and userId just stored.
        Robolectric.buildActivity(SplashActivity.class, splash).setup();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The gift code is expected to contain only upper-case letters and digits, for example
        // "AB12".
        assertTrue(Hawk.get("userGiftCode", "").toString().matches("[A-Z0-9]+"));
        assertNotNull(Hawk.get("settingRateInfo"));
    }

    @Test
    public void verifyRefusesAnEmptyAndAWrongCode() throws Exception {
        String mobile = Backend.newMobile();
        register(mobile, "");
        nextStarted();
        // An empty code is refused locally with a fixed warning before any request is made.
        verify(mobile, "");
        assertEquals("لطفا کد تایید پیامک شده را وارد کنید", Backend.warning());
        String right = Backend.smsCode(mobile);
        // Sends a code that is sure to be wrong. If the right code is "00000", it sends "11111";
        // otherwise it sends "00000".
        verify(mobile, right.equals("00000") ? "11111" : "00000");
        // The warning from the empty code is still the latest one, so the wait only ends when a
        // different warning, the server's refusal, replaces it.
        Backend.waitFor(() -> Backend.warning() != null && !Backend.warning().startsWith("لطفا کد"));
        assertEquals(null, Hawk.get("userToken", null));
        // A refused code stores no token and starts no activity.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void signUpStoresTheFieldsAndOpensVerify() throws Exception {
        String mobile = Backend.newMobile();
        register(mobile, "");
        assertEquals(VerifyActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(mobile, Hawk.get("userMobile"));
        assertEquals("علی", Hawk.get("userName"));
        // 1 is the value stored for the men card that register clicks.
        assertEquals(1, (int) Hawk.get("userSex"));
        assertNotNull(Backend.smsCode(mobile));
    }

    @Test
    public void signUpIsRefusedForARegisteredMobileAndAnUnknownGiftCode() throws Exception {
        // SEED_MOBILE is a mobile that is already registered, so any non-empty warning counts as
        // the refusal.
        register(Backend.SEED_MOBILE, "");
        Backend.waitFor(() -> Backend.warning() != null);
        assertTrue(Backend.warning().length() > 0);
        // A gift code that no user has is sent as the reagent for a fresh mobile.
        register(Backend.newMobile(), "NO-SUCH-CODE");
        Backend.waitFor(() -> Backend.warning() != null && !Backend.warning().isEmpty());
        // Neither attempt left an activity start in the queue.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void registerChecksRunInOrder() {
        Activity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ActivityRegisterBinding binding = Backend.binding(activity);
        binding.cardView.performClick();
        assertEquals("لطفا جنسیت را انتخاب کنید", Backend.warning());
        binding.cardViewWomen.performClick();
        // A two-letter Latin name is refused, while the Persian name set below passes this check.
        binding.edtName.setText("Al");
        binding.edtFamily.setText("رضایی");
        binding.cardView.performClick();
        assertEquals("لطفا نام و نام خانوادگی  خود را وارد کنید", Backend.warning());
        binding.edtName.setText("علی");
        binding.edtEmail.setText("not-an-email");
        binding.cardView.performClick();
        assertTrue(Backend.warning().startsWith("فرمت ایمیل"));
        // Clearing the email lets the next check run, so an empty email is accepted.
        binding.edtEmail.setText("");
        // Ten digits, one short of a valid mobile.
        binding.edtMobile.setText("0912345678");
        binding.cardView.performClick();
        assertTrue(Backend.warning().startsWith("تعداد رقم های شماره موبایل"));
        binding.edtMobile.setText(Backend.newMobile());
        offline();
        binding.cardView.performClick();
        assertEquals("لطفا دسترسی خود به اینترنت را بررسی کنید.", Backend.warning());
    }

    @Test
    public void logInSendsACodeAndOpensVerify() throws Exception {
        String mobile = Backend.newMobile();
        register(mobile, "");
        nextStarted();
        String first = Backend.smsCode(mobile);
        // Clears what sign-up stored, so the userMobile checked below can only come from the login
        // step.
        Hawk.deleteAll();
        login(mobile);
        assertEquals(VerifyActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(mobile, Hawk.get("userMobile"));
        assertNotNull(Backend.smsCode(mobile));
        assertTrue(first != null);
    }

    @Test
    public void logInRefusesAnUnknownMobile() {
        // A fresh mobile that was never registered.
        login(Backend.newMobile());
        Backend.waitFor(() -> Backend.warning() != null && !Backend.warning().isEmpty());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aLoginScreenClosedBeforeTheReplyLeavesNoLoadingDialog() {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        ActivityLoginBinding binding = Backend.binding(controller.get());
        binding.edtMobile.setText(Backend.newMobile());
        binding.checkBox.setChecked(true);
        binding.checkBox2.setChecked(true);
        binding.cardView.performClick();
        // The latest dialog is the loading dialog shown by the submit click while the request is
        // pending.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // e.g. rotated: the screen is destroyed while the login request is in flight
        controller.pause().stop().destroy();
        // Destroying the activity must dismiss the loading dialog; otherwise it would stay
        // attached to a dead window.
        assertFalse(loading.isShowing());
    }

    @Test
    public void loginChecksRunInOrder() {
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding binding = Backend.binding(activity);
        // Four digits. This length check runs before either checkbox is looked at.
        binding.edtMobile.setText("0912");
        binding.cardView.performClick();
        assertEquals("تعداد رقم های شماره تلفن همراه شما باید 11 تا باشد", Backend.warning());
        binding.edtMobile.setText(Backend.newMobile());
        binding.cardView.performClick();
        assertEquals("لازم است سیاستهای حریم خصوصی را خوانده و بپذیرید", Backend.warning());
        // The first checkbox clears the first agreement warning, and the second checkbox clears
        // the next one.
        binding.checkBox.setChecked(true);
        binding.cardView.performClick();
        assertEquals("لازم است قوانین و مقررات را خوانده و بپذیرید", Backend.warning());
        binding.checkBox2.setChecked(true);
        offline();
        binding.cardView.performClick();
        assertEquals("لطفا دسترسی خود به اینترنت را بررسی کنید.", Backend.warning());
    }

    @Test
    public void loginShowsPrivacyTextRulesPageAndSignUp() {
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding binding = Backend.binding(activity);
        // tv opens the agreement text as an alert dialog, without leaving the screen.
        binding.tv.performClick();
        AlertDialog privacy = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("سیاستهای حریم خصوصی", shadowOf(privacy).getTitle().toString());
        // tv2 opens the rules as a page in MyWebView instead of a dialog.
        binding.tv2.performClick();
        Intent rules = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyWebView.class.getName(), rules.getComponent().getClassName());
        // The page is built from the captured intent, so the URL it loads comes from that intent's
        // extras or the activity itself.
        Activity page = Robolectric.buildActivity(MyWebView.class, rules).setup().get();
        WebView webView = page.findViewById(R.id.webView);
        assertEquals("http://app-site.example/rules/", shadowOf(webView).getLastLoadedUrl());
        // btnSignin leads to sign-up.
        binding.btnSignin.performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
