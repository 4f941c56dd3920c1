/*
 * Declares a public class that has no fields, constructors or methods.
 */
package io.pivotal.starsec.parsers;

public class FirewallLogParser {
}
