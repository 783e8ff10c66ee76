package util;

public class ValueUtils {
}
