package k2;

/**
 * The registry factories build their loaders from: c gives the loader from a model class to a
 * data class.
 */
public interface z_2 {
    t_2 c(Class modelClass, Class dataClass);
}
