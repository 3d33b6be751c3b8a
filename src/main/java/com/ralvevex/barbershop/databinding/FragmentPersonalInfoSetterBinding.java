/*
 * Binds the fragment_personal_info_setter layout to typed fields under a LinearLayout root: the
 * cancel and done text views, four EditText fields, four TextInputLayout views and a LinearLayout
 * named userNameBlock. inflate loads the layout, adds it to the parent only when attachToParent is
 * true, and calls bind. bind resolves eleven ids in alphabetical order. Either every view is found
 * and the private constructor stores them in final fields, or a NullPointerException names the
 * first absent id. Callers reach the widgets directly through the public fields.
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
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentPersonalInfoSetterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView done;

  @NonNull
  public final TextInputLayout emailBlock;

  @NonNull
  public final EditText firstNameEdit;

  @NonNull
  public final TextInputLayout firstNameInput;

  @NonNull
  public final EditText lastNameEdit;

  @NonNull
  public final TextInputLayout lastNameInput;

  @NonNull
  public final TextInputLayout phoneBlock;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText signUpEmailEdit;

  @NonNull
  public final LinearLayout userNameBlock;

  private FragmentPersonalInfoSetterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull TextView done, @NonNull TextInputLayout emailBlock,
      @NonNull EditText firstNameEdit, @NonNull TextInputLayout firstNameInput,
      @NonNull EditText lastNameEdit, @NonNull TextInputLayout lastNameInput,
      @NonNull TextInputLayout phoneBlock, @NonNull EditText phoneEdit,
      @NonNull EditText signUpEmailEdit, @NonNull LinearLayout userNameBlock) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.done = done;
    this.emailBlock = emailBlock;
    this.firstNameEdit = firstNameEdit;
    this.firstNameInput = firstNameInput;
    this.lastNameEdit = lastNameEdit;
    this.lastNameInput = lastNameInput;
    this.phoneBlock = phoneBlock;
    this.phoneEdit = phoneEdit;
    this.signUpEmailEdit = signUpEmailEdit;
    this.userNameBlock = userNameBlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalInfoSetterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false skips addView, so this overload never touches a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalInfoSetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so the returned View is its root; attaching, when
    // asked, is done by addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_personal_info_setter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalInfoSetterBinding bind(@NonNull View rootView) {
    // Leaving the block early means id holds the first view that was not found.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.email_block;
      TextInputLayout emailBlock = ViewBindings.findChildViewById(rootView, id);
      if (emailBlock == null) {
        break missingId;
      }

      // The edit fields and the TextInputLayout views are separate lookups, so a layout holding
      // first_name_edit but lacking first_name_input still fails, at the next check.
      id = R.id.first_name_edit;
      EditText firstNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEdit == null) {
        break missingId;
      }

      id = R.id.first_name_input;
      TextInputLayout firstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.last_name_edit;
      EditText lastNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEdit == null) {
        break missingId;
      }

      id = R.id.last_name_input;
      TextInputLayout lastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput == null) {
        break missingId;
      }

      id = R.id.phone_block;
      TextInputLayout phoneBlock = ViewBindings.findChildViewById(rootView, id);
      if (phoneBlock == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      // signUpEmailEdit is the tenth lookup, so an error naming it means the nine earlier ids were
      // all found.
      id = R.id.sign_up_email_edit;
      EditText signUpEmailEdit = ViewBindings.findChildViewById(rootView, id);
      if (signUpEmailEdit == null) {
        break missingId;
      }

      id = R.id.user_name_block;
      LinearLayout userNameBlock = ViewBindings.findChildViewById(rootView, id);
      if (userNameBlock == null) {
        break missingId;
      }

      // Only this return leaves the block normally; casting the root to LinearLayout throws
      // ClassCastException if the layout root is another type.
      return new FragmentPersonalInfoSetterBinding((LinearLayout) rootView, cancel, done,
          emailBlock, firstNameEdit, firstNameInput, lastNameEdit, lastNameInput, phoneBlock,
          phoneEdit, signUpEmailEdit, userNameBlock);
    }
    // Example: a layout missing only user_name_block passes ten checks, breaks with id set to
    // R.id.user_name_block, and throws with a message ending in id/user_name_block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
