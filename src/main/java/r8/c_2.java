package r8;

import com.google.zxing.FormatException;
import com.google.zxing.common.CharacterSetECI;

import java.util.HashMap;
import java.util.Map;

/**
 * Renamed form of zxing's CharacterSetECI, handing on to the real one: g maps each ECI value to
 * its character set; a is the real entry and its name is the Java charset name.
 */
public final class c_2 {
    public static final Map g = new HashMap();

    static {
        HashMap<CharacterSetECI, c_2> made = new HashMap<>();
        for (int value = 0; value < 900; value++) {
            try {
                CharacterSetECI eci = CharacterSetECI.getCharacterSetECIByValue(value);
                if (eci != null) {
                    c_2 entry = made.get(eci);
                    if (entry == null) {
                        entry = new c_2(eci);
                        made.put(eci, entry);
                    }
                    g.put(value, entry);
                }
            } catch (FormatException e) {
                // not an ECI value
            }
        }
    }

    public final CharacterSetECI a;

    private c_2(CharacterSetECI eci) {
        this.a = eci;
    }

    /** the Java charset name */
    public final String name() {
        return this.a.name();
    }
}
