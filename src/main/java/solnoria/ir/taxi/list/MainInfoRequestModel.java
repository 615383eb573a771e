/*
 * Body for mainInfo, carrying only the userId set by the constructor.
 */
package solnoria.ir.taxi.list;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MainInfoRequestModel implements Serializable {

    @SerializedName("userId")
    public String userId;

    public MainInfoRequestModel(String userId) {
        this.userId = userId;
    }
}
