/*
 * Shows bank names as a numbered RecyclerView list. ListAdapter compares each submitted list with
 * the previous one on a background thread using diffCallback. Each row shows a number taken from
 * its position plus the bank name, and a tap passes the bound item to the ClickListener supplied
 * by the owner.
 */
package com.peltarel.exchange.ui.main.bank;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.peltarel.exchange.data.network.table.BankNameRes;
import com.peltarel.exchange.databinding.ItemBankNameBinding;

public class BankAdapter extends ListAdapter<BankNameRes.DataItem, BankAdapter.HomeHolder> {
    private final Context context;
    private final ClickListener listener;

    public BankAdapter(Context context, ClickListener listener) {
        super(diffCallback);
        this.context = context;
        this.listener = listener;
    }

    public static final DiffUtil.ItemCallback<BankNameRes.DataItem> diffCallback = new DiffUtil.ItemCallback<BankNameRes.DataItem>() {
        @Override
        public boolean areItemsTheSame(BankNameRes.DataItem oldItem, BankNameRes.DataItem newItem) {
            // Items match only when they are the same object, so a freshly parsed list counts as
            // all new rows; names are compared only for items that already match.
            return oldItem == newItem;
        }

        @Override
        public boolean areContentsTheSame(BankNameRes.DataItem oldItem, BankNameRes.DataItem newItem) {
            return oldItem.getName().equals(newItem.getName());
        }
    };


    @NonNull
    @Override
    public HomeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBankNameBinding binding = ItemBankNameBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new HomeHolder(binding);
    }

    @Override
    public void onBindViewHolder(final HomeHolder holder, final int position) {
        BankNameRes.DataItem item = getItem(position);
        holder.bind(position, item);
        // The lambda captures the item rather than the position, so a tap reports the item that
        // was bound to that row.
        holder.view.getRoot().setOnClickListener(view -> listener.onClick(item));
    }

    interface ClickListener {
        void onClick(BankNameRes.DataItem item);
    }

    public static class HomeHolder extends RecyclerView.ViewHolder {
        private final ItemBankNameBinding view;

        public HomeHolder(ItemBankNameBinding view) {
            super(view.getRoot());
            this.view = view;
        }

        public void bind(int pos, BankNameRes.DataItem item) {
            // pos + 1 is added as integers before the string join, so position 2 shows "3. "
            // followed by the name.
            view.bankName.setText(pos + 1 + ". " + item.getName());
        }
    }
}
