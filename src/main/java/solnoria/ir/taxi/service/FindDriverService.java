/*
 * A LifecycleService that polls the server every 10 seconds on one background thread through
 * MainViewModel.mainInfo. Each pending notify becomes a system notification and opens MainActivity
 * with the notify's trip id. The service stops itself on a 401 reply, a cancelled or finished
 * trip, any exception while handling a reply, or any request error. The viewModel, holding the
 * token and user id, and the single thread field are shared between the poller and the callbacks.
 */
package solnoria.ir.taxi.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.LifecycleService;

import solnoria.ir.taxi.G;
import solnoria.ir.taxi.R;
import solnoria.ir.taxi.activity.LoginActivity;
import solnoria.ir.taxi.activity.main.MainActivity;
import solnoria.ir.taxi.activity.main.MainViewModel;
import solnoria.ir.taxi.list.DelegateResponse;
import solnoria.ir.taxi.list.MainInfoModel;
import solnoria.ir.taxi.list.Notify;

import com.orhanobut.hawk.Hawk;

public class FindDriverService extends LifecycleService {

    /**
     * The token and user id are copied into this viewModel once, in the constructor. Values stored
     * later are not seen until a new service instance is created.
     */
    private final MainViewModel viewModel = new MainViewModel();
    private Thread thread;

    /**
     * This runs before onCreate, so Hawk must already be initialized in the process when the
     * system creates the service.
     */
    public FindDriverService() {
        viewModel.userToken = Hawk.get("userToken");
        viewModel.userId = Hawk.get("userId");
    }


    @Override
    public void onStart(Intent intent, int startId) {
        G.log("Services :  onStart");
        super.onStart(intent, startId);
    }

    @Override
    public void onCreate() {
        G.log("Services :  onCreate");
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        G.log("Services :  onDestroy");
        // Interrupting the poller makes its sleep throw. The loop's catch then re-sets the flag
        // and the loop ends.
        if (thread != null) {
            thread.interrupt();
        }
        super.onDestroy();
    }

    /**
     * Builds log tags, for example TagName(10) gives "FindDriverService10". This separates
     * failures while handling a reply (10) from request errors (9).
     */
    private String TagName(int i) {
        return "FindDriverService" + i;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        // Polls the server every 10 seconds until interrupted; a new start replaces the running poller.
        if (thread != null) {
            thread.interrupt();
        }
        thread = new Thread(() -> {
            // The interrupt flag is checked once per round, before the next request.
            while (!Thread.currentThread().isInterrupted()) {
                try {

                    serverGetMainInfo();

                    Thread.sleep(10000);
                } catch (Exception e) {
                    // Catching InterruptedException from sleep clears the flag, so it is set again
                    // here to end the loop. Any other exception also ends polling for good.
                    Thread.currentThread().interrupt();
                    G.log("crash ");
                }
            }
        });
        thread.start();
        // START_STICKY asks the system to restart the service after it is killed. The intent is
        // never read, so a null intent on restart does not matter.
        return START_STICKY;
    }

    public void serverGetMainInfo() {

        viewModel.mainInfo(new DelegateResponse<MainInfoModel>() {
            @Override
            public void onSuccessful(MainInfoModel model) {
                try {
                    // The 401 check comes before the status check. An expired session sends the
                    // user to login and stops polling whatever the status says.
                    if (model.statusCode == 401) {
                        Toast.makeText(FindDriverService.this, "برای ادامه کار لطفا مجددا وارد برنامه بشوید.", Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(FindDriverService.this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        thread.interrupt();
                        stopSelf();
                    } else {
                        // A null status or notifyList throws here, and the catch below then stops
                        // the service.
                        switch (model.status) {
                            case "success":
                                if (!model.notifyList.isEmpty()) {
                                    for (int i = 0; i < model.notifyList.size(); i++) {
                                        Notify notify = model.notifyList.get(i);

                                        // Notifies with no data kind fall back to the server's own
                                        // title and description.
                                        if (notify.getDataKind() != null) {
                                            switch (notify.getDataKind().getKind()) {
                                                case "acceptTrip":
                                                    sendNotificationAdmin("درخواست پذیرفته شد", "راننده پیدا شد !");
                                                    break;
                                                case "cancelTrip":
                                                    sendNotificationAdmin("سفر شما لغو شد", "متاسفانه راننده سفر شما را لغو کرد");
                                                    // Stopping here does not leave the loop. Any
                                                    // remaining notifies are still shown, and
                                                    // MainActivity is still opened for this one.
                                                    thread.interrupt();
                                                    stopSelf();
                                                    break;
                                                case "finishTrip":
                                                    sendNotificationAdmin("پایان سفر", "ممنون که از سرویس های ما استفاده کردید");
                                                    thread.interrupt();
                                                    stopSelf();
                                                    break;
                                                default:
                                                    sendNotificationAdmin(notify.getTitle(), notify.getDescription());
                                                    break;
                                            }
                                        } else {
                                            sendNotificationAdmin(notify.getTitle(), notify.getDescription());
                                        }
                                        // Every notify of any kind starts MainActivity in a new
                                        // task with its trip id, so three notifies mean three
                                        // activity starts.
                                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                        intent.putExtra("id", notify.getTrip());
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                    }
                                }
                                break;
                            case "error":

                                break;
                        }
                    }
                } catch (Exception e) {
                    // Any failure while handling a reply ends polling instead of being retried.
                    Log.i(TagName(10), e.toString());
                    thread.interrupt();
                    stopSelf();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // A single failed request ends the service; there is no retry.
                Log.i(TagName(9), throwable.toString());
                thread.interrupt();
                stopSelf();
            }
        });
    }

    /**
     * Posts a notification that opens MainActivity with CLEAR_TOP. FLAG_IMMUTABLE is required for
     * PendingIntents on Android 12 and later.
     */
    private void sendNotificationAdmin(String notificationTitle, String notificationMessage) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        // The channel id is the app name string, so changing that resource moves notifications to
        // a new channel.
        final String channelId = getString(R.string.app_name);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.logo)
                .setContentTitle(notificationTitle)
                .setContentText(notificationMessage)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only on Android 8.0 and later. Calling createNotificationChannel again
        // with an existing id does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
        // Notification id 0 is fixed, so each new notification replaces the one before it, for
        // example "driver found" is replaced by "trip finished".
        notificationManager.notify(0, notificationBuilder.build());
    }
}
