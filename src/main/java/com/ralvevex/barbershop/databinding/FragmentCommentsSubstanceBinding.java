/*
 * Gives typed, non-null access to eleven named views of the fragment_comments_substance layout,
 * whose root is a FrameLayout. It follows the same flow as the other comment-screen bindings:
 * either inflate overload inflates the layout and hands its root to bind. bind finds each required
 * view beneath that root, throws on the first one that is absent, and otherwise builds an instance
 * with all fields filled. This layout has a substanceToolbar view and no nested scroll view.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.CommentSocialOptionsView;
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout;

public final class FragmentCommentsSubstanceBinding implements ViewBinding {
  /**
   * This holds the layout root as a FrameLayout, returned by getRoot. It is the exact view that
   * was passed to bind, not a copy.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view fields are public and final. Each one is assigned once from a lookup that bind has
   * already checked for null.
   */
  @NonNull
  public final EditText commentText;

  @NonNull
  public final CommentSocialOptionsView extraSocialOptions;

  @NonNull
  public final LinearLayout mainCardContainer;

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
  public final SubstanceToolbarLayout substanceToolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The constructor can only be reached from bind, so no instance exists with a missing view. It
   * performs no checks of its own.
   */
  private FragmentCommentsSubstanceBinding(@NonNull FrameLayout rootView,
      @NonNull EditText commentText, @NonNull CommentSocialOptionsView extraSocialOptions,
      @NonNull LinearLayout mainCardContainer, @NonNull ImageView postComment,
      @NonNull ProgressBar postCommentProgress, @NonNull ViewFlipper postCommentViewFlipper,
      @NonNull RecyclerView recycler, @NonNull TextView save, @NonNull TextView showMore,
      @NonNull SubstanceToolbarLayout substanceToolbar,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.commentText = commentText;
    this.extraSocialOptions = extraSocialOptions;
    this.mainCardContainer = mainCardContainer;
    this.postComment = postComment;
    this.postCommentProgress = postCommentProgress;
    this.postCommentViewFlipper = postCommentViewFlipper;
    this.recycler = recycler;
    this.save = save;
    this.showMore = showMore;
    this.substanceToolbar = substanceToolbar;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentsSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for inflating with no parent and no attachment. The returned root then has
    // no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentsSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the inflater returns the layout root, which bind
    // needs. Attaching, when it is requested, happens separately just below.
    View root = inflater.inflate(R.layout.fragment_comments_substance, parent, false);
    // If attachToParent is true while parent is null, the addView call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentsSubstanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups go top to bottom and stop at the first null. For example, if post_comment and
      // substanceToolbar were both missing, id would still hold post_comment when the break
      // happens, so that is the view named in the message.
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

      // substanceToolbar is checked here, just before the last lookup, so a missing toolbar is
      // reported only if every earlier view was found.
      id = R.id.substanceToolbar;
      SubstanceToolbarLayout substanceToolbar = ViewBindings.findChildViewById(rootView, id);
      if (substanceToolbar == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Casting the root to FrameLayout requires the inflated layout's root to be that type. Any
      // other type throws a ClassCastException here.
      return new FragmentCommentsSubstanceBinding((FrameLayout) rootView, commentText,
          extraSocialOptions, mainCardContainer, postComment, postCommentProgress,
          postCommentViewFlipper, recycler, save, showMore, substanceToolbar, swipeRefresh);
    }
    // The id left over from the failed step is converted to its resource name for the message. The
    // unchecked NullPointerException that follows propagates to whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
