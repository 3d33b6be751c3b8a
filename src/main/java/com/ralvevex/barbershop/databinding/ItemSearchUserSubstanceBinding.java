/*
 * Binds the item_search_user_substance layout, which has the same three required children as the
 * blueberry search-user binding: a circular avatar, a message text and a name text. inflate
 * creates and optionally attaches the view tree, then bind casts its root and resolves the
 * children in order. The result keeps one root reference in two fields and the children in final
 * fields. Binding fails fast with an exception that names the first absent id.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSearchUserSubstanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView and getRoot, so using either makes no difference.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CircleImageView userLogo;

  @NonNull
  public final TextView userMessage;

  @NonNull
  public final TextView userName;

  /**
   * Private; the single caller, bind, passes the root for both of the first two arguments.
   */
  private ItemSearchUserSubstanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull CircleImageView userLogo,
      @NonNull TextView userMessage, @NonNull TextView userName) {
    this.rootView = rootView;
    this.root = root;
    this.userLogo = userLogo;
    this.userMessage = userMessage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchUserSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchUserSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that this method, not the inflater, decides on addView;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_search_user_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchUserSubstanceBinding bind(@NonNull View rootView) {
    // The root is cast once up front and reused for both fields; a root of another type fails here
    // with ClassCastException.
    ConstraintLayout root = (ConstraintLayout) rootView;

    int id;
    // A break from any step jumps past the constructor to the throw. For example, a layout lacking
    // user_name fails only at the third step, after user_logo and user_message were found.
    missingId: {
      id = R.id.user_logo;
      CircleImageView userLogo = ViewBindings.findChildViewById(rootView, id);
      if (userLogo == null) {
        break missingId;
      }

      id = R.id.user_message;
      TextView userMessage = ViewBindings.findChildViewById(rootView, id);
      if (userMessage == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ItemSearchUserSubstanceBinding(root, root, userLogo, userMessage, userName);
    }
    // getResourceName converts the id kept from the failed step into a readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
