/*
 * Shows the available services as fixed-width cells, each with a title and an image loaded by
 * Glide. Tapping a cell sends that service's id, image, title and request model to
 * MainActivity.SelectService and marks the cell as selected. row_index holds the one selected
 * position. Every click rebinds all cells, so only that cell is tinted serviceEnable and all
 * others serviceDisable.
 */
package solnoria.ir.taxi.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import solnoria.ir.taxi.R;
import solnoria.ir.taxi.activity.main.MainActivity;
import solnoria.ir.taxi.databinding.AdapterServicesBinding;
import solnoria.ir.taxi.list.ServiceList;

import com.bumptech.glide.Glide;

import java.util.List;

public class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.ViewHolder> {

    final private List<ServiceList> list;
    final private Context mContext;
    final private int columnWidth;

    /**
     * -1 matches no position, so before the first tap every cell is drawn in the disabled color.
     */
    private int row_index = -1;

    public ServiceAdapter(Activity context, List<ServiceList> list, int columnWidth) {
        this.mContext = context;
        this.list = list;
        this.columnWidth = columnWidth;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        return new ViewHolder(AdapterServicesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        ServiceList item = list.get(position);

        holder.binding.title.setText(item.getTitle());

        ViewGroup.LayoutParams layoutParams = holder.binding.linear.getLayoutParams();
        // Each cell is a quarter of columnWidth wide, so a columnWidth of 1080 px gives 270 px
        // cells and four fit across.
        layoutParams.width = columnWidth / 4;
        holder.binding.linear.setLayoutParams(layoutParams);

        holder.binding.linear.setOnClickListener(v -> {

            if (mContext instanceof MainActivity) {
                ServiceList service = list.get(position);
                ((MainActivity) mContext).SelectService(service.getId(), service.getImage(), service.getTitle(), service.getServiceReq());
            }

            // The selection is recorded even when the host is not a MainActivity. Rebinding all
            // rows repaints both the old and the new selected cell.
            row_index = position;
            notifyDataSetChanged();
        });

        // The image path from the item is appended to the server base address. R.drawable.cat4 is
        // shown until Glide finishes loading.
        showImage(holder.binding.img, "https://taxi-backend.example/" + item.getImage(), R.drawable.cat4);

        // The same LayoutParams object as the cell is reused, so the image is also sized to
        // columnWidth / 4.
        holder.binding.img.setLayoutParams(layoutParams);

        if (row_index == position) {
            // MULTIPLY blends the color into the image's pixels, tinting it rather than replacing
            // it.
            holder.binding.img.setColorFilter(ContextCompat.getColor(mContext, R.color.serviceEnable), PorterDuff.Mode.MULTIPLY);
            holder.binding.title.setTextColor(ContextCompat.getColor(mContext, R.color.serviceEnable));

        } else {
            holder.binding.img.setColorFilter(ContextCompat.getColor(mContext, R.color.serviceDisable), PorterDuff.Mode.MULTIPLY);
            holder.binding.title.setTextColor(ContextCompat.getColor(mContext, R.color.serviceDisable));
        }
    }

    private void showImage(ImageView img, String url, int defImage) {
        Glide.with(img.getContext()).load(url).placeholder(defImage).into(img);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final AdapterServicesBinding binding;

        ViewHolder(AdapterServicesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
