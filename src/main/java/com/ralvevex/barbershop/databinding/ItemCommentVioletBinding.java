/*
 * Holds references to the six child views of the item_comment_violet layout under a
 * ConstraintLayout root: date, user name, user comment, user logo, a menu ImageButton and a plain
 * View. The inflate overloads create the layout and call bind, and bind may also be used alone on
 * a root that is already inflated. bind checks the children one by one in a fixed order and stops
 * at the first missing one.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCommentVioletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final TextView userComment;

  @NonNull
  public final CircleImageView userLogo;

  @NonNull
  public final TextView userName;

  @NonNull
  public final View view;

  private ItemCommentVioletBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull ImageButton menuButton, @NonNull TextView userComment,
      @NonNull CircleImageView userLogo, @NonNull TextView userName, @NonNull View view) {
    this.rootView = rootView;
    this.date = date;
    this.menuButton = menuButton;
    this.userComment = userComment;
    this.userLogo = userLogo;
    this.userName = userName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentVioletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params matched to the
    // parent and makes inflate return the root itself. The explicit addView that follows therefore
    // needs a parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_comment_violet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentVioletBinding bind(@NonNull View rootView) {
    int id;
    // Each block sets id before its lookup, so a break leaves id on the child that failed. For
    // example, if date and menuButton are found but user_comment is not, the exception names the
    // user_comment resource and no later child is looked up.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.menuButton;
      ImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.user_comment;
      TextView userComment = ViewBindings.findChildViewById(rootView, id);
      if (userComment == null) {
        break missingId;
      }

      id = R.id.user_logo;
      CircleImageView userLogo = ViewBindings.findChildViewById(rootView, id);
      if (userLogo == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemCommentVioletBinding((ConstraintLayout) rootView, date, menuButton,
          userComment, userLogo, userName, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
