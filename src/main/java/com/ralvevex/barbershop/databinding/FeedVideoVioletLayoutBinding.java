/*
 * Binds the feed_video_violet_layout views (a comment ExpandableTextView, a VioletOgiView and a
 * VioletFeedUserInfoView), which are inflated straight into a caller's parent rather than under a
 * root of their own. inflate adds them to the parent and then binds against that parent, so
 * getRoot returns the parent itself. bind fails with a NullPointerException naming the first view
 * it cannot find.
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
import com.ralvevex.barbershop.view.feed.violet.VioletFeedUserInfoView;
import com.ralvevex.barbershop.view.feed.violet.VioletOgiView;

import java.util.Objects;

public final class FeedVideoVioletLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ExpandableTextView comment;

  @NonNull
  public final VioletOgiView ogiView;

  @NonNull
  public final VioletFeedUserInfoView userInfo;

  private FeedVideoVioletLayoutBinding(@NonNull View rootView, @NonNull ExpandableTextView comment,
      @NonNull VioletOgiView ogiView, @NonNull VioletFeedUserInfoView userInfo) {
    this.rootView = rootView;
    this.comment = comment;
    this.ogiView = ogiView;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedVideoVioletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here, with the message parent, before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument call attaches the inflated views to parent, so binding against parent finds
    // them.
    inflater.inflate(R.layout.feed_video_violet_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static FeedVideoVioletLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      id = R.id.user_info;
      VioletFeedUserInfoView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // rootView is stored with no cast, so any View passed to bind is accepted as the root.
      return new FeedVideoVioletLayoutBinding(rootView, comment, ogiView, userInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
