/*
 * Holds typed references to the views of the item_violet_staff_tab layout: a LinearLayout root
 * with a decorator view, a circular staff image and a staff name text. Callers inflate through
 * either overload, both of which finish in bind, or call bind on an existing view. bind finds each
 * child by ID in declaration order and throws a NullPointerException naming the first missing ID.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemVioletStaffTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view with this ID satisfies the lookup.
   */
  @NonNull
  public final View decorator;

  @NonNull
  public final CircleImageView imageViewStaff;

  @NonNull
  public final AppCompatTextView textViewStaff;

  private ItemVioletStaffTabBinding(@NonNull LinearLayout rootView, @NonNull View decorator,
      @NonNull CircleImageView imageViewStaff, @NonNull AppCompatTextView textViewStaff) {
    this.rootView = rootView;
    this.decorator = decorator;
    this.imageViewStaff = imageViewStaff;
    this.textViewStaff = textViewStaff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVioletStaffTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVioletStaffTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_violet_staff_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVioletStaffTabBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a null result breaks out of the block, id still
    // holds the ID that was not found and the message below reports it.
    missingId: {
      id = R.id.decorator;
      View decorator = ViewBindings.findChildViewById(rootView, id);
      if (decorator == null) {
        break missingId;
      }

      id = R.id.imageViewStaff;
      CircleImageView imageViewStaff = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStaff == null) {
        break missingId;
      }

      id = R.id.textViewStaff;
      AppCompatTextView textViewStaff = ViewBindings.findChildViewById(rootView, id);
      if (textViewStaff == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemVioletStaffTabBinding((LinearLayout) rootView, decorator, imageViewStaff,
          textViewStaff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
