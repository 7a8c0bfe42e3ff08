/*
 * Binds a list of MortgageAnswer objects to item_answer rows and reports taps as adapter
 * positions. Each answer's own selected flag holds the selection: setSelectedPosition rewrites
 * every flag, and onBindViewHolder copies the flag onto the row's selected state. A tap only
 * reports the position to the listener, so the listener decides whether to call
 * setSelectedPosition and refresh the list.
 */
package adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.home.optima.R;
import com.home.optima.pojo.mortgage.MortgageAnswer;

import java.util.List;

/**
 * Answer rows of the mortgage questionnaire: icon (none when 0), the answer text and its second
 * line. The selection is kept on the answers themselves, so a question's list shows it again.
 */
public class AnswerAdapter extends RecyclerView.Adapter<AnswerAdapter.AnswerViewHolder> {

    public interface OnAnswerSelectedListener {
        void onAnswerSelected(int position);
    }

    private final Context context;
    private List<MortgageAnswer> answers;
    /**
     * May stay null; taps are then ignored rather than failing.
     */
    private OnAnswerSelectedListener listener;

    public AnswerAdapter(Context context, List<MortgageAnswer> answers) {
        this.context = context;
        this.answers = answers;
    }

    public void setOnAnswerSelectedListener(OnAnswerSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Exactly one answer ends up selected when position is in range. An out-of-range value such as
     * -1 clears them all. The method does not notify the adapter, so rows already on screen keep
     * their old look until the caller refreshes them.
     */
    public void setSelectedPosition(int position) {
        for (int i = 0; i < answers.size(); i++) {
            answers.get(i).setSelected(i == position);
        }
    }

    /**
     * Keeps the caller's list object and redraws every row, because notifyDataSetChanged gives no
     * finer change information.
     */
    public void updateItems(List<MortgageAnswer> items) {
        this.answers = items;
        notifyDataSetChanged();
    }

    public List<MortgageAnswer> getAnswers() {
        return answers;
    }

    @Override
    public int getItemCount() {
        return answers.size();
    }

    @Override
    public AnswerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AnswerViewHolder(LayoutInflater.from(context).inflate(R.layout.item_answer, parent, false));
    }

    @Override
    public void onBindViewHolder(AnswerViewHolder holder, int position) {
        MortgageAnswer answer = answers.get(position);
        // An icon of 0 means no icon, so setImageResource is only called with a real resource id.
        holder.iconView.setVisibility(answer.getIcon() == 0 ? View.GONE : View.VISIBLE);
        if (answer.getIcon() != 0) {
            holder.iconView.setImageResource(answer.getIcon());
        }
        holder.answer1View.setText(answer.getAnswer1());
        // The second line is shown only when it says something other than the first.
        boolean hasSecond = !TextUtils.isEmpty(answer.getAnswer2()) && !answer.getAnswer2().equals(answer.getAnswer1());
        holder.answer2View.setVisibility(hasSecond ? View.VISIBLE : View.GONE);
        // The text is set even when the line is hidden, so a recycled row never carries another
        // answer's second line.
        holder.answer2View.setText(answer.getAnswer2());
        holder.itemView.setSelected(answer.isSelected());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // Reads the position at tap time instead of using the bind-time position, which
                // can be stale once rows move; it can be NO_POSITION if the row is being removed.
                listener.onAnswerSelected(holder.getAdapterPosition());
            }
        });
    }

    static class AnswerViewHolder extends RecyclerView.ViewHolder {
        final ImageView iconView;
        final TextView answer1View;
        final TextView answer2View;

        AnswerViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.ivIcon);
            answer1View = itemView.findViewById(R.id.tvAnswer1);
            answer2View = itemView.findViewById(R.id.tvAnswer2);
        }
    }
}
