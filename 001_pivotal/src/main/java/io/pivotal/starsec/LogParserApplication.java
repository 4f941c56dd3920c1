/*
 * Declares an empty class with no fields, methods or entry point.
 */
package io.pivotal.starsec;

public class LogParserApplication {

}
