/*
 * Routes clicks on the tordevik screen to sheets, dialogs and navigation, chosen by the mode fixed
 * at construction. The sheets it builds attach further listeners back into this class with other
 * modes. The khon sheet (default) leads to modes 0 and 1, and the ansolin sheet (mode 8) leads to
 * modes 2 and 3. Typed values go to ValueSubmitListener. The list views read activity.today and
 * activity.records at click time. Close icons use either DismissListener or DialogClickDispatcher
 * with a numeric code and this listener.
 */
package app.tordevik;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.w_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.zenvatroApp.Tordevik.TordevikActivity;
import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.Reports.Reports;

import java.util.ArrayList;

import androidx.appcompat.widget.DialogClickDispatcher;

import sheet.BottomSheetDialog;

/**
 * Handles clicks on the tordevik screen by mode. Each click builds a new sheet or dialog instead of
 * reusing an earlier one.
 */
public final class TordevikMenuListener implements View.OnClickListener {

    // a foundational class for do Tordevik menu operation

    public final int mode;
    /**
     * TrendListListener reaches the activity's today and records fields through this field.
     */
    public final TordevikActivity activity;

    /**
     * No check is made on mode: any int is stored, and unknown values fall to the default khon
     * sheet.
     */
    public TordevikMenuListener(TordevikActivity activity,int mode)
    {
        this.mode = mode;
        this.activity = activity;
    }

