/*
 * Shows a support screen with four buttons that hand off to other apps through implicit intents: a
 * dialer, a messaging link and two web pages. The messaging link opens only after isAppAvailable
 * confirms that a specific package is installed; otherwise a toast appears. define must run before
 * the messaging button is used, because it sets the context field that link_to_whatsapp reads.
 */
package solnoria.ir.taxi.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import solnoria.ir.taxi.R;
import solnoria.ir.taxi.databinding.ActivitySupportBinding;

import components.BaseActivity;

public class SupportActivity extends BaseActivity {
private ActivitySupportBinding binding;
private Context context;
    /**
     * Reports whether a package is installed. getPackageInfo throws NameNotFoundException for an
     * unknown package name, and that becomes false.
     */
    private boolean isAppAvailable(Context context, String appName) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(appName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_support);
        define();

        binding.linCall.setOnClickListener(a -> {
            call("02100000000");

        });

        binding.linMessage.setOnClickListener(a -> {
            link_to_whatsapp("02100000000");

        });

        binding.imgWeb.setOnClickListener(a -> {
            intent_browser("https://www.service.example/");

        });

        binding.imgInstagram.setOnClickListener(a -> {
            intent_browser("https://www.instagram.com/example_account/");

        });
    }

    private void define() {

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

         context=this;
        binding.toolbar.txtTitle.setText("پشتیبانی");

        // Both the close icon and the title text finish the activity.
        binding.toolbar.imgRemove.setOnClickListener(a -> {
            finish();
        });

        binding.toolbar.txtTitle.setOnClickListener(a -> {
            finish();
        });
    }

    private void call(String telephone) {
        // ACTION_DIAL only opens the dialer with the number filled in. The user still has to press
        // call, so no call permission is needed.
        Intent i = new Intent(Intent.ACTION_DIAL);
        i.setData(Uri.parse("tel:" + telephone));
        startActivity(i);

    }

    public void intent_browser(String url) {
        String httpUrl;
        if (!url.startsWith("https://") && !url.startsWith("http://")) {
            httpUrl = "http://" + url;
        } else {
            httpUrl = url;
        }
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(httpUrl));
        startActivity(i);
    }



    private void link_to_whatsapp(String telephone) {

        if (isAppAvailable(context, "com.whatsapp")) {
            // The number is appended unchanged as the phone query parameter.
            final String url = "https://api.whatsapp.com/send?phone=" + telephone;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        } else {
            Toast.makeText(context, "واتس اپ نصب نیست", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Back finishes this activity directly.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
