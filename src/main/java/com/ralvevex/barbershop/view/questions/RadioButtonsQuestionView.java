/*
 * Shows a question with a vertical list of single-choice answers and reports the id of the chosen
 * answer. setAnswers keeps the caller's list and hands a copy of its references to the adapter, so
 * both lists hold the same model objects. A tap on a row goes from the view holder through the
 * listener to this view. The view stores the tapped model, marks every model whose id matches it
 * as selected, and asks the adapter to rebind all rows so the check marks follow the models'
 * selected flags.
 */
package com.ralvevex.barbershop.view.questions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.model.feedback.RadioButtonModel;
import com.google.android.material.internal.CheckableImageButton;

import java.util.ArrayList;
import java.util.List;

public class RadioButtonsQuestionView extends LinearLayout implements BaseQuestionView {

    private TextView mQuestionTv;
    private RecyclerView mAnswersRecyclerView;
    private RadioButtonsAdapter mRadioButtonsAdapter;
    private RadioButtonModel mRadioButtonModel;
    private List<RadioButtonModel> mRadioButtonModels;

    public RadioButtonsQuestionView(Context context) {
        super(context);
        init();
    }

    public RadioButtonsQuestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RadioButtonsQuestionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);

        View rootView = inflate(getContext(), R.layout.content_radio_buttons_question, this);
        mQuestionTv = (TextView) rootView.findViewById(R.id.radio_button_question_tv);
        mAnswersRecyclerView = rootView.findViewById(R.id.questions_recycler);

        initRecycler();
    }

    private void initRecycler() {
        // Fixed size tells RecyclerView that changes to the adapter's contents do not change the
        // size of the list view itself, so it can skip a full relayout on updates.
        mAnswersRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager =
                new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mRadioButtonsAdapter = new RadioButtonsAdapter(mOnRadioButtonClickListener);
        mAnswersRecyclerView.setLayoutManager(layoutManager);
        mAnswersRecyclerView.setAdapter(mRadioButtonsAdapter);
    }

    private OnRadioButtonClickListener mOnRadioButtonClickListener = new OnRadioButtonClickListener() {
        @Override
        public void onClicked(RadioButtonModel radioButtonModel) {
            // The whole list is rebound because the previously selected row also needs its check
            // mark cleared.
            mRadioButtonModel = radioButtonModel;
            updateSelectedList();
            mRadioButtonsAdapter.notifyDataSetChanged();
        }
    };

    @Override
    public String getAnswer() {
        // Returns null until the first tap, and after that the id of the last tapped model as
        // text.
        return mRadioButtonModel != null ? String.valueOf(mRadioButtonModel.getRadioButtonId()) : null;
    }

    public void setAnswers(List<RadioButtonModel> answers) {
        // The reference is kept so that updateSelectedList changes the selected flags on the same
        // objects the adapter binds.
        mRadioButtonModels = answers;
        mRadioButtonsAdapter.updateList(answers);
    }

    public void setQuestion(String question) {
        mQuestionTv.setText(question);
    }

    private void updateSelectedList() {
        // Models are compared by id rather than by object, so several models that share the tapped
        // id would all be marked selected.
        for (RadioButtonModel model : mRadioButtonModels) {
            model.setSelected(model.getRadioButtonId() == mRadioButtonModel.getRadioButtonId());
        }
    }

    private static class RadioButtonsAdapter extends RecyclerView.Adapter<RadioButtonsViewHolder> {

        private List<RadioButtonModel> mAnswers = new ArrayList<>();
        private OnRadioButtonClickListener mOnRadioButtonClickListener;

        RadioButtonsAdapter(OnRadioButtonClickListener onRadioButtonClickListener) {
            mOnRadioButtonClickListener = onRadioButtonClickListener;
        }

        void updateList(List<RadioButtonModel> list) {
            // Copies the references into the adapter's own list. Later additions to or removals
            // from the caller's list do not reach the adapter until updateList is called again.
            mAnswers.clear();
            mAnswers.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public RadioButtonsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_radio_question,
                    parent, false);

            return new RadioButtonsViewHolder(view, mOnRadioButtonClickListener);
        }

        @Override
        public void onBindViewHolder(RadioButtonsViewHolder holder, int position) {
            holder.bind(mAnswers.get(position));
        }

        @Override
        public int getItemCount() {
            return mAnswers.size();
        }
    }

    public interface OnRadioButtonClickListener {
        void onClicked(RadioButtonModel radioButtonModel);
    }

    private static class RadioButtonsViewHolder extends RecyclerView.ViewHolder {

        private OnRadioButtonClickListener mOnRadioButtonClickListener;
        private CheckableImageButton mSelectButton;
        private TextView mAnswerTv;

        RadioButtonsViewHolder(View itemView, OnRadioButtonClickListener onRadioButtonClickListener) {
            super(itemView);

            mOnRadioButtonClickListener = onRadioButtonClickListener;

            mSelectButton = itemView.findViewById(R.id.selected_status_iv);
            mAnswerTv = itemView.findViewById(R.id.question_text_tv);
        }

        /**
         * A new listener is set on every bind, so a recycled row reports the model it currently
         * shows, not the one it was first bound to.
         */
        public void bind(final RadioButtonModel radioButtonModel) {
            mSelectButton.setChecked(radioButtonModel.isSelected());
            mAnswerTv.setText(radioButtonModel.getValue());

            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnRadioButtonClickListener.onClicked(radioButtonModel);
                }
            });
        }

    }
}
