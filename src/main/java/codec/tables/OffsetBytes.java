/*
 * Pairs a byte array, kept by reference, with an offset into it, both fixed at construction.
 */
package codec.tables;

public final class OffsetBytes
{
	public final int offset;
	public final byte[] data;
	public OffsetBytes(byte[] data, int offset, int length)
	{
		this.offset = offset;
		this.data = data;
	}
}
