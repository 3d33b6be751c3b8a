/*
 * Binds the feed delimiter layout, whose root is a plain View with no children to look up, so the
 * binding holds just that root. The inflate overloads inflate and optionally attach it, then bind
 * wraps it.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemSubstanceFeedDelimiterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemSubstanceFeedDelimiterBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubstanceFeedDelimiterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the delimiter is inflated detached, with no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstanceFeedDelimiterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately keeps the returned root the delimiter view, not the parent.
    View root = inflater.inflate(R.layout.item_substance_feed_delimiter, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubstanceFeedDelimiterBinding bind(@NonNull View rootView) {
    // A null root is rejected at runtime, since the annotation alone does not prevent it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is needed, so a root of any View class is accepted.
    return new ItemSubstanceFeedDelimiterBinding(rootView);
  }
}
