/*
 * Gives typed access to the dialog_substance_fragment_login layout: a LinearLayout root with a
 * close icon, a ViewFlipper and a title text view. The inflate overloads produce the view tree and
 * pass it to bind, which only returns once all three children are found. This class never changes
 * which child the flipper shows or what the title says.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class DialogSubstanceFragmentLoginBinding implements ViewBinding {
  /**
   * Private root, exposed by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeLoginDialogPopup;

  /**
   * Exposed as is, so any code holding the binding can switch the flipper's pages.
   */
  @NonNull
  public final ViewFlipper dialogLoginViewFlipper;

  @NonNull
  public final AppCompatTextView popupTitleTv;

  private DialogSubstanceFragmentLoginBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeLoginDialogPopup, @NonNull ViewFlipper dialogLoginViewFlipper,
      @NonNull AppCompatTextView popupTitleTv) {
    this.rootView = rootView;
    this.closeLoginDialogPopup = closeLoginDialogPopup;
    this.dialogLoginViewFlipper = dialogLoginViewFlipper;
    this.popupTitleTv = popupTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubstanceFragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubstanceFragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so that bind gets the layout's root. The optional addView
    // below then attaches it, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_substance_fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubstanceFragmentLoginBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.close_login_dialog_popup;
      ImageView closeLoginDialogPopup = ViewBindings.findChildViewById(rootView, id);
      if (closeLoginDialogPopup == null) {
        break missingId;
      }

      id = R.id.dialog_login_view_flipper;
      // The lookup searches the root's descendants, and a matching view that is not a ViewFlipper
      // fails with a cast error at this assignment.
      ViewFlipper dialogLoginViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginViewFlipper == null) {
        break missingId;
      }

      id = R.id.popup_title_tv;
      AppCompatTextView popupTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (popupTitleTv == null) {
        break missingId;
      }

      // The LinearLayout cast assumes the bound tree's root matches this layout's root type.
      return new DialogSubstanceFragmentLoginBinding((LinearLayout) rootView, closeLoginDialogPopup,
          dialogLoginViewFlipper, popupTitleTv);
    }
    // For example, if only popup_title_tv is missing, id equals R.id.popup_title_tv here, and that
    // name ends up in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
