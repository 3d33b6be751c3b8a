/*
 * Wraps the views of the activity_login_one layout in one object, so callers can reach the welcome
 * label, the error labels, the email and password fields and the progress button as typed fields.
 * Either inflate overload builds the view tree and passes it to bind. bind can also take a tree
 * that already exists. It looks up each required child by id in a fixed order, casts the root to
 * LinearLayout and builds the instance. The first child that cannot be found stops the lookup and
 * causes a NullPointerException that names its resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.cpb.CircularProgressButton;

public final class ActivityLoginOneBinding implements ViewBinding {
  /**
   * Holds the same object as signInRootLayout, because bind passes the cast root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appNameView;

  @NonNull
  public final TextView emailErrorLabel;

  @NonNull
  public final View gradientView1;

  @NonNull
  public final View gradientView2;

  @NonNull
  public final TextView labelWelcome;

  @NonNull
  public final TextView passwordErrorLabel;

  @NonNull
  public final LinearLayout signInRootLayout;

  @NonNull
  public final CircularProgressButton signUpBtn;

  @NonNull
  public final EditText signUpEmailEdit;

  @NonNull
  public final EditText signUpPasswordEdit;

  private ActivityLoginOneBinding(@NonNull LinearLayout rootView, @NonNull TextView appNameView,
      @NonNull TextView emailErrorLabel, @NonNull View gradientView1, @NonNull View gradientView2,
      @NonNull TextView labelWelcome, @NonNull TextView passwordErrorLabel,
      @NonNull LinearLayout signInRootLayout, @NonNull CircularProgressButton signUpBtn,
      @NonNull EditText signUpEmailEdit, @NonNull EditText signUpPasswordEdit) {
    this.rootView = rootView;
    this.appNameView = appNameView;
    this.emailErrorLabel = emailErrorLabel;
    this.gradientView1 = gradientView1;
    this.gradientView2 = gradientView2;
    this.labelWelcome = labelWelcome;
    this.passwordErrorLabel = passwordErrorLabel;
    this.signInRootLayout = signInRootLayout;
    this.signUpBtn = signUpBtn;
    this.signUpEmailEdit = signUpEmailEdit;
    this.signUpPasswordEdit = signUpPasswordEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets the inflater give the root
    // layout params built for that parent. Attaching is done below, so bind receives the layout's
    // own root rather than the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.activity_login_one, parent, false);
    // A true attachToParent needs a non-null parent; the one-argument overload always passes
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginOneBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the error below.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the missing
    // view's id. For example, if app_name_view and email_error_label are found but gradient_view_1
    // is not, the message below names gradient_view_1 and the later ids are never searched.
    missingId: {
      id = R.id.app_name_view;
      // findChildViewById searches the root's descendants, not the root itself. It returns null
      // when the root is not a ViewGroup or when no descendant has the id.
      TextView appNameView = ViewBindings.findChildViewById(rootView, id);
      if (appNameView == null) {
        break missingId;
      }

      id = R.id.email_error_label;
      TextView emailErrorLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailErrorLabel == null) {
        break missingId;
      }

      id = R.id.gradient_view_1;
      View gradientView1 = ViewBindings.findChildViewById(rootView, id);
      if (gradientView1 == null) {
        break missingId;
      }

      id = R.id.gradient_view_2;
      View gradientView2 = ViewBindings.findChildViewById(rootView, id);
      if (gradientView2 == null) {
        break missingId;
      }

      id = R.id.label_welcome;
      TextView labelWelcome = ViewBindings.findChildViewById(rootView, id);
      if (labelWelcome == null) {
        break missingId;
      }

      id = R.id.password_error_label;
      TextView passwordErrorLabel = ViewBindings.findChildViewById(rootView, id);
      if (passwordErrorLabel == null) {
        break missingId;
      }

      // The sign-in layout is the root itself, so it needs no lookup and cannot be missing. A root
      // of another type fails this cast with ClassCastException.
      LinearLayout signInRootLayout = (LinearLayout) rootView;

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

      return new ActivityLoginOneBinding((LinearLayout) rootView, appNameView, emailErrorLabel,
          gradientView1, gradientView2, labelWelcome, passwordErrorLabel, signInRootLayout,
          signUpBtn, signUpEmailEdit, signUpPasswordEdit);
    }
    // This runs only after a lookup broke out of the block. getResourceName turns the numeric id
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
