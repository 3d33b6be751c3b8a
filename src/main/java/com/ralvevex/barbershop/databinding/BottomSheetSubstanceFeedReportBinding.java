/*
 * Wraps the bottom_sheet_substance_feed_report layout in a typed holder that exposes a report
 * button, a TextInputEditText and a TextInputLayout. inflate builds the tree and passes the root
 * to bind. bind looks up btnReport, etMessage and tilMessage in that order, builds the holder only
 * when all three exist, and otherwise throws for the first one absent.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class BottomSheetSubstanceFeedReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnReport;

  @NonNull
  public final TextInputEditText etMessage;

  @NonNull
  public final TextInputLayout tilMessage;

  private BottomSheetSubstanceFeedReportBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnReport, @NonNull TextInputEditText etMessage,
      @NonNull TextInputLayout tilMessage) {
    this.rootView = rootView;
    this.btnReport = btnReport;
    this.etMessage = etMessage;
    this.tilMessage = tilMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSubstanceFeedReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSubstanceFeedReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params, and attaching is left to addView below.
    // That way bind always receives the inflated LinearLayout and never the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_substance_feed_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSubstanceFeedReportBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Lookups stop at the first miss: with etMessage absent, tilMessage is not searched and the
    // error names etMessage.
    missingId: {
      id = R.id.btnReport;
      AppCompatButton btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.etMessage;
      TextInputEditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.tilMessage;
      TextInputLayout tilMessage = ViewBindings.findChildViewById(rootView, id);
      if (tilMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails with ClassCastException after all
      // three children were found.
      return new BottomSheetSubstanceFeedReportBinding((LinearLayout) rootView, btnReport,
          etMessage, tilMessage);
    }
    // The failing id is turned back into its resource name, so the exception reads "Missing
    // required view with ID: <package>:id/etMessage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
