package database;

public class RegimeDbHelper {
}
