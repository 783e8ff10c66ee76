package util;

public class StringHelper {
}
