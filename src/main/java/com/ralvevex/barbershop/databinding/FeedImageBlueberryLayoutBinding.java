/*
 * Exposes the seven views of feed_image_blueberry_layout, including an ExpandableTextView comment
 * and a BlueberryOgiView, as typed fields. inflate adds the layout's content to a required parent
 * and binds the parent as root, while bind can take any view already holding these children. bind
 * checks the ids in order and throws on the first one absent, so callers never see a null field.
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
import com.ralvevex.barbershop.view.feed.blueberry.BlueberryFeedUserInfoView;
import com.ralvevex.barbershop.view.feed.blueberry.BlueberryOgiView;

import java.util.Objects;

public final class FeedImageBlueberryLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView animatedLike;

  @NonNull
  public final ExpandableTextView comment;

  /**
   * A FrameLayout here; the substance image binding uses a CardView for the same id.
   */
  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final BlueberryOgiView ogiView;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView title;

  @NonNull
  public final BlueberryFeedUserInfoView userInfo;

  /**
   * Reached only from bind, once all seven lookups have succeeded.
   */
  private FeedImageBlueberryLayoutBinding(@NonNull View rootView, @NonNull ImageView animatedLike,
      @NonNull ExpandableTextView comment, @NonNull FrameLayout mediaContainer,
      @NonNull BlueberryOgiView ogiView, @NonNull ImageView photo, @NonNull TextView title,
      @NonNull BlueberryFeedUserInfoView userInfo) {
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
   * The layout is attached into parent rather than returned as a separate view, so getRoot later
   * yields parent itself; a null parent fails at once through requireNonNull.
   */
  @NonNull
  public static FeedImageBlueberryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.feed_image_blueberry_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static FeedImageBlueberryLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labeled block by break carries the failing id out with it: if animated_like,
    // comment and media_container resolve but ogi_view does not, the exception names ogi_view.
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
      BlueberryOgiView ogiView = ViewBindings.findChildViewById(rootView, id);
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
      BlueberryFeedUserInfoView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      return new FeedImageBlueberryLayoutBinding(rootView, animatedLike, comment, mediaContainer,
          ogiView, photo, title, userInfo);
    }
    // The resource name puts a readable id in the message instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
