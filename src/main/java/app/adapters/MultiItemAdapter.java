/*
 * Drives a RecyclerView in one of three modes, fixed by the constructor that was called: video
 * level rows (0), editable value rows with edit, save and delete controls (1), or a navigation
 * menu (2). Every adapter callback switches on mode, and host, items and checkedItem hold a
 * different type in each mode and are cast to match. In menu mode, rebuildItems flattens the
 * visible menu and its submenus into separator, spacer and menu entries. getItemViewType maps each
 * entry to a view type, onCreateViewHolder builds the holder for that type, and onBindViewHolder
 * styles it from the MenuStyle host. Rows in modes 0 and 1 pass their clicks to listener objects
 * that are given this adapter.
 */
package app.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dalnevex.listeners.EditRowClickListener;
import app.dalnevex.listeners.WeightViewHolder;
import app.click.PositionClickListener;
import app.tordevik.MultiDbHelper;

import com.zenvatro.zenvatroApp.Coach.Page2_Coach;
import com.zenvatro.zenvatroApp.R;
import com.google.android.material.internal.NavigationMenuItemView;

import compat.BackgroundCompat;
import compat.ViewSupport;

import java.util.ArrayList;
import java.util.List;

import menu.MenuItemModel;
import menu.MenuModel;

import model.ExerciseItem;
import model.VideoLevelItem;

import navigation.AccessibilityAction;
import navigation.BaseHolder;
import navigation.ExpandableHolder;
import navigation.ListEntry;
import navigation.MenuEntry;
import navigation.MenuStyle;
import navigation.SeparatorItem;
import navigation.SpacerItem;
import navigation.SubheaderHolder;

// adapter ویدئو های مربی، نکات بارداری و منوی ناوبری
public final class MultiItemAdapter extends RecyclerView.Adapter {

    // لیست آیتم ها
    public final List items;
    // کانتکت یا منوی میزبان
    public final Object host;
    /**
     * Set only by the constructors (0, 1 or 2) and never changed afterwards, so one instance can
     * never switch between the three kinds of rows.
     */
    public final int mode;
    // item انتخاب شده منو یا شیء کمکی هر حالت
    public Object checkedItem;
    /**
     * In mode 0, false makes every bound row hide its video icon. In mode 2 it marks a rebuild in
     * progress, so a nested rebuildItems call returns at once instead of clearing the list while
     * it is being filled.
     */
    public boolean updating;

    // constructor ویدئو های مربی
    public MultiItemAdapter(Page2_Coach ctx, ArrayList items, Page2_Coach checkedItem, boolean updating) {
        // Mode 0 stores the same page type twice: once as the Context that inflates rows and once
        // as the helper object kept in checkedItem.
        this.mode = 0;
        this.items = items;
        this.host = ctx;
        this.checkedItem = checkedItem;
        this.updating = updating;
    }

    // constructor برای نکات بارداری
    public MultiItemAdapter(Context AppCtx, ArrayList datalist) {
        this.mode = 1;
        updating = false;
        this.host = AppCtx;
        items = datalist;
        // In mode 1, checkedItem holds a database helper built on the same context instead of a
        // menu item.
        checkedItem = new MultiDbHelper(AppCtx, 4);
    }

    // constructor برای منوی ناوبری
    public MultiItemAdapter(MenuStyle host) {
        this.mode = 2;
        this.host = host;
        items = new ArrayList();
        // updating still has its default value false here, so this first rebuild fills items
        // before the adapter is used.
        rebuildItems();
    }

    // تابع انتخاب یک item منو
    public final void selectMenuItem(MenuItemModel item) {
        // Only a checkable item that differs from the current one changes the selection, and the
        // previous item is unchecked first, so at most one item stays checked. The cast assumes
        // mode 2, because only in that mode does checkedItem hold a MenuItemModel.
        if (this.checkedItem != item && item.isCheckable()) {
            MenuItemModel previous = (MenuItemModel) this.checkedItem;
            if (previous != null) {
                previous.setChecked(false);
            }

            this.checkedItem = item;
            item.setChecked(true);
        }
    }

    // تعداد کل
    @Override
    public final int getItemCount() {
        switch (mode) {
            // تعداد item های مربی
            case 0:
                return items.size();
            // تعداد کل نکات بارداری
            case 1:
                return items.size();

            // تعداد آیتم های منو
            default:
                return ((ArrayList) items).size();
        }
    }

