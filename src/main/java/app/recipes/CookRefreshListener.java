/*
 * Click handler on a Cook1 screen that covers tabs as well as categories. Index 2 switches to the
 * likes tab and shows favorites, and index 8 switches to the All tab and reloads the remembered
 * category. The other indexes load a category or open the purchase screen under the same lock rule
 * as CookCategoryListener.
 */
package app.recipes;

import android.view.View;

import com.zenvatro.zenvatroApp.cooking.Cook1;

public final class CookRefreshListener implements View.OnClickListener{
    public final int index;
    public final Cook1 cook;

    public CookRefreshListener(Cook1 cook, int i){
        this.index = i;
        this.cook = cook;
    }
@Override
public void onClick(View view) {
    int index = this.index;
    Cook1 cook = this.cook;
    // Category mapping: 0 to 1 give 14 to 15, 3 to 7 give 16 to 20, 9 to 12 give 1 to 4, and any
    // other index gives 5. For example, index 10 loads category 2.
    switch (index) {
        case 0:
            if (!cook.lockEnabled) {
                cook.loadCategory(14);
                cook.pendingCategoryId = 14;
                return;
            }
            cook.dataHelper.openBuyScreen();
            return;
        case 1:
            if (!cook.lockEnabled) {
                cook.loadCategory(15);
                cook.pendingCategoryId = 15;
                return;
            }
            cook.dataHelper.openBuyScreen();
            return;
        case 2:
            cook.selectTab(cook.likesTabLayout, cook.likesTabText);
            // clear() empties the previous list object before the field is replaced, so any other
            // holder of that same list sees it emptied too.
            cook.searchResults.clear();
            cook.searchResults = cook.adapter.getFavorites();
            // A new CookAdapter is set rather than the old one updated, so the row listeners bind
            // to the favorites list.
            CookAdapter favoritesAdapter = new CookAdapter(cook, cook.searchResults);
            cook.recipeList.setAdapter(favoritesAdapter);
            return;
        case 3:
            if (!cook.lockEnabled) {
                cook.loadCategory(16);
                cook.pendingCategoryId = 16;
                return;
            }
            cook.dataHelper.openBuyScreen();
            return;
        case 4:
            if (!cook.lockEnabled) {
                cook.loadCategory(17);
                cook.pendingCategoryId = 17;
                return;
            }
            cook.dataHelper.openBuyScreen();
            return;
        case 5:
            if (!cook.lockEnabled) {
                cook.loadCategory(18);
                cook.pendingCategoryId = 18;
                return;
            }
            cook.dataHelper.openBuyScreen();
            return;
        case 6:
            if (!cook.lockEnabled) {
                cook.loadCategory(19);
                cook.pendingCategoryId = 19;
                return;
            }
            cook.dataHelper.openBuyScreen();
            return;
        case 7:
            if (!cook.lockEnabled) {
                cook.loadCategory(20);
                cook.pendingCategoryId = 20;
                return;
            }
            cook.dataHelper.openBuyScreen();
            return;
        case 8:

            cook.selectTab(cook.allTabLayout, cook.allTabText);
            // No listener stores 0, so 0 counts as no category chosen and only the tab changes.
            // Otherwise the last chosen category reloads with no lock check.
            if (cook.pendingCategoryId != 0) {
                cook.loadCategory(cook.pendingCategoryId);
                return;
            }
            return;
        case 9:
            if (!cook.lockEnabled) {
                cook.loadCategory(1);
                cook.pendingCategoryId = 1;
                return;
            }
            cook.dataHelper.openBuyScreen();
            return;
        case 10:
            if (!cook.lockEnabled) {
                cook.loadCategory(2);
                cook.pendingCategoryId = 2;
                return;
            }
            cook.dataHelper.openBuyScreen();
            return;
        case 11:
            if (!cook.lockEnabled) {
                cook.loadCategory(3);
                cook.pendingCategoryId = 3;
                return;
            }
            cook.dataHelper.openBuyScreen();
            return;
        case 12:
            if (!cook.lockEnabled) {
                cook.loadCategory(4);
                cook.pendingCategoryId = 4;
                return;
            }
            cook.dataHelper.openBuyScreen();
            return;
        default:
            if (!cook.lockEnabled) {
                cook.loadCategory(5);
                cook.pendingCategoryId = 5;
                return;
            }
            cook.dataHelper.openBuyScreen();
    }
}
}
