package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentNewFeedFullViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView ivFeatured;

  @NonNull
  public final RecyclerView rvFeedItems;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentNewFeedFullViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView ivFeatured, @NonNull RecyclerView rvFeedItems,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.ivFeatured = ivFeatured;
    this.rvFeedItems = rvFeedItems;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewFeedFullViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewFeedFullViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_feed_full_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewFeedFullViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivFeatured;
      AppCompatImageView ivFeatured = ViewBindings.findChildViewById(rootView, id);
      if (ivFeatured == null) {
        break missingId;
      }

      id = R.id.rvFeedItems;
      RecyclerView rvFeedItems = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedItems == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentNewFeedFullViewBinding((CoordinatorLayout) rootView, ivFeatured,
          rvFeedItems, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
