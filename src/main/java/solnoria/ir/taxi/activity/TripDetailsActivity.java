/*
 * Loads one trip's details from the server and fills the screen with the driver, service,
 * addresses, prices, date, id and rating. onCreate starts the request at once. serverGetTripDetail
 * first shows a non-cancelable loading dialog, then posts the tripId from the launching intent's
 * extras, with the stored token in the URL. Every response and error path dismisses that dialog. A
 * non-success status leaves the views unfilled, and a parsing error shows a network toast.
 */
package solnoria.ir.taxi.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import solnoria.ir.taxi.G;
import solnoria.ir.taxi.R;
import solnoria.ir.taxi.databinding.ActivityTripDetailBinding;
import solnoria.ir.taxi.helper.Helper;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.orhanobut.hawk.Hawk;

import components.BaseActivity;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class TripDetailsActivity extends BaseActivity {

    private ActivityTripDetailBinding binding;
    /**
     * dialog_loading creates this and the request callbacks dismiss it. serverGetTripDetail calls
     * dialog_loading first so the field is set before any callback runs.
     */
    private Dialog loading;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trip_detail);
        serverGetTripDetail();
        binding.toolbar.txtTitle.setText("جزئیات سفر");

        binding.toolbar.imgRemove.setOnClickListener(a -> {
            finish();
        });

        binding.toolbar.txtTitle.setOnClickListener(a -> {
            finish();
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    public void serverGetTripDetail() {
        G.log("serverGetTripDetail");

        dialog_loading();
        // The token goes in the query string, while tripId travels as a POST form parameter from
        // getParams.
        String url_getTripDetail = "https://api.service.example/api/v1/getTripsDetails?token=" + Hawk.get("userToken");

        StringRequest req = new StringRequest(Request.Method.POST, url_getTripDetail,
                response -> {
                    try {
                        loading.dismiss();
                        G.log("response:=>" + response);
                        JSONObject json = new JSONObject(response);
                        String status = json.getString("status");

                        if (status.equals("success")) {
                            JSONObject tripInfo = json.getJSONObject("tripInfo");
                            JSONObject driverInfo = json.getJSONObject("driverInfo");
                            JSONObject serviceInfo = json.getJSONObject("serviceInfo");
                            String farsiDateTime = json.getString("farsiDateTime");
                            JSONObject info= driverInfo.getJSONObject("info");
                            // The driver name is the first name, a space, then the family name:
                            // name "X" and family "Y" give "X Y".
                            String  name = info.getString("name")+" ";

                            name = name + info.getString("family");


                            binding.txtDriverName.setText(name);
                            binding.txtCarModel.setText(serviceInfo.getString("name"));

                            JSONArray locations = tripInfo.getJSONArray("locations");
                            // Only the first two locations are shown. With fewer than two entries,
                            // getJSONObject throws and the catch shows the network toast.
                            JSONObject firstLocation = locations.getJSONObject(0);
                            JSONObject secondLocation = locations.getJSONObject(1);
                            String firstAddress = firstLocation.getString("address");
                            String secondAddress = secondLocation.getString("address");
                            binding.txtFirstLocation.setText(firstAddress);
                            binding.txtSecondLocation.setText(secondAddress);
                            // The same service name fills both the car model view and the service
                            // kind view.
                            binding.txtServiceKind.setText(serviceInfo.getString("name"));
                            JSONObject prices = tripInfo.getJSONObject("prices");

                            String totalPrice = prices.getString("Price");
                            String paymentAmount = prices.getString("paymentAmount");
                            String discountAmount = prices.getString("discountAmount");

                            // Prices arrive as strings and go through price(). A non-numeric value
                            // throws there, and the views set after that point stay unfilled.
                            binding.txtPricePayment.setText(price(paymentAmount));
                            binding.txtPriceDiscount.setText(price(discountAmount));
                            binding.txtPriceTotal.setText(price(totalPrice));

                            binding.txtDate.setText( farsiDateTime);
                            binding.txtCode.setText( tripInfo.getString("_id"));

                           JSONObject tripDetails= tripInfo.getJSONObject("info");
                           String rate= tripDetails.getString("tripRate");
                           // tripRate must parse as a float, such as "4.5"; otherwise the catch
                           // runs.
                           binding.ratingBar.setRating(Float.parseFloat(rate));




                        }
                    } catch (Exception e) {
                        loading.dismiss();
                        Helper.toast(TripDetailsActivity.this, "شبکه با اشکال روبرو است . کمی بعد امتحان کنید");
                        G.log("serverGetTripDetail==> " + e);
                    }

                }, volleyError -> {
            loading.dismiss();
            Helper.toast(TripDetailsActivity.this, "شبکه با اشکال روبرو است . کمی بعد امتحان کنید");
            G.log("serverGetTripDetail==> " + volleyError.toString());

        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Launching this activity requires extras. Without them, requireNonNull throws
                // NullPointerException when Volley builds the request body.
                params.put("tripId", Objects.requireNonNull(getIntent().getExtras()).getString("tripId"));
                return params;
            }
        };

        // Each attempt has a 10-second timeout, with Volley's default retry count and backoff
        // multiplier.
        req.setRetryPolicy(new DefaultRetryPolicy(
                10000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // The request is queued through G's singleton under a tag. It runs asynchronously, and
        // Volley delivers the callbacks on the main thread.
        G.getInstance().addToRequestQueue(req, "json_obj_req");

    }

    /**
     * Builds a full-width dialog with a transparent background from dialog_loading, makes it
     * non-cancelable and stores it in loading. Failures are only logged.
     */
    public void dialog_loading() {

        try {
            loading = new Dialog(this);
            loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window wind = loading.getWindow();
            Objects.requireNonNull(loading.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            RelativeLayout rel = new RelativeLayout(this);
            View v = getLayoutInflater().inflate(R.layout.dialog_loading, rel);
            loading.setContentView(v);
            wind.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            loading.setCancelable(false);
            loading.show();

        } catch (Exception e) {
            Log.i("demo splash", e.toString());
        }

    }
    /**
     * Groups digits with US separators and appends a fixed unit word: "1500000" gives "1,500,000"
     * followed by the suffix. NumberFormat keeps up to three fraction digits, so "12.5" stays
     * "12.5". Non-numeric input throws NumberFormatException.
     */
    private String price(String price) {

        NumberFormat format = NumberFormat.getNumberInstance(Locale.US);
        return format.format(Double.parseDouble(price)) + "  " + "تومان" + "  ";
    }

}
