/*
 * Fills a RecyclerView with ClickTarget rows. Each row shows a name, a portion text, a calorie
 * count, an optional round picture and a check icon. regimeType picks a pair of meal colors: the
 * strong color marks checked icons and tints, and the pale color fills the unchecked icons and the
 * picture placeholder. Full binds go through bindItem. updateChecked copies new selection flags
 * into the stored items and notifies with a CHECKBOX_ONLY payload, so the partial bind in g only
 * recolors the check icon. A row click is passed to a DialogClickDispatcher built with this
 * adapter and the item.
 */
package app.regime;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.f1_2;
import androidx.recyclerview.widget.g0_2;

import com.bumptech.glide.b_2;
import com.bumptech.glide.n_2;
import com.bumptech.glide.o_2;

import listener.ItemClickListener;
import model.ClickTarget;

import com.zenvatro.zenvatroApp.R;

import java.util.ArrayList;
import java.util.List;

public final class RegimeVerticalAdapter extends g0_2 {
    public final Context context;
    /**
     * The caller's list, stored as given. updateChecked changes its elements in place, and every
     * element must be a ClickTarget.
     */
    public final List items;
    public final boolean showPictures;
    /**
     * The values miyanvade1, miyanvade2, miyanvade3, sob, sham and nahar map to color indexes 0 to
     * 5; any other value gives transparent colors.
     */
    public final String regimeType;
    public final ItemClickListener callback;

    @Override
    public final void g(f1_2 viewHolder, int position, List list) {
        RegimeVerticalHolder holder =  (RegimeVerticalHolder) viewHolder;

        // An empty payload list means a full rebind. A first payload other than CHECKBOX_ONLY also
        // falls back to a full bind.
        if (list.isEmpty() || !list.get(0).equals("CHECKBOX_ONLY")) {
            bindItem(holder, position);
        } else {
            // This flag was already updated by updateChecked before the payload was sent.
            boolean checkedState = ((ClickTarget)this.items.get(position)).selected;
            applyCheckedTint(this.regimeType, holder.checkView, checkedState);
        }
    }

