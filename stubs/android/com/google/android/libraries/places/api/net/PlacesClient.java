// Stand-in for the Places SDK's PlacesClient (not usable here, see Places): answers from the known
// places in the class-path resource /stubs/data.json ("places": [{name, address, lat, lng}]).
// A place's id is its index in that list. Tasks are returned already complete.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PlacesClient {

    private static final String DATA = "/stubs/data.json";

    private final JSONArray places;

    public PlacesClient() {
        try (InputStream in = getClass().getResourceAsStream(DATA)) {
            if (in == null) throw new IllegalStateException(DATA + " is not on the class path");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            places = new JSONObject(out.toString(StandardCharsets.UTF_8.name())).getJSONArray("places");
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot read " + DATA, e);
        }
    }

    /**
     * The places whose name or address contains the query, ignoring case, in file order. An empty
     * query finds nothing.
     */
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        String query = request.getQuery() == null ? "" : request.getQuery().trim().toLowerCase(Locale.ROOT);
        List<AutocompletePrediction> found = new ArrayList<>();
        if (!query.isEmpty()) {
            for (int i = 0; i < places.length(); i++) {
                JSONObject place = places.optJSONObject(i);
                if (place == null) continue;
                String name = place.optString("name");
                String address = place.optString("address");
                if (name.toLowerCase(Locale.ROOT).contains(query) || address.toLowerCase(Locale.ROOT).contains(query)) {
                    found.add(new AutocompletePrediction(String.valueOf(i), name, address));
                }
            }
        }
        return Tasks.forResult(new FindAutocompletePredictionsResponse(found));
    }

    /**
     * Every place here carries just its point, so the requested fields are not looked at.
     */
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        try {
            JSONObject place = places.getJSONObject(Integer.parseInt(request.getPlaceId()));
            LatLng point = new LatLng(place.getDouble("lat"), place.getDouble("lng"));
            return Tasks.forResult(new FetchPlaceResponse(new Place(point)));
        } catch (NumberFormatException | JSONException e) {
            return Tasks.forException(new IllegalArgumentException("unknown place id: " + request.getPlaceId(), e));
        }
    }
}
