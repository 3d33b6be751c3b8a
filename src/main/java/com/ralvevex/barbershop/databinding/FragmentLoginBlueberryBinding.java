/*
 * Binds the views of the fragment_login_blueberry layout to typed fields so callers can reach them
 * without their own lookups. Both inflate overloads end in bind, and a caller with an already
 * inflated root can call bind directly. bind looks up each required child by id in a fixed order
 * and builds the immutable holder only if every lookup succeeds; otherwise it throws, naming the
 * first id not found. The root LinearLayout also serves as signInRootLayout, so those two
 * references point at the same object.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.cpb.CircularProgressButton;

public final class FragmentLoginBlueberryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout goToSignUpBtn;

  @NonNull
  public final TextView goToSignUpBtnPrefix;

  @NonNull
  public final TextView goToSignUpBtnSuffix;

  /**
   * Not found by id: bind stores the root view here, so this is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout signInRootLayout;

  @NonNull
  public final TextView signInTitleTv;

  @NonNull
  public final CircularProgressButton signUpBtn;

  private FragmentLoginBlueberryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout goToSignUpBtn, @NonNull TextView goToSignUpBtnPrefix,
      @NonNull TextView goToSignUpBtnSuffix, @NonNull LinearLayout signInRootLayout,
      @NonNull TextView signInTitleTv, @NonNull CircularProgressButton signUpBtn) {
    this.rootView = rootView;
    this.goToSignUpBtn = goToSignUpBtn;
    this.goToSignUpBtnPrefix = goToSignUpBtnPrefix;
    this.goToSignUpBtnSuffix = goToSignUpBtnSuffix;
    this.signInRootLayout = signInRootLayout;
    this.signInTitleTv = signInTitleTv;
    this.signUpBtn = signUpBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // from that parent without adding it; adding happens below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_login_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBlueberryBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so leaving the block by break leaves id holding the
    // first view that was missing.
    missingId: {
      id = R.id.goToSignUpBtn;
      LinearLayout goToSignUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (goToSignUpBtn == null) {
        break missingId;
      }

      id = R.id.goToSignUpBtnPrefix;
      TextView goToSignUpBtnPrefix = ViewBindings.findChildViewById(rootView, id);
      if (goToSignUpBtnPrefix == null) {
        break missingId;
      }

      id = R.id.goToSignUpBtnSuffix;
      TextView goToSignUpBtnSuffix = ViewBindings.findChildViewById(rootView, id);
      if (goToSignUpBtnSuffix == null) {
        break missingId;
      }

      // Cast, not looked up, so a root that is not a LinearLayout throws ClassCastException
      // instead of the missing-view error.
      LinearLayout signInRootLayout = (LinearLayout) rootView;

      id = R.id.sign_in_title_tv;
      TextView signInTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (signInTitleTv == null) {
        break missingId;
      }

      id = R.id.sign_up_btn;
      CircularProgressButton signUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (signUpBtn == null) {
        break missingId;
      }

      return new FragmentLoginBlueberryBinding((LinearLayout) rootView, goToSignUpBtn,
          goToSignUpBtnPrefix, goToSignUpBtnSuffix, signInRootLayout, signInTitleTv, signUpBtn);
    }
    // Turns the numeric id into its full resource name so the message shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
