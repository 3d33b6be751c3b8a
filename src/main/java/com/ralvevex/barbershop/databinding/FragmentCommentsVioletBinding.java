/*
 * Gives typed, non-null access to the views of the fragment_comments_violet layout, whose root is
 * a ConstraintLayout. This includes a nested binding for an included toolbar. Either inflate
 * overload inflates the layout and passes its root to bind. bind resolves each required child by
 * id in a fixed order and throws naming the first id it cannot find. When all lookups succeed, it
 * builds an instance whose fields are all final. Unlike the sibling bindings, one field aliases
 * the root itself, and one holds a ToolbarEssentialStyleBinding built from a found view rather
 * than a raw view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.CommentSocialOptionsView;

public final class FragmentCommentsVioletBinding implements ViewBinding {
  /**
   * This is the layout root as a ConstraintLayout, returned by getRoot. The same object is also
   * stored in the public linearLayout field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText commentText;

  @NonNull
  public final CommentSocialOptionsView extraSocialOptions;

  /**
   * This field is the root view itself, taken by a cast in bind rather than found by id. It is
   * therefore the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final FrameLayout mainCardContainer;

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
   * This holds a nested binding for the included toolbar layout, not a plain View. Callers reach
   * the toolbar's own views through it.
   */
  @NonNull
  public final ToolbarEssentialStyleBinding toolbarEssentialStyle;

  /**
   * The constructor is private and only stores its arguments. bind calls it only after every
   * required lookup has succeeded.
   */
  private FragmentCommentsVioletBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText commentText, @NonNull CommentSocialOptionsView extraSocialOptions,
      @NonNull ConstraintLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull FrameLayout mainCardContainer, @NonNull NestedScrollView nestedScrollView,
      @NonNull ImageView postComment, @NonNull ProgressBar postCommentProgress,
      @NonNull ViewFlipper postCommentViewFlipper, @NonNull RecyclerView recycler,
      @NonNull TextView save, @NonNull TextView showMore, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ToolbarEssentialStyleBinding toolbarEssentialStyle) {
    this.rootView = rootView;
    this.commentText = commentText;
    this.extraSocialOptions = extraSocialOptions;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.mainCardContainer = mainCardContainer;
    this.nestedScrollView = nestedScrollView;
    this.postComment = postComment;
    this.postCommentProgress = postCommentProgress;
    this.postCommentViewFlipper = postCommentViewFlipper;
    this.recycler = recycler;
    this.save = save;
    this.showMore = showMore;
    this.swipeRefresh = swipeRefresh;
    this.toolbarEssentialStyle = toolbarEssentialStyle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentsVioletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentsVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater returning the layout root instead of the parent, so the casts in
    // bind receive the right view. Attaching happens afterwards, and only on request.
    View root = inflater.inflate(R.layout.fragment_comments_violet, parent, false);
    // An attachToParent of true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentsVioletBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first one to return null decides the message. For
      // example, with both linearLayout2 and recycler missing, the message names linearLayout2.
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

      // There is no lookup here because the child search runs only below the root and would not
      // match the root's own id. The root is cast directly, and this step cannot trigger a break.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.main_card_container;
      FrameLayout mainCardContainer = ViewBindings.findChildViewById(rootView, id);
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

      // This id marks the top view of the included toolbar. It must be present before a nested
      // binding can be built from it.
      id = R.id.toolbar_essential_style;
      View toolbarEssentialStyle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEssentialStyle == null) {
        break missingId;
      }
      // The found view is passed to ToolbarEssentialStyleBinding.bind, which builds the nested
      // binding that gets stored. This step comes last, so the toolbar is bound only after all the
      // other views have been found.
      ToolbarEssentialStyleBinding binding_toolbarEssentialStyle = ToolbarEssentialStyleBinding.bind(toolbarEssentialStyle);

      // The root is cast to ConstraintLayout again for the private rootView field. This matches
      // the earlier cast used for linearLayout.
      return new FragmentCommentsVioletBinding((ConstraintLayout) rootView, commentText,
          extraSocialOptions, linearLayout, linearLayout2, mainCardContainer, nestedScrollView,
          postComment, postCommentProgress, postCommentViewFlipper, recycler, save, showMore,
          swipeRefresh, binding_toolbarEssentialStyle);
    }
    // The id of the failed lookup is still in id at this point. getResourceName turns it into a
    // name of the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
