/*
 * Binds the content_radio_buttons_question layout, whose root is a LinearLayout holding a
 * RecyclerView and a TextView. bind looks up the two ids in order, recycler first, and throws
 * naming the first one missing. inflate builds the tree, optionally attaches it to a parent, and
 * delegates to bind.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ContentRadioButtonsQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView questionsRecycler;

  @NonNull
  public final TextView radioButtonQuestionTv;

  private ContentRadioButtonsQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView questionsRecycler, @NonNull TextView radioButtonQuestionTv) {
    this.rootView = rootView;
    this.questionsRecycler = questionsRecycler;
    this.radioButtonQuestionTv = radioButtonQuestionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRadioButtonsQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRadioButtonsQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the root being attached. addView below is reached
    // only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.content_radio_buttons_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRadioButtonsQuestionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.questions_recycler;
      // The assignment cast enforces RecyclerView, so a view with this id but of another class
      // throws ClassCastException instead of reaching the null check.
      RecyclerView questionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (questionsRecycler == null) {
        break missingId;
      }

      id = R.id.radio_button_question_tv;
      TextView radioButtonQuestionTv = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonQuestionTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so a missing child is
      // reported before a root of the wrong type is.
      return new ContentRadioButtonsQuestionBinding((LinearLayout) rootView, questionsRecycler,
          radioButtonQuestionTv);
    }
    // If the recycler is present but radio_button_question_tv is not, id holds the TextView's id
    // here, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
