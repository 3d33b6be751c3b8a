/*
 * Binds the fragment_login_substance layout, whose root is a SubstanceGradientFrame, to typed
 * fields. The inflate overloads inflate the layout and pass the root to bind, which looks up the
 * sign-up link, its two text parts and the sign-up button in order. If any lookup fails, bind
 * throws and names that view's id. The root itself is exposed both through getRoot and as
 * gradientRootView.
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

public final class FragmentLoginSubstanceBinding implements ViewBinding {
  @NonNull
  private final SubstanceGradientFrame rootView;

  @NonNull
  public final LinearLayout goToSignUpBtn;

  @NonNull
  public final TextView goToSignUpBtnPrefix;

  @NonNull
  public final TextView goToSignUpBtnSuffix;

  /**
   * The same object as rootView; bind assigns the cast root here instead of searching for a child.
   */
  @NonNull
  public final SubstanceGradientFrame gradientRootView;

  @NonNull
  public final Button signUpBtn;

  private FragmentLoginSubstanceBinding(@NonNull SubstanceGradientFrame rootView,
      @NonNull LinearLayout goToSignUpBtn, @NonNull TextView goToSignUpBtnPrefix,
      @NonNull TextView goToSignUpBtnSuffix, @NonNull SubstanceGradientFrame gradientRootView,
      @NonNull Button signUpBtn) {
    this.rootView = rootView;
    this.goToSignUpBtn = goToSignUpBtn;
    this.goToSignUpBtnPrefix = goToSignUpBtnPrefix;
    this.goToSignUpBtnSuffix = goToSignUpBtnSuffix;
    this.gradientRootView = gradientRootView;
    this.signUpBtn = signUpBtn;
  }

  @Override
  @NonNull
  public SubstanceGradientFrame getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root is detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true it must be non-null,
    // because it is added to explicitly below.
    View root = inflater.inflate(R.layout.fragment_login_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginSubstanceBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that after a break it names the view that was not
    // found.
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

      // A root of another type throws ClassCastException here rather than the missing-view
      // exception.
      SubstanceGradientFrame gradientRootView = (SubstanceGradientFrame) rootView;

      id = R.id.sign_up_btn;
      // The lookup result is assigned to Button, so the view with this id must be a Button or a
      // subclass of it.
      Button signUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (signUpBtn == null) {
        break missingId;
      }

      return new FragmentLoginSubstanceBinding((SubstanceGradientFrame) rootView, goToSignUpBtn,
          goToSignUpBtnPrefix, goToSignUpBtnSuffix, gradientRootView, signUpBtn);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
