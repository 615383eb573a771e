/*
 * Shows each string in a JSON array of cancel reasons as one row. When the hosting activity is a
 * MainActivity, tapping a row passes that same string to MainActivity.serverCancelTrip. With any
 * other host the tap does nothing.
 */
package solnoria.ir.taxi.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import solnoria.ir.taxi.G;
import solnoria.ir.taxi.activity.main.MainActivity;
import solnoria.ir.taxi.databinding.AdapterCancelReasonBinding;

import org.json.JSONArray;
import org.json.JSONException;

public class CancelReasonAdapter extends RecyclerView.Adapter<CancelReasonAdapter.ViewHolder> {

    final private JSONArray list;
    final private Activity activity;

    public CancelReasonAdapter(Activity activity, JSONArray list) {
        this.list = list;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // One row per array element, so an empty array shows no rows.
        return list.length();
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        return new ViewHolder(AdapterCancelReasonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        try {
            // getString throws JSONException when the index is out of range. The outer catch then
            // logs it through G.log, and the row gets no text and no click listener.
            holder.binding.txtTitle.setText(list.getString(position));
            holder.binding.linCancel.setOnClickListener(v -> {
                if (activity instanceof MainActivity) {
                    try {
                        ((MainActivity) activity).serverCancelTrip(list.getString(position));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            G.log("TripAdapter:  " + e);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final AdapterCancelReasonBinding binding;

        ViewHolder(AdapterCancelReasonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