    public final void bindItem(RegimeVerticalHolder holder, int position) {
        String name;
        String unitText, imageUrl, drawableUrl;
        String caloryText, mealKey, colorHex;
        String[] pictureUrl;
        Object imageSource;
        int backgroundColor,selectedColor;
        GradientDrawable placeholderDrawable;
        ClickTarget clickableItem = (ClickTarget) items.get(position);
        name = clickableItem.name;
        holder.nameView.setText(name);
        // A foodId of -1 marks a row whose unit text is shown as is. Otherwise the unit hich shows
        // only the grams; for example, unit cup with amount 200 gives "cup (200 گرم)".
        if (!clickableItem.foodId.equals("-1")) {
            if (clickableItem.unit.equals("hich")) {
                caloryText = clickableItem.amount + " گرم";

            } else {
                caloryText = clickableItem.unit + " (" + clickableItem.amount + " گرم)";


            }
        } else {
            caloryText = clickableItem.unit;

        }
        holder.unitView.setText(caloryText);
        // The int cast truncates, so 123.9 calories shows as 123.
        holder.caloryView.setText(new StringBuilder()
                .append((int) clickableItem.calories)
                .append(" کالری ")
                .toString());
        pictureUrl = new String[]{"http://foodapp.example/media/picture/" + clickableItem.foodId};

        // The picture address is the base path plus foodId plus .jpg.
        imageUrl = pictureUrl[0] + ".jpg";
        if (this.showPictures) { // pictures are loaded only when enabled, otherwise their container is hidden
            // Here unitText holds the food id and drawableUrl holds the item name.
            unitText = clickableItem.foodId;

            drawableUrl = clickableItem.name;

            // onPictureView is hidden and emptied on each bind, and is then handed to the
            // InitialAvatarCallback below.
            holder.onPictureView.setVisibility(View.GONE);
            holder.onPictureView.setText("");
            mealKey = this.regimeType;
            // This mapping must stay the same as the one in the second switch and the one in
            // applyCheckedTint, or the placeholder and check colors will not match.
            int mealIndex =-1;
            switch (mealKey){

                case "miyanvade1":  mealIndex=0; break;
                case "miyanvade2":  mealIndex=1; break;
               case "miyanvade3":     mealIndex=2; break;
                case "sob":      mealIndex=3; break;
                case "sham":     mealIndex=4; break;
                case "nahar":      mealIndex=5; break;}
            switch (mealIndex) {
                case 0:
                    colorHex = "#FFE8C8";
                    backgroundColor = Color.parseColor(colorHex);
                    break;
                case 1:
                    colorHex = "#FFDADA";
                    backgroundColor = Color.parseColor(colorHex);
                    break;

                case 2:
                    colorHex = "#E8D4F0";
                    backgroundColor = Color.parseColor(colorHex);
                    break;
                case 3:
                    colorHex = "#FFD6E5";
                    backgroundColor = Color.parseColor(colorHex);
                    break;

                case 4:
                    colorHex = "#D9DEFF";
                    backgroundColor = Color.parseColor(colorHex);
                    break;

                case 5:
                    colorHex = "#D4F1E1";
                    backgroundColor = Color.parseColor(colorHex);
                    break;

                default:
                    backgroundColor = Color.TRANSPARENT;
                    break;
            }


            // The oval placeholder is filled with the pale meal color.
            placeholderDrawable = new GradientDrawable();
            placeholderDrawable.setShape(GradientDrawable.OVAL);

            placeholderDrawable.setColor(backgroundColor);
            o_2 placePicture = b_2.f(this.context);
            imageSource = imageUrl;
            if (unitText.equals("-1")) { // items without an id show a local vector instead of a remote picture
                imageSource = R.drawable.vector_poshtibani_soyal;
            }
            placePicture.getClass();
            // The request is built from imageSource, the hint vector and the oval placeholder. It
            // then gets an InitialAvatarCallback with the item name and onPictureView before it is
            // aimed at pictureView.
            n_2 requestBuilder = (n_2) ((n_2)
                    ((n_2) new n_2(placePicture.e, placePicture, Drawable.class, placePicture.f)
                            .E(imageSource)
                            .l(R.drawable.vector_regime_hint))
                            .g(placeholderDrawable))
                            .b();

            requestBuilder.B(new InitialAvatarCallback(drawableUrl, holder.onPictureView, 1))
                    .z(holder.pictureView);
        } else {
            // Only the container is hidden; the tint code below still runs on its hidden views.
            holder.imageContainer.setVisibility(View.GONE);
        }
        String unitAmount = clickableItem.foodId;
        mealKey = this.regimeType;
        boolean selectionStatus = clickableItem.selected;
        int mealIndex =-1;

        switch (mealKey){

            case "miyanvade1":  mealIndex=0; break;
            case "miyanvade2":  mealIndex=1; break;
            case "miyanvade3":     mealIndex=2; break;
            case "sob":      mealIndex=3; break;
            case "sham":     mealIndex=4; break;
            case "nahar":      mealIndex=5; break;}

        // This gives the strong meal color; an unknown type gives transparent.
        switch (mealIndex) {
            case 0:
                colorHex = "#FFB84E";
                selectedColor = Color.parseColor(colorHex);
                break;
            case 1:
                colorHex = "#E75656";
                selectedColor = Color.parseColor(colorHex);
                break;

            case 2:
                colorHex = "#9B59B6";
                selectedColor = Color.parseColor(colorHex);
                break;
            case 3:
                colorHex = "#FF72A3";
                selectedColor = Color.parseColor(colorHex);
                break;

            case 4:
                colorHex = "#566DE7";
                selectedColor = Color.parseColor(colorHex);
                break;

            case 5:
                colorHex = "#35CE8E";
                selectedColor = Color.parseColor(colorHex);
                break;

            default:
                selectedColor = Color.TRANSPARENT;
                break;


        }

        holder.onPictureView.setTextColor(selectedColor);

        // Only -1 rows, which show the local vector, are tinted. Other rows clear the filter,
        // because a reused holder may still carry the tint of an earlier -1 row.
        if (unitAmount.equals("-1")) {
            holder.pictureView.setColorFilter(selectedColor);
        } else {
            holder.pictureView.clearColorFilter();
        }
        // The check icon is recolored from the current selection on every full bind as well.
        applyCheckedTint(this.regimeType, holder.checkView, selectionStatus);
        (holder.parentLayout).setOnClickListener(new androidx.appcompat.widget.DialogClickDispatcher(this, 27, clickableItem));
    }

