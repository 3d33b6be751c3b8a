/*
 * Gives typed, non-null access to eleven named views of the fragment_comments_blueberry layout,
 * whose root is a LinearLayout. Both inflate overloads inflate that layout and pass its root to
 * bind. bind looks each view up by id under the root in a fixed order, stops at the first one it
 * cannot find and throws an exception naming that id. When every lookup succeeds, it stores the
 * views and the root in a new instance whose fields are all final. Callers reach the whole view
 * tree through getRoot.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.CommentSocialOptionsView;

public final class FragmentCommentsBlueberryBinding implements ViewBinding {
  /**
   * This is the inflated layout root, kept private and exposed only through getRoot. bind casts
   * the view it receives to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is set once by the constructor from a successful lookup in bind. It is
   * never reassigned, so it stays non-null for the life of the binding.
   */
  @NonNull
  public final EditText commentText;

  @NonNull
  public final CommentSocialOptionsView extraSocialOptions;

  @NonNull
  public final LinearLayout mainCardContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView postComment;

  @NonNull
  public final ProgressBar postCommentProgress;

  @NonNull
  public final ViewFlipper postCommentViewFlipper;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView showMore;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The constructor is private, so the only way to get an instance is through bind after all
   * eleven lookups have succeeded. It just stores its arguments.
   */
  private FragmentCommentsBlueberryBinding(@NonNull LinearLayout rootView,
      @NonNull EditText commentText, @NonNull CommentSocialOptionsView extraSocialOptions,
      @NonNull LinearLayout mainCardContainer, @NonNull NestedScrollView nestedScrollView,
      @NonNull ImageView postComment, @NonNull ProgressBar postCommentProgress,
      @NonNull ViewFlipper postCommentViewFlipper, @NonNull RecyclerView recycler,
      @NonNull TextView save, @NonNull TextView showMore, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.commentText = commentText;
    this.extraSocialOptions = extraSocialOptions;
    this.mainCardContainer = mainCardContainer;
    this.nestedScrollView = nestedScrollView;
    this.postComment = postComment;
    this.postCommentProgress = postCommentProgress;
    this.postCommentViewFlipper = postCommentViewFlipper;
    this.recycler = recycler;
    this.save = save;
    this.showMore = showMore;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentsBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentsBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here so the inflater uses parent only to build layout params and returns the
    // layout root. With true it would return the parent instead, and bind would then cast the
    // wrong view.
    View root = inflater.inflate(R.layout.fragment_comments_blueberry, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentsBlueberryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The lookups run in this fixed order, so when several views are missing, the one reported
      // is the first in this order. For example, if both commentText and save are absent, the
      // message names commentText.
      id = R.id.commentText;
      EditText commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.extra_social_options;
      CommentSocialOptionsView extraSocialOptions = ViewBindings.findChildViewById(rootView, id);
      if (extraSocialOptions == null) {
        break missingId;
      }

      id = R.id.main_card_container;
      LinearLayout mainCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainCardContainer == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.post_comment;
      ImageView postComment = ViewBindings.findChildViewById(rootView, id);
      if (postComment == null) {
        break missingId;
      }

      id = R.id.post_comment_progress;
      ProgressBar postCommentProgress = ViewBindings.findChildViewById(rootView, id);
      if (postCommentProgress == null) {
        break missingId;
      }

      id = R.id.post_comment_view_flipper;
      ViewFlipper postCommentViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (postCommentViewFlipper == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.show_more;
      TextView showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // This cast assumes the root is a LinearLayout. A root of any other type fails here with a
      // ClassCastException rather than the missing-view message.
      return new FragmentCommentsBlueberryBinding((LinearLayout) rootView, commentText,
          extraSocialOptions, mainCardContainer, nestedScrollView, postComment,
          postCommentProgress, postCommentViewFlipper, recycler, save, showMore, swipeRefresh);
    }
    // Control reaches this point only through a break. At that moment id still holds the id of the
    // lookup that failed, and getResourceName turns it into a readable name of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
