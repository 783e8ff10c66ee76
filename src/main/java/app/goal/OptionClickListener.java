/*
 * Maps taps, picked by index across thirty branches, onto the same ExerciseScreenHolder actions
 * that NavClickListener uses. Indexes 0 to 15 and 21 reload a numbered category, show only its
 * check mark and store it in pendingCategory. Indexes 16 to 20 and 22 onward, through the default
 * branch, forward the tap to a category image with callOnClick and then fade the sort scroll.
 * Indexes 10, 16, 17 and 21 run regardless of the lock; every other branch runs only while
 * lockUnlocked is false and otherwise shows database.showLockedMessage.
 */
package app.goal;

import android.view.View;

public final class OptionClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; any value outside 0 to 28 falls to the default branch, which taps
     * torshiImage.
     */
    public final int index;
    public final ExerciseScreenHolder fragment;

    public OptionClickListener(ExerciseScreenHolder fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                if (!fragment.lockUnlocked) {
                    // For indexes 0 to 9 the category number is index plus 6: index 0 reloads 6,
                    // index 4 reloads 10 and index 9 reloads 15.
                    fragment.reloadCategory(6);
                    fragment.showOnlyCheck(fragment.kokoCheck);
                    // Stored last, in the same order as NavClickListener, so the all tab reloads
                    // this category.
                    fragment.pendingCategory = 6;
                } else {
                    fragment.database.showLockedMessage();
                }
                break;
            case 1:
                if (!fragment.lockUnlocked) {
                    // Index 1 gives category 7 and the makarani check, under the same lock test.
                    fragment.reloadCategory(7);
                    fragment.showOnlyCheck(fragment.makaraniCheck);
                    fragment.pendingCategory = 7;
                } else {
                    fragment.database.showLockedMessage();
                }
                break;
            case 2:
                if (!fragment.lockUnlocked) {
                    fragment.reloadCategory(8);
                    fragment.showOnlyCheck(fragment.pizzaCheck);
                    fragment.pendingCategory = 8;
                } else {
                    fragment.database.showLockedMessage();
                }
                break;
            case 3:
                if (!fragment.lockUnlocked) {
                    // Index 3 gives 3 + 6 = 9, the goshti category.
                    fragment.reloadCategory(9);
                    fragment.showOnlyCheck(fragment.goshtiCheck);
                    fragment.pendingCategory = 9;
                } else {
                    fragment.database.showLockedMessage();
                }
                break;
            case 4:
                if (!fragment.lockUnlocked) {
                    fragment.reloadCategory(10);
                    fragment.showOnlyCheck(fragment.gharchiCheck);
                    fragment.pendingCategory = 10;
                } else {
                    fragment.database.showLockedMessage();
                }
                break;
            case 5:
                if (!fragment.lockUnlocked) {
                    // Index 5 gives 5 + 6 = 11 with the salad check.
                    fragment.reloadCategory(11);
                    fragment.showOnlyCheck(fragment.saladCheck);
                    fragment.pendingCategory = 11;
                } else {
                    fragment.database.showLockedMessage();
                }
                break;
            case 6:
                if (!fragment.lockUnlocked) {
                    fragment.reloadCategory(12);
                    fragment.showOnlyCheck(fragment.noshidaniCheck);
                    fragment.pendingCategory = 12;
                } else {
                    fragment.database.showLockedMessage();
                }
                break;
            case 7:
                if (!fragment.lockUnlocked) {
                    fragment.reloadCategory(13);
                    fragment.showOnlyCheck(fragment.torshiCheck);
                    fragment.pendingCategory = 13;
                } else {
                    fragment.database.showLockedMessage();
                }
                break;
            case 8:
                if (!fragment.lockUnlocked) {
                    fragment.reloadCategory(14);
                    // Index 8 gives 14; the bastani check belongs to this category, separate from
                    // the bastani image that NavClickListener taps.
                    fragment.showOnlyCheck(fragment.bastaniCheck);
                    fragment.pendingCategory = 14;
                } else {
                    fragment.database.showLockedMessage();
                }
                break;
            case 9:
                if (!fragment.lockUnlocked) {
                    fragment.reloadCategory(15);
                    fragment.showOnlyCheck(fragment.keykCheck);
                    fragment.pendingCategory = 15;
                } else {
                    fragment.database.showLockedMessage();
                }
                break;
            case 10:
                // Index 10 does what NavClickListener index 9 does: category 1 with its check and
                // no lock test.
                fragment.reloadCategory(1);
                fragment.showOnlyCheck(fragment.ashCheck);
                fragment.pendingCategory = 1;
                break;
            case 11:
                if (!fragment.lockUnlocked) {
                    // Indexes 11 to 15 skip 10 in the category numbers, so the number is index
                    // plus 5: index 11 gives 16 and index 15 gives 20.
                    fragment.reloadCategory(16);
                    fragment.showOnlyCheck(fragment.deserCheck);
                    fragment.pendingCategory = 16;
                } else {
                    fragment.database.showLockedMessage();
                }
                break;
            case 12:
                if (!fragment.lockUnlocked) {
                    fragment.reloadCategory(17);
                    fragment.showOnlyCheck(fragment.damnooshCheck);
                    fragment.pendingCategory = 17;
                } else {
                    fragment.database.showLockedMessage();
                }
                break;
            case 13:
                if (!fragment.lockUnlocked) {
                    // Index 13 gives 13 + 5 = 18 with the daryayi check.
                    fragment.reloadCategory(18);
                    fragment.showOnlyCheck(fragment.daryayiCheck);
                    fragment.pendingCategory = 18;
                } else {
                    fragment.database.showLockedMessage();
                }
                break;
            case 14:
                if (!fragment.lockUnlocked) {
                    fragment.reloadCategory(19);
                    fragment.showOnlyCheck(fragment.morghCheck);
                    fragment.pendingCategory = 19;
                } else {
                    fragment.database.showLockedMessage();
                }
                break;
            case 15:
                if (!fragment.lockUnlocked) {
                    // Index 15 gives 20, the last numbered category this listener loads.
                    fragment.reloadCategory(20);
                    fragment.showOnlyCheck(fragment.ramezanCheck);
                    fragment.pendingCategory = 20;
                } else {
                    fragment.database.showLockedMessage();
                }
                break;
            case 16:
                // Indexes 16 and 17 tap their images with no lock test; the image's own listener
                // decides what loads.
                fragment.ashImage.callOnClick();
                CookFragment.fadeOutSortScroll(fragment);
                break;
            case 17:
                fragment.sonatiImage.callOnClick();
                CookFragment.fadeOutSortScroll(fragment);
                break;
            case 18:
                if (!fragment.lockUnlocked) {
                    // Image taps are gated again from here, except for index 21 below.
                    fragment.poloImage.callOnClick();
                    CookFragment.fadeOutSortScroll(fragment);
                } else {
                    fragment.database.showLockedMessage();
                }
                break;
            case 19:
                if (!fragment.lockUnlocked) {
                    fragment.kababImage.callOnClick();
                    CookFragment.fadeOutSortScroll(fragment);
                } else {
                    fragment.database.showLockedMessage();
                }
                break;
            case 20:
                if (!fragment.lockUnlocked) {
                    fragment.khoreshtImage.callOnClick();
                    CookFragment.fadeOutSortScroll(fragment);
                } else {
                    fragment.database.showLockedMessage();
                }
                break;
            case 21:
                // Index 21 loads category 2 without a lock test, like NavClickListener index 10,
                // but here pendingCategory is written before showOnlyCheck.
                fragment.reloadCategory(2);
                fragment.pendingCategory = 2;
                fragment.showOnlyCheck(fragment.sonatiCheck);
                break;
            case 22:
                if (!fragment.lockUnlocked) {
                    // Indexes 22 to 28 and the default branch are gated image taps; each fades the
                    // sort scroll only after the image's listener has run.
                    fragment.kokoImage.callOnClick();
                    CookFragment.fadeOutSortScroll(fragment);
                } else {
                    fragment.database.showLockedMessage();
                }
                break;
            case 23:
                if (!fragment.lockUnlocked) {
                    fragment.makaraniImage.callOnClick();
                    CookFragment.fadeOutSortScroll(fragment);
                } else {
                    fragment.database.showLockedMessage();
                }
                break;
            case 24:
                if (!fragment.lockUnlocked) {
                    // Index 24 taps pizzaImage, which pairs with index 2, where the pizza check is
                    // shown.
                    fragment.pizzaImage.callOnClick();
                    CookFragment.fadeOutSortScroll(fragment);
                } else {
                    fragment.database.showLockedMessage();
                }
                break;
            case 25:
                if (!fragment.lockUnlocked) {
                    fragment.goshtiImage.callOnClick();
                    CookFragment.fadeOutSortScroll(fragment);
                } else {
                    fragment.database.showLockedMessage();
                }
                break;
            case 26:
                if (!fragment.lockUnlocked) {
                    fragment.gharchiImage.callOnClick();
                    CookFragment.fadeOutSortScroll(fragment);
                } else {
                    fragment.database.showLockedMessage();
                }
                break;
            case 27:
                if (!fragment.lockUnlocked) {
                    // Index 27 taps saladImage and fades the scroll, under the same lock test as
                    // the rest.
                    fragment.saladImage.callOnClick();
                    CookFragment.fadeOutSortScroll(fragment);
                } else {
                    fragment.database.showLockedMessage();
                }
                break;
            case 28:
                if (!fragment.lockUnlocked) {
                    fragment.noshidaniImage.callOnClick();
                    CookFragment.fadeOutSortScroll(fragment);
                } else {
                    fragment.database.showLockedMessage();
                }
                break;
            default:
                // Catches every index from 29 up and every negative one, tapping torshiImage when
                // unlocked.
                if (!fragment.lockUnlocked) {
                    fragment.torshiImage.callOnClick();
                    CookFragment.fadeOutSortScroll(fragment);
                } else {
                    fragment.database.showLockedMessage();
                }
                break;
        }
    }
}
