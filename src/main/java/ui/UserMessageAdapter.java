package ui;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.home.optima.R;
import com.home.optima.pojo.usermessage.UserMessage;

import java.util.ArrayList;

/**
 * Rows of the message thread: the message text and its time, on the left for messages from
 * HomeOptima and on the right for the user's own. It shows the list it was given, which the
 * screen changes in place.
 */
public class UserMessageAdapter extends RecyclerView.Adapter<UserMessageAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<UserMessage> messages;

    public UserMessageAdapter(Context context, ArrayList<UserMessage> messages) {
        this.context = context;
        this.messages = messages;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_user_message, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        UserMessage message = messages.get(position);
        boolean fromHomeOptima = message.isByHomeOptima();
        ((LinearLayout) holder.itemView).setGravity(fromHomeOptima ? Gravity.START : Gravity.END);
        holder.message.setBackgroundResource(fromHomeOptima ? R.drawable.bubble_received : R.drawable.bubble_sent);
        holder.message.setText(message.getMessage());
        holder.dateTime.setText(message.getDateTime());
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView message;
        final TextView dateTime;

        ViewHolder(View itemView) {
            super(itemView);
            message = itemView.findViewById(R.id.tvMessage);
            dateTime = itemView.findViewById(R.id.tvDateTime);
        }
    }
}
