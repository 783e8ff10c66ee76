/*
 * Routes the support screen's buttons through one listener class chosen by index. Each case works
 * on the Poshtibani activity's views and calls its fetchFromServer request method.
 */
package message;

import android.view.View;

import com.zenvatro.zenvatroApp.Poshtibani.Poshtibani;

/**
 * Clicks of the support screen by index: 0 retries reading the conversation, 1 sends the typed
 * message, 2 goes back.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final Poshtibani activity;
    public final int index;

    public ItemClickListener(Poshtibani activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        Poshtibani activity = this.activity;
        switch (this.index) {
            case 0:
                // Swaps the retry panel for the progress bar before requesting the conversation
                // again.
                activity.retryLayout.setVisibility(View.GONE);
                activity.progressBar.setVisibility(View.VISIBLE);
                activity.fetchFromServer(activity.link, activity.pendingMessage, "get");
                return;
            case 1: {
                String text = activity.messageInput.getText().toString().trim();
                // Blank or whitespace-only input sends nothing and leaves the button clickable.
                if (text.isEmpty()) {
                    return;
                }
                // Stores the text and the user's type 1 in the shared pendingMessage, which the
                // request then reads.
                activity.pendingMessage.text = text;
                activity.pendingMessage.type = 1;
                // Re-enabled when the reply or the failure arrives.
                activity.sendButton.setClickable(false);
                activity.fetchFromServer(activity.link, activity.pendingMessage, "put");
                return;
            }
            default:
                // Any index other than 0 or 1 acts as back.
                activity.onBackPressed();
                return;
        }
    }
}
