/*
 * Builds a NotificationChannel from the given id, name and importance value.
 */
package solnoria.ir.taxi.activity.main;

import android.app.NotificationChannel;

final class NotificationChannelHelper {
    static NotificationChannel create(String channelId, CharSequence channelName, int importance) {
        return new NotificationChannel(channelId, channelName, importance);
    }
}
