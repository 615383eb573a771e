/*
 * One message with title and description, filled by Gson from each entry of the list that
 * ListNotification reads.
 */
package solnoria.ir.taxi.list;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Notification implements Serializable {

    @SerializedName("title")
    public String title;
    @SerializedName("description")
    public String description;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
