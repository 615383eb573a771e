/*
 * Lists the user's trips and shows totals for finished ones. onCreate sets up the list in define,
 * then requests the trips only if a network is active; otherwise a toast appears. serverGetTrips
 * posts the stored userId with the token in the URL. On success it sums distance and time over
 * trips with status "3", shows the count and totals, and gives the whole array to TripAdapter. The
 * progress bar is hidden on every response and error path.
 */
package solnoria.ir.taxi.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import solnoria.ir.taxi.G;
import solnoria.ir.taxi.R;
import solnoria.ir.taxi.adapter.TripAdapter;
import solnoria.ir.taxi.databinding.ActivityTripsBinding;
import solnoria.ir.taxi.helper.Helper;
import solnoria.ir.taxi.library.VerticalSpaceItemDecoration;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.orhanobut.hawk.Hawk;

import components.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class TripsActivity extends BaseActivity {

    private ActivityTripsBinding binding;
    /**
     * Set in define. network() and the toast in onCreate both read it, so define must run first.
     */
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trips);
        define();
        if (network()) {
            serverGetTrips();
        } else {
            Helper.toast(context, "خطا در اتصال به اینترنت");
        }

        binding.toolbar.txtTitle.setText("سفر های من");

        binding.toolbar.imgRemove.setOnClickListener(a -> {
            finish();
        });

        binding.toolbar.txtTitle.setOnClickListener(a -> {
            finish();
        });

    }


    public void define() {

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        final Window window = this.getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        context = this;

        DisplayMetrics displaymetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        // Spacing and fixed size are set once here. The request callback attaches the adapter
        // later.
        binding.recy.addItemDecoration(new VerticalSpaceItemDecoration(4));
        binding.recy.setHasFixedSize(true);
        binding.recy.setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * True only when an active network exists and is connected or connecting. getActiveNetworkInfo
     * returns null when there is no network.
     */
    private boolean network() {

        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetInfo != null && activeNetInfo.isConnectedOrConnecting();
    }


    public void serverGetTrips() {
        G.log("serverGetTrips");
        String url_getTrips = "https://api.service.example/api/v1/getTripsUser?token=" + Hawk.get("userToken");


        StringRequest req = new StringRequest(Request.Method.POST, url_getTrips,
                response -> {
                    try {
                        G.log("response:=>" + response);
                        // Hidden before parsing, so it disappears whether the status is success,
                        // any other value, or the JSON fails.
                        binding.linearProgresbar.setVisibility(View.GONE);

                        JSONObject json = new JSONObject(response);
                        String status = json.getString("status");

                        if (status.equals("success")) {
                            JSONArray jsonArray = json.getJSONArray("tripInfo");

                            int sum_km = 0;
                            int sum_min = 0;
                            int trip_count = 0;

                            // Only finished trips (status "3") count towards the totals
                            for (int i = 0; i < jsonArray.length(); i++) {

                                if (jsonArray.getJSONObject(i).getString("status").equals("3")) {
                                    trip_count++;
                                    // tripDistance and tripTime must be whole-number strings. A
                                    // value like "12.5" makes parseInt throw, and the catch shows
                                    // the network toast.
                                    int km = Integer.parseInt(jsonArray.getJSONObject(i)
                                            .getJSONObject("info")
                                            .getString("tripDistance"));

                                    int min = Integer.parseInt(jsonArray.getJSONObject(i)
                                            .getJSONObject("info")
                                            .getString("tripTime"));

                                    sum_km = sum_km + km;
                                    sum_min = sum_min + min;
                                }

                            }
                            // Integer division truncates: summed values of 2500 and 150 show as 2
                            // and 2.
                            int tripKm = sum_km / 1000;
                            int tripMin = sum_min / 60;
                            binding.txtTripCount.setText("" + trip_count);
                            binding.txtTripKm.setText("" + tripKm);
                            binding.txtTripMin.setText("" + tripMin);

                            // The adapter gets every trip, not only the status "3" trips counted
                            // above.
                            TripAdapter adapter = new TripAdapter(jsonArray);

                            // This adds another decoration on top of the one from define, and
                            // RecyclerView keeps both.
                            binding.recy.addItemDecoration(new VerticalSpaceItemDecoration(10));

                            binding.recy.setAdapter(adapter);


                        }

                    } catch (Exception e) {
                        binding.linearProgresbar.setVisibility(View.GONE);
                        Helper.toast(context, "شبکه با اشکال روبرو است . کمی بعد امتحان کنید");
                        G.log("TripsActivity==> " + e.toString());
                    }

                }, volleyError -> {
            // Errors show the raw Volley error text as well as the network toast.
            Toast.makeText(context, volleyError.toString(), Toast.LENGTH_LONG).show();

            Helper.toast(context, "شبکه با اشکال روبرو است . کمی بعد امتحان کنید");
            binding.linearProgresbar.setVisibility(View.GONE);

        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // A userId must be stored in Hawk. If none is stored, toString throws when Volley
                // builds the request body.
                params.put("userId", Hawk.get("userId").toString());
                return params;
            }
        };

        // Each attempt has a 10-second timeout, with Volley's default retry count and backoff
        // multiplier.
        req.setRetryPolicy(new DefaultRetryPolicy(
                10000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        G.getInstance().addToRequestQueue(req, "json_obj_req");


    }


}
