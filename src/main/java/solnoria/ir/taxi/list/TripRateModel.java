/*
 * Gson-mapped reply holding only the server's status string for a rating.
 */
package solnoria.ir.taxi.list;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TripRateModel implements Serializable {

    @SerializedName("status")
    public String status;

}
