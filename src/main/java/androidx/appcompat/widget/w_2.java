package androidx.appcompat.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Map;

import com.zenvatro.zenvatroApp.Buy.BuyActivity;
import com.zenvatro.zenvatroApp.R;

import app.buy.RegimeRequest;
import app.buy.TokenManager;
import app.dispatch.ActionDispatcher;
import app.dispatch.StoreInfo;
import app.dispatch2.DispatchHandler;
import app.goal.ClickDispatcher;
import app.transport.EventPayload;
import app.transport.HostInterface;
import network.RequestQueueProvider;
import r6.e_2;
import state.DateUtil;

/**
 * Two jobs picked by how it is built.
 * <p>
 * The diabetes screen's date dialog (kind 3: a date for the report) and time dialog (kind 4: the
 * time of a reading being saved): a() shows three pickers, year, month and day starting at today
 * (hour, minute and second starting now for kind 4); confirming hands them to ClickDispatcher with
 * the kind, which writes d, e, f and g (the joined value) here and gives it to the screen in c.
 * <p>
 * The purchase screen's plan loader: b is the context, e the purchase screen, f the request type
 * ("ok" when an offer code goes with it; the server's type replaces it), g the store. load() asks
 * the purchase server for the plans (and the offer code's discount).
 * <p>
 * The transport log's event builder (kind 5): n() sets the transport name (d), l() the encoded
 * payload (b), c is the event code, e and f the wall and uptime stamps, g the metadata map; e()
 * builds the event.
 */
public class w_2 {
    public final int kind;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;

    public w_2(int kind, Object host, Object listener) {
        this.kind = kind;
        this.b = host;
        this.c = listener;
    }

    public w_2(int kind) {
        this.kind = kind;
    }

    public w_2(Context context, BuyActivity activity) {
        this.kind = 0;
        this.b = context;
        this.e = activity;
        this.f = "";
        this.g = new StoreInfo("my");
    }

    /** shows the date dialog */
    public final void a() {
        Context context = (Context) b;
        e_2 dialog = new e_2(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_tordevik_choose_date, null);
        dialog.setContentView(view);
        NumberPicker yearPicker = view.findViewById(R.id.np_tordevikDate_year);
        NumberPicker monthPicker = view.findViewById(R.id.np_tordevikDate_month);
        NumberPicker dayPicker = view.findViewById(R.id.np_tordevikDate_day);
        if (kind == 4) {
            // the time now as hour, minute and second
            java.util.Calendar now = java.util.Calendar.getInstance();
            range(yearPicker, 0, 23, now.get(java.util.Calendar.HOUR_OF_DAY));
            range(monthPicker, 0, 59, now.get(java.util.Calendar.MINUTE));
            range(dayPicker, 0, 59, now.get(java.util.Calendar.SECOND));
        } else {
            // today as year/month/day of the calendar the app keeps its dates in
            String[] today = DateUtil.currentDate().split("/");
            int year = Integer.parseInt(today[0]);
            range(yearPicker, year - 10, year, year);
            range(monthPicker, 1, 12, Integer.parseInt(today[1]));
            range(dayPicker, 1, 31, Integer.parseInt(today[2]));
        }
        TextView confirm = view.findViewById(R.id.txt_tordevikDate_confirm);
        confirm.setOnClickListener(new ClickDispatcher(this, yearPicker, monthPicker, dayPicker, dialog, kind));
        dialog.show();
    }

    private static void range(NumberPicker picker, int min, int max, int value) {
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
    }

    /**
     * Asks the purchase server for the plans; withCode sends the typed offer code along.
     */
    public final void load(String code, boolean withCode) {
        BuyActivity activity = (BuyActivity) e;
        Context context = (Context) b;
        TokenManager session = activity.sessionManager;
        f = withCode ? "ok" : "";
        String token = context.getSharedPreferences("token", Context.MODE_PRIVATE).getString("token", null);
        RegimeRequest request = new RegimeRequest(this, session.serVerLink,
                new DispatchHandler(27, this), new ActionDispatcher(27, this),
                session.decryptToken(context.getResources().getString(R.string.name12)),
                session.decryptToken(context.getResources().getString(R.string.name13)),
                code, token);
        RequestQueueProvider.getInstance(context).add(request);
    }

    public final w_2 n(String transportName) {
        this.d = transportName;
        return this;
    }

    public final w_2 l(HostInterface encodedPayload) {
        this.b = encodedPayload;
        return this;
    }

    /** The event from the parts set so far. */
    @SuppressWarnings("unchecked")
    public final EventPayload e() {
        return new EventPayload((String) d, (Integer) c, (HostInterface) b, (Long) e, (Long) f, (Map<String, String>) g);
    }
}
