package calculator;

/**
 * Holder of the regime screen's helper state (Regime_getdata keeps one).
 */
public class RegimeHelper {
}
