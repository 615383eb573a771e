/*
 * Gson-mapped answer to a trip query: integer price, status text, float distance, integer duration
 * and whether a discount applied.
 */
package solnoria.ir.taxi.list;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TripInfoResponseModel implements Serializable {

    @SerializedName("price")
    public int price;

    @SerializedName("status")
    public String status;

    @SerializedName("distance")
    public float distance;

    @SerializedName("duration")
    public int duration;

    @SerializedName("doDiscount")
    public boolean doDiscount;
}
