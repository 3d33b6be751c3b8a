/*
 * Holds typed references to the views of the layout_substance_card layout so callers can use them
 * without looking them up by id. The inflate overloads build the view tree and hand its root to
 * bind. bind finds each required child by id and fails with a NullPointerException naming the
 * first one absent; otherwise it builds a holder whose fields are all final. The root must be a
 * FrameLayout, and all eight child fields are set once in the private constructor.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class LayoutSubstanceCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final CardView cvMainContainer;

  @NonNull
  public final CardView cvPhotoContainer;

  @NonNull
  public final LinearLayout llTextContainer;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final ImageView photoIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvUserName;

  private LayoutSubstanceCardBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull CardView cvMainContainer,
      @NonNull CardView cvPhotoContainer, @NonNull LinearLayout llTextContainer,
      @NonNull TextView locationTv, @NonNull ImageView photoIv, @NonNull TextView titleTv,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.cvMainContainer = cvMainContainer;
    this.cvPhotoContainer = cvPhotoContainer;
    this.llTextContainer = llTextContainer;
    this.locationTv = locationTv;
    this.photoIv = photoIv;
    this.titleTv = titleTv;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubstanceCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout attributes get no container to apply to
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubstanceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout's own root rather than parent, and
    // parent, when given, only supplies layout params. Adding the view is then done by hand, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_substance_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubstanceCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error path. id is
    // set before each lookup, so after a break it still holds the id that was not found, checked
    // in the order below.
    missingId: {
      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.cv_main_container;
      CardView cvMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvMainContainer == null) {
        break missingId;
      }

      id = R.id.cv_photo_container;
      CardView cvPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvPhotoContainer == null) {
        break missingId;
      }

      id = R.id.ll_text_container;
      LinearLayout llTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTextContainer == null) {
        break missingId;
      }

      id = R.id.location_tv;
      TextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.photo_iv;
      ImageView photoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new LayoutSubstanceCardBinding((FrameLayout) rootView, contentContainer,
          cvMainContainer, cvPhotoContainer, llTextContainer, locationTv, photoIv, titleTv,
          tvUserName);
    }
    // Turns the numeric id into a readable name, such as com.ralvevex.barbershop:id/title_tv,
    // for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
