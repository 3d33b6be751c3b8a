/*
 * Holds typed references to the views of the dialog_fragment_share_app layout: a ConstraintLayout
 * root with two buttons and an image view. Both inflate overloads end in bind, and bind can also
 * wrap a tree that was inflated elsewhere. bind builds the object only after finding every child,
 * so none of the public fields is ever null.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class DialogFragmentShareAppBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns it as the concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button shareOnlyTextBtn;

  @NonNull
  public final Button shareQrCodeBtn;

  @NonNull
  public final ImageView sharedQrIv;

  private DialogFragmentShareAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button shareOnlyTextBtn, @NonNull Button shareQrCodeBtn,
      @NonNull ImageView sharedQrIv) {
    this.rootView = rootView;
    this.shareOnlyTextBtn = shareOnlyTextBtn;
    this.shareQrCodeBtn = shareQrCodeBtn;
    this.sharedQrIv = sharedQrIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentShareAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that uses no parent and does not attach, so the root comes back detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params match it, and attaching is always left
    // to the next step. This means attachToParent set to true needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.dialog_fragment_share_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentShareAppBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.share_only_text_btn;
      Button shareOnlyTextBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareOnlyTextBtn == null) {
        break missingId;
      }

      id = R.id.share_qr_code_btn;
      Button shareQrCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareQrCodeBtn == null) {
        break missingId;
      }

      id = R.id.shared_qr_iv;
      ImageView sharedQrIv = ViewBindings.findChildViewById(rootView, id);
      if (sharedQrIv == null) {
        break missingId;
      }

      // This line is reached only when all three lookups succeed. The cast requires the root of
      // the bound tree to be a ConstraintLayout, or it throws ClassCastException.
      return new DialogFragmentShareAppBinding((ConstraintLayout) rootView, shareOnlyTextBtn,
          shareQrCodeBtn, sharedQrIv);
    }
    // id still holds the last identifier tried. For example, if share_qr_code_btn is missing, the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
