/*
 * Binds the fragment_page layout to typed fields for its loading ProgressBar and its sections
 * RecyclerView. Both inflate overloads inflate the layout and pass the result to bind. bind looks
 * up each required child by id and either builds the binding or throws, naming the first view it
 * could not find. getRoot then returns the FrameLayout root that bind received.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class FragmentPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView sectionsRecyclerView;

  private FragmentPageBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView sectionsRecyclerView) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.sectionsRecyclerView = sectionsRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attaching off so that parent only supplies layout params and the
    // returned view is the layout root; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPageBinding bind(@NonNull View rootView) {
    // Leaving the block early means id holds the first view that was not found.
    int id;
    missingId: {
      id = R.id.pb_loading;
      // Views are checked in field order, so if both are absent the error names pb_loading.
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.sections_recycler_view;
      RecyclerView sectionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sectionsRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentPageBinding((FrameLayout) rootView, pbLoading, sectionsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
