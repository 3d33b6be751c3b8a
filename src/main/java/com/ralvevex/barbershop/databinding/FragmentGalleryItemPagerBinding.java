/*
 * Gives typed access to the fragment_gallery_item_pager layout. It exposes a RecyclerView, an
 * overlay View, an animated like image, and three groups (like, comments, share), each made of a
 * LinearLayout with an icon and a text. The inflate overloads pass the layout root to bind. bind
 * looks up twelve children by id, in the same order as the fields, and builds the holder only when
 * all are found. Otherwise it throws NullPointerException naming the first missing id. The
 * ConstraintLayout root is exposed twice: privately through getRoot() and publicly as root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class FragmentGalleryItemPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView animatedLike;

  @NonNull
  public final ImageView commentsButton;

  @NonNull
  public final TextView commentsCount;

  @NonNull
  public final LinearLayout commentsLayout;

  @NonNull
  public final ImageView likeButton;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final TextView likesCount;

  /**
   * Typed as plain View, so any view class under this id binds without a cast failure.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Same object as rootView; bind takes it from the cast root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView shareText;

  /**
   * Private; bind calls it only after all twelve lookups succeed, passing the root twice, as
   * rootView and as root.
   */
  private FragmentGalleryItemPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView animatedLike, @NonNull ImageView commentsButton,
      @NonNull TextView commentsCount, @NonNull LinearLayout commentsLayout,
      @NonNull ImageView likeButton, @NonNull LinearLayout likeLayout,
      @NonNull TextView likesCount, @NonNull View overlay, @NonNull RecyclerView recycler,
      @NonNull ConstraintLayout root, @NonNull ImageView shareButton,
      @NonNull LinearLayout shareLayout, @NonNull TextView shareText) {
    this.rootView = rootView;
    this.animatedLike = animatedLike;
    this.commentsButton = commentsButton;
    this.commentsCount = commentsCount;
    this.commentsLayout = commentsLayout;
    this.likeButton = likeButton;
    this.likeLayout = likeLayout;
    this.likesCount = likesCount;
    this.overlay = overlay;
    this.recycler = recycler;
    this.root = root;
    this.shareButton = shareButton;
    this.shareLayout = shareLayout;
    this.shareText = shareText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryItemPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryItemPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root so bind can cast it; a requested attach
    // follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gallery_item_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Worked case: if shareButton and shareText are both absent, the first nine lookups succeed,
   * shareButton fails tenth, and the message names only shareButton; shareText is never searched.
   */
  @NonNull
  public static FragmentGalleryItemPagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.animatedLike;
      // Each lookup searches inside rootView's children; a view under the id whose class does not
      // match the declared type throws ClassCastException instead of returning null.
      ImageView animatedLike = ViewBindings.findChildViewById(rootView, id);
      if (animatedLike == null) {
        break missingId;
      }

      id = R.id.commentsButton;
      ImageView commentsButton = ViewBindings.findChildViewById(rootView, id);
      if (commentsButton == null) {
        break missingId;
      }

      id = R.id.commentsCount;
      TextView commentsCount = ViewBindings.findChildViewById(rootView, id);
      if (commentsCount == null) {
        break missingId;
      }

      id = R.id.commentsLayout;
      LinearLayout commentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentsLayout == null) {
        break missingId;
      }

      id = R.id.likeButton;
      ImageView likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.likeLayout;
      LinearLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.likesCount;
      TextView likesCount = ViewBindings.findChildViewById(rootView, id);
      if (likesCount == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Not looked up, since findChildViewById never examines rootView itself; id still holds
      // R.id.recycler, which is harmless because the next step reassigns it before any break.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.shareButton;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.shareText;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      return new FragmentGalleryItemPagerBinding((ConstraintLayout) rootView, animatedLike,
          commentsButton, commentsCount, commentsLayout, likeButton, likeLayout, likesCount,
          overlay, recycler, root, shareButton, shareLayout, shareText);
    }
    // Reached only through a break, when id holds the id that was not found; getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