    @Override
    public final int a() {
        // The row count follows the shared list directly.
        return this.items.size();
    }

    @Override
    public final void f(f1_2 viewHolder, int position) {
        RegimeVerticalHolder holder =  (RegimeVerticalHolder) viewHolder;

        this.bindItem(holder, position);

    }

    @Override
    public final f1_2 h(RecyclerView viewGroup, int position) {
        // The parent is passed so the row gets its layout params. attachToRoot is false because
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.rv_regime_vertical, viewGroup, false);
        return new RegimeVerticalHolder(view);
    }

    public static void applyCheckedTint(String str, ImageView imageView, boolean checked) {
        String colorHex;
        int mealIndex=-1, color;
        // A null type throws NullPointerException here, before the switch.
        str.getClass();
        switch (str){

            case "miyanvade1":  mealIndex=0; break;
            case "miyanvade2":  mealIndex=1; break;
            case "miyanvade3":     mealIndex=2; break;
            case "sob":      mealIndex=3; break;
            case "sham":     mealIndex=4; break;
            case "nahar":      mealIndex=5; break;}

        // checked items get the strong meal color, unchecked ones the pale variant
        if (checked) {
            switch (mealIndex) {
                case 0:
                    colorHex = "#FFB84E";
                    color = Color.parseColor(colorHex);
                    break;
                case 1:
                    colorHex = "#E75656";
                    color = Color.parseColor(colorHex);
                    break;

                case 2:
                    colorHex = "#9B59B6";
                    color = Color.parseColor(colorHex);
                    break;
                case 3:
                    colorHex = "#FF72A3";
                    color = Color.parseColor(colorHex);
                    break;

                case 4:
                    colorHex = "#566DE7";
                    color = Color.parseColor(colorHex);
                    break;

                case 5:
                    colorHex = "#35CE8E";
                    color = Color.parseColor(colorHex);
                    break;

                default:
                    color = Color.TRANSPARENT;
                    break;


            }
        } else {
            switch (mealIndex) {
                case 0:
                    colorHex = "#FFE8C8";
                    color = Color.parseColor(colorHex);
                    break;
                case 1:
                    colorHex = "#FFDADA";
                    color = Color.parseColor(colorHex);
                    break;

                case 2:
                    colorHex = "#E8D4F0";
                    color = Color.parseColor(colorHex);
                    break;
                case 3:
                    colorHex = "#FFD6E5";
                    color = Color.parseColor(colorHex);
                    break;

                case 4:
                    colorHex = "#D9DEFF";
                    color = Color.parseColor(colorHex);
                    break;

                case 5:
                    colorHex = "#D4F1E1";
                    color = Color.parseColor(colorHex);
                    break;

                default:
                    color = Color.TRANSPARENT;
                    break;

            }
        }
        imageView.setColorFilter(color);
    }

    public final void updateChecked(ArrayList newItems) {
        boolean checked;
        int i, maxItemsToCompare;
        List currentItems = this.items;
        // Only indexes present in both lists are compared. For example, current flags
        // false,true,false and new flags true,true update and notify index 0 only, skip index 1,
        // and leave index 2 untouched.
        maxItemsToCompare = Math.min(currentItems.size(), newItems.size());
        for (i=0; i < maxItemsToCompare; ++i) {
            checked = ((ClickTarget)newItems.get(i)).selected;
            if (checked == ((ClickTarget)currentItems.get(i)).selected) {
                continue;
            }
            ((ClickTarget)currentItems.get(i)).selected = checked;
            // The CHECKBOX_ONLY payload routes the rebind to g's partial path, so the name, texts
            // and picture are not reloaded.
            notifyItemChanged(i, "CHECKBOX_ONLY");
        }
    }


    public RegimeVerticalAdapter(Context context, ArrayList items, boolean showPictures, String regimeType, ItemClickListener callback) {
        this.context = context;
        this.items = items;
        this.showPictures = showPictures;
        this.regimeType = regimeType;
        // String.concat throws on a null regimeType, so a null type fails at construction.
        Log.i("regime_debug", "Adapter_Regime_vertical type: ".concat(regimeType));
        this.callback = callback;
    }
}
