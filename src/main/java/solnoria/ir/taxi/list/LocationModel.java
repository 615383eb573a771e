/*
 * Position data held as strings: a coordinates list plus separate lat, lng, bearing and address
 * fields. Each one stays null when its key is absent from the JSON.
 */
package solnoria.ir.taxi.list;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LocationModel implements Serializable {


    @SerializedName("coordinates")
    public List<String> coordinates;

    @SerializedName("lat")
    public String lat;

    @SerializedName("lng")
    public String lng;

    @SerializedName("bearing")
    public String bearing;

    @SerializedName("address")
    public String address;

}
