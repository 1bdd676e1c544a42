/*
 * Shows currency rate items in a RecyclerView, one row per UangRes.UangItem, with buy and sell
 * values, the currency code and its full name from CurrencyUtil. ListAdapter diffs each submitted
 * list against the last one using diffCallback. Tapping a row hands that row's item to the
 * ClickListener given by the owner.
 */
package com.peltarel.exchange.ui.main.matauang;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.peltarel.exchange.data.network.table.UangRes;
import com.peltarel.exchange.databinding.ItemMatauangNewBinding;
import com.peltarel.exchange.utils.CurrencyUtil;

public class MatauangAdapter extends ListAdapter<UangRes.UangItem, MatauangAdapter.KursHolder> {

    private static final String TAG = "DETAIL_";
    private final Context context;
    private final ClickListener listener;
    /**
     * Items count as the same row only when they are the same object, so a reloaded list of new
     * objects is diffed as all removed and re-added; contents count as unchanged when getTugasId
     * compares equal with ==.
     */
    public static final DiffUtil.ItemCallback<UangRes.UangItem> diffCallback = new DiffUtil.ItemCallback<UangRes.UangItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull UangRes.UangItem oldItem, @NonNull UangRes.UangItem newItem) {
            return oldItem == newItem;
        }

        @Override
        public boolean areContentsTheSame(@NonNull UangRes.UangItem oldItem, @NonNull UangRes.UangItem newItem) {
            return oldItem.getTugasId() == newItem.getTugasId();
        }
    };


    public MatauangAdapter(Context context, ClickListener listener) {
        super(diffCallback);
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public KursHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMatauangNewBinding binding = ItemMatauangNewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new KursHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull KursHolder holder, int position) {
        UangRes.UangItem item = getItem(position);
        holder.bind(context, item);
        // The listener is set again on every bind, so a recycled row reports the item it shows
        // now, not the one it held before.
        holder.binding.getRoot().setOnClickListener(view -> listener.onClick(item));
    }

    public class KursHolder extends RecyclerView.ViewHolder {


        private final ItemMatauangNewBinding binding;

        public KursHolder(ItemMatauangNewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Context context, UangRes.UangItem item) {
            // Only a value of exactly "0" becomes "-": beli "0" shows "-", while "0.0" or "15000"
            // shows as given.
            binding.beli.setText(item.getBeli().equals("0") ? "-" : item.getBeli());
            binding.jual.setText(item.getJual().equals("0") ? "-" : item.getJual());
            binding.kursShortName.setText(item.getMatauang());
            binding.kursLongName.setText(CurrencyUtil.getFullName(item.getMatauang()));
        }
    }

    /**
     * Package-private, so only code in this package, such as the fragment's lambda, can implement
     * it.
     */
    interface ClickListener {
        void onClick(UangRes.UangItem item);
    }

}
