/*
 * Gson-mapped trip record: server "_id", nested info, date and price objects, and an ordered list
 * of trip locations.
 */
package solnoria.ir.taxi.list;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TripInfoModel {

    @SerializedName("_id")
    public String id;

    @SerializedName("info")
    public InfoTripInfoModel info;

    @SerializedName("date")
    public DateTripInfoModel date;

    @SerializedName("prices")
    public PricesModel prices;

    @SerializedName("locations")
    public List<LocationModel> locations;

}
