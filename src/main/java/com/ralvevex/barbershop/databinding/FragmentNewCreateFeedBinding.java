/*
 * Gives typed access to the views of the fragment_new_create_feed layout: back and next image
 * buttons and two recyclers, rvBottom and rvEdit, under a CoordinatorLayout root. The inflate
 * overloads build the tree and hand it to bind. bind resolves the four children in order and
 * throws with the missing id's name if any is absent.
 */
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

public final class FragmentNewCreateFeedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnNext;

  @NonNull
  public final RecyclerView rvBottom;

  @NonNull
  public final RecyclerView rvEdit;

  private FragmentNewCreateFeedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView btnNext,
      @NonNull RecyclerView rvBottom, @NonNull RecyclerView rvEdit) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.rvBottom = rvBottom;
    this.rvEdit = rvEdit;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewCreateFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewCreateFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the new root because attachToRoot is false. Attaching afterwards with addView needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_create_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewCreateFeedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup sets id first, so breaking out on a null leaves id at the missing view for the
    // message below.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.rvBottom;
      RecyclerView rvBottom = ViewBindings.findChildViewById(rootView, id);
      if (rvBottom == null) {
        break missingId;
      }

      id = R.id.rvEdit;
      RecyclerView rvEdit = ViewBindings.findChildViewById(rootView, id);
      if (rvEdit == null) {
        break missingId;
      }

      // The root is cast rather than looked up and must be a CoordinatorLayout, or a
      // ClassCastException is thrown.
      return new FragmentNewCreateFeedBinding((CoordinatorLayout) rootView, btnBack, btnNext,
          rvBottom, rvEdit);
    }
    // For example, if rvEdit is the only absent view, the name of the rvEdit entry is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
