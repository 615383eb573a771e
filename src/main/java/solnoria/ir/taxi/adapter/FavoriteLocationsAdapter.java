/*
 * Lists saved favorite locations by title and address. Tapping a row parses its latitude and
 * longitude strings into a LatLng and passes it to the host activity's SearchAdapterClick. Tapping
 * the remove control opens a yes/no dialog, and confirming it posts the item's id to the server
 * with Volley while a loading dialog blocks the screen. On a "success" status the item is removed
 * from the list passed in by the caller and all rows are redrawn. The loading field holds the
 * latest loading dialog so the response handlers can close it.
 */
package solnoria.ir.taxi.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import solnoria.ir.taxi.G;
import solnoria.ir.taxi.R;
import solnoria.ir.taxi.activity.addFavoriteLocation.AddFavoriteLocationActivity;
import solnoria.ir.taxi.activity.main.MainActivity;
import solnoria.ir.taxi.databinding.AdapterFavoriteLocationBinding;
import solnoria.ir.taxi.databinding.DialogQuestionBinding;
import solnoria.ir.taxi.list.DataFavoriteLocationModel;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.StringRequest;
import com.orhanobut.hawk.Hawk;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;
import org.neshan.common.model.LatLng;

public class FavoriteLocationsAdapter extends RecyclerView.Adapter<FavoriteLocationsAdapter.ViewHolder> {

    final private List<DataFavoriteLocationModel> list;
    final private Activity context;
    /**
     * Set by dialog_loading and dismissed by ServerRemoveLocation's handlers, so dialog_loading
     * must run before the request is queued.
     */
    private Dialog loading;

    public FavoriteLocationsAdapter(Activity context, List<DataFavoriteLocationModel> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        return new ViewHolder(AdapterFavoriteLocationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        DataFavoriteLocationModel item = list.get(position);
        holder.binding.txtTitle.setText(item.getTitle());
        holder.binding.txtAddress.setText(item.getAddress());

        // In these two hosts the icons are swapped, with imgDelete showing the favorite icon and
        // imgFav showing the delete icon, and the remove prompt is attached to linFavorite. In any
        // other host it is attached to linDelete.
        if (context instanceof MainActivity || context instanceof AddFavoriteLocationActivity) {
            holder.binding.imgDelete.setImageResource(R.drawable.favorite_icon_adapter);
            holder.binding.imgFav.setImageResource(R.drawable.delete_favorite_icon);
            // The arguments are the dialog's title, question, positive label and negative label,
            // plus this row's position for the later removal.
            holder.binding.linFavorite.setOnClickListener(v -> dialogQuestion("آدرس منتخب",
                    "آیا از حذف این مورد اطمینان دارید؟", "بله", "خیر", position));

        } else {
            holder.binding.linDelete.setOnClickListener(v -> dialogQuestion("آدرس منتخب",
                    "آیا از حذف این مورد اطمینان دارید؟", "بله", "خیر", position));
        }

        holder.binding.linAdapter.setOnClickListener(v -> {

            DataFavoriteLocationModel fav = list.get(position);
            // Coordinates are stored as strings. Double.parseDouble throws NumberFormatException
            // on a non-numeric value, and nothing here catches it.
            LatLng latLng = new LatLng(Double.parseDouble(fav.getMapLat()), Double.parseDouble(fav.getMapLng()));

            // With any other host the tap parses the point but passes it nowhere.
            if (context instanceof MainActivity) {
                ((MainActivity) context).SearchAdapterClick(latLng);
            } else if (context instanceof AddFavoriteLocationActivity) {
                ((AddFavoriteLocationActivity) context).SearchAdapterClick(latLng);
            }
        });
    }

    /**
     * Builds a full-width dialog with a transparent background from R.layout.dialog_loading.
     * setCancelable(false) keeps the back key from closing it, so it stays until a response
     * handler calls dismiss. If building fails, the exception is only logged.
     */
    private void dialog_loading() {
        try {
            loading = new Dialog(context);
            loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = loading.getWindow();

            Objects.requireNonNull(loading.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            View layout = context.getLayoutInflater().inflate(R.layout.dialog_loading, new RelativeLayout(context));
            loading.setContentView(layout);

            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

            loading.setCancelable(false);
            loading.show();
        } catch (Exception e) {
            Log.i("rider splash", e.toString());
        }
    }

    /**
     * pos is the index captured when the row was bound. The positive button first closes the
     * dialog and then starts removal using the id of the item at pos. The negative button only
     * closes it.
     */
    private void dialogQuestion(String title, String content, String positive, String negative, int pos) {
        try {
            Dialog dialogQuestion = new Dialog(context);
            dialogQuestion.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialogQuestion.getWindow();

            Objects.requireNonNull(dialogQuestion.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            DialogQuestionBinding binding = DialogQuestionBinding.inflate(context.getLayoutInflater(), new RelativeLayout(context), false);
            dialogQuestion.setContentView(binding.getRoot());

            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

            binding.txtTitle.setText(title);
            binding.txtContent.setText(content);
            binding.txtPositive.setText(positive);
            binding.txtNegative.setText(negative);

            dialogQuestion.show();

            binding.txtNegative.setOnClickListener(v -> dialogQuestion.dismiss());
            binding.txtPositive.setOnClickListener(v -> {
                dialogQuestion.dismiss();
                ServerRemoveLocation(list.get(pos).getId(), pos);
            });

        } catch (Exception e) {
            Log.i("rider fav adapter", e.toString());
        }
    }

    private void ServerRemoveLocation(final String id, final int pos) {

        // The token stored in Hawk under "userToken" is appended to the endpoint as a query
        // parameter, while the item id travels in the POST body.
        String url = "https://taxi-backend.example/api/v1/removeAddressLocation?token=" + Hawk.get("userToken");
        dialog_loading();
        StringRequest jsonObjReq = new StringRequest(Request.Method.POST, url, response -> {
            try {
                loading.dismiss();
                JSONObject jObj = new JSONObject(response);

                Log.i("rider register", jObj.toString());

                // Any other status leaves the list unchanged. Malformed JSON lands in the catch,
                // which still closes the loading dialog.
                if ("success".equals(jObj.getString("status"))) {
                    // Items after pos shift down by one. notifyDataSetChanged rebinds every row,
                    // so each click listener captures its new position. For example, after
                    // removing index 1 of 3, the former index 2 is rebound as 1.
                    list.remove(pos);
                    notifyDataSetChanged();
                }

            } catch (Exception e) {
                loading.dismiss();
                Log.i("rider register", e.toString());
            }

        }, error -> {
            loading.dismiss();
            Log.i("rider register", error.toString());
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("id", id);
                return params;
            }
        };

        // Each attempt may take up to 10000 ms, with Volley's default retry count and backoff
        // multiplier.
        int socketTimeout = 10000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjReq.setRetryPolicy(policy);
        // Queued through the app-wide request queue from G under the tag "json_obj_req".
        G.getInstance().addToRequestQueue(jsonObjReq, "json_obj_req");
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final AdapterFavoriteLocationBinding binding;

        ViewHolder(AdapterFavoriteLocationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
