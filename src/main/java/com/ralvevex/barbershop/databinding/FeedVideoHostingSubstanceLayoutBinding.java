/*
 * Binds feed_video_hosting_substance_layout, whose five required views are an expandable comment,
 * an image, a title, a SubstanceFeedUserInfoView and the youtubeHolderFrame FrameLayout. The
 * layout's views go straight into a parent supplied to inflate, and bind then treats that parent
 * as the root and searches it for each id. A binding exists only when every view was found;
 * otherwise bind throws, so the public fields never hold null.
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
import com.ralvevex.barbershop.view.feed.substance.SubstanceFeedUserInfoView;

import java.util.Objects;

/**
 * Matches the blueberry and violet hosting bindings in this package except that userInfo is typed
 * as SubstanceFeedUserInfoView.
 */
public final class FeedVideoHostingSubstanceLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ExpandableTextView comment;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView title;

  @NonNull
  public final SubstanceFeedUserInfoView userInfo;

  @NonNull
  public final FrameLayout youtubeHolderFrame;

  private FeedVideoHostingSubstanceLayoutBinding(@NonNull View rootView,
      @NonNull ExpandableTextView comment, @NonNull ImageView imageView, @NonNull TextView title,
      @NonNull SubstanceFeedUserInfoView userInfo, @NonNull FrameLayout youtubeHolderFrame) {
    this.rootView = rootView;
    this.comment = comment;
    this.imageView = imageView;
    this.title = title;
    this.userInfo = userInfo;
    this.youtubeHolderFrame = youtubeHolderFrame;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedVideoHostingSubstanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.feed_video_hosting_substance_layout, parent);
    // Binding the parent rather than an inflated child is what lets getRoot hand back the caller's
    // container.
    return bind(parent);
  }

  @NonNull
  public static FeedVideoHostingSubstanceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If several ids are absent, only the first in the order comment, imageView, title, user_info,
    // youtubeHolderFrame is reported.
    missingId: {
      id = R.id.comment;
      ExpandableTextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_info;
      SubstanceFeedUserInfoView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.youtubeHolderFrame;
      FrameLayout youtubeHolderFrame = ViewBindings.findChildViewById(rootView, id);
      if (youtubeHolderFrame == null) {
        break missingId;
      }

      return new FeedVideoHostingSubstanceLayoutBinding(rootView, comment, imageView, title,
          userInfo, youtubeHolderFrame);
    }
    // Reached only by a break, with id equal to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
