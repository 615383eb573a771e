/*
 * Runs the drawer's screens end to end against the backend replacement. Each test starts that
 * server, usually creates a fresh signed-in user through Backend, and seeds data with direct
 * posts: trips moved along by driver endpoints, a referral, favourites. It then builds the
 * activity under Robolectric, drives the paused main looper until the screen reflects the server,
 * and checks view texts, started intents, toasts and dialogs. The session token lives in Hawk, so
 * token() reads it back for the helper posts; trip and finishedTrip create trips, row reaches a
 * list row's binding, and findView searches a view tree by class.
 */
package solnoria.ir.taxi.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static solnoria.ir.taxi.Backend.nextStarted;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.orhanobut.hawk.Hawk;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import components.CustomTextView;

import solnoria.ir.taxi.Backend;
import solnoria.ir.taxi.R;
import solnoria.ir.taxi.activity.addFavoriteLocation.AddFavoriteLocationActivity;
import solnoria.ir.taxi.activity.main.MainActivity;
import solnoria.ir.taxi.databinding.ActivityAddFavoriteLocationBinding;
import solnoria.ir.taxi.databinding.ActivityDiscountListBinding;
import solnoria.ir.taxi.databinding.ActivityFavoriteLocationBinding;
import solnoria.ir.taxi.databinding.ActivityGiftBinding;
import solnoria.ir.taxi.databinding.ActivityMoneyBagBinding;
import solnoria.ir.taxi.databinding.ActivityProfileBinding;
import solnoria.ir.taxi.databinding.ActivitySupportBinding;
import solnoria.ir.taxi.databinding.ActivityTripDetailBinding;
import solnoria.ir.taxi.databinding.ActivityTripsBinding;
import solnoria.ir.taxi.databinding.AdapterFavoriteLocationBinding;
import solnoria.ir.taxi.databinding.AdapterSearchBinding;
import solnoria.ir.taxi.databinding.AdapterTransactionBinding;
import solnoria.ir.taxi.databinding.AdapterTripBinding;
import solnoria.ir.taxi.databinding.DialogQuestionBinding;
import solnoria.ir.taxi.databinding.DialogSearchBinding;
import solnoria.ir.taxi.databinding.DialogWarningBinding;

