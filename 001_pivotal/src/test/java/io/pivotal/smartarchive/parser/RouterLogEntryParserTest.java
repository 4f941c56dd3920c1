/*
 * Checks that RouterLogEntryParser copies the app log payload fields as given and splits the
 * message, an access log text, into request fields. Both groups are compared as strings.
 */
package io.pivotal.smartarchive.parser;

import static io.pivotal.smartarchive.SyslogRecords.ROUTER_ACCESS;
import static org.junit.jupiter.api.Assertions.assertEquals;

import io.pivotal.smartarchive.logentry.RouterLogEntry;

import java.util.List;

import org.json.JSONObject;
import org.junit.jupiter.api.Test;

class RouterLogEntryParserTest {

  @Test
  void splitsTheMessageAndKeepsThePayloadFields() throws Exception {
    JSONObject payload = new JSONObject();
    payload.put("date", 1566480867663L);
    payload.put("messageType", "OUT");
    payload.put("sourceType", "RTR");
    payload.put("sourceInstance", "0");
    payload.put("appId", "app-guid");
    payload.put("traceId", "trace");
    payload.put("spanId", "span");
    payload.put("message", ROUTER_ACCESS);

    RouterLogEntry e = new RouterLogEntryParser().parseLogEntry(payload);

    // The numeric date comes back as the text "1566480867663".
    assertEquals(List.of("1566480867663", "OUT", "RTR", "0", "app-guid", "trace", "span"), List.of(e.getMessageTime(),
        e.getMessageType(), e.getSourceType(), e.getSourceInstance(), e.getAppId(), e.getTraceId(), e.getSpanId()));
    assertEquals(List.of("app.example.com", "2019-08-22T13:34:27.660+0000", "GET /v2/info HTTP/1.1", "200", "0", "1024",
        "-", "curl/7.58.0", "10.0.0.1", "54321", "10.0.0.9", "61001", "10.0.0.1", "https", "abc-123", "0.003",
        "app-guid", "0", "t1", "s1", "-"), List.of(e.getReqhost(), e.getReqstart(), e.getReqmethodandurl(),
        e.getStatuscode(), e.getBytesrecv(), e.getBytessent(), e.getReferer(), e.getUagent(), e.getSourceaddress(),
        e.getSourceport(), e.getRemoteaddress(), e.getRemoteport(), e.getXforwardedfor(), e.getXforwardprotocol(),
        e.getVcapreq(), e.getResptime(), e.getApp_id(), e.getAppindex(), e.getX_b3_traceid(), e.getX_b3_spanid(),
        e.getX_b3_parentspanid()));
  }
}
