/*
 * Binds the item_bank layout to typed view references: the inflate methods build the view tree and
 * pass its root to bind, which finds the bank_name, beli and jual text views and wraps them with
 * the root card. Instances come only from bind, so each field is set once and none is null.
 */
package com.peltarel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.peltarel.exchange.R;

public final class ItemBankBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView beli;

  @NonNull
  public final TextView jual;

  private ItemBankBinding(@NonNull CardView rootView, @NonNull TextView bankName,
      @NonNull TextView beli, @NonNull TextView jual) {
    this.rootView = rootView;
    this.bankName = bankName;
    this.beli = beli;
    this.jual = jual;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new card rather than the parent, and the cast in bind
    // relies on that; the parent still supplies layout params, and attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.item_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.bank_name;
      TextView bankName = rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.beli;
      TextView beli = rootView.findViewById(id);
      if (beli == null) {
        break missingId;
      }

      id = R.id.jual;
      TextView jual = rootView.findViewById(id);
      if (jual == null) {
        break missingId;
      }

      // The root must itself be a CardView, otherwise this cast throws ClassCastException.
      return new ItemBankBinding((CardView) rootView, bankName, beli, jual);
    }
    // Reports the full package:type/entry resource name; if beli and jual were both missing, only
    // beli would be named, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
