/*
 * Response of tripDriverInfo: the trip status and code, the start time, the user's credit, and the
 * assigned driver, trip, service settings and cancel reason options. Nested objects stay null when
 * their keys are absent, and userCredit stays 0.
 */
package solnoria.ir.taxi.list;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TripDriverInfoModel implements Serializable {
    @SerializedName("status")
    public String status;
    @SerializedName("message")
    public String message;
    @SerializedName("timeTripStart")
    public String timeTripStart;
    @SerializedName("tripStatus")
    public String tripStatus;
    @SerializedName("TripCode")
    public String TripCode;
    @SerializedName("userCredit")
    public int userCredit;
    @SerializedName("driverInfo")
    public DriverInfoModel driverInfo;
    @SerializedName("tripInfo")
    public TripInfoModel tripInfo;
    @SerializedName("serviceInfo")
    public ServiceInfoModel serviceInfo;
    @SerializedName("cancelReasonInfo")
    public CancelReasonInfoModel cancelReasonInfo;
}
