/*
 * Lists past trips from a JSONArray and opens the trip details screen when a row is tapped. Each
 * row shows the date, up to five addresses, the fare and a static map image. onBindViewHolder
 * reads each trip's locations array. The first two entries always fill the two fixed address
 * fields, and entries three to five fill extra rows that are first hidden and then shown according
 * to the last index. The map URL is built from the first two locations only and loaded into the
 * row's image with Glide. Any JSON or number error is logged and stops the rest of that row's
 * binding.
 */
package solnoria.ir.taxi.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import solnoria.ir.taxi.G;
import solnoria.ir.taxi.activity.TripDetailsActivity;
import solnoria.ir.taxi.databinding.AdapterTripBinding;

import com.bumptech.glide.Glide;

import java.text.NumberFormat;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class TripAdapter extends RecyclerView.Adapter<TripAdapter.ViewHolder> {

    /**
     * Each element is a trip object; its keys createdAt, locations, prices and _id are read on
     * bind and on click.
     */
    private final JSONArray tripsList;

    static class ViewHolder extends RecyclerView.ViewHolder {
        public final AdapterTripBinding binding;

        ViewHolder(AdapterTripBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public TripAdapter(JSONArray tripList) {

        tripsList = tripList;
    }

    @Override
    public int getItemCount() {
        return tripsList.length();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterTripBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder,
                                 final int position) {
        try {
            holder.binding.txtDate.setText(tripsList.getJSONObject(position).getString("createdAt"));
            JSONArray locations = tripsList.getJSONObject(position).getJSONArray("locations");

            // Index of the last location: with 4 locations it is 3, so the switch below shows rows
            // 2 and 3.
            int lastLocationIndex = locations.length() - 1;

            JSONObject startLocation = locations.getJSONObject(0);
            holder.binding.txtAddress.setText(startLocation.getString("address"));

            // Reading index 1 throws when a trip has fewer than two locations, and the outer catch
            // then skips the remaining fields for that row.
            JSONObject endLocation = locations.getJSONObject(1);
            holder.binding.txtAddress1.setText(endLocation.getString("address"));
            // Rows are recycled, so the extra address rows are hidden first. Otherwise a row that
            // earlier showed five stops would keep those stale rows when bound to a two-stop trip.
            holder.binding.linAddress2.setVisibility(View.GONE);
            holder.binding.linAddress3.setVisibility(View.GONE);
            holder.binding.linAddress4.setVisibility(View.GONE);
            // Only last indexes 2 to 4 reveal rows. With two locations (index 1) or with more than
            // five, no case matches and all extra rows stay hidden.
            switch (lastLocationIndex) {
                case 2:
                    JSONObject thirdLocation2 = locations.getJSONObject(2);
                    holder.binding.txtAddress2.setText(thirdLocation2.getString("address"));
                    holder.binding.linAddress2.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    JSONObject thirdLocation3 = locations.getJSONObject(2);
                    JSONObject forthLocation3 = locations.getJSONObject(3);
                    holder.binding.txtAddress2.setText(thirdLocation3.getString("address"));
                    holder.binding.txtAddress3.setText(forthLocation3.getString("address"));
                    holder.binding.linAddress2.setVisibility(View.VISIBLE);
                    holder.binding.linAddress3.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    JSONObject thirdLocation4 = locations.getJSONObject(2);
                    JSONObject forthLocation4 = locations.getJSONObject(3);
                    JSONObject fifthLocation4 = locations.getJSONObject(4);
                    holder.binding.txtAddress2.setText(thirdLocation4.getString("address"));
                    holder.binding.txtAddress3.setText(forthLocation4.getString("address"));
                    holder.binding.txtAddress4.setText(fifthLocation4.getString("address"));
                    holder.binding.linAddress2.setVisibility(View.VISIBLE);
                    holder.binding.linAddress3.setVisibility(View.VISIBLE);
                    holder.binding.linAddress4.setVisibility(View.VISIBLE);
                    break;
            }

            JSONObject prices = tripsList.getJSONObject(position).getJSONObject("prices");
            // The fare comes from the nested prices object, under the capitalised key Price.
            holder.binding.txtPrice.setText(price(prices.getString("Price")));

            // The map marks only the first two locations, even when the trip has more stops.
            createStaticMapUrl(startLocation.getString("lat"),
                    startLocation.getString("lng"),
                    endLocation.getString("lat"),
                    endLocation.getString("lng"),
                    holder.binding.imgMap);

            // Each bind sets a new listener in place of the old one. On click it reads the trip
            // from the array using the position captured here and passes the trip's _id as the
            // tripId extra.
            holder.binding.linAdapterTrip.setOnClickListener(v -> {
                try {

                    Intent newActivity = new Intent(v.getContext(), TripDetailsActivity.class);
                    newActivity.putExtra("tripId", tripsList.getJSONObject(position).getString("_id"));
                    v.getContext().startActivity(newActivity);

                } catch (Exception e) {
                    G.log("TripAdapter:  " + e);
                }
            });

        } catch (Exception e) {
            G.log("TripAdapter:  " + e);
        }
    }

    /**
     * Same formatting as the transaction list: a US-grouped number, so "35000" becomes "35,000",
     * followed by the currency suffix.
     */
    private String price(String price) {
        String formattedNumber = NumberFormat.getNumberInstance(Locale.US).format(Double.parseDouble(price));
        return formattedNumber + "  تومان  ";
    }

    /**
     * Builds a Google Static Maps request for a 500 by 500 roadmap PNG with two custom-icon
     * markers. Each marker's coordinates come as lat,lng after %7C, the URL-encoded pipe that
     * separates marker options.
     */
    private void createStaticMapUrl(
            String lat1, String long1, String lat2,
            String long2, ImageView imageView) {

        String API_KEY = "YOUR_GOOGLE_MAPS_API_KEY";
        String SIZE = "500x500";
        String MAPTYPE = "roadmap";
        String REFRESH = "visual_refresh=true&";
        String IMAGE_LINK = "https://maps.googleapis.com/maps/api/staticmap?autoscale=false&" +
                "size=" + SIZE + "&" +
                "maptype=" + MAPTYPE + "&" +
                "key=" + API_KEY + '&';
        String STATIC_MAP_API_ENDPOINT = IMAGE_LINK +
                "format=png" + '&' + REFRESH +
                "markers=icon:https://taxi-api.example/mapImage/marker_first.png%7C" +
                "shadow:true%7C" + lat1 + ',' + long1 + '&' +
                "markers=icon:https://taxi-api.example/mapImage/marker_second.png%7C" +
                "shadow:true%7C" + lat2 + ',' + long2;

        // the API key is masked so it never reaches the log
        G.log(STATIC_MAP_API_ENDPOINT.replace(API_KEY, "***"));

        showNetworkImage(imageView, STATIC_MAP_API_ENDPOINT);

    }

    /**
     * Glide fetches and decodes the image in the background and then sets it into the view.
     */
    private void showNetworkImage(ImageView imageView, String IMAGE_LINK) {
        Glide.with(imageView.getContext())
                .load(IMAGE_LINK)
                .into(imageView);
    }


}
