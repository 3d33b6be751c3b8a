/*
 * Binds the bottom_picker_layout layout, a NestedScrollView root that holds a close icon, a
 * confirm button and a RecyclerView of picker values. The inflate overloads build the tree, and
 * bind looks up the three children in order, then casts the root. The first child not found stops
 * the search with a NullPointerException naming its id. Callers that already hold the inflated
 * tree can call bind directly.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class BottomPickerLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView closeDialogIv;

  @NonNull
  public final Button confirmPickBtn;

  @NonNull
  public final RecyclerView pickerValuesRecycler;

  private BottomPickerLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView closeDialogIv, @NonNull Button confirmPickBtn,
      @NonNull RecyclerView pickerValuesRecycler) {
    this.rootView = rootView;
    this.closeDialogIv = closeDialogIv;
    this.confirmPickBtn = confirmPickBtn;
    this.pickerValuesRecycler = pickerValuesRecycler;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind wraps the scroll view root; any parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.bottom_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPickerLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the error below.
    int id;
    // If closeDialogIv is found but confirmPickBtn is not, id is left at R.id.confirmPickBtn, and
    // pickerValuesRecycler is never searched.
    missingId: {
      id = R.id.closeDialogIv;
      ImageView closeDialogIv = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogIv == null) {
        break missingId;
      }

      id = R.id.confirmPickBtn;
      // The Button type is checked at the assignment, so a view with this id but of another class
      // throws ClassCastException instead.
      Button confirmPickBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmPickBtn == null) {
        break missingId;
      }

      id = R.id.pickerValuesRecycler;
      RecyclerView pickerValuesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pickerValuesRecycler == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a NestedScrollView throws ClassCastException
      // only once every child has been found.
      return new BottomPickerLayoutBinding((NestedScrollView) rootView, closeDialogIv,
          confirmPickBtn, pickerValuesRecycler);
    }
    // This runs only after a break. getResourceName gives the id's name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
