/*
 * Resolves the seven views of the fragment_substance_feed_filters layout, under a FrameLayout
 * root, into public final fields. A caller inflates through either inflate overload or hands an
 * existing root to bind. Either way, bind checks the views one by one and creates the object only
 * if every one is found. As a result, code holding an instance can use any field without null
 * checks. The first absent view stops the lookups and raises an exception carrying its resource
 * name.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSubstanceFeedFiltersBinding implements ViewBinding {
  /**
   * Typed as FrameLayout to match the cast in bind. getRoot returns it with that type, narrowing
   * the View return type declared by ViewBinding.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnBack;

  /**
   * etSearch and tilSearch are found independently by their own ids. bind does not check how the
   * two are nested in the layout.
   */
  @NonNull
  public final TextInputEditText etSearch;

  /**
   * layout and toolbar are both LinearLayouts but come from different ids, so each field refers to
   * its own view.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextInputLayout tilSearch;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentSubstanceFeedFiltersBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnBack, @NonNull TextInputEditText etSearch,
      @NonNull LinearLayout layout, @NonNull RecyclerView rv, @NonNull TextInputLayout tilSearch,
      @NonNull LinearLayout toolbar, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.etSearch = etSearch;
    this.layout = layout;
    this.rv = rv;
    this.tilSearch = tilSearch;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubstanceFeedFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater cannot build layout params for the root. Those params are
    // set only once the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubstanceFeedFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to derive the root's layout params here. Attaching
    // happens in the separate addView step, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_substance_feed_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubstanceFeedFiltersBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in declaration order. Each one assigns id before searching, so a break
    // leaves id equal to the first view that could not be found.
    missingId: {
      id = R.id.btnBack;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.etSearch;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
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

      // Only reached when all seven lookups returned views. The cast to FrameLayout throws
      // ClassCastException if the layout root has another type.
      return new FragmentSubstanceFeedFiltersBinding((FrameLayout) rootView, btnBack, etSearch,
          layout, rv, tilSearch, toolbar, tvTitle);
    }
    // Builds a readable name such as com.ralvevex.barbershop:id/tilSearch from the numeric id, so
    // the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
