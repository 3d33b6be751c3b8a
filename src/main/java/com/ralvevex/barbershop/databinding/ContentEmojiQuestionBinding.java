/*
 * Binds the emoji question layout, whose root is a LinearLayout holding a question text view and a
 * container for the emoji views. The one-argument inflate builds a detached view. The
 * three-argument form inflates against parent, adds the result to parent only on request, and then
 * bind checks both children and wraps them together with the root.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ContentEmojiQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emojiQuestionsTv;

  @NonNull
  public final LinearLayout emojiesContainer;

  private ContentEmojiQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emojiQuestionsTv, @NonNull LinearLayout emojiesContainer) {
    this.rootView = rootView;
    this.emojiQuestionsTv = emojiQuestionsTv;
    this.emojiesContainer = emojiesContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentEmojiQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a parent and is attached
    // nowhere; the caller adds it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEmojiQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only for layout parameters and return the
    // layout's own root; attaching is done by hand below, so bind always receives that root rather
    // than parent.
    View root = inflater.inflate(R.layout.content_emoji_question, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEmojiQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emoji_questions_tv;
      TextView emojiQuestionsTv = ViewBindings.findChildViewById(rootView, id);
      if (emojiQuestionsTv == null) {
        break missingId;
      }

      id = R.id.emojies_container;
      LinearLayout emojiesContainer = ViewBindings.findChildViewById(rootView, id);
      if (emojiesContainer == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; a root of any other type raises
      // ClassCastException here.
      return new ContentEmojiQuestionBinding((LinearLayout) rootView, emojiQuestionsTv,
          emojiesContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
