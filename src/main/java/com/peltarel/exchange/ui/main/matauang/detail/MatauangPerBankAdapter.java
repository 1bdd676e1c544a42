/*
 * Binds a list of BankRes.BankItem rows to item_bank views showing buy value, sell value and bank
 * name. ListAdapter diffs each submitted list against the previous one using diffCallback, and
 * onBindViewHolder hands the item at a position to its KursHolder. A value that is exactly the
 * string "0" is shown as "-".
 */
package com.peltarel.exchange.ui.main.matauang.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.peltarel.exchange.data.network.table.BankRes;
import com.peltarel.exchange.databinding.ItemBankBinding;

public class MatauangPerBankAdapter extends ListAdapter<BankRes.BankItem, MatauangPerBankAdapter.KursHolder> {
    private static final String TAG = "DETAIL_";
    private final Context context;

    /**
     * Items match only when they are the same object; contents count as equal when getTugasId
     * values are equal, and that decides whether a matched row is rebound.
     */
    public static final DiffUtil.ItemCallback<BankRes.BankItem> diffCallback = new DiffUtil.ItemCallback<BankRes.BankItem>() {

        @Override
        public boolean areItemsTheSame(@NonNull BankRes.BankItem oldItem, @NonNull BankRes.BankItem newItem) {
            return oldItem == newItem;
        }

        @Override
        public boolean areContentsTheSame(@NonNull BankRes.BankItem oldItem, @NonNull BankRes.BankItem newItem) {
            return oldItem.getTugasId() == newItem.getTugasId();
        }
    };

    public MatauangPerBankAdapter(Context context) {
        super(diffCallback);
        this.context = context;
    }

    @NonNull
    @Override
    public KursHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBankBinding binding = ItemBankBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new KursHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull KursHolder holder, int position) {
        BankRes.BankItem item = getItem(position);

        holder.bind(context, item);
    }

    /**
     * Holds one inflated item binding so bind can set its three text views without further
     * lookups.
     */
    public class KursHolder extends RecyclerView.ViewHolder {
        private final ItemBankBinding binding;

        public KursHolder(ItemBankBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Context context, BankRes.BankItem bank) {
            // For example a buy value of "0" shows "-", while "15200" shows as is; the sell value
            // below follows the same rule.
            binding.beli.setText(bank.getBeli().equals("0") ? "-" : bank.getBeli());
            binding.jual.setText(!bank.getJual().equals("0") ? bank.getJual() : "-");
            binding.bankName.setText(bank.getBank());
        }
    }

}
