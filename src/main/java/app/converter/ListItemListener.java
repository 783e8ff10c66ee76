package app.converter;

import android.content.ClipDescription;
import android.net.Uri;

import app.event.Priority;
import app.transport.ItemCallback;
import ui.datepicker.DateSelectionListener;

/**
 * The listener of a date strip: host is the screen the strip belongs to, items its days, recycler
 * the strip's RecyclerView, and kind tells the screen (14 MainFragment, 16 TordevikActivity,
 * 17 FoodFirstShowFragment, 18 Mavad_madani, 19 Regime_getdata, 20 WorkoutFirstShowFragment).
 * The Uri form holds a committed input content (content uri, description, link uri) on releases
 * before API 25. Built with no arguments it is the builder of a transport destination
 * (app.transport.ItemCallback): backend name, priority and extras.
 */
public final class ListItemListener implements DateSelectionListener {
    public final Object host;
    public final Object items;
    public final Object recycler;
    public final int kind;
    public final int flags;
    public String backendName;
    public Priority priority;
    public byte[] extras;
    /** The keyframe animation this listener is attached to as a value callback, or null. */
    public Object animation;

    public ListItemListener() {
        this(null, null, null, 0);
    }

    public ListItemListener(Object host, Object items, Object recycler, int kind) {
        this.host = host;
        this.items = items;
        this.recycler = recycler;
        this.kind = kind;
        this.flags = 0;
    }

    public ListItemListener(Uri contentUri, ClipDescription description, Uri linkUri, int kind, int flags) {
        this.host = contentUri;
        this.items = description;
        this.recycler = linkUri;
        this.kind = kind;
        this.flags = flags;
    }

    public ListItemListener setBackendName(String name) {
        this.backendName = name;
        return this;
    }

    public ListItemListener setPriority(Priority priority) {
        this.priority = priority;
        return this;
    }

    public ItemCallback build() {
        return new ItemCallback(backendName, extras, priority);
    }
}
