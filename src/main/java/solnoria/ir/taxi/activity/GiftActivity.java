/*
 * Shows the user's gift code and lets the user share an invitation text that contains it. onCreate
 * inflates the layout and calls define, which keeps the activity as the Context that
 * appendToTextView needs to resolve colours. It then builds the title from three styled pieces and
 * shows the code stored in Hawk under "userGiftCode". Tapping the share row builds the invitation
 * text with the code and a download link, and share hands it to apps that accept plain text.
 */
package solnoria.ir.taxi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import solnoria.ir.taxi.R;
import solnoria.ir.taxi.databinding.ActivityGiftBinding;

import com.orhanobut.hawk.Hawk;

import components.BaseActivity;

public class GiftActivity extends BaseActivity {
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGiftBinding binding = DataBindingUtil.setContentView(GiftActivity.this, R.layout.activity_gift);

        // Must run before appendToTextView, which resolves colours through context.
        define();

        binding.toolbar.txtTitle.setText("هدیه");
        binding.toolbar.imgRemove.setOnClickListener(view -> finish());
        binding.toolbar.txtTitle.setOnClickListener(view -> finish());

        // Only this first call passes true to clear earlier text; the next two calls append to it.
        appendToTextView(binding.txtGiftTitle, "اعتبار  ", R.color.black, 20, true);
        appendToTextView(binding.txtGiftTitle, "رایگان  ", R.color.mainColor, 25, false);
        appendToTextView(binding.txtGiftTitle, "دریافت کنید !  ", R.color.black, 20, false);
        // Hawk.get is called without a default, so toString needs a gift code already saved in
        // Hawk.
        binding.txtGiftNumber.setText( Hawk.get("userGiftCode").toString() );

        binding.linShare.setOnClickListener(view -> {
            // Built at tap time, so the code is read from Hawk again and matches the value stored
            // then.
            String message = "سلام دوست خوبم \n";
            message += "شما جهت دریافت اعتبار هدیه اپلیکیشن حمل و نقل آنلاین تاکسیم معرفی شده اید . \n";
            message += "جهت دریافت هدیه خود کافیست اپلیکیشن تاکسیم را از طریق لینک زیر نصب کرده و در هنگام ثبت نام کد هدیه را وارد نمایید .  ";
            message +="\n";
            message+="کد هدیه شما : ";
            message += Hawk.get("userGiftCode").toString();
            message +="\n";
            message +="لینک دانلود و نصب تاکسیم :";
            message +="\n";
            message +="https://cafebazaar.ir/app/solnoria.ir.taxi/?l=fa";
            message += "\n";
            message +="تاکسیم ، سامانه حمل و نقل آنلاین ";
            message += "\n";
            message +="www.site.example";
            share(message);
        });

    }

    @Override
    public void onBackPressed() {
        // Back simply finishes this screen.
        finish();
    }

    public void define() {
        context = this;
    }

    /**
     * The colour and the size (in sp) apply only to the appended piece, so the middle word of the
     * title is 25sp between two 20sp pieces. isNew clears earlier text first.
     */
    private void appendToTextView(TextView tv, String colorText, int color, float size, boolean isNew) {
        if ( isNew ){
            tv.setText("");
        }
        Spannable text = new SpannableString(colorText);
        text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, color))
                , 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Passing true treats the size as density-independent pixels, scaled by the screen
        // density.
        text.setSpan(new AbsoluteSizeSpan((int) size, true), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.append(text);
    }

    public void share(String message) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, message);
        sendIntent.setType("text/plain");
        // No chooser is forced here: the system picks a handler or asks the user. If no app
        // handles text/plain, startActivity throws ActivityNotFoundException.
        startActivity(sendIntent);
    }


}
