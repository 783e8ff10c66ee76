/*
 * Image transformation that returns the resource unchanged, shared through one static instance.
 * Its empty updateDiskCacheKey adds nothing to the digest.
 */
package app.transform;

import com.bumptech.glide.g_2;

import image.options.ResourceTransformation;

import engine.Resource;

import java.security.MessageDigest;

/** 不做任何变换、原样返回资源的图片转换器 */
public final class IdentityTransform implements ResourceTransformation {
    public static final IdentityTransform instance = new IdentityTransform();

    @Override
    public Resource transform(
            g_2 context, Resource resource, int outWidth, int outHeight) {
        return resource; // 原样返回
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {}
}
