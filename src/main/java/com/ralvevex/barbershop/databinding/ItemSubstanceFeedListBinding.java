/*
 * Binds the feed list layout, whose root is a single AppCompatTextView, so the binding holds only
 * that root and no children are looked up. The inflate overloads inflate and optionally attach it
 * before bind wraps it.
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

public final class ItemSubstanceFeedListBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemSubstanceFeedListBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubstanceFeedListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the text view detached with no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstanceFeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes LayoutParams only, so bind always receives the text view and never the
    // parent.
    View root = inflater.inflate(R.layout.item_substance_feed_list, parent, false);
    // With the flag true, a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubstanceFeedListBinding bind(@NonNull View rootView) {
    // A runtime check is needed because @NonNull is not enforced; a null root is reported as
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root class other than AppCompatTextView throws ClassCastException, and no resource name
    // is included.
    AppCompatTextView view = (AppCompatTextView) rootView;
    return new ItemSubstanceFeedListBinding(view);
  }
}
