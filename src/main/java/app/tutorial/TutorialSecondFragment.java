/*
 * Builds the second tutorial page from the amouzesh_dovom layout and hooks its red button to a
 * TutorialPageClickListener with code 4. It keeps the context from C to inflate the layout in E.
 */
package app.tutorial;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.r;

import com.zenvatro.zenvatroApp.R;

public class TutorialSecondFragment extends r {

    public Context context;

    @Override
    public final View E( LayoutInflater inflater,  ViewGroup container) {
        // attachToRoot is false, so the view is returned without being added to container.
        View view = LayoutInflater.from(context).inflate(R.layout.amouzesh_dovom,container , false);
        Button btn = view.findViewById(R.id.btn_amouzesh_red);
        btn.setOnClickListener(new f.TutorialPageClickListener(4,this));
        return view;
    }

    @Override
    public final void C( Context context) {
        // The context is stored before super.C runs. E inflates with it, so C must have run first,
        // or LayoutInflater.from gets null and throws.
        this.context = context;
        super.C(context);
    }
}
