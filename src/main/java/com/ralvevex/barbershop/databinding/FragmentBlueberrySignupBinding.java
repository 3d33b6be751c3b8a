/*
 * Binds the views of the sign-up layout to typed fields, so callers reach them without repeated id
 * lookups. Both inflate overloads build the view tree and pass it to bind. bind resolves each
 * required child by id and either throws, naming the first absent one, or hands all of them to the
 * private constructor. signUpRootLayout is the root object itself, the same one getRoot returns,
 * and the instance keeps nothing but these final references.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.cpb.CircularProgressButton;

public final class FragmentBlueberrySignupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout goToSignInBtn;

  @NonNull
  public final TextView goToSignInBtnPrefix;

  @NonNull
  public final TextView goToSignInBtnSuffix;

  @NonNull
  public final CardView inputFieldsContainer;

  @NonNull
  public final CircularProgressButton signUpBtn;

  @NonNull
  public final ConstraintLayout signUpRootLayout;

  @NonNull
  public final TextView signUpTitleTv;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private FragmentBlueberrySignupBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout goToSignInBtn, @NonNull TextView goToSignInBtnPrefix,
      @NonNull TextView goToSignInBtnSuffix, @NonNull CardView inputFieldsContainer,
      @NonNull CircularProgressButton signUpBtn, @NonNull ConstraintLayout signUpRootLayout,
      @NonNull TextView signUpTitleTv) {
    this.rootView = rootView;
    this.goToSignInBtn = goToSignInBtn;
    this.goToSignInBtnPrefix = goToSignInBtnPrefix;
    this.goToSignInBtnSuffix = goToSignInBtnSuffix;
    this.inputFieldsContainer = inputFieldsContainer;
    this.signUpBtn = signUpBtn;
    this.signUpRootLayout = signUpRootLayout;
    this.signUpTitleTv = signUpTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlueberrySignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlueberrySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; it is done by hand below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_blueberry_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlueberrySignupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the missing view's
    // id. Lookups run in the order written, so if goToSignInBtn and sign_up_btn were both absent,
    // only goToSignInBtn would be reported.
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

      id = R.id.inputFieldsContainer;
      CardView inputFieldsContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputFieldsContainer == null) {
        break missingId;
      }

      id = R.id.sign_up_btn;
      CircularProgressButton signUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (signUpBtn == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so id is not updated here; a root that is not a
      // ConstraintLayout fails with ClassCastException instead of the missing-view message.
      ConstraintLayout signUpRootLayout = (ConstraintLayout) rootView;

      id = R.id.sign_up_title_tv;
      TextView signUpTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (signUpTitleTv == null) {
        break missingId;
      }

      return new FragmentBlueberrySignupBinding((ConstraintLayout) rootView, goToSignInBtn,
          goToSignInBtnPrefix, goToSignInBtnSuffix, inputFieldsContainer, signUpBtn,
          signUpRootLayout, signUpTitleTv);
    }
    // getResourceName turns the numeric id into its resource name string, so the exception names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
