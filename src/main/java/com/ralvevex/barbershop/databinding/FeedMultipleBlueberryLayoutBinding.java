/*
 * Gives typed access to the views of the feed_multiple_blueberry_layout resource. inflate adds
 * that layout's views into a caller-supplied parent and passes the parent on to bind, so the
 * parent itself becomes the root. bind looks up six required children by ID in a fixed order and
 * constructs the holder only once every one is found; otherwise it throws, so a returned instance
 * never holds a null field.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.ExpandableTextView;
import com.ralvevex.barbershop.view.collage.BlueberryCollageView;
import com.ralvevex.barbershop.view.feed.blueberry.BlueberryFeedUserInfoView;
import com.ralvevex.barbershop.view.feed.blueberry.BlueberryOgiView;

import java.util.Objects;

public final class FeedMultipleBlueberryLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BlueberryCollageView collageView;

  @NonNull
  public final ExpandableTextView comment;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final BlueberryOgiView ogiView;

  @NonNull
  public final TextView title;

  @NonNull
  public final BlueberryFeedUserInfoView userInfo;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FeedMultipleBlueberryLayoutBinding(@NonNull View rootView,
      @NonNull BlueberryCollageView collageView, @NonNull ExpandableTextView comment,
      @NonNull FrameLayout mediaContainer, @NonNull BlueberryOgiView ogiView,
      @NonNull TextView title, @NonNull BlueberryFeedUserInfoView userInfo) {
    this.rootView = rootView;
    this.collageView = collageView;
    this.comment = comment;
    this.mediaContainer = mediaContainer;
    this.ogiView = ogiView;
    this.title = title;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedMultipleBlueberryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating because the views are attached to parent and bind then searches
    // inside it; a null fails at once with the message parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.feed_multiple_blueberry_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static FeedMultipleBlueberryLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before the lookup, so a break leaves id pointing at the
    // first missing view: if collage_view is found but comment is not, id holds R.id.comment.
    missingId: {
      id = R.id.collage_view;
      BlueberryCollageView collageView = ViewBindings.findChildViewById(rootView, id);
      if (collageView == null) {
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

      return new FeedMultipleBlueberryLayoutBinding(rootView, collageView, comment, mediaContainer,
          ogiView, title, userInfo);
    }
    // Reached only by a break; the numeric ID is turned into its resource name so the exception
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
