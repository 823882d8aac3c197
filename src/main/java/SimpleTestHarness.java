import edu.neu.ccs.console.ConsoleAware;

/**
 * A simple testing language
 */


public class SimpleTestHarness implements ConsoleAware {
   String testResults = "Test results: \n";
   String fullTestResults = "Full test results: \n";
   int total = 0;
   int failed = 0;

   public SimpleTestHarness(String testsuite) {
      this.testResults = testsuite + " test results: \n";
      this.fullTestResults = testsuite + " Full test results: \n";
      }

   public SimpleTestHarness() {
      this("");
      }

   /*
    * Boolean  check
    * @param testname
    * @param result
    */
   void test(String testname, boolean result) {
      // A passing boolean check adds no text anywhere; a failing one is logged in both results.
      if (!result) {
         failed++;
         testResults += testname + ": failed \n";
         fullTestResults += testname + ": failed \n";
         }
      total++;
      }

   /*
    * -- Check methods for tests
    * Instance of Object check
    */
   void test(String testname, ISame expected, ISame actual) {
      // Expected must be non-null because its own same() decides the outcome.
      if (expected.same(actual)) {
         reportSuccess(testname, expected, actual);
         }
      else
         reportFailed(testname, expected, actual);
      }

   /*
    * Integer check
    * @param testname
    * @param expected
    * @param actual
    */
   void test(String testname, int expected, int actual) {
      if (expected == actual) {
         // Values are turned into strings so one pair of report methods serves every primitive
         // type.
         reportSuccess(testname, expected+"", actual+"");
         }
      else
         reportFailed(testname, expected+"", actual+"");
      }

   /*
    * short check
    * @param testname
    * @param expected
    * @param actual
    */
   void test(String testname, short expected, short actual) {
      if (expected == actual) {
         reportSuccess(testname, expected+"", actual+"");
         }
      else
         reportFailed(testname, expected+"", actual+"");
      }

   /*
    * long check
    * @param testname
    * @param expected
    * @param actual
    */
   void test(String testname, long expected, long actual) {

      if (expected == actual) {
         reportSuccess(testname, expected+"", actual+"");
         }
      else
         reportFailed(testname, expected+"", actual+"");
      }

   /**
    * boolean check
    * @param testname
    * @param expected
    * @param actual
    */
   void test(String testname, boolean expected, boolean actual) {
      if (expected == actual) {
         reportSuccess(testname, expected+"", actual+"");
         }
      else
         reportFailed(testname, expected+"",actual+"");
      }

   /**
    * char check
    * @param testname
    * @param expected
    * @param actual
    */
   void test(String testname, char expected, char actual) {
      if (expected == actual) {
         reportSuccess(testname, expected+"", actual+"");
         }
      else
         reportFailed(testname, expected+"", actual+"");
      }

   /**
    * Float check
    * @param testname
    * @param expected
    * @param actual
    * @param epsilon
    */
   void test(String testname, float expected, float actual, float epsilon) {
	      double absActual = Math.abs(actual);
	      double absExp = Math.abs(expected);
	      // Relative difference against the larger magnitude, so epsilon is a fraction rather than
	      // an absolute gap; for example, expected 100 and actual 101 give 1/101, about 0.0099,
	      // which passes at 0.01.
	      double relDiff = Math.abs(actual - expected)/Math.max(absActual, absExp);
	      // equal values pass even when both are zero (relDiff would be NaN)
	      if (expected == actual || relDiff <= epsilon) {
	         reportSuccess(testname, expected+"", actual+"");
	      }
	      else {
	         reportFailed(testname, expected+"", actual+"");
	      }
	   }

   /**
    * double check with specified epsilon
    * @param testname
    * @param expected
    * @param actual
    * @param epsilon
    */
   void test(String testname, double expected, double actual,
             double epsilon) {
      double absActual = Math.abs(actual);
      double absExp = Math.abs(expected);
      // Same relative rule as the float check; expected 100 and actual 101 give about 0.0099,
      // within the default 0.01.
      double relDiff = Math.abs(actual - expected)/Math.max(absActual, absExp);
      // equal values pass even when both are zero (relDiff would be NaN)
      if (expected == actual || relDiff <= epsilon) {
         reportSuccess(testname, expected+"", actual+"");
      }
      else {
         reportFailed(testname, expected+"", actual+"");
      }
   }

   /**
    * double check without epsilon specified
    * @param testname
    * @param expected
    * @param actual
    */
   void test(String testname, double expected, double actual) {
      // The default tolerance of 0.01 is relative, about one percent of the larger value, not a
      // fixed distance.
      test(testname, expected, actual, 0.01);
   }

   /**
    * Report failed test
    * @param testname
    * @param expected
    * @param actual
    */
   void reportFailed(String testname, Object expected, Object actual) {
    // Every check bumps total exactly once, through this method, reportSuccess or the boolean
    // test.
    failed++;
    testResults = testResults + "\n" + testname +
    ": failed \n" + "expected: " + expected + "\n" +
    "actual:   " + actual + "\n";
    fullTestResults = fullTestResults + "\n" + testname +
    ": failed \n" + "expected: " + expected + "\n" +
    "actual:   " + actual + "\n";
    total++;
    }

   /**
    * Report test passing
    * @param testname
    * @param expected
    * @param actual
    */
   void reportSuccess(String testname, Object expected, Object actual) {
      // Passes go only into the full results, so the short report lists failures alone.
      fullTestResults = fullTestResults + "\n" + testname +
      ": success \n" + "expected: " + expected + "\n" +
      "actual:   " + actual + "\n";
      total++;
      }

   /**
    * Short test report
    */
   void testReport () {
      // Chooses singular or plural wording; with no failures it prints the all-passed line
      // instead.
      if (failed == 1) {
         console.out.println(testResults+failed+" test failed.\n");
         }
      else if (failed > 1) {
         console.out.println(testResults+failed+" tests failed.\n");
         }
      else
         console.out.println(testResults+"All tests passed.\n");

   }

   /**
    * Detailed test report
    */
   void fullTestReport () {
      if (failed == 1)
         console.out.println("\n 1 test failed.\n");
      else if (failed > 1)
         console.out.println("\n "+failed+" tests failed.\n");
      else
         console.out.println("All tests passed.\n");

      console.out.println(fullTestResults);
   }

}
