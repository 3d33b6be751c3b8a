/*
 * Holds typed references to a text view and a recycler view found under a parent that the picker
 * layout has been inflated into. inflate adds the layout's views straight into the given parent
 * and passes that parent to bind. bind looks up both children by ID and either builds the holder
 * or throws, naming the first ID it could not find.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

import java.util.Objects;

public final class PickerLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView chooseCharacteristicTv;

  @NonNull
  public final RecyclerView productDimensionsRecycler;

  private PickerLayoutBinding(@NonNull View rootView,
      @NonNull TextView chooseCharacteristicTv,
      @NonNull RecyclerView productDimensionsRecycler) {
    this.rootView = rootView;
    this.chooseCharacteristicTv = chooseCharacteristicTv;
    this.productDimensionsRecycler = productDimensionsRecycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, so bind gets parent itself
    // as the root and getRoot later returns that parent.
    inflater.inflate(R.layout.picker_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static PickerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and jump out at the first null, with id left set to the missing view's
    // ID. For example, if the text view is found but the recycler is not, id holds
    // R.id.product_dimensions_recycler.
    missingId: {
      id = R.id.choose_characteristic_tv;
      TextView chooseCharacteristicTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseCharacteristicTv == null) {
        break missingId;
      }

      id = R.id.product_dimensions_recycler;
      RecyclerView productDimensionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (productDimensionsRecycler == null) {
        break missingId;
      }

      return new PickerLayoutBinding(rootView, chooseCharacteristicTv, productDimensionsRecycler);
    }
    // getResourceName turns the numeric ID into its resource name, so the exception message reads
    // as a readable resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
