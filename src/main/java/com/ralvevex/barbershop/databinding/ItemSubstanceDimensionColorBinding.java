/*
 * Binds the dimension color item, a layout whose root is itself a CircleImageView. bind takes that
 * root and exposes it twice: through getRoot and as dimensionColorIv.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSubstanceDimensionColorBinding implements ViewBinding {
  @NonNull
  private final CircleImageView rootView;

  /**
   * This is the same object as rootView, not a child, so changing it changes the root.
   */
  @NonNull
  public final CircleImageView dimensionColorIv;

  private ItemSubstanceDimensionColorBinding(@NonNull CircleImageView rootView,
      @NonNull CircleImageView dimensionColorIv) {
    this.rootView = rootView;
    this.dimensionColorIv = dimensionColorIv;
  }

  @Override
  @NonNull
  public CircleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubstanceDimensionColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstanceDimensionColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true for attachToParent with a null parent throws NullPointerException at addView
    // below.
    View root = inflater.inflate(R.layout.item_substance_dimension_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubstanceDimensionColorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup: the root itself is the view for this field, so it is cast directly
    // and reused for both constructor arguments. A root of another class throws ClassCastException
    // here.
    CircleImageView dimensionColorIv = (CircleImageView) rootView;

    return new ItemSubstanceDimensionColorBinding((CircleImageView) rootView, dimensionColorIv);
  }
}
