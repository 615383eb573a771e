/*
 * Device and color strings, nested under deviceInfo in DriverInfoModel.
 */
package solnoria.ir.taxi.list;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeviceInfoModel implements Serializable {

    @SerializedName("device")
    public String device;
    @SerializedName("color")
    public String color;
}
