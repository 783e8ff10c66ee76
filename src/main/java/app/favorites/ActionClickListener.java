/*
 * Handles clicks on the favorites screen, with the behaviour picked by an action code fixed at
 * construction. It reads and changes the activity's fields directly. BACK forwards to the back
 * press, and SHOW_ALL styles the all tab and shows the full list. SHOW_THROUGH_ARRAY styles the
 * likes tab, reloads the list for the current listType and shows only items whose favoriteState is
 * 1. Any other code toggles activity.isFavorite: turning it on filters the list the same way as
 * SHOW_THROUGH_ARRAY, and turning it off shows the full list again.
 */
package app.favorites;

import com.zenvatro.zenvatroApp.Damnosh_Aragh_Db1.Damnosh_Aragh_Db1;
import com.zenvatro.zenvatroApp.R;

public final class ActionClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final Damnosh_Aragh_Db1 activity;

    /**
     * Codes passed to the constructor; any value other than these three falls into the default
     * favorite toggle.
     */
    static final int
        BACK = 0,
        SHOW_ALL = 1,
        SHOW_THROUGH_ARRAY = 2;

    public ActionClickListener(Damnosh_Aragh_Db1 activity, int actionCode) {
        action = actionCode;
        this.activity = activity;
    }

    public void onClick(android.view.View v) {
        switch(action) {
            case BACK:
                activity.onBackPressed();
                break;

            case SHOW_ALL:
                activity.applyTabStyle(activity.allTab, activity.allTabText);
                activity.showList();
                break;

            case SHOW_THROUGH_ARRAY:
                activity.applyTabStyle(activity.likesTab, activity.likesTabText);
                // Only filters when more than two items are loaded
                if (activity.listType.equals("Damnosh")) {
                    activity.loadDamnosh();
                    FavoriteAdapter adapter;
                    // With three loaded items whose favoriteState values are 1, 0 and 1,
                    // cachedList ends up holding the first and third. With two or fewer items the
                    // method returns before any adapter is set, so the list on screen stays as it
                    // was.
                    if (activity.damnoshList.size() > 2) {
                        // cachedList is shared activity state, so clearing it first keeps results
                        // from earlier clicks from piling up.
                        activity.cachedList.clear();
                        for (int i = 0; i < activity.damnoshList.size(); i++) {
                            if (activity.damnoshList.get(i).favoriteState == 1) {
                                activity.cachedList.add(activity.damnoshList.get(i));
                            }
                        }
                        // The type string tells the adapter which table its heart clicks write to.
                        adapter = new FavoriteAdapter(activity, activity.cachedList, "Damnosh");
                    } else return;
                    activity.recyclerView.setAdapter(adapter);
                } else if (activity.listType.equals("Aragh")) {
                    activity.loadAragh();
                        FavoriteAdapter adapter;
                        // As in the Damnosh branch, the filter reads activity.damnoshList after
                        // loading.
                        if (activity.damnoshList.size() > 2) {
                            activity.cachedList.clear();
                            for (int i = 0; i < activity.damnoshList.size(); i++) {
                                if (activity.damnoshList.get(i).favoriteState == 1) {
                                    activity.cachedList.add(activity.damnoshList.get(i));
                                }
                            }
                            adapter = new FavoriteAdapter(activity, activity.cachedList, "Aragh");
                        } else return;
                        activity.recyclerView.setAdapter(adapter);
                }
                break;

            default:
                if (!activity.isFavorite) {
                    com.bumptech.glide.b_2.c(activity).c(activity).n(R.drawable.ic_damnosh_fav).z(activity.fabLike);
                    // The flag is set before the size check, so with two or fewer items it stays
                    // true even though no filtered adapter is set.
                    activity.isFavorite = true;
                    FavoriteAdapter adapter;
                    if (activity.listType.equals("Damnosh")) {
                        activity.loadDamnosh();
                        if (activity.damnoshList.size() > 2) {
                            activity.cachedList.clear();
                            for (int i = 0; i < activity.damnoshList.size(); i++) {
                                if (activity.damnoshList.get(i).favoriteState == 1) {
                                    activity.cachedList.add(activity.damnoshList.get(i));
                                }
                            }
                            adapter = new FavoriteAdapter(activity, activity.cachedList, "Damnosh");
                        } else return;
                        activity.recyclerView.setAdapter(adapter);
                    } else if (activity.listType.equals("Aragh")) {
                        activity.loadAragh();
                        if (activity.damnoshList.size() > 2) {
                            activity.cachedList.clear();
                            for (int i = 0; i < activity.damnoshList.size(); i++) {
                                if (activity.damnoshList.get(i).favoriteState == 1) {
                                    activity.cachedList.add(activity.damnoshList.get(i));
                                }
                            }
                            adapter = new FavoriteAdapter(activity, activity.cachedList, "Aragh");
                        } else return;
                        activity.recyclerView.setAdapter(adapter);
                    }
                } else if (activity.isFavorite) {
                    com.bumptech.glide.b_2.c(activity).c(activity).n(R.drawable.ic_damnosh_nofav).z(activity.fabLike);
                    activity.isFavorite = false;
                    // Turning the toggle off restores the full list without the size check that
                    // filtering applies.
                    activity.showList();
                }
                break;
        }
    }
}
