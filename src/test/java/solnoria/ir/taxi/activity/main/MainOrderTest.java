/*
 * Orders trips on the real MainActivity and checks each step both on screen and in the trip record
 * the backend returns. Screen signs a user in, passes through Splash, places the phone at a point
 * and waits for the service list. Its helpers then move the trip through MainViewModel.TripStep
 * ("0" origin, "1" destination, "2" priced, "3" waiting for a driver, "4" driver accepted) and
 * wait with settle after each click. Backend.post calls act as the driver side or read the server
 * state. Each Screen is kept in the screens list, and tearDown closes it so no timer or busy
 * driver reaches the next test.
 */
package solnoria.ir.taxi.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static solnoria.ir.taxi.Backend.dialog;
import static solnoria.ir.taxi.Backend.row;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;


import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.neshan.common.model.LatLng;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import solnoria.ir.taxi.Backend;
import solnoria.ir.taxi.R;
import solnoria.ir.taxi.activity.MoneyBagActivity;
import solnoria.ir.taxi.activity.SplashActivity;
import solnoria.ir.taxi.databinding.ActivityMainBinding;
import solnoria.ir.taxi.databinding.DialogCencelTripBinding;
import solnoria.ir.taxi.databinding.DialogDiscountBinding;
import solnoria.ir.taxi.databinding.DialogQuestionBinding;
import solnoria.ir.taxi.databinding.DialogRateBinding;
import solnoria.ir.taxi.databinding.DialogSettingBinding;
import solnoria.ir.taxi.databinding.DialogTripReqBinding;
import solnoria.ir.taxi.databinding.NavHeaderMainBinding;
import solnoria.ir.taxi.library.network.RetrofitClientInstance;
import solnoria.ir.taxi.service.FindDriverService;

/**
 * Job 5: ordering a trip on the main map and following it to its end, through the real MainActivity and the
 * backend replacement; then the rules the ordering rests on.
 */
@RunWith(RobolectricTestRunner.class)
public class MainOrderTest {
    /** Jomhouri square: free drivers of the economy and courier services are near it (stubs/backend/data.json). */
    static final double LAT = 35.6925, LNG = 51.3900;
    /**
     * These are service titles as the services list shows them. pickService matches them exactly
     * against each row's title.
     */
    static final String ECONOMY = "تاکسی اقتصادی", COURIER = "پیک موتوری";

    /**
     * Holds every Screen made by screen(), so tearDown can close each one, including after a
     * failed test.
     */
    private final List<Screen> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    @After
    public void tearDown() throws Exception {
        for (Screen screen : screens) {
            screen.close();
        }
    }

    /** MainActivity of a freshly signed-in user, as Splash opens it, with the phone's location at a point. */
    static final class Screen {
        final Application app = RuntimeEnvironment.getApplication();
        final String userId;
        final ActivityController<MainActivity> controller;
        final MainActivity activity;
        final ActivityMainBinding binding;
        /**
         * The model is taken from the activity's ViewModelProvider, so it is the same instance the
         * activity uses. TripStep, tripId and the marker list are read straight from it.
         */
        final MainViewModel model;

        Screen(double lat, double lng) throws Exception {
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
            // Signs in a fresh user, whose id is then used for the trip-detail requests in trip().
            userId = Backend.signedInUser();
            Robolectric.buildActivity(SplashActivity.class).setup();
            Intent main = nextStarted();
            assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
            // MainActivity is built from the intent Splash started, so it gets the same extras as
            // in real use.
            controller = Robolectric.buildActivity(MainActivity.class, main).setup();
            activity = controller.get();
            binding = Backend.binding(activity);
            model = new ViewModelProvider(activity).get(MainViewModel.class);
            // Waits for the service list, since the steps below click its rows.
            Backend.waitFor(() -> binding.services.rcServices.getAdapter().getItemCount() > 0);
            // a camera stop during a lookup is not looked up: the fix comes after the default point's address
            settle();
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(lat);
            fix.setLongitude(lng);
            fix.setTime(System.currentTimeMillis());
            // The shadow LocationManager delivers this fix to the app's listeners. The settle that
            // follows waits for the address lookup it causes.
            shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
            settle();
        }

