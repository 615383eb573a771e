/*
 * Response of favoriteLocation: a status and the list of saved locations, which is null when the
 * data key is missing.
 */
package solnoria.ir.taxi.list;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FavoriteLocationModel implements Serializable {


    @SerializedName("status")
    public String status;
    @SerializedName("data")
    public List<DataFavoriteLocationModel> data;
}
