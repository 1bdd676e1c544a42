/*
 * Binds the item_bank_name layout to typed view references: inflate builds the tree, and bind
 * requires the single bank_name text view before wrapping the root. The root card is stored both
 * as rootView and as container, so getRoot() and container return the same object.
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

public final class ItemBankNameBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final CardView container;

  private ItemBankNameBinding(@NonNull CardView rootView, @NonNull TextView bankName,
      @NonNull CardView container) {
    this.rootView = rootView;
    this.bankName = bankName;
    this.container = container;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the inflated card, not the parent, so the cast in bind
    // holds; when attaching is asked for, addView below does it.
    View root = inflater.inflate(R.layout.item_bank_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankNameBinding bind(@NonNull View rootView) {
    String missingId;
    int id;
    id = R.id.bank_name;
    TextView bankName = rootView.findViewById(id);
    if (bankName == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root card itself serves as the container view.
    CardView container = (CardView) rootView;

    return new ItemBankNameBinding((CardView) rootView, bankName, container);
  }
}
