/*
 * Response of mainInfo: status, user data, the current trip with its status, a message, the
 * offered services, and notifications read from the notify key.
 */
package solnoria.ir.taxi.list;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MainInfoModel implements Serializable {

    @SerializedName("status")
    public String status;
    @SerializedName("userInformation")
    public UserInformationModel userInformation;
    @SerializedName("tripInfo")
    public TripInfoModel tripInfo;
    @SerializedName("statusTrip")
    public String statusTrip;
    @SerializedName("message")
    public String message;

    @SerializedName("services")
    public List<ServiceModel> services;


    @SerializedName("notify")
    public List<Notify> notifyList;


    /**
     * Unannotated, so Gson matches it by field name; it stays 0 when the key is absent.
     */
    public int statusCode = 0;

}
