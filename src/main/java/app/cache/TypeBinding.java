/*
 * Pairs a class with the FileEncoder given for it. Both are fixed at construction.
 */
package app.cache;

import image.options.FileEncoder;

public final class TypeBinding {
    public final Class type;
    public final FileEncoder factory;

    public TypeBinding(Class cls, FileEncoder FileEncoder) {
        this.type = cls;
        this.factory = FileEncoder;
    }
}
