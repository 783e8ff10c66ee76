package goal;

public interface DialogHost {
}
