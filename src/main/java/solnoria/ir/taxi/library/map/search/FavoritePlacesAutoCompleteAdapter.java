package solnoria.ir.taxi.library.map.search;

import android.content.Context;

import solnoria.ir.taxi.activity.addFavoriteLocation.AddFavoriteLocationActivity;

import org.neshan.common.model.LatLng;

/**
 * Search results of the add-favourite screen's search dialog: the main map's search, with a tap
 * handed to AddFavoriteLocationActivity.SearchAdapterClick.
 */
public class FavoritePlacesAutoCompleteAdapter extends PlacesAutoCompleteAdapter {

    public FavoritePlacesAutoCompleteAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onPlacePicked(Context context, LatLng latLng) {
        if (context instanceof AddFavoriteLocationActivity) {
            ((AddFavoriteLocationActivity) context).SearchAdapterClick(latLng);
        }
    }
}