/** Jobs 9 to 15: the drawer's screens as a signed-in user runs them, through the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class DrawerScreensTest {
    /**
     * Toast text expected for a rejected top-up amount, shared by the empty and the 99 checks.
     */
    private static final String MINIMUM = "حداقل افزایش اعتبار 100 تومان می باشد .";

    @Before
    public void setUp() throws Exception {
        // After the first test in the JVM, Backend.start returns at once because it checks a
        // system property, so calling it before every test costs nothing.
        Backend.start();
    }

    /**
     * Returns the token that the last signedInUser or profile sign-in stored; a test must sign in
     * before calling any helper that uses it.
     */
    private static String token() {
        return Hawk.get("userToken");
    }

    /** Asks for a round trip from Enghelab square to Azadi square and has the driver side take it through the steps. */
    private static String trip(String... driverSteps) throws Exception {
        // The token goes in the query string and the trip data as form fields with coordinates as
        // strings; the reply must contain tripId or getString throws JSONException.
        JSONObject asked = Backend.post("api/v1/requestService?token=" + token(), "serviceKind", "srv-economy",
                "FirstLat", "35.7009", "FirstLng", "51.3912", "SecondLat", "35.6997", "SecondLng", "51.338",
                "destinationCount", "1", "tripBack", "1");
        String tripId = asked.getString("tripId");
        // Steps are posted in the order given, each to driver/<step> with only the trip id; their
        // replies are not read, and passing no steps leaves the trip waiting.
        for (String step : driverSteps) {
            Backend.post("driver/" + step, "tripId", tripId);
        }
        return tripId;
    }

    private static String finishedTrip() throws Exception {
        // Accept, start and finish in this order take the trip to its finished state.
        return trip("acceptTrip", "start", "finish");
    }

    /** The binding of a list's row, once the list has that many rows. */
    private static <T extends ViewDataBinding> T row(RecyclerView list, int position) {
        // Backend.row waits for the row and lays the list out; DataBindingUtil then returns the
        // row's binding, cast to the type the caller assigns it to, so a wrong type fails with
        // ClassCastException at the call site.
        return DataBindingUtil.getBinding(Backend.row(list, position));
    }

    // ------------------------------------------------------------ job 9: profile

    @Test
    public void profileShowsTheUserDetails() throws Exception {
        // Uses the seeded user so that the fixed name, family, email and sex can be asserted:
        // login makes the server log an SMS code, and verify trades that code for a token and user
        // id.
        Backend.post("api/v1/login", "mobile", Backend.SEED_MOBILE);
        JSONObject verified = Backend.post("api/v1/verify", "mobile", Backend.SEED_MOBILE, "code", Backend.smsCode(Backend.SEED_MOBILE));
        Hawk.put("userToken", verified.getString("token"));
        Hawk.put("userId", verified.getString("userId"));
        ActivityProfileBinding binding = Backend.binding(Robolectric.buildActivity(ProfileActivity.class).setup().get());
        // A filled mobile field is taken as the sign that the profile reply has been shown; the
        // other fields are then read without further waiting.
        Backend.waitFor(() -> binding.txtProfileMobile.getText().length() > 0);
        assertEquals("علی", binding.txtProfileName.getText().toString());
        assertEquals("رضایی", binding.txtProfileFamily.getText().toString());
        assertEquals("ali@mail.example", binding.txtProfileEmail.getText().toString());
        assertEquals(Backend.SEED_MOBILE, binding.txtProfileMobile.getText().toString());
        assertEquals("آقا", binding.spinnerSex.getSelectedItem());
    }

    // ------------------------------------------------------------ job 10: trips and a trip's details

    @Test
    public void tripsListOpensATripsDetails() throws Exception {
        Backend.signedInUser();
        String tripId = finishedTrip();
        // The trip is rated 4 through the API before any screen opens, so the details screen later
        // has that rating to show.
        Backend.post("api/v1/tripRate?token=" + token(), "tripId", tripId, "tripRate", "4", "tripUserComment", "", "Options", "");
        ActivityTripsBinding trips = Backend.binding(Robolectric.buildActivity(TripsActivity.class).setup().get());
        // row blocks until the trips reply has produced a first row, so the count and addresses
        // are read only after the data arrived.
        AdapterTripBinding first = row(trips.recy, 0);
        assertEquals("1", trips.txtTripCount.getText().toString());
        assertEquals("تهران، خیابان انقلاب، میدان انقلاب اسلامی", first.txtAddress.getText().toString());
        assertEquals("تهران، میدان آزادی", first.txtAddress1.getText().toString());
        // The click must start TripDetailsActivity with the trip id as the tripId extra;
        // nextStarted waits for that start.
        first.linAdapterTrip.performClick();
        Intent details = nextStarted();
        assertEquals(TripDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(tripId, details.getStringExtra("tripId"));

        // The details activity is built from the captured intent so it receives the same extras
        // the app sent.
        ActivityTripDetailBinding binding = Backend.binding(Robolectric.buildActivity(TripDetailsActivity.class, details).setup().get());
        // txtCode showing the trip id marks the details reply as displayed.
        Backend.waitFor(() -> binding.txtCode.getText().toString().equals(tripId));
        // Driver name and price are taken from getTripsDetails instead of being hard-coded, so
        // they match whatever the server assigned.
        JSONObject trip = Backend.post("api/v1/getTripsDetails?token=" + token(), "tripId", tripId);
        JSONObject prices = trip.getJSONObject("tripInfo").getJSONObject("prices");
        JSONObject driver = trip.getJSONObject("driverInfo").getJSONObject("info");
        assertEquals(driver.getString("name") + " " + driver.getString("family"), binding.txtDriverName.getText().toString());
        assertEquals("تاکسی اقتصادی", binding.txtServiceKind.getText().toString());
        assertEquals("تهران، میدان آزادی", binding.txtSecondLocation.getText().toString());
        // The price gets grouping commas, two spaces, the currency word and two trailing spaces;
        // for example 25000 becomes "25,000  تومان  ".
        assertEquals(String.format("%,d  تومان  ", prices.getInt("Price")), binding.txtPriceTotal.getText().toString());
        assertEquals(trip.getString("farsiDateTime"), binding.txtDate.getText().toString());
        // A zero delta demands exactly the rating posted earlier.
        assertEquals(4f, binding.ratingBar.getRating(), 0f);
    }

    /** Waiting and cancelled trips are listed but left out of the count, kilometres and minutes. */
    @Test
    public void tripTotalsCountFinishedTripsOnly() throws Exception {
        Backend.signedInUser();
        finishedTrip();
        finishedTrip();
        // One trip is cancelled after being accepted and the next is left waiting, so four trips
        // exist but only two are finished.
        trip("acceptTrip", "cancel");
        trip();
        // Expected totals come from the server's own list: only entries with status "3" count,
        // their tripDistance summed as metres and tripTime as seconds.
        JSONArray all = Backend.post("api/v1/getTripsUser?token=" + token(), "userId", Hawk.get("userId")).getJSONArray("tripInfo");
        int metres = 0;
        int seconds = 0;
        for (int i = 0; i < all.length(); i++) {
            JSONObject trip = all.getJSONObject(i);
            if (trip.getString("status").equals("3")) {
                metres += Integer.parseInt(trip.getJSONObject("info").getString("tripDistance"));
                seconds += Integer.parseInt(trip.getJSONObject("info").getString("tripTime"));
            }
        }
        ActivityTripsBinding binding = Backend.binding(Robolectric.buildActivity(TripsActivity.class).setup().get());
        // Waiting for position 3 ensures all four rows arrived before the count and totals are
        // read.
        row(binding.recy, 3);
        assertEquals(4, binding.recy.getAdapter().getItemCount());
        assertEquals("2", binding.txtTripCount.getText().toString());
        // Integer division drops the remainder: 9,500 metres shows "9", and 999 metres would show
        // "0".
        assertEquals(String.valueOf(metres / 1000), binding.txtTripKm.getText().toString());
        // Same truncation for time: 1,250 seconds shows "20".
        assertEquals(String.valueOf(seconds / 60), binding.txtTripMin.getText().toString());
    }

    // ------------------------------------------------------------ job 11: money bag

    @Test
    public void moneyBagShowsBalanceTransactionsAndOpensThePaymentPage() throws Exception {
        Backend.signedInUser();
        // A second user registered and verified with this user's reagentCode as reagent earns this
        // user a 5,000 credit on top of the sign-up credit, giving the 10,000 balance awaited
        // below.
        String giftCode = Backend.post("api/v1/getUserInfo?token=" + token(), "userId", Hawk.get("userId"))
                .getJSONObject("userInfo").getString("reagentCode");
        String friend = Backend.newMobile();
        Backend.post("api/v1/register", "name", "رضا", "family", "کریمی", "sex", "1", "mobile", friend, "email", "", "reagent", giftCode);
        Backend.post("api/v1/verify", "mobile", friend, "code", Backend.smsCode(friend));

        // The controller is kept so the activity can later be taken through stop and restart.
        ActivityController<MoneyBagActivity> controller = Robolectric.buildActivity(MoneyBagActivity.class).setup();
        ActivityMoneyBagBinding binding = Backend.binding(controller.get());
        Backend.waitFor(() -> binding.txtEtebar.getText().toString().equals("10,000"));

        // linHesab shows the transactions, newest first: row 0 is the referral credit that brings
        // the balance to 10,000, row 1 the earlier sign-up credit.
        binding.linHesab.performClick();
        assertEquals("افزایش اعتبار  هدیه بابت ثبت نام با کد دعوت  به میزان 5,000  تومان  \n موجودی جدید شما برابر است با 10,000  تومان  ",
                ((AdapterTransactionBinding) row(binding.recy, 0)).txtTitle.getText().toString());
        assertTrue(((AdapterTransactionBinding) row(binding.recy, 1)).txtTitle.getText().toString().startsWith("افزایش اعتبار هدیه بابت نصب و ثبت نام تاکسیم  به میزان 5,000"));

        // Opens the top-up panel, picks a preset amount and submits; the app must then open the
        // payment page as an ACTION_VIEW URL.
        binding.linEtebar.performClick();
        binding.txt20.performClick();
        binding.btnEtebar.performClick();
        Intent payment = nextStarted();
        assertEquals(Intent.ACTION_VIEW, payment.getAction());
        assertTrue(payment.getDataString().startsWith("https://taxi-app.example/payment/"));

        // back from the unpaid payment page: the balance is fetched again and has not changed
        binding.txtEtebar.setText("");
        // The text was cleared just before, so the wait below passes only once the replayed
        // lifecycle has fetched and shown the balance again.
        controller.pause().stop().restart().start().resume();
        Backend.waitFor(() -> binding.txtEtebar.getText().length() > 0);
        assertEquals("10,000", binding.txtEtebar.getText().toString());
    }

    @Test
    public void topUpRefusesEmptyAndUnderOneHundred() throws Exception {
        Backend.signedInUser();
        ActivityMoneyBagBinding binding = Backend.binding(Robolectric.buildActivity(MoneyBagActivity.class).setup().get());
        // Both the empty field and 99 must give the same toast; ShadowToast.reset between checks
        // stops an older toast from satisfying the next one.
        binding.edtEtebar.setText("");
        binding.btnEtebar.performClick();
        assertEquals(MINIMUM, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        binding.edtEtebar.setText("99");
        binding.btnEtebar.performClick();
        assertEquals(MINIMUM, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // 100 is the lowest accepted amount: a payment page opens and no toast appears.
        binding.edtEtebar.setText("100");
        binding.btnEtebar.performClick();
        assertTrue(nextStarted().getDataString().startsWith("https://taxi-app.example/payment/"));
        assertNull(ShadowToast.getTextOfLatestToast());

        // a session the server no longer knows: the failed top-up closes its loading dialog and says so
        Hawk.put("userToken", "no-such-token");
        binding.btnEtebar.performClick();
        // Waits on the latest dialog, expected to be the loading dialog the click opened; if no
        // dialog was ever shown, getLatestDialog returns null and the wait fails.
        Backend.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("شبکه با اشکال روبرو است . کمی بعد امتحان کنید", ShadowToast.getTextOfLatestToast());
    }

    // ------------------------------------------------------------ job 12: gift

    @Test
    public void giftShowsTheCodeFromStartupAndSharesTheInvitation() throws Exception {
        Backend.signedInUser();
        // Running the splash as the signed-in user must open MainActivity and leave the gift code
        // in Hawk under userGiftCode; the gift screen is expected to show that stored value.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        String code = Hawk.get("userGiftCode");
        ActivityGiftBinding binding = Backend.binding(Robolectric.buildActivity(GiftActivity.class).setup().get());
        assertEquals(code, binding.txtGiftNumber.getText().toString());
        // Sharing must start a plain-text ACTION_SEND whose text contains the code followed by a
        // newline.
        binding.linShare.performClick();
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("کد هدیه شما : " + code + "\n"));
    }

    // ------------------------------------------------------------ job 13: support

    @Test
    public void supportOpensTheDialerAndInstagram() {
        ActivitySupportBinding binding = Backend.binding(Robolectric.buildActivity(SupportActivity.class).setup().get());
        // nextStarted consumes started intents in order, so the dial intent is taken before the
        // Instagram click starts the next one.
        binding.linCall.performClick();
        Intent call = nextStarted();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:02100000000", call.getDataString());
        binding.imgInstagram.performClick();
        Intent page = nextStarted();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://www.instagram.com/example_account/", page.getDataString());
    }

    @Test
    public void whatsAppOpensOnlyWhenInstalled() {
        ActivitySupportBinding binding = Backend.binding(Robolectric.buildActivity(SupportActivity.class).setup().get());
        // Robolectric's package manager starts without com.whatsapp, so the first click must only
        // toast and start nothing; after installPackage registers it, the same click must open the
        // WhatsApp link.
        binding.linMessage.performClick();
        assertEquals("واتس اپ نصب نیست", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(whatsApp);
        binding.linMessage.performClick();
        assertEquals("https://api.whatsapp.com/send?phone=02100000000", nextStarted().getDataString());
    }

    // ------------------------------------------------------------ job 14: discount codes and the scanner

    @Test
    public void discountsListAndTheCardOpensTheScannerThatShowsTheCode() throws Exception {
        Backend.signedInUser();
        finishedTrip();
        // setup runs the activity's creation, which must request the CAMERA permission and nothing
        // else, as checked below.
        DiscountCodeActivity activity = Robolectric.buildActivity(DiscountCodeActivity.class).setup().get();
        ActivityDiscountListBinding binding = Backend.binding(activity);
        // Row 0 of the discount list shows the finished trip's destination address.
        assertEquals("تهران، میدان آزادی", ((AdapterTripBinding) row(binding.recy, 0)).txtAddress1.getText().toString());

        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // Earlier starts are cleared so nextStarted returns the scanner intent, and camera is
        // granted so the card click goes on to the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        binding.cardView.performClick();
        Intent scanner = nextStarted();
        assertEquals(ScannerActivity.class.getName(), scanner.getComponent().getClassName());

        Activity scan = Robolectric.buildActivity(ScannerActivity.class, scanner).setup().get();
        BarcodeView barcodeView = findView(scan.findViewById(android.R.id.content), DecoratedBarcodeView.class).getBarcodeView();
        // BarcodeView's private resultHandler is reached by reflection to inject a decode without
        // a camera: a zxing_decode_succeeded message carrying a QR result of OFF20 is handled as
        // if the decoder had found it.
        Field resultHandler = BarcodeView.class.getDeclaredField("resultHandler");
        resultHandler.setAccessible(true);
        Handler handler = (Handler) resultHandler.get(barcodeView);
        Message.obtain(handler, R.id.zxing_decode_succeeded,
                new BarcodeResult(new Result("OFF20", null, null, BarcodeFormat.QR_CODE), null)).sendToTarget();
        // findView returns the first CustomTextView in depth-first order, which must be the view
        // that shows the read code.
        CustomTextView code = findView(scan.findViewById(android.R.id.content), CustomTextView.class);
        Backend.waitFor(() -> code.getText().toString().equals("کد خوانده شده : OFF20"));
        assertEquals("کد تخفیف شما : OFF20", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCameraRefusedForGoodSendsToTheAppSettings() throws Exception {
        Backend.signedInUser();
        // With no rationale to show, a denial is handled as a permanent refusal.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false);
        DiscountCodeActivity activity = Robolectric.buildActivity(DiscountCodeActivity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // "don't ask again" is set, so the system refuses at once without asking
        activity.onRequestPermissionsResult(2, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        // The settings intent carries package:<this package> as its data, so the system opens this
        // app's own details page.
        Intent settings = nextStarted();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
    }

    /**
     * Depth-first search that returns the first view of the type, the root included; returns null
     * when none matches or when view is null.
     */
    private static <T extends View> T findView(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = findView(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // ------------------------------------------------------------ job 15: favourite places

    @Test
    public void favouritesEmptyAddShowsOnReturnAndDelete() throws Exception {
        Backend.signedInUser();
        ActivityController<FavoriteLocationsActivity> list = Robolectric.buildActivity(FavoriteLocationsActivity.class).setup();
        ActivityFavoriteLocationBinding binding = Backend.binding(list.get());
        // A set adapter marks the first load as done; with no favourites the list is hidden and
        // the background shows fav_back.
        Backend.waitFor(() -> binding.recy.getAdapter() != null);
        assertEquals(View.GONE, binding.recy.getVisibility());
        assertEquals(R.drawable.fav_back, shadowOf(binding.relBack.getBackground()).getCreatedFromResId());

        binding.imgAdd.performClick();
        Intent add = nextStarted();
        assertEquals(AddFavoriteLocationActivity.class.getName(), add.getComponent().getClassName());
        // The list is stopped as if covered by the add screen, so restarting it later replays the
        // return to it.
        list.pause().stop();
        ActivityController<AddFavoriteLocationActivity> adding = Robolectric.buildActivity(AddFavoriteLocationActivity.class, add).setup();
        ActivityAddFavoriteLocationBinding form = Backend.binding(adding.get());
        // Waits until the address line shows the map position's address before filling in the
        // form.
        Backend.waitFor(() -> form.txtFirstAddress.getText().toString().equals("تهران، میدان آزادی"));
        form.txtAddress1.setText("باشگاه");
        form.txtAddress2.setText("میدان آزادی، ورودی غربی");
        form.linStart.performClick();
        // Saving must show the success warning; confirming it must finish the add screen.
        Backend.waitFor(() -> "آدرس منتخب شما با موفقیت ثبت شد".equals(Backend.warning()));
        Backend.dialog(DialogWarningBinding.class).linSubmit.performClick();
        assertTrue(adding.get().isFinishing());

        // Coming back must reload the list, so the new place appears and the list becomes visible
        // again.
        list.restart().start().resume();
        AdapterFavoriteLocationBinding saved = row(binding.recy, 0);
        assertEquals(View.VISIBLE, binding.recy.getVisibility());
        assertEquals("باشگاه", saved.txtTitle.getText().toString());
        assertEquals("میدان آزادی، ورودی غربی", saved.txtAddress.getText().toString());

        // Delete asks for confirmation; after the positive answer the row must leave the adapter
        // and the server's list must be empty.
        saved.linDelete.performClick();
        Backend.dialog(DialogQuestionBinding.class).txtPositive.performClick();
        Backend.waitFor(() -> binding.recy.getAdapter().getItemCount() == 0);
        JSONArray left = Backend.post("api/v1/favoriteLocation?token=" + token(), "userId", Hawk.get("userId")).getJSONArray("data");
        assertEquals(0, left.length());
    }

    @Test
    public void favouritesLeftAndReopenedWhileLoadingLeaveNoLoadingDialog() throws Exception {
        Backend.signedInUser();
        ActivityController<FavoriteLocationsActivity> list = Robolectric.buildActivity(FavoriteLocationsActivity.class).setup();
        // The activity is stopped and restarted at once, before the first load reply is handled,
        // so loads may overlap; every dialog shown must end up not showing.
        list.pause().stop().restart().start().resume();
        Backend.waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    @Test
    public void aFavouriteNeedsATitleAndAnAddress() throws Exception {
        Backend.signedInUser();
        // No server data is needed because the form is checked before any request is sent.
        ActivityAddFavoriteLocationBinding form = Backend.binding(Robolectric.buildActivity(AddFavoriteLocationActivity.class).setup().get());
        // The title is empty with an address set, then the title is set with the address empty;
        // each case must give the same warning, and the first warning is dismissed so
        // Backend.warning reads the second.
        form.txtAddress2.setText("میدان آزادی");
        form.linStart.performClick();
        assertEquals("لطفا نام  و آدرس مکان منتخب را وارد کنید", Backend.warning());
        Backend.dialog(DialogWarningBinding.class).linSubmit.performClick();
        form.txtAddress1.setText("باشگاه");
        form.txtAddress2.setText("");
        form.linStart.performClick();
        assertEquals("لطفا نام  و آدرس مکان منتخب را وارد کنید", Backend.warning());
    }

    @Test
    public void addScreenSearchListsPlacesAndFavouritesAndAPickMovesTheMap() throws Exception {
        Backend.signedInUser();
        // Seeds one favourite so the search dialog's favourites list has a first row to check.
        Backend.post("api/v1/addFavoriteAddress?token=" + token(), "userId", Hawk.get("userId"),
                "lat", "35.7575", "lng", "51.41", "title", "محل کار", "address", "میدان ونک");
        ActivityAddFavoriteLocationBinding form = Backend.binding(Robolectric.buildActivity(AddFavoriteLocationActivity.class).setup().get());
        form.imgSearch.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        DialogSearchBinding search = Backend.dialog(DialogSearchBinding.class);
        assertEquals("محل کار", ((AdapterFavoriteLocationBinding) row(search.recyclerViewFavorite, 0)).txtTitle.getText().toString());

        // Typing must fill the search results; picking the first row must close the dialog, move
        // the map camera to that place and then update the address line.
        search.autocompletePlaces.setText("میدان انقلاب");
        AdapterSearchBinding place = row(search.recyclerViewSearch, 0);
        assertEquals("میدان انقلاب", place.txtTitle.getText().toString());
        place.getRoot().performClick();
        Backend.waitFor(() -> !dialog.isShowing());
        // Compares against the place's latitude, the same FirstLat that trip() posts, within 1e-9.
        assertEquals(35.7009, form.map.getCameraTargetPosition().getLatitude(), 1e-9);
        Backend.waitFor(() -> form.txtFirstAddress.getText().toString().equals("تهران، خیابان انقلاب، میدان انقلاب اسلامی"));
    }
}
