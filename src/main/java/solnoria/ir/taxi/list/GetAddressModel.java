/*
 * Response of getAddress: a status, the address text for the requested point, the drivers list and
 * timeGetService, each filled from its key.
 */
package solnoria.ir.taxi.list;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetAddressModel implements Serializable {

    @SerializedName("status")
    public String status;
    @SerializedName("address")
    public String address;
    @SerializedName("drivers")
    public List<DriverModel> drivers;
    @SerializedName("timeGetService")
    public String timeGetService;
}
