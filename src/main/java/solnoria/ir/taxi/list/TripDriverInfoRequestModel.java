/*
 * A Serializable request body, mapped to JSON by Gson, that sends a trip's extra details for one
 * user and trip. The details are stop time, return trip, cash at destination, worker count, pack,
 * and the requester's name, mobile, address and description. Every value, counts and flags
 * included, is a String, so callers must format numbers and booleans as text before building it.
 */
package solnoria.ir.taxi.list;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TripDriverInfoRequestModel implements Serializable {
    @SerializedName("userId")
    public String userId;
    @SerializedName("tripId")
    public String tripId;
    @SerializedName("stopTime")
    public String stopTime;
    @SerializedName("tripBack")
    public String tripBack;
    @SerializedName("cashInDestination")
    public String cashInDestination;
    @SerializedName("workerCount")
    public String workerCount;
    @SerializedName("pack")
    public String pack;
    @SerializedName("tripReqName")
    public String tripReqName;
    @SerializedName("tripReqMobile")
    public String tripReqMobile;
    @SerializedName("tripReqAddress")
    public String tripReqAddress;
    @SerializedName("tripReqDescription")
    public String tripReqDescription;
    /**
     * The wire key is the capitalized "Kind", unlike the camelCase keys above, so renaming the
     * field alone would not change the JSON.
     */
    @SerializedName("Kind")
    public String Kind;

    /**
     * The constructor assigns each argument to the field of the same name, in declaration order,
     * and does no checking; null arguments stay null.
     */
    public TripDriverInfoRequestModel(String userId, String tripId, String stopTime, String tripBack, String cashInDestination,
                                      String workerCount, String pack, String tripReqName, String tripReqMobile,
                                      String tripReqAddress, String tripReqDescription, String Kind) {
        this.userId = userId;
        this.tripId = tripId;
        this.stopTime = stopTime;
        this.tripBack = tripBack;
        this.cashInDestination = cashInDestination;
        this.workerCount = workerCount;
        this.pack = pack;
        this.tripReqName = tripReqName;
        this.tripReqMobile = tripReqMobile;
        this.tripReqAddress = tripReqAddress;
        this.tripReqDescription = tripReqDescription;
        this.Kind = Kind;
    }
}
