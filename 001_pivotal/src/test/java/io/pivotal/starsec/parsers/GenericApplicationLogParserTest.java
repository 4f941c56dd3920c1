/*
 * Checks that GenericApplicationLogParser reads lines of the form [name]:[key]=value,... into a
 * GenericApplicationLog. Known keys are set, while unknown keys and empty values are dropped. A
 * line without a name gets UNKNOWN, and a line without pairs gets no logId.
 */
package io.pivotal.starsec.parsers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import io.pivotal.smartarchive.util.JSONUtil;
import io.pivotal.starsec.logTypes.GenericApplicationLog;

import java.util.UUID;

import org.json.JSONObject;
import org.junit.jupiter.api.Test;

class GenericApplicationLogParserTest {

  private final GenericApplicationLogParser parser = new GenericApplicationLogParser();

  @Test
  void setsKnownKeysAndWritesThemAsJson() throws Exception {
    GenericApplicationLog log = parser.parseLog("[PH_DEV_MON_NET_INTF_UTIL]:[eventSeverity]=PHL_INFO,"
        + "[fileName]=device.cpp,[lineNumber]=5,[intfName]=eth0,[recvBitsPerSec]=12.5,[bogus]=1,[hostName]=");

    JSONObject json = new JSONObject(JSONUtil.toJsonString(log));

    // the unknown key and the empty value are absent
    assertEquals(7, json.length());
    assertEquals("PH_DEV_MON_NET_INTF_UTIL", json.getString("sourceName"));
    // UUID.fromString throws if logId is not a UUID, so this line is itself the check.
    UUID.fromString(json.getString("logId"));
    assertEquals("PHL_INFO", json.getString("eventSeverity"));
    assertEquals("device.cpp", json.getString("fileName"));
    // lineNumber is written as the string "5", while recvBitsPerSec is written as the number 12.5
    // and read with getDouble.
    assertEquals("5", json.getString("lineNumber"));
    assertEquals("eth0", json.getString("intfName"));
    assertEquals(12.5, json.getDouble("recvBitsPerSec"));
  }

  @Test
  void keepsValuesWithColonsAndReadsALineWithoutName() {
    // The colon inside a value stays part of it, so "web:8080" is kept whole.
    GenericApplicationLog log = parser.parseLog("[PH_DEV_MON_NET_INTF_UTIL]:[hostName]=web:8080,[intfName]=eth0");
    assertEquals("web:8080", log.getHostName());
    assertEquals("eth0", log.getIntfName());

    GenericApplicationLog unnamed = parser.parseLog("[intfName]=eth0");
    assertEquals("UNKNOWN", unnamed.getSourceName());
    assertEquals("eth0", unnamed.getIntfName());
  }

  @Test
  void aLineWithoutPairsGetsNoLogId() {
    // With no key=value pair in the line, logId stays null.
    assertNull(parser.parseLog("[PH_DEV_MON_NET_INTF_UTIL]:nothing to split").getLogId());
  }
}
