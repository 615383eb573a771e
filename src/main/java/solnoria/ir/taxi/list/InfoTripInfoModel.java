/*
 * Trip request details, all held as strings: contact name, mobile and address, stop time, return
 * trip, worker and pack counts, cash at destination and payment way. Because the counts are
 * strings too, callers must parse them.
 */
package solnoria.ir.taxi.list;

import com.google.gson.annotations.SerializedName;

public class InfoTripInfoModel {

    @SerializedName("name")
    public String name;
    @SerializedName("stopTime")
    public String stopTime;
    @SerializedName("backTrip")
    public String backTrip;
    @SerializedName("workerCount")
    public String workerCount;
    @SerializedName("packCount")
    public String packCount;
    @SerializedName("cashInDestination")
    public String cashInDestination;
    @SerializedName("address")
    public String address;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("paymentWay")
    public String paymentWay;
}
