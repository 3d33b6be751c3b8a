/*
 * Binds item_substance_additional_service, a LinearLayout root with one ShapeableImageView and
 * three AppCompatTextView children. bind is reached directly or through either inflate overload.
 * It looks up all four children by id and only then calls the private constructor, so every public
 * field of a returned binding is non-null. When a child is missing, bind throws a
 * NullPointerException naming the first id that failed.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemSubstanceAdditionalServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imageViewService;

  @NonNull
  public final AppCompatTextView textViewDuration;

  @NonNull
  public final AppCompatTextView textViewName;

  @NonNull
  public final AppCompatTextView textViewPrice;

  /**
   * Private, so bind is the only way to get an instance and its lookups cannot be bypassed.
   */
  private ItemSubstanceAdditionalServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imageViewService, @NonNull AppCompatTextView textViewDuration,
      @NonNull AppCompatTextView textViewName, @NonNull AppCompatTextView textViewPrice) {
    this.rootView = rootView;
    this.imageViewService = imageViewService;
    this.textViewDuration = textViewDuration;
    this.textViewName = textViewName;
    this.textViewPrice = textViewPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubstanceAdditionalServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstanceAdditionalServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated LinearLayout rather than parent. The manual
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_substance_additional_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubstanceAdditionalServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order imageViewService, textViewDuration, textViewName,
    // textViewPrice. If a layout lacks both textViewName and textViewPrice, the error reports
    // textViewName, because the break happens at the first failure and id is not changed after it.
    missingId: {
      id = R.id.imageViewService;
      ShapeableImageView imageViewService = ViewBindings.findChildViewById(rootView, id);
      if (imageViewService == null) {
        break missingId;
      }

      id = R.id.textViewDuration;
      AppCompatTextView textViewDuration = ViewBindings.findChildViewById(rootView, id);
      if (textViewDuration == null) {
        break missingId;
      }

      id = R.id.textViewName;
      AppCompatTextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      AppCompatTextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      return new ItemSubstanceAdditionalServiceBinding((LinearLayout) rootView, imageViewService,
          textViewDuration, textViewName, textViewPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
