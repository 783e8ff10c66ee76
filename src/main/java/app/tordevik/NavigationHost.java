package app.tordevik;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.zenvatroApp.R;

import java.util.ArrayList;

import sheet.BottomSheetDialog;

/**
 * Lists the insulin records of the date shown on the diabetes screen (activity.date) in a sheet:
 * mode 0 the short-acting ("kotahAsar") ones, any other mode the long-acting ("bolandAsar") ones.
 * TrendListListener does the same for today's records.
 */
public final class NavigationHost implements View.OnClickListener {
    public final int mode;
    public final TordevikMenuListener host;

    public NavigationHost(TordevikMenuListener host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        String type = mode == 0 ? "kotahAsar" : "bolandAsar";
        final BottomSheetDialog dialog = new BottomSheetDialog(this.host.activity);
        dialog.setContentView(R.layout.dialog_rv);
        dialog.setCancelable(false);
        final RecyclerView rv = dialog.findViewById(R.id.rv_dialogRv);
        final ImageView close = dialog.findViewById(R.id.img_btmsht_dialogRv_close);
        final TextView noText = dialog.findViewById(R.id.txt_dialogRv);
        final TextView title = dialog.findViewById(R.id.txt_rvDialog_tordevik_title);
        title.setText(mode == 0 ? "کوتاه اثر های " + this.host.activity.date : "بلند اثر های " + this.host.activity.date);
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext(), 1, false));

        final ArrayList<TordevikRecord> list = new ArrayList<>();
        final String day = this.host.activity.date;
        for (int i = 0; i < this.host.activity.records.size(); i++) {
            if (this.host.activity.records.get(i).date.equals(day) && this.host.activity.records.get(i).type.equals(type)) {
                list.add(this.host.activity.records.get(i));
            }
        }
        if (list.size() > 0) {
            rv.setVisibility(View.VISIBLE);
            noText.setVisibility(View.GONE);
            // Adapter mode 2 shows short-acting values and mode 0 long-acting ones.
            rv.setAdapter(new TordevikAdapter(this.host.activity, list, mode == 0 ? 2 : 0));
        } else {
            rv.setVisibility(View.GONE);
            noText.setVisibility(View.VISIBLE);
        }
        // closes as the day lists do (DialogClickDispatcher kinds 10, 11, 15, 16): the averages and rows are read again
        close.setOnClickListener(new androidx.appcompat.widget.DialogClickDispatcher(this.host, 10, dialog));
        dialog.show();
    }
}
