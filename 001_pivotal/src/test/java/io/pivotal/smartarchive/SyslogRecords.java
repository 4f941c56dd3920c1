/*
 * Shared fixtures: message texts shaped for each uaa pattern and for the router, plus a factory
 * that builds the flat record map the processor and parsers read. The header values are fixed, so
 * only the app name and message vary between tests.
 */
package io.pivotal.smartarchive;

import java.util.LinkedHashMap;

/** Syslog records as the processor receives them, with the inputs of the parsers' patterns. */
public final class SyslogRecords {

  /**
   * Has an event word before the parenthesised id, which the first uaa pattern takes as the event
   * type.
   */
  public static final String UAA_FIRST = "[uaa,,,] uaa - 24507 [http-nio-127.0.0.1-8080-exec-3] ....  INFO --- "
      + "CheckTokenEndpoint: ClientAuthenticationSuccess ('8d66d0ae'): principal=[client-id], origin=[uaa], "
      + "identityZoneId=[uaa]";
  /**
   * Same as UAA_FIRST but with no event word and with a trailing roles part. The second pattern
   * therefore uses the logger name as the event and keeps the tail.
   */
  public static final String UAA_SECOND = "[uaa,,,] uaa - 24507 [http-nio-127.0.0.1-8080-exec-3] ....  INFO --- "
      + "CheckTokenEndpoint: ('8d66d0ae'): principal=[client-id], origin=[uaa], identityZoneId=[uaa], roles=[openid]";
  /**
   * Has no id, principal, origin or zone, so it reaches the annotated catch-all, which takes the
   * severity from the message.
   */
  public static final String UAA_ANNOTATED = "[uaa,,,] uaa - 10382 [http-nio-127.0.0.1-8080-exec-9] ....  INFO --- "
      + "UaaAuthenticationProcessingFilter: Authentication request failed: BadCredentialsException (Bad credentials)";
  /**
   * Matches none of the structured shapes, so it is kept whole as the catch-all text.
   */
  public static final String UAA_PLAIN = "[uaa-0,,,] 23 []  {\"success\":false,\"http_status\":405}";

  /** The access log part of the router line, after its syslog header. */
  public static final String ROUTER_ACCESS = "app.example.com - [2019-08-22T13:34:27.660+0000] "
      + "\"GET /v2/info HTTP/1.1\" 200 0 1024 \"-\" \"curl/7.58.0\" \"10.0.0.1:54321\" \"10.0.0.9:61001\" "
      + "x_forwarded_for:\"10.0.0.1\" x_forwarded_proto:\"https\" "
      + "vcap_request_id:\"abc-123\" response_time:0.003 app_id:\"app-guid\" app_index:\"0\" x_b3_traceid:\"t1\" "
      + "x_b3_spanid:\"s1\" x_b3_parentspanid:\"-\"";
  /**
   * Priority 14 in angle brackets, version 1, timestamp, host, app name, a dash, then bracketed
   * structured data before the access part. The router tests drop "1 " from this line to exercise
   * the versionless form.
   */
  public static final String ROUTER_LINE =
      "<14>1 2019-08-22T13:34:27.663441+00:00 10.0.0.5 vcap.gorouter - [job=router index=0] " + ROUTER_ACCESS;

  private SyslogRecords() {
  }

  /**
   * A LinkedHashMap keeps the keys in insertion order. A null app name is stored as a null value
   * under its key, not left out.
   */
  public static LinkedHashMap<String, String> record(String appName, String message) {
    LinkedHashMap<String, String> record = new LinkedHashMap<>();
    record.put("syslog_SEVERITY", "14");
    record.put("syslog_SEVERITY_TEXT", "info");
    record.put("syslog_TIMESTAMP", "2019-08-22T13:34:27.663441+00:00");
    record.put("syslog_HOST", "10.0.0.5");
    record.put("syslog_APP_NAME", appName);
    record.put("syslog_STRUCTURED_DATA", "-");
    record.put("syslog_MESSAGE", message);
    return record;
  }
}
