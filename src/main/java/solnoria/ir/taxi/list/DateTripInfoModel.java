/*
 * Trip milestone times as raw strings: trip start, arrival at the passenger, arrival at each of up
 * to four destinations, and the return trip.
 */
package solnoria.ir.taxi.list;

import com.google.gson.annotations.SerializedName;

public class DateTripInfoModel {

    @SerializedName("StartTrip")
    public String StartTrip;
    @SerializedName("ArriveToPassenger")
    public String ArriveToPassenger;
    @SerializedName("ArriveFirstLocation")
    public String ArriveFirstLocation;
    @SerializedName("ArriveSecondLocation")
    public String ArriveSecondLocation;
    @SerializedName("ArriveThirdLocation")
    public String ArriveThirdLocation;
    /**
     * The key is spelled ArriveForthLocation, and Gson matches it exactly.
     */
    @SerializedName("ArriveForthLocation")
    public String ArriveForthLocation;
    @SerializedName("ArriveBackTrip")
    public String ArriveBackTrip;
}
