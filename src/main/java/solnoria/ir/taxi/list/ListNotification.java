/*
 * Gson target for a reply holding a status string and a list of Notification objects; a reply
 * without "notifications" leaves getNotificationList returning null.
 */
package solnoria.ir.taxi.list;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of notify/user: the user's messages.
 */
public class ListNotification implements Serializable {

    @SerializedName("status")
    public String status;
    @SerializedName("notifications")
    public List<Notification> notificationList;

    public String getStatus() {
        return status;
    }

    public List<Notification> getNotificationList() {
        return notificationList;
    }
}
