/*
 * Runs a login screen that collects an 11-digit mobile number, checks it and two consent
 * checkboxes, and posts it to a login endpoint with Volley. onCreate first calls define(), which
 * sets the shared context field, then editTextHandler(), and only then wires the listeners that
 * use that context. Submitting goes validation() to connectServer(), which opens a blocking
 * loading dialog before the request and closes it in whichever callback runs. Success stores the
 * number with Hawk under "userMobile" and opens VerifyActivity, and every failure shown to the
 * user goes through warningDialog().
 */
package solnoria.ir.taxi.activity;

import android.app.AlertDialog;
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
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import solnoria.ir.taxi.G;
import solnoria.ir.taxi.R;
import solnoria.ir.taxi.databinding.ActivityLoginBinding;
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
 * Two fields outlive a single call: context is set once in define() and read by the validation and
 * text-watcher code, and loading is written by dialog_loading() and dismissed by the Volley
 * callbacks and onDestroy.
 */
public class LoginActivity extends BaseActivity {
    private ActivityLoginBinding binding;
    private Context context;
    /**
     * Holds only the most recent loading dialog; each call to dialog_loading() replaces the
     * reference, so only that one can be dismissed through this field.
     */
    private Dialog loading;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        // define() must run before editTextHandler() and the listeners below, because it assigns
        // context, which the text watcher and validation() dereference.
        define();
        editTextHandler();

        // Tapping the card always runs validation(), even while the card shows its disabled
        // colour; the colour is only a hint, and a short number gets a warning dialog instead.
        binding.cardView.setOnClickListener(view -> {
            validation();
        });

