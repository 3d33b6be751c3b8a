/*
 * Gives typed access to the fragment_chat_search_substance layout, whose root view is itself a
 * SubstanceToolbarLayout containing a card. bind looks up only the card by id and reuses the root
 * as the toolbar field, so getRoot and substanceToolbar return the same object.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout;

public final class FragmentChatSearchSubstanceBinding implements ViewBinding {
  @NonNull
  private final SubstanceToolbarLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final SubstanceToolbarLayout substanceToolbar;

  private FragmentChatSearchSubstanceBinding(@NonNull SubstanceToolbarLayout rootView,
      @NonNull CardView card, @NonNull SubstanceToolbarLayout substanceToolbar) {
    this.rootView = rootView;
    this.card = card;
    this.substanceToolbar = substanceToolbar;
  }

  @Override
  @NonNull
  public SubstanceToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatSearchSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatSearchSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the SubstanceToolbarLayout root and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_chat_search_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatSearchSubstanceBinding bind(@NonNull View rootView) {
    int id;
    // The card lookup is the only check that can break out of this block.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // No lookup here: the root is cast and reused, and a root of any other class throws
      // ClassCastException.
      SubstanceToolbarLayout substanceToolbar = (SubstanceToolbarLayout) rootView;

      return new FragmentChatSearchSubstanceBinding((SubstanceToolbarLayout) rootView, card,
          substanceToolbar);
    }
    // id can only be R.id.card at this point, since that is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
