/*
 * Holds one animation keyframe: its start and end values, the frame range they cover within a
 * composition, and up to three interpolators. getStartProgress and getEndProgress turn frame
 * numbers into fractions of the composition's frame span, with the end built on the start. Both
 * cache their results in public fields that begin at a Float.MIN_VALUE sentinel. The single-value
 * constructor makes a keyframe with no composition and no interpolators, so isStatic is true for
 * it and its progress runs from 0 to 1.
 */
package animation.keyframe;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import composition.Composition;

public class Keyframe {
	public final Composition composition;

	public final Object startValue;

	/**
	 * Not final, unlike startValue, so it can be replaced after construction; endFrame is likewise
	 * mutable.
	 */
	public Object endValue;
	public final float startFrame;

	// sentinel values mark the caches as not yet computed
	public float startValueCache = -3987645.8f;

	public float endValueCache = -3987645.8f;

	public int startIntValueCache = 784923401;
	public int endIntValueCache = 784923401;

	public Float endFrame;
	public final Interpolator startInterpolator;
	public final Interpolator endInterpolator;
	public final Interpolator xInterpolator;

	public float startProgressCache = Float.MIN_VALUE;
	public float endProgressCache = Float.MIN_VALUE;

	public PointF startPoint = null;
	public PointF endPoint = null;


	public Keyframe(Composition composition, Object startValue, Object endValue,
					Interpolator startInterpolator, float startFrame, Float endFrame) {
		this.composition = composition;
		this.startValue = startValue;
		this.endValue = endValue;
		this.startInterpolator = startInterpolator;
		endInterpolator = null;
		xInterpolator = null;
		this.startFrame = startFrame;
		this.endFrame = endFrame;
	}
	/**
	 * Leaves endFrame null, so when a composition is set getEndProgress reports 1 for such a
	 * keyframe.
	 */
	public Keyframe(Composition composition, Object startValue, Object endValue,
					Interpolator endInterpolator, Interpolator xInterpolator, float startFrame) {
		this.composition = composition;
		this.startValue = startValue;
		this.endValue = endValue;
		startInterpolator = null;
		this.endInterpolator = endInterpolator;
		this.xInterpolator = xInterpolator;
		this.startFrame = startFrame;
		this.endFrame = null;
	}

	public Keyframe(Composition composition, Object startValue, Object endValue,
					Interpolator startInterpolator, Interpolator endInterpolator,
					Interpolator xInterpolator, float startFrame, Float endFrame) {
		this.composition = composition;
		this.startValue = startValue;
		this.endValue = endValue;
		this.startInterpolator = startInterpolator;
		this.endInterpolator = endInterpolator;
		this.xInterpolator = xInterpolator;
		this.startFrame = startFrame;
		this.endFrame = endFrame;
	}

	public Keyframe(Object value) {
		composition = null;
		startValue = value;
		endValue = value;
		startInterpolator = null;
		endInterpolator = null;
		xInterpolator = null;
		startFrame = Float.MIN_VALUE;
		endFrame = Float.MAX_VALUE;
	}

	final public boolean isStatic() {
		return startInterpolator == null && endInterpolator == null && xInterpolator == null;
	}

	public final float getStartProgress() {
		if (composition == null) {
			return 0f;
		}
		// A result that happens to equal the sentinel is simply recomputed on the next call. With
		// composition frames 0 to 100 and a startFrame of 25, this gives 0.25.
		if (startProgressCache == Float.MIN_VALUE) {
			startProgressCache = (startFrame - composition.startFrame) /
					(composition.endFrame - composition.startFrame);
		}
		return startProgressCache;
	}

	public final float getEndProgress() {
		if (composition == null) {
			return 1f;
		}
		if (endProgressCache == Float.MIN_VALUE) {
			if (endFrame == null) {
				endProgressCache = 1f;
			} else {
				// Adds the keyframe's frame length as a fraction of the same span: frames 25 to 50
				// of 0 to 100 give 0.25 + 0.25 = 0.5. This call also fills the start cache.
				float startProgress = getStartProgress();
				float durationFrames = endFrame - startFrame;
				float durationProgress = durationFrames / (composition.endFrame - composition.startFrame);
				endProgressCache = startProgress + durationProgress;
			}
		}
		return endProgressCache;
	}

	/**
	 * Only startInterpolator is reported, and it is labelled as the interpolator.
	 */
	@Override
	public final String toString() {
		return "Keyframe{" + "startValue=" + startValue + ", endValue=" + endValue + ", startFrame=" +
			startFrame + ", endFrame=" + endFrame + ", interpolator=" + startInterpolator + '}';
	}
}
