/*
 * Robolectric tests that drive the real MainActivity and FindDriverService against the backend
 * replacement, which is started before every test. Screens built through screen() are recorded so
 * tearDown closes each one. Other tests build MainActivity directly, after granting permissions
 * and calling Backend.signedInUser. The tests cover: the search dialog with favourites and voice
 * input; user messages shown as notifications; trip events from the driver poller and its thread
 * lifecycle; drawer navigation and sign-out; turning location back on; and an unknown token
 * sending the user to login.
 */
package solnoria.ir.taxi.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static solnoria.ir.taxi.Backend.dialog;
import static solnoria.ir.taxi.Backend.row;
import static solnoria.ir.taxi.activity.main.MainOrderTest.string;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.neshan.common.model.LatLng;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import solnoria.ir.taxi.Backend;
import solnoria.ir.taxi.R;
import solnoria.ir.taxi.activity.DiscountCodeActivity;
import solnoria.ir.taxi.activity.FavoriteLocationsActivity;
import solnoria.ir.taxi.activity.GiftActivity;
import solnoria.ir.taxi.activity.LoginActivity;
import solnoria.ir.taxi.activity.MoneyBagActivity;
import solnoria.ir.taxi.activity.ProfileActivity;
import solnoria.ir.taxi.activity.SplashActivity;
import solnoria.ir.taxi.activity.SupportActivity;
import solnoria.ir.taxi.activity.TripsActivity;
import solnoria.ir.taxi.databinding.ActivityMainBinding;
import solnoria.ir.taxi.databinding.DialogQuestionBinding;
import solnoria.ir.taxi.databinding.DialogSearchBinding;
import solnoria.ir.taxi.helper.Constant;
import solnoria.ir.taxi.library.network.RetrofitClientInstance;
import solnoria.ir.taxi.service.FindDriverService;

