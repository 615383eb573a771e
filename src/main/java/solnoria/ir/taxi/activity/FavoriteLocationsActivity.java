/*
 * Lists the user's saved places fetched from the server, with a button that opens the screen for
 * adding a new one. onCreate inflates the layout and sets up the toolbar. onResume runs after
 * onCreate and on each return from the add screen; it calls define and connectServer, so the list
 * is reloaded every time. connectServer shows a blocking dialog from dialog_loading, posts the
 * user id and turns each item of the "data" array into a DataFavoriteLocationModel for
 * FavoriteLocationsAdapter. The loading Dialog field is shared between dialog_loading and the
 * request callbacks.
 */
package solnoria.ir.taxi.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import solnoria.ir.taxi.G;
import solnoria.ir.taxi.R;
import solnoria.ir.taxi.activity.addFavoriteLocation.AddFavoriteLocationActivity;
import solnoria.ir.taxi.adapter.FavoriteLocationsAdapter;
import solnoria.ir.taxi.databinding.ActivityFavoriteLocationBinding;
import solnoria.ir.taxi.list.DataFavoriteLocationModel;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.orhanobut.hawk.Hawk;

import components.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class FavoriteLocationsActivity extends BaseActivity {


    private Context context;
    /**
     * Holds the current loading dialog. dialog_loading dismisses the previous one before replacing
     * it, and the callbacks dismiss whichever one is current.
     */
    private Dialog loading;
    private ActivityFavoriteLocationBinding binding;

    @Override
    protected void onResume() {
        super.onResume();
        // define runs again on every resume, resetting the same listeners. connectServer reloads
        // the list so that a newly added place appears.
        define();
        connectServer();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(FavoriteLocationsActivity.this, R.layout.activity_favorite_location);
        // Runs here as well, so the binding's views are set up before the first onResume.
        define();

        binding.toolbar.txtTitle.setText("آدرس های منتخب");
        binding.toolbar.imgRemove.setOnClickListener(view -> finish());
        binding.toolbar.txtTitle.setOnClickListener(view -> finish());

    }

    public void define() {
        context = this;
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Tells RecyclerView that changes to its items do not change its own size.
        binding.recy.setHasFixedSize(true);
        binding.imgAdd.setOnClickListener(view -> startActivity(new Intent(getApplicationContext(), AddFavoriteLocationActivity.class)));

    }

    /**
     * Each call shows a new non-cancelable loading dialog in place of any earlier one. Every
     * response path below must dismiss it, or the screen stays blocked.
     */
    public void connectServer() {
        // The token goes in the query string, and userId goes in the body with an empty-string
        // default.
        String url = "https://service.example/api/v1/favoriteLocation?token=" + Hawk.get("userToken");
        dialog_loading();
        StringRequest strReq = new StringRequest(Request.Method.POST, url, response -> {
            try {
                // Dismissed first, before any parsing that could throw.
                loading.dismiss();
                JSONObject jobj = new JSONObject(response);
                Log.i("caren favorite", jobj.toString());
                String status = jobj.getString("status");
                switch (status) {
                    case "success":
                        // optJSONArray returns null when "data" is missing or is not an array.
                        // jarr.length then throws, and the catch block logs the error.
                        JSONArray jarr = jobj.optJSONArray("data");
                        List<DataFavoriteLocationModel> list = new ArrayList<>();
                        for (int i = 0; i < jarr.length(); i++) {
                            JSONObject itemObj = jarr.getJSONObject(i);
                            DataFavoriteLocationModel data = new DataFavoriteLocationModel();
                            // optString gives an empty string for a missing key, so an item with
                            // missing fields still becomes a row.
                            data.setId(itemObj.optString("_id"));
                            data.setTitle(itemObj.optString("title"));
                            data.setAddress(itemObj.optString("address"));
                            data.setMapLat(itemObj.optString("mapLat"));
                            data.setMapLng(itemObj.optString("mapLng"));
                            list.add(data);
                        }
                        FavoriteLocationsAdapter adapter = new FavoriteLocationsAdapter(FavoriteLocationsActivity.this, list);
                        binding.recy.setAdapter(adapter);
                        binding.recy.setLayoutManager(new LinearLayoutManager(getBaseContext()));
                        // Example: "data": [] gives size 0, so the RecyclerView is hidden and
                        // fav_back is drawn on relBack. One item makes the RecyclerView visible on
                        // a white background.
                        if (list.size() == 0) {
                            binding.recy.setVisibility(View.GONE);
                            binding.relBack.setBackgroundResource(R.drawable.fav_back);
                        } else {
                            binding.recy.setVisibility(View.VISIBLE);
                            binding.relBack.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                        }
                        break;
                    // NOT_FOUND, like any other status, leaves the previous adapter and background
                    // as they were.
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
                params.put("userId", Hawk.get("userId", ""));
                return params;
            }
        };
        // Each attempt times out after 10000 ms, with Volley's default retry count and backoff
        // multiplier.
        strReq.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        G.getInstance().addToRequestQueue(strReq, "json_obj_req");
    }

    private void dialog_loading() {
        // Any failure while building the dialog is only logged, and the request still goes out.
        try {
            if (loading != null) {
                loading.dismiss();
            }
            loading = new Dialog(this);

            // Requested before setContentView, since a window feature cannot be added after
            // content is set.
            loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = loading.getWindow();
            Objects.requireNonNull(loading.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            RelativeLayout relativeLayout = new RelativeLayout(this);
            View v = getLayoutInflater().inflate(R.layout.dialog_loading, relativeLayout);
            loading.setContentView(v);

            window.setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Back and outside touches cannot close it, so only the callbacks in connectServer
            // dismiss it.
            loading.setCancelable(false);
            loading.show();

        } catch (Exception e) {
            Log.i("caren splash", e.toString());
        }

    }
}
