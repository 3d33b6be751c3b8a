/*
 * Collects the ten required views of the fragment_substance_feed_list layout into one object with
 * a CoordinatorLayout root. Callers get an instance either by inflating through an inflate
 * overload, which ends in bind, or by calling bind on a root they already have. bind searches for
 * the views by id one after another and returns an object only once all ten are found. This means
 * each public field is non-null for the lifetime of the instance. A missing view ends the search
 * and becomes a NullPointerException whose message gives that view's resource name.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSubstanceFeedListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The four MaterialButton fields btnMenuCreate, btnMenuFilter, btnMenuSaved and btnNavIcon share
   * a type but each is bound from its own id.
   */
  @NonNull
  public final MaterialButton btnMenuCreate;

  @NonNull
  public final MaterialButton btnMenuFilter;

  @NonNull
  public final MaterialButton btnMenuSaved;

  @NonNull
  public final MaterialButton btnNavIcon;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextInputLayout tilSearch;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so bind is the only way to obtain an instance. Several parameters share a type, so
   * the argument order at the call in bind must match this list exactly, or fields would silently
   * receive the wrong view.
   */
  private FragmentSubstanceFeedListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnMenuCreate, @NonNull MaterialButton btnMenuFilter,
      @NonNull MaterialButton btnMenuSaved, @NonNull MaterialButton btnNavIcon,
      @NonNull TextInputEditText etSearch, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextInputLayout tilSearch,
      @NonNull LinearLayout toolbar, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnMenuCreate = btnMenuCreate;
    this.btnMenuFilter = btnMenuFilter;
    this.btnMenuSaved = btnMenuSaved;
    this.btnNavIcon = btnNavIcon;
    this.etSearch = etSearch;
    this.rv = rv;
    this.swipeRefresh = swipeRefresh;
    this.tilSearch = tilSearch;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubstanceFeedListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach. The root's own layout attributes take effect only after
    // the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubstanceFeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false. Attaching is left to
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_substance_feed_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubstanceFeedListBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported when several views are missing. For example,
    // with both etSearch and tvTitle absent, the search stops at etSearch, since it comes first.
    missingId: {
      id = R.id.btnMenuCreate;
      MaterialButton btnMenuCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuCreate == null) {
        break missingId;
      }

      id = R.id.btnMenuFilter;
      MaterialButton btnMenuFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuFilter == null) {
        break missingId;
      }

      id = R.id.btnMenuSaved;
      MaterialButton btnMenuSaved = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuSaved == null) {
        break missingId;
      }

      id = R.id.btnNavIcon;
      MaterialButton btnNavIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnNavIcon == null) {
        break missingId;
      }

      id = R.id.etSearch;
      // A view that exists under this id but has another class throws ClassCastException at this
      // assignment, rather than being treated as missing.
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tilSearch;
      TextInputLayout tilSearch = ViewBindings.findChildViewById(rootView, id);
      if (tilSearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a CoordinatorLayout.
      return new FragmentSubstanceFeedListBinding((CoordinatorLayout) rootView, btnMenuCreate,
          btnMenuFilter, btnMenuSaved, btnNavIcon, etSearch, rv, swipeRefresh, tilSearch, toolbar,
          tvTitle);
    }
    // getResourceName yields a package:type/entry string, so a missing tvTitle produces the
    // message "Missing required view with ID: com.ralvevex.barbershop:id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
