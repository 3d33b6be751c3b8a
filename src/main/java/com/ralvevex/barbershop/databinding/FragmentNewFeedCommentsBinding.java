/*
 * Gives typed access to the views of the fragment_new_feed_comments layout: a MaterialToolbar, a
 * comments recycler, a comment text field and a send button under a CoordinatorLayout root. Both
 * inflate overloads end in bind, which looks up the four children by id and fails fast on the
 * first one that is absent.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class FragmentNewFeedCommentsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final AppCompatEditText etComment;

  @NonNull
  public final RecyclerView rvComments;

  /**
   * A MaterialToolbar, unlike the plain Toolbar held by the other toolbar fields; a view with this
   * id of a class that does not fit causes a ClassCastException in bind.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentNewFeedCommentsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnSend, @NonNull AppCompatEditText etComment,
      @NonNull RecyclerView rvComments, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etComment = etComment;
    this.rvComments = rvComments;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewFeedCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewFeedCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the root, not the parent, comes back for bind. parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_feed_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewFeedCommentsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A null lookup breaks out to the throw, skipping the return. id then names the view that was
    // not found.
    missingId: {
      id = R.id.btnSend;
      // Searches beneath rootView only. The result is cast to MaterialButton, so a view of an
      // unrelated class with this id throws ClassCastException.
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etComment;
      AppCompatEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.rvComments;
      RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The CoordinatorLayout root comes from a cast, since the lookups do not match rootView
      // itself.
      return new FragmentNewFeedCommentsBinding((CoordinatorLayout) rootView, btnSend, etComment,
          rvComments, toolbar);
    }
    // The numeric id becomes its package:type/entry resource name, so a missing etComment is
    // reported by that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
