/*
 * Captures System.out while App.main runs with no arguments and checks that it printed exactly
 * "Hello World!" followed by one line separator. The finally block restores the original stream
 * even if main throws.
 */
package org.veldatia.lucene.ggc.gptext.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class AppTest {

  @Test
  void printsHelloWorld() {
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed));
    try {
      App.main(new String[0]);
    } finally {
      System.setOut(out);
    }
    assertEquals("Hello World!" + System.lineSeparator(), printed.toString());
  }
}
