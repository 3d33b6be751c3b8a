/*
 * Wraps the bottom_sheet_substance_feed_options layout, a LinearLayout holding two
 * AppCompatButtons, in a typed holder. inflate builds the tree and can attach it, then hands the
 * root to bind. bind resolves btnReport and then btnShare, and either returns a holder or throws
 * naming the first id it could not find.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class BottomSheetSubstanceFeedOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnReport;

  @NonNull
  public final AppCompatButton btnShare;

  private BottomSheetSubstanceFeedOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnReport, @NonNull AppCompatButton btnShare) {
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
  public static BottomSheetSubstanceFeedOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, so the caller supplies
    // them when adding getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSubstanceFeedOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_substance_feed_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSubstanceFeedOptionsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // A break leaves this block with id still holding the lookup that failed, and only a complete
    // run reaches the return. If btnReport is missing, btnShare is never searched.
    missingId: {
      id = R.id.btnReport;
      AppCompatButton btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btnShare;
      AppCompatButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException even
      // when both buttons were found.
      return new BottomSheetSubstanceFeedOptionsBinding((LinearLayout) rootView, btnReport,
          btnShare);
    }
    // getResourceName gives package:type/entry, so a layout lacking btnShare produces a message
    // ending in ":id/btnShare".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
