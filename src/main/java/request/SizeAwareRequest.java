package request;

import app.imageloader.ItemClickListener;

/**
 * A request that starts once its target's size is known.
 */
public interface SizeAwareRequest extends ItemClickListener.SizeCallback {
}
