/*
 * Loads a fixed rules web page into the web view of this activity's data-bound layout as soon as
 * the screen is created; nothing else is handled here.
 */
package solnoria.ir.taxi.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import solnoria.ir.taxi.R;
import solnoria.ir.taxi.databinding.ActivityMywebviewBinding;

import components.BaseActivity;

public class MyWebView extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityMywebviewBinding binding= DataBindingUtil.setContentView(this,R.layout.activity_mywebview);
        binding.webView.loadUrl("http://app-site.example/rules/");


    }
}
