/*
 * A Serializable request body, mapped to JSON by Gson, that asks the server about a trip before it
 * is booked. It carries the user and service ids, destination count, discount code, stop and
 * return options, and up to five latitude/longitude pairs. It also holds cash, worker, pack and
 * requester details, plus the passenger's name, mobile and type. Ids, counts and options are
 * Strings; only the coordinates are numeric.
 */
package solnoria.ir.taxi.list;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TripInfoRequestModel implements Serializable {
    @SerializedName("userId")
    public String userId;
    @SerializedName("serviceId")
    public String serviceId;
    @SerializedName("destinationCount")
    public String destinationCount;
    @SerializedName("discountCode")
    public String discountCode;
    @SerializedName("stopTime")
    public String stopTime;
    @SerializedName("tripBack")
    public String tripBack;
    /**
     * Coordinates are primitive doubles, so they can never be null and always appear in the JSON,
     * even for destinations the trip does not use.
     */
    @SerializedName("firstLat")
    public double firstLat;
    @SerializedName("firstLng")
    public double firstLng;

    @SerializedName("secondLat")
    public double secondLat;
    @SerializedName("secondLng")
    public double secondLng;

    @SerializedName("thirdLat")
    public double thirdLat;
    @SerializedName("thirdLng")
    public double thirdLng;

    /**
     * The key is spelled "forth", and the server matches on that exact text, so correcting the
     * spelling would break the mapping.
     */
    @SerializedName("forthLat")
    public double forthLat;
    @SerializedName("forthLng")
    public double forthLng;

    @SerializedName("fifthLat")
    public double fifthLat;
    @SerializedName("fifthLng")
    public double fifthLng;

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
     * These passenger fields are separate from the tripReq* requester fields above, so the person
     * riding can differ from the person booking.
     */
    @SerializedName("passengerName")
    public String passengerName;
    @SerializedName("passengerMobile")
    public String passengerMobile;
    @SerializedName("passengerType")
    public String passengerType;


    /**
     * The constructor takes 26 positional arguments with many adjacent Strings and doubles.
     * Swapping two neighbours, such as a Lat and its Lng, compiles silently, so the argument order
     * must match this signature exactly. A trip with fewer than five destinations still has to
     * pass a value for every pair.
     */
    public TripInfoRequestModel(String userId, String serviceId, String destinationCount, String discountCode, String stopTime, String tripBack,
                                double firstLat, double firstLng, double secondLat, double secondLng, double thirdLat, double thirdLng, double forthLat, double forthLng, double fifthLat, double fifthLng,
                                String cashInDestination, String workerCount, String pack, String tripReqName, String tripReqMobile,
                                String tripReqAddress, String tripReqDescription, String passengerName, String passengerMobile, String passengerType) {
        this.userId = userId;
        this.serviceId = serviceId;
        this.destinationCount = destinationCount;
        this.discountCode = discountCode;
        this.stopTime = stopTime;
        this.tripBack = tripBack;
        this.firstLat = firstLat;
        this.firstLng = firstLng;
        this.secondLat = secondLat;
        this.secondLng = secondLng;
        this.thirdLat = thirdLat;
        this.thirdLng = thirdLng;
        this.forthLat = forthLat;
        this.forthLng = forthLng;
        this.fifthLat = fifthLat;
        this.fifthLng = fifthLng;
        this.cashInDestination = cashInDestination;
        this.workerCount = workerCount;
        this.pack = pack;
        this.tripReqName = tripReqName;
        this.tripReqMobile = tripReqMobile;
        this.tripReqAddress = tripReqAddress;
        this.tripReqDescription = tripReqDescription;
        this.passengerName = passengerName;
        this.passengerMobile = passengerMobile;
        this.passengerType = passengerType;
    }
}
