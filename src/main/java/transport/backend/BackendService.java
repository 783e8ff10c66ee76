package transport.backend;

/**
 * A backend that a factory creates for one name; BackendRegistry keeps one per name.
 */
public interface BackendService {
}
