/*
 * Click listener that swaps a TordevikEditHolder row between its show and edit layouts, with the
 * direction set by mode.
 */
package app.tordevik;

import android.view.View;

public final class EditHolderToggleListener implements View.OnClickListener {
    public final TordevikEditHolder holder;
    public final int mode; // 0 = Edit, 1 = Cancel

    public EditHolderToggleListener(TordevikEditHolder holder, int mode) {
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
            // Every mode except 0 lands here, showing showLayout again and hiding editLayout.
            default:
                this.holder.showLayout.setVisibility(View.VISIBLE);
                this.holder.editLayout.setVisibility(View.GONE);
        }
    }
}
