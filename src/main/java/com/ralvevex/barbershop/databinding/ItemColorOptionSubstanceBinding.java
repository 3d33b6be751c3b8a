/*
 * Binds the item_color_option_substance layout: a ConstraintLayout root with a CircleImageView and
 * a TextView found by id. bind looks the two up in order and throws a NullPointerException with
 * the resource name of the first one that is absent. An instance therefore exists only when both
 * were found.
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

public final class ItemColorOptionSubstanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout must declare a CircleImageView under this id, because the lookup result is assigned
   * to that type and any other view type fails the cast at assignment.
   */
  @NonNull
  public final CircleImageView dimensionColor;

  @NonNull
  public final TextView optionNameTv;

  private ItemColorOptionSubstanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView dimensionColor, @NonNull TextView optionNameTv) {
    this.rootView = rootView;
    this.dimensionColor = dimensionColor;
    this.optionNameTv = optionNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorOptionSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorOptionSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's root and not the parent. When attaching
    // is requested, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_color_option_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorOptionSubstanceBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. For example, if dimensionColor is found but optionNameTv
    // is not, id equals R.id.optionNameTv at the break, and the message names that resource.
    int id;
    missingId: {
      id = R.id.dimensionColor;
      CircleImageView dimensionColor = ViewBindings.findChildViewById(rootView, id);
      if (dimensionColor == null) {
        break missingId;
      }

      id = R.id.optionNameTv;
      TextView optionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (optionNameTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException if the layout's root
      // has another type.
      return new ItemColorOptionSubstanceBinding((ConstraintLayout) rootView, dimensionColor,
          optionNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
