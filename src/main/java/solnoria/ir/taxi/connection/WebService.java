/*
 * Sends form-encoded POST requests through Volley and turns each reply into a boolean plus a
 * payload for a SuccessResponse callback. RequestPostParams resets the HTTPS socket factory, logs
 * the call, checks for an active network and queues the request. Volley then sends the body to
 * analysisResponse, or passes an error straight to the callback. analysisResponse decides success
 * from the JSON status field and shows the server's message as a toast when the status is "error".
 */
package solnoria.ir.taxi.connection;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.Toast;

import solnoria.ir.taxi.G;
import solnoria.ir.taxi.helper.Helper;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WebService {

    private final Context context;
    /**
     * Per-attempt timeout in milliseconds, given to the retry policy.
     */
    private final int TIME_OUT = 20000;

    public static final String URL_BASE = "https://taxi-api.example/api/v1/";
    public static final String POST_STARTUP = "startup";

    public interface SuccessResponse {
        /**
         * The response is the raw body string from analysisResponse, the VolleyError from a failed
         * request, or null when there is no network or queueing ran out of memory.
         */
        void onSuccessResponse(boolean success, Object response);
    }

    public WebService(Context context) {
        this.context = context;
    }

    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Non-null only means some network is active, not that the server can be reached; a
        // request that then fails arrives through the error listener.
        return (cm.getActiveNetworkInfo() != null);
    }

    public void RequestPostParams(final String url, final HashMap<String, String> params, final WebService.SuccessResponse response) {
        // Runs before every request, so each call installs the default HTTPS socket factory again.
        NukeSSLCerts.nuke();
        Helper.logParams(url, params);
        if (isNetworkConnected()) {
            final StringRequest mStringRequest = new StringRequest(Request.Method.POST, url,
                    responses -> analysisResponse(url, responses, response),
                    error -> {
                        Helper.logError("(WebService)Request()\nURL" + url, error.getMessage());
                        response.onSuccessResponse(false, error);
                    }) {
                // Volley reads this map to encode the POST body.
                @Override
                protected Map<String, String> getParams() {
                    return params;
                }
            };
            // A request that times out is retried under Volley's default count and backoff before
            // the error listener fires.
            mStringRequest.setRetryPolicy(new DefaultRetryPolicy(TIME_OUT,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            try {
                G.getInstance().addToRequestQueue(mStringRequest, url);
            } catch (OutOfMemoryError outOfMemoryError) {
                Helper.logError("WebService", "Url: " + url
                        + "\n" +
                        "realm memory error : " + outOfMemoryError);
                response.onSuccessResponse(false, null);
            }
        } else {
            Helper.logError(url, "NO INTERNET !!");
            response.onSuccessResponse(false, null);
        }
    }

    /**
     * The callback gets true only when status is "success". Every other case, a body that is not
     * JSON included, gets false together with the raw body string.
     */
    public void analysisResponse(String url, Object resp, WebService.SuccessResponse response) {
        Helper.logResponse(url, resp);
        try {
            JSONObject responses = new JSONObject(resp.toString());
            if (responses.has("status")) {
                String status = responses.optString("status");
                // matches compares the whole string as a regex, so this is an exact match on
                // "success"; "Success" or "success " falls to the other branches.
                if (status.matches("success")) {
                    response.onSuccessResponse(true, resp);
                } else if (status.matches("error")) {
                    String errorMessage = responses.optString("message");
                    // The callback runs before the toast. The toast needs the main thread, which
                    // is where Volley delivers responses.
                    response.onSuccessResponse(false, resp);
                    Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                    Helper.logDebug("(analysisResponse) Error Message: ", errorMessage);
                } else {
                    response.onSuccessResponse(false, resp);
                    Helper.logError("(analysisResponse)", "Status Not OK!");
                }
            } else {
                Helper.logError("(analysisResponse)", "Doesn't have Status in json object!!!");
                response.onSuccessResponse(false, resp);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            response.onSuccessResponse(false, resp);
        }
    }
}
