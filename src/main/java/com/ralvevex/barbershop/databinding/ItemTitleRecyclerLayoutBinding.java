/*
 * Binds the item_title_recycler_layout layout: a LinearLayout root holding a title TextView and a
 * RecyclerView. inflate creates the view and calls bind, which requires field_recycler and then
 * field_title. bind throws a NullPointerException naming the first missing one. The root is
 * exposed twice, through getRoot and through the public forthFieldContainer field.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ItemTitleRecyclerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fieldRecycler;

  @NonNull
  public final TextView fieldTitle;

  /**
   * Same object as rootView; there is no separate container view in this binding.
   */
  @NonNull
  public final LinearLayout forthFieldContainer;

  private ItemTitleRecyclerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fieldRecycler, @NonNull TextView fieldTitle,
      @NonNull LinearLayout forthFieldContainer) {
    this.rootView = rootView;
    this.fieldRecycler = fieldRecycler;
    this.fieldTitle = fieldTitle;
    this.forthFieldContainer = forthFieldContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the bound view is this item's root. With attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.item_title_recycler_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleRecyclerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break lands after this block with id holding the lookup that failed, so the exception
    // names that view. The RecyclerView is checked before the title.
    missingId: {
      id = R.id.field_recycler;
      RecyclerView fieldRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fieldRecycler == null) {
        break missingId;
      }

      id = R.id.field_title;
      TextView fieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (fieldTitle == null) {
        break missingId;
      }

      // The root itself fills the container field. This cast throws ClassCastException if the root
      // is not a LinearLayout.
      LinearLayout forthFieldContainer = (LinearLayout) rootView;

      return new ItemTitleRecyclerLayoutBinding((LinearLayout) rootView, fieldRecycler, fieldTitle,
          forthFieldContainer);
    }
    // getResourceName gives the package:id/name form, so a missing title reports id/field_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
