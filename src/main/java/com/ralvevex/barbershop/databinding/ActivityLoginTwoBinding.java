/*
 * Binds the activity_login_two layout, a LinearLayout root that holds a title, email and password
 * fields, a progress button and a RecyclerView. The inflate overloads build the tree and pass it
 * to bind. bind treats the root itself as the sign-in layout, then looks up the other five
 * children by id in order and stops at the first one that is absent. A missing child ends in a
 * NullPointerException naming that view's resource; otherwise every field is non-null.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.cpb.CircularProgressButton;

public final class ActivityLoginTwoBinding implements ViewBinding {
  /**
   * Holds the same object as signInRootLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout signInRootLayout;

  @NonNull
  public final TextView signInTitleTv;

  @NonNull
  public final CircularProgressButton signUpBtn;

  @NonNull
  public final EditText signUpEmailEdit;

  @NonNull
  public final EditText signUpPasswordEdit;

  @NonNull
  public final RecyclerView socialLinksRecycler;

  private ActivityLoginTwoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout signInRootLayout, @NonNull TextView signInTitleTv,
      @NonNull CircularProgressButton signUpBtn, @NonNull EditText signUpEmailEdit,
      @NonNull EditText signUpPasswordEdit, @NonNull RecyclerView socialLinksRecycler) {
    this.rootView = rootView;
    this.signInRootLayout = signInRootLayout;
    this.signInTitleTv = signInTitleTv;
    this.signUpBtn = signUpBtn;
    this.signUpEmailEdit = signUpEmailEdit;
    this.signUpPasswordEdit = signUpPasswordEdit;
    this.socialLinksRecycler = socialLinksRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent only supplies layout params here. Attaching happens below, so that bind receives
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_login_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginTwoBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the error below.
    int id;
    // On the first failed lookup, control jumps past the return with id naming that view. For
    // example, if the title is found but sign_up_btn is not, id equals R.id.sign_up_btn, and the
    // email, password and recycler ids are never searched.
    missingId: {
      // This cast comes first and sits outside the id checks, so a root of another type throws
      // ClassCastException before any lookup runs.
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

      id = R.id.sign_up_email_edit;
      EditText signUpEmailEdit = ViewBindings.findChildViewById(rootView, id);
      if (signUpEmailEdit == null) {
        break missingId;
      }

      id = R.id.sign_up_password_edit;
      EditText signUpPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (signUpPasswordEdit == null) {
        break missingId;
      }

      id = R.id.social_links_recycler;
      RecyclerView socialLinksRecycler = ViewBindings.findChildViewById(rootView, id);
      if (socialLinksRecycler == null) {
        break missingId;
      }

      return new ActivityLoginTwoBinding((LinearLayout) rootView, signInRootLayout, signInTitleTv,
          signUpBtn, signUpEmailEdit, signUpPasswordEdit, socialLinksRecycler);
    }
    // This runs only after a break. getResourceName turns the id into its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
