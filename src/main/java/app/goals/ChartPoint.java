/*
 * Plain value holder for one chart entry: a label, a float value and a timestamp.
 */
package app.goals;

 public final class ChartPoint {

        public String label;

        public float value;

        public long timestamp;

   }
