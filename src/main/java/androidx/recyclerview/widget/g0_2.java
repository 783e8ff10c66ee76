package androidx.recyclerview.widget;

import android.view.ViewGroup;

import java.util.List;

/**
 * A RecyclerView adapter in its renamed form: a item count, f bind, g bind with payloads,
 * h create a holder, d refresh every row, e a row removed; a holds the change notices (a.c(position,
 * payload): the row at position changed).
 */
public abstract class g0_2 extends RecyclerView.Adapter<f1_2> {

    public final Notices a = new Notices();

    /** The adapter's change notices. */
    public final class Notices {
        public final void c(int position, Object payload) {
            notifyItemChanged(position, payload);
        }
    }

    public abstract int a();

    public abstract void f(f1_2 holder, int position);

    public void g(f1_2 holder, int position, List payloads) {
        f(holder, position);
    }

    public abstract f1_2 h(RecyclerView parent, int viewType);

    /** the row at position was removed */
    public final void e(int position) {
        notifyItemRemoved(position);
    }

    /** every row changed */
    public final void d() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final void onBindViewHolder(f1_2 holder, int position) {
        f(holder, position);
    }

    @Override
    public final void onBindViewHolder(f1_2 holder, int position, List<Object> payloads) {
        g(holder, position, payloads);
    }

    @Override
    public final f1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return h((RecyclerView) parent, viewType);
    }
}
