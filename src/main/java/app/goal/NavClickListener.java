/*
 * Dispatches a tap, picked by index across fourteen branches, to an action on the shared
 * ExerciseScreenHolder. Most actions run only while lockUnlocked is false; when it is true they
 * show database.showLockedMessage instead. Some branches forward the tap to a category image
 * through callOnClick and then call CookFragment.fadeOutSortScroll. Others reload a numbered
 * category, show only its check mark and record it in pendingCategory, which the all tab later
 * reloads.
 */
package app.goal;

import android.view.View;

import app.recipes.CookAdapter;

public final class NavClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; any value outside 0 to 12 falls to the default branch.
     */
    public final int index;
    public final ExerciseScreenHolder fragment;

    public NavClickListener(ExerciseScreenHolder fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                // Here and in every other gated branch, a true lockUnlocked blocks the action and
                // shows the locked message.
                if (!fragment.lockUnlocked) {
                    // callOnClick runs the image's own click listener, so the result is whatever
                    // that listener does, and the sort scroll fades only after it returns.
                    fragment.bastaniImage.callOnClick();
                    CookFragment.fadeOutSortScroll(fragment);
                } else {
                    fragment.database.showLockedMessage();
                }
                break;
            case 1:
                if (!fragment.lockUnlocked) {
                    // Same gated image tap as index 0, for the keyk image.
                    fragment.keykImage.callOnClick();
                    CookFragment.fadeOutSortScroll(fragment);
                } else {
                    fragment.database.showLockedMessage();
                }
                break;
            case 2:
                // The likes tab is filled from a fresh getFavorites list. The list is wrapped in a
                // new CookAdapter, so the view shows the new list rather than the emptied old one.
                fragment.highlightTab(fragment.likesFrame, fragment.likesText);
                fragment.searchResults.clear();
                fragment.searchResults = fragment.adapter.getFavorites();
                CookAdapter adapter = new CookAdapter(fragment.context, fragment.searchResults);
                fragment.dishList.setAdapter(adapter);
                break;
            case 3:
                if (!fragment.lockUnlocked) {
                    // Indexes 3 to 7 repeat this gated image-tap pattern, each for its own image.
                    fragment.deserImage.callOnClick();
                    CookFragment.fadeOutSortScroll(fragment);
                } else {
                    fragment.database.showLockedMessage();
                }
                break;
            case 4:
                if (!fragment.lockUnlocked) {
                    fragment.damnooshImage.callOnClick();
                    CookFragment.fadeOutSortScroll(fragment);
                } else {
                    fragment.database.showLockedMessage();
                }
                break;
            case 5:
                if (!fragment.lockUnlocked) {
                    fragment.daryayiImage.callOnClick();
                    CookFragment.fadeOutSortScroll(fragment);
                } else {
                    fragment.database.showLockedMessage();
                }
                break;
            case 6:
                if (!fragment.lockUnlocked) {
                    fragment.morghImage.callOnClick();
                    CookFragment.fadeOutSortScroll(fragment);
                } else {
                    fragment.database.showLockedMessage();
                }
                break;
            case 7:
                if (!fragment.lockUnlocked) {
                    fragment.ramezanImage.callOnClick();
                    CookFragment.fadeOutSortScroll(fragment);
                } else {
                    fragment.database.showLockedMessage();
                }
                break;
            case 8:
                fragment.highlightTab(fragment.allFrame, fragment.allText);
                // A pendingCategory of 0 means no category has been chosen yet, so the tab is only
                // highlighted; otherwise the last category is reloaded, for example 4 after index
                // 12 ran.
                if (fragment.pendingCategory != 0) {
                    fragment.reloadCategory(fragment.pendingCategory);
                }
                break;
            case 9:
                // Indexes 9 to 12 map to category index minus 8 (9 gives 1, 12 gives 4), and the
                // default branch to 5; categories 1 and 2 skip the lock test.
                fragment.reloadCategory(1);
                fragment.showOnlyCheck(fragment.ashCheck);
                // Set after the reload so that a later tap on the all tab, index 8, brings this
                // category back.
                fragment.pendingCategory = 1;
                break;
            case 10:
                fragment.reloadCategory(2);
                fragment.showOnlyCheck(fragment.sonatiCheck);
                fragment.pendingCategory = 2;
                break;
            case 11:
                if (!fragment.lockUnlocked) {
                    // Gated from category 3 on; the check mark and pendingCategory change only
                    // when the reload runs.
                    fragment.reloadCategory(3);
                    fragment.showOnlyCheck(fragment.poloCheck);
                    fragment.pendingCategory = 3;
                } else {
                    fragment.database.showLockedMessage();
                }
                break;
            case 12:
                if (!fragment.lockUnlocked) {
                    fragment.reloadCategory(4);
                    fragment.showOnlyCheck(fragment.kababCheck);
                    fragment.pendingCategory = 4;
                } else {
                    fragment.database.showLockedMessage();
                }
                break;
            default:
                if (!fragment.lockUnlocked) {
                    // Catches every index not listed above, including negatives, and loads
                    // category 5.
                    fragment.reloadCategory(5);
                    fragment.showOnlyCheck(fragment.khoreshtCheck);
                    fragment.pendingCategory = 5;
                } else {
                    fragment.database.showLockedMessage();
                }
                break;
        }
    }
}
