/*
 * Only shows the activity_buy layout, with none of BuyActivity's view wiring, billing setup or
 * loading.
 */
package com.zenvatro.zenvatroApp.Buy;

import android.os.Bundle;

import com.zenvatro.zenvatroApp.R;

import app.converter.BaseActivity;

public final class BuyKotlin extends BaseActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_buy);
    }
}
