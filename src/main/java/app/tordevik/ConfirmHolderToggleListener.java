/*
 * Click listener that switches one TordevikConfirmHolder row between its show layout and its edit
 * layout, with the direction fixed by mode.
 */
package app.tordevik;

import android.view.View;

public final class ConfirmHolderToggleListener implements View.OnClickListener {
    public final TordevikConfirmHolder holder;
    public final int mode; // 0 = Edit, 1 = Cancel

    public ConfirmHolderToggleListener(TordevikConfirmHolder holder, int mode) {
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
            // Any mode other than 0, not just 1, restores the show layout and hides the edit one.
            default:
                this.holder.showLayout.setVisibility(View.VISIBLE);
                this.holder.editLayout.setVisibility(View.GONE);
        }
    }
}
