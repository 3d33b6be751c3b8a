/*
 * Wraps the fragment_my_account layout, whose root FrameLayout is itself the container exposed as
 * accountFragmentContainer. Both inflate overloads end in bind, which needs no child lookups and
 * only checks the root and casts it.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class FragmentMyAccountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout accountFragmentContainer;

  private FragmentMyAccountBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout accountFragmentContainer) {
    this.rootView = rootView;
    this.accountFragmentContainer = accountFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_account, parent, false);
    // attachToParent true requires a non-null parent, since it is added to explicitly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccountBinding bind(@NonNull View rootView) {
    // Checked explicitly despite the annotation, so a null root fails here with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields get the root, and a root that is not a FrameLayout throws ClassCastException.
    FrameLayout accountFragmentContainer = (FrameLayout) rootView;

    return new FragmentMyAccountBinding((FrameLayout) rootView, accountFragmentContainer);
  }
}
