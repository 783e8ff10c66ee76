package calculator;

public class RegimeHelper {
}
