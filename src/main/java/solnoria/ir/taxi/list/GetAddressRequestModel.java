/*
 * Body for getAddress: the point as double lat and lng, plus the findDrivers and serviceKind
 * strings passed through unchanged. The doubles go out as JSON numbers, so 35.7 is sent as 35.7
 * and not as a string.
 */
package solnoria.ir.taxi.list;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetAddressRequestModel implements Serializable {
    @SerializedName("lat")
    public double lat;
    @SerializedName("lng")
    public double lng;
    @SerializedName("findDrivers")
    public String findDrivers;
    @SerializedName("serviceKind")
    public String serviceKind;


    public GetAddressRequestModel(double lat, double lng, String findDrivers, String serviceKind) {
        this.lat = lat;
        this.lng = lng;
        this.findDrivers = findDrivers;
        this.serviceKind = serviceKind;
    }
}