/**
 * Jobs 6, 7, 8 and 17 and the 401 route of the main map, through the real MainActivity and the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Robolectric's application, used both for system services and for reading which activities
     * and services were started.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds every Screen made by screen(), so tearDown closes each one even when an assertion
     * fails partway through a test.
     */
    private final List<MainOrderTest.Screen> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so the screens and services built below have the backend
        // replacement to call.
        Backend.start();
    }

    @After
    public void tearDown() throws Exception {
        // Only Screens made through screen() are closed here; activities built directly with
        // Robolectric.buildActivity are not tracked.
        for (MainOrderTest.Screen screen : screens) {
            screen.close();
        }
    }

    private MainOrderTest.Screen screen() throws Exception {
        // Each screen starts at MainOrderTest.LAT and MainOrderTest.LNG.
        MainOrderTest.Screen screen = new MainOrderTest.Screen(MainOrderTest.LAT, MainOrderTest.LNG);
        screens.add(screen);
        return screen;
    }

    private NotificationManager notifications() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static String title(Notification notification) {
        // Reads the title from the notification's extras, where the content title is stored; gives
        // null when no title was set.
        return notification.extras.getString(Notification.EXTRA_TITLE);
    }

    /** FindDriverService's polling thread. */
    private static Thread poller(FindDriverService service) throws Exception {
        // Reads the service's field named thread through reflection, so the test can join the
        // exact poller instance and check that it has ended.
        Field thread = FindDriverService.class.getDeclaredField("thread");
        thread.setAccessible(true);
        return (Thread) thread.get(service);
    }

    @Test
    public void searchListsPlacesAndFavouritesAndAPickMovesTheMap() throws Exception {
        MainOrderTest.Screen main = screen();
        // The favourite is stored on the backend before the dialog opens, so the favourites list
        // must show exactly this one row.
        Backend.post("api/v1/addFavoriteAddress", "userId", main.userId, "title", "محل کار", "address", "",
                "lat", "35.7575", "lng", "51.41");
        main.binding.content.imgSearch.performClick();
        DialogSearchBinding search = dialog(DialogSearchBinding.class);
        // Favourites load asynchronously, so the test waits for the adapter before counting rows.
        Backend.waitFor(() -> search.recyclerViewFavorite.getAdapter() != null);
        assertEquals(1, search.recyclerViewFavorite.getAdapter().getItemCount());
        assertEquals("محل کار", ((TextView) row(search.recyclerViewFavorite, 0).findViewById(R.id.txt_title)).getText().toString());

        search.imgVoice.performClick();
        // The voice button must start a speech-recognition request for a result, with the language
        // extra set to fa.
        ShadowActivity.IntentForResult voice = shadowOf(main.activity).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, voice.intent.getAction());
        assertEquals("fa", voice.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        // Feeds back "ونک" as the recognizer's result; the screen puts it in the text field, and
        // that text gives one search result.
        shadowOf(main.activity).receiveResult(voice.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("ونک"))));
        Backend.waitFor(() -> search.recyclerViewSearch.getAdapter().getItemCount() == 1);
        assertEquals("ونک", search.autocompletePlaces.getText().toString());

        // results start from the third letter
        search.autocompletePlaces.setText("هف");
        // With two letters, letting pending work settle proves the result list stays hidden; its
        // being hidden is not just work still in flight.
        main.settle();
        assertEquals(View.GONE, search.recyclerViewSearch.getVisibility());
        search.autocompletePlaces.setText("هفت تیر");
        Backend.waitFor(() -> search.recyclerViewSearch.getVisibility() == View.VISIBLE
                && search.recyclerViewSearch.getAdapter().getItemCount() == 1);
        View place = row(search.recyclerViewSearch, 0);
        assertEquals("میدان هفت تیر", ((TextView) place.findViewById(R.id.txt_title)).getText().toString());
        // Picking a result closes the dialog and moves the camera to that place's coordinates. The
        // address line then shows the text returned for that point.
        place.performClick();
        main.settle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        LatLng target = main.binding.map.map.getCameraTargetPosition();
        assertEquals(35.7155, target.getLatitude(), 1e-9);
        assertEquals(51.4260, target.getLongitude(), 1e-9);
        assertEquals("تهران، خیابان کریم خان زند، میدان هفت تیر", main.text(main.binding.content.txtAddress));

        main.binding.content.imgSearch.performClick();
        DialogSearchBinding again = dialog(DialogSearchBinding.class);
        Backend.waitFor(() -> again.recyclerViewFavorite.getAdapter() != null);
        // Clicking the favourite row moves the map to the stored point, 35.7575, 51.41, and shows
        // its address.
        row(again.recyclerViewFavorite, 0).performClick();
        main.settle();
        assertEquals(35.7575, main.binding.map.map.getCameraTargetPosition().getLatitude(), 1e-9);
        assertEquals("تهران، خیابان ولیعصر، میدان ونک", main.text(main.binding.content.txtAddress));
    }

    @Test
    public void theUsersMessagesArePostedAsNotifications() throws Exception {
        // Granting both permissions up front keeps MainActivity from stopping at a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        String userId = Backend.signedInUser();
        // The message is queued for this user before the activity starts, so it is fetched during
        // startup.
        Backend.post("admin/message", "userId", userId, "title", "تخفیف ویژه", "description", "سفر بعدی با ۲۰ درصد تخفیف");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Backend.waitFor(() -> shadowOf(notifications()).getAllNotifications().stream().anyMatch(n -> "تخفیف ویژه".equals(title(n))));
        // The message is checked under notification id 0; its tap intent must reopen MainActivity.
        Notification last = shadowOf(notifications()).getNotification(0);
        assertEquals("سفر بعدی با ۲۰ درصد تخفیف", last.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(MainActivity.class.getName(),
                shadowOf(shadowOf(last.contentIntent).getSavedIntent()).getIntentClass().getName());

        // each message is posted once: coming back to the screen posts nothing new
        notifications().cancelAll();
        main.pause().stop().restart().resume();
        // The dispatcher belongs to the same OkHttpClient that Retrofit uses. Waiting until it has
        // no running calls and the main looper is idle means the resume-time fetch has finished.
        // Without that wait, the emptiness check could pass before the fetch returned.
        Dispatcher calls = ((OkHttpClient) RetrofitClientInstance.getRetrofitInstance().callFactory()).dispatcher();
        Backend.waitFor(() -> calls.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
    }

    @Test
    public void findDriverServicePostsTheTripEventsAndOpensMain() throws Exception {
        MainOrderTest.Screen main = screen();
        // Pricing and requesting a trip starts FindDriverService; its start intent is captured so
        // the service can be built by hand with that intent.
        main.priceATrip(MainOrderTest.ECONOMY);
        main.request();
        Intent service = shadowOf(app).getNextStartedService();
        // Both acceptance and finish are queued on the backend before the service starts, so its
        // polling meets them in that order.
        Backend.post("driver/acceptTrip", "tripId", main.model.tripId);
        Backend.post("driver/finish", "tripId", main.model.tripId);
        // Flags 0 and start id 1; the service begins polling on this start command.
        ServiceController<FindDriverService> finder = Robolectric.buildService(FindDriverService.class, service).create().startCommand(0, 1);
        Intent[] opened = new Intent[2];
        // A one-slot-per-event array lets the lambda store the started intent. The two
        // MainActivity starts must both carry the trip id in the id extra.
        Backend.waitFor(() -> (opened[0] = shadowOf(app).getNextStartedActivity()) != null);
        opened[1] = shadowOf(app).getNextStartedActivity();
        for (Intent intent : opened) {
            assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(main.model.tripId, intent.getStringExtra("id"));
        }
        // both events use notification id 0, so the finish replaces the acceptance
        assertEquals("پایان سفر", title(shadowOf(notifications()).getNotification(0)));
        // After reporting the finish, the service must have stopped itself.
        assertTrue(shadowOf(finder.get()).isStoppedBySelf());

        // a second start replaces the poller, and stopping the service stops it
        ServiceController<FindDriverService> again = Robolectric.buildService(FindDriverService.class, service).create().startCommand(0, 1);
        Thread first = poller(again.get());
        again.startCommand(0, 2);
        // The five-second cap makes a thread that never ends fail the assertion, instead of
        // hanging the test run.
        first.join(5000);
        assertFalse(first.isAlive());
        Thread second = poller(again.get());
        again.destroy();
        second.join(5000);
        assertFalse(second.isAlive());
    }

    @Test
    public void drawerItemsOpenTheirScreensAndSignOutClearsStorage() throws Exception {
        MainOrderTest.Screen main = screen();
        main.binding.toolbar.imgMenu.performClick();
        // nothing draws under Robolectric: run the frames of the drawer's slide by hand
        for (int frame = 0; frame < 60; frame++) {
            // Sixty 16 ms frames advance about 960 ms of main-looper time, calling computeScroll
            // after each frame to move the drawer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            main.binding.drawerLayout.computeScroll();
        }
        assertTrue(main.binding.drawerLayout.isDrawerOpen(Gravity.RIGHT));
        // Menu ids and expected activity classes are paired by index; this local screens array
        // hides the field of the same name.
        int[] items = {R.id.drawer_profile, R.id.drawer_trips, R.id.drawer_gift, R.id.drawer_money_bag, R.id.drawer_support,
                R.id.drawer_discountCode, R.id.drawer_favorite_location};
        Class<?>[] screens = {ProfileActivity.class, TripsActivity.class, GiftActivity.class, MoneyBagActivity.class,
                SupportActivity.class, DiscountCodeActivity.class, FavoriteLocationsActivity.class};
        for (int i = 0; i < items.length; i++) {
            // performIdentifierAction acts like a tap on that drawer item; each tap must start the
            // matching screen.
            main.binding.navView.getMenu().performIdentifierAction(items[i], 0);
            assertEquals(screens[i].getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }

        main.binding.navView.getMenu().performIdentifierAction(R.id.drawer_exit, 0);
        DialogQuestionBinding question = dialog(DialogQuestionBinding.class);
        assertEquals(string(R.string.sign_out_description), main.text(question.txtContent));
        // Declining sign-out must leave the stored userToken in place.
        question.txtNegative.performClick();
        assertTrue(Hawk.contains("userToken"));
        main.binding.navView.getMenu().performIdentifierAction(R.id.drawer_exit, 0);
        // Confirming sign-out must start SplashActivity with FLAG_ACTIVITY_CLEAR_TOP, finish this
        // activity and empty Hawk storage.
        dialog(DialogQuestionBinding.class).txtPositive.performClick();
        Intent splash = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertTrue((splash.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(main.activity.isFinishing());
        assertEquals(0, Hawk.count());
    }

    @Test
    public void switchingLocationOnRestartsTheLocationFlow() throws Exception {
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Location is off before the activity starts. The screen then shows the location_off alert
        // and keeps the camera at Constant.defaultGlat.
        shadowOf(locationManager).setLocationEnabled(false);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        Backend.signedInUser();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof AlertDialog);
        assertEquals(string(R.string.location_off), ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        ActivityMainBinding binding = Backend.binding(activity);
        assertEquals(Constant.defaultGlat, binding.map.map.getCameraTargetPosition().getLatitude(), 1e-9);

        shadowOf(locationManager).setLocationEnabled(true);
        // Turning location on and sending the providers-changed broadcast is what makes the screen
        // restart its location flow.
        app.sendBroadcast(new Intent(LocationManager.PROVIDERS_CHANGED_ACTION));
        MainOrderTest.settle(binding, new ViewModelProvider(activity).get(MainViewModel.class));
        // A GPS fix at 35.7575, 51.41 with the current time; the screen must move the camera there
        // and show that point's address.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(35.7575);
        fix.setLongitude(51.41);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(fix);
        Backend.waitFor(() -> "تهران، خیابان ولیعصر، میدان ونک".equals(binding.content.txtAddress.getText().toString()));
        assertEquals(35.7575, binding.map.map.getCameraTargetPosition().getLatitude(), 1e-9);
    }

    @Test
    public void anUnknownTokenSendsTheUserToLogin() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        Backend.signedInUser();
        // Replaces the signed-in token with one the backend does not know, so the screen's first
        // authorised call is refused.
        Hawk.put("userToken", "no-such-token");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent[] next = new Intent[1];
        Backend.waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals("برای ادامه کار لطفا مجددا وارد برنامه بشوید.", ShadowToast.getTextOfLatestToast());
        // Being sent to login must not post any notification under id 0.
        assertNull(shadowOf(notifications()).getNotification(0));

        // A service started with no intent, holding the same unknown token, must also open
        // LoginActivity and then stop itself.
        ServiceController<FindDriverService> finder = Robolectric.buildService(FindDriverService.class).create().startCommand(0, 1);
        assertEquals(LoginActivity.class.getName(), Backend.nextStarted().getComponent().getClassName());
        assertTrue(shadowOf(finder.get()).isStoppedBySelf());
    }
}
