/*
 * Maps the feed_multiple_violet_layout resource onto five typed view fields. inflate puts the
 * layout's views inside parent and then runs bind on that same parent, which is what getRoot hands
 * back afterwards. bind searches for each required child by ID and refuses to build the holder if
 * any is absent, throwing instead of returning a binding with gaps.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.ExpandableTextView;
import com.ralvevex.barbershop.view.collage.VioletCollageView;
import com.ralvevex.barbershop.view.feed.violet.VioletFeedUserInfoView;
import com.ralvevex.barbershop.view.feed.violet.VioletOgiView;

import java.util.Objects;

public final class FeedMultipleVioletLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final VioletCollageView collageView;

  @NonNull
  public final ExpandableTextView comment;

  @NonNull
  public final VioletOgiView ogiView;

  @NonNull
  public final TextView title;

  @NonNull
  public final VioletFeedUserInfoView userInfo;

  /**
   * Only bind calls this, after every view has been found, so each field is non-null for the
   * lifetime of the instance.
   */
  private FeedMultipleVioletLayoutBinding(@NonNull View rootView,
      @NonNull VioletCollageView collageView, @NonNull ExpandableTextView comment,
      @NonNull VioletOgiView ogiView, @NonNull TextView title,
      @NonNull VioletFeedUserInfoView userInfo) {
    this.rootView = rootView;
    this.collageView = collageView;
    this.comment = comment;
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
  public static FeedMultipleVioletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent receives the inflated views and is then searched by bind, so it is rejected up front
    // if null.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.feed_multiple_violet_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static FeedMultipleVioletLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search so that, on break, it still names the view just looked
    // for; for example, a layout lacking ogi_view stops here with id equal to R.id.ogi_view, and
    // title is never searched.
    missingId: {
      id = R.id.collage_view;
      VioletCollageView collageView = ViewBindings.findChildViewById(rootView, id);
      if (collageView == null) {
        break missingId;
      }

      id = R.id.comment;
      ExpandableTextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.ogi_view;
      VioletOgiView ogiView = ViewBindings.findChildViewById(rootView, id);
      if (ogiView == null) {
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

      return new FeedMultipleVioletLayoutBinding(rootView, collageView, comment, ogiView, title,
          userInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
