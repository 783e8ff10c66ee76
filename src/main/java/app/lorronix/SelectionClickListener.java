/*
 * Marks one of two option cards as selected in LorronixFragment and stores 0 or 1 in
 * genderSelection. The constructor overload decides which. The (layout, text, layout, text) order
 * gives mode 0 and selects the first card. The (layout, layout, text, text) order gives mode 1 and
 * selects the second card. Every click of one instance sets the same state, so one instance is
 * needed per card.
 */
package app.lorronix;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvatro.zenvatroApp.R;

import z.e_2;

// toggles between two options and stores the chosen index in the fragment

public final class SelectionClickListener implements View.OnClickListener {
    /**
     * Set only by which constructor is called, never from an argument.
     */
    public final int mode;
    public final LorronixFragment fragment;
    public final RelativeLayout firstLayout, secondLayout;
    public final TextView firstText, secondText;

    public SelectionClickListener(LorronixFragment fragment,
                           RelativeLayout layout1, TextView text1,
                           RelativeLayout layout2, TextView text2) {
        this.mode = 0;
        this.fragment = fragment;
        this.firstLayout = layout1;
        this.firstText = text1;
        this.secondLayout = layout2;
        this.secondText = text2;
    }

    public SelectionClickListener(LorronixFragment fragment,
                           RelativeLayout layout1, RelativeLayout layout2,
                           TextView text1, TextView text2) {
        this.mode = 1;
        this.fragment = fragment;
        this.firstLayout = layout1;
        this.secondLayout = layout2;
        this.firstText = text1;
        this.secondText = text2;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                // The selected card gets the vector_selected_mygreen background with white text.
                // The other card gets background_txt_food_bottomsheet_green with mygreen text.
                firstLayout.setBackground(e_2.d(fragment.context, R.drawable.vector_selected_mygreen));
                firstText.setTextColor(e_2.b(fragment.context, R.color.white));
                secondLayout.setBackground(e_2.d(fragment.context, R.drawable.background_txt_food_bottomsheet_green));
                secondText.setTextColor(e_2.b(fragment.context, R.color.mygreen));
                // FormClickListener passes this value to createUser as the gender.
                fragment.genderSelection = 0;
                break;

            case 1:
                firstLayout.setBackground(e_2.d(fragment.context, R.drawable.background_txt_food_bottomsheet_green));
                secondLayout.setBackground(e_2.d(fragment.context, R.drawable.vector_selected_mygreen));
                firstText.setTextColor(e_2.b(fragment.context, R.color.mygreen));
                secondText.setTextColor(e_2.b(fragment.context, R.color.white));
                // The mirror of mode 0: the second card shows selected, and 1 is stored.
                fragment.genderSelection = 1;
                break;
        }
    }
}
