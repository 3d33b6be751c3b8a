/*
 * Binds the fragment_substance_chat_history layout, whose root view is also its only bound view.
 * bind does no child lookups. It casts the root to SubstanceToolbarLayout and stores that one
 * object as both rootView and substanceToolbar.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout;

public final class FragmentSubstanceChatHistoryBinding implements ViewBinding {
  @NonNull
  private final SubstanceToolbarLayout rootView;

  @NonNull
  public final SubstanceToolbarLayout substanceToolbar;

  private FragmentSubstanceChatHistoryBinding(@NonNull SubstanceToolbarLayout rootView,
      @NonNull SubstanceToolbarLayout substanceToolbar) {
    this.rootView = rootView;
    this.substanceToolbar = substanceToolbar;
  }

  @Override
  @NonNull
  public SubstanceToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubstanceChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubstanceChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_substance_chat_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubstanceChatHistoryBinding bind(@NonNull View rootView) {
    // Checked explicitly because @NonNull is not enforced at run time. A null root fails here with
    // the message rootView instead of failing at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type. On success, substanceToolbar
    // and getRoot() return the same instance.
    SubstanceToolbarLayout substanceToolbar = (SubstanceToolbarLayout) rootView;

    return new FragmentSubstanceChatHistoryBinding((SubstanceToolbarLayout) rootView,
        substanceToolbar);
  }
}
