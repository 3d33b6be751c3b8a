/*
 * Collects the comment, ogi view and user info views of feed_video_blueberry_layout into typed
 * fields; the comment is an ExpandableTextView and the other two are project view types. inflate
 * attaches the layout to a required parent and binds that parent, so the parent is the root. bind
 * looks up the three children in turn and throws an exception that names the first one absent.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.ExpandableTextView;
import com.ralvevex.barbershop.view.feed.blueberry.BlueberryFeedUserInfoView;
import com.ralvevex.barbershop.view.feed.blueberry.BlueberryOgiView;

import java.util.Objects;

public final class FeedVideoBlueberryLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ExpandableTextView comment;

  @NonNull
  public final BlueberryOgiView ogiView;

  @NonNull
  public final BlueberryFeedUserInfoView userInfo;

  private FeedVideoBlueberryLayoutBinding(@NonNull View rootView,
      @NonNull ExpandableTextView comment, @NonNull BlueberryOgiView ogiView,
      @NonNull BlueberryFeedUserInfoView userInfo) {
    this.rootView = rootView;
    this.comment = comment;
    this.ogiView = ogiView;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent given to inflate, or the view given to bind, not a view created by this
    // class.
    return rootView;
  }

  @NonNull
  public static FeedVideoBlueberryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.feed_video_blueberry_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static FeedVideoBlueberryLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Control reaches the return only when all three lookups succeed; any null jumps past it to
    // the throw.
    missingId: {
      id = R.id.comment;
      ExpandableTextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.ogi_view;
      BlueberryOgiView ogiView = ViewBindings.findChildViewById(rootView, id);
      if (ogiView == null) {
        break missingId;
      }

      id = R.id.user_info;
      BlueberryFeedUserInfoView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      return new FeedVideoBlueberryLayoutBinding(rootView, comment, ogiView, userInfo);
    }
    // For example, a layout that has comment but lacks ogi_view yields a message naming ogi_view,
    // and user_info is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
