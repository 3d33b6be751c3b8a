/*
 * Binds the feed_text_only_blueberry_layout resource to four typed views: an expandable comment, a
 * BlueberryOgiView, a title and a BlueberryFeedUserInfoView. inflate attaches the layout to a
 * given parent and then calls bind on that parent. bind resolves each id in order and either
 * builds the binding or throws for the first view it cannot find.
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
import com.ralvevex.barbershop.view.feed.blueberry.BlueberryFeedUserInfoView;
import com.ralvevex.barbershop.view.feed.blueberry.BlueberryOgiView;

public final class FeedTextOnlyBlueberryLayoutBinding implements ViewBinding {
  /**
   * The view bind was given. After inflate this is the caller's parent, which now contains the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ExpandableTextView comment;

  @NonNull
  public final BlueberryOgiView ogiView;

  @NonNull
  public final TextView title;

  @NonNull
  public final BlueberryFeedUserInfoView userInfo;

  /**
   * Private, so only bind, after finding all four views, can construct a binding.
   */
  private FeedTextOnlyBlueberryLayoutBinding(@NonNull View rootView,
      @NonNull ExpandableTextView comment, @NonNull BlueberryOgiView ogiView,
      @NonNull TextView title, @NonNull BlueberryFeedUserInfoView userInfo) {
    this.rootView = rootView;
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

  /**
   * Attaches the layout's views to parent rather than returning a separate root, then binds parent
   * itself.
   */
  @NonNull
  public static FeedTextOnlyBlueberryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // NonNull is only an annotation, so null is checked here explicitly.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.feed_text_only_blueberry_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static FeedTextOnlyBlueberryLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching. A break leaves id holding the view that was
    // missing, and the code after the block reports it.
    missingId: {
      id = R.id.comment;
      // The generic lookup casts its result to ExpandableTextView; a different view class under
      // this id throws ClassCastException.
      ExpandableTextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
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

      // Reached only when comment, ogi_view, title and user_info were all found.
      return new FeedTextOnlyBlueberryLayoutBinding(rootView, comment, ogiView, title, userInfo);
    }
    // For example, if title is absent, id still equals R.id.title, and the exception text ends
    // with the resource name id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
