/*
 * Binds the item_violet_event layout, a LinearLayoutCompat root holding eight required child
 * views: two buttons, a preview image with a gradient view, and four text views. Either inflate
 * overload produces the view and passes it to bind, which resolves every child by id in a fixed
 * order and only then builds the binding. As a result an instance never holds a missing view. The
 * first absent child stops the lookups and raises a NullPointerException naming its id.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.button.MaterialButton;

public final class ItemVioletEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnAttendBuy;

  @NonNull
  public final MaterialButton btnShare;

  /**
   * Typed as plain View, so this field offers no widget-specific methods and needs a cast for any.
   */
  @NonNull
  public final View gradientView;

  @NonNull
  public final AppCompatImageView ivPreview;

  @NonNull
  public final AppCompatTextView tvDateLocation;

  @NonNull
  public final AppCompatTextView tvEventTitle;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvShortDescription;

  private ItemVioletEventBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnAttendBuy, @NonNull MaterialButton btnShare,
      @NonNull View gradientView, @NonNull AppCompatImageView ivPreview,
      @NonNull AppCompatTextView tvDateLocation, @NonNull AppCompatTextView tvEventTitle,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvShortDescription) {
    this.rootView = rootView;
    this.btnAttendBuy = btnAttendBuy;
    this.btnShare = btnShare;
    this.gradientView = gradientView;
    this.ivPreview = ivPreview;
    this.tvDateLocation = tvDateLocation;
    this.tvEventTitle = tvEventTitle;
    this.tvPrice = tvPrice;
    this.tvShortDescription = tvShortDescription;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVioletEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVioletEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. attachToParent decides separately whether
    // the view is added, and a true value with a null parent throws.
    View root = inflater.inflate(R.layout.item_violet_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVioletEventBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path below can report the id that failed.
    int id;
    missingId: {
      id = R.id.btnAttendBuy;
      MaterialButton btnAttendBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnAttendBuy == null) {
        break missingId;
      }

      id = R.id.btnShare;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.gradientView;
      // Looked up as View, so any view type with this id satisfies it. The typed lookups around it
      // would instead fail on a mismatched type with a ClassCastException at assignment.
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      AppCompatImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tvDateLocation;
      AppCompatTextView tvDateLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLocation == null) {
        break missingId;
      }

      id = R.id.tvEventTitle;
      AppCompatTextView tvEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTitle == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvShortDescription;
      AppCompatTextView tvShortDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvShortDescription == null) {
        break missingId;
      }

      // All eight children were found; the root itself must be a LinearLayoutCompat or this cast
      // throws.
      return new ItemVioletEventBinding((LinearLayoutCompat) rootView, btnAttendBuy, btnShare,
          gradientView, ivPreview, tvDateLocation, tvEventTitle, tvPrice, tvShortDescription);
    }
    // Example: if btnShare is missing but btnAttendBuy exists, id still equals R.id.btnShare when
    // the block is left, so the message names btnShare.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
