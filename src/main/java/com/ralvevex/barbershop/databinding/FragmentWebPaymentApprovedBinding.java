/*
 * Binds the fragment_web_payment_approved layout, which has a LinearLayout root and one required
 * view, the thanksBtn Button. inflate creates the tree and passes it to bind, which returns a
 * binding only if the button is found.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class FragmentWebPaymentApprovedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button thanksBtn;

  private FragmentWebPaymentApprovedBinding(@NonNull LinearLayout rootView,
      @NonNull Button thanksBtn) {
    this.rootView = rootView;
    this.thanksBtn = thanksBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebPaymentApprovedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached, taking layout params from parent. It is added to parent only
   * when attachToParent is true, in which case parent must be non-null.
   */
  @NonNull
  public static FragmentWebPaymentApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_web_payment_approved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebPaymentApprovedBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only mean thanksBtn was missing, and its resource name
    // becomes part of the NullPointerException message.
    missingId: {
      id = R.id.thanksBtn;
      Button thanksBtn = ViewBindings.findChildViewById(rootView, id);
      if (thanksBtn == null) {
        break missingId;
      }

      return new FragmentWebPaymentApprovedBinding((LinearLayout) rootView, thanksBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
