/*
 * Checks that AppLogEntryParser copies each payload value into the matching AppLogEntry field,
 * with date landing in messageTime as a long. A logId must still be present although the payload
 * carries none.
 */
package io.pivotal.smartarchive.parser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import io.pivotal.smartarchive.logentry.AppLogEntry;

import java.util.List;

import org.json.JSONObject;
import org.junit.jupiter.api.Test;

class AppLogEntryParserTest {

  @Test
  void parsesThePayloadValues() throws Exception {
    JSONObject payload = new JSONObject("{\"date\":1566480867663,\"messageType\":\"OUT\",\"message\":\"hello\","
        + "\"sourceType\":\"APP\",\"sourceInstance\":\"0\",\"appId\":\"app-guid\"}");

    AppLogEntry entry = new AppLogEntryParser().parseLogEntry(payload);

    assertNotNull(entry.getLogId());
    assertEquals(1566480867663L, entry.getMessageTime());
    // The five string fields are compared in one list, in the payload's order.
    assertEquals(List.of("OUT", "hello", "APP", "0", "app-guid"), List.of(entry.getMessageType(), entry.getMessage(),
        entry.getSourceType(), entry.getSourceInstance(), entry.getAppId()));
  }
}