    // نوع view هر آیتم منو
    @Override
    public final int getItemViewType(int position) {
        if (this.mode != 2) {
            return 0;
        } else {
            // Menu view types: 0 is a plain menu entry, 1 is an entry whose item has a submenu
            // (bound as a subheader), 2 is a spacer and 3 is a separator. Any other entry class
            // throws, because the later switches have no row for it.
            ListEntry entry = (ListEntry) ((ArrayList) this.items).get(position);
            int type = 0;
            if (entry instanceof SpacerItem) {
                type = 2;
            } else if (entry instanceof SeparatorItem) {
                type = 3;
            } else {
                if (!(entry instanceof MenuEntry)) {
                    throw new RuntimeException("Unknown item type.");
                }

                if (((MenuEntry) entry).menuItem.hasSubMenu()) {
                    type = 1;
                }
            }

            return type;
        }
    }

    // دریافت id آیتم ها
    @Override
    public final long getItemId(int position) {
        // Menu rows use their position as a stable id. The other modes return -1, which
        // RecyclerView treats as having no id.
        return mode != 2 ? -1L : (long) position;
    }


    // هماهنگی بین هر view با widget خود
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // switch برای اینکه چه adapter ای فعال است
        // ۰ یعنی مربی
        // ۱ یعنی بارداری
        // ۲ یعنی ها menu
        switch (this.mode) {
            case 0:
                VideoViewHolder videoHolder = (VideoViewHolder) holder;
                videoHolder.levelName.setText(((VideoLevelItem) items.get(position)).name);
                // The icon is only ever hidden here and never set visible again, so with updating
                // false every row shows the level name alone.
                if (!this.updating) {
                    videoHolder.videoIcon.setVisibility(View.GONE);
                }

                // The click listener receives the row position, action code 4 and this adapter, so
                // the handler can look up the clicked item.
                videoHolder.videosLayout.setOnClickListener(new PositionClickListener(position, 4, this));
                break;
            case 1:
                WeightViewHolder weightHolder = (WeightViewHolder) holder;
                TextView valueText = weightHolder.valueText;
                // Every bind resets the row to display state: the value text is shown, the editor
                // and the bottom panel are hidden. A recycled row that was left in edit mode
                // therefore starts out read-only.
                valueText.setVisibility(View.VISIBLE);
                weightHolder.editText.setVisibility(View.GONE);
                weightHolder.bottomPanel.setVisibility(View.GONE);
                valueText.setText(((ExerciseItem) items.get(position)).value);
                TextView moreText = weightHolder.moreText;
                moreText.setText("...");
                moreText.setOnClickListener(new androidx.appcompat.widget.DialogClickDispatcher(this, 24, weightHolder));
                // The two EditRowClickListener constructors take the same values in a different
                // order: one form is for the edit button and the other for the save card.
                weightHolder.editButton.setOnClickListener(new EditRowClickListener(this, weightHolder, position));
                weightHolder.saveCard.setOnClickListener(new EditRowClickListener(this, position, weightHolder));
                weightHolder.deleteButton.setOnClickListener(new PositionClickListener(position, 12, this));
                break;
            default:
                BaseHolder menuHolder = (BaseHolder) holder;
                int type = this.getItemViewType(position);
                View itemView = menuHolder.itemView;
                boolean isHeading = false;
                View view;
                // Type 0 is styled in the else branch. Type 1 becomes a subheader. Type 2 only
                // gets padding, and type 3 returns with nothing to bind. Only types 0 and 1 reach
                // attachAccessibility, and only type 1 is flagged as a heading.
                if (type != 0) {
                    isHeading = true;
                    if (type != 1) {
                        if (type != 2) {
                            return;
                        }

                        // The start and end padding come from the style, and the top and bottom
                        // padding from the spacer. For example, a spacer built between groups with
                        // a separatorPadding of 8 gives 8 above and 8 below, while a spacer before
                        // a submenu gives 8 above and 0 below.
                        SpacerItem spacer = (SpacerItem) ((ArrayList) items).get(position);
                        MenuStyle style = (MenuStyle) this.host;
                        itemView.setPadding(style.separatorPaddingStart, spacer.paddingTop,
                                style.separatorPaddingEnd, spacer.paddingBottom);
                        return;
                    }

                    // TextView منوی زیرشاخه
                    TextView subheader = (TextView) itemView;
                    view = subheader;
                    subheader.setText(((MenuEntry) ((ArrayList) this.items).get(position)).menuItem.title);
                    // font
                    MenuStyle style = (MenuStyle) this.host;
                    com.bumptech.glide.e_2.E(subheader, style.subheaderTextAppearance);
                    // padding
                    subheader.setPadding(style.subheaderPaddingStart, view.getPaddingTop(),
                            style.subheaderPaddingEnd, view.getPaddingBottom());
                    ColorStateList subheaderColor = style.subheaderTextColor;
                    // رنگ
                    if (subheaderColor != null) {
                        subheader.setTextColor(subheaderColor);
                    }
                } else {
                    // NavigationMenuItemView منو اصلی
                    NavigationMenuItemView itemLayout = (NavigationMenuItemView) itemView;
                    view = itemLayout;
                    MenuStyle style = (MenuStyle) this.host;
                    androidx.core.widget.TextViewCompat.setCompoundDrawableTintList((TextView) itemLayout.findViewById(com.google.android.material.R.id.design_menu_item_text), style.iconTintList);
                    itemLayout.setTextAppearance(style.itemTextAppearance);
                    ColorStateList textColor = style.itemTextColor;
                    if (textColor != null) {
                        itemLayout.setTextColor(textColor);
                    }

                    // پس زمینه
                    Drawable background = style.itemBackground;
                    Drawable backgroundCopy;
                    if (background != null) {
                        // A new drawable is made from the shared constant state so that each row
                        // owns its own instance. One Drawable object set on several views would
                        // share bounds, state and callback between the rows.
                        backgroundCopy = background.getConstantState().newDrawable();
                    } else {
                        backgroundCopy = null;
                    }

                    BackgroundCompat.setBackground(view, backgroundCopy);
                    // افکت ripple
                    RippleDrawable ripple = style.itemForeground;
                    if (ripple != null) {
                        itemLayout.setForeground(ripple.getConstantState().newDrawable());
                    }

                    MenuEntry entry = (MenuEntry) ((ArrayList) this.items).get(position);
                    // needsEmptyIcon was worked out per group or submenu in rebuildItems.
                    itemLayout.setNeedsEmptyIcon(entry.needsEmptyIcon);
                    // padding
                    int horizontalPadding = style.itemHorizontalPadding;
                    int verticalPadding = style.itemVerticalPadding;
                    view.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                    itemLayout.setIconPadding(style.itemIconPadding);
                    if (style.hasItemIconSize) {
                        itemLayout.setIconSize(style.itemIconSize);
                    }

                    // تعداد خط
                    itemLayout.setMaxLines(style.itemMaxLines);
                    // The menu item is handed to the row view last, after all the style values
                    // have been applied.
                    itemLayout.initialize(entry.menuItem.impl, style.textAppearanceSet);
                }

                attachAccessibility(view, position, isHeading);
        }
    }


    // حافظه خالی برای انتقال item به داخل view
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // switch برای اینکه چه adapter ای فعال است
        // ۰ یعنی مربی
        // ۱ یعنی بارداری
        // ۲ یعنی ها menu
        switch (mode) {
            case 0:
                // In modes 0 and 1 the host is a Context and is used to inflate each row. The menu
                // types use the inflater and layouts held by MenuStyle.
                View videoView = LayoutInflater.from((Context) host).inflate(R.layout.recycle_videos, viewGroup, false);
                return new VideoViewHolder(videoView);
            case 1:
                View weightView = LayoutInflater.from((Context) host).inflate(R.layout.recy_dalnevex_safe_asli_nokat, viewGroup, false);
                return new WeightViewHolder(weightView);
            default:
                // These cases follow the type numbers from getItemViewType: 0 gets an expandable
                // holder with the style's click listener, 1 and 2 get subheader holders built with
                // different first arguments, and 3 gets a holder around the style's header layout.
                switch (type) {
                    case 0:
                        MenuStyle style = (MenuStyle) this.host;
                        return new ExpandableHolder(style.layoutInflater, viewGroup, style.onClickListener);
                    case 1:
                        return new SubheaderHolder(2, ((MenuStyle) this.host).layoutInflater, viewGroup);
                    case 2:
                        return new SubheaderHolder(1, ((MenuStyle) this.host).layoutInflater, viewGroup);
                    case 3:
                        return new SubheaderHolder(((MenuStyle) this.host).headerLayout);
                    default:
                        return null;
                }
        }
    }



    // استفاده از حافظه قبلی
    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Expandable menu rows are cleared when recycled: the action views are removed and the
        // text drawables are dropped, so that a reused row does not show the previous item's
        // action view or icon before it is bound again.
        if (this.mode == 2) {
            BaseHolder menuHolder = (BaseHolder) holder;
            if (menuHolder instanceof ExpandableHolder) {
                NavigationMenuItemView itemLayout = (NavigationMenuItemView) menuHolder.itemView;
                ViewGroup actionArea = itemLayout.findViewById(com.google.android.material.R.id.design_menu_item_action_area);
                if (actionArea != null) {
                    actionArea.removeAllViews();
                }

                ((TextView) itemLayout.findViewById(com.google.android.material.R.id.design_menu_item_text)).setCompoundDrawables(null, null, null, null);
            }
        }

    }

    // ساخت دوباره لیست آیتم های منو
    public final void rebuildItems() {
        // The flag is set before the list is cleared and reset at the end, so a call made while
        // the rebuild is running does nothing.
        if (!this.updating) {
            this.updating = true;
            ArrayList list = (ArrayList) items;
            list.clear();

            // A separator entry is always placed first, so the first menu entry sits at position 1
            // or later.
            list.add(new SeparatorItem());
            MenuStyle style = (MenuStyle) host;
            // The visible item count is read once, and each item is then fetched by index from the
            // visible list.
            int count = style.menu.getVisibleItems().size();

            // These track the group being filled: its id (-1 before any item), whether any of its
            // entries has an icon, and the list index of its first entry.
            int currentGroupId = -1;
            boolean groupHasIcon = false;
            int groupStart = 0;

            for (int index = 0; index < count; index++) {
                MenuItemModel item = (MenuItemModel) style.menu.getVisibleItems().get(index);
                if (item.isChecked()) {
                    // The last checked item met in the walk ends up as the adapter's selection,
                    // because selectMenuItem unchecks the earlier ones.
                    this.selectMenuItem(item);
                }

                if (item.isCheckable()) {
                    item.setExclusiveCheckable(false);
                }

                if (item.hasSubMenu()) {
                    MenuModel subMenu = item.subMenu;
                    if (subMenu.hasVisibleItems()) {
                        // A spacer with top padding only goes before each submenu header, unless
                        // the header comes from the first visible item.
                        if (index != 0) {
                            list.add(new SpacerItem(style.separatorPadding, 0));
                        }

                        list.add(new MenuEntry(item));
                        // subStart is the list index where this submenu's children begin, just
                        // after the header entry.
                        int subStart = list.size();
                        int subCount = subMenu.size();
                        boolean subHasIcon = false;

                        for (int subIndex = 0; subIndex < subCount; subIndex++) {
                            MenuItemModel subItem = (MenuItemModel) subMenu.getItem(subIndex);
                            if (subItem.isVisible()) {
                                if (!subHasIcon && subItem.getIcon() != null) {
                                    subHasIcon = true;
                                }

                                if (subItem.isCheckable()) {
                                    subItem.setExclusiveCheckable(false);
                                }

                                if (subItem.isChecked()) {
                                    this.selectMenuItem(subItem);
                                }

                                list.add(new MenuEntry(subItem));
                            }
                        }

                        // If any visible child has an icon, every child entry of this submenu is
                        // flagged needsEmptyIcon. With no icons, all children keep false.
                        if (subHasIcon) {
                            int end = list.size();

                            while (subStart < end) {
                                MenuEntry entry = (MenuEntry) ((ArrayList) items).get(subStart);
                                entry.needsEmptyIcon = true;
                                ++subStart;
                            }
                        }
                    }
                } else {
                    int groupId = item.groupId;
                    // A change of group id starts a new group. The icon flag restarts from this
                    // item, and groupStart points at the slot this entry will take.
                    if (groupId != currentGroupId) {
                        groupStart = list.size();
                        if (item.getIcon() != null) {
                            groupHasIcon = true;
                        } else {
                            groupHasIcon = false;
                        }

                        if (index != 0) {
                            // For any group after the first, a spacer is added and groupStart
                            // moves past it. For example, with the list [separator, A, B], the new
                            // group gets groupStart 3, the spacer goes to index 3, groupStart
                            // becomes 4, and the new entry C lands at 4.
                            ++groupStart;
                            // فاصله بین گروه ها
                            int padding = style.separatorPadding;
                            list.add(new SpacerItem(padding, padding));
                        }
                    } else if (!groupHasIcon && item.getIcon() != null) {
                        int end = list.size();

                        for (int i = groupStart; i < end; ++i) {
                            MenuEntry entry = (MenuEntry) ((ArrayList) items).get(i);
                            entry.needsEmptyIcon = true;
                        }

                        groupHasIcon = true;
                    }

                    MenuEntry entry = new MenuEntry(item);
                    entry.needsEmptyIcon = groupHasIcon;
                    list.add(entry);
                    // currentGroupId is updated only for plain items, so a submenu between two
                    // items of the same group does not start a new group.
                    currentGroupId = groupId;
                }
            }


            this.updating = false;
        }
    }

    // تنظیم accessibility برای view منو
    public final void attachAccessibility(View view, int position, boolean isHeading) {
        // The delegate receives the adapter, the position and the heading flag, so accessibility
        // information can be built for that row.
        ViewSupport.setAccessibilityDelegate(view, new AccessibilityAction(this, position, isHeading));
    }
}
