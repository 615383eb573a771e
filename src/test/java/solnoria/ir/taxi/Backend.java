package solnoria.ir.taxi;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Starts the backend replacement (stubs/backend/server.py) on 127.0.0.1:443 once per JVM and lets tests drive
 * Robolectric's paused main looper while the app waits for it.
 */
public final class Backend {
    /** The verified user that stubs/backend/data.json seeds. */
    public static final String SEED_MOBILE = "09120000001";
    public static final File LOG = new File("target/backend.log");
    private static Process process;

    private Backend() {
    }

    public static synchronized void start() throws Exception {
        if (System.getProperty("backend.started") != null) {
            return;
        }
        process = new ProcessBuilder("python3", "stubs/backend/server.py",
                "--cert", "target/backend-cert.pem", "--key", "target/backend-key.pem",
                "--port", "443", "--log", LOG.getPath())
                .redirectErrorStream(true).redirectOutput(new File("target/backend.out")).start();
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        long deadline = System.currentTimeMillis() + 15000;
        while (true) {
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress("127.0.0.1", 443), 500);
                break;
            } catch (Exception e) {
                if (!process.isAlive() || System.currentTimeMillis() > deadline) {
                    throw new IllegalStateException("backend replacement did not start: see target/backend.out", e);
                }
                Thread.sleep(100);
            }
        }
        // System properties are shared by every Robolectric sandbox of this JVM; statics are not.
        System.setProperty("backend.started", "true");
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for the app");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The data binding of an activity's content view. */
    public static <T extends androidx.databinding.ViewDataBinding> T binding(android.app.Activity activity) {
        android.view.ViewGroup content = activity.findViewById(android.R.id.content);
        return androidx.databinding.DataBindingUtil.getBinding(content.getChildAt(0));
    }

    /** The next activity the app started, once it has started one. */
    public static android.content.Intent nextStarted() {
        android.content.Intent[] next = new android.content.Intent[1];
        waitFor(() -> (next[0] = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** A list's row view, once the list has that many rows (laid out on a 1080 px wide screen). */
    public static android.view.View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        if (list.findViewHolderForAdapterPosition(position) == null) {
            waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
            list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(20000, android.view.View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The binding of the dialog on top, which must be showing and of that type. */
    @SuppressWarnings("unchecked")
    public static <T extends androidx.databinding.ViewDataBinding> T dialog(Class<T> type) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        org.junit.Assert.assertNotNull(dialog);
        org.junit.Assert.assertTrue(dialog.isShowing());
        androidx.databinding.ViewDataBinding binding = androidx.databinding.DataBindingUtil.getBinding(
                ((android.view.ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0));
        org.junit.Assert.assertTrue(type + " expected, not " + binding, type.isInstance(binding));
        return (T) binding;
    }

    /** A mobile number no test has used yet in this run. */
    public static String newMobile() {
        return String.format("0912%07d", (System.nanoTime() / 1000) % 10000000);
    }

    /** The message of the warning dialog on top, or null when none shows. */
    public static String warning() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        android.widget.TextView message = dialog.findViewById(R.id.txtMessage);
        return message == null ? null : message.getText().toString();
    }

    /** Posts form fields to the backend replacement (e.g. "driver/acceptTrip", "api/v1/register") and returns its JSON reply. */
    public static org.json.JSONObject post(String path, String... keysAndValues) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(java.net.URLEncoder.encode(keysAndValues[i], "UTF-8"))
                    .append('=').append(java.net.URLEncoder.encode(keysAndValues[i + 1], "UTF-8"));
        }
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL("https://taxi-api.example/" + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        connection.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        java.io.InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
        return new org.json.JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
    }

    /** Signs a new user up and verifies them at the backend replacement, and stores them as the app's signed-in user. */
    public static String signedInUser() throws Exception {
        String mobile = newMobile();
        post("api/v1/register", "name", "سارا", "family", "احمدی", "sex", "0", "mobile", mobile, "email", "", "reagent", "");
        org.json.JSONObject verified = post("api/v1/verify", "mobile", mobile, "code", smsCode(mobile));
        com.orhanobut.hawk.Hawk.put("userMobile", mobile);
        com.orhanobut.hawk.Hawk.put("userToken", verified.getString("token"));
        com.orhanobut.hawk.Hawk.put("userId", verified.getString("userId"));
        return verified.getString("userId");
    }

    /** The last code the replacement "sent" by SMS to this mobile. */
    public static String smsCode(String mobile) throws Exception {
        List<String> lines = Files.readAllLines(LOG.toPath(), StandardCharsets.UTF_8);
        Pattern pattern = Pattern.compile("SMS to " + Pattern.quote(mobile) + ": code (\\S+)");
        String code = null;
        for (String line : lines) {
            Matcher matcher = pattern.matcher(line);
            if (matcher.find()) {
                code = matcher.group(1);
            }
        }
        return code;
    }
}
