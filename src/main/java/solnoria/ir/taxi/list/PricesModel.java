/*
 * Payment and discount amounts as ints; Gson leaves each at 0 when its key is missing.
 */
package solnoria.ir.taxi.list;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PricesModel implements Serializable {

    @SerializedName("paymentAmount")
    public int paymentAmount;
    @SerializedName("discountAmount")
    public int discountAmount;
}
