/*
 * Feeds a RecyclerView from a list of chats, inflating one row layout per holder and copying the
 * four strings of a chat into its text views on bind; the list is kept by reference, so
 * getItemCount reads its current size.
 */
package com.zenvatro.zenvatroApp.Chat_with_user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.zenvatroApp.R;

import java.util.ArrayList;

/**
 * Rows of the user's questions to support with their answers. Each row is the list question,
 * questionDate, answer, answerDate, in that order.
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ChatHolder> {
    public final Context context;
    public final ArrayList<ArrayList<String>> chats;

    public ChatAdapter(Context context, ArrayList<ArrayList<String>> chats) {
        this.context = context;
        this.chats = chats;
    }

    @Override
    public ChatHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to parent itself.
        return new ChatHolder(LayoutInflater.from(this.context).inflate(R.layout.rv_show_chat, parent, false));
    }

    @Override
    public void onBindViewHolder(ChatHolder holder, int position) {
        // Each inner list needs at least four entries, or get throws IndexOutOfBoundsException;
        // extra entries are ignored.
        ArrayList<String> chat = this.chats.get(position);
        holder.question.setText(chat.get(0));
        holder.questionDate.setText(chat.get(1));
        holder.answer.setText(chat.get(2));
        holder.answerDate.setText(chat.get(3));
    }

    @Override
    public int getItemCount() {
        return this.chats.size();
    }

    public static class ChatHolder extends RecyclerView.ViewHolder {
        public final TextView question;
        public final TextView questionDate;
        public final TextView answer;
        public final TextView answerDate;

        public ChatHolder(View view) {
            super(view);
            // Lookups run once per holder, so each bind reuses these views instead of searching
            // the row again.
            this.question = view.findViewById(R.id.txt_rvShowChat_question);
            this.questionDate = view.findViewById(R.id.txt_rvShowChat_questionDate);
            this.answer = view.findViewById(R.id.txt_rvShowChat_answer);
            this.answerDate = view.findViewById(R.id.txt_rvShowChat_answerDate);
        }
    }
}
