/*
 * Binds the item_matauang_detail_new layout to typed view references: inflate builds the card, and
 * bind resolves the beli, jual, kurs_long_name and kurs_short_name text views in that order. Any
 * missing one ends the lookup and raises a NullPointerException with that id's resource name, so a
 * binding object only exists when all four were found.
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

public final class ItemMatauangDetailNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView beli;

  @NonNull
  public final TextView jual;

  @NonNull
  public final TextView kursLongName;

  @NonNull
  public final TextView kursShortName;

  private ItemMatauangDetailNewBinding(@NonNull CardView rootView, @NonNull TextView beli,
      @NonNull TextView jual, @NonNull TextView kursLongName, @NonNull TextView kursShortName) {
    this.rootView = rootView;
    this.beli = beli;
    this.jual = jual;
    this.kursLongName = kursLongName;
    this.kursShortName = kursShortName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatauangDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatauangDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated card instead of the parent, as the cast in bind needs;
    // addView below does the attaching when attachToParent is true.
    View root = inflater.inflate(R.layout.item_matauang_detail_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatauangDetailNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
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

      id = R.id.kurs_long_name;
      TextView kursLongName = rootView.findViewById(id);
      if (kursLongName == null) {
        break missingId;
      }

      // Reached only when the first three lookups succeeded; if this one fails, id holds
      // kurs_short_name when the break occurs.
      id = R.id.kurs_short_name;
      TextView kursShortName = rootView.findViewById(id);
      if (kursShortName == null) {
        break missingId;
      }

      // The layout's root must be a CardView, or this cast throws ClassCastException.
      return new ItemMatauangDetailNewBinding((CardView) rootView, beli, jual, kursLongName,
          kursShortName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
