/*
 * Wraps the bottom_sheet_violet_feed_options layout, a LinearLayout with two AppCompatTextViews
 * under the ids btnReport and btnShare, in a typed holder. inflate creates the tree and hands it
 * to bind, which returns the holder or throws for the first id not found.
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

public final class BottomSheetVioletFeedOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatTextView, so only TextView methods are available through these fields
   * despite the btn prefix.
   */
  @NonNull
  public final AppCompatTextView btnReport;

  @NonNull
  public final AppCompatTextView btnShare;

  private BottomSheetVioletFeedOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnReport, @NonNull AppCompatTextView btnShare) {
    this.rootView = rootView;
    this.btnReport = btnReport;
    this.btnShare = btnShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetVioletFeedOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetVioletFeedOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout root, which
    // bind then casts.
    View root = inflater.inflate(R.layout.bottom_sheet_violet_feed_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetVioletFeedOptionsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // btnReport is checked before btnShare. A break carries the failing id to the message code
    // after the block; success returns from inside it.
    missingId: {
      id = R.id.btnReport;
      AppCompatTextView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btnShare;
      AppCompatTextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      return new BottomSheetVioletFeedOptionsBinding((LinearLayout) rootView, btnReport, btnShare);
    }
    // For a layout without btnReport the message ends in ":id/btnReport", and btnShare is never
    // checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
