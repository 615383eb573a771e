/*
 * Shows the signed-in user's profile. Once the screen is built, it checks for an active network
 * and, if one is found, posts a request for the user's info. From the reply it fills the name,
 * family, email and mobile fields and the sex spinner. define must run before the network check
 * because it assigns the context field that the check uses. A loading dialog held in the loading
 * field is shown before the request and is dismissed on success, on a parse failure, on a network
 * error, and again in onDestroy. Without a network only a toast appears and the fields stay empty.
 */
package solnoria.ir.taxi.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Toast;

import solnoria.ir.taxi.G;
import solnoria.ir.taxi.R;
import solnoria.ir.taxi.databinding.ActivityProfileBinding;
import solnoria.ir.taxi.helper.Helper;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.orhanobut.hawk.Hawk;

import components.BaseActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public class ProfileActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Assigned in define and used afterwards for the connectivity service and the toast, so it is
     * null until define has run.
     */
    private Context context;
    private ActivityProfileBinding binding;
    /**
     * Holds the most recently shown progress dialog. Each dialog_loading call replaces it.
     */
    private Dialog loading;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        define();

        ConnectivityManager cm =
                (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();

        // The request is sent only when a network is active or connecting. Otherwise the user sees
        // a short toast and the profile fields keep their layout defaults.
        if (isConnected){
            ServerGetUserInfo();

        }else{
            Toast.makeText(context,getResources().getString(R.string.no_internet),Toast.LENGTH_SHORT).show();
        }

        // The order matters: the server's integer "sex" value is used directly as the spinner
        // position at the selection step, so 0 picks the first label and 1 the second.
        String[] sexes={"خانم","آقا"
        };



        ArrayAdapter<String> sexAdapter = new ArrayAdapter<String>(ProfileActivity.this,R.layout.adapter_spinner,R.id.name,sexes);
        binding.spinnerSex.setAdapter(sexAdapter);


        // Both callbacks are empty, so choosing an item only changes what the spinner shows and is
        // stored nowhere.
        binding.spinnerSex.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {


            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    public void define(){
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        context=this;

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Set title
        binding.toolbar.txtTitle.setText("اطلاعات کاربری");

        // Both the close icon and the toolbar title end the activity.
        binding.toolbar.imgRemove.setOnClickListener(view -> {
                    finish();
                }
        );

        binding.toolbar.txtTitle.setOnClickListener(view -> {
                    finish();
                }
        );


    }

    public void ServerGetUserInfo(){
        // The token travels in the query string, while the user id is sent in the form body built
        // by getParams.
        String url = "https://api-site.example/api/v1/getUserInfo?token="+ Hawk.get("userToken");
        // The token is left out of the log
        Helper.logDebug("PROFILE", "https://api-site.example/api/v1/getUserInfo");
        // The dialog is shown before queuing, and each response path below dismisses it before
        // doing anything else.
        dialog_loading();
        StringRequest req = new StringRequest(Request.Method.POST, url, response -> {
            try {
                loading.dismiss();
                Helper.logDebug("PROFILE ACTIVITY", response);
                JSONObject jo = new JSONObject(response);
                // Any status other than "success" leaves the fields untouched. A reply without
                // "status" throws and ends in the catch.
                if (Objects.equals("success",jo.getString("status"))){
                    JSONObject userInfo=jo.getJSONObject("userInfo");
                    binding.txtProfileName.setText(userInfo.optString("firstName"));
                    binding.txtProfileFamily.setText(userInfo.optString("LastName"));
                    binding.txtProfileEmail.setText(userInfo.optString("email"));
                    binding.txtProfileMobile.setText(userInfo.optString("mobile"));
                    // getInt throws if "sex" is missing or is not a number, and the spinner
                    // rejects positions outside 0 to 1.
                    binding.spinnerSex.setSelection(userInfo.getInt("sex"));
                    // If "images" is absent, requireNonNull throws into the catch, after the text
                    // fields and spinner have already been filled. The image path is only logged.
                    JSONObject images=Objects.requireNonNull(userInfo.optJSONObject("images"));
                    String imagePath=images.optString("original");
                    Helper.logDebug("PROFILE ACTIVITY","https://api-site.example/"+imagePath);


                }
            } catch (Exception e) {
                loading.dismiss();
                Helper.logError("PROFILE ACTIVITY", e.toString());
            }
        }, error -> {
            loading.dismiss();
            Helper.logError("PROFILE ACTIVITY", error.toString());
            

        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("userId", Hawk.get("userId",""));
                return params;
            }

        };
        // Sets a 10000 ms initial timeout, with Volley's default retry count and backoff
        // multiplier.
        req.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        G.getInstance().
                addToRequestQueue(req, "json_obj_req");
    }

    private void dialog_loading(){
        try {
            loading = new Dialog(this);
            loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = loading.getWindow();
            Objects.requireNonNull(loading.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            RelativeLayout parent = new RelativeLayout(this);
            // Because a parent is passed and attach defaults to true, inflate returns the
            // RelativeLayout wrapper, and that wrapper becomes the dialog's content.
            @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R .layout.dialog_loading, parent);
            loading.setContentView(view);
            // The window is sized after setContentView so that it spans the full width and is only
            // as tall as its content.
            window.setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            loading.show();
        }catch (Exception e){
            Log.i("app splash", e.toString());
        }

    }

    /**
     * A reply that comes after the screen is gone finds the dialog already closed.
     */
    @Override
    protected void onDestroy() {
        if (loading != null) {
            loading.dismiss();
        }
        super.onDestroy();
    }

    /**
     * The body is empty, so clicks delivered here have no effect.
     */
    @Override
    public void onClick(View view) {

    }
}
