/*
 * Wraps the item_pumpkin_event_info layout, whose LinearLayoutCompat root holds the text views
 * tvInfo and tvPrice, and exposes them as typed fields. Both inflate overloads end in bind, and
 * bind is the only caller of the private constructor, so every instance holds both children.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ItemPumpkinEventInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvPrice;

  private ItemPumpkinEventInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvInfo, @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.tvInfo = tvInfo;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPumpkinEventInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPumpkinEventInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters and addView
    // below does the attaching; when attachToParent is true, parent must therefore be non-null.
    View root = inflater.inflate(R.layout.item_pumpkin_event_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPumpkinEventInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the last id looked up, so leaving the block early makes the exception name that
    // view; with tvInfo present and tvPrice absent, the message names tvPrice.
    missingId: {
      id = R.id.tvInfo;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayoutCompat; any other root type fails here
      // with a ClassCastException.
      return new ItemPumpkinEventInfoBinding((LinearLayoutCompat) rootView, tvInfo, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
