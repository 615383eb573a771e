/*
 * Registers a new user from a form of name, family name, sex, mobile, email and the "reagent"
 * field. onCreate binds the layout, runs define to set up the toolbar, header and rules text, then
 * runs editTextHandler. That method attaches watchers that recolor the submit card and the field
 * icons while the user types. Tapping the submit card runs the checks in a fixed order: sex, then
 * name length, then email, then mobile, then network. The first check that fails shows one warning
 * dialog. connectServer posts the form. On "success" it stores the entered values with Hawk and
 * opens VerifyActivity in a cleared task; on "error" it shows the server's message. The sex field,
 * which stays -1 until a card is tapped, and the binding are shared state that getParams reads
 * when the request is built.
 */
package solnoria.ir.taxi.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import solnoria.ir.taxi.G;
import solnoria.ir.taxi.R;
import solnoria.ir.taxi.databinding.ActivityRegisterBinding;
import solnoria.ir.taxi.databinding.DialogWarningBinding;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.orhanobut.hawk.Hawk;

import components.BaseActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public class RegisterActivity extends BaseActivity {

    /**
     * This binds the activity layout. Inside warningDialog a local variable of the same name
     * refers to the dialog's layout instead.
     */
    private ActivityRegisterBinding binding;
    private Context context;
    private Dialog loading;
    /**
     * -1 means no choice yet and blocks submission. The men card sets 1 and the women card sets 0,
     * and that number is both sent to the server and stored.
     */
    private int sex=-1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

         binding= DataBindingUtil.setContentView(this,R.layout.activity_register);

        define();
        editTextHandler();

        // Nested checks run in order, and only the first failure is reported. For example, with no
        // sex chosen the user sees the sex warning even if every field is empty.
        binding.cardView.setOnClickListener(view -> {
            if (sex != -1) {
                // Both names need more than 2 characters here: "Ali" passes and "Al" fails.
                // checkSend colors the card using a lower threshold, so an enabled color alone
                // does not mean this check passes.
                if (binding.edtName.getText().toString().length() > 2 && binding.edtFamily.getText().toString().length() > 2) {
                    // An empty email passes because isEmailValid accepts it, so the email is
                    // optional and is checked only when typed.
                    if (isEmailValid(binding.edtEmail.getText().toString())) {
                        // The text must match the platform phone pattern and be exactly 11
                        // characters long: "09123456789" passes and "0912345678" fails.
                        if (isValidMobile(binding.edtMobile.getText().toString()) && binding.edtMobile.getText().toString().length() == 11) {
                            // The network is checked last, so offline users still get field
                            // warnings first.
                            if (network()) {
                                connectServer();
                            } else {
                                final String title = "عدم اتصال به اینترنت";
                                final String message = "لطفا دسترسی خود به اینترنت را بررسی کنید.";
                                final String Submit = "ممنون و متوجه شدم";
                                warningDialog(title, message, Submit, 1);
                            }

                        } else {
                            final String title = "تکمیل اطلاعات";
                            final String message = "تعداد رقم های شماره موبایل شما بایستی 11 عدد باشد.\n" +
                                    "مثال: 6789 345 0912";
                            final String Submit = "ممنون و متوجه شدم";
                            warningDialog(title, message, Submit, 1);

                        }

                    } else {
                        final String title = "تکمیل اطلاعات";
                        final String message = "فرمت ایمیل وارد شده اشتباه است!\n" +
                                "مثال: welcome@mail.example";
                        final String Submit = "ممنون و متوجه شدم";
                        warningDialog(title, message, Submit, 1);

                    }
                } else {
                    final String title = "تکمیل اطلاعات";
                    final String message = "لطفا نام و نام خانوادگی  خود را وارد کنید";
                    final String Submit = "ممنون و متوجه شدم";
                    warningDialog(title, message, Submit, 1);

                }
            } else {
                final String title = "تکمیل اطلاعات";
                final String message = "لطفا جنسیت را انتخاب کنید";
                final String Submit = "ممنون و متوجه شدم";
                warningDialog(title, message, Submit, 1);

            }
        });

        // Each card stores its value and then recolors both cards, so exactly one of them shows
        // the enabled color.
        binding.cardViewMen.setOnClickListener(view -> {
            sex=1;
            cardviewSex();
        });
        binding.cardViewWomen.setOnClickListener(view -> {
            sex=0;
            cardviewSex();
        });
    }

    private void cardviewSex() {

        // With sex still at -1 neither case matches, and both cards keep their layout colors.
        switch (sex){
            case 1:
                binding.cardViewMen.setCardBackgroundColor(
                        ContextCompat.getColor(context,
                                R.color.enable));

                binding.cardViewWomen.setCardBackgroundColor(
                        ContextCompat.getColor(context,
                                R.color.disable));
                break;
            case 0:
                binding.cardViewWomen.setCardBackgroundColor(
                        ContextCompat.getColor(context,
                                R.color.enable));

                binding.cardViewMen.setCardBackgroundColor(
                        ContextCompat.getColor(context,
                                R.color.disable));
                break;
        }

    }

    private void connectServer(){
        // The dialog is shown before the request is queued. The success, catch and error paths
        // each dismiss it first.
        dialog_loading();

        final String url ="https://api-site.example/api/v1/register";

        StringRequest req = new StringRequest(Request.Method.POST, url, response -> {
            try {

                loading.dismiss();
                JSONObject jo = new JSONObject(response);
                Log.i("app register", jo.toString());
                // A status other than "success" or "error" only closes the dialog. A reply without
                // "status", or one that is not JSON, throws into the catch.
                switch (jo.getString("status")) {
                    case "success":

                        // These values are read from the fields again when the reply arrives, not
                        // taken from the request that was sent.
                        Hawk.put("userMobile", binding.edtMobile.getText().toString());
                        Hawk.put("userEmail", binding.edtEmail.getText().toString());
                        Hawk.put("userName", binding.edtName.getText().toString());
                        Hawk.put("userFamily", binding.edtFamily.getText().toString());
                        Hawk.put("userSex", sex);

                        Intent intent=new Intent(getApplicationContext(),VerifyActivity.class);
                        // Combining CLEAR_TASK with NEW_TASK starts VerifyActivity in a fresh task
                        // with the current stack removed, so Back does not return to this form.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);

                        break;
                    case "error":
                        final String title = "نتیجه";
                        // The server's text is shown as is; a missing "message" throws into the
                        // catch, which shows the general warning instead.
                        final String message = jo.getString("message");
                        final String Submit = "ممنون و متوجه شدم";
                        warningDialog(title, message, Submit, 1);
                        break;
                }
                

            } catch (Exception e) {
                // Besides parse errors, this also catches failures from the Hawk writes or
                // startActivity, and it shows the general network warning for all of them.
                loading.dismiss();
                Log.i("app register", e.toString());
                warningDialog("نتیجه", "شبکه با اشکال روبرو است . کمی بعد امتحان کنید", "ممنون و متوجه شدم", 1);
                

            }
        }, error -> {
            // Volley routes timeouts, connection failures and HTTP error statuses here, and all of
            // them get the same warning.
            loading.dismiss();
            Log.i("app register", error.toString());
            warningDialog("نتیجه", "شبکه با اشکال روبرو است . کمی بعد امتحان کنید", "ممنون و متوجه شدم", 1);
            

        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("name", binding.edtName.getText().toString());
                params.put("family", binding.edtFamily.getText().toString());
                // Concatenating with an empty string turns the int into "0" or "1".
                params.put("sex", sex + "");
                params.put("mobile",binding.edtMobile.getText().toString());
                params.put("email", binding.edtEmail.getText().toString());
                // This is sent even when empty, as an empty string.
                params.put("reagent", binding.edtReagent.getText().toString());

                return params;
            }
        };
        // Sets a 10000 ms initial timeout, with Volley's default retry count and backoff
        // multiplier.
        req.setRetryPolicy(new DefaultRetryPolicy(10000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        G.getInstance().
                addToRequestQueue(req, "json_obj_req");
    }

    private void editTextHandler() {
        // onTextChanged runs after the text has been replaced, so getText already holds the new
        // value. Each keystroke re-runs checkSend and swaps the left icon, while the right icon
        // stays fixed.
        binding.edtMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only exactly 11 characters gets the true_edit icon. A 10- or 12-character entry
                // shows false_edit.
                if (binding.edtMobile.getText().length() == 11) {
                    checkSend();

                    binding.edtMobile.setCompoundDrawablesWithIntrinsicBounds
                            (R.drawable.true_edit, 0, R.drawable.phone2, 0);

                } else {
                    checkSend();
                    binding.edtMobile.setCompoundDrawablesWithIntrinsicBounds
                            (R.drawable.false_edit, 0, R.drawable.phone2, 0);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.edtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The name icon turns true at 2 characters, but the submit click needs 3.
                if (binding.edtName.length() > 1) {
                    checkSend();

                    binding.edtName.setCompoundDrawablesWithIntrinsicBounds
                            (R.drawable.true_edit, 0, R.drawable.profile2, 0);

                } else {
                    checkSend();
                    binding.edtName.setCompoundDrawablesWithIntrinsicBounds
                            (R.drawable.false_edit, 0, R.drawable.profile2, 0);
                }


            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.edtFamily.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The family icon turns true at 3 characters, matching the submit click.
                if (binding.edtFamily.length() > 2) {
                    checkSend();
                    binding.edtFamily.setCompoundDrawablesWithIntrinsicBounds
                            (R.drawable.true_edit, 0, R.drawable.profile2, 0);

                } else {
                    checkSend();
                    binding.edtFamily.setCompoundDrawablesWithIntrinsicBounds
                            (R.drawable.false_edit, 0, R.drawable.profile2, 0);
                }


            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void define() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Assigned before anything else uses context: cardviewSex, checkSend, appendToTextView and
        // network all need it.
        context = this;
        binding.toolbar.txtTitle.setText("عضویت");
        binding.toolbar.imgRemove.setOnClickListener(view -> finish());

        binding.toolbar.txtTitle.setOnClickListener(view -> finish());

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The header is set to the full screen width and a height of screen height divided by 3.5.
        // For example, 2000 px gives (int) 571.43, which is 571 px.
        binding.imgHeader.getLayoutParams().width = metrics.widthPixels;
        binding.imgHeader.getLayoutParams().height = (int) (metrics.heightPixels / 3.5);
        // Only the first call clears the view, so the three segments always form one sentence, and
        // calling define again would not duplicate them.
        appendToTextView(binding.txtRule,"با عضویت در برنامه با کلیه " ,R.color.black,14,true);
        appendToTextView(binding.txtRule, "شرایط و قوانین ",R.color.mainColor,16,false);
        appendToTextView(binding.txtRule, "موافقت می نمایید .",R.color.black,14,false);
        // A tap anywhere on the sentence, not just on the colored middle part, opens the site with
        // an ACTION_VIEW intent.
        binding.txtRule.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://app-site.example"));
            startActivity(intent);
        });

    }

    private void checkSend() {
        // The card takes the enabled color when the mobile is 11 characters and each name has more
        // than 1 character. This is only a visual cue; the click runs its own checks.
        if (binding.edtMobile.getText().toString().length() == 11 &&
                binding.edtName.getText().toString().length() > 1 &&
                binding.edtFamily.getText().toString().length() > 1) {
            binding.cardView.setCardBackgroundColor(
                    ContextCompat.getColor(context,
                            R.color.enable));

        } else {

            binding.cardView.setCardBackgroundColor(
                    ContextCompat.getColor(context,
                            R.color.disable));


        }
    }

    /**
     * An empty email counts as valid. Any other text must match the platform email pattern in
     * full.
     */
    private boolean isEmailValid(CharSequence email) {
        if(email.length() > 0){
            return Patterns.EMAIL_ADDRESS.matcher(email).matches();
        }else{
            return true;
        }
    }

    private boolean isValidMobile(String phone) {
        // The pattern accepts digits with optional separators, so the 11-character check at the
        // click is what pins the length.
        return Patterns.PHONE.matcher(phone).matches();
    }

    private boolean network() {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // No active network counts as offline.
        return activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();
    }

    private void appendToTextView(TextView textView,String text, int color,float size,boolean boolClear) {
        // Pass true only for the first segment; later calls append after the existing text.
        if (boolClear) {
            textView.setText("");
        }
        // The color and size spans cover only this segment's characters, so each appended part
        // keeps its own color and size.
        Spannable spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, color)), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The true flag makes the size density-independent, so 14 means 14 dp. The float is
        // truncated to an int.
        spannable.setSpan(new AbsoluteSizeSpan((int) size, true), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Appending keeps the earlier segments' spans.
        textView.append(spannable);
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
            window.setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            loading.show();
        }catch (Exception e){
            Log.i("app splash", e.toString());
        }

    }

    private void warningDialog(String title, String message, String Submit, int setType){
        try {
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            RelativeLayout parent=new RelativeLayout(this);
            // With attachToRoot set to false, the parent only supplies layout params, and the
            // returned root is the dialog's own layout.
            DialogWarningBinding binding=DialogWarningBinding.inflate(getLayoutInflater(),parent,false);
            dialog.setContentView(binding.getRoot());
            window.setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // The dialog cannot be cancelled, so the submit area is the only way to close it.
            dialog.setCancelable(false);
            binding.txtTitle.setText(title);
            binding.txtMessage.setText(message);
            binding.txtSubmit.setText(Submit);
            dialog.show();
            // The listener is set after show, so it is in place before the user can tap.
            // Dismissing is its only action.
            binding.linSubmit.setOnClickListener(v -> {
                dialog.dismiss();


            });

        }catch (Exception e){
            Log.i("app splash", e.toString());
        }
    }
}
