/*
 * Runnable that, when run, makes the owner's goal screen recompute its progress and then dismiss
 * its bottom sheet dialog. The index given at construction picks a switch case, yet every case,
 * default included, makes the same two calls in the same order.
 */
package app.goal.input;

public final class GoalDismissRunnable implements Runnable {

    public final int index;
    public final GoalClickListener2 owner;

    /**
     * The kind argument is kept as index and only selects the branch in run, so any int value ends
     * up in one of the cases or in default.
     */
    public GoalDismissRunnable(GoalClickListener2 owner, int kind) {
        this.index = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
                owner.goal.updateProgress();
                owner.goal.bottomSheetDialog.dismiss();
                break;
            case 1:
                owner.goal.updateProgress();
                owner.goal.bottomSheetDialog.dismiss();
                break;
            case 2:
                owner.goal.updateProgress();
                owner.goal.bottomSheetDialog.dismiss();
                break;
            case 3:
                owner.goal.updateProgress();
                owner.goal.bottomSheetDialog.dismiss();
                break;
            case 4:
                owner.goal.updateProgress();
                owner.goal.bottomSheetDialog.dismiss();
                break;
            case 5:
                owner.goal.updateProgress();
                owner.goal.bottomSheetDialog.dismiss();
                break;
            case 6:
                owner.goal.updateProgress();
                owner.goal.bottomSheetDialog.dismiss();
                break;
            default:
                owner.goal.updateProgress();
                owner.goal.bottomSheetDialog.dismiss();
        }
    }
}
