/*
 * Binds the seven views of feed_image_substance_layout, whose root is typed as a LinearLayout,
 * unlike the other image bindings. The layout is inflated as its own view, either with no parent
 * or with a parent that supplies layout parameters and, optionally, receives the view through
 * addView. bind looks the ids up in order, throws on the first absent one, and casts the root only
 * after all are found.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.ExpandableTextView;
import com.ralvevex.barbershop.view.feed.substance.SubstanceFeedUserInfoView;
import com.ralvevex.barbershop.view.feed.substance.SubstanceOgiView;

public final class FeedImageSubstanceLayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot hands callers a LinearLayout without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView animatedLike;

  @NonNull
  public final ExpandableTextView comment;

  @NonNull
  public final CardView mediaContainer;

  @NonNull
  public final SubstanceOgiView ogiView;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView title;

  @NonNull
  public final SubstanceFeedUserInfoView userInfo;

  private FeedImageSubstanceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView animatedLike, @NonNull ExpandableTextView comment,
      @NonNull CardView mediaContainer, @NonNull SubstanceOgiView ogiView, @NonNull ImageView photo,
      @NonNull TextView title, @NonNull SubstanceFeedUserInfoView userInfo) {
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
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no layout parameters for the root, and the view stays
   * detached for the caller to add.
   */
  @NonNull
  public static FeedImageSubstanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with false returns the layout's own root instead of parent, and that root is then
   * added explicitly when requested; parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static FeedImageSubstanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_image_substance_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedImageSubstanceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its id first, so a break leaves the absent view's id behind for the
    // message; only the first absent view is reported.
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
      CardView mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.ogi_view;
      SubstanceOgiView ogiView = ViewBindings.findChildViewById(rootView, id);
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
      SubstanceFeedUserInfoView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout and runs only after all seven lookups
      // succeed, so a view of another type with a missing child still reports the missing id
      // first.
      return new FeedImageSubstanceLayoutBinding((LinearLayout) rootView, animatedLike, comment,
          mediaContainer, ogiView, photo, title, userInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
