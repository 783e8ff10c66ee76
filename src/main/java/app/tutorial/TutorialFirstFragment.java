/*
 * Builds the first tutorial page from the amozesh_aval layout and hooks its blue button to a
 * TutorialPageClickListener with code 3. It keeps the context from C to inflate the layout in E.
 */
package app.tutorial;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.r;

import com.zenvatro.zenvatroApp.R;

public class TutorialFirstFragment extends r {

    public Context context;

    @Override
    public final View E( LayoutInflater inflater,  ViewGroup container) {
        // attachToRoot is false, so the view is returned without being added to container.
        View view = LayoutInflater.from(context).inflate(R.layout.amozesh_aval, container, false);

        Button btn = view.findViewById(R.id.btn_amouzesh_blue);

        btn.setOnClickListener(new f.TutorialPageClickListener(3, this));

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
