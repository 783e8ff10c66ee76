/*
 * Transforms a Resource to a target size; as a SheetShowListener it also feeds digests.
 */
package image.options;

import engine.Resource;

public interface ResourceTransformation extends SheetShowListener {
    Resource transform(com.bumptech.glide.g_2 context, Resource resource, int width, int height);
}
