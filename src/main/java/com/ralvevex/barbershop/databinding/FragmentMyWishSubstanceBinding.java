/*
 * Gives typed access to the views of the fragment_my_wish_substance layout, whose root is a
 * SwipeRefreshLayout containing a LinearLayout with a card, a loading progress bar and a recycler.
 * Both inflate overloads pass the new tree to bind, which looks up the four children by id and
 * throws on the first missing one. The root itself is cast rather than looked up.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class FragmentMyWishSubstanceBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A child LinearLayout found by the id root. It is not the view returned by getRoot(), which is
   * the SwipeRefreshLayout.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Same object as rootView and getRoot(); both are filled from one cast in bind.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private FragmentMyWishSubstanceBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CardView card, @NonNull ProgressBar pbLoading, @NonNull RecyclerView recycler,
      @NonNull LinearLayout root, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.card = card;
    this.pbLoading = pbLoading;
    this.recycler = recycler;
    this.root = root;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyWishSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyWishSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the SwipeRefreshLayout itself is returned to bind. A true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_my_wish_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyWishSubstanceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failed lookup breaks here to the throw. id then still holds the id that was not found.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // Cast without a lookup and without changing id, because the lookups only search beneath
      // rootView. A root of another class throws ClassCastException.
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView;

      return new FragmentMyWishSubstanceBinding((SwipeRefreshLayout) rootView, card, pbLoading,
          recycler, root, swipeLayout);
    }
    // Reports the failing id by its resource name, such as the pb_loading entry when only the
    // progress bar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
