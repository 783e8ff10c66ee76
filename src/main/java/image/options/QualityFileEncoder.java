/*
 * A FileEncoder that also yields a quality number from the given options.
 */
package image.options;

public interface QualityFileEncoder extends FileEncoder {
    int getQuality(Options options);
}
