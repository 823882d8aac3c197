/*
 * console.out forwards each write to System.out as it stands at that moment, so redirection
 * captures it.
 */
package edu.neu.ccs.console;

import java.io.OutputStream;
import java.io.PrintStream;

/**
 * Stand-in for the console library's ConsoleAware, which no registry serves:
 * only the console.out that SimpleTestHarness prints its reports to.
 */
public interface ConsoleAware {
   /** The console shared by every class that implements this */
   Console console = new Console();

   /**
    * A console whose out prints to whatever System.out is when it prints
    */
   class Console {
      public final PrintStream out = new PrintStream(new OutputStream() {
         public void write(int b) {
            System.out.write(b);
            }

         public void write(byte[] b, int off, int len) {
            System.out.write(b, off, len);
            }

         public void flush() {
            System.out.flush();
            }
         }, true);
      }
}
