package app.dalnevex.listeners;

/**
 * The screen a pregnancy weight list belongs to, handed to its RecordAdapter.
 */
public interface ItemCallback {
}
