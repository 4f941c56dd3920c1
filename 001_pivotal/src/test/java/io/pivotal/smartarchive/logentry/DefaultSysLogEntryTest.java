/*
 * Checks that toJsonString writes only fields that are set. An entry built from a message alone
 * yields exactly logId and syslogMessage, and embedded quotes survive the round trip through
 * JSONObject.
 */
package io.pivotal.smartarchive.logentry;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.json.JSONObject;
import org.junit.jupiter.api.Test;

class DefaultSysLogEntryTest {

  @Test
  void toJsonStringLeavesNullFieldsOut() throws Exception {
    DefaultSysLogEntry entry = new DefaultSysLogEntry("a \"quoted\" message");

    JSONObject json = new JSONObject(entry.toJsonString());

    assertEquals(2, json.length());
    assertEquals(entry.getLogId(), json.getString("logId"));
    assertEquals("a \"quoted\" message", json.getString("syslogMessage"));
  }
}
