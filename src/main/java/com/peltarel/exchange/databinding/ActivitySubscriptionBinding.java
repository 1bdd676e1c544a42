/*
 * Inflates or wraps the subscription layout and resolves its button and image view by id. The
 * container field is the root LinearLayout itself, so only two lookups can fail.
 */
package com.peltarel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltarel.exchange.R;

/**
 * Binds the activity_subscription layout.
 */
public final class ActivitySubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imageView;

  private ActivitySubscriptionBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull LinearLayout container, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.button = button;
    this.container = container;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same object as the container field.
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches while inflating; addView attaches on request, and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // button is checked before image_view, so with both absent the message names button.
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // No lookup for the container: it is the root, so this cast and the next one both throw
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      return new ActivitySubscriptionBinding((LinearLayout) rootView, button, container, imageView);
    }
    // Resolves the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
