/*
 * Binds the feed comment button layout, whose root is a single AppCompatTextView, so the binding
 * keeps only that root and performs no child lookups. The inflate overloads inflate and optionally
 * attach it before bind wraps it.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemSubstanceFeedCommentButtonBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemSubstanceFeedCommentButtonBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubstanceFeedCommentButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the text view gets no container LayoutParams and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstanceFeedCommentButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only, so the view passed to bind is always the text view
    // itself.
    View root = inflater.inflate(R.layout.item_substance_feed_comment_button, parent, false);
    // A true flag with a null parent throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubstanceFeedCommentButtonBinding bind(@NonNull View rootView) {
    // The annotation does not enforce non-null at runtime, so a null root is caught here and
    // reported with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than an AppCompatTextView throws ClassCastException; no resource name is
    // reported.
    AppCompatTextView view = (AppCompatTextView) rootView;
    return new ItemSubstanceFeedCommentButtonBinding(view);
  }
}