        Intent nextStarted() {
            Intent[] next = new Intent[1];
            // Polls until an activity start shows up, because some starts follow a network reply.
            Backend.waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
            return next[0];
        }

        void settle() {
            MainOrderTest.settle(binding, model);
        }

        void waitFor(String step) {
            // TripStep is a String, so the steps are compared as text, for example "2" and not 2.
            Backend.waitFor(() -> step.equals(model.TripStep));
        }

        void submit() {
            // The same button does a different thing at each step: it confirms the origin,
            // confirms a destination, requests, cancels or dials.
            binding.content.linSubmit.performClick();
            settle();
        }

        void pickService(String name) {
            RecyclerView services = binding.services.rcServices;
            // Scans the rows in order and clicks the first whose title equals the name. It fails
            // if no row matches.
            for (int i = 0; i < services.getAdapter().getItemCount(); i++) {
                View row = row(services, i);
                if (name.equals(((TextView) row.findViewById(R.id.title)).getText().toString())) {
                    row.findViewById(R.id.linear).performClick();
                    settle();
                    return;
                }
            }
            throw new AssertionError("no service " + name);
        }

        /** Service, origin under the pin, first destination 0.01 degree north: priced, ready to request. */
        void priceATrip(String service) {
            // The first submit fixes the origin under the pin and the second fixes the
            // destination. The price arrives in a reply, hence the wait for step "2".
            pickService(service);
            submit();
            submit();
            waitFor("2");
        }

        void request() {
            // There is no settle before the wait, because the step only turns to "3" when the
            // request's reply arrives.
            binding.content.linSubmit.performClick();
            waitFor("3");
            settle();
        }

        /** A driver takes the trip; the app learns it when it comes back to the foreground. */
        void driverAccepts() throws Exception {
            // The driver side accepts through the backend, which the app has no push channel for
            // here.
            Backend.post("driver/acceptTrip", "tripId", model.tripId);
            // The lifecycle round trip through restart and resume is what makes the app fetch the
            // trip again and see the acceptance.
            controller.pause().stop().restart().resume();
            waitFor("4");
            settle();
        }

        /** The 15-second trip polling runs once more. */
        void poll() {
            // Advances the main looper's clock by 15 seconds, so delayed tasks due in that window,
            // such as the next trip poll, run once.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
            settle();
        }

        /** How many of this user's requests to the endpoint the backend replacement has answered, once none is in flight. */
        long calls(String endpoint) throws Exception {
            // Waits until OkHttp has no running call, so every answered request is already written
            // to the backend log.
            Dispatcher dispatcher = ((OkHttpClient) RetrofitClientInstance.getRetrofitInstance().callFactory()).dispatcher();
            Backend.waitFor(() -> dispatcher.runningCallsCount() == 0);
            // The trailing space ends the match at the token, so a token that merely starts with
            // this one is not counted.
            String path = "/api/v1/" + endpoint + "?token=" + model.userToken + " ";
            return Files.readAllLines(Backend.LOG.toPath(), StandardCharsets.UTF_8).stream().filter(line -> line.contains(path)).count();
        }

        JSONObject trip() throws Exception {
            // Reads the trip as the server holds it, not as the screen shows it.
            return Backend.post("api/v1/getTripsDetails", "userId", userId, "tripId", model.tripId).getJSONObject("tripInfo");
        }

        String text(TextView view) {
            return view.getText().toString();
        }

        int price() {
            // Keeps only the digits of the shown price. For example, "12,500 تومان" gives 12500.
            return Integer.parseInt(text(binding.content.txtPrice).replaceAll("[^0-9]", ""));
        }

        /** Stops the search dial's timer thread and frees the trip's driver, so nothing reaches the next test. */
        void close() throws Exception {
            // The timer field is private, so it is reached by reflection. It may be null, hence
            // the check before cancelling.
            Field timer = MainActivity.class.getDeclaredField("timer");
            timer.setAccessible(true);
            if (timer.get(activity) != null) {
                ((Timer) timer.get(activity)).cancel();
            }
            // A tripId of "0" means no trip was recorded, so there is nothing to free on the
            // driver side.
            if (!"0".equals(model.tripId)) {
                // an error reply for a trip that is already over
                Backend.post("driver/cancel", "tripId", model.tripId);
            }
        }
    }

