/*
 * Lets the user pick a point by moving the map camera, name it, and post it to the server as a
 * favorite location, and also offers a search dialog with saved favorites, place autocomplete
 * results and voice input. onCreate sizes the center marker for the screen, picks favorite or
 * search mode from the launching intent extras, then centers the map. Each finished camera move
 * posts the map center to the address endpoint and shows the returned address. The two text fields
 * set the color of the submit bar, and tapping it sends the camera target with the name and
 * address. The save and favorites-list calls share the single loading dialog field, and every
 * response is JSON with a status string.
 */
package solnoria.ir.taxi.activity.addFavoriteLocation;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import solnoria.ir.taxi.G;
import solnoria.ir.taxi.R;
import solnoria.ir.taxi.adapter.FavoriteLocationsAdapter;
import solnoria.ir.taxi.databinding.ActivityAddFavoriteLocationBinding;
import solnoria.ir.taxi.databinding.DialogSearchBinding;
import solnoria.ir.taxi.databinding.DialogWarningBinding;
import solnoria.ir.taxi.helper.Constant;
import solnoria.ir.taxi.library.map.search.FavoritePlacesAutoCompleteAdapter;
import solnoria.ir.taxi.list.DataFavoriteLocationModel;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.android.libraries.places.api.Places;

import components.BaseActivity;

import io.nlopez.smartlocation.SmartLocation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;
import org.neshan.common.model.LatLng;
import org.neshan.mapsdk.Settings;

/**
 * Screen state is split between these fields and the view model, which holds the mode flag, map
 * style, voice flag, user token and id, and the location being saved.
 */
public class AddFavoriteLocationActivity extends BaseActivity {

