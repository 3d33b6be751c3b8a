/*
 * Wraps the inflated feed link row, a LinearLayout root holding a ShapeableImageView and a text
 * view, giving typed access to both. The inflate overloads inflate the layout and call bind. bind
 * finds the two children by id and throws with the first absent one's resource name. Otherwise it
 * returns a binding whose references never change.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemSubstanceFeedLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final AppCompatTextView tv;

  private ItemSubstanceFeedLinkBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView iv, @NonNull AppCompatTextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubstanceFeedLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is created detached and its layout_ attributes yield no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstanceFeedLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for LayoutParams. Adding separately means bind always gets the
    // inflated row root.
    View root = inflater.inflate(R.layout.item_substance_feed_link, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubstanceFeedLinkBinding bind(@NonNull View rootView) {
    // The first missing child breaks out so its resource name can be reported.
    int id;
    missingId: {
      // iv is checked before tv. If iv is present and tv is absent, id holds R.id.tv and that name
      // is reported.
      id = R.id.iv;
      // A view of another class under this id fails with ClassCastException at this assignment.
      ShapeableImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException, but only after both children
      // are found.
      return new ItemSubstanceFeedLinkBinding((LinearLayout) rootView, iv, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Both children must exist, so this is the only path out when one is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