    /** Waits until the screen has no request in flight and nothing left to run on the main looper. */
    static void settle(ActivityMainBinding binding, MainViewModel model) {
        // A one-element array lets the lambda move the start of the quiet period.
        long[] quietSince = {System.currentTimeMillis()};
        Backend.waitFor(() -> {
            // The screen counts as busy while the loading view is visible, while
            // model.server_get_address is false, or while the main looper still has work queued.
            boolean busy = binding.content.aviLoading.getVisibility() == View.VISIBLE || !model.server_get_address
                    || !shadowOf(Looper.getMainLooper()).isIdle();
            if (busy) {
                quietSince[0] = System.currentTimeMillis();
            }
            // The wait ends only after more than 150 ms with no busy check. For example, if it was
            // busy at t=0 and quiet from then on, a check at t=100 keeps waiting and one at t=160
            // ends it.
            return System.currentTimeMillis() - quietSince[0] > 150;
        });
    }

    static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static String tripCode(String tripId) throws Exception {
        // Scans the driver-side trip list for the matching _id and fails if the trip is absent.
        JSONArray trips = Backend.post("driver/trips").getJSONArray("trips");
        for (int i = 0; i < trips.length(); i++) {
            if (tripId.equals(trips.getJSONObject(i).getString("_id"))) {
                return trips.getJSONObject(i).getString("TripCode");
            }
        }
        throw new AssertionError("no trip " + tripId);
    }

    private Screen screen() throws Exception {
        return screen(LAT, LNG);
    }

    private Screen screen(double lat, double lng) throws Exception {
        Screen screen = new Screen(lat, lng);
        // Registers the screen so tearDown closes it even when the test fails.
        screens.add(screen);
        return screen;
    }

    @Test
    public void ordersATripAndRequestsIt() throws Exception {
        Screen main = screen();
        assertEquals(4, main.binding.services.rcServices.getAdapter().getItemCount());
        NavHeaderMainBinding header = DataBindingUtil.getBinding(main.binding.navView.getHeaderView(0));
        assertEquals("سارا احمدی", main.text(header.txtUserName));
        assertEquals(" اعتبار :  5,000 تومان ", main.text(header.txtUserPeyment));
        // The address shown once the phone's fix is at LAT, LNG.
        assertEquals("تهران، خیابان جمهوری، میدان جمهوری", main.text(main.binding.content.txtAddress));

        main.pickService(ECONOMY);
        // Asks the backend directly for the economy drivers near the same point, so the count on
        // screen and the markers can be compared against it.
        JSONObject near = Backend.post("api/v1/getAddress", "lat", "" + LAT, "lng", "" + LNG, "findDrivers", "1", "serviceKind", "srv-economy");
        int drivers = near.getJSONArray("drivers").length();
        assertTrue(drivers > 0);
        assertEquals("سرویس های پیدا شده : " + drivers, main.text(main.binding.map.txtMessage));
        // One marker per driver found.
        assertEquals(drivers, main.model.markers.size());
        assertEquals(near.getString("timeGetService"), main.text(main.binding.map.txtMarker));

        main.submit();
        assertEquals("1", main.model.TripStep);
        assertEquals("انتخاب مقصد", main.text(main.binding.content.txtStatus));
        // The first destination's line already shows the address at the default destination point,
        // 0.01 degree north of the origin.
        assertEquals("تهران، خیابان انقلاب، میدان انقلاب اسلامی", main.text(main.binding.content.txtAddressDestination1));
        // the address line follows each camera stop of step 1
        main.binding.map.map.moveCamera(new LatLng(35.7115, 51.3905), 0);
        main.settle();
        assertEquals("تهران، خیابان کارگر شمالی، پارک لاله", main.text(main.binding.content.txtAddress));
        // Moves back to the point 0.01 degree north, so the destination confirmed below is the
        // same one.
        main.binding.map.map.moveCamera(new LatLng(LAT + 0.01, LNG), 0);
        main.settle();
        assertEquals("تهران، خیابان انقلاب، میدان انقلاب اسلامی", main.text(main.binding.content.txtAddress));

        main.submit();
        assertEquals("2", main.model.TripStep);
        assertEquals("درخواست سرویس", main.text(main.binding.content.txtStatus));
        // The distance of 1.1 km matches 0.01 degree of latitude, which is about 1.11 km.
        assertTrue(main.text(main.binding.content.txtDistance).startsWith("1.1 کیلومتر"));
        int price = main.price();

        main.request();
        assertEquals("لغو درخواست سرویس", main.text(main.binding.content.txtStatus));
        assertEquals(View.VISIBLE, main.binding.map.circleView.getVisibility());
        // Requesting a trip also starts FindDriverService.
        assertEquals(FindDriverService.class.getName(), shadowOf(main.app).getNextStartedService().getComponent().getClassName());
        JSONObject trip = main.trip();
        // A fresh request is stored with status "0", and its payment amount equals the price shown
        // before the request.
        assertEquals("0", trip.getString("status"));
        assertEquals(price, trip.getJSONObject("prices").getInt("paymentAmount"));
        // The locations are the origin and one destination, in that order.
        assertEquals(2, trip.getJSONArray("locations").length());
        assertEquals(LAT, trip.getJSONArray("locations").getJSONObject(0).getDouble("lat"), 1e-9);
        assertEquals("تهران، خیابان انقلاب، میدان انقلاب اسلامی", trip.getJSONArray("locations").getJSONObject(1).getString("address"));
    }

