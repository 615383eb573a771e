package solnoria.ir.taxi.list;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TripRateRequestModel implements Serializable {
    @SerializedName("userId")
    public String userId;
    @SerializedName("tripId")
    public String tripId;
    @SerializedName("tripRate")
    public String tripRate;
    @SerializedName("tripUserComment")
    public String tripUserComment;
    @SerializedName("Options")
    public String Options;

    /**
     * The rating travels as a string, the userComment argument goes out under "tripUserComment",
     * and the options key is the capitalized "Options".
     */
    public TripRateRequestModel(String userId, String tripId, String tripRate, String userComment, String options) {
        this.userId = userId;
        this.tripId = tripId;
        this.tripRate = tripRate;
        this.tripUserComment = userComment;
        this.Options = options;
    }
}
