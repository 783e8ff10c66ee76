package app.loader;

/** Turns loaded bytes into the data type a loader hands on. */
public interface ByteConverter {
    Object wrap(byte[] bytes);

    Class getDataClass();
}
