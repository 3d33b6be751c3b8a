/*
 * Shows a question with a free-text field and returns the trimmed text as the answer. Callers can
 * listen for the keyboard action on the field, or take the field itself through getEditText.
 */
package com.ralvevex.barbershop.view.questions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.util.Utils;

public class SimpleQuestionView extends LinearLayout implements BaseQuestionView {

    private TextView mQuestionTv;
    private EditText mAnswerEt;

    public SimpleQuestionView(Context context) {
        super(context);
        init();
    }

    public SimpleQuestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SimpleQuestionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);

        View rootView = inflate(getContext(), R.layout.content_simple_question, this);
        mQuestionTv = (TextView) rootView.findViewById(R.id.simple_question_tv);
        mAnswerEt = (EditText) rootView.findViewById(R.id.simple_answer_et);
    }

    /**
     * Forwards the keyboard's editor action from the answer field, such as a done key, to the
     * caller.
     */
    public void setOnActionClickListener(TextView.OnEditorActionListener onActionClickListener) {
        mAnswerEt.setOnEditorActionListener(onActionClickListener);
    }

    public void setQuestion(String question) {
        // Clears the previous answer first so that a new question never starts with old text.
        mAnswerEt.setText("");
        mQuestionTv.setText(question);
    }

    @Override
    public String getAnswer() {
        String answer = mAnswerEt.getText().toString().trim();
        // Input made only of spaces trims to an empty string, which the helper check turns into
        // null.
        return Utils.isEmptyOrNullString(answer) ? null : answer;
    }

    public EditText getEditText() {
        return mAnswerEt;
    }
}
