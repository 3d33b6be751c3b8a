/*
 * Binds the fragment_substance_event_filter layout, a CoordinatorLayout root, to three required
 * children: rv as a RecyclerView, toolbar as a MaterialToolbar and toolbarLayout as an
 * AppBarLayout. Both inflate overloads inflate the layout and then call bind, which checks each
 * child by id and constructs the binding only if all three exist. Otherwise it throws with the
 * missing view's resource name. The fields are final, so a binding stays tied to one view tree.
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentSubstanceEventFilterBinding implements ViewBinding {
  /**
   * Kept private. getRoot returns it as a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarLayout;

  /**
   * Only bind calls this, with every argument already checked for null.
   */
  private FragmentSubstanceEventFilterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView rv, @NonNull MaterialToolbar toolbar,
      @NonNull AppBarLayout toolbarLayout) {
    this.rootView = rootView;
    this.rv = rv;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubstanceEventFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubstanceEventFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView, so bind always receives the layout's root, never the
    // parent.
    View root = inflater.inflate(R.layout.fragment_substance_event_filter, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubstanceEventFilterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // Example: a tree with rv and toolbar but no toolbarLayout passes two checks. id is then
    // R.id.toolbarLayout when the break runs, and that name appears in the exception.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      AppBarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root and throws ClassCastException otherwise, even
      // after all three lookups succeed.
      return new FragmentSubstanceEventFilterBinding((CoordinatorLayout) rootView, rv, toolbar,
          toolbarLayout);
    }
    // Converts the id left by the failed lookup into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
