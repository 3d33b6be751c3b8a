/*
 * Gives typed access to the fragment_violet_feed_comments layout: a comment text field with its
 * TextInputLayout, a RecyclerView and a toolbar under a CoordinatorLayout root. The inflate
 * overloads build the tree and delegate to bind, which resolves each id. bind either returns a
 * binding with all four views or throws, so callers never receive a partial one.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentVioletFeedCommentsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputEditText etComment;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextInputLayout tilComment;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private so that only bind, after all four lookups succeed, can create an instance.
   */
  private FragmentVioletFeedCommentsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText etComment, @NonNull RecyclerView rv,
      @NonNull TextInputLayout tilComment, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.rv = rv;
    this.tilComment = tilComment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVioletFeedCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, and parent only helps compute layout params. The explicit addView
   * runs only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static FragmentVioletFeedCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_violet_feed_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVioletFeedCommentsBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in the order etComment, rv, tilComment, toolbar, and id always holds the
    // one just requested. After a break the thrown message carries the resource name of the first
    // missing view, for example tilComment when etComment and rv were found.
    missingId: {
      id = R.id.etComment;
      TextInputEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tilComment;
      TextInputLayout tilComment = ViewBindings.findChildViewById(rootView, id);
      if (tilComment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentVioletFeedCommentsBinding((CoordinatorLayout) rootView, etComment, rv,
          tilComment, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