    /**
     * Request code passed to startActivityForResult and checked in onActivityResult to pick out
     * speech results.
     */
    private static final int PICK_SPEECH = 1000;
    private ActivityAddFavoriteLocationBinding binding;
    private AddFavoriteLocationViewModel viewModel;
    /**
     * loading is reassigned by each dialog_loading call, while dialog_search and
     * binding_dialog_search stay null until the search dialog is first opened.
     */
    private Dialog dialog_search, loading;
    private DialogSearchBinding binding_dialog_search;
    private FavoritePlacesAutoCompleteAdapter mAutoCompleteAdapter;
    /**
     * Set in define(), so anything that reads it must run after define().
     */
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_favorite_location);
        viewModel = new ViewModelProvider(this).get(AddFavoriteLocationViewModel.class);
        // define() must run before the bundle handling below, because the search-mode branch reads
        // context for a color. onClick() runs before the address fields are filled, so its text
        // watchers react to the prefilled text.
        define();
        onClick();

        // getSize gives pixels, and the layout params below are pixels too. A 1080-wide screen
        // takes the 170 by 170 branch, and a 720-wide one takes the 100 by 250 branch, which
        // leaves the loading image at its layout size.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        if (width > 720) {
            binding.imgMarker.getLayoutParams().height = 170;
            binding.imgMarker.getLayoutParams().width = 170;
            setMargins(binding.imgMarker, 3, 64);

            binding.imgLoading.getLayoutParams().height = 170;
            binding.imgLoading.getLayoutParams().width = 170;
            setMargins(binding.imgLoading, 3, 64);
        } else {
            binding.imgMarker.getLayoutParams().height = 100;
            binding.imgMarker.getLayoutParams().width = 250;
            setMargins(binding.imgMarker, 0, 50);
        }

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {

            //kind "1" opens the favorite mode, anything else the search mode
            if (bundle.getString("kind").matches("1")) {
                binding.imgSearch.setImageResource(R.drawable.star_red);
                viewModel.search = false;
                binding.imgGps.setVisibility(View.GONE);

            } else {
                binding.linStart.setBackgroundColor(ContextCompat.getColor(context, R.color.enable));
                binding.imgSearch.setImageResource(R.drawable.search3);
                // Converts 10 dp to pixels: at density 2.0 this is 20.5, truncated to 20, and at
                // 1.5 it is 15.5, truncated to 15.
                int p = (int) (10 * getResources().getDisplayMetrics().density + 0.5f);
                binding.imgSearch.setPadding(p, p, p, p);
                // Prefilling from the extras fires the text watchers registered in onClick(),
                // which recolor the submit bar.
                binding.txtAddress1.setText(bundle.getString("address1"));
                binding.txtAddress2.setText(bundle.getString("address2"));
                viewModel.search = true;
                gps();
            }
        } else {
            binding.imgSearch.setImageResource(R.drawable.search3);
            int p = (int) (10 * getResources().getDisplayMetrics().density + 0.5f);
            binding.imgSearch.setPadding(p, p, p, p);
            viewModel.search = true;
        }


        // initLocation sets the first camera position and the camera-move listener, and gps() then
        // tries a fresh fix that replaces that position.
        initLocation();
        gps();

    }

    /**
     * Sets only the left and bottom margins, in pixels, and zeroes top and right; a view whose
     * params are not margin params is left untouched.
     */
    private void setMargins(View v, int l, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, 0, 0, b);
            v.requestLayout();
        }
    }


    private void define() {
        context = this;
        // mutate() gives this field its own copy of the background, so the white tint does not
        // spread to other views that share the same drawable.
        binding.txtAddress1.getBackground().mutate()
                .setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);

        binding.txtAddress2.getBackground().mutate()
                .setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        binding.imgLoading.setGifResource("asset:test3");
        // Puts the cursor after any text already in the second address field.
        binding.txtAddress2.setSelection(binding.txtAddress2.getText().length());

    }

    private void initLocation() {


        // The last cached fix can be null, for example when no fix has been taken yet, so the
        // camera falls back to the default coordinates from Constant.
        Location lastLocation = SmartLocation.with(this).location().getLastLocation();
        if (lastLocation == null) {

            binding.map.moveCamera(new LatLng(Constant.defaultGlat, Constant.defaultGlng), 0);
        } else {
            binding.map.moveCamera(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()), 0);
        }


        // The my-location layer is enabled only when both fine and coarse permissions are already
        // held; this method never asks for them.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            binding.map.setMyLocationEnabled(true);
        }

        Settings mapSetting = binding.map.getSettings();
        mapSetting.setMyLocationButtonEnabled(true);
        mapSetting.setZoomGesturesEnabled(true);
        mapSetting.setMapRotationEnabled(true);

        // Seeds the style cycle in onClick() from the map's current style, so the first tap steps
        // from the real value.
        viewModel.mapStyle = binding.map.getMapStyle();

        binding.map.setOnMapLongClickListener(latLng -> {
        });

        binding.map.setOnMarkerClickListener(marker -> {

        });

        // Every finished camera move posts the current center to get_address on the UI thread.
        binding.map.setOnCameraMoveFinishedListener(reason -> runOnUiThread(() -> {
            get_address(binding.map.getCameraTargetPosition());
        }));


    }


    public void gps() {


        // When location services are off nothing happens, and the camera keeps its previous
        // position.
        if (SmartLocation.with(context).location().state().locationServicesEnabled()) {
            SmartLocation.with(context)
                    .location()
                    .oneFix()
                    .start(location -> {
                        // A single fix recenters the map and sets zoom 14.
                        binding.map.moveCamera(new LatLng(location.getLatitude(), location.getLongitude()), 0);
                        binding.map.setZoom(14, 0);


                    });
        }


    }

    private void onClick() {


        binding.imgMapStyle.setOnClickListener(v -> {
            // Cycles the style 1 to 3, 3 to 2, 2 to 1; for example, three taps starting from 1
            // give 3, then 2, then 1 again. A value outside 1 to 3 matches no case and is
            // reapplied unchanged.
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
            binding.map.setMapStyle(viewModel.mapStyle);
        });

        // The remove button closes the screen without saving.
        binding.imgRemove.setOnClickListener(v -> finish());

        binding.imgSearch.setOnClickListener(v -> DialogSearch());


        binding.imgGps.setOnClickListener(v -> gps());

        binding.txtFirstAddress.setOnClickListener(v -> {


        });

        binding.linStart.setOnClickListener(v -> {

            // Submission needs both fields to be non-empty, and any single character counts,
            // including a space.
            if (binding.txtAddress1.getText().toString().length() > 0 && binding.txtAddress2.getText().toString().length() > 0) {
                ServerAddFavoriteLocation();
                binding.linStart.setBackgroundColor(ContextCompat.getColor(context, R.color.enable));

            } else {
                binding.linStart.setBackgroundColor(ContextCompat.getColor(context, R.color.disable));
                // isFinish 2 only closes the warning, so the user stays on the screen to fill in
                // the fields.
                warningDialog("آدرس منتخب", "لطفا نام  و آدرس مکان منتخب را وارد کنید", "ممنون  متوجه شدم", 2);
            }


        });


        // Keeps the cursor at the end of the second field on every change; a second watcher on the
        // same field further down also recolors the submit bar.
        binding.txtAddress2.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.txtAddress2.setSelection(binding.txtAddress2.getText().length());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                binding.txtAddress2.setSelection(binding.txtAddress2.getText().length());
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.txtAddress2.setSelection(binding.txtAddress2.getText().length());
            }
        });

        binding.lin2.setOnClickListener(v -> {
        });

        binding.txtAddress1.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Sets the bar to the enable color only when both fields have text, and to disable
                // as soon as this field empties. Text here with the other field empty leaves the
                // color as it was.
                if (s.length() > 0) {
                    if (binding.txtAddress2.getText().toString().length() > 0) {
                        binding.linStart.setBackgroundColor(ContextCompat.getColor(context, R.color.enable));
                    }
                } else {
                    binding.linStart.setBackgroundColor(ContextCompat.getColor(context, R.color.disable));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.txtAddress2.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the first field's watcher with the roles swapped, and again pins the
                // cursor to the end.
                if (s.length() > 0) {
                    if (binding.txtAddress1.getText().toString().length() > 0) {
                        binding.linStart.setBackgroundColor(ContextCompat.getColor(context, R.color.enable));
                        binding.txtAddress2.setSelection(binding.txtAddress2.getText().length());
                    }
                } else {
                    binding.linStart.setBackgroundColor(ContextCompat.getColor(context, R.color.disable));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }


    private void ServerAddFavoriteLocation() {

        // The camera target is stored when the bar is tapped, so getParams sends that point even
        // if the map moves before the request goes out. Title and address, by contrast, are read
        // from the fields when getParams runs.
        viewModel.LOCATION = binding.map.getCameraTargetPosition();
        // Shows the blocking loader that each response path below dismisses.
        dialog_loading();
        // The user token goes in the query string, and the rest travels as form parameters.
        String url = "https://taxi-api.example/api/v1/addFavoriteAddress?token=" + viewModel.userToken;
        StringRequest strReq = new StringRequest(Request.Method.POST,
                url, response -> {
            try {

                // Every outcome closes the loading dialog. Only "success" shows the confirmation,
                // whose button (isFinish == 1) finishes the screen; any other status just closes
                // the loader.
                loading.dismiss();
                G.log("response=========>" + response);


                JSONObject jObj = new JSONObject(response);
                String status = jObj.getString("status");
                if (status.equals("success")) {

                    warningDialog("آدرس منتخب", "آدرس منتخب شما با موفقیت ثبت شد", "ممنون  متوجه شدم", 1);

                }

            } catch (Exception e) {
                loading.dismiss();
                G.log(e.toString());

            }
        }, error -> {
            loading.dismiss();
            warningDialog("آدرس منتخب", "شبکه با اشکال روبرو است . کمی بعد امتحان کنید", "ممنون  متوجه شدم", 2);
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Unary plus followed by string concatenation turns the double into its decimal
                // text, so 35.7 becomes "35.7".
                params.put("lat", +viewModel.LOCATION.getLatitude() + "");
                params.put("lng", +viewModel.LOCATION.getLongitude() + "");
                params.put("userId", viewModel.userId);
                params.put("title", binding.txtAddress1.getText().toString());
                params.put("address", binding.txtAddress2.getText().toString());
                return params;
            }
        };
        // Each attempt has a 10-second timeout, with Volley's default retry count and backoff
        // multiplier.
        strReq.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        G.getInstance().addToRequestQueue(strReq, "json_obj_req");
    }


    private void get_address(@NonNull final LatLng latLng) {


        // Unlike the save call, this lookup shows no loader, and a network error is ignored, so
        // the last address stays on screen.
        String url = "https://taxi-api.example/api/v1/getAddress?token=" + viewModel.userToken;
        StringRequest strReq = new StringRequest(Request.Method.POST, url,
                response -> {
            try {


                G.log("response=========>" + response);


                JSONObject jObj = new JSONObject(response);
                String status = jObj.getString("status");
                if (status.equals("success")) {
                    String address = jObj.getString("address");
                    // On success the marker switches to the favorite icon and the loading
                    // animation is hidden, so the animation stays visible until the first
                    // successful lookup.
                    binding.imgMarker.setImageResource(R.drawable.marker_favorite);
                    binding.imgLoading.setVisibility(View.GONE);
                    binding.txtFirstAddress.setText(address);
                    // Here the bar is enabled only when each field has more than 3 characters. A
                    // title "Home" (4) with the address "Main Street" passes, while "Gym" (3)
                    // leaves the bar disabled.
                    if (binding.txtAddress1.getText().toString().length() > 3 && binding.txtAddress2.getText().toString().length() > 3) {
                        binding.linStart.setBackgroundColor(ContextCompat.getColor(context, R.color.enable));
                    } else {
                        binding.linStart.setBackgroundColor(ContextCompat.getColor(context, R.color.disable));
                    }


                }


            } catch (Exception e) {


                G.log(e.toString());


            }
        }, error -> {
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Uses the position captured when the camera stopped, not the camera position at
                // send time.
                params.put("lat", String.valueOf(latLng.getLatitude()));
                params.put("lng", String.valueOf(latLng.getLongitude()));
                params.put("findDrivers", "0");
                params.put("serviceKind", "0");

                return params;
            }


        };
        strReq.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        G.getInstance().addToRequestQueue(strReq, "json_obj_req");
    }


    @Override
    public void onBackPressed() {

        // Back always finishes the activity without calling super.
        finish();
    }


    /**
     * Non-cancelable, so only the submit button closes it. For isFinish == 1 the button also
     * finishes the activity; any other value only dismisses. Any exception while building the
     * dialog is logged and no dialog is shown.
     */
    private void warningDialog(String title, String message, String submit, final int isFinish) {

        try {


            final Dialog dialog_waring = new Dialog(this);
            dialog_waring.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog_waring.getWindow();

            // A transparent window background lets only the inflated layout's own shape show.
            Objects.requireNonNull(dialog_waring.getWindow()).setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
            // Inflating against a throwaway RelativeLayout with attach set to false gives the root
            // proper layout params without adding it to any parent.
            final DialogWarningBinding bindingDialogWarning = DialogWarningBinding.inflate(getLayoutInflater(), new RelativeLayout(this), false);
            dialog_waring.setContentView(bindingDialogWarning.getRoot());
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog_waring.setCancelable(false);
            bindingDialogWarning.txtTitle.setText(title);
            bindingDialogWarning.txtMessage.setText(message);
            bindingDialogWarning.txtSubmit.setText(submit);


            dialog_waring.show();


            // The click listener is set after show(), and finish() is requested before the dialog
            // is dismissed.
            bindingDialogWarning.linSubmit.setOnClickListener(v -> {


                if (isFinish == 1) {
                    finish();
                }


                dialog_waring.dismiss();


            });


        } catch (Exception e) {


            Log.i("caren splash", e.toString());
        }


    }


    /**
     * Each call assigns a new dialog to loading; the response handlers dismiss whatever loading
     * refers to when they run. It cannot be cancelled by the user.
     */
    private void dialog_loading() {
        try {
            loading = new Dialog(this);
            loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = loading.getWindow();
            Objects.requireNonNull(loading.getWindow()).setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
            RelativeLayout relativeLayout = new RelativeLayout(this);
            // Here the layout is inflated into the temporary RelativeLayout and attached, so view
            // is that container wrapping the loading layout.
            View view = getLayoutInflater().inflate(R.layout.dialog_loading, relativeLayout);
            loading.setContentView(view);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            loading.setCancelable(false);
            loading.show();

        } catch (Exception e) {


            Log.i("caren splash", e.toString());
        }


    }


    private void DialogSearch() {

        // The favorites request is sent first. Volley delivers responses on the main thread, so
        // its handler runs only after this method returns and binding_dialog_search has been set.
        connectServerGetFavoriteAddress();
        dialog_search = new Dialog(this);
        dialog_search.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // This first content view is replaced a few steps below by the binding's root.
        dialog_search.setContentView(R.layout.dialog_search);

        Window window = dialog_search.getWindow();
        Objects.requireNonNull(dialog_search.getWindow()).setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        binding_dialog_search = DialogSearchBinding.inflate((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE), new RelativeLayout(this), false);
        dialog_search.setContentView(binding_dialog_search.getRoot());
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Places is initialized with the key from resources each time the dialog opens, before the
        // autocomplete adapter is created.
        Places.initialize(this, this.getResources().getString(R.string.google_maps_key));

        binding_dialog_search.autocompletePlaces.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding_dialog_search.autocompletePlaces.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                // Any text switches to the search list, hides the favorites list and the voice
                // icon, and sets voice to false. Clearing the text brings back the favorites and
                // the voice icon and sets voice back to true.
                if (s.toString().length() > 0) {
                    binding_dialog_search.imgCancelSearch.setVisibility(View.VISIBLE);
                    binding_dialog_search.recyclerViewSearch.setVisibility(View.VISIBLE);
                    binding_dialog_search.recyclerViewFavorite.setVisibility(View.GONE);
                    binding_dialog_search.txtSearchTitle.setText("نتیجه ی جستجو");
                    binding_dialog_search.imgVoice.setVisibility(View.GONE);
                    viewModel.voice = false;


                } else {
                    binding_dialog_search.recyclerViewSearch.setVisibility(View.GONE);
                    binding_dialog_search.recyclerViewFavorite.setVisibility(View.VISIBLE);
                    binding_dialog_search.txtSearchTitle.setText("آدرس های منتخب");
                    binding_dialog_search.imgVoice.setVisibility(View.VISIBLE);
                    viewModel.voice = true;

                }


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filtering starts only at 3 or more characters. Typing "a" makes onTextChanged
                // show the search list, and this branch then hides it again, so neither list shows
                // until "abc", when the filter runs and the search list stays visible.
                if (!s.toString().equals("") && s.toString().length() > 2) {

                    //to load the places recycler view, mAutoCompleteAdapter's "getFilter" has to be called
                    mAutoCompleteAdapter.getFilter().filter(s.toString());
                    if (binding_dialog_search.recyclerViewSearch.getVisibility() == View.GONE) {
                        binding_dialog_search.recyclerViewSearch.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (binding_dialog_search.recyclerViewSearch.getVisibility() == View.VISIBLE) {
                        binding_dialog_search.recyclerViewSearch.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Setup mAutoCompleteAdapter
        mAutoCompleteAdapter = new FavoritePlacesAutoCompleteAdapter(this);
        // Attach mAutoCompleteAdapter to RecyclerView
        binding_dialog_search.recyclerViewSearch.setLayoutManager(new LinearLayoutManager(this));
        binding_dialog_search.recyclerViewSearch.setAdapter(mAutoCompleteAdapter);
        mAutoCompleteAdapter.notifyDataSetChanged();
        dialog_search.show();

        binding_dialog_search.imgCloseDialog.setOnClickListener(v -> dialog_search.dismiss());


        // The cancel icon starts hidden and is shown only by the watcher. Tapping it clears the
        // query, which through the watcher also restores the favorites and the voice icon.
        binding_dialog_search.imgCancelSearch.setVisibility(View.GONE);
        binding_dialog_search.imgCancelSearch.setOnClickListener(v ->{
            binding_dialog_search.autocompletePlaces.setText("");
            binding_dialog_search.imgCancelSearch.setVisibility(View.GONE);
            binding_dialog_search.recyclerViewSearch.setVisibility(View.GONE);
        });
        binding_dialog_search.imgVoice.setVisibility(View.VISIBLE);
        // With voice true the icon starts speech input; otherwise it clears the query the same way
        // the cancel icon does.
        binding_dialog_search.imgVoice.setOnClickListener(v ->{
            if (viewModel.voice) {
                startVoiceRecognition();
            }else {
                binding_dialog_search.autocompletePlaces.setText("");
                binding_dialog_search.imgCancelSearch.setVisibility(View.GONE);
                binding_dialog_search.recyclerViewSearch.setVisibility(View.GONE);
            }

        });
    }


    public void connectServerGetFavoriteAddress(){
        // Overwrites the shared loading field, the same field the save call uses.
        dialog_loading();
        String url = "https://taxi-api.example/api/v1/favoriteLocation";
        StringRequest strReq = new StringRequest(Request.Method.POST,
                url, response -> {
            try {

                loading.dismiss();
                JSONObject jObj = new JSONObject(response);
                Log.i("caren favorite", jObj.toString());

                String status = jObj.getString("status");
                switch (status) {


                    case "success":
                        JSONArray ResultJsonArray = jObj.optJSONArray("favoriteLocations");
                        List<DataFavoriteLocationModel> model = new ArrayList<>();
                        // Each element becomes a model, and optString yields an empty string for
                        // any missing field, so partial records still appear in the list.
                        for (int i = 0; i < ResultJsonArray.length(); i++) {
                            JSONObject locationObject = ResultJsonArray.getJSONObject(i);
                            DataFavoriteLocationModel datamodel = new DataFavoriteLocationModel();
                            datamodel.setId(locationObject.optString("_id"));
                            datamodel.setTitle(locationObject.optString("title"));
                            datamodel.setAddress(locationObject.optString("address"));
                            datamodel.setMapLat(locationObject.optString("mapLat"));
                            datamodel.setMapLng(locationObject.optString("mapLng"));
                            model.add(datamodel);
                        }

                        //get width and height screen
                        DisplayMetrics displayMetrics = new DisplayMetrics();
                        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                        FavoriteLocationsAdapter favoriteLocationsAdapter = new FavoriteLocationsAdapter(AddFavoriteLocationActivity.this, model);
                        binding_dialog_search.recyclerViewFavorite.setAdapter(favoriteLocationsAdapter);
                        binding_dialog_search.recyclerViewFavorite.setLayoutManager(new LinearLayoutManager(getBaseContext()));
                        // An empty result hides the favorites view entirely.
                        if (model.size() == 0) {
                            binding_dialog_search.recyclerViewFavorite.setVisibility(View.GONE);
                        } else {
                            binding_dialog_search.recyclerViewFavorite.setVisibility(View.VISIBLE);
                        }


                        break;


                    // NOT_FOUND, like any unmatched status, leaves the dialog's lists as they
                    // were; the loader is already dismissed.
                    case "NOT_FOUND":
                        break;
                }
            } catch (Exception e) {
                loading.dismiss();
                Log.i("caren favorite", e.toString());

            }
        }, error -> {
            loading.dismiss();
            Log.i("caren favorite", error.toString());


        }) {
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<>();
                // Only the user id is sent; unlike the other endpoints, no token is added to the
                // URL.
                params.put("userId", viewModel.userId);

                return params;
            }

        };
        strReq.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        G.getInstance().addToRequestQueue(strReq, "json_obj_req");

    }

    private void startVoiceRecognition() {

        // Requests free-form recognition in Persian ("fa") with a prompt shown to the user.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "fa");
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "جستجوی صوتی");

        try {
            startActivityForResult(intent, PICK_SPEECH);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), "در گوشی شما پشتیبانی نمی شود", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        String txt = "";

        // Only a successful speech result for PICK_SPEECH is used, so a canceled recognition
        // leaves the query unchanged.
        if (requestCode == PICK_SPEECH && resultCode == RESULT_OK && data != null) {
            ArrayList<String> text = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // The first recognized phrase becomes the query and runs the search watcher, so a
            // phrase longer than 2 characters filters places at once.
            txt += "" + text.get(0);
            binding_dialog_search.autocompletePlaces.setText(txt);
        }

    }


    /**
     * Closes the search dialog, then recenters the map on the given point at zoom 14.
     */
    public void SearchAdapterClick(LatLng latLng) {
        dialog_search.dismiss();
        binding.map.moveCamera(latLng, 0);
        binding.map.setZoom(14, 0);


    }
}
