/*
 * Holds typed references to the views of the fragment_new_feed_search layout: btnClear, etSearch,
 * rvSearch and toolbar, under a LinearLayout root. Both inflate methods route into bind, which
 * resolves the four children by id. It either returns a filled instance or throws, naming the
 * first id it could not find. The fields are final, so an instance keeps referring to the views of
 * the one root it was bound to.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class FragmentNewFeedSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnClear;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentNewFeedSearchBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnClear, @NonNull AppCompatEditText etSearch,
      @NonNull RecyclerView rvSearch, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.etSearch = etSearch;
    this.rvSearch = rvSearch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewFeedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container; the result is detached, and its root carries no layout
    // parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewFeedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater. The view is added to parent afterwards,
    // before bind runs, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_new_feed_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewFeedSearchBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order btnClear, etSearch, rvSearch, toolbar, and id is updated before each
    // one. If btnClear is present but etSearch is absent, the break leaves id set to
    // R.id.etSearch.
    missingId: {
      id = R.id.btnClear;
      MaterialButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.etSearch;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rvSearch;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast assumes the layout's top element is a LinearLayout. Any other type throws
      // ClassCastException here, even after every child has been found.
      return new FragmentNewFeedSearchBinding((LinearLayout) rootView, btnClear, etSearch, rvSearch,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
