/*
 * Defines a fixed table of thirty entries, built at class load. Each entry gives an index, an
 * outer and inner width and height, and a BottomNavController parameter object. Each constructor
 * call precomputes totalSize from that object's groups, so every entry is complete as soon as
 * TABLE is first read. In the first twenty-four entries each width equals its height; the last six
 * use differing widths and heights.
 */
package codec.tables;

import app.converter.BottomNavController;

import events.ClickListener;

final public class SizeEntry
{
	/**
	 * Entry 24 is the only one whose BottomNavController receives two ClickListener groups rather
	 * than an int and one group, so its totalSize sums over both groups.
	 */
	public static final SizeEntry[] TABLE = new SizeEntry[]
			{
					new SizeEntry(1,  10,  10,  8,   8,  new BottomNavController(5, new ClickListener(1,  3))),
					new SizeEntry(2,  12,  12,  10,  10, new BottomNavController(7, new ClickListener(1,  5))),
					new SizeEntry(3,  14,  14,  12,  12, new BottomNavController(10, new ClickListener(1, 8))),
					new SizeEntry(4,  16,  16,  14,  14, new BottomNavController(12, new ClickListener(1, 12))),
					new SizeEntry(5,  18,  18,  16,  16, new BottomNavController(14, new ClickListener(1, 18))),
					new SizeEntry(6,  20,  20,  18,  18, new BottomNavController(18, new ClickListener(1, 22))),
					new SizeEntry(7,  22,  22,  20,  20, new BottomNavController(20, new ClickListener(1, 30))),
					new SizeEntry(8,  24,  24,  22,  22, new BottomNavController(24, new ClickListener(1, 36))),
					new SizeEntry(9,  26,  26,  24,  24, new BottomNavController(28, new ClickListener(1, 44))),
					new SizeEntry(10, 32,  32,  14,  14, new BottomNavController(36, new ClickListener(1, 62))),
					new SizeEntry(11, 36,  36,  16,  16, new BottomNavController(42, new ClickListener(1, 86))),
					new SizeEntry(12, 40,  40,  18,  18, new BottomNavController(48, new ClickListener(1, 114))),
					new SizeEntry(13, 44,  44,  20,  20, new BottomNavController(56, new ClickListener(1, 144))),
					new SizeEntry(14, 48,  48,  22,  22, new BottomNavController(68, new ClickListener(1, 174))),
					new SizeEntry(15, 52,  52,  24,  24, new BottomNavController(42, new ClickListener(2, 102))),
					new SizeEntry(16, 64,  64,  14,  14, new BottomNavController(56, new ClickListener(2, 140))),
					new SizeEntry(17, 72,  72,  16,  16, new BottomNavController(36, new ClickListener(4, 92))),
					new SizeEntry(18, 80,  80,  18,  18, new BottomNavController(48, new ClickListener(4, 114))),
					new SizeEntry(19, 88,  88,  20,  20, new BottomNavController(56, new ClickListener(4, 144))),
					new SizeEntry(20, 96,  96,  22,  22, new BottomNavController(68, new ClickListener(4, 174))),
					new SizeEntry(21, 104, 104, 24,  24, new BottomNavController(56, new ClickListener(6, 136))),
					new SizeEntry(22, 120, 120, 18,  18, new BottomNavController(68, new ClickListener(6, 175))),
					new SizeEntry(23, 132, 132, 20,  20, new BottomNavController(62, new ClickListener(8, 163))),
					new SizeEntry(24, 144, 144, 22,  22, new BottomNavController(new ClickListener(8, 156), new ClickListener(2, 155))),

					new SizeEntry(25, 8, 18, 6,  16, new BottomNavController(7, new ClickListener(1, 5))),
					new SizeEntry(26, 8, 32, 6,  14, new BottomNavController(11, new ClickListener(1, 10))),
					new SizeEntry(27, 12, 26, 10, 24, new BottomNavController(14, new ClickListener(1, 16))),
					new SizeEntry(28, 12, 36, 10, 16, new BottomNavController(18, new ClickListener(1, 22))),
					new SizeEntry(29, 16, 36, 14, 16, new BottomNavController(24, new ClickListener(1, 32))),
					new SizeEntry(30, 16, 48, 14, 22, new BottomNavController(28, new ClickListener(1, 49))),
			};

	public final int index;
	public final int outerWidth;
	public final int outerHeight;
	public final int innerWidth;
	public final int innerHeight;
	public final BottomNavController parameters;
	public final int totalSize;

	/**
	 * The data argument is kept as parameters. index is also the value toString returns, so entry
	 * 7 prints as "7".
	 */
	public SizeEntry(int index, int outerWidth, int outerHeight, int innerWidth, int innerHeight, BottomNavController data)
	{
		this.index = index;
		this.outerWidth = outerWidth;
		this.outerHeight = outerHeight;
		this.innerWidth = innerWidth;
		this.innerHeight = innerHeight;
		this.parameters = data;

		int align = data.spacing;
		int total = 0;

		// Casts the groups to a ClickListener array, which fails with ClassCastException if the
		// stored array has another runtime type. Each group adds its count times its size plus
		// data.spacing. With spacing 5, a group of count 2 and size 10 adds 2 * (10 + 5) = 30. An
		// empty group array leaves totalSize at 0.
		for (ClickListener group : (ClickListener[]) data.clickListeners)
		{
			int n = group.getCount();
			total += n * (group.getSize() + align);
		}
		this.totalSize = total;
	}

	@Override
	public final String toString()
	{
		return String.valueOf(index);
	}
}
