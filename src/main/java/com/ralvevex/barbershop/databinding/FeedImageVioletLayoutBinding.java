/*
 * Collects the seven views of feed_image_violet_layout, among them a VioletOgiView and a
 * VioletFeedUserInfoView, into typed fields. inflate attaches the layout's content to a required
 * parent and binds that parent as the root; bind also accepts any view already containing these
 * ids. Ids are checked in a fixed order, and the first absent one raises an exception, so a
 * returned binding is always complete.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.ExpandableTextView;
import com.ralvevex.barbershop.view.feed.violet.VioletFeedUserInfoView;
import com.ralvevex.barbershop.view.feed.violet.VioletOgiView;

import java.util.Objects;

public final class FeedImageVioletLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView animatedLike;

  @NonNull
  public final ExpandableTextView comment;

  /**
   * A FrameLayout, matching the blueberry image binding rather than the CardView of the substance
   * one.
   */
  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final VioletOgiView ogiView;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView title;

  @NonNull
  public final VioletFeedUserInfoView userInfo;

  /**
   * Private; bind passes only views it has already found.
   */
  private FeedImageVioletLayoutBinding(@NonNull View rootView, @NonNull ImageView animatedLike,
      @NonNull ExpandableTextView comment, @NonNull FrameLayout mediaContainer,
      @NonNull VioletOgiView ogiView, @NonNull ImageView photo, @NonNull TextView title,
      @NonNull VioletFeedUserInfoView userInfo) {
    this.rootView = rootView;
    this.animatedLike = animatedLike;
    this.comment = comment;
    this.mediaContainer = mediaContainer;
    this.ogiView = ogiView;
    this.photo = photo;
    this.title = title;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Attaches to parent instead of returning a new root, so bind searches and keeps parent;
   * requireNonNull makes a null parent fail with the message "parent".
   */
  @NonNull
  public static FeedImageVioletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.feed_image_violet_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static FeedImageVioletLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the resource id being looked up, so when a lookup returns null the break
    // hands that id to the error path; a missing title is reported even if user_info is also
    // missing, since title is checked first.
    missingId: {
      id = R.id.animated_like;
      ImageView animatedLike = ViewBindings.findChildViewById(rootView, id);
      if (animatedLike == null) {
        break missingId;
      }

      id = R.id.comment;
      ExpandableTextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.media_container;
      FrameLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.ogi_view;
      VioletOgiView ogiView = ViewBindings.findChildViewById(rootView, id);
      if (ogiView == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_info;
      VioletFeedUserInfoView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      return new FeedImageVioletLayoutBinding(rootView, animatedLike, comment, mediaContainer,
          ogiView, photo, title, userInfo);
    }
    // The NullPointerException text is the fixed prefix plus the resource name, which pinpoints
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
