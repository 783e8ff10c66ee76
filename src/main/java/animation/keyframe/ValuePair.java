/*
 * Mutable holder for two untyped values, set and read directly through public fields.
 */
package animation.keyframe;

 public final class ValuePair {
	public Object first;
	public Object second;

	public ValuePair() {
	}
}
