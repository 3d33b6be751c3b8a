/*
 * Binds the feed_text_only_substance_layout resource to four typed views: an expandable comment, a
 * SubstanceOgiView, a title and a SubstanceFeedUserInfoView. Both inflate and bind end in bind. It
 * looks each id up in order and returns a binding only when all four are present, otherwise
 * throwing with the missing view's name.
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
import com.ralvevex.barbershop.view.feed.substance.SubstanceFeedUserInfoView;
import com.ralvevex.barbershop.view.feed.substance.SubstanceOgiView;

public final class FeedTextOnlySubstanceLayoutBinding implements ViewBinding {
  /**
   * The root given to bind. For a binding made by inflate, this is the parent group passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ExpandableTextView comment;

  @NonNull
  public final SubstanceOgiView ogiView;

  @NonNull
  public final TextView title;

  @NonNull
  public final SubstanceFeedUserInfoView userInfo;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the final fields is ever
   * null.
   */
  private FeedTextOnlySubstanceLayoutBinding(@NonNull View rootView,
      @NonNull ExpandableTextView comment, @NonNull SubstanceOgiView ogiView,
      @NonNull TextView title, @NonNull SubstanceFeedUserInfoView userInfo) {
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
   * The layout is inflated with parent as root, so the new views join parent and parent is what
   * gets bound.
   */
  @NonNull
  public static FeedTextOnlySubstanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not prevent a null argument at run time, so it is rejected here.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.feed_text_only_substance_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static FeedTextOnlySubstanceLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups share one id variable. Breaking out keeps the id of the first view in order that
    // was not found.
    missingId: {
      id = R.id.comment;
      ExpandableTextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.ogi_view;
      // The generic lookup casts to SubstanceOgiView, so another view class with this id throws
      // ClassCastException rather than breaking out.
      SubstanceOgiView ogiView = ViewBindings.findChildViewById(rootView, id);
      if (ogiView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_info;
      SubstanceFeedUserInfoView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // All four lookups returned a view, so the binding is complete.
      return new FeedTextOnlySubstanceLayoutBinding(rootView, comment, ogiView, title, userInfo);
    }
    // For example, a missing user_info leaves id equal to R.id.user_info, and the message ends
    // with its resource name id/user_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
