/**
 * A short example of a caller of SimpleTestHarness
 */
public class Examples {

   /**
    * A point, the same as another point at the same place
    */
   static class Point implements ISame {
      int x;
      int y;

      Point(int x, int y) {
         this.x = x;
         this.y = y;
         }

      public boolean same(Object other) {
         // The instanceof check comes first, so a non-Point or null gives false before the cast
         // can throw.
         return other instanceof Point
            && ((Point) other).x == this.x && ((Point) other).y == this.y;
         }

      public String toString() {
         return "(" + x + ", " + y + ")";
         }
      }

   /**
    * Runs checks that pass and checks that fail, then prints both reports
    * @param args
    */
   public static void main(String[] args) {
      SimpleTestHarness h = new SimpleTestHarness("Examples");
      h.test("sorted", 1 < 2);
      // The empty string has length 0, so this check fails and is listed in both reports.
      h.test("empty", "".length() > 0);
      h.test("same point", new Point(1, 2), new Point(1, 2));
      // The coordinates are swapped, so same gives false and the check fails.
      h.test("moved point", new Point(1, 2), new Point(2, 1));
      h.test("sum", 4, 2 + 2);
      h.test("first letter", 'a', "banana".charAt(0));
      h.test("third", 0.333, 1.0 / 3);
      // These values differ by 0.1, ten times the tolerance of 0.01, so this check fails.
      h.test("half", 0.5f, 0.6f, 0.01f);
      // The short report is printed first, then the full report, which also lists the checks that
      // passed.
      h.testReport();
      h.fullTestReport();
      }
}
