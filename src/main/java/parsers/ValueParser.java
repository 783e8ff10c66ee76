package parsers;

import json.ItemClickListener;

/**
 * Reads one value from a JSON reader, scaled.
 */
public interface ValueParser {
    Object evaluate(ItemClickListener reader, float scale);
}