    ;
    @Override
    public void onClick(View v) {
        // The default label stands first, but Java matches cases by value, so default still runs
        // only for modes outside 0 to 8, for example 9 or -1.
        switch (this.mode)
        {
            default:
                // Every unlisted mode opens the khon entry sheet. Its button submits through
                // ValueSubmitListener mode 0, which accepts 20 to 700. The arrow icon reopens this
                // class in mode 0 and the history title in mode 1.
                final BottomSheetDialog bottomSheet = new BottomSheetDialog(this.activity);
                bottomSheet.setContentView(R.layout.bottomsheet_tordevik_khon);
                // The views are used straight from findViewById without null checks, so each id
                // must exist in the inflated layout. Otherwise setOnClickListener throws
                // NullPointerException.
                final ImageView close = bottomSheet.findViewById(R.id.img_btmsht_tordevikKhon_close);
                final ImageView khoneIcon = bottomSheet.findViewById(R.id.img_tordevik_KhoneUpAndDown);
                final TextView history = bottomSheet.findViewById(R.id.txt_tordevik_khon_tarikhche);
                final EditText editText = bottomSheet.findViewById(R.id.edt_tordevik_bloodTest);
                final Button button = bottomSheet.findViewById(R.id.btn_tordevik_bloodTest);

                // Set Click Listener for Submit Button
                button.setOnClickListener(new ValueSubmitListener(activity,editText,0));

                // Set Click Listener for Close Button
                close.setOnClickListener(new DismissListener(bottomSheet,0));

                // Set Click Listener for Khone IMG
                khoneIcon.setOnClickListener(new TordevikMenuListener(activity,0));

                // Set Click Listener for Tarikhche Title
                history.setOnClickListener(new TordevikMenuListener(activity,1));
                bottomSheet.show();
                break;


                // Arrow Click in Khone Dialog.
            case 0:
                // Mode 0 builds a list sheet over dialog_rv with setCancelable(false), and its
                // close icon carries DialogClickDispatcher code 10.
                final BottomSheetDialog khonDialog = new BottomSheetDialog(this.activity);
                khonDialog.setContentView(R.layout.dialog_rv);
                khonDialog.setCancelable(false);
                final RecyclerView khonRv = khonDialog.findViewById(R.id.rv_dialogRv);
                final ImageView khonClose = khonDialog.findViewById(R.id.img_btmsht_dialogRv_close);
                final TextView khonNoData = khonDialog.findViewById(R.id.txt_dialogRv);
                // The 1 is LinearLayoutManager.VERTICAL and false keeps the order unreversed, so
                // rows run top to bottom in list order.
                khonRv.setLayoutManager(new LinearLayoutManager(khonRv.getContext(), 1, false));  // layout manager for RecyclerView

                // Making data list
                final ArrayList<TordevikRecord> khonList = new ArrayList<>();
                // A record qualifies only if its date string equals activity.today exactly and its
                // type is exactly "khon". For example, with three records on today's date of which
                // two are khon, the adapter gets those two in their original order.
                final String khonDay = this.activity.today;
                for (int i = 0; i< this.activity.records.size(); i++)
                {
                    if ( this.activity.records.get(i).date.equals(khonDay) &&  this.activity.records.get(i).type.equals("khon"))
                    {
                        khonList.add(this.activity.records.get(i));
                    }
                }
                // An empty list hides the RecyclerView and shows the no-data text instead; no
                // adapter is attached in that case.
                if (khonList.size()>0){
                    khonRv.setVisibility(View.VISIBLE);
                    khonNoData.setVisibility(View.GONE);
                    // Adapter mode 1 is used for khon lists here and in mode 1; TrendListListener
                    // passes 2 and 0 for its lists.
                    final TordevikAdapter adapter = new TordevikAdapter(this.activity,khonList,1);
                    khonRv.setAdapter(adapter);
                }else{
                    khonRv.setVisibility(View.GONE);
                    khonNoData.setVisibility(View.VISIBLE);
                }
                khonClose.setOnClickListener(new DialogClickDispatcher(this,10,khonDialog));
                khonDialog.show();
                break;

                // Tarikhche Title Click in Khone Dialog.
            case 1:
                // This builds the same list of today's "khon" records as mode 0. Only the DialogClickDispatcher code
                // on the close icon differs: 10 there, 11 here.
                final BottomSheetDialog br = new BottomSheetDialog(this.activity);
                br.setContentView(R.layout.dialog_rv);
                br.setCancelable(false);
                final RecyclerView rv = br.findViewById(R.id.rv_dialogRv);
                final TextView noData = br.findViewById(R.id.txt_dialogRv);
                final ImageView closeIcon = br.findViewById(R.id.img_btmsht_dialogRv_close);
                rv.setLayoutManager(new LinearLayoutManager(rv.getContext(), 1, false));  // layout manager for RecyclerView

                // Making data list
                final ArrayList<TordevikRecord> list = new ArrayList<>();
                final String today = this.activity.today;
                for (int i = 0; i< this.activity.records.size(); i++)
                {
                    if ( this.activity.records.get(i).date.equals(today) &&  this.activity.records.get(i).type.equals("khon"))
                    {
                        list.add(this.activity.records.get(i));
                    }
                }
                if (list.size()>0){
                    rv.setVisibility(View.VISIBLE);
                    noData.setVisibility(View.GONE);
                    final TordevikAdapter adapter = new TordevikAdapter(this.activity,list,1);
                    rv.setAdapter(adapter);
                }else{
                    rv.setVisibility(View.GONE);
                    noData.setVisibility(View.VISIBLE);
                }
                closeIcon.setOnClickListener(new DialogClickDispatcher(this,11,br));
                br.show();
                break;
            case 2:
                // Modes 2 and 3 inflate the same two-arrow layout. Mode 2 hands the arrows to
                // TrendListListener with modes 0 and 1, which list today's kotahAsar and
                // bolandAsar records. Its close icon uses code 14.
                final BottomSheetDialog Bsd = new BottomSheetDialog(this.activity);
                Bsd.setContentView(R.layout.bottomsheet_tordevik_choose_kotahboland);
                final ImageView rv2Close = Bsd.findViewById(R.id.img_btmsht_kotahBoland_close);
                final ImageView kotah =  Bsd.findViewById(R.id.img_bottomsheetTordevik_kotahAsar);
                final ImageView boland = Bsd.findViewById(R.id.img_bottomsheetTordevik_bolandAsar);

                // close
                rv2Close.setOnClickListener(new DialogClickDispatcher(this,14,Bsd));

                //Arrow Click Listener for Kotah
                kotah.setOnClickListener(new TrendListListener(this,0));

                //Arrow Click Listener for Boland
                boland.setOnClickListener(new TrendListListener(this,1));
                Bsd.show();
                break;
            case 3:
                // Mode 3 differs from mode 2 only in routing both arrows to NavigationHost with
                // modes 0 and 1 and in close code 17.
                final BottomSheetDialog bs = new BottomSheetDialog(this.activity);
                bs.setContentView(R.layout.bottomsheet_tordevik_choose_kotahboland);
                final ImageView rv3Close = bs.findViewById(R.id.img_btmsht_kotahBoland_close);
                final ImageView boo =  bs.findViewById(R.id.img_bottomsheetTordevik_kotahAsar);
                final ImageView khooo = bs.findViewById(R.id.img_bottomsheetTordevik_bolandAsar);

                // close
                rv3Close.setOnClickListener(new DialogClickDispatcher(this,17,bs));

                // Arrow Click for Kotah List
                boo.setOnClickListener(new NavigationHost(this,0));

                // Arrow Click for Boland List
                khooo.setOnClickListener(new NavigationHost(this,1));
                bs.show();
                break;
            case 4:
                Intent intent = new Intent(this.activity,Reports.class);
                // The "where" extra tells the Reports activity it was opened with "tordevik".
                intent.putExtra("where","tordevik");
                this.activity.startActivity(intent);
                break;
            case 5:
                new w_2(3,this.activity,this.activity.tordevikActivity).a();
                break;
            case 6:
                // Mode 6 is accepted and does nothing.
                break;
            case 7:
                // Mode 7 acts like the system back button on the activity.
                this.activity.onBackPressed();
                break;
            case 8:
                // Mode 8 opens the ansolin sheet with two entry fields. The kotah field submits
                // through ValueSubmitListener mode 1, and the boland field through mode 2, which
                // falls to that class's default branch. Both paths accept values up to 60.
                final BottomSheetDialog ansolinDilog = new BottomSheetDialog(this.activity);
                ansolinDilog.setContentView(R.layout.bottomsheet_tordevik_ansolin);
                final ImageView closeIconAnsolin = ansolinDilog.findViewById(R.id.img_btmsht_tordevikAnsolin_close);
                final ImageView uDAnsolin = ansolinDilog.findViewById(R.id.img_tordevik_moshahdeAndDown);
                final TextView uDTextAnsolin = ansolinDilog.findViewById(R.id.txt_tordevik_moshahdeAndDown);
                final EditText ansolinAsarKotah = ansolinDilog.findViewById(R.id.edt_tordevik_ansolinKotahAsar);
                final EditText ansolinAsarBoland = ansolinDilog.findViewById(R.id.edt_tordevik_ansolinBolandAsar);
                final Button btnKotah = ansolinDilog.findViewById(R.id.btn_tordevik_ansolinKotahAsar);
                final Button btnBoland = ansolinDilog.findViewById(R.id.btn_tordevik_ansolinBolandAsar);

                // Dismiss operation when Dialog close pressed.
                closeIconAnsolin.setOnClickListener(new DismissListener(ansolinDilog,1));

                // Submit Click Listener for kotah Glass.
                btnKotah.setOnClickListener(new ValueSubmitListener(this.activity,ansolinAsarKotah,1));

                //Submit Click Listener  Boland
                btnBoland.setOnClickListener(new ValueSubmitListener(this.activity,ansolinAsarBoland,2));

                //UP and Down Click Listener  Moshahde
                uDAnsolin.setOnClickListener(new TordevikMenuListener(this.activity,2));
                // The arrow icon and its text label open different sheets. The icon gives mode 2
                // with TrendListListener lists; the label gives mode 3 with NavigationHost.
                uDTextAnsolin.setOnClickListener(new TordevikMenuListener(this.activity,3));
                ansolinDilog.show();
                break;
        }
    }
}
