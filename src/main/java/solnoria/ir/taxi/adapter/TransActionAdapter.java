/*
 * Shows a list of credit transactions from a JSONArray in a RecyclerView, one row per array
 * element. onBindViewHolder reads createdAt, kind, price and newCredit from the element at the
 * row's position. It builds a coloured, multi-part title by chaining appendToTextView calls, and
 * the first of those calls resets the view. Amounts go through price for digit grouping and the
 * currency suffix. A missing key or an unparsable amount is caught and logged, which leaves the
 * row only partly filled.
 */
package solnoria.ir.taxi.adapter;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import solnoria.ir.taxi.G;
import solnoria.ir.taxi.R;
import solnoria.ir.taxi.databinding.AdapterTransactionBinding;

import java.text.NumberFormat;
import java.util.Locale;

import org.json.JSONArray;

public class TransActionAdapter extends RecyclerView.Adapter<TransActionAdapter.ViewHolder> {

    /**
     * Read by position on every bind, and sized by getItemCount.
     */
    private final JSONArray list;
    /**
     * Needed only to turn colour resource ids into colour values for the spans.
     */
    private final Activity context;

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Keeps the generated view binding, so each bind reaches txtDate and txtTitle without
         * looking the views up again.
         */
        final AdapterTransactionBinding binding;

        ViewHolder(AdapterTransactionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public TransActionAdapter(Activity context, JSONArray list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.length();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterTransactionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder,
                                 int position) {

        try {
            holder.binding.txtDate.setText(list.getJSONObject(position).getString("createdAt"));
            String kind = list.getJSONObject(position).getString("kind");
            G.log("kind" + kind);

            // The first span passes isNew true, which clears the earlier text before anything
            // is added; an unknown kind only clears it.
            switch (kind) {
                case "BANK":
                    appendToTextView(holder.binding.txtTitle, "افزایش اعتبار از طریق درگاه بانک ", R.color.green, 18f, true);
                    break;
                case "TRIPETEBARI":
                    appendToTextView(holder.binding.txtTitle, "کاهش اعتبار به دلیل انجام سفر اعتباری ", R.color.red, 18f, true);
                    break;
                case "GIFTREGISTER":
                    appendToTextView(holder.binding.txtTitle, "افزایش اعتبار هدیه بابت نصب و ثبت نام تاکسیم ", R.color.green, 18f, true);
                    break;
                case "GIFTINTRODUCED":
                    appendToTextView(holder.binding.txtTitle, "افزایش اعتبار  هدیه بابت ثبت نام با کد دعوت ", R.color.green, 18f, true);
                    break;
                default:
                    holder.binding.txtTitle.setText("");
                    break;
            }

            // These spans always append, so they follow whatever the switch left, including an
            // empty title when the kind is unknown.
            appendToTextView(holder.binding.txtTitle, " به میزان ", R.color.black, 18f, false);
            appendToTextView(holder.binding.txtTitle, price(list.getJSONObject(position).getString("price")), R.color.blue, 18f, false);
            // The newline span puts the new-balance sentence on its own line; its colour has no
            // visible effect.
            appendToTextView(holder.binding.txtTitle, "\n", R.color.black, 18f, false);
            appendToTextView(holder.binding.txtTitle, " موجودی جدید شما برابر است با ", R.color.black, 18f, false);
            appendToTextView(holder.binding.txtTitle, price(list.getJSONObject(position).getString("newCredit")), R.color.blue, 18f, false);
        } catch (Exception e) {
            G.log("TripAdapter:  " + e);
        }


    }


    /**
     * Parses the string as a double and groups it with US separators, so "1250000" becomes
     * "1,250,000" before the suffix is added. A non-numeric string throws NumberFormatException,
     * which the catch in onBindViewHolder handles.
     */
    private String price(String price) {
        String formattedNumber = NumberFormat.getNumberInstance(Locale.US).format(Double.parseDouble(price));
        return formattedNumber + "  تومان  ";
    }

    /**
     * isNew true empties the view first, and false adds after the existing text. Text size
     * applies to the whole view, so the last call's size wins.
     */
    private void appendToTextView(TextView textView, String text, int colorResId, float textSize, boolean isNew) {
        if (isNew)
            textView.setText("");
        Spannable spannable = new SpannableString(text);
        // The colour span covers the whole piece, from 0 to its length, and EXCLUSIVE_EXCLUSIVE
        // keeps it from spreading onto text appended later.
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorResId)), 0, spannable.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setTextSize(textSize);
        textView.append(spannable);
    }

}
