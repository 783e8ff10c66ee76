/*
 * Handles clicks on the category buttons of a Cook1 screen. Each listener is built with a button
 * index, and onClick maps that index to a category id. When lockEnabled is clear, the category is
 * loaded and remembered in pendingCategoryId. When it is set, dataHelper opens the purchase screen
 * instead. Indexes 10 and 21 skip the lock check.
 */
package app.recipes;

import android.view.View;

import com.zenvatro.zenvatroApp.cooking.Cook1;

// Maps each button index to a category id; while locked the category is not loaded.
public final class CookCategoryListener implements View.OnClickListener  {
    /**
     * Button index, fixed at construction; several indexes share one category id.
     */
    public final int index;
    /**
     * Screen whose lock flag, loader, pending id and dataHelper every case uses.
     */
    public final Cook1 cook;

    public CookCategoryListener(Cook1 cook, int i){
        this.index = i;
        this.cook = cook;
    }
 @Override
 public void onClick(View view){
     int index = this.index;
     Cook1 cook = this.cook;
     // Mapping: 0 to 9 give 6 to 15, 11 to 15 give 16 to 20, 16 to 20 give 1 to 5, and 22 to 28
     // give 6 to 12. Index 10 gives 1, index 21 gives 2, and any other index gives 13. For
     // example, index 3 loads category 9.
     switch (index) {
         case 0:
             if (!cook.lockEnabled) {
                 cook.loadCategory(6);
                 // Remembering the id lets CookRefreshListener's All-tab case reload the last
                 // category chosen here.
                 cook.pendingCategoryId = 6;
                 return;
             }
             // While locked nothing is loaded, and pendingCategoryId keeps its previous value.
             cook.dataHelper.openBuyScreen();
             return;
         case 1:
             if (!cook.lockEnabled) {
                 cook.loadCategory(7);
                 cook.pendingCategoryId = 7;
                 return;
             }
             cook.dataHelper.openBuyScreen();
             return;
         case 2:
             if (!cook.lockEnabled) {
                 cook.loadCategory(8);
                 cook.pendingCategoryId = 8;
                 return;
             }
             cook.dataHelper.openBuyScreen();
             return;
         case 3:
             if (!cook.lockEnabled) {
                 cook.loadCategory(9);
                 cook.pendingCategoryId = 9;
                 return;
             }
             cook.dataHelper.openBuyScreen();
             return;
         case 4:
             if (!cook.lockEnabled) {
                 cook.loadCategory(10);
                 cook.pendingCategoryId = 10;
                 return;
             }
             cook.dataHelper.openBuyScreen();
             return;
         case 5:
             if (!cook.lockEnabled) {
                 cook.loadCategory(11);
                 cook.pendingCategoryId = 11;
                 return;
             }
             cook.dataHelper.openBuyScreen();
             return;
         case 6:
             if (!cook.lockEnabled) {
                 cook.loadCategory(12);
                 cook.pendingCategoryId = 12;
                 return;
             }
             cook.dataHelper.openBuyScreen();
             return;
         case 7:
             if (!cook.lockEnabled) {
                 cook.loadCategory(13);
                 cook.pendingCategoryId = 13;
                 return;
             }
             cook.dataHelper.openBuyScreen();
             return;
         case 8:
             if (!cook.lockEnabled) {
                 cook.loadCategory(14);
                 cook.pendingCategoryId = 14;
                 return;
             }
             cook.dataHelper.openBuyScreen();
             return;
         case 9:
             if (!cook.lockEnabled) {
                 cook.loadCategory(15);
                 cook.pendingCategoryId = 15;
                 return;
             }
             cook.dataHelper.openBuyScreen();
             return;
         case 10:
             // No lock check here, so category 1 loads even while the screen is locked.
             cook.loadCategory(1);
             cook.pendingCategoryId = 1;
             return;
         case 11:
             if (!cook.lockEnabled) {
                 cook.loadCategory(16);
                 cook.pendingCategoryId = 16;
                 return;
             }
             cook.dataHelper.openBuyScreen();
             return;
         case 12:
             if (!cook.lockEnabled) {
                 cook.loadCategory(17);
                 cook.pendingCategoryId = 17;
                 return;
             }
             cook.dataHelper.openBuyScreen();
             return;
         case 13:
             if (!cook.lockEnabled) {
                 cook.loadCategory(18);
                 cook.pendingCategoryId = 18;
                 return;
             }
             cook.dataHelper.openBuyScreen();
             return;
         case 14:
             if (!cook.lockEnabled) {
                 cook.loadCategory(19);
                 cook.pendingCategoryId = 19;
                 return;
             }
             cook.dataHelper.openBuyScreen();
             return;
         case 15:
             if (!cook.lockEnabled) {
                 cook.loadCategory(20);
                 cook.pendingCategoryId = 20;
                 return;
             }
             cook.dataHelper.openBuyScreen();
             return;
         case 16:
             if (!cook.lockEnabled) {
                 // Indexes 16 to 20 start over at category 1; index 16 reaches the same category
                 // as index 10, but only when unlocked.
                 cook.loadCategory(1);
                 cook.pendingCategoryId = 1;
                 return;
             }
             cook.dataHelper.openBuyScreen();
             return;
         case 17:
             if (!cook.lockEnabled) {
                 cook.loadCategory(2);
                 cook.pendingCategoryId = 2;
                 return;
             }
             cook.dataHelper.openBuyScreen();
             return;
         case 18:
             if (!cook.lockEnabled) {
                 cook.loadCategory(3);
                 cook.pendingCategoryId = 3;
                 return;
             }
             cook.dataHelper.openBuyScreen();
             return;
         case 19:
             if (!cook.lockEnabled) {
                 cook.loadCategory(4);
                 cook.pendingCategoryId = 4;
                 return;
             }
             cook.dataHelper.openBuyScreen();
             return;
         case 20:
             if (!cook.lockEnabled) {
                 cook.loadCategory(5);
                 cook.pendingCategoryId = 5;
                 return;
             }
             cook.dataHelper.openBuyScreen();
             return;
         case 21:
             // Like index 10, this case ignores the lock and always loads category 2.
             cook.loadCategory(2);
             cook.pendingCategoryId = 2;
             return;
         case 22:
             if (!cook.lockEnabled) {
                 // Indexes 22 to 28 repeat the ids of indexes 0 to 6, so index 22 and index 0 both
                 // load category 6.
                 cook.loadCategory(6);
                 cook.pendingCategoryId = 6;
                 return;
             }
             cook.dataHelper.openBuyScreen();
             return;
         case 23:
             if (!cook.lockEnabled) {
                 cook.loadCategory(7);
                 cook.pendingCategoryId = 7;
                 return;
             }
             cook.dataHelper.openBuyScreen();
             return;
         case 24:
             if (!cook.lockEnabled) {
                 cook.loadCategory(8);
                 cook.pendingCategoryId = 8;
                 return;
             }
             cook.dataHelper.openBuyScreen();
             return;
         case 25:
             if (!cook.lockEnabled) {
                 cook.loadCategory(9);
                 cook.pendingCategoryId = 9;
                 return;
             }
             cook.dataHelper.openBuyScreen();
             return;
         case 26:
             if (!cook.lockEnabled) {
                 cook.loadCategory(10);
                 cook.pendingCategoryId = 10;
                 return;
             }
             cook.dataHelper.openBuyScreen();
             return;
         case 27:
             if (!cook.lockEnabled) {
                 cook.loadCategory(11);
                 cook.pendingCategoryId = 11;
                 return;
             }
             cook.dataHelper.openBuyScreen();
             return;
         case 28:
             if (!cook.lockEnabled) {
                 cook.loadCategory(12);
                 cook.pendingCategoryId = 12;
                 return;
             }
             cook.dataHelper.openBuyScreen();
             return;
         // The default covers every index above 28 and any negative index, all mapped to category
         // 13 under the usual lock rule.
         default:
             if (!cook.lockEnabled) {
                 cook.loadCategory(13);
                 cook.pendingCategoryId = 13;
                 return;
             }
             cook.dataHelper.openBuyScreen();
     }
 }
}
