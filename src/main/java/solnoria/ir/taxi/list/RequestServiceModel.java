/*
 * Response of requestService: a status string and the tripId of the created trip.
 */
package solnoria.ir.taxi.list;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestServiceModel implements Serializable {
    @SerializedName("status")
    public String status;
    @SerializedName("tripId")
    public String tripId;
}
