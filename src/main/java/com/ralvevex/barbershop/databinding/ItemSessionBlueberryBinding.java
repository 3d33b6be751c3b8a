/*
 * Holds the three text views of a session row under a ConstraintLayout root. The inflate overloads
 * build the view tree and pass it to bind. bind looks up each child by ID in a fixed order, then
 * either builds the binding or throws with the first ID it could not find.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ItemSessionBlueberryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textViewDuration;

  @NonNull
  public final AppCompatTextView textViewName;

  @NonNull
  public final AppCompatTextView textViewSession;

  private ItemSessionBlueberryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textViewDuration, @NonNull AppCompatTextView textViewName,
      @NonNull AppCompatTextView textViewSession) {
    this.rootView = rootView;
    this.textViewDuration = textViewDuration;
    this.textViewName = textViewName;
    this.textViewSession = textViewSession;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSessionBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSessionBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToParent is false here, inflate returns the layout root rather than the
    // parent. Attaching afterwards needs a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.item_session_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSessionBlueberryBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the ID that could not be found.
    int id;
    // A failed lookup breaks out of this block. That skips the return and falls through to the
    // throw, with id still set to the lookup that failed.
    missingId: {
      id = R.id.textViewDuration;
      // findChildViewById returns null when no view below the root has this ID. A view with the ID
      // but of another type fails the assignment with ClassCastException.
      AppCompatTextView textViewDuration = ViewBindings.findChildViewById(rootView, id);
      if (textViewDuration == null) {
        break missingId;
      }

      id = R.id.textViewName;
      AppCompatTextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewSession;
      AppCompatTextView textViewSession = ViewBindings.findChildViewById(rootView, id);
      if (textViewSession == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new ItemSessionBlueberryBinding((ConstraintLayout) rootView, textViewDuration,
          textViewName, textViewSession);
    }
    // Example: if textViewDuration and textViewName are found but textViewSession is not, id
    // equals R.id.textViewSession, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
