/*
 * Decides at launch whether the user goes to the login screen or the main screen. Each onStart
 * posts the stored userId, or "0" when none is saved, to the startup endpoint. The callback reads
 * a JSON status, stores values in Hawk and starts the next activity in a cleared task. An unknown
 * status or any parsing failure shows a non-cancelable warning dialog, and its button sends the
 * user to LoginActivity.
 */
package solnoria.ir.taxi.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import solnoria.ir.taxi.R;
import solnoria.ir.taxi.activity.main.MainActivity;
import solnoria.ir.taxi.connection.WebService;
import solnoria.ir.taxi.databinding.DialogWarningBinding;

import com.orhanobut.hawk.Hawk;

import components.BaseActivity;

import java.util.HashMap;
import java.util.Objects;

import org.json.JSONObject;

public class SplashActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        define();

    }


    /**
     * This runs on every start, not only on creation, so returning to this activity sends the
     * startup request again.
     */
    @Override
    protected void onStart() {
        super.onStart();
        connectServer();
    }

    private void connectServer() {
        WebService webService = new WebService(this);
        HashMap<String, String> map = new HashMap<>();
        // A fixed placeholder is stored as userGiftCode before the request. Only the REGISTER
        // branch replaces it with the server's reagentCode, so unregistered users and failed
        // starts keep the placeholder.
        String gift="برای دریافت یکبار برنامه را ببندید و دوباره اجرا کنید";
        Hawk.put("userGiftCode",gift);
        // Hawk returns the stored value, or "0" when none is saved. Appending "" turns whatever
        // type it holds into the String the map needs.
        map.put("userId", Hawk.get("userId", "0") + "");

        webService.RequestPostParams("https://api.service.example/api/v1/startup", map, (success, response) -> {
            try {
                Log.e("SPLASHaa", response.toString());

                // Parsing goes through toString, so the response only needs a JSON text form.
                // getString throws if status is absent, and that case lands in the catch below.
                JSONObject json = new JSONObject(response.toString());
                String status = json.getString("status");

                Log.e("SPLASHaa2", status);

                // Route to login or main screen depending on the registration state
                switch (status) {

                    case "NOT_REGISTER":
                        // Resets the saved id to "0", so the next startup request is sent with the
                        // default id.
                        Hawk.put("userId", "0");
                        Hawk.put("settingRateInfo", json.getJSONObject("settingRateInfo"));
                        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                        // NEW_TASK with CLEAR_TASK drops the existing task, so Back from the next
                        // screen cannot return to this splash.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        break;

                    case "REGISTER":


                        // Both reagentCode and settingRateInfo must be present. If either is
                        // missing, the call throws and the user gets the warning dialog instead of
                        // MainActivity.
                        Hawk.put("userGiftCode", json.getString("reagentCode"));

                        Hawk.put("settingRateInfo", json.getJSONObject("settingRateInfo"));
                        Intent intent2 = new Intent(getApplicationContext(), MainActivity.class);
                        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent2);
                        break;

                    default:
                        warningDialog("حساب کاربری", "لطفا وارد حساب کاربری خود شوید", "ok", 2);
                        break;
                }

            } catch (Exception e) {
                // Any JSON error ends in the same dialog as an unknown status, including a key
                // missing from either branch.
                warningDialog("حساب کاربری", "لطفا وارد حساب کاربری خود شوید", "ok", 2);
                Log.e("SPLASH", e.toString());
            }
        });

    }

    public void define() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        final Window window = this.getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

    }

    /**
     * Only type 2 navigates: its button opens LoginActivity in a fresh task and then dismisses the
     * dialog. Any other type just closes the dialog. Exceptions while building the dialog are
     * logged, and no dialog appears.
     */
    public void warningDialog(String title, String message, String button, int type) {

        try {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            Window wind = dialog.getWindow();
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            RelativeLayout rel = new RelativeLayout(this);
            DialogWarningBinding binding = DialogWarningBinding.inflate(getLayoutInflater(), rel, false);
            dialog.setContentView(binding.getRoot());
            wind.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // Not cancelable, so Back and taps outside do nothing, and the button is the only way
            // to close the dialog.
            dialog.setCancelable(false);

            binding.txtTitle.setText(title);
            binding.txtMessage.setText(message);
            binding.txtSubmit.setText(button);
            dialog.show();
            binding.linSubmit.setOnClickListener(v -> {
                if (type == 2) {
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
                dialog.dismiss();
            });

        } catch (Exception e) {
            Log.i("demo splash", e.toString());
        }

    }


}
