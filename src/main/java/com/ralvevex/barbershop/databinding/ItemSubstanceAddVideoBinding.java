/*
 * Binds item_substance_add_video, a LinearLayout root with six required child views of AppCompat
 * and Material component types. Both inflate overloads end in bind. bind resolves the children in
 * the order the fields are declared and builds the holder only when all six are found. A missing
 * child stops the search at once and raises a NullPointerException naming its id.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The private constructor assigns every field once, and no field changes after that, so a binding
 * stays tied to the single view tree it was built from.
 */
public final class ItemSubstanceAddVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnPlay;

  @NonNull
  public final TextInputEditText etLink;

  @NonNull
  public final ShapeableImageView ivPreview;

  @NonNull
  public final MaterialCardView previewContainer;

  @NonNull
  public final TextInputLayout tilLink;

  @NonNull
  public final AppCompatTextView tvMetadata;

  private ItemSubstanceAddVideoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnPlay, @NonNull TextInputEditText etLink,
      @NonNull ShapeableImageView ivPreview, @NonNull MaterialCardView previewContainer,
      @NonNull TextInputLayout tilLink, @NonNull AppCompatTextView tvMetadata) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.etLink = etLink;
    this.ivPreview = ivPreview;
    this.previewContainer = previewContainer;
    this.tilLink = tilLink;
    this.tvMetadata = tvMetadata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubstanceAddVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstanceAddVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Getting root back rather than parent depends on the false argument. Attaching follows by
    // hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_substance_add_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubstanceAddVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so the shared error path after this block can report
    // it. For example, if btnPlay and etLink are found but ivPreview is not, the break leaves id
    // at R.id.ivPreview, and previewContainer, tilLink and tvMetadata are never searched.
    missingId: {
      id = R.id.btnPlay;
      AppCompatImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.etLink;
      TextInputEditText etLink = ViewBindings.findChildViewById(rootView, id);
      if (etLink == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ShapeableImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.previewContainer;
      MaterialCardView previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.tilLink;
      TextInputLayout tilLink = ViewBindings.findChildViewById(rootView, id);
      if (tilLink == null) {
        break missingId;
      }

      id = R.id.tvMetadata;
      AppCompatTextView tvMetadata = ViewBindings.findChildViewById(rootView, id);
      if (tvMetadata == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all six children
      // were found.
      return new ItemSubstanceAddVideoBinding((LinearLayout) rootView, btnPlay, etLink, ivPreview,
          previewContainer, tilLink, tvMetadata);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