        binding.tv.setOnClickListener(view -> {

            // Shows the fixed policy text in a plain AlertDialog whose single negative button only
            // dismisses it; nothing is recorded, so ticking the matching checkbox stays the user's
            // separate step.
            AlertDialog alertDialog = new AlertDialog.Builder(LoginActivity.this).setTitle("سیاستهای حریم خصوصی")
                    .setMessage("تاکسیم، یک سرویس حمل و نقل آنلاین است که جهت ارائه کلیه خدمات حوزه حمل نقل، مجوزهای مربوطه را دارا بوده و هم اکنون آماده خدمت رسانی به هموطنان عزیز می باشد.\n" +
                            "\n" +
                            "این صفحه به منظور شفاف سازی کلیه امکانات تاکسیم و اطلاعات کاربران و شیوه استفاده از آن ایجاد شده و لازم است کلیه کاربران این سرویس این صفحه را مطالعه کنند.\n" +
                            "\n" +
                            "استفاده شما از این سرویس به معنی این است که شما کلیه شرایط و ضوابط ما را که در ادامه به اطلاع می رسد پذیرفته اید.\n" +
                            "\n" +
                            "اطلاعاتی که ما جمع آوری می کنیم تنها به منظور بهبود عملکرد نرم افزار مورد استفاده قرار می گیرند و از آنها تحت هیچ شرایطی هیچ استفاده ی دیگری نمی شود و با کسی به اشتراک گذاشته نمی شوند مگر در شرایط عنوان شده در ادامه همین صفحه.\n" +
                            "\n" +
                            "\n" +
                            "        کلیه متون و اصطلاحات استفاده شده در این صفحه به همان معناست که ما عنوان می کنیم و هیچ برداشت دیگری از آن تحت هیچ شرایطی از جانب ما قابل پذیرش نیست" +
                            "\n" +
                            "\n" +
                            "اطلاعات جمع آوری شده و استفاده از آن" +
                            "\n" +
                            "\n" +
                            "برای بهبود عملکرد و همچنین ارتقای تجربه کاربری شما، ممکن است در طول استفاده از این نرم افزار از شما اطلاعاتی برای احراز هویت درخواست شود. این اطلاعات شامل نام و نام خانوادگی شما، شماره موبایل شما، آدرس ایمیل و همچنین عکس پروفایل شما می شود." + "\n" +
                            "این نرم افزار از افزونه های سوم شخص استفاده می کند که ممکن است به برخی اطلاعات شما دسترسی داشته باشند. لازم به ذکر است این افزونه ها توسط ما مدیریت نمی شوند و دسترسی به اطلاعات هیچ کدام از آنها توسط ما میسر نیست." + "\n" +
                            "افزونه های سوم شخص استفاده شده در این نرم افزار عبارت اند از سرویس هایی که توسط شرکت گوگل برای عیب یابی نرم افزار و یا شناسایی دستگاه مورد استفاده قرار می گیرند." + "\n" +
                            "\n" +
                            "دیتای لاگ" + "\n" +
                            "\n" +
                            "لطفا در نظر داشته باشید که در صورتیکه خطایی در نرم افزار رخ دهد از طریق افزونه های سوم شخص اطلاعاتی نظیر آدرس آی پی دستگاه شما، نام دستگاه شما، نسخه سیستم عامل دستگاه، تنظیمات نرم افزار در زمان بروز خطا، تاریخ و زمان بروز خطا در دستگاه شما ذخیره می شوند." + " به این اطلاعات اصطلاحا دیتای لاگ گفته می شود." + "\n" +
                            "\n" +
                            "کوکی ها" + "\n" +
                            "\n" +
                            "کوکی ها اطلاعات بسیار کم حجمی هستند که در زمان مشاهده یک وبسایت به صورت ناشناس و منحصر به فرد در دستگاه شما ذخیره می شوند. این کوکی ها را وبسایت ها به مرورگر شما می فرستند تا در دفعات بعدی بازدید، صفحات با سرعت بیشتری بارگزاری شوند." + "\n" +
                            "این نرم افزار به صورت مشخص و مستقیم از این کوکی ها استفاده نمی کند اما افزونه های سوم شخص استفاده شده در این نرم افزار ممکن است به این کوکی ها دسترسی داشته باشند تا بتوانند عملکرد خود را بهبود بخشند." + " شما مختار هستید که با ذخیره این کوکی ها مخالفت کنید و در زمان ذخیره کوکی ها به شما یک اخطار نشان داده خواهد شد." + " اگر شما با ذخیره کوکی ها مخالفت کنید ممکن است برخی امکانات این افزونه ها برای شما در دسترس نباشند." + "\n" +
                            "\n" +
                            "دسترسی ها" + "\n" +
                            "نرم افزار تاکسیم به چند دسترسی مهم نیاز دارد تا بتواند به درستی اجرا شود. این دسترسی ها برای اجرای نرم افزار و ارائه خدمات لازم هستند." + "\n" +
                            "دسترسی به اینترنت" + "\n" +
                            "همانطور که مستحضرید، تاکسیم یک سامانه ی آنلاین بوده و برای استفاده از آن حتما باید به اینترنت متصل باشید ، با توجه به دسترسی تاکسیم به اینترنت، در صورت آفلاین بودن، تاکسیم به شما اعلان عدم اتصال به اینترنت را خواهد داد و هیچ دسترسی دیگری ندارد." + "\n" +
                            "\n" +
                            "دسترسی به حافظه" + "\n" +
                            "برای امکان آپلود عکس پروفایل از دستگاه تلفن همراه، لازم است که تاکسیم دسترسی به حافظه داشته باشد. در زمان انتخاب عکس پروفایل برای حساب کاربریتان، تاکسیم از شما درخواست دسترسی به حافظه تلفن همراه را می کند و پس از دادن دسترسی از جانب شما، ادامه کار مقدور خواهد بود." + "\n" +
                            "\n" +
                            "اطلاعات مکانی" + "\n" +
                            "به واسطه ی استفاده شما از تاکسیم ، موقعیت مبدا ، مقصد ، مسیر سفر شما و بازه ی زمانی آغاز و پایان سفرهای شما ذخیره می شوند. اطلاعات سفرهای شما در سامانه ی تاکسیم، جهت پیگیری های بعدی و هم چنین اشتراک گذاری سفر شما با نزدیکانتان در سرور های ما ذخیره می شوند." + "\n" +
                            "\n" +
                            "دوربین" + "\n" +
                            "تاکسیم در جهت کمک به وضعیت اقتصادی جامعه و طی مذاکراتی که با فروشگاه های بزرگ و مجتمع های تجاری داشته است با قرار دادن تعدادی کد تخفیف در اختیار این مجموعه ها به مسافرین عزیز این امکان را می دهد که از طریق اسکن کردن این کدها توسط  دوربین تلفن همراهتان از تخفیف حمل و نقل مربوط  به آن مجموعه  استفاده  کنید." + "\n" +
                            "\n" +
                            "اطلاعات شخصی" + "\n" +
                            "\n" +
                            "زمان ثبت نام در سامانه تاکسیم، شما اطلاعات شخصی نظیر نام، نام خانوادگی و شماره تلفن همراه خود را وارد می کنید که تاکسیم از آنها برای ارتباط مستقیم راننده و مسافر و همچنین برای احراز هویت کاربران استفاده می کند. این اطلاعات همچنین ممکن است برای ارتباط تاکسیم با کاربران در جهت کنترل کیفیت و یا بررسی انتقاد و شکایات مورد استفاده قرار بگیرد." + "\n" +
                            "\n" +
                            "اطلاعات مالی" + "\n" +
                            "\n" +
                            "هنگامی که شما کیف پولتان را شارژ می کنید، شماره تراکنش و شماره ی پیگیری بانکی در سرورهای تاکسیم ذخیره می شوند.  تاکسیم در پروسه افزایش مبلغ کیف پول شما و همچنین فرآیند بانکی، هیچ گونه دسترسی به اطلاعات کارت و یا اطلاعات صاحب کارت ندارد و تمام این عملیات مذکور توسط بانک صورت می پذیرد." + "\n" +
                            "\n" +
                            "\n" +
                            "امنیت" + "\n" +
                            "\n" +
                            "تاکسیم تایید می نماید که اطلاعات شخصی شما تحت هیچ شرایطی برای مقاصد تبلیغاتی استفاده نخواهند شد و در دسترس هیچ شخص یا سازمانی قرار نخواهند گرفت. اما در صورت دستور رسمی مقام قضایی ممکن است برخی از اطلاعات شما در اختیار این مرجع قرار بگیرد." + "\n" +
                            "\n" +
                            "کودکان" + "\n" +
                            "\n" +
                            "این نرم افزار برای ارائه خدمات به کودکان طراحی نشده است و اطلاعات کودکان زیر 13 سال به صورت عمدی جمع آوری نمی شود. در صورتیکه متوجه شویم یک شخص زیر 13 سال اطلاعات شخصی خود را در سیستم وارد کرده و از سرویس تاکسیم استفاده می کند بلافاصله دسترسی این کاربر به سرورهای تاکسیم را خواهیم بست." +
                            " درصورتیکه شما والدین یک کودک هستید و مراقب شیوه استفاده کودکتان از سرویس تاکسیم هستید لطفا به ما اطلاع بدهید تا در جریان ثبت نام کودک شما باشیم و بتوانم در شرایط خاص تصمیم درست را بگیریم." + "\n" +
                            "\n" +
                            "\n" +
                            "تغییر در سیاست های حفظ حریم خصوصی" + "\n" +
                            "\n" +
                            "ممکن است سیاست های حفظ حریم خصوصی به صورت دوره ای بروزرسانی شوند و برخی شرایط و ضوابط با گذر زمان تغییر کنند. همچنین لازم به ذکر است هر گونه تغییر در این صفحه، از طریق اعلان به اطلاع شما عزیزان می رسد و این تغییرات بلافاصله لازم الاجرا هستند." + "\n" +
                            "تماس با من" + "\n" +
                            "در صورتیکه هر گونه سوال، انتقاد و یا پیشنهادی دارید، از طریق فرم تماس با ما اقدام کنید." + "\n")
                    .setNegativeButton("تایید", (dialogInterface, i) -> dialogInterface.dismiss()).create();
            alertDialog.show();
        });


