/*
 * Binds the content_simple_question layout: a LinearLayout root with an answer EditText and a
 * question TextView. inflate creates the tree, attaches it to a parent if asked, and calls bind.
 * bind looks up the answer field first, then the question text, and throws naming whichever is
 * absent first.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ContentSimpleQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText simpleAnswerEt;

  @NonNull
  public final TextView simpleQuestionTv;

  private ContentSimpleQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText simpleAnswerEt, @NonNull TextView simpleQuestionTv) {
    this.rootView = rootView;
    this.simpleAnswerEt = simpleAnswerEt;
    this.simpleQuestionTv = simpleQuestionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSimpleQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is inflated without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSimpleQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root. Attaching is done below, and
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.content_simple_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSimpleQuestionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.simple_answer_et;
      // The EditText type is enforced by the assignment cast, so a different widget under this id
      // raises ClassCastException rather than the missing-view error.
      EditText simpleAnswerEt = ViewBindings.findChildViewById(rootView, id);
      if (simpleAnswerEt == null) {
        break missingId;
      }

      id = R.id.simple_question_tv;
      TextView simpleQuestionTv = ViewBindings.findChildViewById(rootView, id);
      if (simpleQuestionTv == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after both lookups. A wrong root type is therefore detected
      // only once both children exist.
      return new ContentSimpleQuestionBinding((LinearLayout) rootView, simpleAnswerEt,
          simpleQuestionTv);
    }
    // For example, when both views are absent, id holds R.id.simple_answer_et, because the first
    // failed lookup breaks out before the second runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
