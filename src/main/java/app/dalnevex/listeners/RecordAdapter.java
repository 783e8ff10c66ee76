/*
 * Feeds a RecyclerView with one of four row kinds, fixed per instance by the viewType field rather
 * than by the per-position type RecyclerView passes in. Each constructor sets that kind and wires
 * its own stores into the loosely typed fields. onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder casts both holder and item to the matching classes. It fills texts and
 * images and attaches click listeners that receive the position and this adapter.
 */
package app.dalnevex.listeners;

import app.tordevik.MultiDbHelper;
import app.diet.LocalDatabase;
import app.diet.UserDatabase;
import app.click.PositionClickListener;
import app.favorites.ClickListener;
import app.plants.ui.FruitCardHolder;
import app.plants.ui.FruitItem;
import app.plants.ui.PlantCardHolder;
import app.plants.ui.PlantItem;
import app.regime.MealClickListener;
import app.regime.RegimeItem;
import app.regime.RegimeViewHolder2;
import app.regime.SelectionCallback;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.zenvatroApp.R;
import com.google.android.material.datepicker.FormHelper;

import java.util.ArrayList;
import java.util.List;

import model.ChartEntry;

public final class RecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public final Context context;
   /**
    * Raw list whose element class depends on viewType: ChartEntry for 0, FruitItem for 1,
    * PlantItem for 2, RegimeItem otherwise.
    */
   public List items;
   /**
    * Holds a String in the weight and regime constructors but a database object in the viewType
    * constructor; case 0 of binding compares it with a fixed marker string.
    */
   public Object secondaryStore;
   public Object extra;
   public final Object clickStore;
   // 0: weight chart, 1: fruits, 2: plants, any other value: regime meals
   public final int viewType;

   @Override
   public final int getItemCount() {
      // Returns the size of the list the constructor received; a null list makes this throw.
      return items.size();
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Switches on the field and ignores the viewType parameter, so every row of one adapter uses
      // the same layout; cases 1 and 2 inflate the same layout but wrap it in different holder
      // classes.
      switch (this.viewType) {
         case 0:
            return new WeightEntryHolder(LayoutInflater.from(context).inflate(R.layout.recy_vazn_dalnevex, parent, false));
         case 1:
            return new PlantCardHolder(LayoutInflater.from(context).inflate(R.layout.recy_plants, parent, false));
         case 2:
            return new FruitCardHolder(LayoutInflater.from(context).inflate(R.layout.recy_plants, parent, false));
         default:
            return new RegimeViewHolder2(LayoutInflater.from(context).inflate(R.layout.rv_fragmentregim_view, parent, false));
      }
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      switch (viewType) {
         case 0:
            WeightEntryHolder weightEntryHolder = (WeightEntryHolder) holder;
            // If secondaryStore equals the marker string the stored week is shown as is, otherwise
            // 16 is added, e.g. time "3" shows 19; a non-numeric time throws
            // NumberFormatException.
            if (secondaryStore.equals("مادر"))
               weightEntryHolder.weekText.setText("هفته " + Integer.parseInt(((ChartEntry) items.get(position)).time));
            else
               weightEntryHolder.weekText.setText("هفته " + (Integer.parseInt(((ChartEntry) items.get(position)).time) + 16));
            // The same comparison picks which unit suffix follows the value.
            if (secondaryStore.equals("مادر"))
               weightEntryHolder.weightText.setText(((ChartEntry) items.get(position)).value + " کیلوگرم");
            else
               weightEntryHolder.weightText.setText(((ChartEntry) items.get(position)).value + " گرم");

            // Displayed index is one-based: position 0 shows "1".
            weightEntryHolder.positionText.setText(((position + 1) + ""));


            // PositionClickListener is shared across cases; here it gets code 13, while cases 1
            // and 2 pass 16 and 17.
            weightEntryHolder.removeButton.setOnClickListener(new PositionClickListener(position, 13,  this));


            break;
         case 1: {
            PlantCardHolder plantCardHolder = (PlantCardHolder) holder;
            plantCardHolder.nameView.setText(((FruitItem) items.get(position)).name);
            // The drawable name is built from the id, e.g. id 7 gives "imgfruit7", and resolved by
            // getDrawableId.
            String plantImage = String.format("imgfruit%s", ((FruitItem) items.get(position)).id);
            int resId = getDrawableId(plantImage);
            com.bumptech.glide.b_2.f(context).n(resId).z(plantCardHolder.plantImage);
            for (int i = 0; i < items.size(); i = i + 1) {
               Log.i("devtag", "id: " + ((FruitItem) items.get(position)).id);
            }


            plantCardHolder.clickArea.setOnClickListener(new PositionClickListener(position, 16, this));


            // favorite selects the heart icon: 0 loads the green one, 1 the red one, and any other
            // value leaves the image as it is.
            if (((FruitItem) items.get(position)).favorite == 0)
               com.bumptech.glide.b_2.c(context).b(context).n(R.drawable.vector_heart_green).z(plantCardHolder.likeImage);
            else if (((FruitItem) items.get(position)).favorite == 1)
               com.bumptech.glide.b_2.c(context).b(context).n(R.drawable.vector_heart_red).z(plantCardHolder.likeImage);


            int id = ((FruitItem) items.get(position)).id;
            // ClickListener gets this adapter, the item id, the holder and the number 6; case 2
            // passes 7 instead.
            plantCardHolder.likeImage.setOnClickListener(new ClickListener( this, id, plantCardHolder, 6));
            break;
         }
         case 2:
            FruitCardHolder fruitCardHolder = (FruitCardHolder) holder;
            fruitCardHolder.nameView.setText(((PlantItem) items.get(position)).name);
            // Builds the drawable name from the "plants" prefix and the item id, which is then
            // resolved the same way as in case 1.
            String imageName = FormHelper.textWithNumber("plants", ((PlantItem) items.get(position)).id);
            int drawableId = getDrawableId(imageName);
            com.bumptech.glide.b_2.f(context).n(drawableId).z(fruitCardHolder.fruitImage);

            fruitCardHolder.clickArea.setOnClickListener(new PositionClickListener(position, 17, this));


            if (((PlantItem) items.get(position)).favorite == 0)
               com.bumptech.glide.b_2.c(context).b(context).n(R.drawable.vector_heart_green).z(fruitCardHolder.likeImage);
            else if (((PlantItem) items.get(position)).favorite == 1)
               com.bumptech.glide.b_2.c(context).b(context).n(R.drawable.vector_heart_red).z(fruitCardHolder.likeImage);


            int id1 = ((PlantItem) items.get(position)).id;
            fruitCardHolder.likeImage.setOnClickListener(new ClickListener( this, id1, fruitCardHolder, 7));
            break;
         default:
            // The date text may hold several parts separated by ';', and each separator is shown
            // as " + ", e.g. "a;b" becomes "a + b".
            String title = ((RegimeItem) items.get(position)).date;
            if (title.contains(";")) {
               title = title.replace(";", " + ");
            }
            RegimeViewHolder2 holder2 = (RegimeViewHolder2) holder;
            holder2.title.setText(title);
            // The whole card is the click target, handled with this adapter, the position and the
            // number 1.
            holder2.card.setOnClickListener(new MealClickListener( this, position, 1));


      }
   }

   /**
    * Every viewType reaches the same lookup of a drawable by name in this app's package;
    * Resources.getIdentifier returns 0 when no such resource exists.
    */
   public final int getDrawableId(String imageName) {
      switch (viewType) {
         case 0:
         case 1:
         case 2:
         default:
            return context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());
      }
   }

   /**
    * Regime constructor: always sets viewType 3, so rows take the default case; extra gets a fixed
    * tag string and clickStore the selection callback.
    */
   public RecordAdapter(Context context, ArrayList items, String secondaryStore, SelectionCallback clickStore) {
      this.viewType = 3;
      this.secondaryStore = "";
      this.context = context;
      this.items = items;
      this.secondaryStore = secondaryStore;
      extra = "regime";
      this.clickStore = clickStore;
   }

   /**
    * For any viewType but 2, clickStore is LocalDatabase(…, 4) and secondaryStore a UserDatabase;
    * for 2 the roles swap and LocalDatabase(…, 5) is used. In both branches updateTrackerCount
    * runs once per construction, each branch with its own column name.
    */
   public RecordAdapter(Context context, ArrayList items, int viewType) {
      super();
      this.viewType = viewType;
      if (viewType != 2) {
         this.context = context;
         this.items = items;
         clickStore = new LocalDatabase(this.context, 4);
         UserDatabase userDatabase = new UserDatabase(this.context);
         secondaryStore = userDatabase;
         userDatabase.updateTrackerCount("COL_FRUIYSCOUNT");
         return;
      }
      this.context = context;
      this.items = items;
      secondaryStore = new LocalDatabase(this.context, 5);
      UserDatabase userDatabase1 = new UserDatabase(this.context);
      clickStore = userDatabase1;
      userDatabase1.updateTrackerCount("COL_GIYAHCOUNT");
   }

   public RecordAdapter(Context context, ArrayList items, String secondaryStore, ItemCallback clickStore) {
      this.viewType = 0;
      // This empty list is replaced by the argument two lines later.
      this.items = new ArrayList();
      this.context = context;
      this.items = items;
      this.secondaryStore = secondaryStore;
      // Weight-chart constructor: viewType 0, with extra holding a MultiDbHelper and clickStore
      // the ItemCallback.
      this.extra = new MultiDbHelper(context, 4);
      this.clickStore = clickStore;
   }


}
