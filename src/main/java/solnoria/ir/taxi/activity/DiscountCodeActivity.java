/*
 * Opens a barcode scanner from a card and fills a RecyclerView with a list loaded from the server.
 * onCreate inflates the layout and calls define, which wires the toolbar, the card click and the
 * first load; onCreate then asks for the camera permission if it is missing. get_permission starts
 * the scanner when the camera is already allowed. Otherwise it either shows the system permission
 * dialog or, when a rationale is due, shows a toast and opens the app settings page;
 * onRequestPermissionsResult covers a denial the dialog can no longer ask about. The load posts
 * the stored user id with a token from Hawk and passes the response array to TripAdapter.
 */
package solnoria.ir.taxi.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import solnoria.ir.taxi.G;
import solnoria.ir.taxi.R;
import solnoria.ir.taxi.adapter.TripAdapter;
import solnoria.ir.taxi.databinding.ActivityDiscountListBinding;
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

public class DiscountCodeActivity extends BaseActivity {


    private ActivityDiscountListBinding binding;
    /**
     * Set to the activity in define. network, the toasts and openPermissionSettings all use it, so
     * they must not run before define.
     */
    private Context context;


    /**
     * Opens this app's details page in system settings, where the user can switch on the camera
     * permission by hand.
     */
    private void openPermissionSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.getPackageName()));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The data-binding content view must be set before define, which reads views through
        // binding.
        binding = DataBindingUtil.setContentView(DiscountCodeActivity.this, R.layout.activity_discount_list);
        define();

        // Runs only when the camera is missing at launch. If it is already granted, nothing opens
        // until the card is tapped.
        if (ActivityCompat.checkSelfPermission(DiscountCodeActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Request code 2 comes back to onRequestPermissionsResult, which does not branch on
            // it.
            get_permission(Manifest.permission.CAMERA, 2);
        }


    }

    private void define() {
        // An unspecified orientation leaves rotation to the system, and the hidden input state
        // keeps the keyboard closed on entry.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        context = this;
        binding.toolbar.txtTitle.setText("تخفیف ها");
        // The close icon and the title both close the screen.
        binding.toolbar.imgRemove.setOnClickListener(view -> finish());
        binding.toolbar.txtTitle.setOnClickListener(view -> finish());

        binding.cardView.setOnClickListener(view -> {
            // The permission is checked again on each tap, because the user can change it in
            // settings between taps.
            if (ActivityCompat.checkSelfPermission(DiscountCodeActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                get_permission(Manifest.permission.CAMERA, 2);
            } else {
                startActivity(new Intent(DiscountCodeActivity.this.getApplicationContext(), ScannerActivity.class));
            }

        });

        // Connectivity is checked once only. Without it a toast appears and the list stays empty,
        // with no retry.
        if (network()) {
            serverGetDiscount();
        } else {
            Helper.toast(context,
                    "\u062e\u0637\u0627 \u062f\u0631 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a");
        }
    }


    public void serverGetDiscount() {
        G.log("serverGetTrips");
        // The token goes in the query string, while userId goes in the POST body through
        // getParams.
        String url = "https://service.example/api/v1/getTripsUser?token=" + Hawk.get("userToken");
        // Every branch below hides this progress bar again: success, parse failure and network
        // error.
        binding.linearProgresbar.setVisibility(View.VISIBLE);
        StringRequest strReq = new StringRequest(Request.Method.POST,
                url, response -> {
            try {
                G.log("response:=>" + response);
                binding.linearProgresbar.setVisibility(View.GONE);
                JSONObject jobj = new JSONObject(response);
                String status = jobj.getString("status");
                // Any other status leaves the list unchanged, with the progress bar already
                // hidden.
                if (status.equals("success")) {
                    JSONArray jarr = jobj.getJSONArray("tripInfo");
                    TripAdapter adapter = new TripAdapter(jarr);
                    binding.recy.addItemDecoration(new VerticalSpaceItemDecoration(10));
                    binding.recy.setAdapter(adapter);
                }
            } catch (Exception e) {
                // A parse error or a missing key such as tripInfo lands here and is only logged.
                binding.linearProgresbar.setVisibility(View.GONE);
                G.log("TripsActivity==> " + e);
            }
        }, error -> {
            // The error is reported twice: the raw Volley error text in one toast, and a fixed
            // message through Helper.toast.
            Toast.makeText(DiscountCodeActivity.this, error.toString(), Toast.LENGTH_LONG).show();
            Helper.toast(context,
                    "\u0634\u0628\u06a9\u0647 \u0628\u0627 \u0627\u0634\u06a9\u0627\u0644 \u0631\u0648\u0628\u0631\u0648 \u0627\u0633\u062a . \u06a9\u0645\u06cc \u0628\u0639\u062f \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646\u06cc\u062f");
            binding.linearProgresbar.setVisibility(View.GONE);
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();

                // Hawk.get is called without a default, so toString needs a user id already saved
                // in Hawk.
                params.put("userId", Hawk.get("userId").toString());

                return params;
            }
        };
        // Each attempt times out after 10000 ms, with Volley's default retry count and backoff
        // multiplier.
        strReq.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        G.getInstance().addToRequestQueue(strReq, "json_obj_req");
    }


    /**
     * True when an active network is connected or connecting. It does not prove the server can be
     * reached.
     */
    private boolean network() {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * A denial with no rationale to show means "don't ask again" is set: only the settings page
     * can grant the camera now.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults means the request was interrupted. Only index 0 is read, since one
        // permission is requested at a time. A grant here does not start the scanner, so the user
        // taps the card again.
        if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED
                && !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
            Helper.toast(context,
                    "لطفا اجازه دسترسی به دوربین را برای اسکن بارکد به تاکسیم بدهید.");
            openPermissionSettings();
        }
    }

    /**
     * Grants, asks, or sends the user to settings. Example: after one plain denial the rationale
     * flag becomes true, so the next tap skips the system dialog and goes to the toast and
     * settings. While the rationale flag is false, the system dialog is shown instead.
     */
    public void get_permission(String permission, int request) {
        if (ContextCompat.checkSelfPermission(this, permission)
                != PackageManager.PERMISSION_GRANTED) {

            if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                    permission)) {

                ActivityCompat.requestPermissions(this, new String[]{permission},
                        request);

            } else {

                Helper.toast(context,
                        "لطفا اجازه دسترسی به دوربین را برای اسکن بارکد به تاکسیم بدهید.");
                openPermissionSettings();
            }
        } else {
            // The permission is already held, so the scanner starts at once, using the application
            // context.
            startActivity(new Intent(DiscountCodeActivity.this.getApplicationContext(), ScannerActivity.class));
        }

    }


}
