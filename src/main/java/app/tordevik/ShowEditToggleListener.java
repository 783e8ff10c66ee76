/*
 * Click listener that moves a TordevikHolder row between its show layout and edit layout, with the
 * direction chosen by mode.
 */
package app.tordevik;

import android.view.View;

public final class ShowEditToggleListener implements View.OnClickListener {
    public final TordevikHolder holder;
    public final int mode; // 0 for Edit button, 1 for Cancel button

    public ShowEditToggleListener(TordevikHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.holder.showLayout.setVisibility(View.GONE);
                this.holder.editLayout.setVisibility(View.VISIBLE);
                return;
            // Any mode but 0 brings the show layout back and hides the edit layout.
            default:
                this.holder.showLayout.setVisibility(View.VISIBLE);
                this.holder.editLayout.setVisibility(View.GONE);
        }
    }
}
