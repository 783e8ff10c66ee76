package androidx.appcompat.widget;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zenvatro.zenvatroApp.Bimariha.Bimariha_Detail;
import com.zenvatro.zenvatroApp.Bimariha.Bimariha_recy;

import app.click.DiseaseTitle;

/**
 * Item clicks of a suggestion list, handed on by mode. Mode 1: the disease search box opens the
 * detail screen of the first title whose Persian or English name is the picked suggestion.
 */
public final class ItemClickDispatcher implements AdapterView.OnItemClickListener {

    public final int mode;
    public final Object owner;

    public ItemClickDispatcher(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (mode) {
            case 1: {
                Bimariha_recy activity = (Bimariha_recy) owner;
                String picked = parent.getItemAtPosition(position).toString();
                for (DiseaseTitle title : activity.diseaseTitles) {
                    if (picked.equals(title.persianName) || picked.equals(title.englishName)) {
                        Intent intent = new Intent(activity, Bimariha_Detail.class);
                        intent.putExtra("id", "" + title.id);
                        activity.startActivity(intent);
                        return;
                    }
                }
                break;
            }
        }
    }
}
