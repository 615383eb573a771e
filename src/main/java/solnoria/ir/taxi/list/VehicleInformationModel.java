/*
 * Serializable, Gson-mapped vehicle plate split into four string parts: the "iran", left, right
 * and alpha segments.
 */
package solnoria.ir.taxi.list;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VehicleInformationModel implements Serializable {

    @SerializedName("Vehicle_pelak_iran")
    public String Vehicle_pelak_iran;

    @SerializedName("Vehicle_pelak_left")
    public String Vehicle_pelak_left;

    @SerializedName("Vehicle_pelak_right")
    public String Vehicle_pelak_right;

    @SerializedName("Vehicle_pelak_alpha")
    public String Vehicle_pelak_alpha;

}
