package androidx.emoji2.text;

import com.zenvatro.zenvatroApp.TestAct;

import app.audio.ui.ResultDispatcher;

/**
 * Runnable that hands a finished streamed answer to the screen, run on the UI thread. Kind 1:
 * the dispatcher's target is a TestAct, whose resultView shows the trimmed text.
 */
public final class ResultTextRunnable implements Runnable {
    public final int kind;
    public final ResultDispatcher dispatcher;
    public final String rawText;
    public final StringBuilder trimmedText;

    public ResultTextRunnable(ResultDispatcher dispatcher, String rawText, StringBuilder trimmedText, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.rawText = rawText;
        this.trimmedText = trimmedText;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                ((TestAct) this.dispatcher.target).resultView.setText(this.trimmedText.toString());
                break;
            default:
                break;
        }
    }
}
