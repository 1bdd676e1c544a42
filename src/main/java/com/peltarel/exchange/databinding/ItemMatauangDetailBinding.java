/*
 * Binds the item_matauang_detail layout to typed view references, with the same six ids and field
 * types as the item_matauang binding: inflate builds the card, and bind looks up each child by id
 * in a fixed order. The first lookup that returns null stops the sequence, and the exception names
 * that id through its full resource name. A fully resolved set is wrapped with the root card, so
 * every public field is non-null.
 */
package com.peltarel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.peltarel.exchange.R;

public final class ItemMatauangDetailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView kursBuy;

  @NonNull
  public final ImageView kursFlag;

  @NonNull
  public final TextView kursLongName;

  @NonNull
  public final TextView kursSell;

  @NonNull
  public final TextView kursShortName;

  @NonNull
  public final TextView kursUnit;

  private ItemMatauangDetailBinding(@NonNull CardView rootView, @NonNull TextView kursBuy,
      @NonNull ImageView kursFlag, @NonNull TextView kursLongName, @NonNull TextView kursSell,
      @NonNull TextView kursShortName, @NonNull TextView kursUnit) {
    this.rootView = rootView;
    this.kursBuy = kursBuy;
    this.kursFlag = kursFlag;
    this.kursLongName = kursLongName;
    this.kursSell = kursSell;
    this.kursShortName = kursShortName;
    this.kursUnit = kursUnit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatauangDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the card gets no layout params from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatauangDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the card itself rather than the parent, which the cast in
    // bind requires.
    View root = inflater.inflate(R.layout.item_matauang_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatauangDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.kurs_buy;
      // If kursBuy is absent, id is still kurs_buy at the break, so even when every other child is
      // also missing only kurs_buy is named.
      TextView kursBuy = rootView.findViewById(id);
      if (kursBuy == null) {
        break missingId;
      }

      id = R.id.kurs_flag;
      // The assignment to ImageView casts the found view, so a differently typed view under this
      // id throws ClassCastException.
      ImageView kursFlag = rootView.findViewById(id);
      if (kursFlag == null) {
        break missingId;
      }

      id = R.id.kurs_long_name;
      TextView kursLongName = rootView.findViewById(id);
      if (kursLongName == null) {
        break missingId;
      }

      id = R.id.kurs_sell;
      TextView kursSell = rootView.findViewById(id);
      if (kursSell == null) {
        break missingId;
      }

      id = R.id.kurs_short_name;
      TextView kursShortName = rootView.findViewById(id);
      if (kursShortName == null) {
        break missingId;
      }

      id = R.id.kurs_unit;
      TextView kursUnit = rootView.findViewById(id);
      if (kursUnit == null) {
        break missingId;
      }

      return new ItemMatauangDetailBinding((CardView) rootView, kursBuy, kursFlag, kursLongName,
          kursSell, kursShortName, kursUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