        binding.tv2.setOnClickListener(view -> {
            // Opens MyWebView without extras and keeps this screen on the back stack, so returning
            // lands back on the form with its input intact.
            startActivity(new Intent(getApplicationContext(), MyWebView.class));


        });
        binding.edtMobile.setOnEditorActionListener((v, actionId, event) -> {
            // Any IME action whose low action bits are non-zero (Done, Go, Send, Next, and so on)
            // submits the form. actionId 0 (IME_NULL or IME_ACTION_UNSPECIFIED, as with a hardware
            // Enter key) returns false so the field's default handling runs.
            if ((actionId & EditorInfo.IME_MASK_ACTION) != 0) {
                // Submit your form here
                validation();
                return true;
            }
            return false;
        });

    }

    /**
     * Checks run in a fixed order: number length, first checkbox, second checkbox, then
     * connectivity. Only the first failing check shows a dialog. For example, a 10-digit number
     * with both boxes unticked reports only the length.
     */
    private void validation() {

        // Counts characters, not digits; the rule is exactly 11, so 10 or 12 characters both fail.
        if (binding.edtMobile.length() == 11) {

            if (binding.checkBox.isChecked()) {

                if (binding.checkBox2.isChecked()) {

                    // getActiveNetworkInfo() returns null when no network is active, which is why
                    // the null test comes before isConnectedOrConnecting(). A connecting network
                    // also passes, so the request may still fail and reach the error listener.
                    ConnectivityManager mgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo netInfo = mgr.getActiveNetworkInfo();

                    if (netInfo != null && netInfo.isConnectedOrConnecting()) {

                        connectServer();

                    } else {

                        warningDialog("عدم اتصال به اینترنت", "لطفا دسترسی خود به اینترنت را بررسی کنید.", "ممنون متوجه شدم", 1);

                    }

                } else {

                    warningDialog(getResources().getString(R.string.app_name), "لازم است قوانین و مقررات را خوانده و بپذیرید", "ممنون متوجه شدم", 1);

                }

            } else {

                warningDialog(getResources().getString(R.string.app_name), "لازم است سیاستهای حریم خصوصی را خوانده و بپذیرید", "ممنون متوجه شدم", 1);

            }

        } else {

            warningDialog(getResources().getString(R.string.app_name), "تعداد رقم های شماره تلفن همراه شما باید 11 تا باشد", "ممنون متوجه شدم", 1);

        }

    }

    public void connectServer() {

        // The loading dialog is shown before the request is queued so it already covers the screen
        // when a fast reply or failure calls loading.dismiss() in the callbacks.
        dialog_loading();

        Helper.logDebug("LOGIN ACTIVITY", "URL==>https://ride-service.example/api/v1/login");

        StringRequest jsonObjReq = new StringRequest(Request.Method.POST, "https://ride-service.example/api/v1/login",
                response -> {

                    try {

                        Helper.logDebug("LOGIN ACTIVITY", "response==>" + response);

                        // Dismissed before parsing so the spinner closes even when the body is not
                        // JSON; the catch block dismisses again, and a second dismiss on a closed
                        // dialog does nothing.
                        loading.dismiss();

                        JSONObject jsonObject = new JSONObject(response);
                        Log.i("caren login", jsonObject.toString());

                        // getString throws JSONException when "status" is absent, which lands in
                        // the catch block with only a log line and no dialog. A status other than
                        // "error" or "success" falls to default, so the user sees the spinner
                        // close and nothing else.
                        switch (jsonObject.getString("status")) {

                            case "error":

                                // The server's own message text is shown as-is.
                                warningDialog("اتفاقی افتاده", jsonObject.getString("message"), "ممنون و متوجه شدم", 1);

                                break;

                            case "success":

                                // Reads the field again at reply time and saves that value for the
                                // next screen, presumably so VerifyActivity can read it from Hawk
                                // under the same key.
                                Hawk.put("userMobile", binding.edtMobile.getText().toString());

                                // This screen is not finished here, so back from VerifyActivity
                                // returns to the filled-in form.
                                startActivity(new Intent(getApplicationContext(), VerifyActivity.class));
                                break;

                            default:
                                break;

                        }

                    } catch (Exception e) {

                        // Covers malformed JSON and a missing status; the user gets no warning,
                        // only the spinner closing.
                        loading.dismiss();

                        Helper.logError("LOGIN ACTIVITY", "error==>" + e);

                    }

                }, error -> {

                    // Network failures and timeouts show the no-connection warning.
                    loading.dismiss();

                    // The Volley error is logged, then the same no-connection dialog used by
                    // validation() is shown, whatever the error type.
                    Helper.logError("LOGIN ACTIVITY", "error==>" + error);

                    warningDialog("عدم اتصال به اینترنت", "لطفا دسترسی خود به اینترنت را بررسی کنید.", "ممنون متوجه شدم", 1);

                }) {

            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<>();
                params.put("mobile", binding.edtMobile.getText().toString());

                return params;
            }
        };

        // Starts with a 10000 ms timeout and uses Volley's default retry count and backoff
        // multiplier; each retry lengthens the timeout by that multiplier before the error
        // listener finally runs.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(10000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // The tag passed with the request is "json_obj_req".
        G.getInstance().addToRequestQueue(jsonObjReq, "json_obj_req");

    }

    private void editTextHandler() {

        // Only onTextChanged does work; the before and after hooks are left empty because the
        // TextWatcher interface requires all three.
        binding.edtMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Re-evaluated on every edit, so pasting or deleting moves the card between
                // enabled and disabled colours immediately. Exactly 11 characters shows the
                // check-style left icon, and any other length shows the other one, with the phone
                // icon always on the right.
                if (binding.edtMobile.getText().toString().length() == 11) {

                    binding.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.enable));
                    binding.edtMobile.setCompoundDrawablesWithIntrinsicBounds(R.drawable.true_edit, 0, R.drawable.phone, 0);

                } else {

                    binding.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.disable));
                    binding.edtMobile.setCompoundDrawablesWithIntrinsicBounds(R.drawable.false_edit, 0, R.drawable.phone, 0);

                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    private void define() {

        // SCREEN_ORIENTATION_UNSPECIFIED lets the system rotate the screen, and a rotation
        // recreates the activity and runs onDestroy, which is why the loading dialog is dismissed
        // there.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        // Keeps the keyboard closed when the screen opens until the user taps the field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        context = this;

        // Going to registration finishes this activity, so back from RegisterActivity does not
        // return here.
        binding.btnSignin.setOnClickListener(view -> {

            startActivity(new Intent(getApplicationContext(), RegisterActivity.class));
            finish();

        });

        binding.toolbar.txtTitle.setText("ورود");

        // Both the close icon and the title text finish the activity, acting as a back action.
        binding.toolbar.imgRemove.setOnClickListener(view -> {
            finish();
        });

        binding.toolbar.txtTitle.setOnClickListener(view -> {
            finish();
        });

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        // Sizes the header from the screen at creation time: full width and 1/3.5 of the height,
        // truncated to int. For example, 1920 px gives (int)(548.57) = 548 px.
        binding.imgHeader.getLayoutParams().width = displaymetrics.widthPixels;
        binding.imgHeader.getLayoutParams().height = (int) (displaymetrics.heightPixels / 3.5);


    }

    public void dialog_loading() {

        try {

            // A new Dialog is created on each call and the field is overwritten; because
            // connectServer() calls this once per submission, rapid double submissions can leave
            // an earlier dialog open without a reference.
            loading = new Dialog(this);
            loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = loading.getWindow();

            Objects.requireNonNull(loading.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            RelativeLayout relativeLayout = new RelativeLayout(this);
            // With a non-null parent and no attach flag, inflate adds the layout to relativeLayout
            // and returns relativeLayout itself, so the dialog's content is that wrapper.
            View view = getLayoutInflater().inflate(R.layout.dialog_loading, relativeLayout);

            loading.setContentView(view);
            // setLayout is applied after setContentView so the full-width, wrap-height size is the
            // one in effect when the dialog is shown.
            window.setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Non-cancelable, so back and outside taps do nothing; only the request callbacks or
            // onDestroy close it.
            loading.setCancelable(false);
            loading.show();

        } catch (Exception e) {

            // A failure here is only logged, and loading may then hold a dialog that was never
            // shown, which the callbacks still dismiss without effect.
            Log.i("caren splash", e.toString());

        }

    }

    /**
     * A reply that comes after the screen is gone, e.g. rotated, finds the dialog already closed.
     */
    @Override
    protected void onDestroy() {
        // loading is null when no request was ever sent, so the check avoids a
        // NullPointerException on a screen that only displayed its form.
        if (loading != null) {
            loading.dismiss();
        }
        super.onDestroy();
    }

    public void warningDialog(String title, String message, String cancel, int isFinish) {

        try {

            // Each warning gets its own Dialog with no field keeping it, so several warnings can
            // stack, and nothing dismisses them in onDestroy.
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();

            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            RelativeLayout relativeLayout = new RelativeLayout(this);
            // attachToRoot is false, so relativeLayout only supplies layout parameters and
            // getRoot() is the warning layout's own root view.
            DialogWarningBinding dialogWarningBinding = DialogWarningBinding.inflate(getLayoutInflater(), relativeLayout, false);

            dialog.setContentView(dialogWarningBinding.getRoot());
            window.setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Non-cancelable, so the submit area set up below is the only way to close the
            // warning.
            dialog.setCancelable(false);

            dialogWarningBinding.txtTitle.setText(title);
            dialogWarningBinding.txtMessage.setText(message);
            dialogWarningBinding.txtSubmit.setText(cancel);

            dialog.show();

            // The click listener is attached after show(); the dialog is modal and non-cancelable,
            // so the user cannot act before it is set.
            dialogWarningBinding.linSubmit.setOnClickListener(view -> {

                dialog.dismiss();

            });

        } catch (Exception e) {

            // Errors while building or showing the dialog are logged and swallowed, so the caller
            // gets no signal that the warning never appeared.
            Log.i("caren splash", e.toString());

        }

    }


}
