/*
 * Gives typed access to the sign-up layout's views so callers skip repeated lookups. Every entry
 * point ends in bind, which finds each required child by id and throws a NullPointerException
 * naming the first one missing. Only when all four children are found does it call the private
 * constructor. The root frame is reachable both through getRoot and as signUpRootLayout.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.substance.SubstanceGradientFrame;

public final class FragmentSubstanceSignupBinding implements ViewBinding {
  @NonNull
  private final SubstanceGradientFrame rootView;

  @NonNull
  public final LinearLayout goToSignInBtn;

  @NonNull
  public final TextView goToSignInBtnPrefix;

  @NonNull
  public final TextView goToSignInBtnSuffix;

  @NonNull
  public final Button signUpBtn;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child.
   */
  @NonNull
  public final SubstanceGradientFrame signUpRootLayout;

  private FragmentSubstanceSignupBinding(@NonNull SubstanceGradientFrame rootView,
      @NonNull LinearLayout goToSignInBtn, @NonNull TextView goToSignInBtnPrefix,
      @NonNull TextView goToSignInBtnSuffix, @NonNull Button signUpBtn,
      @NonNull SubstanceGradientFrame signUpRootLayout) {
    this.rootView = rootView;
    this.goToSignInBtn = goToSignInBtn;
    this.goToSignInBtnPrefix = goToSignInBtnPrefix;
    this.goToSignInBtnSuffix = goToSignInBtnSuffix;
    this.signUpBtn = signUpBtn;
    this.signUpRootLayout = signUpRootLayout;
  }

  @Override
  @NonNull
  public SubstanceGradientFrame getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubstanceSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubstanceSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here, because attach is always false.
    // Attaching happens below, so bind gets the layout root and not the parent. A true
    // attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.fragment_substance_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubstanceSignupBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after a break it names the child that was absent. For
    // example, if goToSignInBtnPrefix is missing, two lookups run and the message ends with that
    // id's resource name.
    missingId: {
      id = R.id.goToSignInBtn;
      LinearLayout goToSignInBtn = ViewBindings.findChildViewById(rootView, id);
      if (goToSignInBtn == null) {
        break missingId;
      }

      id = R.id.goToSignInBtnPrefix;
      TextView goToSignInBtnPrefix = ViewBindings.findChildViewById(rootView, id);
      if (goToSignInBtnPrefix == null) {
        break missingId;
      }

      id = R.id.goToSignInBtnSuffix;
      TextView goToSignInBtnSuffix = ViewBindings.findChildViewById(rootView, id);
      if (goToSignInBtnSuffix == null) {
        break missingId;
      }

      id = R.id.signUpBtn;
      Button signUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (signUpBtn == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here rather than the missing-view error.
      SubstanceGradientFrame signUpRootLayout = (SubstanceGradientFrame) rootView;

      return new FragmentSubstanceSignupBinding((SubstanceGradientFrame) rootView, goToSignInBtn,
          goToSignInBtnPrefix, goToSignInBtnSuffix, signUpBtn, signUpRootLayout);
    }
    // getResourceName gives the package:type/entry text for the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
