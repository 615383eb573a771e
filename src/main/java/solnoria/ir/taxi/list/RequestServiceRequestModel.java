/*
 * Body for requestService, filled by one constructor whose 31 parameters match the fields one to
 * one and in the same order. It carries the user, the service kind and the destination count, five
 * latitude and longitude pairs with five address strings, return-trip and stop options, a discount
 * code, cash-at-destination, worker and pack options, the trip requester's contact details and
 * service type data.
 */
package solnoria.ir.taxi.list;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestServiceRequestModel implements Serializable {
    @SerializedName("userId")
    public String userId;
    @SerializedName("serviceKind")
    public String serviceKind;
    /**
     * Held as a string, so a count of two is sent as "2", not 2.
     */
    @SerializedName("destinationCount")
    public String destinationCount;
    /**
     * Gson writes each key exactly as annotated, so FirstLat and SecondLat stay capitalised while
     * thirdLat onward are lower-case.
     */
    @SerializedName("FirstLat")
    public double FirstLat;
    @SerializedName("FirstLng")
    public double FirstLng;
    @SerializedName("SecondLat")
    public double SecondLat;
    @SerializedName("SecondLng")
    public double SecondLng;
    @SerializedName("thirdLat")
    public double thirdLat;
    @SerializedName("thirdLng")
    public double thirdLng;
    @SerializedName("forthLat")
    public double forthLat;
    @SerializedName("forthLng")
    public double forthLng;
    /**
     * Primitive doubles cannot be null, so all five coordinate pairs are always sent, even those
     * beyond destinationCount.
     */
    @SerializedName("fifthLat")
    public double fifthLat;
    @SerializedName("fifthLng")
    public double fifthLng;
    @SerializedName("tripBack")
    public String tripBack;
    @SerializedName("stopTime")
    public String stopTime;
    /**
     * Unlike the coordinates, a null address is left out of the body under Gson's default
     * settings.
     */
    @SerializedName("address1")
    public String address1;
    @SerializedName("address2")
    public String address2;
    @SerializedName("address3")
    public String address3;
    @SerializedName("address4")
    public String address4;
    @SerializedName("address5")
    public String address5;
    @SerializedName("discountCode")
    public String discountCode;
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
    @SerializedName("serviceType")
    public String serviceType;
    @SerializedName("serviceTypeMobile")
    public String serviceTypeMobile;
    @SerializedName("serviceTypeName")
    public String serviceTypeName;


    /**
     * Many neighbouring parameters share a type, so a swapped pair such as a lat and a lng still
     * compiles. Callers must pass the arguments in field order.
     */
    public RequestServiceRequestModel(String userId, String serviceKind, String destinationCount, double firstLat, double firstLng, double secondLat, double secondLng, double thirdLat, double thirdLng, double forthLat, double forthLng, double fifthLat, double fifthLng, String tripBack, String stopTime, String address1, String address2, String address3, String address4, String address5, String discountCode, String cashInDestination, String workerCount, String pack, String tripReqName, String tripReqMobile, String tripReqAddress, String tripReqDescription, String serviceType, String serviceTypeMobile, String serviceTypeName) {
        this.userId = userId;
        this.serviceKind = serviceKind;
        this.destinationCount = destinationCount;
        // The this prefix is not needed here, because the capitalised field names differ from the
        // lower-case parameter names.
        FirstLat = firstLat;
        FirstLng = firstLng;
        SecondLat = secondLat;
        SecondLng = secondLng;
        this.thirdLat = thirdLat;
        this.thirdLng = thirdLng;
        this.forthLat = forthLat;
        this.forthLng = forthLng;
        this.fifthLat = fifthLat;
        this.fifthLng = fifthLng;
        this.tripBack = tripBack;
        this.stopTime = stopTime;
        this.address1 = address1;
        this.address2 = address2;
        this.address3 = address3;
        this.address4 = address4;
        this.address5 = address5;
        this.discountCode = discountCode;
        this.cashInDestination = cashInDestination;
        this.workerCount = workerCount;
        this.pack = pack;
        this.tripReqName = tripReqName;
        this.tripReqMobile = tripReqMobile;
        this.tripReqAddress = tripReqAddress;
        this.tripReqDescription = tripReqDescription;
        this.serviceType = serviceType;
        this.serviceTypeMobile = serviceTypeMobile;
        this.serviceTypeName = serviceTypeName;
    }
}