    @Test
    public void aDriverAcceptsAndFinishesTheTripAndTheRatingGoesThrough() throws Exception {
        Screen main = screen();
        main.priceATrip(ECONOMY);
        // The price text is kept to compare with the rating dialog after the trip ends.
        String price = main.text(main.binding.content.txtPrice);
        main.request();
        main.driverAccepts();
        JSONObject driver = Backend.post("api/v1/getTripsDetails", "userId", main.userId, "tripId", main.model.tripId).getJSONObject("driverInfo");
        assertEquals("تماس با راننده", main.text(main.binding.content.txtStatus));
        assertEquals(driver.getJSONObject("info").getString("name") + " " + driver.getJSONObject("info").getString("family"),
                main.text(main.binding.content.txtDriverName));
        // The plate line starts with "ایران" and the driver's Vehicle_pelak_iran value.
        assertTrue(main.text(main.binding.content.txtDeviceTag).startsWith("ایران " + driver.getJSONObject("VehicleInformation").getString("Vehicle_pelak_iran")));
        assertEquals(View.VISIBLE, main.binding.content.imgCancelTrip.getVisibility());
        // origin (twice), destination and the driver
        assertEquals(4, main.model.markers.size());

        // In step "4", the main button dials the driver's mobile.
        main.binding.content.linSubmit.performClick();
        Intent call = shadowOf(main.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:" + driver.getString("mobile"), call.getDataString());
        // The gift button shares a text that ends with the trip's share path.
        main.binding.map.imgGift.performClick();
        Intent share = shadowOf(main.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/tripShare/" + main.model.tripId));

        // coming back to the screen again keeps one trip polling
        main.controller.pause().stop().restart().resume();
        main.settle();
        long polled = main.calls("tripDriverInfo");
        main.poll();
        // One 15-second poll adds exactly one tripDriverInfo call. A second poller left running by
        // the resume would add two.
        assertEquals(polled + 1, main.calls("tripDriverInfo"));

        Backend.post("driver/finish", "tripId", main.model.tripId);
        // The next poll sees the finished trip and opens the rating dialog.
        main.poll();
        DialogRateBinding rate = dialog(DialogRateBinding.class);
        // Only the digits are compared, because the two views format the amount differently.
        assertEquals(price.replaceAll("[^0-9]", ""), main.text(rate.txtPricePayment).replaceAll("[^0-9]", ""));
        assertEquals(tripCode(main.model.tripId), main.text(rate.txtTripCode));
        assertEquals("پرداخت نقدی", main.text(rate.txtPriceKind));
        assertEquals("رانندگی پرخطر", main.text(rate.option1));

        // Submitting with no rating shows the trip_rate_description question, and its positive
        // button just closes it.
        rate.linSubmit.performClick();
        assertEquals(string(R.string.trip_rate_description), main.text(dialog(DialogQuestionBinding.class).txtContent));
        dialog(DialogQuestionBinding.class).txtPositive.performClick();

        rate.rateBar.setRating(4);
        rate.option1.performClick();
        rate.edtComment.setText("خوب بود");
        rate.linSubmit.performClick();
        // A rating that is sent restarts the app at Splash, and the server stores the rating as
        // the text "4".
        assertEquals(SplashActivity.class.getName(), main.nextStarted().getComponent().getClassName());
        assertEquals("4", main.trip().getJSONObject("info").getString("tripRate"));
    }

    @Test
    public void cancelsARequestWhileWaiting() throws Exception {
        Screen main = screen();
        main.priceATrip(ECONOMY);
        main.request();
        // In step "3", the main button asks to cancel the request, and the positive answer does
        // it.
        main.binding.content.linSubmit.performClick();
        DialogQuestionBinding question = dialog(DialogQuestionBinding.class);
        assertEquals(string(R.string.cancel_request_submit), main.text(question.txtContent));
        question.txtPositive.performClick();
        main.waitFor("2");
        main.settle();
        // A cancelled request has status "1" on the server. The screen returns to step "2" with
        // only the origin and destination markers left.
        assertEquals("1", main.trip().getString("status"));
        assertEquals("درخواست سرویس", main.text(main.binding.content.txtStatus));
        assertEquals(View.GONE, main.binding.map.circleView.getVisibility());
        assertEquals(2, main.model.markers.size());
    }

    @Test
    public void withNoFreeDriverNearTheOriginTheRequestIsRefusedAndCanBeRetried() throws Exception {
        // Tajrish square: no economy driver within the search radius
        Screen main = screen(35.8040, 51.4330);
        main.pickService(ECONOMY);
        // With no driver near the origin, the service row shows a not-found message and places no
        // markers.
        assertEquals("متاسفانه سرویس مورد نظر شما در این محدوده یافت نشد", main.text(main.binding.map.txtMessage));
        assertEquals(0, main.model.markers.size());
        main.submit();
        main.submit();
        main.waitFor("2");
        // The request is answered with a retry question, and the step stays at "2".
        main.binding.content.linSubmit.performClick();
        main.settle();
        DialogQuestionBinding retry = dialog(DialogQuestionBinding.class);
        assertEquals(string(R.string.driver_not_found_search_again), main.text(retry.txtContent));
        assertEquals("2", main.model.TripStep);
        // Retrying still finds no driver, so the same question comes back.
        retry.txtPositive.performClick();
        main.settle();
        assertEquals(string(R.string.driver_not_found_search_again), main.text(dialog(DialogQuestionBinding.class).txtContent));
        // No trip was created, so tripId keeps its "0" value and close sends no cancel.
        assertEquals("0", main.model.tripId);
    }

    @Test
    public void destinationsAreAddedUpToFourAndDroppedFromTheEnd() throws Exception {
        Screen main = screen();
        main.priceATrip(ECONOMY);
        // Prices are stored by destination count (1 to 4), so index 0 is unused.
        int[] prices = new int[5];
        prices[1] = main.price();
        String[] status = {"", "", "انتخاب مقصد دوم", "انتخاب مقصد سوم", "انتخاب مقصد چهارم"};
        for (int count = 2; count <= 4; count++) {
            // Each click adds one destination and moves to a destination-picking step, "5", "6" or
            // "7".
            main.binding.content.txtDestination.performClick();
            main.settle();
            assertEquals(status[count], main.text(main.binding.content.txtStatus));
            // the pin is placed only when the map is zoomed in past 14
            main.binding.map.map.setZoom(14, 0);
            main.settle();
            main.submit();
            // At zoom 14 the submit is refused with the zoom_map toast, and the step does not
            // move.
            assertEquals(string(R.string.zoom_map), ShadowToast.getTextOfLatestToast());
            assertTrue(main.model.TripStep.matches("[567]"));
            main.binding.map.map.setZoom(15, 0);
            main.settle();
            main.submit();
            assertEquals("2", main.model.TripStep);
            assertEquals("" + count, main.model.destinationCount);
            prices[count] = main.price();
            // Each added destination must raise the price.
            assertTrue(prices[count] > prices[count - 1]);
        }
        assertEquals(View.VISIBLE, main.binding.content.linDestination4.getVisibility());
        assertEquals("سفر چهار مقصده", main.text(main.binding.content.txtDestination));

        // With four destinations already set, the same click adds none and the step stays at "2".
        main.binding.content.txtDestination.performClick();
        main.settle();
        assertEquals("2", main.model.TripStep);
        assertEquals("4", main.model.destinationCount);

        // a row's remove button drops that destination and the ones after it
        main.binding.content.imgRemoveDestination3.performClick();
        main.settle();
        assertEquals("2", main.model.destinationCount);
        assertEquals(prices[2], main.price());
        assertEquals(View.GONE, main.binding.content.linDestination3.getVisibility());
        // Back removes the last destination first. Once one is left, the next back returns to step
        // "1", and the one after that returns to step "0".
        main.activity.onBackPressed();
        main.settle();
        assertEquals("1", main.model.destinationCount);
        assertEquals(prices[1], main.price());
        main.activity.onBackPressed();
        main.settle();
        assertEquals("1", main.model.TripStep);
        assertEquals("انتخاب مقصد", main.text(main.binding.content.txtStatus));
        main.activity.onBackPressed();
        main.settle();
        assertEquals("0", main.model.TripStep);
        assertEquals("انتخاب مبدا", main.text(main.binding.content.txtStatus));
    }

    @Test
    public void aValidDiscountCodeLowersThePriceAndAnInvalidOneIsRefused() throws Exception {
        Screen main = screen();
        main.priceATrip(ECONOMY);
        int price = main.price();

        main.binding.content.txtDiscount.performClick();
        DialogDiscountBinding discount = dialog(DialogDiscountBinding.class);
        // An unknown code is refused with a question dialog, and the price and the button label
        // stay as they were.
        discount.edtDiscount.setText("NO-SUCH");
        discount.linSubmit.performClick();
        main.settle();
        assertEquals(string(R.string.discount_code_not_valid), main.text(dialog(DialogQuestionBinding.class).txtContent));
        assertEquals(price, main.price());
        assertEquals(string(R.string.discount_code), main.text(main.binding.content.txtDiscount));

        main.binding.content.txtDiscount.performClick();
        discount = dialog(DialogDiscountBinding.class);
        // Reopening the dialog shows the last code typed, even though it was refused.
        assertEquals("NO-SUCH", discount.edtDiscount.getText().toString());
        // OFF20 is a code the backend accepts. The lower price must reach the server as
        // paymentAmount, with a positive discountAmount.
        discount.edtDiscount.setText("OFF20");
        discount.linSubmit.performClick();
        main.settle();
        assertEquals(string(R.string.discount_code_submit), main.text(main.binding.content.txtDiscount));
        assertTrue(main.price() < price);
        main.request();
        assertEquals(main.price(), main.trip().getJSONObject("prices").getInt("paymentAmount"));
        assertTrue(main.trip().getJSONObject("prices").getInt("discountAmount") > 0);
    }

    @Test
    public void settingsArePricedAndKeepTheDestinations() throws Exception {
        Screen main = screen();
        main.priceATrip(ECONOMY);
        // Adds a second destination first, so the test can check that the settings keep it.
        main.binding.content.txtDestination.performClick();
        main.settle();
        main.submit();
        int price = main.price();

        main.binding.content.linSetting.performClick();
        DialogSettingBinding setting = dialog(DialogSettingBinding.class);
        // imgTripBack toggles a return trip, and edtStopTime sets the stop time sent to the
        // server.
        setting.imgTripBack.performClick();
        setting.edtStopTime.setText("10");
        setting.linSubmit.performClick();
        main.settle();
        assertEquals("2", main.model.destinationCount);
        assertEquals(View.VISIBLE, main.binding.content.linDestination2.getVisibility());
        assertTrue(main.price() > price);

        main.request();
        JSONObject trip = main.trip();
        // There are three locations, the origin and two destinations. The return trip does not add
        // a location.
        assertEquals(3, trip.getJSONArray("locations").length());
        assertEquals("1", trip.getJSONObject("info").getString("backTrip"));
        assertEquals("10", trip.getJSONObject("info").getString("stopTime"));
        assertEquals(main.price(), trip.getJSONObject("prices").getInt("paymentAmount"));
    }

    @Test
    public void aServiceThatNeedsTripInfoAsksForItAndCashInDestinationKeepsThePaymentWay() throws Exception {
        Screen main = screen();
        main.priceATrip(COURIER);
        main.binding.content.txtDestination.performClick();
        main.settle();
        main.submit();
        // After the second destination, the courier service asks for trip details before it shows
        // the price step.
        assertEquals("اطلاعات ضروری سفر", main.text(main.binding.content.txtStatus));
        main.submit();
        DialogTripReqBinding sheet = DataBindingUtil.getBinding(main.activity.getSupportFragmentManager().findFragmentByTag("bottom_sheet").getView());
        // An empty sheet is refused for the name and mobile first.
        sheet.linSubmit.performClick();
        assertEquals(string(R.string.eti_Transferee_name_mobile), main.text(dialog(DialogQuestionBinding.class).txtContent));
        sheet.txtName.setText("مریم");
        // A ten-digit mobile gets past the first check. The address is checked next, and the
        // mobile's length is checked only after that.
        sheet.txtMobile.setText("0912123456");
        sheet.linSubmit.performClick();
        assertEquals(string(R.string.eti_valid_address), main.text(dialog(DialogQuestionBinding.class).txtContent));
        sheet.txtAddress.setText("کوچه دوم، پلاک ۳");
        sheet.linSubmit.performClick();
        assertEquals(string(R.string.eti_valid_mobile), main.text(dialog(DialogQuestionBinding.class).txtContent));
        sheet.txtMobile.setText("09121234567");
        // Payment at the destination is chosen on the sheet and sent to the server as
        // cashInDestination "1".
        sheet.imgCashInDestination.performClick();
        sheet.linSubmit.performClick();
        main.settle();
        assertEquals("درخواست سرویس", main.text(main.binding.content.txtStatus));

        // Submitting the sheet keeps both destinations.
        assertEquals("2", main.model.destinationCount);

        main.request();
        assertEquals(3, main.trip().getJSONArray("locations").length());
        JSONObject info = main.trip().getJSONObject("info");
        assertEquals("مریم", info.getString("name"));
        assertEquals("09121234567", info.getString("mobile"));
        assertEquals("1", info.getString("cashInDestination"));

        main.driverAccepts();
        // With payment at the destination, the payment button shows a question dialog and
        // paymentWay stays "0".
        main.binding.content.imgPayment.performClick();
        assertEquals("درخواست پرداخت توسط گیرنده", main.text(dialog(DialogQuestionBinding.class).txtTitle));
        main.settle();
        assertEquals("0", main.trip().getJSONObject("info").getString("paymentWay"));
    }

    @Test
    public void aTripForAnotherPersonNeedsThePassengersName() throws Exception {
        Screen main = screen();
        main.priceATrip(ECONOMY);
        // Choosing a trip for another person adds the trip-details step to an already priced trip.
        main.binding.services.linServiceOther.performClick();
        assertEquals("اطلاعات ضروری سفر", main.text(main.binding.content.txtStatus));
        main.submit();
        DialogTripReqBinding sheet = DataBindingUtil.getBinding(main.activity.getSupportFragmentManager().findFragmentByTag("bottom_sheet").getView());
        assertEquals(View.VISIBLE, sheet.linDesInfoPassenger.getVisibility());
        sheet.linSubmit.performClick();
        assertEquals(string(R.string.eti_passenger_name_mobile), main.text(dialog(DialogQuestionBinding.class).txtContent));
        // setTripReq stays "0" while the passenger's name and mobile are missing.
        assertEquals("0", main.model.setTripReq);
        sheet.txtNamePassenger.setText("رضا");
        sheet.txtMobilePassenger.setText("09127654321");
        sheet.linSubmit.performClick();
        main.settle();
        assertEquals("درخواست سرویس", main.text(main.binding.content.txtStatus));
        assertEquals("رضا", main.model.passengerName);

        // the sheet comes back with what was saved when the screen is recreated, as on rotation
        main.binding.content.linSetting.performClick();
        // Reopens the sheet, then recreates the activity. The restored sheet must hold the saved
        // passenger name.
        main.controller.recreate();
        sheet = DataBindingUtil.getBinding(main.controller.get().getSupportFragmentManager().findFragmentByTag("bottom_sheet").getView());
        assertEquals("رضا", sheet.txtNamePassenger.getText().toString());
    }

    @Test
    public void thePaymentWayTurnsToCreditOnlyWhenTheCreditCoversTheFare() throws Exception {
        Screen main = screen();
        main.priceATrip(ECONOMY);
        main.request();
        main.driverAccepts();

        // A credit of 5,000 does not cover the fare, so the switch is refused and paymentWay stays
        // "0". The positive button opens MoneyBagActivity.
        main.binding.content.imgPayment.performClick();
        main.settle();
        DialogQuestionBinding low = dialog(DialogQuestionBinding.class);
        assertEquals("اعتبار کافی نیست", main.text(low.txtTitle));
        assertEquals("0", main.trip().getJSONObject("info").getString("paymentWay"));
        low.txtPositive.performClick();
        assertEquals(MoneyBagActivity.class.getName(), main.nextStarted().getComponent().getClassName());

        // three friends sign up with the user's gift code: 5,000 + 3 x 5,000 covers the fare
        String code = Backend.post("api/v1/getUserInfo", "userId", main.userId).getJSONObject("userInfo").getString("reagentCode");
        for (int i = 0; i < 3; i++) {
            String mobile = Backend.newMobile();
            Backend.post("api/v1/register", "name", "نیما", "family", "صالحی", "sex", "1", "mobile", mobile, "email", "", "reagent", code);
            Backend.post("api/v1/verify", "mobile", mobile, "code", Backend.smsCode(mobile));
        }
        main.binding.content.imgPayment.performClick();
        main.settle();
        // The credit view reaches 20,000 once the three rewards are counted. The switch to credit
        // then succeeds and shows the etebar icon.
        Backend.waitFor(() -> "20,000 تومان".equals(main.text(main.binding.content.txtUserCredit)));
        assertEquals("1", main.trip().getJSONObject("info").getString("paymentWay"));
        assertEquals(R.drawable.etebar, shadowOf(main.binding.content.imgPayment.getDrawable()).getCreatedFromResId());

        // A second tap switches back to cash, shown by the naghd icon and paymentWay "0".
        main.binding.content.imgPayment.performClick();
        main.settle();
        Backend.waitFor(() -> shadowOf(main.binding.content.imgPayment.getDrawable()).getCreatedFromResId() == R.drawable.naghd);
        assertEquals("0", main.trip().getJSONObject("info").getString("paymentWay"));
    }

    @Test
    public void aDriversTripIsCancelledWithAReasonUntilItStarts() throws Exception {
        Screen early = screen();
        early.priceATrip(ECONOMY);
        early.request();
        early.driverAccepts();
        early.binding.content.imgCancelTrip.performClick();
        // Row 1 of the cancel reasons. Choosing it before the trip starts cancels it, with status
        // "1", and restarts at Splash.
        View reason = row(dialog(DialogCencelTripBinding.class).recyclerViewCancelTrip, 1);
        assertEquals("از سفر منصرف شدم", ((TextView) reason.findViewById(R.id.txtTitle)).getText().toString());
        reason.findViewById(R.id.linCancel).performClick();
        assertEquals(SplashActivity.class.getName(), early.nextStarted().getComponent().getClassName());
        assertEquals("1", early.trip().getString("status"));

        Screen late = screen();
        late.priceATrip(ECONOMY);
        late.request();
        late.driverAccepts();
        late.binding.content.imgCancelTrip.performClick();
        DialogCencelTripBinding reasons = dialog(DialogCencelTripBinding.class);
        // The driver starts the trip after the reasons dialog opened but before a reason is
        // chosen.
        Backend.post("driver/start", "tripId", late.model.tripId);
        row(reasons.recyclerViewCancelTrip, 1).findViewById(R.id.linCancel).performClick();
        // Waits for the server's refusal, which arrives as a question dialog with a txtContent
        // view.
        Backend.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.txtContent) != null);
        assertEquals("سفر شروع شده است و امکان لغو آن وجود ندارد", late.text(dialog(DialogQuestionBinding.class).txtContent));
        assertEquals("4", late.model.TripStep);
        // The refused cancel leaves the screen at step "4" and the trip started, with status "2".
        assertEquals("2", late.trip().getString("status"));

        late.controller.pause().stop().restart().resume();
        late.settle();
        // Once the started trip is fetched on resume, the cancel button is hidden.
        assertEquals(View.GONE, late.binding.content.imgCancelTrip.getVisibility());
    }
}
