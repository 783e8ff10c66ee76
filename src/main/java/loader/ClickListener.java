package loader;

/** A model loader factory: builds its loader against the registry. */
public interface ClickListener {
    ActivityHelper build(LoaderRegistry registry);
}
