/*
 * JSON body for cancelTrip. The constructor sets the user, the trip to cancel and the reason, and
 * Gson writes each one under the same key.
 */
package solnoria.ir.taxi.list;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CancelTripRequestModel implements Serializable {
    @SerializedName("userId")
    public String userId;
    @SerializedName("tripId")
    public String tripId;
    @SerializedName("reason")
    public String reason;

    public CancelTripRequestModel(String userId, String tripId, String reason) {
        this.userId = userId;
        this.tripId = tripId;
        this.reason = reason;
    }
}
