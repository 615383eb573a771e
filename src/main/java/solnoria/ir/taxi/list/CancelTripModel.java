/*
 * Response of cancelTrip: status and message strings, each null if absent.
 */
package solnoria.ir.taxi.list;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CancelTripModel implements Serializable {

    @SerializedName("status")
    public String status;
    @SerializedName("message")
    public String message;
}
