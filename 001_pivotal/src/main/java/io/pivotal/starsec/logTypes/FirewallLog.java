/*
 * Declares an empty class in the log-types package with no members.
 */
package io.pivotal.starsec.logTypes;

public class FirewallLog {
}
