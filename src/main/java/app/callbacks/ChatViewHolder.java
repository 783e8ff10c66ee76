package app.callbacks;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.f1_2;

import com.zenvatro.zenvatroApp.R;

/**
 * Row of a chat message: the text, the marker shown on private messages and the row's click area.
 */
public final class ChatViewHolder extends f1_2 {
    public final TextView messageText;
    public final View markerView;
    public final View clickArea;

    public ChatViewHolder(View view) {
        super(view);
        this.messageText = (TextView) view.findViewById(R.id.txt_recyShowChat_sms);
        this.markerView = view.findViewById(R.id.img_recyShowChat_private);
        this.clickArea = view.findViewById(R.id.ln_recyShowChat_item);
    }
}
