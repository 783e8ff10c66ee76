package app.drugs;

/**
 * The drug list screen that owns a DrugAdapter and reloads it after a reminder changes.
 */
public interface DrugListCallback {
}
