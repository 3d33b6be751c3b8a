/*
 * Wraps the content_marketing_dialog_positive_button layout, where the root TextView is the
 * positive button itself. inflate inflates the layout and delegates to bind. bind validates and
 * casts the root and uses that single view for both fields.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ContentMarketingDialogPositiveButtonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same object that getRoot returns, since no child lookup is involved.
   */
  @NonNull
  public final TextView positiveButton;

  private ContentMarketingDialogPositiveButtonBinding(@NonNull TextView rootView,
      @NonNull TextView positiveButton) {
    this.rootView = rootView;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMarketingDialogPositiveButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMarketingDialogPositiveButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only gives layout parameters. An attach request calls
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.content_marketing_dialog_positive_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMarketingDialogPositiveButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root view is not a TextView.
    TextView positiveButton = (TextView) rootView;

    return new ContentMarketingDialogPositiveButtonBinding((TextView) rootView, positiveButton);
  }
}
