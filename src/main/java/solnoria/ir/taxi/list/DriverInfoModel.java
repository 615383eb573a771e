/*
 * The assigned driver from tripDriverInfo: id, mobile, location, name, vehicle, images and device
 * info. Nested objects stay null when their keys are missing.
 */
package solnoria.ir.taxi.list;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DriverInfoModel implements Serializable {
    /**
     * Reads the server's _id key.
     */
    @SerializedName("_id")
    public String id;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("location")
    public LocationModel location;
    @SerializedName("info")
    public InfoModel info;
   @SerializedName("VehicleInformation")
    public VehicleInformationModel VehicleInformation;


    @SerializedName("images")
    public ImageModel images;
    @SerializedName("deviceInfo")
    public DeviceInfoModel deviceInfo;
}
