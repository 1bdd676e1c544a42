/*
 * Renders a bank's rate for each currency as a RecyclerView list. Lists handed to submitList are
 * compared through diffCallback, each row is inflated from its view binding and filled by
 * KursHolder.bind, and a tap on a row passes that row's item to the ClickListener given to the
 * constructor.
 */
package com.peltarel.exchange.ui.main.bank.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.peltarel.exchange.data.network.table.UangRes;
import com.peltarel.exchange.databinding.ItemMatauangDetailNewBinding;
import com.peltarel.exchange.utils.CurrencyUtil;

public class BankPerMatauangAdapter extends ListAdapter<UangRes.UangItem, BankPerMatauangAdapter.KursHolder> {
    private static final String TAG = "DETAIL_";
    private final Context context;
    private final ClickListener clickListener;

    /**
     * Receives the item of the tapped row; the adapter calls it from the row's click listener.
     */
    interface ClickListener {
        void onClick(UangRes.UangItem item);
    }

    public BankPerMatauangAdapter(Context context, ClickListener clickListener) {
        super(diffCallback);
        this.context = context;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public KursHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMatauangDetailNewBinding binding =
                ItemMatauangDetailNewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new KursHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull KursHolder holder, int position) {
        // The item is captured when the row is bound, so a tap reports the item shown at bind
        // time.
        final UangRes.UangItem item = getItem(position);
        holder.bind(context, item);
        // The listener is set again on every bind, because holders are recycled for other
        // positions.
        holder.binding.getRoot().setOnClickListener(view -> clickListener.onClick(item));
    }


    public class KursHolder extends RecyclerView.ViewHolder {
        private final ItemMatauangDetailNewBinding binding;

        public KursHolder(ItemMatauangDetailNewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Context context, UangRes.UangItem item) {
            // A rate of exactly the string "0" shows as "-": "0" gives "-", while "15.250" is
            // shown unchanged. equals is called on the value, so it must not be null.
            binding.beli.setText(item.getBeli().equals("0") ? "-" : item.getBeli());
            binding.jual.setText(item.getJual().equals("0") ? "-" : item.getJual());
            binding.kursShortName.setText(item.getMatauang());
            // The short code is shown as is, and the long name is looked up from the same code
            // through CurrencyUtil.
            binding.kursLongName.setText(CurrencyUtil.getFullName(item.getMatauang()));
        }

    }


    /**
     * Used by the ListAdapter to decide which rows to keep, rebind or animate when a new list is
     * submitted.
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

}
