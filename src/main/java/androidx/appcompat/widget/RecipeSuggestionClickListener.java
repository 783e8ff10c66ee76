package androidx.appcompat.widget;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;

import com.zenvatro.zenvatroApp.cooking.Cook2;

import app.diet.LocalDatabase;
import app.goal.ExerciseScreenHolder;

/**
 * Item clicks of a recipe search box, handed on by mode; f is the screen that owns the box.
 * Mode 2: the recipes tab (ExerciseScreenHolder), mode 5: the Cook1 activity. Both open Cook2 for
 * the first recipe in ashpazi.db's Contents whose title is the picked suggestion.
 */
public final class RecipeSuggestionClickListener implements AdapterView.OnItemClickListener {

    public final int e;
    public final Object f;

    public RecipeSuggestionClickListener(int mode, Object owner) {
        this.e = mode;
        this.f = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String picked = parent.getItemAtPosition(position).toString();
        switch (e) {
            case 2: {
                ExerciseScreenHolder screen = (ExerciseScreenHolder) f;
                openRecipe(screen.context, screen.adapter, picked);
                break;
            }
            case 5: {
                Context context = (Context) f;
                openRecipe(context, new LocalDatabase(context, 1), picked);
                break;
            }
        }
    }

    /** Columns of Contents by position: 0 id, 2 title. */
    public static void openRecipe(Context context, LocalDatabase database, String title) {
        Cursor cursor = database.getAllItems();
        int contentId = -1;
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            if (title.equals(cursor.getString(2))) {
                contentId = cursor.getInt(0);
                break;
            }
        }
        cursor.close();
        if (contentId != -1) {
            Intent intent = new Intent(context, Cook2.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("idContent", contentId);
            context.startActivity(intent);
        }
    }
}
