/*
 * Drives the passenger's booking screen around one trip state machine held in viewModel.TripStep:
 * "0" picks the origin, "1" the first destination, "5" to "7" add destinations, "2" shows the
 * priced route, "3" waits for a driver and "4" follows the assigned trip. Map camera stops run
 * MapSettled, which asks serverGetAddress for the address and nearby drivers; the submit bar runs
 * linSubmitController, which stores a point and calls serverGetTripInfo for a price, then
 * serverRequestService and the driver polling in circleView and serverDriverInfo. HandlerViews
 * redraws the labels, menu icon and visible panels after each step change, and clearMarkers plus
 * setMarkerOnMap rebuild the route markers from the coordinates kept in viewModel. Trip values
 * live in viewModel as strings, and "0" stands for unset.
 */
package solnoria.ir.taxi.activity.main;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import solnoria.ir.taxi.G;
import solnoria.ir.taxi.R;
import solnoria.ir.taxi.Utility;
import solnoria.ir.taxi.activity.DiscountCodeActivity;
import solnoria.ir.taxi.activity.FavoriteLocationsActivity;
import solnoria.ir.taxi.activity.GiftActivity;
import solnoria.ir.taxi.activity.LoginActivity;
import solnoria.ir.taxi.activity.MoneyBagActivity;
import solnoria.ir.taxi.activity.ProfileActivity;
import solnoria.ir.taxi.activity.SplashActivity;
import solnoria.ir.taxi.activity.SupportActivity;
import solnoria.ir.taxi.activity.TripsActivity;
import solnoria.ir.taxi.adapter.CancelReasonAdapter;
import solnoria.ir.taxi.adapter.FavoriteLocationsAdapter;
import solnoria.ir.taxi.adapter.ServiceAdapter;
import solnoria.ir.taxi.databinding.ActivityMainBinding;
import solnoria.ir.taxi.databinding.DialogCencelTripBinding;
import solnoria.ir.taxi.databinding.DialogDiscountBinding;
import solnoria.ir.taxi.databinding.DialogQuestionBinding;
import solnoria.ir.taxi.databinding.DialogRateBinding;
import solnoria.ir.taxi.databinding.DialogSearchBinding;
import solnoria.ir.taxi.databinding.DialogSettingBinding;
import solnoria.ir.taxi.databinding.DialogWarningBinding;
import solnoria.ir.taxi.databinding.NavHeaderMainBinding;
import solnoria.ir.taxi.helper.Constant;
import solnoria.ir.taxi.helper.Helper;
import solnoria.ir.taxi.library.VerticalSpaceItemDecoration;
import solnoria.ir.taxi.library.map.search.PlacesAutoCompleteAdapter;
import solnoria.ir.taxi.list.CancelReasonInfoModel;
import solnoria.ir.taxi.list.CancelTripModel;
import solnoria.ir.taxi.list.DateTripInfoModel;
import solnoria.ir.taxi.list.DelegateResponse;
import solnoria.ir.taxi.list.DriverInfoModel;
import solnoria.ir.taxi.list.DriverModel;
import solnoria.ir.taxi.list.FavoriteLocationModel;
import solnoria.ir.taxi.list.GetAddressModel;
import solnoria.ir.taxi.list.ListNotification;
import solnoria.ir.taxi.list.MainInfoModel;
import solnoria.ir.taxi.list.Notification;
import solnoria.ir.taxi.list.OptionsModel;
import solnoria.ir.taxi.list.RequestServiceModel;
import solnoria.ir.taxi.list.ServiceList;
import solnoria.ir.taxi.list.ServiceModel;
import solnoria.ir.taxi.list.ServiceReqModel;
import solnoria.ir.taxi.list.TripDriverInfoModel;
import solnoria.ir.taxi.list.TripInfoModel;
import solnoria.ir.taxi.list.TripInfoResponseModel;
import solnoria.ir.taxi.list.TripRateModel;
import solnoria.ir.taxi.receiver.CheckConnectionGps;
import solnoria.ir.taxi.service.FindDriverService;

import com.bumptech.glide.Glide;
import com.carto.core.ScreenBounds;
import com.carto.core.ScreenPos;
import com.carto.styles.MarkerStyle;
import com.carto.styles.MarkerStyleBuilder;
import com.carto.utils.BitmapUtils;
import com.google.android.libraries.places.api.Places;
import com.google.android.material.snackbar.Snackbar;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.orhanobut.hawk.Hawk;
import com.permissionx.guolindev.PermissionX;

import components.BaseActivity;

import io.nlopez.smartlocation.SmartLocation;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.neshan.common.model.LatLng;
import org.neshan.common.model.LatLngBounds;
import org.neshan.mapsdk.Settings;
import org.neshan.mapsdk.model.Marker;

/**
 * Every field shared between callbacks sits in viewModel, not here: TripStep, destinationCount,
 * the five coordinate pairs, addresses, options and the markers list. Coordinate pairs map to
 * stops as follows: First is the origin, Second the first destination, third the second
 * destination, forth the third destination and fifth the fourth destination, and each draw uses
 * that order.
 */
public class MainActivity extends BaseActivity {

    /**
     * Request code that startVoiceRecognition passes to startActivityForResult and that
     * onActivityResult matches before it reads the recognized text.
     */
    private final static int PICK_SPEECH = 1000;
    /**
     * Request code that onActivityResult checks to refocus the map on the user once a
     * location-settings screen returns RESULT_OK.
     */
    private final static int LOCATION_SETTINGS_REQUEST = 2000;
    private ActivityMainBinding binding;
    private ServiceAdapter serviceAdapter;
    /**
     * Backing list of the horizontal services carousel. ServiceAdapter receives this same list
     * object in configServices, so serverGetMainInfo can clear and refill it and only needs to
     * call notifyDataSetChanged.
     */
    private final List<ServiceList> serviceList = new ArrayList<>();
    private MainViewModel viewModel;
    private Context context;
    /**
     * Rebuilt each time DialogSearch runs; afterTextChanged sends typed text to its filter once
     * the text is longer than two characters.
     */
    private PlacesAutoCompleteAdapter mAutoCompleteAdapter;
    /**
     * Field rather than local because SearchAdapterClick, which an adapter calls, dismisses it
     * after a place is picked.
     */
    private Dialog dialog_search;
    /**
     * Kept so serverGetTripInfo can close it once a "DISCOUNT" price reply succeeds.
     */
    private Dialog dialog_discount_code;
    /**
     * Kept so serverDriverInfo can close it when a "settingDialog" reply succeeds during a running
     * trip.
     */
    private Dialog dialog_setting;
    /**
     * Each dialog_loading call replaces this reference with a new dialog, and every later
     * loading.dismiss() acts on the most recent one.
     */
    private Dialog loading;
    /**
     * Receiver for location provider changes, registered in onCreate and unregistered in
     * onDestroy; both calls must stay paired.
     */
    private CheckConnectionGps mCheckGps;
    /**
     * It stays null until getTripInfoPeriud first runs.
     */
    private CountDownTimer countDownTimer;
    /**
     * One-second driver-search timer that circleView(true) creates. It is null until the first
     * search, which is why several callers wrap timer.cancel() in try/catch.
     */
    private Timer timer;
    /**
     * Binding of the search dialog, assigned in DialogSearch and read later by the
     * favorite-location reply and by onActivityResult when speech text arrives.
     */
    private DialogSearchBinding bindingDialogSearch;

