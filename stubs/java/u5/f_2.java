// Stands in for Google Play services' API client in its renamed form: g connects with the
// account w; o is the holder of its connection-failed listener.
package u5;

import app.workout.CollectionInfoHolder;

public class f_2 {
    public Object w;
    public CollectionInfoHolder o;

    public void g(Object signInAccount, Object account) {
    }
}
