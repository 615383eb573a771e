/*
 * Turns typed text into rows of place predictions, and a tapped row into a map point. The filter
 * calls getPredictions on its worker thread, which queries the Places client and blocks until the
 * answer arrives. publishResults then swaps in the new list on the main thread and refreshes the
 * RecyclerView. A tap fetches that place's coordinates and passes them, as an org.neshan LatLng,
 * to onPlacePicked, which a subclass overrides to reach its own screen.
 */
package solnoria.ir.taxi.library.map.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import solnoria.ir.taxi.G;
import solnoria.ir.taxi.activity.main.MainActivity;
import solnoria.ir.taxi.databinding.AdapterSearchBinding;

import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.neshan.common.model.LatLng;

/**
 * Search results of the main map's search dialog. Places must be initialised before this is
 * created. A tap fetches the place's point and hands it to MainActivity.SearchAdapterClick.
 */
public class PlacesAutoCompleteAdapter extends RecyclerView.Adapter<PlacesAutoCompleteAdapter.ViewHolder> implements Filterable {

    final private Context context;
    final private PlacesClient placesClient;
    final private Filter filter;
    /**
     * Replaced as a whole in publishResults and never edited in place; it starts empty, so
     * getItemCount is 0 until the first search returns.
     */
    private List<PlaceAutocomplete> list = new ArrayList<>();

    public PlacesAutoCompleteAdapter(Context context) {
        this.context = context;
        this.placesClient = Places.createClient(context);
        // One filter for the adapter, so a newer text replaces a search still waiting to run.
        this.filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // A null constraint, as from filter(null), yields an empty list, which clears the
                // rows without a network query.
                List<PlaceAutocomplete> found = constraint == null ? new ArrayList<>() : getPredictions(constraint.toString());
                results.values = found;
                results.count = found.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                list = (List<PlaceAutocomplete>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    /**
     * Waits for the answer on the filter's thread; a failed or late search lists nothing. The wait
     * uses a latch rather than Tasks.await, which refuses the main thread, where Robolectric runs
     * filters.
     */
    private List<PlaceAutocomplete> getPredictions(String query) {
        List<PlaceAutocomplete> found = new ArrayList<>();
        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                .setQuery(query)
                .build();
        Task<FindAutocompletePredictionsResponse> task = placesClient.findAutocompletePredictions(request);
        CountDownLatch done = new CountDownLatch(1);
        // Runnable::run runs the countdown on whatever thread completes the task instead of the
        // main looper, so the wait below can end even when the waiting thread is the main one.
        task.addOnCompleteListener(Runnable::run, t -> done.countDown());
        try {
            // A timeout returns the empty list and leaves the task to finish unobserved.
            if (!done.await(60, TimeUnit.SECONDS)) {
                G.log(getClass().getSimpleName() + ": no answer");
                return found;
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the filter's thread can still see it, then lists
            // nothing.
            Thread.currentThread().interrupt();
            return found;
        }
        // getResult is read only after success; on failure the exception is logged and the list
        // stays empty.
        if (task.isSuccessful()) {
            for (AutocompletePrediction prediction : task.getResult().getAutocompletePredictions()) {
                found.add(new PlaceAutocomplete(prediction.getPlaceId(),
                        prediction.getPrimaryText(null).toString(),
                        prediction.getSecondaryText(null).toString()));
            }
        } else {
            G.log(getClass().getSimpleName() + ": " + task.getException());
        }
        return found;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ViewHolder(AdapterSearchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // item is captured here, so a later list swap does not change which place a click fetches.
        PlaceAutocomplete item = list.get(position);
        holder.binding.txtTitle.setText(item.title);
        holder.binding.txtAddress.setText(item.address);

        holder.binding.getRoot().setOnClickListener(v -> {
            // Only LAT_LNG is requested, the single field the click needs.
            FetchPlaceRequest request = FetchPlaceRequest.newInstance(item.placeId, Collections.singletonList(Place.Field.LAT_LNG));
            placesClient.fetchPlace(request)
                    .addOnSuccessListener(response -> {
                        com.google.android.gms.maps.model.LatLng point = response.getPlace().getLatLng();
                        // The Play services LatLng is copied into the org.neshan LatLng that the
                        // screens take.
                        onPlacePicked(context, new LatLng(point.latitude, point.longitude));
                    })
                    .addOnFailureListener(e -> G.log(getClass().getSimpleName() + ": " + e));
        });
    }

    /** Hands the picked place's point to the host screen. */
    protected void onPlacePicked(Context context, LatLng latLng) {
        // Any other context, neither MainActivity nor a subclass of it, drops the point, so the
        // tap has no visible effect.
        if (context instanceof MainActivity) {
            ((MainActivity) context).SearchAdapterClick(latLng);
        }
    }

    /**
     * One prediction row: placeId is kept for the fetch on tap, while title and address are only
     * displayed.
     */
    static class PlaceAutocomplete {

        final String placeId;
        final String title;
        final String address;

        PlaceAutocomplete(String placeId, String title, String address) {
            this.placeId = placeId;
            this.title = title;
            this.address = address;
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final AdapterSearchBinding binding;

        ViewHolder(AdapterSearchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
