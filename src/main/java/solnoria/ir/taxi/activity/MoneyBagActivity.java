/*
 * Runs a wallet screen with two tabs, switched by etebar. The credit tab shows the user's balance,
 * fetched again on every start, and lets the user type an amount or tap a preset. Submitting it
 * posts a credit increase, and the returned payment URL is opened in a browser. The history tab
 * loads the user's transactions into the recycler each time it is opened. The balance and history
 * calls go through the Volley queue held by G; the credit increase uses a plain URLConnection on a
 * worker thread and posts its results back with runOnUiThread. onCreate must set binding and
 * context before define() and the listeners run, since every method here goes through them.
 */
package solnoria.ir.taxi.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import solnoria.ir.taxi.G;
import solnoria.ir.taxi.R;
import solnoria.ir.taxi.adapter.TransActionAdapter;
import solnoria.ir.taxi.databinding.ActivityMoneyBagBinding;
import solnoria.ir.taxi.helper.Helper;
import solnoria.ir.taxi.library.VerticalSpaceItemDecoration;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.orhanobut.hawk.Hawk;

import components.BaseActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MoneyBagActivity extends BaseActivity {

    /**
     * True while the credit tab is shown, false while the history tab is shown. Both tab listeners
     * act only on a real switch, so tapping the current tab again does nothing and does not
     * reload.
     */
    private boolean etebar = true;
    private Context context;
    private ActivityMoneyBagBinding binding;
    /**
     * Set from the amount field on each button click; the worker thread reads this field when it
     * builds the POST body.
     */
    private String price;
    /**
     * Holds the most recent dialog built by dialog_loading and is null until the first call; every
     * dismiss in this class goes through it.
     */
    private Dialog loading;

    /**
     * Sends a Volley POST to the transaction endpoint, with the token in the query string and
     * userId as a form parameter. On a "success" status it builds a TransActionAdapter from the
     * transAction array and swaps it into the recycler. Every outcome hides the progress bar:
     * success, another status, a parse failure and a network error.
     */
    private void get_request() {
        String url = "https://taxi-app.example/api/v1/getTransActionUser?"+"token="+ Hawk.get("userToken");
        StringRequest re = new StringRequest(Request.Method.POST,
                url,
                response -> {
                    try {
                        // The bar is hidden before parsing, so a non-success status also clears it
                        // even though the try block then does nothing more.
                        binding.linearProgresbar.setVisibility(View.GONE);
                        JSONObject json = new JSONObject(response);
                        String status = json.getString("status");
                        // Any other status keeps the previous adapter, if there is one, and shows
                        // no message.
                        if (status.equals("success")) {

                            JSONArray jsonArray = json.getJSONArray("transAction");

                            TransActionAdapter adaptor = new TransActionAdapter(
                                    this, jsonArray);
                            // Added with the first list only, so reloads keep the same spacing.
                            if (binding.recy.getAdapter() == null) {
                                binding.recy.addItemDecoration(new VerticalSpaceItemDecoration(10));
                            }
                            binding.recy.setAdapter(adaptor);
                        }
                    } catch (Exception e) {
                        // A missing status or transAction key throws JSONException, which ends
                        // here silently apart from hiding the bar.
                        binding.linearProgresbar.setVisibility(View.GONE);
                    }
                },
                error -> {
                    // On a network error the user sees two toasts in a row: Volley's raw error
                    // text, then the fixed network message.
                    Toast.makeText(context, error.toString(), Toast.LENGTH_LONG).show();
                    Helper.toast(context, "شبکه با اشکال روبرو است . کمی بعد امتحان کنید");
                    binding.linearProgresbar.setVisibility(View.GONE);
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("userId", Hawk.get("userId"));
                return params;
            }
        };
        // The first attempt times out after 10000 ms; the retry count and backoff multiplier are
        // Volley's defaults.
        re.setRetryPolicy(new DefaultRetryPolicy(10000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // The queue tag is the same one ServerGetUserInfo uses.
        G.getInstance().addToRequestQueue(re, "json_obj_req");
    }

    @Override
    protected void onStart() {
        // onStart runs each time the screen becomes visible, including after coming back from the
        // browser opened by intent_browser, so the balance shown is fetched again.
        super.onStart();
        // Does the same check as network(). context is already set here, because onCreate always
        // runs before onStart.
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null
                && activeNetwork.isConnectedOrConnecting()) {
            ServerGetUserInfo();
        } else {
            Toast.makeText(context, getResources().getString(R.string.no_internet),
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first: define() and every listener below reach their views through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_money_bag);
        // Keeps the keyboard hidden on entry, even when the amount field is prefilled from the
        // intent.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Must be set before define(), since define() and change_color() resolve colours through
        // context.
        context = this;
        define();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is missing, so the field would read "0". For
            // example, count_money 25000 shows "25000".
            int countMoney = bundle.getInt("count_money");
            binding.edtEtebar.setText("" + countMoney);
        }
        binding.btnEtebar.setOnClickListener(v -> {
            // Reads the field text at click time; this is the only place price is written.
            price = binding.edtEtebar.getText().toString();
            try {
                // Only amounts of 100 or more pass: "99" is rejected and "100" is accepted. Empty
                // or non-numeric text, or a value beyond int range, makes parseInt throw; the
                // catch below then shows the same message as the below-minimum case.
                if (Integer.parseInt(price) > 99) {
                    ConnectivityManager cm = (ConnectivityManager) context
                            .getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                    if (activeNetwork != null
                            && activeNetwork.isConnectedOrConnecting()) {
                        // Only the token goes in the query string; userId and amount travel in the
                        // POST body written below.
                        String url = "https://taxi-app.example/api/v1/increaseCredit?"+"token="+ Hawk.get("userToken");
                        // The dialog is shown on the UI thread before the worker starts. Each path
                        // in the worker, success or failure, dismisses it through runOnUiThread.
                        dialog_loading();

                        // The exchange runs on its own thread because Android rejects network I/O
                        // on the main thread.
                        new Thread(() -> {
                            BufferedReader reader = null;
                            // The body starts with "&". Only the key names pass through
                            // URLEncoder; the userId and price values are appended as they are.
                            // For example, userId 7 and price "5000" give "&userId=7&amount=5000".
                            try {
                                // Defined URL  where to send data
                                URL creditUrl = new URL(url);
                                // Send POST data request

                                String data = "&" + URLEncoder.encode("userId", "UTF-8") + "=" + Hawk.get("userId") + "&" +
                                        URLEncoder.encode("amount", "UTF-8") + "=" + price;
                                // Firebase Performance wraps the connection so the request is
                                // recorded; the result is cast back to URLConnection.
                                URLConnection conn = (URLConnection) FirebasePerfUrlConnection.instrument(creditUrl.openConnection());
                                // For an HTTP URL, allowing output turns the request into a POST
                                // that carries the body written next.
                                conn.setDoOutput(true);
                                OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
                                wr.write(data);
                                // Flushing sends the buffered body; getInputStream below then
                                // completes the exchange and waits for the reply.
                                wr.flush();
                                //  Get the server response
                                reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));


                                // Lines are joined with no separator, so newlines are dropped; a
                                // JSON reply still parses the same.
                                StringBuilder sb = new StringBuilder();
                                String line = null;

                                // Read Server Response
                                while ((line = reader.readLine()) != null) {
                                    // Append server response in string
                                    sb.append(line).append("");
                                }

                                // Append Server Response To Content String
                                final String response = sb.toString();
                                G.log("" + response);
                                // Dismissing the dialog, showing toasts and starting the browser
                                // all touch the UI, so they are posted back to the main thread.
                                runOnUiThread(() -> {
                                    loading.dismiss();
                                    JSONObject obj = null;
                                    try {
                                        obj = new JSONObject(response);
                                        // On "success" the "url" value is opened in a browser;
                                        // otherwise the server's "message" text is shown. A
                                        // missing key throws JSONException, which is only printed,
                                        // so the user sees the dialog close with no message.
                                        if (obj.getString("status").equals("success")) {
                                            String link = obj.getString("url");
                                            intent_browser(link);
                                        } else {
                                            Helper.toast(context, obj.getString("message"));
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                });

                            } catch (Exception ex) {
                                // Covers any failure in the exchange, including an HTTP error
                                // status, which makes getInputStream throw IOException. The user
                                // then sees the network message.
                                ex.printStackTrace();
                                runOnUiThread(() -> {
                                    loading.dismiss();
                                    Helper.toast(context, "شبکه با اشکال روبرو است . کمی بعد امتحان کنید");
                                });
                            } finally {
                                // reader is still null when the failure happens before it is
                                // assigned; the NullPointerException from close() is then caught
                                // just below.
                                try {
                                    reader.close();
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }).start();
                    } else {
                        // When offline, no dialog is shown and no thread is started.
                        Toast.makeText(context, getResources().getString(R.string.no_internet),
                                Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Helper.toast(context,
                            "حداقل افزایش اعتبار 100 تومان می باشد .");
                }
            } catch (Exception e) {
                Helper.toast(context,
                        "حداقل افزایش اعتبار 100 تومان می باشد .");
            }
        });
        // Both the toolbar's close icon and the title view end the activity.
        binding.toolbar.txtTitle.setText("کیف پول");
        binding.toolbar.imgRemove.setOnClickListener(view -> finish());
        binding.txtTitle.setOnClickListener(view -> finish());
        // These starting colours match etebar starting as true, with the credit tab highlighted.
        binding.linEtebar.setBackgroundColor(ContextCompat.getColor(context,R.color.enable));
        binding.linHesab.setBackgroundColor(ContextCompat.getColor(context,R.color.disable));
        binding.linEtebar.setOnClickListener(view -> {

            // Going back to the credit tab hides the history container and shows both credit
            // panels again; no request is made.
            if (!etebar) {
                binding.drawerLayout.setVisibility(View.GONE);
                binding.linMainEtebar.setVisibility(View.VISIBLE);
                binding.linDargahEtebar.setVisibility(View.VISIBLE);
                binding.linHesab.setBackgroundColor(ContextCompat.getColor(context,R.color.disable));
                binding.linEtebar.setBackgroundColor(ContextCompat.getColor(context,R.color.enable));
                etebar = true;
            }
        });

        binding.linHesab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each switch into the history tab fetches the list again, replacing the earlier
                // adapter on success.
                if (etebar) {
                    etebar = false;
                    binding.drawerLayout.setVisibility(View.VISIBLE);
                    binding.linMainEtebar.setVisibility(View.GONE);
                    binding.linDargahEtebar.setVisibility(View.GONE);
                    binding.linHesab.setBackgroundColor(ContextCompat.getColor(context,R.color.enable));
                    binding.linEtebar.setBackgroundColor(ContextCompat.getColor(context,R.color.disable));
                    DisplayMetrics displaymetrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

                    // When offline, the tab still switches, but only a toast appears and any
                    // earlier list stays.
                    if (network()) {
                        get_request();
                    } else {
                        Helper.toast(context, "خطا در اتصال به اینترنت");
                    }
                }
            }
        });
    }

    /**
     * One-time view setup called from onCreate. It hides the history container, tints the amount
     * field and keeps its cursor at the end. It sizes the preset tiles from the screen width,
     * wires the six preset amounts and sets up the recycler.
     */
    private void define() {
        binding.drawerLayout.setVisibility(View.GONE);

        // mutate() lets the white filter change only this field's background drawable, not
        // drawable state shared with other views.
        binding.edtEtebar.getBackground().mutate().setColorFilter(getResources().getColor(R.color.white),
                PorterDuff.Mode.SRC_ATOP);
        binding.edtEtebar.setSelection(binding.edtEtebar.getText().length());
        // All three callbacks move the caret to the end, so typing and setText both leave it after
        // the last digit.
        binding.edtEtebar.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.edtEtebar.setSelection(binding.edtEtebar.getText().length());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                binding.edtEtebar.setSelection(binding.edtEtebar.getText().length());
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.edtEtebar.setSelection(binding.edtEtebar.getText().length());
            }
        });
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // All sizes below are derived from the display width in pixels, using integer division. At
        // width 1080 and density 3, px is 60 and the card is 810+60=870 wide. The six tiles are
        // then 270 wide by 216 high, and the four side squares are 108.
        int width = displaymetrics.widthPixels;
        // Get the Resources.
        Resources r = getResources();
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                r.getDisplayMetrics());
        // The division happens before the multiplication: at width 1081, 1081/4=270 and 270*3=810.
        binding.cvUserPrice.getLayoutParams().width = (width / 4 * 3) + px;
        binding.lin5.getLayoutParams().height = width / 5;
        binding.lin5.getLayoutParams().width = width / 4;
        binding.lin10.getLayoutParams().height = width / 5;
        binding.lin10.getLayoutParams().width = width / 4;
        binding.lin15.getLayoutParams().height = width / 5;
        binding.lin15.getLayoutParams().width = width / 4;
        binding.lin20.getLayoutParams().height = width / 5;
        binding.lin20.getLayoutParams().width = width / 4;
        binding.lin30.getLayoutParams().height = width / 5;
        binding.lin30.getLayoutParams().width = width / 4;
        binding.lin40.getLayoutParams().height = width / 5;
        binding.lin40.getLayoutParams().width = width / 4;
        binding.linSide1.getLayoutParams().height = width / 10;
        binding.linSide1.getLayoutParams().width = width / 10;
        binding.linSide2.getLayoutParams().height = width / 10;
        binding.linSide2.getLayoutParams().width = width / 10;
        binding.linSide3.getLayoutParams().height = width / 10;
        binding.linSide3.getLayoutParams().width = width / 10;
        binding.linSide4.getLayoutParams().height = width / 10;
        binding.linSide4.getLayoutParams().width = width / 10;

        // Each preset resets all six cards through change_color, highlights its own card and
        // labels, and writes its amount. This one writes the text before resetting colours; the
        // order does not matter, because change_color never touches the field.
        binding.txt5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.edtEtebar.setText("5000");
                change_color();
                binding.cv5.setCardBackgroundColor(ContextCompat.getColor(context,R.color.moneyBag));
                binding.txt51.setTextColor(ContextCompat.getColor(context,R.color.white));
                binding.txt52.setTextColor(ContextCompat.getColor(context,R.color.white));
            }
        });
        // Tapping this tile puts "10000" in the field, which passes the minimum check on submit.
        binding.txt10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_color();
                binding.cv10.setCardBackgroundColor(ContextCompat.getColor(context,R.color.moneyBag));
                binding.txt101.setTextColor(ContextCompat.getColor(context,R.color.white));
                binding.txt102.setTextColor(ContextCompat.getColor(context,R.color.white));
                binding.edtEtebar.setText("10000");
            }
        });
        binding.txt15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_color();
                binding.cv15.setCardBackgroundColor(ContextCompat.getColor(context,R.color.moneyBag));
                binding.txt151.setTextColor(ContextCompat.getColor(context,R.color.white));
                binding.txt152.setTextColor(ContextCompat.getColor(context,R.color.white));
                binding.edtEtebar.setText("15000");
            }
        });
        binding.txt20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_color();
                binding.cv20.setCardBackgroundColor(ContextCompat.getColor(context,R.color.moneyBag));
                binding.txt201.setTextColor(ContextCompat.getColor(context,R.color.white));
                binding.txt202.setTextColor(ContextCompat.getColor(context,R.color.white));
                binding.edtEtebar.setText("20000");
            }
        });
        binding.txt30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_color();
                binding.cv30.setCardBackgroundColor(ContextCompat.getColor(context,R.color.moneyBag));
                binding.txt301.setTextColor(ContextCompat.getColor(context,R.color.white));
                binding.txt302.setTextColor(ContextCompat.getColor(context,R.color.white));
                binding.edtEtebar.setText("30000");
            }
        });
        binding.txt40.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_color();
                binding.cv40.setCardBackgroundColor(ContextCompat.getColor(context,R.color.moneyBag));
                binding.txt401.setTextColor(ContextCompat.getColor(context,R.color.white));
                binding.txt402.setTextColor(ContextCompat.getColor(context,R.color.white));
                binding.edtEtebar.setText("40000");
            }
        });
        context=this;
        getWindowManager().getDefaultDisplay().getMetrics(
                displaymetrics);
        // Two spacing decorations are attached here, and get_request adds a third when the first
        // list arrives; RecyclerView applies every decoration attached to it.
        binding.recy.addItemDecoration(new VerticalSpaceItemDecoration(4));
        // Tells the recycler that its own size does not depend on how many items the adapter
        // holds.
        binding.recy.setHasFixedSize(true);
        binding.recy.setLayoutManager(new LinearLayoutManager(context));
        binding.recy.addItemDecoration(new VerticalSpaceItemDecoration(10));
    }

    /**
     * Shows the loading dialog and sends a Volley POST to the user-info endpoint, with the token
     * in the query string and userId as a form parameter. On "success" it hides the second
     * progress bar and shows the credit with US digit grouping, so "125000" shows as "125,000".
     * The dialog is dismissed on every outcome; with any other status the bar stays visible.
     */
    public void ServerGetUserInfo() {
        Log.i("caren register", "ServerGetUserInfo");
        String url = "https://taxi-app.example/api/v1/getUserInfo?"+"token="+  Hawk.get("userToken");
        dialog_loading();
        StringRequest re = new StringRequest(
                Request.Method.POST,
                url,
                response -> {
                    try {
                        loading.dismiss();
                        JSONObject json = new JSONObject(response);
                        Log.i("caren register", json.toString());
                        String status = json.getString("status");
                        if ("success".equals(status)) {
                            JSONObject JOUser = json
                                    .getJSONObject("userInfo");
                            binding.linearProgresbar2.setVisibility(View.GONE);
                            // credit must be an integer string: "125000.5" makes parseInt throw,
                            // the catch below only logs it, and the shown balance is left as it
                            // was.
                            int userPrice = Integer.parseInt(JOUser.getString("credit"));
                            String count = "" + NumberFormat.getNumberInstance(
                                    Locale.US).format(userPrice);
                            binding.txtEtebar.setText(count);
                        }
                    } catch (Exception e) {
                        loading.dismiss();
                        Log.i("caren register", e.toString());
                    }
                },
                error -> {
                    loading.dismiss();
                    Log.i("caren register", error.toString());
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // With no stored userId, the parameter is sent as an empty value.
                params.put("userId", Hawk.get("userId", ""));
                return params;
            }
        };
        re.setRetryPolicy(new DefaultRetryPolicy(10000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        G.getInstance().addToRequestQueue(re,
                "json_obj_req");
    }

    /**
     * Resets all six preset cards to white and all twelve of their labels to black; each preset
     * listener then highlights only its own card.
     */
    private void change_color() {
        binding.cv5.setCardBackgroundColor(ContextCompat.getColor(context,R.color.white));
        binding.cv10.setCardBackgroundColor(ContextCompat.getColor(context,R.color.white));
        binding.cv15.setCardBackgroundColor(ContextCompat.getColor(context,R.color.white));
        binding.cv20.setCardBackgroundColor(ContextCompat.getColor(context,R.color.white));
        binding.cv30.setCardBackgroundColor(ContextCompat.getColor(context,R.color.white));
        binding.cv40.setCardBackgroundColor(ContextCompat.getColor(context,R.color.white));

        binding.txt51.setTextColor(ContextCompat.getColor(context,R.color.black));
        binding.txt52.setTextColor(ContextCompat.getColor(context,R.color.black));
        binding.txt101.setTextColor(ContextCompat.getColor(context,R.color.black));
        binding.txt102.setTextColor(ContextCompat.getColor(context,R.color.black));
        binding.txt151.setTextColor(ContextCompat.getColor(context,R.color.black));
        binding.txt152.setTextColor(ContextCompat.getColor(context,R.color.black));
        binding.txt201.setTextColor(ContextCompat.getColor(context,R.color.black));
        binding.txt202.setTextColor(ContextCompat.getColor(context,R.color.black));
        binding.txt301.setTextColor(ContextCompat.getColor(context,R.color.black));
        binding.txt302.setTextColor(ContextCompat.getColor(context,R.color.black));
        binding.txt401.setTextColor(ContextCompat.getColor(context,R.color.black));
        binding.txt402.setTextColor(ContextCompat.getColor(context,R.color.black));
    }

    /**
     * Counts a network that is still connecting as available, so a request can still fail; the
     * error paths of each call cover that.
     */
    private boolean network() {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return (activeNetwork != null && activeNetwork.isConnectedOrConnecting());
    }

    public void intent_browser(String url) {
        if (!url.startsWith("https://") && !url.startsWith("http://")) {
            url = "http://" + url;
        }
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(i);
    }

    /**
     * Builds a new dialog on every call and keeps it in loading, so each dismiss reaches only the
     * most recent one; an earlier one still showing is dismissed first. The window background is
     * made transparent so that only the inflated layout shows, sized to full width and content
     * height.
     */
    private void dialog_loading() {

        if (loading != null) {
            loading.dismiss();
        }
        loading = new Dialog(this);
        loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = loading.getWindow();
        LayoutInflater inflater = (LayoutInflater) getSystemService(
                Activity.LAYOUT_INFLATER_SERVICE);

        // If any of these is missing, only a toast appears. loading still holds the new, unshown
        // dialog, so later dismiss calls act on that one.
        if (inflater != null && window != null && loading.getWindow() != null) {
            loading.getWindow().setBackgroundDrawable(new ColorDrawable(
                    Color.TRANSPARENT));
            // When a root is passed, inflate attaches the layout to that throwaway RelativeLayout
            // and returns the RelativeLayout, which becomes the dialog content.
            View layout = inflater.inflate(R.layout.dialog_loading,
                    new RelativeLayout(context));
            loading.setContentView(layout);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            loading.show();
        } else
            Helper.toast(context, "dialog_loading cant start");
    }
}
