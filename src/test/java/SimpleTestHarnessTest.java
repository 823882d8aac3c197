/*
 * Each test builds a fresh harness, runs checks whose names begin with "pass" only when they
 * should pass, and then asserts on the harness's public counters and result strings, or on what a
 * report prints. Because no failing check's name contains "pass", asserting that testResults lacks
 * "pass" shows that passing checks are left out of the short results. The print helper swaps
 * System.out for a buffer around one report call, so printed text can be compared.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.jupiter.api.Test;

/**
 * Tests of SimpleTestHarness; checks named "pass ..." must pass, so no failure names "pass"
 */
public class SimpleTestHarnessTest {

   /**
    * A small ISame data class, the same when its value is
    */
   static class Box implements ISame {
      int value;

      Box(int value) {
         this.value = value;
         }

      public boolean same(Object other) {
         return other instanceof Box && ((Box) other).value == this.value;
         }
      }

   /**
    * What a report prints to System.out
    * @param report
    */
   static String print(Runnable report) {
      // Keeping the old stream is what lets the finally block put it back.
      PrintStream old = System.out;
      ByteArrayOutputStream buffer = new ByteArrayOutputStream();
      // Any writer that looks up System.out when it writes, such as the console in the stub, now
      // lands in the buffer.
      System.setOut(new PrintStream(buffer, true));
      try {
         report.run();
         }
      finally {
         // Restoring in finally means a report that throws still leaves System.out working for
         // later tests.
         System.setOut(old);
         }
      return buffer.toString();
      }

   @Test
   void conditionCheck() {
      SimpleTestHarness h = new SimpleTestHarness("Cond");
      h.test("pass cond", true);
      h.test("odd", false);
      assertEquals(2, h.total);
      assertEquals(1, h.failed);
      assertEquals("Cond test results: \nodd: failed \n", h.testResults);
      // Passing condition checks appear in neither string, so even the full results hold only the
      // failure.
      assertEquals("Cond Full test results: \nodd: failed \n", h.fullTestResults);
      }

   @Test
   void sameCheck() {
      SimpleTestHarness h = new SimpleTestHarness("Same");
      h.test("pass box", new Box(1), new Box(1));
      h.test("fail box", new Box(1), new Box(2));
      assertEquals(1, h.failed);
      assertFalse(h.testResults.contains("pass"));
      }

   @Test
   void exactChecks() {
      SimpleTestHarness h = new SimpleTestHarness("Exact");
      h.test("pass int", 3, 3);
      h.test("fail int", 3, 4);
      h.test("pass short", (short) 3, (short) 3);
      h.test("fail short", (short) 3, (short) 4);
      h.test("pass long", 3L, 3L);
      h.test("fail long", 3L, 4L);
      h.test("pass boolean", true, true);
      h.test("fail boolean", true, false);
      h.test("pass char", 'a', 'a');
      h.test("fail char", 'a', 'b');
      assertEquals(10, h.total);
      assertEquals(5, h.failed);
      assertFalse(h.testResults.contains("pass"));
      }

   @Test
   void tolerantChecks() {
      SimpleTestHarness h = new SimpleTestHarness("Tolerant");
      h.test("pass float", 2.0f, 2.01f, 0.01f);
      h.test("fail float", 2.0f, 3.0f, 0.01f);
      h.test("pass double", 2.0, 2.01, 0.01);
      // 2.0 and 3.0 differ by 1.0, far beyond a tolerance of 0.1, so this check fails.
      h.test("fail double", 2.0, 3.0, 0.1);
      h.test("pass default", 2.0, 2.01);
      h.test("fail default", 2.0, 3.0);
      assertEquals(3, h.failed);
      assertFalse(h.testResults.contains("pass"));
      }

   @Test
   void toleranceRules() {
      SimpleTestHarness h = new SimpleTestHarness("Rules");
      // With a tolerance of 0.01, 101 passes and 102 fails, a 1% and a 2% gap from 100; an
      // absolute bound of 0.01 would reject both, so the tolerance scales with size.
      h.test("pass relative", 100.0, 101.0, 0.01);
      h.test("fail relative", 100.0, 102.0, 0.01);
      h.test("pass zeros", 0.0, 0.0);
      // Equal magnitudes with opposite signs still fail.
      h.test("fail sign", -5.0, 5.0);
      h.test("fail float sign", -5.0f, 5.0f, 0.01f);
      assertEquals(3, h.failed);
      assertFalse(h.testResults.contains("pass"));
      }

   @Test
   void shortReport() {
      SimpleTestHarness h = new SimpleTestHarness("Math");
      assertTrue(print(h::testReport).startsWith("Math test results: \nAll tests passed.\n"));
      h.test("sum", 4, 5);
      String one = print(h::testReport);
      // Value failures print expected, then actual padded with spaces so the two values line up.
      assertTrue(one.startsWith("Math test results: \n\nsum: failed \nexpected: 4\nactual:   5\n"));
      assertTrue(one.contains("\n1 test failed.\n"));
      h.test("pass sum", 4, 4);
      h.test("odd", false);
      // With two failures the count reads "tests", while one failure gives "test".
      assertTrue(print(h::testReport).contains("\nodd: failed \n2 tests failed.\n"));
      }

   @Test
   void fullReport() {
      SimpleTestHarness h = new SimpleTestHarness("Math");
      assertTrue(print(h::fullTestReport).startsWith("All tests passed.\n"));
      h.test("same", 'a', 'a');
      h.test("sum", 4, 5);
      String one = print(h::fullTestReport);
      // In the full report the count comes first, after a blank line and a space, ahead of the
      // header and the successes.
      assertTrue(one.startsWith("\n 1 test failed.\n"));
      assertTrue(one.contains("Math Full test results: \n\nsame: success \nexpected: a\n"
         + "actual:   a\n\nsum: failed \nexpected: 4\nactual:   5\n"));
      h.test("odd", false);
      String two = print(h::fullTestReport);
      assertTrue(two.startsWith("\n 2 tests failed.\n"));
      assertTrue(two.contains("\nodd: failed \n"));
      }
}
