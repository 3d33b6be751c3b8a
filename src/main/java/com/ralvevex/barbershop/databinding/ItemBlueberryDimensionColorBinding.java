/*
 * Binds a row that shows a dimension title next to a round image value, with three divider views,
 * under a ConstraintLayout root. inflate builds the row from the item layout and hands it to bind,
 * which looks up the five children in order. bind returns the holder only when every child exists.
 * The dividers are plain View fields, and the holder sets no size, colour or text on them.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemBlueberryDimensionColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View bottomValueDivider;

  @NonNull
  public final TextView dimensionTitleTv;

  /**
   * Despite the Tv suffix, this is a CircleImageView, so it takes an image, not text. It is the
   * one field whose type differs from the text variant of this row.
   */
  @NonNull
  public final CircleImageView dimensionValueTv;

  @NonNull
  public final View itemDivider;

  private ItemBlueberryDimensionColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull View bottomValueDivider,
      @NonNull TextView dimensionTitleTv, @NonNull CircleImageView dimensionValueTv,
      @NonNull View itemDivider) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.bottomValueDivider = bottomValueDivider;
    this.dimensionTitleTv = dimensionTitleTv;
    this.dimensionValueTv = dimensionValueTv;
    this.itemDivider = itemDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlueberryDimensionColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlueberryDimensionColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens through addView;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_blueberry_dimension_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlueberryDimensionColorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so on a break it names the child that was not found. The order
    // is bottom_divider, bottom_value_divider, title, value, itemDivider, and the first missing
    // one is reported.
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.bottom_value_divider;
      View bottomValueDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomValueDivider == null) {
        break missingId;
      }

      id = R.id.dimensionTitleTv;
      TextView dimensionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dimensionTitleTv == null) {
        break missingId;
      }

      id = R.id.dimensionValueTv;
      // findChildViewById is generic, so if the layout holds another view class under
      // dimensionValueTv, this assignment throws ClassCastException instead of reaching the null
      // check.
      CircleImageView dimensionValueTv = ViewBindings.findChildViewById(rootView, id);
      if (dimensionValueTv == null) {
        break missingId;
      }

      id = R.id.itemDivider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all five children are found.
      return new ItemBlueberryDimensionColorBinding((ConstraintLayout) rootView, bottomDivider,
          bottomValueDivider, dimensionTitleTv, dimensionValueTv, itemDivider);
    }
    // The numeric id becomes a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
