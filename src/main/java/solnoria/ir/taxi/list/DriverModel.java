/*
 * A driver from the getAddress reply, carrying only its location.
 */
package solnoria.ir.taxi.list;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DriverModel implements Serializable {
    @SerializedName("location")
    public LocationModel location;
}
