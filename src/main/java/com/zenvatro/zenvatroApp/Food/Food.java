/*
 * An activity that only shows the food layout when created, with no further behaviour of its own.
 */
package com.zenvatro.zenvatroApp.Food;

import android.os.Bundle;

import com.zenvatro.zenvatroApp.R;

import app.converter.q_2;

public class Food extends q_2 {
      @Override
      public final void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_food);
      }
}
