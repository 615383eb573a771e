/*
 * Body for favoriteLocation, identifying only the user, set through the constructor.
 */
package solnoria.ir.taxi.list;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FavoriteLocationRequestModel implements Serializable {

    @SerializedName("userId")
    public String userId;

    public FavoriteLocationRequestModel(String userId) {
        this.userId = userId;
    }
}
