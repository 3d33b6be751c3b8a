/*
 * Binds the feed_unavailable_blueberry_layout resource to six typed views: a divider, an image, a
 * login button shown as a TextView, a ConstraintLayout media container and two text views. inflate
 * attaches the layout to a parent and then binds that parent. bind finds each id in order and
 * builds the binding only if all six exist.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class FeedUnavailableBlueberryLayoutBinding implements ViewBinding {
  /**
   * The view given to bind. When created by inflate, this is the parent the layout was attached
   * to.
   */
  @NonNull
  private final View rootView;

  /**
   * Typed only as View, so the lookup accepts any view class under the divider id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final ConstraintLayout mediaContainer;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Private; bind calls it only after all six views were found.
   */
  private FeedUnavailableBlueberryLayoutBinding(@NonNull View rootView, @NonNull View divider,
      @NonNull ImageView image, @NonNull TextView loginButton,
      @NonNull ConstraintLayout mediaContainer, @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.divider = divider;
    this.image = image;
    this.loginButton = loginButton;
    this.mediaContainer = mediaContainer;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout's views are attached directly to parent, and parent is then bound as the root.
   */
  @NonNull
  public static FeedUnavailableBlueberryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced, so null is rejected here before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.feed_unavailable_blueberry_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static FeedUnavailableBlueberryLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its search. On a break, id identifies the first view in this order
    // that was missing.
    missingId: {
      id = R.id.divider;
      // Since the target type is View, this lookup can only fail by returning null, never by a
      // wrong class.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.login_button;
      TextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.media_container;
      // Cast to ConstraintLayout; another view class under this id throws ClassCastException.
      ConstraintLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded.
      return new FeedUnavailableBlueberryLayoutBinding(rootView, divider, image, loginButton,
          mediaContainer, text1, text2);
    }
    // For example, if text2 is missing, id still equals R.id.text2, and the message ends with its
    // resource name id/text2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
