package solnoria.ir.taxi.activity.addFavoriteLocation;

import androidx.lifecycle.ViewModel;

import solnoria.ir.taxi.HawkValue;

import com.orhanobut.hawk.Hawk;

import org.neshan.common.model.LatLng;

/**
 * State of the add-favourite screen.
 */
public class AddFavoriteLocationViewModel extends ViewModel {

    public String userToken = Hawk.get(HawkValue.userToken, ""), userId = Hawk.get(HawkValue.userId, "");

    // the point to save: the map's camera target when save was pressed
    LatLng LOCATION;

    // true in search mode, false in favourite mode
    boolean search = true;

    // map theme
    int mapStyle = 0;

    // the voice button starts speech input (true) or clears the search text (false)
    boolean voice = true;
}
