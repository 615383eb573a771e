/*
 * Static shortcuts for logcat and short toasts. The URL loggers write at info level under the
 * fixed tag taxi, while logDebug and logError take the caller's tag.
 */
package solnoria.ir.taxi.helper;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import java.util.Map;

public class Helper {

    private static final String TAG = "taxi";

    public static void logParams(String url, Map<String, String> params) {
        Log.i(TAG, "URL: " + url + "\nparams: " + params);
    }

    public static void logResponse(String url, Object response) {
        Log.i(TAG, "URL: " + url + "\nresponse: " + response);
    }

    public static void logDebug(String tag, String message) {
        // String.valueOf turns a null message into the text null.
        Log.d(tag, String.valueOf(message));
    }

    public static void logError(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void toast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
