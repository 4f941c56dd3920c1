/*
 * Covers the four message shapes the uaa parser tells apart: an event type before the id, a logger
 * used as the event with the remainder kept as a tail, an annotated catch-all with the severity
 * from the message, and a plain catch-all keeping the whole message. The structured shapes are
 * checked with hashing off and on. A last case checks that the shared digest helper keeps all 32
 * hex digits.
 */
package io.pivotal.smartarchive.parser;

import static io.pivotal.smartarchive.SyslogRecords.UAA_ANNOTATED;
import static io.pivotal.smartarchive.SyslogRecords.UAA_FIRST;
import static io.pivotal.smartarchive.SyslogRecords.UAA_PLAIN;
import static io.pivotal.smartarchive.SyslogRecords.UAA_SECOND;
import static io.pivotal.smartarchive.SyslogRecords.record;
import static org.junit.jupiter.api.Assertions.assertEquals;

import io.pivotal.smartarchive.logentry.UaaSyslogEntry;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class UaaSyslogEntryParserTest {

  /**
   * Expected hashed values; LogEntryProcessorTest expects the same host value.
   */
  private static final String HOST_MD5 = "0669df0f031fb83e345267a9679bbc6a";
  private static final String PRINCIPAL_MD5 = "802d0a4ba412fae84404e05e0ce7f2bf";
  private static final String ORIGIN_MD5 = "4b0c600d1396eff63f3f0df6f59bf988";

  private final UaaSyslogEntryParser parser = new UaaSyslogEntryParser();

  /**
   * Wraps the message in a record with app name vcap.uaa, the shape the parser reads.
   */
  private UaaSyslogEntry parse(String message, boolean hash) throws Exception {
    return parser.parseLogEntry(record("vcap.uaa", message), hash);
  }

  /** Host, product id, thread, severity text, event, entitlements, principal, origin, zone, tail. */
  private static List<String> fields(UaaSyslogEntry e) {
    return Arrays.asList(e.getSyslogHostIp(), e.getMessageTime(), e.getLogMessagePrefix(), e.getLogLevel(),
        e.getUaaEvent(), e.getUaaEntitlements(), e.getUaaPrincipal(), e.getUaaOrigin(), e.getUaaIdentityZone(),
        e.getLogMessageCatchAll());
  }

  @Test
  void firstPatternTakesTheEventType() throws Exception {
    // The log level "info" comes from the record's severity text, not from the INFO inside the
    // message. The principal keeps its brackets while origin and zone lose them, and there is no
    // tail, so the catch-all is null.
    assertEquals(Arrays.asList("10.0.0.5", "uaa,,,", "http-nio-127.0.0.1-8080-exec-3", "info",
        "ClientAuthenticationSuccess", "8d66d0ae", "[client-id]", "uaa", "uaa", null), fields(parse(UAA_FIRST, false)));
    // Hashing changes only host, principal and origin; the zone stays plain although its plain
    // text equals the origin's.
    assertEquals(Arrays.asList(HOST_MD5, "uaa,,,", "http-nio-127.0.0.1-8080-exec-3", "info",
        "ClientAuthenticationSuccess", "8d66d0ae", PRINCIPAL_MD5, ORIGIN_MD5, "uaa", null),
        fields(parse(UAA_FIRST, true)));
  }

  @Test
  void secondPatternTakesTheLoggerAsEventAndKeepsTheTail() throws Exception {
    // With no event word before the id, the logger name becomes the event. The tail is kept with
    // its leading comma.
    assertEquals(Arrays.asList("10.0.0.5", "uaa,,,", "http-nio-127.0.0.1-8080-exec-3", "info", "CheckTokenEndpoint",
        "8d66d0ae", "[client-id]", "uaa", "uaa", ", roles=[openid]"), fields(parse(UAA_SECOND, false)));
    assertEquals(Arrays.asList(HOST_MD5, "uaa,,,", "http-nio-127.0.0.1-8080-exec-3", "info", "CheckTokenEndpoint",
        "8d66d0ae", PRINCIPAL_MD5, ORIGIN_MD5, "uaa", ", roles=[openid]"), fields(parse(UAA_SECOND, true)));
  }

  @Test
  void annotatedCatchAllTakesTheSeverityFromTheMessage() throws Exception {
    // The level here is the uppercase INFO taken from the message. The id, principal, origin and
    // zone are null because this shape carries none of them.
    assertEquals(Arrays.asList("10.0.0.5", "uaa,,,", "http-nio-127.0.0.1-8080-exec-9", "INFO",
        "UaaAuthenticationProcessingFilter", null, null, null, null,
        "Authentication request failed: BadCredentialsException (Bad credentials)"),
        fields(parse(UAA_ANNOTATED, false)));
    // a message that ends right after the logger's colon has no tail
    assertEquals(Arrays.asList("10.0.0.5", "uaa,,,", "http-nio-127.0.0.1-8080-exec-9", "INFO",
        "UaaAuthenticationProcessingFilter", null, null, null, null, null),
        fields(parse(UAA_ANNOTATED.substring(0, UAA_ANNOTATED.indexOf(": ") + 2), false)));
  }

  @Test
  void plainCatchAllKeepsTheWholeMessage() throws Exception {
    // Only the host, the record's severity text and the full message are set; every other field is
    // null.
    assertEquals(Arrays.asList("10.0.0.5", null, null, "info", null, null, null, null, null, UAA_PLAIN),
        fields(parse(UAA_PLAIN, false)));
  }

  @Test
  void md5KeepsLeadingZeros() throws Exception {
    // The expected digest starts with eight zeros, so a conversion that drops leading zeros would
    // return fewer than 32 characters. Both parsers must return the full width.
    assertEquals("0000000018e6137ac2caab16074784a6", parser.getMd5Hash("jk8ssl"));
    assertEquals("0000000018e6137ac2caab16074784a6", new RouterSyslogEntryParser().getMd5Hash("jk8ssl"));
  }
}
