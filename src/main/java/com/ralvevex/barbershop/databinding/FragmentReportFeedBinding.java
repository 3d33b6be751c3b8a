/*
 * Binds a layout's progress button and three radio buttons to typed fields. Both inflate variants
 * create the view tree and pass its root to bind. bind looks up the four children by id in
 * declaration order and fails on the first one that is absent. Instances come only from bind, so
 * every field is non-null on any instance.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.cpb.CircularProgressButton;

public final class FragmentReportFeedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircularProgressButton reportButton;

  @NonNull
  public final AppCompatRadioButton reportOption1;

  @NonNull
  public final AppCompatRadioButton reportOption2;

  @NonNull
  public final AppCompatRadioButton reportOption3;

  private FragmentReportFeedBinding(@NonNull FrameLayout rootView,
      @NonNull CircularProgressButton reportButton,
      @NonNull AppCompatRadioButton reportOption1, @NonNull AppCompatRadioButton reportOption2,
      @NonNull AppCompatRadioButton reportOption3) {
    this.rootView = rootView;
    this.reportButton = reportButton;
    this.reportOption1 = reportOption1;
    this.reportOption2 = reportOption2;
    this.reportOption3 = reportOption3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done separately, so the
    // returned root is the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_report_feed, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and a null parent then fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportFeedBinding bind(@NonNull View rootView) {
    // A missing view leaves the labeled block with its id set.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are absent the message names the
      // earliest. If reportOption2 and reportOption3 are both missing, it names reportOption2.
      id = R.id.reportButton;
      CircularProgressButton reportButton = ViewBindings.findChildViewById(rootView, id);
      if (reportButton == null) {
        break missingId;
      }

      id = R.id.reportOption1;
      AppCompatRadioButton reportOption1 = ViewBindings.findChildViewById(rootView, id);
      if (reportOption1 == null) {
        break missingId;
      }

      id = R.id.reportOption2;
      AppCompatRadioButton reportOption2 = ViewBindings.findChildViewById(rootView, id);
      if (reportOption2 == null) {
        break missingId;
      }

      id = R.id.reportOption3;
      AppCompatRadioButton reportOption3 = ViewBindings.findChildViewById(rootView, id);
      if (reportOption3 == null) {
        break missingId;
      }

      // A root of another class makes this cast throw ClassCastException, and only after all four
      // lookups succeed.
      return new FragmentReportFeedBinding((FrameLayout) rootView, reportButton, reportOption1,
          reportOption2, reportOption3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException that carries the resource name, never as a
    // null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
