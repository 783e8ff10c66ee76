package host;

import java.util.concurrent.TimeUnit;

import runner.SheetShowListener;

/**
 * A time source read from clock and reported in unit.
 */
public final class HostInterface {
    public final SheetShowListener clock;
    public final TimeUnit unit;

    public HostInterface(SheetShowListener clock, TimeUnit unit) {
        this.clock = clock;
        this.unit = unit;
    }
}
