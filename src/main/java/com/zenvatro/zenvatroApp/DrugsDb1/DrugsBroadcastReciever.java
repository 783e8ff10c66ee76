/*
 * Turns a broadcast carrying a String "id" extra into a launch of DrugYadavari with the same id,
 * and a broadcast without that extra starts nothing.
 */
package com.zenvatro.zenvatroApp.DrugsDb1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class DrugsBroadcastReciever extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {

        String id = intent.getStringExtra("id");

        if (id != null) {

            Intent i = new Intent(context, DrugYadavari.class);
            i.putExtra("id", id);
            // An activity started from a receiver's non-activity context needs
            // FLAG_ACTIVITY_NEW_TASK.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        }
    }
}
