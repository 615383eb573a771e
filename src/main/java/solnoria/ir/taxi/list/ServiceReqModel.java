/*
 * Integer settings of a service: destination, info, address and cash-at-destination flags plus
 * worker and pack prices, each 0 when absent.
 */
package solnoria.ir.taxi.list;

import com.google.gson.annotations.SerializedName;

public class ServiceReqModel {
    @SerializedName("tripDestination")
    public int tripDestination;
    @SerializedName("desInfo")
    public int desInfo;
    @SerializedName("desAddress")
    public int desAddress;
    @SerializedName("cashInDes")
    public int cashInDes;
    @SerializedName("workerPrice")
    public int workerPrice;
    @SerializedName("packPrice")
    public int packPrice;
}