    /**
     * Opens the system location settings from showSettingsAlert; the launcher must be registered
     * as a field initializer, before the activity starts. A RESULT_OK return restarts the
     * permission and location flow.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    startReceivingLocationUpdates();
                }
            });

    /**
     * The view binding must exist before HawkValueDefault, which reads the map style, and
     * configServices must create serviceAdapter before onStart calls serverGetMainInfo, which
     * fills it. Location updates start once here and again in each onStart.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        viewModel = new ViewModelProvider(this).get(MainViewModel.class);

        // Lets the activity follow the device sensor and user preference for orientation instead
        // of locking it.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        context = MainActivity.this;
        // Resets every trip field in viewModel to its unset value before any listener can read it.
        HawkValueDefault();
        defineView();

        drawerConfig();
        configServices();
        markerSizePosition();
        defineClickListener();

        // On API 33 and above this asks for the notification permission that sendNotificationAdmin
        // needs; older versions skip it.
        checkNotificationPermission();

        startReceivingLocationUpdates();
        // Runs when the location providers change. Updates restart only if location is now
        // enabled, so turning GPS off does nothing here. The callback type expects a returned
        // value, hence the null.
        mCheckGps = new CheckConnectionGps(() -> {
            if (Utility.INSTANCE.checkMyLocationEnable(MainActivity.this)) {
                startReceivingLocationUpdates();
            }
            return null;
        });

        // Listens for PROVIDERS_CHANGED_ACTION, the broadcast sent when GPS or network location is
        // toggled.
        registerReceiver(mCheckGps, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));

    }

    /**
     * Opens this app's details page in system settings so the user can grant location by hand;
     * dialogQuestion action 6 calls it.
     */
    private void openPermissionSettings() {
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + getPackageName()));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // FLAG_ACTIVITY_NEW_TASK opens the settings page in its own task, outside this app's back
        // stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Wires every static click listener once from onCreate. The menu and gift listeners depend on
     * TripStep, so imageMenuController and settingController set those on each redraw instead.
     */
    private void defineClickListener() {

        // Adds another destination. Rows 2 to 4 are hidden, and the camera moves to the latest
        // destination plus 0.01 degrees of latitude, about 1.1 km north, so the center pin does
        // not sit on the marker already placed. For example, destinationCount "1" sets step "5"
        // with the destination_second pin at SecondLat + 0.01.
        binding.content.txtDestination.setOnClickListener(v -> {
            binding.content.linDestination2.setVisibility(View.GONE);
            binding.content.linDestination3.setVisibility(View.GONE);
            binding.content.linDestination4.setVisibility(View.GONE);

            // The branches only set TripStep, not destinationCount, so at most one of the three
            // conditions below can match for a single tap.
            if (viewModel.destinationCount.equals("1")) {
                moveCamera(viewModel.SecondLat + 0.01, viewModel.SecondLng);
                viewModel.TripStep = "5";
                imageMarkerController(true, false, R.drawable.destination_second, "");
                HandlerViews();
            } else if (viewModel.destinationCount.equals("2")) {
                moveCamera(viewModel.thirdLat + 0.01, viewModel.thirdLng);
                viewModel.TripStep = "6";
                imageMarkerController(true, false, R.drawable.destination_third, "");
                HandlerViews();
            }

            // With destinationCount "4" no branch matches: four destinations is the limit, and the
            // tap only hides the rows.
            if (viewModel.destinationCount.equals("3")) {
                moveCamera(viewModel.forthLat + 0.01, viewModel.forthLng);
                viewModel.TripStep = "7";
                imageMarkerController(true, false, R.drawable.destination_forth, "");
                HandlerViews();
            }
        });

        // "0" means the trip is for the user; TextStatusController then refreshes the status
        // label, which in step 2 depends on checkForServiceReq.
        binding.services.linServiceMySelf.setOnClickListener(v -> {
            binding.services.txtServiceMySelf.setTextColor(ContextCompat.getColor(context, R.color.white));
            binding.services.txtServiceOther.setTextColor(ContextCompat.getColor(context, R.color.grey));
            binding.services.linServiceMySelf.setBackgroundResource(R.drawable.back_green_shape);
            binding.services.linServiceOther.setBackgroundResource(R.drawable.back_white_shape);
            viewModel.serviceSelectMySelfOrOther = "0";
            TextStatusController();
        });

        // Switching to another passenger counts only when the previous value was "0". It also
        // clears setTripReq, so the extra trip information must be entered again before a request
        // is sent.
        binding.services.linServiceOther.setOnClickListener(v -> {
            binding.services.txtServiceMySelf.setTextColor(ContextCompat.getColor(context, R.color.grey));
            binding.services.txtServiceOther.setTextColor(ContextCompat.getColor(context, R.color.white));
            binding.services.linServiceOther.setBackgroundResource(R.drawable.back_green_shape);
            binding.services.linServiceMySelf.setBackgroundResource(R.drawable.back_white_shape);
            // checkForServiceReq treats "1" as needing the extra information sheet, whatever the
            // chosen service requires.
            if (viewModel.serviceSelectMySelfOrOther.equals("0")) {
                viewModel.serviceSelectMySelfOrOther = "1";
                viewModel.setTripReq = "0";
                TextStatusController();
            }
        });

        binding.content.txtDiscountTrip.setOnClickListener(v -> dialogDiscount());
        binding.content.txtDiscount.setOnClickListener(v -> dialogDiscount());

        // Changes only viewModel.mapStyle and the map; HawkValueDefault seeded mapStyle from the
        // map, so the cycle starts from the style actually shown.
        binding.content.imgMapStyle.setOnClickListener(v -> {
            // cycle through the map styles 1 -> 3 -> 2 -> 1
            switch (viewModel.mapStyle) {
                case 1:
                    viewModel.mapStyle = 3;
                    break;
                case 2:
                    viewModel.mapStyle = 1;
                    break;
                case 3:
                    viewModel.mapStyle = 2;
                    break;
            }

            binding.map.map.setMapStyle(viewModel.mapStyle);
        });

        // Flips the stored flag and pushes it to the map, so the flag and the map's traffic layer
        // stay in step.
        binding.content.imgTeraffik.setOnClickListener(v -> {
            viewModel.traffic = !viewModel.traffic;
            binding.map.map.setTrafficEnabled(viewModel.traffic);
        });

        binding.content.imgGps.setOnClickListener(v -> startReceivingLocationUpdates());

        // linSubmitController declares JSONException, which a lambda listener cannot throw, so it
        // is caught and printed here.
        binding.content.linSubmit.setOnClickListener(v -> {
            try {
                linSubmitController();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        // Opens the cancel-reason list built from the last serverDriverInfo reply.
        binding.content.imgCancelTrip.setOnClickListener(v -> dialogCancelTrip());

        // Payment-method changes go to the server as serverDriverInfo("paymentWay", "NONE"). When
        // the recipient pays at the destination, a one-button notice (action 3, close only) blocks
        // the change.
        binding.content.imgPayment.setOnClickListener(v -> {

            if (viewModel.cashInDestination.equals("1")) {
                dialogQuestion("درخواست پرداخت توسط گیرنده",
                        "برای تغییر شیوه پرداخت ابتدا از طریق تنظیمات دریافت هزینه در مقصد را غیر فعال کنید",
                        getString(R.string.ok_thanks_tax30m), "", 3);
            } else {
                serverDriverInfo("paymentWay", "NONE");
            }
        });

        binding.content.txtUserCredit.setOnClickListener(v -> {
            Intent intent = new Intent(getApplicationContext(), MoneyBagActivity.class);
            startActivity(intent);
        });

        // checkForServiceReq("2") opens the extra-info sheet and returns true whenever the service
        // or passenger needs it; only when nothing extra is needed does the settings dialog open.
        binding.content.linSetting.setOnClickListener(v -> {
            try {
                if (!checkForServiceReq("2")) {
                    dialogSetting();
                }

            } catch (Exception ex) {
                G.log("ex:" + ex);
            }
        });

        // Search fetches favorite locations first, then shows the places search dialog.
        binding.content.imgSearch.setOnClickListener(v -> DialogSearch());

        // Each remove button rolls the trip back by one destination; see the matching
        // removeDestination method for the step it returns to.
        binding.content.imgRemoveDestination1.setOnClickListener(v -> {
            removeDestination1();
        });

        binding.content.imgRemoveDestination2.setOnClickListener(v -> {
            removeDestination2();
        });

        binding.content.imgRemoveDestination3.setOnClickListener(v -> {
            removeDestination3();

        });

        binding.content.imgRemoveDestination4.setOnClickListener(v -> {
            removeDestination4();
        });

    }

    /**
     * Loads the animated loading image from the app assets; serverGetMainInfo and serverGetAddress
     * hide it once a reply succeeds.
     */
    private void defineView() {
        binding.map.imgLoading.setGifResource("asset:test3");
    }

    /**
     * Resets the booking to an empty trip. The string "0" is the shared "not set" value that later
     * checks compare against, for example serviceId "0" means no service chosen and tripId "0" no
     * trip. userToken, userId and settingRateInfo come from Hawk storage.
     */
    private void HawkValueDefault() {
        viewModel.userToken = Hawk.get("userToken");
        viewModel.userId = Hawk.get("userId");
        viewModel.settingRateInfo = Hawk.get("settingRateInfo");
        // The service title holds a prompt until SelectService stores a real name.
        viewModel.serviceId = "0";
        viewModel.serviceTitle = "لطفا سرویس مورد نظر خود را انتخاب کنید";
        viewModel.tripId = "0";
        viewModel.TripStep = "0";
        viewModel.driverId = "0";
        viewModel.driverMobile = "0";
        viewModel.FirstLat = 0;
        viewModel.FirstLng = 0;
        viewModel.SecondLat = 0;
        viewModel.SecondLng = 0;
        viewModel.thirdLat = 0;
        viewModel.thirdLng = 0;
        viewModel.forthLat = 0;
        viewModel.forthLng = 0;
        viewModel.fifthLat = 0;
        viewModel.fifthLng = 0;
        viewModel.tripBack = "0";
        viewModel.stopTime = "0";
        viewModel.discountCode = "0";
        viewModel.tripBack = "0";
        viewModel.stopTime = "0";
        viewModel.AddressOrigin = "0";
        viewModel.AddressDestination1 = getString(R.string.destination_first);
        viewModel.AddressDestination2 = getString(R.string.destination_second);
        viewModel.AddressDestination3 = getString(R.string.destination_third);
        viewModel.AddressDestination4 = getString(R.string.destination_forth);
        viewModel.cashInDestination = "0";
        viewModel.workerCount = "0";
        viewModel.pack = "0";
        viewModel.tripReqName = "0";
        viewModel.tripReqMobile = "0";
        viewModel.tripReqAddress = "0";
        viewModel.tripReqDescription = "0";
        viewModel.dialogTripReqOpen = "0";
        viewModel.setTripReq = "0";
        viewModel.serviceSelectMySelfOrOther = "0";
        viewModel.passengerMobile = "0";
        viewModel.passengerName = "0";
        // Reads the current map style, so binding must already be set when this runs.
        viewModel.mapStyle = binding.map.map.getMapStyle();
    }

    /**
     * Runs after each camera move finishes (registered in initLocation). server_get_address is
     * false while an address request is in flight, which stops overlapping requests;
     * serverGetAddress clears it and every reply path sets it back to true.
     */
    private void MapSettled() {
        switch (viewModel.TripStep) {
            case "0":
                // Only step "0" passes "1", which makes serverGetAddress list drivers near the
                // origin. Destination steps pass "0" and only resolve the address.
                if (viewModel.server_get_address) {
                    serverGetAddress(binding.map.map.getCameraTargetPosition(), "1");
                    G.log("TestMarker=>imageMarkerController_8");
                }
                break;
            case "1":
                if (viewModel.server_get_address) {
                    serverGetAddress(binding.map.map.getCameraTargetPosition(), "0");
                    G.log("TestMarker=>imageMarkerController_9");
                    imageMarkerController(false, false, 0, "");
                }
                break;
            case "5":
            case "6":
            case "7":
                if (viewModel.server_get_address) {
                    serverGetAddress(binding.map.map.getCameraTargetPosition(), "0");
                }
                break;
            // Route steps have fixed points, so the center pin is only hidden and no address is
            // fetched.
            case "2":
            case "3":
            case "4":
                G.log("TestMarker=>imageMarkerController_10");
                imageMarkerController(false, false, 0, "");
                break;
            default:
                break;
        }
    }

    /**
     * Changes only the submit bar's color and arrow image to show whether an action is ready; the
     * click listener stays attached in both states.
     */
    private void mainBtnController(boolean status) {

        if (status) {
            Log.i(TagName(13), String.valueOf(status));
            Resources res = context.getResources();
            binding.content.linSubmit.setBackgroundColor(ContextCompat.getColor(context, R.color.enable));
            binding.content.imgSubmit.setImageDrawable(res.getDrawable(R.drawable.line));
        } else {
            Log.i(TagName(12), String.valueOf(status));
            Resources res = context.getResources();
            binding.content.linSubmit.setBackgroundColor(ContextCompat.getColor(context, R.color.disable));
            binding.content.imgSubmit.setImageDrawable(res.getDrawable(R.drawable.line_grey));
        }
    }

    /**
     * Dispatches the submit bar by TripStep, each step storing the camera center as its point.
     * Destination steps require zoom above 14, so a zoom of exactly 14 only shows a toast. After
     * each destination is stored, serverGetTripInfo prices the trip and its reply moves TripStep
     * to "2".
     */
    private void linSubmitController() throws JSONException {
        switch (viewModel.TripStep) {
            // The origin cannot be fixed before a service is chosen, since the price and driver
            // search depend on it.
            case "0":
                if (viewModel.serviceId.equals("0")) {
                    showMessage(true, "danger", 0, "لطفا سرویس مورد نظر خود را انتخاب نمایید");
                } else {
                    // The origin becomes a fixed marker, and the center pin switches to the
                    // first-destination image. The camera shifts 0.01 degrees north so the next
                    // pick does not start on top of the origin.
                    LatLng position = binding.map.map.getCameraTargetPosition();
                    viewModel.TripStep = "1";
                    viewModel.FirstLat = position.getLatitude();
                    viewModel.FirstLng = position.getLongitude();
                    imageMarkerController(true, false, R.drawable.second_marker, "");
                    setMarkerOnMap(position, R.drawable.first_marker, 0);
                    // This camera move fires MapSettled with TripStep already "1", so only the
                    // address is fetched, with no driver list.
                    moveCamera(position.getLatitude() + 0.01, position.getLongitude());
                    showServices(false, "4");
                    showMessage(false, "services", 0, "");

                    HandlerViews();
                }
                break;
            case "1":
                // getZoom() above 14 means the camera is close enough for the center to be a
                // precise address. Example: zoom 14.5 passes, zoom 14 is refused.
                if (binding.map.map.getZoom() > 14) {
                    LatLng position2 = binding.map.map.getCameraTargetPosition();
                    viewModel.SecondLat = position2.getLatitude();
                    viewModel.SecondLng = position2.getLongitude();
                    G.log("TestMarker=>imageMarkerController_1");
                    imageMarkerController(false, false, 0, "");
                    showMessage(false, "services", 0, "");
                    serverGetTripInfo("1", "");
                } else {
                    Helper.toast(context, getString(R.string.zoom_map));
                }
                break;
            // When extra information is needed, checkForServiceReq("3") opens the sheet until
            // setTripReq is "1", and only then is the request sent. Without extra needs the
            // request is sent at once.
            case "2":
                if (checkForServiceReq("3")) {
                    if (viewModel.setTripReq.equals("1")) serverRequestService();
                } else {
                    serverRequestService();
                }
                break;
            // A request is waiting for a driver, so the submit bar turns into a cancel
            // confirmation; action 1 calls serverCancelTrip on yes.
            case "3":
                dialogQuestion(
                        getString(R.string.cancel_request),
                        getString(R.string.cancel_request_submit),
                        getString(R.string.yes),
                        getString(R.string.no), 1);
                break;
            // With a driver assigned, submit dials the driver's number saved by serverDriverInfo.
            case "4":
                call(viewModel.driverMobile);
                break;
            // Step "5" places the second destination, stored in the third coordinate pair, and
            // prices the trip for two destinations. Steps "6" and "7" repeat this with the forth
            // and fifth pairs.
            case "5":
                if (binding.map.map.getZoom() > 14) {
                    viewModel.destinationCount = "2";
                    LatLng position3 = binding.map.map.getCameraTargetPosition();
                    viewModel.thirdLat = position3.getLatitude();
                    viewModel.thirdLng = position3.getLongitude();
                    G.log("TestMarker=>imageMarkerController_2");
                    imageMarkerController(false, false, 0, "");
                    showMessage(false, "services", 0, "");
                    serverGetTripInfo("2", "");
                } else {
                    Helper.toast(context, getString(R.string.zoom_map));
                }
                break;
            case "6":
                if (binding.map.map.getZoom() > 14) {
                    viewModel.destinationCount = "3";
                    LatLng position4 = binding.map.map.getCameraTargetPosition();
                    viewModel.forthLat = position4.getLatitude();
                    viewModel.forthLng = position4.getLongitude();
                    G.log("TestMarker=>imageMarkerController_3");
                    imageMarkerController(false, false, 0, "");
                    showMessage(false, "services", 0, "");
                    serverGetTripInfo("3", "");
                } else {
                    Helper.toast(context, getString(R.string.zoom_map));
                }
                break;
            case "7":
                if (binding.map.map.getZoom() > 14) {
                    viewModel.destinationCount = "4";
                    LatLng position5 = binding.map.map.getCameraTargetPosition();
                    viewModel.fifthLat = position5.getLatitude();
                    viewModel.fifthLng = position5.getLongitude();
                    G.log("TestMarker=>imageMarkerController_4");
                    imageMarkerController(false, false, 0, "");
                    showMessage(false, "services", 0, "");
                    serverGetTripInfo("4", "");
                } else {
                    Helper.toast(context, getString(R.string.zoom_map));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns true when the trip is for another person or the chosen service needs recipient
     * details, recipient address, a trip destination, cash at destination, or worker or pack
     * prices. It reads viewModel.serviceReq, which SelectService or serverDriverInfo assigns. The
     * flag controls the sheet: "0" only checks, "3" opens it only while setTripReq is "0", and
     * other flags such as "2" always open it.
     */
    private boolean checkForServiceReq(String flag) {

        if (viewModel.serviceSelectMySelfOrOther.equals("1") ||
                viewModel.serviceReq.desInfo == 1 ||
                viewModel.serviceReq.desAddress == 1 ||
                viewModel.serviceReq.tripDestination == 1 ||
                viewModel.serviceReq.cashInDes == 1 ||
                viewModel.serviceReq.workerPrice != 0 ||
                viewModel.serviceReq.packPrice != 0) {

            // Worked cases: flag "3" with setTripReq "1" gives (false || false) and no sheet; flag
            // "3" with setTripReq "0" opens it; flag "2" always opens it; flag "0" never does.
            if ((!flag.equals("3") || viewModel.setTripReq.equals("0")) && !flag.equals("0")) {
                dialogTripReq(
                        viewModel.serviceReq.desInfo,
                        viewModel.serviceReq.desAddress,
                        viewModel.serviceReq.tripDestination,
                        viewModel.serviceReq.cashInDes,
                        viewModel.serviceReq.workerPrice,
                        viewModel.serviceReq.packPrice);
            }

            // The result reports that extra information applies, even when the sheet was not
            // opened.
            return true;

        } else return false;
    }

    /**
     * Shows the bottom sheet for the extra trip fields. dialogTripReqOpen is set to "1" first, so
     * repeated taps cannot stack sheets; a serverDriverInfo reply with back "tripReq" sets it to
     * "0" again.
     */
    private void dialogTripReq(int desInfo, int desAddress, int tripDestination, int cashInDes, int workerPrice, int packPrice) {
                try {
                    if (viewModel.dialogTripReqOpen.equals("0")) {
                        viewModel.dialogTripReqOpen = "1";
                        // Copies the current cash-at-destination choice into cashInDest before the
                        // sheet opens.
                        viewModel.cashInDest = viewModel.cashInDestination;
                        TripDialogBottomSheet myBottomSheet = new TripDialogBottomSheet(desInfo, desAddress, tripDestination, cashInDes, workerPrice, packPrice);
                        // Not cancelable, so the sheet cannot be dismissed by tapping outside or
                        // pressing back.
                        myBottomSheet.setCancelable(false);
                        myBottomSheet.show(getSupportFragmentManager(), "bottom_sheet");
                    }

                } catch (Exception ex) {
                    Log.i(TagName(7), ex.toString());
                }
    }

    /**
     * Marks tx1 as the chosen worker count, with the filled box and white text, and resets the
     * other four to the white box with black text. The caller decides which view goes first, and
     * item becomes viewModel.workerCount.
     */
    public void setWorkerColor(String item, TextView tx1, TextView tx2, TextView tx3, TextView tx4, TextView tx5) {

        viewModel.workerCount = item;
        tx1.setBackgroundResource(R.drawable.box);
        tx1.setTextColor(ContextCompat.getColor(context, R.color.white));
        tx2.setBackgroundResource(R.drawable.box_white);
        tx2.setTextColor(ContextCompat.getColor(context, R.color.black));
        tx3.setBackgroundResource(R.drawable.box_white);
        tx3.setTextColor(ContextCompat.getColor(context, R.color.black));
        tx4.setBackgroundResource(R.drawable.box_white);
        tx4.setTextColor(ContextCompat.getColor(context, R.color.black));
        tx5.setBackgroundResource(R.drawable.box_white);
        tx5.setTextColor(ContextCompat.getColor(context, R.color.black));
    }

    /**
     * Callback for a tapped service in the carousel. It stores the service and its extra-info
     * needs, then reruns MapSettled so the driver lookup at the current camera uses the new
     * service.
     */
    public void SelectService(String id, String img, String name, ServiceReqModel serviceReq) {
        viewModel.serviceId = id;
        viewModel.serviceTitle = name;
        viewModel.serviceImage = img;
        viewModel.serviceReq = serviceReq;
        showMessage(true, "services", 0, " سرویس " + name);
        // In step "0" this calls serverGetAddress with "1", which lists drivers of the chosen
        // service around the center.
        MapSettled();
    }

    /**
     * When status is false only the message bar is hidden, whatever type and text are passed. An
     * unknown type keeps the previous background.
     */
    private void showMessage(boolean status, String type, int drawableStart, String text) {
        if (status) {
            binding.map.linMessage.setVisibility(View.VISIBLE);
            binding.map.txtMessage.setText(text);
            // The drawable id goes in the right-hand slot of
            // setCompoundDrawablesWithIntrinsicBounds (left, top, right, bottom); 0 shows no icon.
            binding.map.txtMessage.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableStart, 0);

            switch (type) {
                case "success":
                    binding.map.txtMessage.setBackgroundResource(R.drawable.message_success);
                    break;
                case "danger":
                    binding.map.txtMessage.setBackgroundResource(R.drawable.message_danger);
                    break;
                case "warning":
                    binding.map.txtMessage.setBackgroundResource(R.drawable.message_warning);
                    break;
                case "services":
                    binding.map.txtMessage.setBackgroundResource(R.drawable.message_services);
                    break;
                default:
                    break;
            }

        } else binding.map.linMessage.setVisibility(View.GONE);
    }

    /**
     * Controls the fixed center overlay, an image plus an optional text such as the pickup time,
     * which is separate from the map markers in viewModel.markers.
     */
    private void imageMarkerController(boolean imgStatus, boolean txtStatus, int image, String txt) {
        G.log("TestMarker=>imageMarkerController");
        G.log("TestMarker=>" + imgStatus);
        G.log("TestMarker=>" + txtStatus);
        G.log("TestMarker=>" + image);
        if (imgStatus) {
            binding.map.imgMarker.setVisibility(View.VISIBLE);
            binding.map.imgMarker.setImageResource(image);
        } else binding.map.imgMarker.setVisibility(View.GONE);

        if (txtStatus) {
            binding.map.txtMarker.setVisibility(View.VISIBLE);
            binding.map.txtMarker.setText(txt);
        } else binding.map.txtMarker.setVisibility(View.GONE);
    }

    /**
     * Puts one car marker on the map for each driver in the list. Coordinate index 0 is read as
     * latitude and 1 as longitude.
     */
    private void driversList(List<DriverModel> drivers) {

        try {
            for (int i = 0; i < drivers.size(); i++) {
                DriverModel driver = drivers.get(i);

                // A coordinate that fails to parse throws into the outer catch and stops the loop,
                // so drivers after it are not drawn.
                LatLng latLng = new LatLng(Double.parseDouble(driver.location.coordinates.get(0)), Double.parseDouble(driver.location.coordinates.get(1)));
                float angle = 0;
                // A malformed bearing only shows a toast and leaves the angle at 0; the driver is
                // still drawn.
                try {
                    angle = Float.parseFloat(driver.location.bearing);
                } catch (Exception ex) {
                    Helper.toast(context, "ERROR bearing");
                }
                // The marker goes through show_driver_on_map, which also records it in
                // viewModel.markers so clearMarkers can remove it.
                show_driver_on_map(latLng, angle);
            }
        } catch (Exception ex) {
            Helper.toast(context, ex.toString());
        }
    }

    /**
     * Builds a 30-unit car marker from the map_device drawable, converted to a Carto bitmap, and
     * adds it to the map.
     */
    private void show_driver_on_map(LatLng loc, float angle) {

        MarkerStyleBuilder markStCr = new MarkerStyleBuilder();
        markStCr.setSize(30f);
        Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.map_device);
        com.carto.graphics.Bitmap carto = BitmapUtils.createBitmapFromAndroidBitmap(bitmap);
        markStCr.setBitmap(carto);

        // Anchor (0.5, 0.5) centers the icon on the coordinate, where setMarkerOnMap keeps the
        // style's default anchor.
        markStCr.setAnchorPoint(0.5f, 0.5f);
        MarkerStyle markSt = markStCr.buildStyle();

        Marker marker = new Marker(loc, markSt);

        binding.map.map.addMarker(marker);

        // Each marker added to the map is also kept in viewModel.markers; clearMarkers relies on
        // this list to remove them.
        viewModel.markers.add(marker);
    }

    /**
     * One-button notice with a transparent window background and full-width layout. It cannot be
     * canceled, so only the submit button closes it.
     */
    public void warningDialog(String title, String description, String submitText, int type) {
        try {

            Dialog dialog_warning = new Dialog(this);

            dialog_warning.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog_warning.getWindow();
            dialog_warning.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            assert window != null;

            RelativeLayout dialog_message = new RelativeLayout(this);

            DialogWarningBinding warningBinding = DialogWarningBinding.inflate(getLayoutInflater(), dialog_message, false);

            dialog_warning.setContentView(warningBinding.getRoot());
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Back presses and outside taps cannot close it, so the user must press the button.
            dialog_warning.setCancelable(false);

            warningBinding.txtTitle.setText(title);
            warningBinding.txtMessage.setText(description);
            warningBinding.txtSubmit.setText(submitText);

            dialog_warning.show();
            // Closing the notice is its only effect; there is no follow-up action.
            warningBinding.linSubmit.setOnClickListener(v -> {
                dialog_warning.dismiss();
            });

        } catch (Exception ex) {
            Log.i("app splash", ex.toString());
        }
    }

    /**
     * Polls the trip every 15,000 ms for at most 1,800,000 ms (30 minutes), so up to 120 calls,
     * the first one right at start(). Each call stops the polling it replaces in the field, which
     * serverGetMainInfo and serverCancelTrip use to stop polling.
     */
    private void getTripInfoPeriud() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(1800000, 15000) {
            // Each tick hides the message bar and polls with func "NONE". The reply decides
            // whether the trip was canceled, is in progress or has ended.
            public void onTick(long millisUntilFinished) {
                showMessage(false, "danger", 0, "لطفا سرویس مورد نظر خود را انتخاب نمایید");
                serverDriverInfo("NONE", "NONE");
            }

            // Finishing cancels nothing more, since the count is already over; polling simply
            // stops after the 120th call.
            public void onFinish() {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }

            }

        }.start();
    }

    /**
     * Rolls the screen back after a cancellation. From step "4" it restarts at SplashActivity.
     * Otherwise it returns to step "2": it stops the search timer and ring, redraws the markers
     * for destinationCount, and reprices the route for two or more destinations.
     */
    private void cancelTrip() {
        // timer stays null until the first driver search, so cancel is guarded.
        try {
            timer.cancel();
        } catch (Exception ignored) {
            G.log("err : Timer");
        }
        int des = 0;
        // A trip already assigned to a driver cannot return to the priced route, so the app
        // restarts from the splash screen.
        if (viewModel.TripStep.equals("4")) {
            startActivity(new Intent(getApplicationContext(), SplashActivity.class));
        } else {
            viewModel.TripStep = "2";
            binding.content.aviLoading.hide();
            binding.content.aviLoading.setVisibility(View.GONE);

            circleView(false);
            // Maps the string count to an int; any value other than "1" to "4" leaves 0 and
            // redraws nothing.
            switch (viewModel.destinationCount) {
                case "1":
                    des = 1;
                    break;
                case "2":
                    des = 2;
                    break;
                case "3":
                    des = 3;
                    break;
                case "4":
                    des = 4;
                    break;
            }
            // Markers are drawn in stop order with one image per stop, and zoomMap frames them
            // all. For example, count 3 draws origin, first destination and the next two, then
            // calls serverGetTripInfo("3").
            switch (des) {
                case 1:
                    LatLng positionFirst = new LatLng(viewModel.FirstLat, viewModel.FirstLng);
                    LatLng positionSecond = new LatLng(viewModel.SecondLat, viewModel.SecondLng);
                    mainBtnController(true);
                    HandlerViews();
                    clearMarkers();
                    setMarkerOnMap(positionFirst, R.drawable.first_marker, 0);
                    setMarkerOnMap(positionSecond, R.drawable.second_marker, 0);
                    zoomMap();
                    break;
                case 2:
                    LatLng positionFirst2 = new LatLng(viewModel.FirstLat, viewModel.FirstLng);
                    LatLng positionSecond2 = new LatLng(viewModel.SecondLat, viewModel.SecondLng);
                    LatLng positionThird2 = new LatLng(viewModel.thirdLat, viewModel.thirdLng);
                    mainBtnController(true);
                    HandlerViews();
                    clearMarkers();
                    setMarkerOnMap(positionFirst2, R.drawable.first_marker, 0);
                    setMarkerOnMap(positionSecond2, R.drawable.second_marker, 0);
                    setMarkerOnMap(positionThird2, R.drawable.destination_second, 0);
                    zoomMap();
                    // The price reply puts TripStep back to "2" and redraws the destination rows
                    // for this count.
                    serverGetTripInfo("2", "");
                    break;
                case 3:
                    mainBtnController(true);
                    HandlerViews();
                    clearMarkers();
                    LatLng positionFirst3 = new LatLng(viewModel.FirstLat, viewModel.FirstLng);
                    LatLng positionSecond3 = new LatLng(viewModel.SecondLat, viewModel.SecondLng);
                    LatLng positionThird3 = new LatLng(viewModel.thirdLat, viewModel.thirdLng);
                    LatLng positionForth3 = new LatLng(viewModel.forthLat, viewModel.forthLng);
                    setMarkerOnMap(positionFirst3, R.drawable.first_marker, 0);
                    setMarkerOnMap(positionSecond3, R.drawable.second_marker, 0);
                    setMarkerOnMap(positionThird3, R.drawable.destination_second, 0);
                    setMarkerOnMap(positionForth3, R.drawable.destination_third, 0);
                    zoomMap();
                    serverGetTripInfo("3", "");
                    break;
                case 4:
                    mainBtnController(true);
                    HandlerViews();
                    clearMarkers();
                    LatLng positionFirst4 = new LatLng(viewModel.FirstLat, viewModel.FirstLng);
                    LatLng positionSecond4 = new LatLng(viewModel.SecondLat, viewModel.SecondLng);
                    LatLng positionThird4 = new LatLng(viewModel.thirdLat, viewModel.thirdLng);
                    LatLng positionForth4 = new LatLng(viewModel.forthLat, viewModel.forthLng);
                    LatLng positionFifth4 = new LatLng(viewModel.fifthLat, viewModel.fifthLng);
                    setMarkerOnMap(positionFirst4, R.drawable.first_marker, 0);
                    setMarkerOnMap(positionSecond4, R.drawable.second_marker, 0);
                    setMarkerOnMap(positionThird4, R.drawable.destination_second, 0);
                    setMarkerOnMap(positionForth4, R.drawable.destination_third, 0);
                    setMarkerOnMap(positionFifth4, R.drawable.destination_forth, 0);
                    zoomMap();
                    serverGetTripInfo("4", "");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Shows or hides the driver-search ring and resets viewModel.time to 0 either way. With status
     * true a new Timer ticks once a second; each tick adds 1 to time and draws it on a ring whose
     * maximum is 70.
     */
    private void circleView(boolean status) {
        // Reset first, so a new search always counts from zero.
        viewModel.time = 0;
        if (status) {

            // A new Timer replaces the field; the earlier one is not canceled here, so callers
            // cancel it first.
            timer = new Timer();
            binding.map.circleView.setVisibility(View.VISIBLE);
            binding.map.circleView.setShowTextWhileSpinning(true); // Show/hide text in spinning mode
            binding.map.circleView.setText(""); // Set text to display in the center
            binding.map.circleView.setMaxValue(70); // Change the circle's max value
            binding.map.circleView.setValue(0);
            binding.map.circleView.setValueAnimated(0);
            binding.map.circleView.setTextSize(1);
            binding.map.circleView.setUnitSize(1);
            binding.map.circleView.setBarColor(Color.RED);
            binding.map.circleView.setSpinBarColor(Color.RED);
            binding.map.circleView.setUnitColor(Color.RED);
            binding.map.circleView.setRimColor(Color.WHITE);
            binding.map.circleView.setInnerContourColor(Color.WHITE); // Set the color of inner contour, which is inside the circle
            binding.map.circleView.setOuterContourColor(Color.WHITE);
            binding.map.circleView.setBarWidth(30);
            binding.map.circleView.setRimWidth(20);
            // Delay 0 and period 1000 ms make the first tick run at once. time reaches 1 at 0 s
            // and 71 at 70 s.
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    // The task runs on the Timer's thread; server calls and dialogs are posted
                    // with runOnUiThread.
                    viewModel.time++;
                    G.log("time:" + viewModel.time);
                    G.log("time:" + viewModel.driverId);
                    binding.map.circleView.setValueAnimated(viewModel.time);

                    // Polls the driver state five times during the search, at 20, 30, 40, 50 and
                    // 60 seconds, between the FindDriverService updates.
                    if (viewModel.time == 20 || viewModel.time == 30 || viewModel.time == 40 || viewModel.time == 50 || viewModel.time == 60) {
                        runOnUiThread(() -> serverDriverInfo("NONE", "NONE"));
                    }

                    // At time 71, about 70 s in, with no driver saved, the retry question opens
                    // with action 4 and the timer stops. Yes sends the request again, and no
                    // cancels the trip.
                    if (viewModel.time > 70 && viewModel.driverId.equals("0")) {
                        G.log("time to stop");
                        runOnUiThread(() -> dialogQuestion(
                                "راننده ای پیدا نشد", "متاسفانه در شعاع شما هیچ راننده ای درخواست را قبول نکرد ، میخواهید دوباره امتحان کنید ؟", "بله", "خیر", 4));
                        timer.cancel();
                    }
                }
            }, 0, 1000);


        } else {
            // Hiding only removes the ring; the timer keeps running until a caller cancels it.
            G.log("debug");
            binding.map.circleView.setVisibility(View.GONE);

        }
    }

    /**
     * Frames the whole route. It takes the smallest and largest latitude and longitude over the
     * origin and each destination covered by destinationCount, then fits that box into the top
     * part of the screen. Example: origin (35.70, 51.40) and destination (35.75, 51.35) give
     * south-west (35.70, 51.35) and north-east (35.75, 51.40).
     */
    private void zoomMap() {
        double minLat = Math.min(viewModel.FirstLat, viewModel.SecondLat);
        double minLon = Math.min(viewModel.FirstLng, viewModel.SecondLng);
        double maxLat = Math.max(viewModel.FirstLat, viewModel.SecondLat);
        double maxLon = Math.max(viewModel.FirstLng, viewModel.SecondLng);

        // "0", "1" and other values use only the origin and first destination. Each higher count
        // widens the box by one more stop.
        switch (viewModel.destinationCount) {
            case "2":
                minLat = Math.min(viewModel.thirdLat, minLat);
                maxLat = Math.max(viewModel.thirdLat, maxLat);
                minLon = Math.min(viewModel.thirdLng, minLon);
                maxLon = Math.max(viewModel.thirdLng, maxLon);
                break;
            case "3":
                minLat = Math.min(viewModel.thirdLat, minLat);
                maxLat = Math.max(viewModel.thirdLat, maxLat);
                minLon = Math.min(viewModel.thirdLng, minLon);
                maxLon = Math.max(viewModel.thirdLng, maxLon);

                minLat = Math.min(viewModel.forthLat, minLat);
                maxLat = Math.max(viewModel.forthLat, maxLat);
                minLon = Math.min(viewModel.forthLng, minLon);
                maxLon = Math.max(viewModel.forthLng, maxLon);
                break;

            case "4":
                minLat = Math.min(viewModel.thirdLat, minLat);
                maxLat = Math.max(viewModel.thirdLat, maxLat);
                minLon = Math.min(viewModel.thirdLng, minLon);
                maxLon = Math.max(viewModel.thirdLng, maxLon);

                minLat = Math.min(viewModel.forthLat, minLat);
                maxLat = Math.max(viewModel.forthLat, maxLat);
                minLon = Math.min(viewModel.forthLng, minLon);
                maxLon = Math.max(viewModel.forthLng, maxLon);

                minLat = Math.min(viewModel.fifthLat, minLat);
                maxLat = Math.max(viewModel.fifthLat, maxLat);
                minLon = Math.min(viewModel.fifthLng, minLon);
                maxLon = Math.max(viewModel.fifthLng, maxLon);
                break;
            default:
                break;
        }
        // The smallest latitude and longitude form the south-west corner, and the largest form the
        // north-east corner.
        LatLng southWest = new LatLng(minLat, minLon);
        LatLng northEast = new LatLng(maxLat, maxLon);
        LatLngBounds latLngBounds = new LatLngBounds(southWest, northEast);
        // The target area is full width by heightPixels / 2.2, for example 1080 by 1000 px on a
        // 2200 px screen, which keeps the route above the bottom panels.
        int width = context.getResources().getDisplayMetrics().widthPixels;
        int height = (int) (context.getResources().getDisplayMetrics().heightPixels / 2.2);
        ScreenPos topLeft = new ScreenPos(0, 0);
        ScreenPos bottomRight = new ScreenPos(width, height);
        ScreenBounds screenBounds = new ScreenBounds(topLeft, bottomRight);
        // The animation and zoom rounding are left to the map call.
        binding.map.map.moveToCameraBounds(latLngBounds, screenBounds, true, 0.2f);
    }

    /**
     * Sets the status label and the next-destination label from TripStep, then enables the submit
     * bar. Destination steps read destinationCount to name the next stop; count "3" leaves the
     * next-destination label empty because four is the limit.
     */
    private void TextStatusController() {

        // Constant-first equals calls keep a null TripStep from throwing.
        if ("0".equals(viewModel.TripStep)) {
            binding.content.txtStatus.setText("انتخاب مبدا");
            binding.content.txtDestination.setText(getString(R.string.destination_second));
            mainBtnController(true);
        } else if ("1".equals(viewModel.TripStep) || "5".equals(viewModel.TripStep) || "6".equals(viewModel.TripStep) || "7".equals(viewModel.TripStep)) {

            switch (viewModel.destinationCount) {
                case "0":
                    binding.content.txtStatus.setText("انتخاب مقصد");
                    binding.content.txtDestination.setText(getString(R.string.destination_second));
                    break;
                case "1":
                    binding.content.txtStatus.setText("انتخاب مقصد دوم");
                    binding.content.txtDestination.setText(getString(R.string.destination_third));
                    break;
                case "2":
                    binding.content.txtStatus.setText("انتخاب مقصد سوم");
                    binding.content.txtDestination.setText(getString(R.string.destination_forth));
                    break;
                case "3":
                    binding.content.txtStatus.setText("انتخاب مقصد چهارم");
                    binding.content.txtDestination.setText("");
                    break;
                default:
                    break;
            }
            mainBtnController(true);
        } else if ("2".equals(viewModel.TripStep)) {
            try {
                // Flag "0" only checks without opening the sheet. The label asks for extra trip
                // info until setTripReq is "1", and after that it offers the service request.
                if (checkForServiceReq("0") && !viewModel.setTripReq.equals("1")) {
                    binding.content.txtStatus.setText("اطلاعات ضروری سفر");
                } else {
                    binding.content.txtStatus.setText("درخواست سرویس");
                }
            } catch (Exception ex) {
                G.log("ex:" + ex);
            }
            mainBtnController(true);

        } else if ("3".equals(viewModel.TripStep)) {
            binding.content.txtStatus.setText("لغو درخواست سرویس");
            binding.content.txtDestination.setText(getString(R.string.destination_second));
            mainBtnController(true);

        } else if ("4".equals(viewModel.TripStep)) {
            binding.content.txtStatus.setText("تماس با راننده");
            mainBtnController(true);
        }
    }

    /**
     * Puts an address into the address views for the current step. In step "0" it becomes the
     * origin and the services carousel shows; in step "1" it becomes the first destination. Steps
     * "2" and "3" ignore the argument and reprint all saved addresses, so callers pass "".
     */
    private void HandlerAddress(String address) {
        int handler = -1;
        // Step "3" shares handler 2. Step "4" maps to 4 and steps "5" to "7" to -1; neither has a
        // case below, so those steps change nothing here.
        switch (viewModel.TripStep) {
            case "0":
                handler = 0;
                break;
            case "1":
                handler = 1;
                break;
            case "2":
                handler = 2;
                break;
            case "3":
                handler = 2;
                break;
            case "4":
                handler = 4;
                break;
        }
        // Only handlers 0, 1 and 2 have work; other values fall to default.
        switch (handler) {
            case 0:
                binding.content.txtAddress.setText(address);
                viewModel.AddressOrigin = address;
                showServices(true, "6");
                break;
            // Destination addresses 2 to 4 are stored separately, in serverGetAddress for steps
            // "5" to "7".
            case 1:
                binding.content.txtAddress.setText(address);
                binding.content.txtAddressDestination1.setText(address);
                viewModel.AddressDestination1 = address;
                break;
            // Reprints the stored addresses, including placeholder strings for destinations not
            // yet chosen.
            case 2:
            case 3:
                binding.content.txtAddress.setText(viewModel.AddressOrigin);
                binding.content.txtAddressDestination1.setText(viewModel.AddressDestination1);
                binding.content.txtAddressDestination2.setText(viewModel.AddressDestination2);
                binding.content.txtAddressDestination3.setText(viewModel.AddressDestination3);
                binding.content.txtAddressDestination4.setText(viewModel.AddressDestination4);
                break;
            default:
                break;

        }
    }

    /**
     * Chooses which panels and map buttons show for TripStep, and resets the gift button listener
     * on every call. Point-picking steps show the address bar and map tools. Step "2" adds service
     * type, settings and trip info, step "3" hides almost everything except the waiting image, and
     * step "4" shows trip details and settings.
     */
    private void settingController() {
        switch (viewModel.TripStep) {
            case "0":
            case "1":
            case "5":
            case "6":
            case "7":
                binding.content.linAddress.setVisibility(View.VISIBLE);
                binding.content.linSetting.setVisibility(View.GONE);
                binding.services.linServiceType.setVisibility(View.GONE);
                binding.map.imgWaiting.setVisibility(View.GONE);
                binding.content.imgGps.setVisibility(View.VISIBLE);
                binding.map.imgGift.setVisibility(View.VISIBLE);
                binding.content.imgSearch.setVisibility(View.VISIBLE);
                binding.content.imgFavorite.setVisibility(View.GONE);
                binding.content.linTripInfo.setVisibility(View.GONE);
                binding.content.linDestination1.setVisibility(View.GONE);
                binding.content.imgMapStyle.setVisibility(View.VISIBLE);
                binding.content.imgTeraffik.setVisibility(View.VISIBLE);
                binding.content.linStartTrip.setVisibility(View.GONE);
                binding.content.imgCancelTrip.setVisibility(View.GONE);

                break;
            // The priced route hides the center pin, GPS and search, since the points are fixed
            // until a destination is removed.
            case "2":
                G.log("TestMarker=>imageMarkerController_5");
                imageMarkerController(false, false, 0, "");
                binding.content.linAddress.setVisibility(View.VISIBLE);
                binding.services.linServiceType.setVisibility(View.VISIBLE);
                binding.content.linSetting.setVisibility(View.VISIBLE);
                binding.content.imgGps.setVisibility(View.GONE);
                binding.map.imgWaiting.setVisibility(View.GONE);
                binding.map.imgGift.setVisibility(View.GONE);
                binding.content.imgSearch.setVisibility(View.GONE);
                binding.content.imgFavorite.setVisibility(View.GONE);
                binding.content.linTripInfo.setVisibility(View.VISIBLE);
                binding.content.linDestination1.setVisibility(View.VISIBLE);
                binding.content.imgMapStyle.setVisibility(View.VISIBLE);
                binding.content.imgTeraffik.setVisibility(View.VISIBLE);
                binding.content.linStartTrip.setVisibility(View.GONE);
                binding.content.imgCancelTrip.setVisibility(View.GONE);
                break;
            // While a driver is sought, the address, settings, map tools and search are hidden so
            // the route cannot change mid-search.
            case "3":
                binding.services.linServiceType.setVisibility(View.GONE);
                G.log("TestMarker=>imageMarkerController_6");
                imageMarkerController(false, false, 0, "");
                binding.content.linAddress.setVisibility(View.GONE);
                binding.content.linSetting.setVisibility(View.GONE);
                binding.content.linTripInfo.setVisibility(View.GONE);
                binding.content.linDestination1.setVisibility(View.GONE);
                binding.content.imgGps.setVisibility(View.GONE);
                binding.content.imgMapStyle.setVisibility(View.GONE);
                binding.content.imgTeraffik.setVisibility(View.GONE);
                binding.map.imgGift.setVisibility(View.GONE);
                binding.content.imgSearch.setVisibility(View.GONE);
                binding.content.imgFavorite.setVisibility(View.GONE);
                binding.map.imgWaiting.setVisibility(View.VISIBLE);
                binding.content.linStartTrip.setVisibility(View.GONE);
                binding.content.imgCancelTrip.setVisibility(View.GONE);
                break;
            // During the trip the services carousel is hidden without animation and the start-trip
            // panel shows. imgGift is not changed here, because serverDriverInfo turns it into a
            // share button.
            case "4":
                showServices(false, "5");
                binding.services.linServiceType.setVisibility(View.GONE);
                binding.services.relServices.setVisibility(View.GONE);
                G.log("TestMarker=>imageMarkerController_7");
                imageMarkerController(false, false, 0, "");
                binding.content.linAddress.setVisibility(View.GONE);
                binding.map.imgWaiting.setVisibility(View.GONE);
                binding.content.imgSearch.setVisibility(View.GONE);
                binding.content.linSetting.setVisibility(View.VISIBLE);
                binding.content.imgGps.setVisibility(View.VISIBLE);
                binding.content.imgMapStyle.setVisibility(View.VISIBLE);
                binding.content.imgTeraffik.setVisibility(View.VISIBLE);
                binding.content.linStartTrip.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        // Rebound on every redraw so the tap reads the current TripStep. Outside step "4" it opens
        // GiftActivity; in step "4" it shares the trip link for tripId.
        binding.map.imgGift.setOnClickListener(v -> {
            // Constant-first equals keeps a null TripStep from throwing.
            if (!"4".equals(viewModel.TripStep)) {
                Intent intent = new Intent(getApplicationContext(), GiftActivity.class);
                startActivity(intent);
            } else {
                // The share message ends with a link built from viewModel.tripId, which
                // serverGetMainInfo or serverRequestService store.
                String text = "من با تاکسیم در حال سفر هستم." +
                        "\n" +
                        "برای دیدن اطلاعات سفر لینک زیر را لمس کنید\n" +
                        "https://ride-service.example/tripShare/" + viewModel.tripId;
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, text);
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }

        });
    }

    /**
     * Shows the drawer icon in steps "0" and "4" and a back arrow in every other step. The click
     * rolls back one step like onBackPressed, except that steps "0" and "4" open the drawer.
     */
    private void imageMenuController() {

        switch (viewModel.TripStep) {
            case "0":
            case "4":
                binding.toolbar.imgMenu.setImageResource(R.drawable.menu);
                break;
            case "1":
            case "5":
            case "6":
            case "7":
            case "2":
            case "3":
                binding.toolbar.imgMenu.setImageResource(R.drawable.arrow_right);
                break;
        }

        // The listener is rebound on each redraw and reads TripStep when tapped, so it follows the
        // current step.
        binding.toolbar.imgMenu.setOnClickListener(v -> {
            switch (viewModel.TripStep) {
                case "0":
                case "4":
                    viewModel.setTripReq = "0";
                    viewModel.tripBack = "0";
                    viewModel.stopTime = "0";
                    // The drawer opens from the right edge, using Gravity.RIGHT rather than END;
                    // the three trip extras are cleared before it opens.
                    binding.drawerLayout.openDrawer(Gravity.RIGHT);
                    break;
                case "1":
                    removeAddressOrigin();
                    break;
                case "5":
                    removeDestination2();
                    break;
                case "6":
                    removeDestination3();
                    break;
                case "7":
                    removeDestination4();
                    break;
                case "3":
                    dialogQuestion(
                            getString(R.string.cancel_request),
                            getString(R.string.cancel_request_submit),
                            getString(R.string.yes),
                            getString(R.string.no), 1);
                    break;
                case "2":
                    switch (viewModel.destinationCount) {
                        case "1":
                            removeDestination1();
                            break;
                        case "2":
                            removeDestination2();
                            break;
                        case "3":
                            removeDestination3();
                            break;
                        case "4":
                            removeDestination4();
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Back moves one step toward the origin, mirroring the menu arrow. On the origin step it exits
     * only on a second press within 2000 ms. Step "4" has no case, so back does nothing during a
     * trip.
     */
    @Override
    public void onBackPressed() {

        switch (viewModel.TripStep) {
            case "0":
                viewModel.tripBack = "0";
                viewModel.setTripReq = "0";
                viewModel.stopTime = "0";
                // The first press sets the flag and shows a snackbar; a second press before the
                // delayed reset exits.
                if (viewModel.doubleBackToExitPressedOnce) {
                    super.onBackPressed();
                } else {
                    viewModel.doubleBackToExitPressedOnce = true;
                    Snackbar.make(binding.navView, "برای خروج دوبار دکمه ی بازگشت را بزنید", Snackbar.LENGTH_LONG).show();
                    final Handler handler = new Handler();

                    // After 2000 ms the flag clears, so a slow second press counts as a new first
                    // press.
                    handler.postDelayed(
                            () -> viewModel.doubleBackToExitPressedOnce = false, 2000);
                }
                break;

            // Each case matches the menu arrow in imageMenuController. Step "1" returns to the
            // origin and steps "5" to "7" drop the destination being placed.
            case "1":
                removeAddressOrigin();
                break;
            case "5":
                removeDestination2();
                break;
            case "6":
                removeDestination3();
                break;
            case "7":
                removeDestination4();
                break;
            case "3":
                dialogQuestion(
                        getString(R.string.cancel_request),
                        getString(R.string.cancel_request_submit),
                        getString(R.string.yes),
                        getString(R.string.no), 1);
                break;
            // From the priced route, back drops the last destination, chosen by destinationCount.
            case "2":
                switch (viewModel.destinationCount) {
                    case "1":
                        removeDestination1();
                        break;
                    case "2":
                        removeDestination2();
                        break;
                    case "3":
                        removeDestination3();
                        break;
                    case "4":
                        removeDestination4();
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns to step "0" and clears the trip extras, the discount code and all markers. The
     * camera moves back to the stored origin, and the move fires MapSettled, which lists drivers
     * again.
     */
    private void removeAddressOrigin() {
        viewModel.setTripReq = "0";
        viewModel.TripStep = "0";
        viewModel.tripBack = "0";
        viewModel.stopTime = "0";
        viewModel.discountCode = "0";
        HandlerViews();
        G.log("TestMarker=>clear3");
        clearMarkers();
        // Moving the camera starts MapSettled, which fetches the origin address and drivers again
        // for step "0".
        moveCamera(viewModel.FirstLat, viewModel.FirstLng);
    }

    /**
     * Returns to step "1" with no destinations: only the origin marker stays, and the center pin
     * shows the first-destination image at the old first destination.
     */
    private void removeDestination1() {
        viewModel.setTripReq = "0";
        viewModel.TripStep = "1";
        viewModel.tripBack = "0";
        viewModel.stopTime = "0";
        viewModel.discountCode = "0";
        // Count "0" makes TextStatusController ask for the first destination again.
        viewModel.destinationCount = "0";
        HandlerViews();
        clearMarkers();
        moveCamera(viewModel.SecondLat, viewModel.SecondLng);
        imageMarkerController(true, false, R.drawable.second_marker, "");
        LatLng positionFirst = new LatLng(viewModel.FirstLat, viewModel.FirstLng);
        setMarkerOnMap(positionFirst, R.drawable.first_marker, 0);
        showServices(false, "7");
        showMessage(false, "services", 0, "");
        binding.content.linDestination2.setVisibility(View.GONE);
        binding.content.linDestination3.setVisibility(View.GONE);
        binding.content.linDestination4.setVisibility(View.GONE);
    }

    /**
     * Drops back to a single destination, step "2" and count "1". It redraws the origin and
     * first-destination markers and reprices with "1". It is used both while placing the second
     * destination (step "5") and from the priced route with count "2".
     */
    private void removeDestination2() {
        viewModel.setTripReq = "0";
        viewModel.TripStep = "2";
        viewModel.discountCode = "0";
        viewModel.destinationCount = "1";
        HandlerViews();
        clearMarkers();
        LatLng positionFirst = new LatLng(viewModel.FirstLat, viewModel.FirstLng);
        LatLng positionSecond = new LatLng(viewModel.SecondLat, viewModel.SecondLng);
        setMarkerOnMap(positionFirst, R.drawable.first_marker, 0);
        setMarkerOnMap(positionSecond, R.drawable.second_marker, 0);
        // imgStatus false hides the center pin, so the image argument has no effect here.
        imageMarkerController(false, false, R.drawable.second_marker, "");
        showServices(false, "7");
        showMessage(false, "services", 0, "");
        // The reply sets the destination rows and status for one destination.
        serverGetTripInfo("1", "");
    }

    /**
     * Drops back to two destinations: step "5", count "2", three markers, then a reprice with "2".
     * The price reply moves TripStep on to "2".
     */
    private void removeDestination3() {
        viewModel.setTripReq = "0";
        viewModel.TripStep = "5";
        viewModel.destinationCount = "2";
        viewModel.discountCode = "0";
        HandlerViews();
        clearMarkers();
        LatLng positionFirst = new LatLng(viewModel.FirstLat, viewModel.FirstLng);
        LatLng positionSecond = new LatLng(viewModel.SecondLat, viewModel.SecondLng);
        LatLng positionThird = new LatLng(viewModel.thirdLat, viewModel.thirdLng);
        setMarkerOnMap(positionFirst, R.drawable.first_marker, 0);
        setMarkerOnMap(positionSecond, R.drawable.second_marker, 0);
        setMarkerOnMap(positionThird, R.drawable.destination_second, 0);
        imageMarkerController(false, false, R.drawable.second_marker, "");
        showServices(false, "7");
        showMessage(false, "services", 0, "");
        serverGetTripInfo("2", "");
    }

    /**
     * Drops back to three destinations: step "6", count "3", four markers, then a reprice with
     * "3"; the price reply moves TripStep to "2".
     */
    private void removeDestination4() {
        viewModel.setTripReq = "0";
        viewModel.TripStep = "6";
        viewModel.destinationCount = "3";
        viewModel.discountCode = "0";
        HandlerViews();
        clearMarkers();
        LatLng positionFirst = new LatLng(viewModel.FirstLat, viewModel.FirstLng);
        LatLng positionSecond = new LatLng(viewModel.SecondLat, viewModel.SecondLng);
        LatLng positionThird = new LatLng(viewModel.thirdLat, viewModel.thirdLng);
        LatLng positionForth = new LatLng(viewModel.forthLat, viewModel.forthLng);
        setMarkerOnMap(positionFirst, R.drawable.first_marker, 0);
        setMarkerOnMap(positionSecond, R.drawable.second_marker, 0);
        setMarkerOnMap(positionThird, R.drawable.destination_second, 0);
        setMarkerOnMap(positionForth, R.drawable.destination_third, 0);
        imageMarkerController(false, false, R.drawable.second_marker, "");
        showServices(false, "7");
        showMessage(false, "services", 0, "");
        serverGetTripInfo("3", "");
    }

    /**
     * Redraws the status text, menu icon and panel visibility in this order, all from TripStep;
     * any code that changes TripStep calls it.
     */
    private void HandlerViews() {
        TextStatusController();
        imageMenuController();
        settingController();
    }

    /**
     * Adds a 30-unit marker with the given drawable at location and records it in
     * viewModel.markers, so clearMarkers can remove it.
     */
    private void setMarkerOnMap(LatLng location, int markerDrawable, float angle) {
        MarkerStyleBuilder markStCr = new MarkerStyleBuilder();
        markStCr.setSize(30f);
        // The drawable is decoded again on each call and converted to the Carto bitmap type the
        // marker style needs.
        Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), markerDrawable);
        com.carto.graphics.Bitmap carto = BitmapUtils.createBitmapFromAndroidBitmap(bitmap);
        markStCr.setBitmap(carto);
        MarkerStyle markSt = markStCr.buildStyle();
        Marker marker = new Marker(location, markSt);
        binding.map.map.addMarker(marker);
        viewModel.markers.add(marker);
    }

    /**
     * Removes every tracked marker from the map, then empties the list, so the list and the map
     * stay in step. Markers added by other code are not touched.
     */
    private void clearMarkers() {
        for (int i = 0; i < viewModel.markers.size(); i++) {
            binding.map.map.removeMarker(viewModel.markers.get(i));
        }
        // Clearing after the loop keeps indexes valid while markers are removed.
        viewModel.markers.clear();
    }

    /**
     * Slides the services carousel in or out. The second argument is only logged. Showing animates
     * only when the carousel is hidden, and hiding only when it is visible, so repeated calls
     * cause no extra animation.
     */
    private void showServices(boolean visibility, String test) {

        G.log("showServices:" + test);

        // INVISIBLE and GONE both count as hidden, so either one lets the carousel show.
        if (visibility) {
            if (binding.services.relServices.getVisibility() == View.INVISIBLE ||
                    binding.services.relServices.getVisibility() == View.GONE) {
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.bottom_down);
                binding.services.relServices.startAnimation(animation);
                binding.services.relServices.setVisibility(View.VISIBLE);
            }

        } else if (binding.services.relServices.getVisibility() == View.VISIBLE) {
            // The hide animation moves the carousel up by its own height over 600 ms, and
            // fillAfter keeps the end position.
            TranslateAnimation slide = new TranslateAnimation(
                    0,                 // fromXDelta
                    0,                 // toXDelta
                    0,                 // fromYDelta
                    -binding.services.relServices.getHeight()); // toYDelta

            slide.setDuration(600);
            slide.setFillAfter(true);
            binding.services.relServices.startAnimation(slide);
            // Visibility ends at GONE, so the panel frees its layout space.
            binding.services.relServices.setVisibility(View.INVISIBLE);
            binding.services.relServices.setVisibility(View.GONE);
        }
    }

    /**
     * Sizes the center pin, loading image and search ring for the screen width in raw pixels.
     * Example: 1080 px (> 720) gives a 170 px pin with a 64 px bottom margin and a 540 px ring;
     * 600 px gives 100 px and 355 px. Widths of 200 px or less keep the layout sizes.
     */
    private void markerSizePosition() {
        Display display = this.getWindowManager().getDefaultDisplay();
        final Point windowSize = new Point();
        display.getSize(windowSize);
        int screenWidth = windowSize.x;

        // The pin text moves up by the bottom margin so it sits above the pin image at each size.
        if (screenWidth > 720) {
            setImageSize(binding.map.imgMarker, 170, 170, 3, 64);
            setImageSize(binding.map.imgLoading, 170, 170, 3, 64);
            setImageSize(binding.map.circleView, 540, 540, 0, 0);
            setMargins(binding.map.txtMarker,0,115);
        } else if (screenWidth > 500) {
            setImageSize(binding.map.imgMarker, 100, 100, 3, 43);
            setImageSize(binding.map.imgLoading, 100, 100, 3, 43);
            setImageSize(binding.map.circleView, 355, 355, 0, 0);
            setMargins(binding.map.txtMarker,0,73);
        } else if (screenWidth > 200) {
            setImageSize(binding.map.imgMarker, 100, 100, 3, 42);
            setImageSize(binding.map.imgLoading, 100, 100, 3, 42);
            setImageSize(binding.map.circleView, 235, 235, 0, 0);
            setMargins(binding.map.txtMarker,0,72);
        }
    }

    /**
     * Sets height h and width w in pixels, then a left margin of x and a bottom margin of y.
     */
    private void setImageSize(View v, int h, int w, int x, int y) {
        v.getLayoutParams().height = h;
        v.getLayoutParams().width = w;

        setMargins(v, x, y);
    }

    /**
     * Sets only the left and bottom margins and sets top and right to 0. Views whose params are
     * not MarginLayoutParams are left unchanged.
     */
    private void setMargins(View v, int left, int bottom) {
        ViewGroup.LayoutParams params = v.getLayoutParams();
        // Views without margin support skip this, and the size set by setImageSize still applies.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).setMargins(left, 0, 0, bottom);
            v.requestLayout();
        }
    }

    /**
     * The screen width goes to ServiceAdapter, and the list scrolls horizontally.
     */
    private void configServices() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;

        // The adapter keeps a reference to serviceList, which serverGetMainInfo fills later.
        serviceAdapter = new ServiceAdapter(MainActivity.this, serviceList, width);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.services.rcServices.setLayoutManager(mLayoutManager);
        binding.services.rcServices.setItemAnimator(new DefaultItemAnimator());
        binding.services.rcServices.setAdapter(serviceAdapter);

    }

    /**
     * Attaches a drawer toggle without a toolbar and turns off its icon; the custom menu image in
     * imageMenuController opens the drawer.
     */
    private void drawerConfig() {

        // The toolbar argument is null; the two strings are the accessibility texts for drawer
        // open and close.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, binding.drawerLayout, null, R.string.drawer_open, R.string.drawer_close);

        binding.drawerLayout.addDrawerListener(actionBarDrawerToggle);
        // Without the indicator, the drawer opens by the menu image or by swiping.
        actionBarDrawerToggle.setDrawerIndicatorEnabled(false);

        binding.navView.setNavigationItemSelectedListener(item -> {
            selectDrawerItem(item);
            return true;
        });
    }

    /**
     * Opens the screen for the chosen drawer item. Exit asks first, through dialogQuestion action
     * 0, which clears Hawk storage and restarts at SplashActivity.
     */
    private void selectDrawerItem(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.drawer_profile:
                startActivity(new Intent(getApplicationContext(), ProfileActivity.class));
                break;
            case R.id.drawer_trips:
                startActivity(new Intent(getApplicationContext(), TripsActivity.class));
                break;
            case R.id.drawer_gift:
                startActivity(new Intent(getApplicationContext(), GiftActivity.class));
                break;
            case R.id.drawer_money_bag:
                startActivity(new Intent(getApplicationContext(), MoneyBagActivity.class));
                break;
            case R.id.drawer_support:
                startActivity(new Intent(getApplicationContext(), SupportActivity.class));
                break;
            case R.id.drawer_discountCode:
                startActivity(new Intent(getApplicationContext(), DiscountCodeActivity.class));
                break;
            case R.id.drawer_favorite_location:
                startActivity(new Intent(getApplicationContext(), FavoriteLocationsActivity.class));
                break;
            // Exit asks first; only the positive button signs out.
            case R.id.drawer_exit:
                dialogQuestion(
                        getString(R.string.sign_out_title),
                        getString(R.string.sign_out_description),
                        getString(R.string.yes),
                        getString(R.string.no), 0);

                break;
            default:

                break;
        }

        // Every item, exit included, is marked checked and the drawer closes.
        menuItem.setChecked(true);
        binding.drawerLayout.closeDrawers();
    }

    /**
     * Explains why location is needed. Action 6 sends the user to app settings on yes and moves
     * the map to the default location on no.
     */
    private void errorLocationPermission() {
        dialogQuestion(
                getString(R.string.location_permition),
                getString(R.string.location_permition_description),
                getString(R.string.go_setting),
                getString(R.string.not_need),
                6
        );
    }

    /**
     * Shows a non-cancelable loading dialog with a transparent background. Callers dismiss it when
     * their reply or failure arrives.
     */
    private void dialog_loading() {
        try {
            // A new dialog replaces the field on every call.
            loading = new Dialog(this);
            loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = loading.getWindow();
            loading.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            assert window != null;
            RelativeLayout dialog_loading = new RelativeLayout(this);
            View root = getLayoutInflater().inflate(R.layout.dialog_loading, dialog_loading);
            loading.setContentView(root);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Not cancelable, so only a server reply handler closes it.
            loading.setCancelable(false);
            loading.show();
        } catch (Exception ex) {
            Log.e("app splash", ex.toString());
        }
    }

    /**
     * action selects what the buttons do. Positive: 0 signs out and clears Hawk, 1 cancels the
     * trip, 2 and 4 request the service again, 5 opens the money bag, 6 opens app settings, 55
     * restarts from SplashActivity, and 3 or any other code only closes. Negative: 4 cancels the
     * trip, 6 moves to the default location. An empty txt_deny hides the negative button.
     */
    void dialogQuestion(String title, String description, String txt_submit, String txt_deny, int action) {
        try {

            // A new dialog on each call, so several questions can be open at the same time.
            Dialog dialog_question = new Dialog(this);

            dialog_question.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog_question.getWindow();
            dialog_question.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            assert window != null;
            RelativeLayout dialog_message = new RelativeLayout(this);

            DialogQuestionBinding binding = DialogQuestionBinding.inflate(getLayoutInflater(), dialog_message, false);

            dialog_question.setContentView(binding.getRoot());
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            binding.txtTitle.setText(title);
            binding.txtContent.setText(description);
            binding.txtPositive.setText(txt_submit);
            // The button is hidden, and its text is still set below.
            if (txt_deny.isEmpty()) {
                binding.txtNegative.setVisibility(View.GONE);
            }
            binding.txtNegative.setText(txt_deny);

            // Action 4 is the no-driver question, so no cancels the pending trip. Action 6 is the
            // permission question, so no moves the map to the default location. Other actions only
            // close.
            binding.txtNegative.setOnClickListener(v -> {
                if (action == 4) {
                    serverCancelTrip("");
                } else if (action == 6) {
                    moveCamera(Constant.defaultGlat, Constant.defaultGlng);
                }
                dialog_question.dismiss();
            });

            // The dialog closes before the action runs, so an action that opens another dialog
            // shows it on top of a closed one.
            binding.txtPositive.setOnClickListener(v -> {
                dialog_question.dismiss();
                switch (action) {
                    case 55:
                    Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
                    startActivity(intent);
                        break;
                    case 0:
                        // Deleting all Hawk entries removes the stored token and user data, then
                        // CLEAR_TOP with finish restarts the app at the splash screen.
                        Hawk.deleteAll();
                        Intent intent0 = new Intent(this, SplashActivity.class);
                        intent0.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent0);
                        finish();
                        break;
                    case 1:
                        serverCancelTrip("");
                        break;
                    case 6:
                        openPermissionSettings();
                        break;
                    case 5:
                        startActivity(new Intent(getApplicationContext(), MoneyBagActivity.class));
                        break;
                    case 2:
                    case 4:
                        serverRequestService();
                        break;
                    default:
                        break;
                }
            });

            dialog_question.show();

        } catch (Exception ex) {
            Log.i(TagName(7), ex.toString());
        }
    }

    /**
     * Lists the cancel reasons that serverDriverInfo stored in viewModel.cancelReason;
     * CancelReasonAdapter gets this activity to handle taps. Before any driver reply the list
     * holds whatever viewModel started with.
     */
    private void dialogCancelTrip() {
        try {

            Dialog dialog_cencel_trip = new Dialog(this);

            dialog_cencel_trip.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog_cencel_trip.getWindow();
            dialog_cencel_trip.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            assert window != null;
            RelativeLayout dialog_message = new RelativeLayout(this);

            DialogCencelTripBinding binding = DialogCencelTripBinding.inflate(getLayoutInflater(), dialog_message, false);
            dialog_cencel_trip.setContentView(binding.getRoot());
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // Two VerticalSpaceItemDecoration instances, 4 and 10, are added to the same list.
            binding.recyclerViewCancelTrip.addItemDecoration(new VerticalSpaceItemDecoration(4));
            binding.recyclerViewCancelTrip.setHasFixedSize(true);
            binding.recyclerViewCancelTrip.setLayoutManager(new LinearLayoutManager(context));
            // The adapter reads the JSONArray filled by serverDriverInfo.
            CancelReasonAdapter adapter = new CancelReasonAdapter(this, viewModel.cancelReason);
            binding.recyclerViewCancelTrip.addItemDecoration(new VerticalSpaceItemDecoration(10));
            binding.recyclerViewCancelTrip.setAdapter(adapter);

            dialog_cencel_trip.show();
            binding.txtcancel.setOnClickListener(v -> {
                dialog_cencel_trip.dismiss();
            });
        } catch (Exception ex) {
            Log.i(TagName(7), ex.toString());
        }
    }

    /**
     * Edits the discount code. The field is prefilled unless the code is "0", the unset value.
     * Submit stores the code and reprices with the current destinationCount; the "DISCOUNT" source
     * makes serverGetTripInfo show loading, close this dialog on success and report an invalid
     * code.
     */
    private void dialogDiscount() {
        try {

            dialog_discount_code = new Dialog(this);

            dialog_discount_code.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog_discount_code.getWindow();
            dialog_discount_code.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            assert window != null;
            RelativeLayout dialog_message = new RelativeLayout(this);

            DialogDiscountBinding binding = DialogDiscountBinding.inflate(getLayoutInflater(), dialog_message, false);
            dialog_discount_code.setContentView(binding.getRoot());
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // "0" means no code, so the field stays empty.
            if (!viewModel.discountCode.equals("0")) {
                binding.edtDiscount.setText(viewModel.discountCode);
            }
            dialog_discount_code.show();
            binding.linDeny.setOnClickListener(v -> dialog_discount_code.dismiss());

            // The dialog stays open until the price reply arrives.
            binding.linSubmit.setOnClickListener(v -> {
                viewModel.discountCode = binding.edtDiscount.getText().toString();
                serverGetTripInfo(viewModel.destinationCount, "DISCOUNT");
            });

        } catch (Exception ex) {
            Log.i(TagName(7), ex.toString());
        }
    }

    /**
     * Edits return trip and stop time. tripBack "0" shows the active_toggle image and "1" shows
     * toggle_active, and each tap flips both the image and the value. Stop time is shown only when
     * it is above 0.
     */
    private void dialogSetting() {
        try {

            dialog_setting = new Dialog(this);

            dialog_setting.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog_setting.getWindow();
            dialog_setting.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            assert window != null;
            RelativeLayout dialog_message = new RelativeLayout(this);

            DialogSettingBinding binding = DialogSettingBinding.inflate(getLayoutInflater(), dialog_message, false);
            dialog_setting.setContentView(binding.getRoot());
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // Resource names and values pair as follows: "0" shows R.drawable.active_toggle, any
            // other value R.drawable.toggle_active, and the tap handler keeps the same pairing.
            if (viewModel.tripBack.equals("0")) {
                binding.imgTripBack.setImageResource(R.drawable.active_toggle);
            } else {
                binding.imgTripBack.setImageResource(R.drawable.toggle_active);
            }

            // stopTime must hold an integer string; parseInt otherwise throws into the outer catch
            // and the dialog does not open. "0" leaves the field empty.
            int stopT = Integer.parseInt(viewModel.stopTime);
            if (stopT > 0) {
                binding.edtStopTime.setText("" + stopT);
            }

            // The flag is updated immediately, and the submit button sends it.
            binding.imgTripBack.setOnClickListener(v -> {
                if (viewModel.tripBack.equals("0")) {
                    binding.imgTripBack.setImageResource(R.drawable.toggle_active);
                    viewModel.tripBack = "1";
                } else {
                    binding.imgTripBack.setImageResource(R.drawable.active_toggle);
                    viewModel.tripBack = "0";
                }

            });

            dialog_setting.show();
            binding.linCancel.setOnClickListener(v -> dialog_setting.dismiss());

            binding.linSubmit.setOnClickListener(v -> {

                // Stop time accepts whole numbers only: "12" stores "12", "007" stores "7", and
                // empty or non-numeric input such as "abc" stores "0".
                if (binding.edtStopTime.getText().length() > 0) {
                    try {
                        int stop = Integer.parseInt(binding.edtStopTime.getText().toString());
                        viewModel.stopTime = "" + stop;
                    } catch (NumberFormatException nfe) {
                        viewModel.stopTime = "0";
                    }
                } else {
                    viewModel.stopTime = "0";
                }

                // During a trip the change goes to the server, and the dialog closes on success.
                // Before a trip, the price is recomputed for the destinations chosen, and the dialog
                // closes at once.
                if ("4".equals(viewModel.TripStep)) {
                    serverDriverInfo("SETTING", "settingDialog");
                } else {
                    serverGetTripInfo(viewModel.destinationCount, "Setting");
                    dialog_setting.dismiss();
                }

            });

        } catch (Exception ex) {
            Log.i(TagName(7), ex.toString());
        }
    }

    /**
     * Builds a log tag from a code, for example 7 gives "MainActivity7".
     */
    private String TagName(int code) {
        return "MainActivity".concat(String.valueOf(code));
    }

    /**
     * Builds and shows the place search dialog with its favorite list, text search and voice
     * search. The favorites request starts first; its reply fills bindingDialogSearch, which this
     * method assigns below.
     */
    private void DialogSearch() {

        // This shows the loading dialog and asks for saved places, which fill the favorites list.
        connectServerGetFavoriteAddress();

        dialog_search = new Dialog(this);
        dialog_search.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_search.setContentView(R.layout.dialog_search);
        Window window = dialog_search.getWindow();
        dialog_search.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        assert window != null;
        RelativeLayout dialog_message = new RelativeLayout(this);

        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        bindingDialogSearch = DialogSearchBinding.inflate(layoutInflater, dialog_message, false);

        dialog_search.setContentView(bindingDialogSearch.getRoot());
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Initializes the Places client with the key string resource before the autocomplete
        // adapter is created.
        Places.initialize(this, getResources().getString(R.string.google_maps_key));

        // Any text shows the results list and cancel button and hides the voice button. Empty text
        // brings back favorites and voice, and viewModel.voice records which mode the voice button
        // is in.
        bindingDialogSearch.autocompletePlaces.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Gravity is set again on each change so the text stays right-aligned.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                bindingDialogSearch.autocompletePlaces.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                if (s.toString().length() > 0) {
                    bindingDialogSearch.imgCancelSearch.setVisibility(View.VISIBLE);
                    bindingDialogSearch.recyclerViewSearch.setVisibility(View.VISIBLE);
                    bindingDialogSearch.recyclerViewFavorite.setVisibility(View.GONE);
                    bindingDialogSearch.txtSearchTitle.setText("نتیجه ی جستجو");
                    bindingDialogSearch.imgVoice.setVisibility(View.GONE);
                    viewModel.voice = false;
                } else {
                    bindingDialogSearch.recyclerViewSearch.setVisibility(View.GONE);
                    bindingDialogSearch.recyclerViewFavorite.setVisibility(View.VISIBLE);
                    bindingDialogSearch.txtSearchTitle.setText("آدرس های منتخب");
                    bindingDialogSearch.imgVoice.setVisibility(View.VISIBLE);
                    viewModel.voice = true;
                }

            }
            // Searches only when the text is longer than two characters: "ab" only hides the
            // results, and "abc" sends a filter request.
            @Override
            public void afterTextChanged(Editable s) {

                // An empty string is also at most two characters long, so the first check is
                // already covered by the second.
                if (s.toString().equals("") || s.toString().length() <= 2) {
                    if (bindingDialogSearch.recyclerViewSearch.getVisibility() == View.VISIBLE) {
                        bindingDialogSearch.recyclerViewSearch.setVisibility(View.GONE);
                    }
                    return;
                } else {
                    // The filter runs asynchronously in the adapter; the results list is shown
                    // here if it was hidden.
                    mAutoCompleteAdapter.getFilter().filter(s.toString());
                    if (bindingDialogSearch.recyclerViewSearch.getVisibility() == View.GONE) {

                        bindingDialogSearch.recyclerViewSearch.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // The adapter is created after the listener is attached, but before the dialog shows, so
        // it exists before any typing.
        mAutoCompleteAdapter = new PlacesAutoCompleteAdapter(this);
        bindingDialogSearch.recyclerViewSearch.setLayoutManager(new LinearLayoutManager(this));
        bindingDialogSearch.recyclerViewSearch.setAdapter(mAutoCompleteAdapter);
        mAutoCompleteAdapter.notifyDataSetChanged();

        dialog_search.show();

        bindingDialogSearch.imgCloseDialog.setOnClickListener(v -> dialog_search.dismiss());
        bindingDialogSearch.imgCancelSearch.setVisibility(View.GONE);
        bindingDialogSearch.imgCancelSearch.setOnClickListener(v -> {
            bindingDialogSearch.autocompletePlaces.setText("");
            bindingDialogSearch.imgCancelSearch.setVisibility(View.GONE);
            bindingDialogSearch.recyclerViewSearch.setVisibility(View.GONE);
        });

        bindingDialogSearch.imgVoice.setVisibility(View.VISIBLE);
        // In voice mode the tap starts speech input. Otherwise it clears the text and hides the
        // results.
        bindingDialogSearch.imgVoice.setOnClickListener(v -> {

            if (viewModel.voice) startVoiceRecognition();
            else {
                bindingDialogSearch.autocompletePlaces.setText("");
                bindingDialogSearch.imgCancelSearch.setVisibility(View.GONE);
                bindingDialogSearch.recyclerViewSearch.setVisibility(View.GONE);
            }

        });

    }

    /**
     * Starts the system speech recognizer with free-form input and Persian ("fa"). If no
     * recognizer app is installed, a toast says voice search is unavailable.
     */
    private void startVoiceRecognition() {
        Intent voiceInt = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        voiceInt.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // The language tag is the ISO code for Persian, which fits the Persian addresses searched.
        voiceInt.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "fa");
        voiceInt.putExtra(RecognizerIntent.EXTRA_PROMPT, "جستجوی صوتی");

        // startActivityForResult matches this request by PICK_SPEECH in onActivityResult.
        try {
            startActivityForResult(voiceInt, PICK_SPEECH);

        } catch (ActivityNotFoundException a) {
            Toast t = Toast.makeText(getApplicationContext(),
                    "در گوشی شما پشتیبانی نمی شود",
                    Toast.LENGTH_SHORT);
            t.show();
        }
    }

    /**
     * For speech, the first recognized phrase goes into the search field, and the text watcher
     * filters it as if typed. A location-settings return refocuses the map on the user.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_SPEECH) {
            if (resultCode == RESULT_OK && null != data) {
                ArrayList<String> res = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                // The recognizer returns candidate phrases, and only the first one is used.
                String recognitionResult = res.get(0);
                recognitionResult = recognitionResult + "";
                bindingDialogSearch.autocompletePlaces.setText(recognitionResult);
            }
        } else if (requestCode == LOCATION_SETTINGS_REQUEST && resultCode == RESULT_OK) {
            focusOnUserLocation();
        }
    }

    /**
     * Called by search results and favorite adapters. It closes the search dialog and moves the
     * camera, which fires MapSettled for that point.
     */
    public void SearchAdapterClick(LatLng latLng) {
        dialog_search.dismiss();
        moveCamera(latLng.getLatitude(), latLng.getLongitude());
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in, so no call permission is needed; the
     * user places the call.
     */
    private void call(String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + number));
        startActivity(intent);
    }

    /**
     * Appends text in the given color, optionally clearing first. Example: three calls write the
     * amount in red, then a space and the currency word in black. The size applies to the whole
     * TextView.
     */
    private void appendToTextView(TextView textView, String text, int color, float size, boolean isClear) {
        if (isClear) textView.setText("");
        Spannable spn = new SpannableString(text);
        // The span covers the whole piece, so each append can use its own color.
        spn.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, color)), 0, spn.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setTextSize(size);
        textView.append(spn);
    }

    /**
     * Builds the post-trip rating dialog. Option labels come from the settingRateInfo JSON and
     * only non-empty ones are made visible. The dialog shows only while dialogRateShow is true, so
     * repeated polls that report the finished trip do not stack rating dialogs.
     */
    private void dialogRate(String paymentAmount, String discount, String kind, String date, String tripCode) {
        try {
            G.log("RateOption");
            Dialog dialog_rate = new Dialog(this);

            dialog_rate.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog_rate.getWindow();
            dialog_rate.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            assert window != null;
            RelativeLayout dialog_message = new RelativeLayout(this);

            DialogRateBinding binding = DialogRateBinding.inflate(getLayoutInflater(), dialog_message, false);

            dialog_rate.setContentView(binding.getRoot());
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog_rate.setCancelable(false);
            // Loaded from Hawk in HawkValueDefault. A missing object or key throws into the outer
            // catch, and no dialog shows.
            JSONObject settingRateInfo = viewModel.settingRateInfo;
            G.log("settingRateInfo=>" + settingRateInfo);
            binding.option1.setText(settingRateInfo.getString("option1"));
            binding.option2.setText(settingRateInfo.getString("option2"));
            binding.option3.setText(settingRateInfo.getString("option3"));
            binding.option4.setText(settingRateInfo.getString("option4"));
            binding.option5.setText(settingRateInfo.getString("option5"));
            binding.option6.setText(settingRateInfo.getString("option6"));
            binding.option7.setText(settingRateInfo.getString("option7"));
            binding.option8.setText(settingRateInfo.getString("option8"));

            // An empty label leaves its option at the layout's visibility; only non-empty labels
            // are made visible.
            if (!settingRateInfo.getString("option1").equals(""))
                binding.option1.setVisibility(View.VISIBLE);
            if (!settingRateInfo.getString("option2").equals("")) binding.option2.setVisibility(View.VISIBLE);
            if (!settingRateInfo.getString("option3").equals("")) binding.option3.setVisibility(View.VISIBLE);
            if (!settingRateInfo.getString("option4").equals("")) binding.option4.setVisibility(View.VISIBLE);
            if (!settingRateInfo.getString("option5").equals("")) binding.option5.setVisibility(View.VISIBLE);
            if (!settingRateInfo.getString("option6").equals("")) binding.option6.setVisibility(View.VISIBLE);
            if (!settingRateInfo.getString("option7").equals("")) binding.option7.setVisibility(View.VISIBLE);
            if (!settingRateInfo.getString("option8").equals("")) binding.option8.setVisibility(View.VISIBLE);

            binding.option1.setOnClickListener(v -> changeColor(0, binding.option1));
            binding.option2.setOnClickListener(v -> changeColor(1, binding.option2));
            binding.option3.setOnClickListener(v -> changeColor(2, binding.option3));
            binding.option4.setOnClickListener(v -> changeColor(3, binding.option4));
            binding.option5.setOnClickListener(v -> changeColor(4, binding.option5));
            binding.option6.setOnClickListener(v -> changeColor(5, binding.option6));
            binding.option7.setOnClickListener(v -> changeColor(6, binding.option7));
            binding.option8.setOnClickListener(v -> changeColor(7, binding.option8));


            binding.txtPricePayment.setText(paymentAmount);
            binding.txtPriceDiscount.setText(discount);
            if (viewModel.cashInDestination.equals("1")) {
                binding.txtPriceKind.setText("پرداخت توسط گیرنده");
            } else {
                binding.txtPriceKind.setText(kind);
            }
            binding.taxDate.setText(date);
            binding.txtTripCode.setText(tripCode);

            // The flag is cleared on show and set back by serverTripRate once a reply or error
            // arrives.
            if (viewModel.dialogRateShow) {
                viewModel.dialogRateShow = false;
                dialog_rate.show();

            }

            // Joins the chosen option labels with "***" on both ends. Example: options 1 and 3
            // labeled A and C give "***A***C***", and no selection gives "***".
            binding.linSubmit.setOnClickListener(v -> {

                G.log("RateOption");
                // Options are 1-based in the JSON keys (option1..option8) and 0-based in
                // viewModel.options.
                String options = "***";
                for (int i = 0; i < viewModel.options.length; i++) {
                    if (viewModel.options[i]) {
                        String op = "option" + (i + 1);
                        G.log("RateOption" + op);
                        try {
                            options = options + settingRateInfo.getString(op) + "***";
                        } catch (JSONException e) {
                            G.log("RateOption" + e);
                        }
                    }
                }
                G.log("RateOption" + options);

                // The rating bar value is cast to int, so half stars are rounded down; 0 means no
                // stars.
                int rate = (int) binding.rateBar.getRating();
                if (rate == 0) {
                    dialogQuestion(
                            getString(R.string.trip_rate),
                            getString(R.string.trip_rate_description),
                            getString(R.string.thanks_i_got_it),
                            "", 3);
                } else {
                    // Zero stars only shows a one-button notice; any other value sends the rating.
                    // A space is appended to the comment.
                    serverTripRate("" + rate, binding.edtComment.getText().toString() + " ", options);
                }

            });

        } catch (Exception ex) {
            G.log("RateOption" + ex);
        }
    }

    /**
     * Flips the selection flag at position and swaps the background to match, so viewModel.options
     * stays in step with what is shown.
     */
    private void changeColor(int position, View ll) {
        if (viewModel.options[position]) {
            ll.setBackgroundResource(R.drawable.back_rate_disable);
            viewModel.options[position] = false;
        } else {
            ll.setBackgroundResource(R.drawable.back_rate_enable);
            viewModel.options[position] = true;
        }

    }

    /**
     * Groups digits with US separators, for example 1234567 becomes "1,234,567".
     */
    private String priceFormat(int price) {
        return NumberFormat.getNumberInstance(Locale.US).format(price);

    }

    /**
     * Glide loads the URL into the image view, scoped to that view's context.
     */
    private void showNetworkImage(ImageView img, String address) {

        Glide
                .with(img.getContext())
                .load(address)
                .into(img);

    }

    /**
     * Each return to the screen runs the location permission flow again and refreshes user,
     * service and trip state from the server.
     */
    @Override
    protected void onStart() {
        startReceivingLocationUpdates();
        serverGetMainInfo();
        super.onStart();
    }

    /**
     * Paired with registerReceiver in onCreate.
     */
    @Override
    protected void onDestroy() {
        unregisterReceiver(mCheckGps);
        super.onDestroy();
    }


    /**
     * Puts the camera on the last known location, or on the default coordinates when there is
     * none, at zoom 14. It registers MapSettled as the camera-move handler. Called only after
     * location permission is granted.
     */
    private void initLocation() {
        // getLastLocation can be null, for example on a fresh device, which the next line handles.
        Location loc = SmartLocation.with(this).location().getLastLocation();
        if (loc == null)
            binding.map.map.moveCamera(new LatLng(Constant.defaultGlat, Constant.defaultGlng), 0);
        else
            binding.map.map.moveCamera(new LatLng(loc.getLatitude(), loc.getLongitude()), 0);
        // Zoom 14 fails the > 14 check in linSubmitController, so destinations need a closer zoom;
        // moveCamera uses 15.
        binding.map.map.setZoom(14, 0);

        // The listener may fire off the main thread, so MapSettled is posted to the UI thread.
        binding.map.map.setOnCameraMoveFinishedListener(pos -> runOnUiThread(this::MapSettled));
    }

    /**
     * Asks for fine location through PermissionX. Granted: the map initializes, then it either
     * focuses on the user or asks to turn location on. Denied: errorLocationPermission explains.
     * Called from onCreate, onStart, the GPS button, the GPS receiver and the settings launcher.
     */
    public void startReceivingLocationUpdates() {
        PermissionX.init(this)
                .permissions(Manifest.permission.ACCESS_FINE_LOCATION)
                .request((allGranted, grantedList, deniedList) -> {
                    // allGranted is true only when fine location was granted.
                    if (allGranted) {
                        initLocation();
                        if (Utility.INSTANCE.checkMyLocationEnable(this)) {
                            focusOnUserLocation();
                        } else showSettingsAlert();
                    } else {
                        errorLocationPermission();
                    }
                });
    }

    /**
     * Asks to turn on device location. OK opens location settings through launcher, whose
     * RESULT_OK restarts the flow; cancel only closes.
     */
    private void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(R.string.enable_location_title);
        alertDialog.setMessage(R.string.location_off);

        // The alert closes before the settings screen opens.
        alertDialog.setPositiveButton(R.string.ok, (dialog, which) -> {
            dialog.dismiss();
            launcher.launch(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        });

        alertDialog.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());

        alertDialog.show();
    }


    public void checkNotificationPermission() {
        // Asks for POST_NOTIFICATIONS from API level 33. The outcome is not acted upon, and the
        // rationale step just continues the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Dexter.withContext(this)
                    .withPermission("android.permission.POST_NOTIFICATIONS")
                    .withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                            token.continuePermissionRequest();
                        }
                    }).check();
        }
    }

    /**
     * Moves the camera to the last fix, if any; the move then fires MapSettled for that spot.
     */
    private void onLocationChange() {

        if (viewModel.userLocation != null) {
            moveCamera(viewModel.userLocation.getLatitude(), viewModel.userLocation.getLongitude());
        }
    }

    /**
     * Lint warning suppressed because every caller runs only after PermissionX reports the
     * permission granted.
     */
    @SuppressWarnings({"MissingPermission"})
    private void focusOnUserLocation() {
        binding.map.map.setMyLocationEnabled(true);
        Settings settings = binding.map.map.getSettings();
        settings.setMyLocationButtonEnabled(true);
        settings.setZoomGesturesEnabled(true);
        settings.setMapRotationEnabled(true);

        // oneFix asks for a single location update and stops afterwards, so the camera centers
        // once and does not follow the user.
        SmartLocation.with(context).location()
                .oneFix()
                .start(location -> {
                    viewModel.userLocation = location;
                    onLocationChange();
                });

    }

    /**
     * Pans to the point over 0.25 s and sets zoom 15, which passes the > 14 check for picking
     * destinations. The move fires MapSettled when it ends.
     */
    private void moveCamera(double lat, double lng) {
        LatLng position = new LatLng(lat, lng);
        binding.map.map.moveCamera(position, 0.25f);
        binding.map.map.setZoom(15, 0.25f);
    }

    /**
     * Loads user, service and trip state on each onStart. While it waits, the address bar shows a
     * wait text and the submit bar is greyed. A 401 reply sends the user to LoginActivity;
     * otherwise it refills services, starts or stops trip polling, and fills the drawer header.
     */
    public void serverGetMainInfo() {

        binding.content.aviLoading.show();
        binding.content.aviLoading.setVisibility(View.VISIBLE);
        binding.content.txtStatus.setText("");
        binding.content.txtAddress.setText("لطفا کمی صبر کنید");
        // Stays grey until TextStatusController enables it again after a success.
        mainBtnController(false);

        viewModel.mainInfo(new DelegateResponse<MainInfoModel>() {

            @Override
            public void onSuccessful(MainInfoModel data) {
                try {
                    binding.map.imgLoading.setVisibility(View.GONE);
                    binding.content.aviLoading.hide();
                    binding.content.aviLoading.setVisibility(View.GONE);

                    // 401 means the stored token is not accepted; finishAffinity closes this
                    // task's activities under the new login screen.
                    if (data.statusCode == 401) {
                        Toast.makeText(context.getApplicationContext(), "برای ادامه کار لطفا مجددا وارد برنامه بشوید.", Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(MainActivity.this, LoginActivity.class));
                        finishAffinity();
                    } else {
                        // Admin notifications are requested on every non-401 reply, before the
                        // status check.
                        getNotification();
                        // "success" and "error" are handled; any other status only hides loading.
                        switch (data.status) {
                            case "success":
                                // The list is cleared and refilled with the reply's services, and
                                // the adapter is notified after each change.
                                serviceList.clear();
                                serviceAdapter.notifyDataSetChanged();
                                for (int i = 0; i < data.services.size(); i++) {
                                    ServiceModel model = data.services.get(i);
                                    serviceList.add(new ServiceList(model.id, model.name, model.images.original,
                                            model.serviceReq));
                                    serviceAdapter.notifyDataSetChanged();
                                }

                                // A running trip starts the 30-minute polling; otherwise any
                                // running polling is stopped. countDownTimer is null before the
                                // first polling start, hence the catch.
                                if (data.statusTrip.equals("YES")) {
                                    viewModel.tripId = data.tripInfo.id;
                                    showMessage(false, "danger", 0, "لطفا سرویس مورد نظر خود را انتخاب نمایید");
                                    getTripInfoPeriud();
                                } else {
                                    if ("0".equals(viewModel.serviceId) && "0".equals(viewModel.TripStep)) {
                                        showMessage(true, "danger", 0, "لطفا سرویس مورد نظر خود را انتخاب نمایید");
                                        imageMarkerController(true, false, R.drawable.no_car_marker, "");
                                    }
                                    try {
                                        countDownTimer.cancel();
                                    } catch (Exception ex) {
                                        G.log("CountDownTimer catch");
                                    }
                                }

                                TextStatusController();
                                settingController();
                                // Reads the drawer's first header view and binds it on each
                                // refresh.
                                if (binding != null) {
                                    View headerLayout = binding.navView.getHeaderView(0);

                                    NavHeaderMainBinding navHeaderMainBinding = NavHeaderMainBinding.bind(headerLayout);

                                    // First and last name are joined with one space, and the
                                    // credit is formatted by priceFormat.
                                    String name = data.userInformation.firstName + " " + data.userInformation.LastName;
                                    navHeaderMainBinding.txtUserName.setText(name);
                                    navHeaderMainBinding.txtUserPeyment.setText(" اعتبار :  " + priceFormat(data.userInformation.credit) + " تومان ");
                                    String address = data.userInformation.images.original;
                                    // A literal "null" string means no profile image; anything
                                    // else is a relative path joined to the server base.
                                    if (!address.equals("null")) {
                                        address = "https://ride-service.example/" + address;
                                        showNetworkImage(navHeaderMainBinding.imgBtnProfile, address);
                                    }
                                }
                                break;
                            // A server "error" status shows its message in a one-button notice.
                            case "error":
                                warningDialog(
                                        "اتفاقی افتاده",
                                        data.message,
                                        "ممنون و متوجه شدم", 1);

                                break;
                        }
                    }
                } catch (Exception ex) {
                    Log.i(TagName(10), ex.toString());
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e(TagName(9), e.toString());
            }
        });
    }

    /**
     * Resolves the address at latLng and, with mapSettled "1", lists drivers of the chosen service
     * nearby. It sets server_get_address to false so MapSettled skips new requests; every reply,
     * failure and exception path sets it back to true.
     */
    public void serverGetAddress(LatLng latLng, String mapSettled) {
        // Cleared before the request so camera stops during the wait start no second lookup.
        viewModel.server_get_address = false;
        binding.content.aviLoading.setVisibility(View.VISIBLE);
        binding.content.aviLoading.show();
        binding.content.txtStatus.setText("");
        binding.content.txtAddress.setText("لطفا کمی صبر کنید");
        mainBtnController(false);
        // mapSettled is also passed to the view model, which builds the request.
        viewModel.getAddress(latLng, mapSettled, new DelegateResponse<GetAddressModel>() {

            @Override
            public void onSuccessful(GetAddressModel data) {
                try {
                    // Set at the start of the reply so the gate opens even when the status is not
                    // "success".
                    viewModel.server_get_address = true;
                    if (data.status.equals("success")) {
                        String address = data.address;
                        binding.content.txtAddress.setText(data.address);
                        binding.map.imgLoading.setVisibility(View.GONE);
                        binding.content.aviLoading.hide();
                        binding.content.aviLoading.setVisibility(View.GONE);
                        // Markers are cleared before HandlerViews and HandlerAddress redraw for
                        // the current step.
                        clearMarkers();
                        HandlerViews();
                        HandlerAddress(address);

                        // With no service chosen, only the prompt and the no-car pin show.
                        if (viewModel.serviceId.equals("0"))
                        {
                            showMessage(true, "danger", 0, "لطفا سرویس مورد نظر خود را انتخاب نمایید");
                            imageMarkerController(true, false, R.drawable.no_car_marker, "");

                        }
                        else {
                            // Origin lookup: no drivers shows the no-car pin and a warning.
                            // Otherwise the pin shows the pickup time text (timeGetService), the
                            // message shows the driver count, and each driver is drawn.
                            if (mapSettled.equals("1")) {
                                G.log("TestMarker=>clear4");
                                clearMarkers();
                                // isEmpty needs drivers to be a list; an empty list means no
                                // service here.
                                if (data.drivers.isEmpty()) {
                                    imageMarkerController(true, false, R.drawable.no_car_marker, "");
                                    showMessage(true, "danger", 0, "متاسفانه سرویس مورد نظر شما در این محدوده یافت نشد");
                                } else {
                                    mainBtnController(true);
                                    imageMarkerController(true, true, R.drawable.defalt, data.timeGetService);
                                    showMessage(true, "success", 0, "سرویس های پیدا شده : " + data.drivers.size());
                                    driversList(data.drivers);
                                }
                            } else {
                                // Destination lookups re-enable submit and restore the pin image
                                // for the stop being placed. Steps "5" to "7" also save the
                                // address as destination 2 to 4, while step "1" saved it in
                                // HandlerAddress.
                                mainBtnController(true);
                                // The pin image names the stop being chosen, so the user knows
                                // which destination submit will save.
                                switch (viewModel.TripStep) {
                                    case "1":
                                        imageMarkerController(true, false, R.drawable.second_marker, "");
                                        break;
                                    case "5":
                                        viewModel.AddressDestination2 = address;
                                        imageMarkerController(true, false, R.drawable.destination_second, "");
                                        break;
                                    case "6":
                                        viewModel.AddressDestination3 = address;
                                        imageMarkerController(true, false, R.drawable.destination_third, "");
                                        break;
                                    case "7":
                                        viewModel.AddressDestination4 = address;
                                        imageMarkerController(true, false, R.drawable.destination_forth, "");

                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    }
                    // Also re-armed when the status is not "success", so the next camera stop can
                    // try again.
                    viewModel.server_get_address = true;
                } catch (Exception ex) {
                    viewModel.server_get_address = true;
                    Log.i(TagName(22), ex.toString());
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.i(TagName(9), e.toString());
                viewModel.server_get_address = true;
            }
        });
    }

    /**
     * Prices the route for destinationCount stops, storing the count first. from marks the caller:
     * "settingReg" and "DISCOUNT" show a loading dialog that every reply path closes, and
     * "Setting" or "" do not. On success it prints distance, duration and price, redraws the
     * destination rows and markers, and moves TripStep to "2".
     */
    public void serverGetTripInfo(String destinationCount, String from) {

        // Stored before the request, so views and zoomMap use the new count while the reply is
        // pending.
        viewModel.destinationCount = destinationCount;
        binding.content.aviLoading.setVisibility(View.VISIBLE);
        binding.content.aviLoading.show();
        binding.content.txtStatus.setText("");
        binding.content.txtAddress.setText("لطفا کمی صبر کنید");

        // Only these two sources open the loading dialog, so only they dismiss it later.
        if (from.equals("settingReg") || from.equals("DISCOUNT")) dialog_loading();

        mainBtnController(false);

        // The count tells the view model how many stored destinations to send.
        viewModel.tripInfo(destinationCount, new DelegateResponse<TripInfoResponseModel>() {

            @Override
            public void onSuccessful(TripInfoResponseModel data) {
                try {

                    Log.e("response", String.valueOf(data.distance));

                    if (data.status.equals("success")) {

                        // Distance is shown in km, and the duration line below is in minutes.
                        String price = data.price + " تومان ";
                        String dis = data.distance + " کیلومتر  -  ";
                        // duration / 60 + 1 rounds up to whole minutes; with an integer duration,
                        // 600 gives 11 and 59 gives 1.
                        dis = dis + (data.duration / 60 + 1) + " دقیقه ";

                        binding.content.txtDistance.setText(dis);
                        binding.content.txtPrice.setText(price);

                        // A successful "settingReg" price marks the extra trip information as
                        // done, so the next submit in step "2" sends the request.
                        if (from.equals("settingReg")) {
                            loading.dismiss();
                            viewModel.setTripReq = "1";
                        }

                        // The discount dialog closes only on success, and a rejected code then
                        // shows the notice below.
                        if (from.equals("DISCOUNT")) {
                            loading.dismiss();
                            dialog_discount_code.dismiss();
                        }

                        // The label turns green when the server accepted a discount code and black
                        // otherwise.
                        if (data.doDiscount) {
                            binding.content.txtDiscount.setText(getString(R.string.discount_code_submit));
                            binding.content.txtDiscount.setTextColor(ContextCompat.getColor(context, R.color.green));
                        } else {
                            binding.content.txtDiscount.setText(getString(R.string.discount_code));
                            binding.content.txtDiscount.setTextColor(ContextCompat.getColor(context, R.color.black));

                            // The invalid-code notice shows only for submits from the discount
                            // dialog, not for other reprices.
                            if (from.equals("DISCOUNT"))
                                dialogQuestion(
                                        getString(R.string.discount_code),
                                        getString(R.string.discount_code_not_valid),
                                        getString(R.string.thanks_i_got_it),
                                        "", 3);
                        }

                        // The first-destination price after step "1" adds the destination marker
                        // and moves the flow to step "2".
                        if ("1".equals(viewModel.TripStep)) {
                            LatLng position = new LatLng(viewModel.SecondLat, viewModel.SecondLng);
                            setMarkerOnMap(position, R.drawable.second_marker, 0);
                            zoomMap();
                            viewModel.TripStep = "2";
                            mainBtnController(true);
                            HandlerAddress("");
                        } else if ("2".equals(viewModel.TripStep)) {
                            mainBtnController(true);
                        }

                        // Adds the marker of the newest stop and shows one address row per
                        // destination. Example: "3" adds the marker at the forth pair and shows
                        // rows 1 to 3, and hides row 4. The next-destination label and icon name
                        // the following stop; "4" shows a four-destination label.
                        switch (destinationCount) {
                            case "1":
                                zoomMap();
                                viewModel.TripStep = "2";
                                mainBtnController(true);
                                HandlerAddress("");

                                binding.content.txtDestination.setText(getString(R.string.destination_second));

                                binding.content.linDestination1.setVisibility(View.VISIBLE);
                                binding.content.linDestination2.setVisibility(View.GONE);
                                binding.content.linDestination3.setVisibility(View.GONE);
                                binding.content.linDestination4.setVisibility(View.GONE);

                                binding.content.txtDestination.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.img_marker_address2, 0);

                                break;
                            case "2":

                                LatLng position2 = new LatLng(viewModel.thirdLat, viewModel.thirdLng);
                                setMarkerOnMap(position2, R.drawable.destination_second, 0);
                                zoomMap();
                                viewModel.TripStep = "2";
                                mainBtnController(true);
                                HandlerAddress("");

                                binding.content.txtDestination.setText(getString(R.string.destination_third));

                                binding.content.linDestination1.setVisibility(View.VISIBLE);
                                binding.content.linDestination2.setVisibility(View.VISIBLE);
                                binding.content.linDestination3.setVisibility(View.GONE);
                                binding.content.linDestination4.setVisibility(View.GONE);

                                binding.content.txtDestination.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.img_marker_address3, 0);

                                break;
                            case "3":

                                LatLng position3 = new LatLng(viewModel.forthLat, viewModel.forthLng);
                                setMarkerOnMap(position3, R.drawable.destination_third, 0);
                                zoomMap();
                                viewModel.TripStep = "2";
                                mainBtnController(true);
                                HandlerAddress("");
                                binding.content.txtDestination.setText(getString(R.string.destination_forth));

                                binding.content.linDestination1.setVisibility(View.VISIBLE);
                                binding.content.linDestination2.setVisibility(View.VISIBLE);
                                binding.content.linDestination3.setVisibility(View.VISIBLE);
                                binding.content.linDestination4.setVisibility(View.GONE);

                                binding.content.txtDestination.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.img_marker_address4, 0);

                                break;

                            case "4":

                                LatLng position4 = new LatLng(viewModel.fifthLat, viewModel.fifthLng);
                                setMarkerOnMap(position4, R.drawable.destination_forth, 0);
                                zoomMap();
                                viewModel.TripStep = "2";
                                mainBtnController(true);
                                HandlerAddress("");
                                binding.content.txtDestination.setText("سفر چهار مقصده");

                                binding.content.linDestination1.setVisibility(View.VISIBLE);
                                binding.content.linDestination2.setVisibility(View.VISIBLE);
                                binding.content.linDestination3.setVisibility(View.VISIBLE);
                                binding.content.linDestination4.setVisibility(View.VISIBLE);

                                binding.content.txtDestination.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.img_marker_address4, 0);

                                break;

                            default:
                                break;

                        }
                        // Redraws labels, menu and panels for step "2" now that the route is
                        // priced.
                        HandlerViews();
                        binding.content.aviLoading.hide();
                        binding.content.aviLoading.setVisibility(View.GONE);

                    } else if (from.equals("settingReg")) {
                        // A non-success reply only closes the loading dialog for sources that
                        // opened one.
                        loading.dismiss();
                    } else if (from.equals("DISCOUNT")) {
                        loading.dismiss();
                    }

                } catch (Exception ex) {
                    Log.e(TagName(6), ex.toString());
                    // A parse failure also closes the loading dialog, so the screen does not stay
                    // blocked.
                    if (from.equals("settingReg") || from.equals("DISCOUNT")) loading.dismiss();
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e(TagName(5), e.toString());
                if (from.equals("settingReg") || from.equals("DISCOUNT")) loading.dismiss();
            }
        });
    }

    /**
     * Sends the trip request. On success it moves to step "3", stores tripId, clears markers,
     * centers on the origin, starts the 70-second search ring and starts FindDriverService.
     * Otherwise it offers a retry with action 2.
     */
    public void serverRequestService() {
        binding.content.aviLoading.setVisibility(View.VISIBLE);
        binding.content.aviLoading.show();
        binding.content.txtStatus.setText("");

        mainBtnController(false);

        // The view model builds the request from the trip state stored in viewModel.
        viewModel.requestService(new DelegateResponse<RequestServiceModel>() {

            @Override
            public void onSuccessful(RequestServiceModel data) {
                try {

                    // A non-success status means no driver could be reached.
                    if (data.status.equals("success")) {

                        binding.content.linDestination1.setVisibility(View.GONE);
                        binding.content.linDestination2.setVisibility(View.GONE);
                        binding.content.linDestination3.setVisibility(View.GONE);
                        binding.content.linDestination4.setVisibility(View.GONE);

                        // TripStep changes before HandlerViews so the search layout shows.
                        viewModel.TripStep = "3";
                        viewModel.tripId = data.tripId;
                        binding.content.aviLoading.hide();
                        binding.content.aviLoading.setVisibility(View.GONE);
                        mainBtnController(true);
                        HandlerViews();
                        G.log("TestMarker=>clear2");
                        clearMarkers();
                        moveCamera(viewModel.FirstLat, viewModel.FirstLng);
                        // Starts the one-second timer that polls at 20 to 60 s and asks to retry
                        // after about 70 s without a driver.
                        circleView(true);
                        // Started as a plain service; this file does not stop it.
                        startService(new Intent(MainActivity.this, FindDriverService.class));
                    } else {

                        binding.content.aviLoading.hide();
                        binding.content.aviLoading.setVisibility(View.GONE);
                        mainBtnController(true);
                        HandlerViews();

                        // Action 2 sends the request again when yes is pressed.
                        dialogQuestion(
                                getString(R.string.driver_not_found),
                                getString(R.string.driver_not_found_search_again),
                                getString(R.string.yes),
                                getString(R.string.no), 2);
                    }
                } catch (Exception ex) {
                    Log.i(TagName(3), ex.toString());
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.i(TagName(2), e.toString());
            }

        });
    }

    /**
     * Asks the server to cancel trip id; callers pass "". Success rolls the screen back with
     * cancelTrip. Failure shows the server message and stops the search timer. Either way the
     * 30-minute polling stops.
     */
    public void serverCancelTrip(String id) {
        binding.content.aviLoading.setVisibility(View.VISIBLE);
        binding.content.aviLoading.show();
        binding.content.txtStatus.setText("");
        mainBtnController(false);

        // The id goes to the view model unchanged.
        viewModel.cancelTrip(id, new DelegateResponse<CancelTripModel>() {

            @Override
            public void onSuccessful(CancelTripModel data) {
                try {
                    // cancelTrip either returns to the priced route or restarts at the splash
                    // screen during step "4".
                    if (data.status.equals("success")) {
                        binding.content.aviLoading.hide();
                        binding.content.aviLoading.setVisibility(View.GONE);
                        cancelTrip();
                    } else {
                        dialogQuestion(
                                getString(R.string.cancel_service),
                                data.message,
                                getString(R.string.thanks_i_got_it),
                                "", 3);
                        // timer is null until the first search, so cancel is guarded.
                        try {
                            timer.cancel();
                        } catch (Exception ignored) {
                            G.log("err : Timer");
                        }
                    }

                    // The polling countdown stops after any reply, success or failure.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }

                } catch (Exception ex) {
                    Log.i(TagName(3), ex.toString());
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.i(TagName(2), e.toString());
            }

        });
    }

    /**
     * Polls the trip or sends an action: func "NONE" polls, "paymentWay" and "SETTING" send
     * changes. back names the UI to close on success. tripStatus "1" means the trip was canceled,
     * "2" that a driver was assigned, "3" that the trip ended and needs a rating. A non-success
     * reply shows its message and restarts at the splash screen through action 55.
     */
    public void serverDriverInfo(String func, String back) {

        // func goes to the view model as the action for this request.
        viewModel.tripDriverInfo(func, new DelegateResponse<TripDriverInfoModel>() {
            @Override
            public void onSuccessful(TripDriverInfoModel data) {
                try {
                    // Any other status goes to the final notice with action 55.
                    if (data.status.equals("success")) {
                        // "tripReq" lets the extra-info sheet open again; "settingDialog" closes
                        // settings now that the server accepted them.
                        switch (back) {
                            case "tripReq":
                                viewModel.dialogTripReqOpen = "0";
                                break;
                            case "settingDialog":
                                dialog_setting.dismiss();
                                break;
                        }

                        CancelReasonInfoModel info = data.cancelReasonInfo;
                        // The reasons list is rebuilt on each reply, keeping only non-empty
                        // options, so dialogCancelTrip shows the latest set.
                        viewModel.cancelReason = new JSONArray();
                        OptionsModel op = info.options;

                        if (!op.option1.equals("")) viewModel.cancelReason.put(op.option1);
                        if (!op.option2.equals("")) viewModel.cancelReason.put(op.option2);
                        if (!op.option3.equals("")) viewModel.cancelReason.put(op.option3);
                        if (!op.option4.equals("")) viewModel.cancelReason.put(op.option4);
                        if (!op.option5.equals("")) viewModel.cancelReason.put(op.option5);
                        if (!op.option6.equals("")) viewModel.cancelReason.put(op.option6);
                        if (!op.option7.equals("")) viewModel.cancelReason.put(op.option7);
                        if (!op.option8.equals("")) viewModel.cancelReason.put(op.option8);

                        // Replaces serviceReq with the server's current needs, which
                        // checkForServiceReq reads.
                        viewModel.serviceReq = data.serviceInfo.serviceReq;

                        // Statuses other than "1", "2" and "3" change nothing beyond the fields
                        // set above.
                        switch (data.tripStatus) {
                            // "1" means the trip was canceled on the server side: the screen rolls
                            // back, the message shows and the search timer stops.
                            case "1":
                                cancelTrip();
                                dialogQuestion(
                                        getString(R.string.cancel_service),
                                        data.message,
                                        getString(R.string.thanks_i_got_it),
                                        "", 3);
                                try {
                                    timer.cancel();
                                } catch (Exception ignored) {
                                    G.log("err : Timer");
                                }
                                break;
                            // A driver is assigned. The whole trip view is rebuilt from the reply
                            // each poll, so repeated polls only refresh it.
                            case "2":
                                // Message "1" and "2" are credit warnings; action 5 opens the
                                // money bag on yes. Other messages show nothing here.
                                switch (data.message) {
                                    case "1":
                                        dialogQuestion(
                                                "اعتبار کافی نیست",
                                                "موجودی حساب شما کافی نیست لطفا ابتدا موجودی خود را افزایش دهید آیا میخواهید موجودی حسابتان را افزایش دهید ؟",
                                                getString(R.string.yes),
                                                getString(R.string.no), 5);
                                        break;
                                    case "2":
                                        dialogQuestion(
                                                "اعتبار کافی نیست",
                                                "به دلیل عدم موجودی شیوه پرداخت شما به نقدی تغییر یافت آیا میخواهید موجودی حسابتان را افزایش دهید ؟",
                                                getString(R.string.yes),
                                                getString(R.string.no), 5);
                                        break;
                                }

                                // The user's credit appears in red, followed by the currency word
                                // in black.
                                String money = NumberFormat.getNumberInstance(Locale.US).format(data.userCredit);
                                appendToTextView(binding.content.txtUserCredit, money, R.color.text_red, 12, true);
                                appendToTextView(binding.content.txtUserCredit, " ", R.color.black, 12, false);
                                appendToTextView(binding.content.txtUserCredit, "تومان", R.color.black, 12, false);

                                TripInfoModel tripInfoModel = data.tripInfo;
                                String paymentWay = tripInfoModel.info.paymentWay;
                                DriverInfoModel driverInfoModel = data.driverInfo;
                                showNetworkImage(binding.content.imgCircleDriver, "https://ride-service.example/" + driverInfoModel.images.original);
                                String lat = driverInfoModel.location.coordinates.get(0);
                                String lng = driverInfoModel.location.coordinates.get(1);
                                LatLng position = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
                                // A driver id other than "0" stops the circleView timer from
                                // raising the no-driver question.
                                viewModel.driverId = driverInfoModel.id;
                                viewModel.driverMobile = driverInfoModel.mobile;
                                String dName = driverInfoModel.info.name + " " + driverInfoModel.info.family;
                                binding.content.txtDriverName.setText(dName);
                                String dDevice = driverInfoModel.deviceInfo.device + " " + driverInfoModel.deviceInfo.color;
                                binding.content.txtDeviceModel.setText(dDevice);
                                String dPelak = "ایران " + driverInfoModel.VehicleInformation.Vehicle_pelak_iran;
                                dPelak = dPelak + "   |   ";
                                dPelak = dPelak + driverInfoModel.VehicleInformation.Vehicle_pelak_right;
                                dPelak = dPelak + " ";
                                dPelak = dPelak + driverInfoModel.VehicleInformation.Vehicle_pelak_alpha;
                                dPelak = dPelak + " ";
                                dPelak = dPelak + driverInfoModel.VehicleInformation.Vehicle_pelak_left;
                                binding.content.txtDeviceTag.setText(dPelak);
                                // Step "4" is set before HandlerViews so the trip layout shows.
                                viewModel.TripStep = "4";
                                DateTripInfoModel dateTripInfoModel = tripInfoModel.date;
                                int locationCount = tripInfoModel.locations.size();
                                G.log("TestMarker=>tripDestinationCount");
                                G.log("TestMarker=>" + locationCount);
                                // The server's locations list includes the origin, so the count is
                                // its size minus one; 3 locations give "2".
                                viewModel.destinationCount = (tripInfoModel.locations.size() - 1) + "";

                                String backTrip = tripInfoModel.info.backTrip;

                                binding.map.imgGift.setVisibility(View.VISIBLE);
                                binding.map.imgGift.setImageResource(R.drawable.share_trip);

                                // The cancel button shows only before the driver reaches the
                                // passenger or before the trip starts; once the trip has started
                                // it is hidden in every branch.
                                if (dateTripInfoModel.ArriveToPassenger == null) {
                                    binding.content.imgCancelTrip.setVisibility(View.VISIBLE);
                                } else if (dateTripInfoModel.StartTrip == null) {
                                    binding.content.imgCancelTrip.setVisibility(View.VISIBLE);
                                } else if (locationCount == 2 && dateTripInfoModel.ArriveFirstLocation == null) {
                                    binding.content.imgCancelTrip.setVisibility(View.GONE);
                                } else if (locationCount == 3 && dateTripInfoModel.ArriveSecondLocation == null) {
                                    binding.content.imgCancelTrip.setVisibility(View.GONE);
                                } else if (locationCount == 4 && dateTripInfoModel.ArriveThirdLocation == null) {
                                    binding.content.imgCancelTrip.setVisibility(View.GONE);
                                } else if (locationCount == 5 && dateTripInfoModel.ArriveForthLocation == null) {
                                    binding.content.imgCancelTrip.setVisibility(View.GONE);
                                } else if (backTrip.matches("1")) {
                                    if (dateTripInfoModel.ArriveBackTrip == null) {
                                        binding.content.imgCancelTrip.setVisibility(View.GONE);
                                    } else binding.content.imgCancelTrip.setVisibility(View.GONE);
                                } else binding.content.imgCancelTrip.setVisibility(View.GONE);

                                // Only locations 0 and 1 are copied from the reply; the third to
                                // fifth pairs keep the values from this session.
                                viewModel.FirstLat = Double.parseDouble(tripInfoModel.locations.get(0).lat);
                                viewModel.FirstLng = Double.parseDouble(tripInfoModel.locations.get(0).lng);
                                viewModel.AddressOrigin = tripInfoModel.locations.get(0).address;
                                viewModel.SecondLat = Double.parseDouble(tripInfoModel.locations.get(1).lat);
                                viewModel.SecondLng = Double.parseDouble(tripInfoModel.locations.get(1).lng);
                                viewModel.AddressDestination1 = tripInfoModel.locations.get(1).address;
                                // The trip settings from the server replace the local ones, so the
                                // settings dialog shows what the server holds.
                                viewModel.stopTime = tripInfoModel.info.stopTime;
                                viewModel.tripBack = tripInfoModel.info.backTrip;
                                viewModel.tripReqName = tripInfoModel.info.name;
                                viewModel.tripReqMobile = tripInfoModel.info.mobile;
                                viewModel.tripReqAddress = tripInfoModel.info.address;
                                viewModel.workerCount = tripInfoModel.info.workerCount;
                                viewModel.pack = tripInfoModel.info.packCount;
                                viewModel.cashInDestination = tripInfoModel.info.cashInDestination;

                                // The trip price uses the same red amount and black currency word
                                // as the credit.
                                String tripPaymentPrice = NumberFormat.getNumberInstance(Locale.US).format(tripInfoModel.prices.paymentAmount);
                                appendToTextView(binding.content.txtTripPrice, tripPaymentPrice, R.color.text_red, 15, true);
                                appendToTextView(binding.content.txtTripPrice, " ", R.color.black, 15, false);
                                appendToTextView(binding.content.txtTripPrice, "تومان", R.color.black, 15, false);

                                binding.content.imgPayment.setImageResource(R.drawable.naghd);

                                // paymentWay "1" swaps in the R.drawable.etebar image; any other
                                // value or null keeps R.drawable.naghd.
                                if (paymentWay != null) {
                                    if (paymentWay.matches("1")) {
                                        binding.content.imgPayment.setImageResource(R.drawable.etebar);
                                    }
                                }

                                G.log("TestMarker=>clear1");
                                // Markers are rebuilt from scratch on each poll, so moving the
                                // driver leaves no old car behind.
                                clearMarkers();

                                LatLng positionFirst = new LatLng(viewModel.FirstLat, viewModel.FirstLng);
                                setMarkerOnMap(positionFirst, R.drawable.first_marker, 0);

                                LatLng positionSecond = new LatLng(viewModel.SecondLat, viewModel.SecondLng);


                                G.log("TestMarker=>positionFirst");
                                G.log("TestMarker=>" + positionFirst);
                                G.log("TestMarker=>destinationCount");
                                G.log("TestMarker=>" + viewModel.destinationCount);

                                // Adds one marker per destination in stop order, using the count
                                // derived above.
                                switch (viewModel.destinationCount) {
                                    case "1":
                                        G.log("TestMarker=>positionSecond");
                                        G.log("TestMarker=>" + positionSecond);

                                        setMarkerOnMap(positionSecond, R.drawable.second_marker, 0);
                                        break;
                                    case "2":
                                        LatLng positionThird2 = new LatLng(viewModel.thirdLat, viewModel.thirdLng);
                                        setMarkerOnMap(positionSecond, R.drawable.second_marker, 0);
                                        setMarkerOnMap(positionThird2, R.drawable.destination_second, 0);
                                        break;
                                    case "3":
                                        LatLng positionThird3 = new LatLng(viewModel.thirdLat, viewModel.thirdLng);
                                        LatLng positionForth3 = new LatLng(viewModel.forthLat, viewModel.forthLng);
                                        setMarkerOnMap(positionSecond, R.drawable.second_marker, 0);
                                        setMarkerOnMap(positionThird3, R.drawable.destination_second, 0);
                                        setMarkerOnMap(positionForth3, R.drawable.destination_third, 0);
                                        break;

                                    case "4":
                                        LatLng positionThird4 = new LatLng(viewModel.thirdLat, viewModel.thirdLng);
                                        LatLng positionForth4 = new LatLng(viewModel.forthLat, viewModel.forthLng);
                                        LatLng positionFifth4 = new LatLng(viewModel.fifthLat, viewModel.fifthLng);
                                        setMarkerOnMap(positionSecond, R.drawable.second_marker, 0);
                                        setMarkerOnMap(positionThird4, R.drawable.destination_second, 0);
                                        setMarkerOnMap(positionForth4, R.drawable.destination_third, 0);
                                        setMarkerOnMap(positionFifth4, R.drawable.destination_forth, 0);
                                        break;
                                    default:
                                        break;

                                }
                                // The origin marker is added a second time after the destinations.
                                setMarkerOnMap(positionFirst, R.drawable.first_marker, 0);
                                // The driver car uses the map_device image at the reported
                                // position; a bearing that does not parse throws into the catch
                                // and stops the rest of this update.
                                setMarkerOnMap(position, R.drawable.map_device, Float.parseFloat(driverInfoModel.location.bearing));

                                zoomMap();
                                // A driver was found, so the search ring hides and its timer
                                // stops.
                                circleView(false);
                                if (timer != null) {
                                    timer.cancel();
                                }
                                HandlerViews();
                                mainBtnController(true);
                                break;
                            // The trip has ended: the prices are formatted, the search timer
                            // stops, and dialogRate shows unless a rating dialog is already up.
                            case "3":
                                TripInfoModel tripInfo = data.tripInfo;
                                String payment = NumberFormat.getNumberInstance(Locale.US).format(tripInfo.prices.paymentAmount) + "  تومان ";
                                String discount = NumberFormat.getNumberInstance(Locale.US).format(tripInfo.prices.discountAmount) + "  تومان ";
                                // paymentWay "1" selects the credit-payment label and any other
                                // value the cash label.
                                String kind = (tripInfo.info.paymentWay.matches("1")) ? "پرداخت اعتباری" : "پرداخت نقدی";
                                try {
                                    timer.cancel();
                                } catch (Exception ignored) {
                                    G.log("err : Timer");
                                }
                                // Start time and trip code come from the reply root, not from
                                // tripInfo.
                                dialogRate(payment, discount, kind, data.timeTripStart, data.TripCode);

                                break;
                        }
                    } else {
                        // Action 55 restarts at SplashActivity on the positive button.
                        dialogQuestion(
                                getString(R.string.cancel_service),
                                data.message,
                                getString(R.string.thanks_i_got_it),
                                "", 55);
                    }
                } catch (Exception ex) {
                    Log.i(TagName(3), ex.toString());
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.i(TagName(2), e.toString());
            }
        });
    }

    /**
     * Shows the loading dialog. Any reply or failure re-arms dialogRateShow, and success restarts
     * from SplashActivity.
     */
    public void serverTripRate(String rate, String comment, String options) {
        // The loading dialog closes on every path below, including exceptions.
        dialog_loading();
        viewModel.tripRate(rate, comment, options, new DelegateResponse<TripRateModel>() {
            @Override
            public void onSuccessful(TripRateModel data) {
                try {
                    // Dismissed before the status check, so a failed rating also unblocks the
                    // screen.
                    loading.dismiss();
                    // Re-armed so the next finished-trip poll can show the rating dialog again.
                    viewModel.dialogRateShow = true;
                    if (data.status.equals("success")) {
                        Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
                        startActivity(intent);
                    }
                } catch (Exception ex) {
                    loading.dismiss();
                    Log.i(TagName(3), ex.toString());
                }
            }

            @Override
            public void onError(Throwable e) {
                loading.dismiss();
                viewModel.dialogRateShow = true;
                Log.i(TagName(2), e.toString());
            }
        });
    }

    /**
     * Loads saved places into the search dialog's favorites list while a loading dialog shows.
     * bindingDialogSearch must exist when the reply arrives, which DialogSearch provides.
     */
    public void connectServerGetFavoriteAddress() {
        dialog_loading();

        viewModel.favoriteLocation(new DelegateResponse<FavoriteLocationModel>() {
            @Override
            public void onSuccessful(FavoriteLocationModel data) {
                try {

                    loading.dismiss();

                    // "NOT_FOUND" and other statuses leave the favorites list as it was.
                    switch (data.status) {
                        case "success":

                            DisplayMetrics displayMetrics = new DisplayMetrics();
                            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                            FavoriteLocationsAdapter adapter = new FavoriteLocationsAdapter(MainActivity.this, data.data);
                            bindingDialogSearch.recyclerViewFavorite.setAdapter(adapter);
                            bindingDialogSearch.recyclerViewFavorite.setLayoutManager(new LinearLayoutManager(getBaseContext()));
                            // An empty list hides the view, leaving the search field alone.
                            if (data.data.size() == 0) {
                                bindingDialogSearch.recyclerViewFavorite.setVisibility(View.GONE);
                            } else {
                                bindingDialogSearch.recyclerViewFavorite.setVisibility(View.VISIBLE);
                            }
                            break;
                        // No saved places: the dialog stays on its initial layout.
                        case "NOT_FOUND":
                            break;
                    }

                } catch (Exception ex) {
                    loading.dismiss();
                    Log.i("app favorite", ex.toString());
                }
            }

            @Override
            public void onError(Throwable e) {
                loading.dismiss();
                Log.i("app favorite", e.toString());
            }
        });
    }

    /**
     * Fetches admin notifications and posts each one as a system notification; failures are
     * ignored.
     */
    private void getNotification() {

        viewModel.getNotification(new DelegateResponse<ListNotification>() {
            @Override
            public void onSuccessful(ListNotification data) {
                // Every notification in the list is posted in order.
                if (data.getStatus().equals("success")) {
                    for (Notification notification : data.getNotificationList()) {
                        sendNotificationAdmin(notification.getTitle(), notification.getDescription());
                    }
                }
            }

            // Errors are ignored, so notifications simply do not appear on failure.
            @Override
            public void onError(Throwable e) {

            }
        });

    }

    /**
     * Posts one system notification that opens MainActivity when tapped. Every post uses id 0, so
     * each one replaces the last and only the newest stays visible.
     */
    private void sendNotificationAdmin(String title, String desc) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_IMMUTABLE, as newer Android versions require for a
        // PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_IMMUTABLE);
        // The app name string is the channel id, so every notification shares one channel.
        String channelId = getString(R.string.app_name);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.logo)
                        .setContentTitle(title)
                        .setContentText(desc)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not add a second one, so calling
            // this on every post is harmless.
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // Fixed id 0 means each new notification replaces the previous one.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());

    }
}
