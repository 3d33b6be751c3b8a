/*
 * Wraps the fragment_feed_likes layout, holding only its LinearLayout root and no child views.
 * inflate produces the tree and passes it to bind, which checks for null and casts the root.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class FragmentFeedLikesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentFeedLikesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedLikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; it is attached below if requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_feed_likes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedLikesBinding bind(@NonNull View rootView) {
    // With no child ids to resolve, the only check left is an explicit null test on the root,
    // reported by parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new FragmentFeedLikesBinding((LinearLayout) rootView);
  }
}
