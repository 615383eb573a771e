package solnoria.ir.taxi.list;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One undelivered event of the mainInfo notify list; trip is the trip's id.
 */
public class Notify implements Serializable {

    @SerializedName("title")
    public String title;
    @SerializedName("description")
    public String description;
    @SerializedName("trip")
    public String trip;
    @SerializedName("dataKind")
    public DataKind dataKind;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getTrip() {
        return trip;
    }

    public DataKind getDataKind() {
        return dataKind;
    }

    /**
     * kind is acceptTrip, cancelTrip or finishTrip.
     */
    public static class DataKind implements Serializable {

        @SerializedName("kind")
        public String kind;

        public String getKind() {
            return kind;
        }
    }
}
