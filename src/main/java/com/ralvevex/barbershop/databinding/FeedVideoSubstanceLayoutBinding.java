/*
 * Provides typed access to the four views of feed_video_substance_layout: the expandable comment,
 * a CardView media container, a SubstanceOgiView and a SubstanceFeedUserInfoView. inflate attaches
 * the layout to a required parent and binds that parent. bind finds each child by id in field
 * order and throws on the first one absent. Unlike the blueberry video binding, this one also
 * requires media_container.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.ExpandableTextView;
import com.ralvevex.barbershop.view.feed.substance.SubstanceFeedUserInfoView;
import com.ralvevex.barbershop.view.feed.substance.SubstanceOgiView;

import java.util.Objects;

public final class FeedVideoSubstanceLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ExpandableTextView comment;

  /**
   * Typed as CardView, so the view under media_container must be a CardView or a subclass, or the
   * cast in bind fails.
   */
  @NonNull
  public final CardView mediaContainer;

  @NonNull
  public final SubstanceOgiView ogiView;

  @NonNull
  public final SubstanceFeedUserInfoView userInfo;

  private FeedVideoSubstanceLayoutBinding(@NonNull View rootView,
      @NonNull ExpandableTextView comment, @NonNull CardView mediaContainer,
      @NonNull SubstanceOgiView ogiView, @NonNull SubstanceFeedUserInfoView userInfo) {
    this.rootView = rootView;
    this.comment = comment;
    this.mediaContainer = mediaContainer;
    this.ogiView = ogiView;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedVideoSubstanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.feed_video_substance_layout, parent);
    // Returns a binding rooted at parent itself; each call adds another copy of the layout's views
    // to that parent.
    return bind(parent);
  }

  @NonNull
  public static FeedVideoSubstanceLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comment;
      ExpandableTextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      // Checked second, so a missing media_container is reported ahead of any missing ogi_view or
      // user_info.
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

      id = R.id.user_info;
      SubstanceFeedUserInfoView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      return new FeedVideoSubstanceLayoutBinding(rootView, comment, mediaContainer, ogiView,
          userInfo);
    }
    // Turns the failing id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
