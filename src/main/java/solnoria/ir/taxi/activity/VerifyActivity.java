package solnoria.ir.taxi.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import solnoria.ir.taxi.G;
import solnoria.ir.taxi.HawkValue;
import solnoria.ir.taxi.R;
import solnoria.ir.taxi.databinding.ActivityVerifyBinding;
import solnoria.ir.taxi.databinding.DialogWarningBinding;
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

/**
 * Verify screen. It posts the code sent to the mobile stored by Login or Register to the verify
 * endpoint. On a "success" reply it stores the token and user id and starts over from
 * SplashActivity, which routes a registered user to the main screen.
 */
public class VerifyActivity extends BaseActivity {
    private ActivityVerifyBinding binding;
    private Context context;
    private Dialog loading;
    private String mobile;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify);

        define();
        editTextHandler();

        binding.cardView.setOnClickListener(view -> {
            validation();
        });

        binding.edtCode.setOnEditorActionListener((v, actionId, event) -> {
            if ((actionId & EditorInfo.IME_MASK_ACTION) != 0) {
                validation();
                return true;
            }
            return false;
        });

    }

    private void validation() {

        if (binding.edtCode.getText().toString().trim().length() > 0) {

            ConnectivityManager mgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = mgr.getActiveNetworkInfo();

            if (netInfo != null && netInfo.isConnectedOrConnecting()) {

                connectServer();

            } else {

                warningDialog("عدم اتصال به اینترنت", "لطفا دسترسی خود به اینترنت را بررسی کنید.", "ممنون متوجه شدم");

            }

        } else {

            warningDialog(getResources().getString(R.string.app_name), "لطفا کد تایید پیامک شده را وارد کنید", "ممنون متوجه شدم");

        }

    }

    public void connectServer() {

        dialog_loading();

        Helper.logDebug("VERIFY ACTIVITY", "URL==>https://ride-service.example/api/v1/verify");

        StringRequest jsonObjReq = new StringRequest(Request.Method.POST, "https://ride-service.example/api/v1/verify",
                response -> {

                    try {

                        Helper.logDebug("VERIFY ACTIVITY", "response==>" + response);

                        loading.dismiss();

                        JSONObject jsonObject = new JSONObject(response);

                        switch (jsonObject.getString("status")) {

                            case "error":

                                warningDialog("اتفاقی افتاده", jsonObject.getString("message"), "ممنون و متوجه شدم");

                                break;

                            case "success":

                                Hawk.put(HawkValue.userToken, jsonObject.getString("token"));
                                Hawk.put(HawkValue.userId, jsonObject.getString("userId"));

                                Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                break;

                            default:
                                break;

                        }

                    } catch (Exception e) {

                        loading.dismiss();

                        Helper.logError("VERIFY ACTIVITY", "error==>" + e);

                    }

                }, error -> {

                    loading.dismiss();

                    Helper.logError("VERIFY ACTIVITY", "error==>" + error);

                }) {

            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<>();
                params.put("mobile", mobile);
                params.put("code", binding.edtCode.getText().toString().trim());

                return params;
            }
        };

        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(10000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        G.getInstance().addToRequestQueue(jsonObjReq, "json_obj_req");

    }

    private void editTextHandler() {

        binding.edtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (binding.edtCode.getText().toString().trim().length() > 0) {

                    binding.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.enable));

                } else {

                    binding.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.disable));

                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    private void define() {

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        context = this;

        mobile = Hawk.get(HawkValue.userMobile, "");
        binding.txtMobile.setText(mobile);

        binding.toolbar.txtTitle.setText("تایید شماره موبایل");

        binding.toolbar.imgRemove.setOnClickListener(view -> {
            finish();
        });

        binding.toolbar.txtTitle.setOnClickListener(view -> {
            finish();
        });

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        binding.imgHeader.getLayoutParams().width = displaymetrics.widthPixels;
        binding.imgHeader.getLayoutParams().height = (int) (displaymetrics.heightPixels / 3.5);

    }

    public void dialog_loading() {

        try {

            loading = new Dialog(this);
            loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = loading.getWindow();

            Objects.requireNonNull(loading.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            RelativeLayout relativeLayout = new RelativeLayout(this);
            View view = getLayoutInflater().inflate(R.layout.dialog_loading, relativeLayout);

            loading.setContentView(view);
            window.setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            loading.setCancelable(false);
            loading.show();

        } catch (Exception e) {

            Helper.logError("VERIFY ACTIVITY", "error==>" + e);

        }

    }

    public void warningDialog(String title, String message, String cancel) {

        try {

            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();

            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            RelativeLayout relativeLayout = new RelativeLayout(this);
            DialogWarningBinding dialogWarningBinding = DialogWarningBinding.inflate(getLayoutInflater(), relativeLayout, false);

            dialog.setContentView(dialogWarningBinding.getRoot());
            window.setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            dialog.setCancelable(false);

            dialogWarningBinding.txtTitle.setText(title);
            dialogWarningBinding.txtMessage.setText(message);
            dialogWarningBinding.txtSubmit.setText(cancel);

            dialog.show();

            dialogWarningBinding.linSubmit.setOnClickListener(view -> {

                dialog.dismiss();

            });

        } catch (Exception e) {

            Helper.logError("VERIFY ACTIVITY", "error==>" + e);

        }

    }


}
