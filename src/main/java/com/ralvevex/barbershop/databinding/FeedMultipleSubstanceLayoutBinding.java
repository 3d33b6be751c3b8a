/*
 * Holds the five required views of the feed_multiple_substance_layout resource as public final
 * fields. Through inflate, the layout's views are attached to the given parent and the parent is
 * bound, so getRoot returns that parent rather than a separately inflated view. bind resolves the
 * children one after another and either returns a fully populated instance or throws, naming the
 * first child it could not find.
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
import com.ralvevex.barbershop.view.collage.SubstanceCollageView;
import com.ralvevex.barbershop.view.feed.substance.SubstanceFeedUserInfoView;
import com.ralvevex.barbershop.view.feed.substance.SubstanceOgiView;

import java.util.Objects;

public final class FeedMultipleSubstanceLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SubstanceCollageView collageView;

  @NonNull
  public final ExpandableTextView comment;

  @NonNull
  public final SubstanceOgiView ogiView;

  @NonNull
  public final TextView title;

  @NonNull
  public final SubstanceFeedUserInfoView userInfo;

  private FeedMultipleSubstanceLayoutBinding(@NonNull View rootView,
      @NonNull SubstanceCollageView collageView, @NonNull ExpandableTextView comment,
      @NonNull SubstanceOgiView ogiView, @NonNull TextView title,
      @NonNull SubstanceFeedUserInfoView userInfo) {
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
  public static FeedMultipleSubstanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate attaches the new views to parent, so parent must be non-null before
    // that call; the check also keeps bind from receiving null.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.feed_multiple_substance_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static FeedMultipleSubstanceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run collage_view, comment, ogi_view, title, user_info; the labeled break skips the
    // constructor, and id keeps whichever ID failed, so with title missing the message names title
    // even if user_info is missing too.
    missingId: {
      id = R.id.collage_view;
      SubstanceCollageView collageView = ViewBindings.findChildViewById(rootView, id);
      if (collageView == null) {
        break missingId;
      }

      id = R.id.comment;
      ExpandableTextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.ogi_view;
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

      return new FeedMultipleSubstanceLayoutBinding(rootView, collageView, comment, ogiView, title,
          userInfo);
    }
    // Only the break path gets here, so no partially bound instance escapes; getResourceName
    // supplies the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
