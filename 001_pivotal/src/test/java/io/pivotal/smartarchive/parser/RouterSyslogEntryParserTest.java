/*
 * Checks RouterSyslogEntryParser on a full router syslog line, both with and without the version
 * after the priority. With hashing on, only some fields become hex digests, and the plain line
 * must not be printed. A line that neither pattern matches yields null.
 */
package io.pivotal.smartarchive.parser;

import static io.pivotal.smartarchive.SyslogRecords.ROUTER_LINE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.pivotal.smartarchive.logentry.RouterSyslogEntry;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

class RouterSyslogEntryParserTest {

  private final RouterSyslogEntryParser parser = new RouterSyslogEntryParser();

  /**
   * Lists the fields in a fixed order so each case is one list comparison. messageTime here holds
   * the access log's request start, not the syslog timestamp.
   */
  private static List<String> fields(RouterSyslogEntry e) {
    return List.of(e.getSyslogId(), e.getSyslogEventTime(), e.getSyslogHostIp(), e.getSyslogComponentString(),
        e.getSyslogJobString(), e.getReqhost(), e.getMessageTime(), e.getReqmethodandurl(), e.getStatuscode(),
        e.getBytesrecv(), e.getBytessent(), e.getReferer(), e.getUagent(), e.getSourceaddress(), e.getSourceport(),
        e.getRemoteaddress(), e.getRemoteport(), e.getXforwardedfor(), e.getXforwardprotocol(), e.getVcapreq(),
        e.getResptime(), e.getApp_id(), e.getAppindex(), e.getX_b3_traceid(), e.getX_b3_spanid(),
        e.getX_b3_parentspanid());
  }

  @Test
  void parsesTheLineWithAndWithoutVersion() throws Exception {
    // syslogId is the priority from inside the angle brackets. The job string is the structured
    // data without its brackets.
    List<String> expected = List.of("14", "2019-08-22T13:34:27.663441+00:00", "10.0.0.5", "vcap.gorouter",
        "job=router index=0", "app.example.com", "2019-08-22T13:34:27.660+0000", "GET /v2/info HTTP/1.1", "200", "0",
        "1024", "-", "curl/7.58.0", "10.0.0.1", "54321", "10.0.0.9", "61001", "10.0.0.1", "https", "abc-123", "0.003",
        "app-guid", "0", "t1", "s1", "-");
    assertEquals(expected, fields(parser.parseLogEntry(ROUTER_LINE, false)));
    // Without the version the second pattern matches. Getting the same list shows that both
    // patterns fill the same fields.
    assertEquals(expected, fields(parser.parseLogEntry(ROUTER_LINE.replace("<14>1 ", "<14>"), false)));
  }

  @Test
  @ExtendWith(OutputCaptureExtension.class)
  void hashesOnlyThePiiFieldsAndLogsNoPlainLine(CapturedOutput output) throws Exception {
    assertEquals(List.of("14", "2019-08-22T13:34:27.663441+00:00", "0669df0f031fb83e345267a9679bbc6a",
        "vcap.gorouter", "job=router index=0", "aa8424996c8de88d5761e854ec3df537", "2019-08-22T13:34:27.660+0000",
        "5fe8e26741b424abcb0db92ac3617fcb", "200", "0", "1024", "336d5ebc5436534e61d16e63ddfca327", "curl/7.58.0",
        "190dafab69706a67221c1226360de7dc", "54321", "b4f6d9ed0f1dbf7a42f1a4a7ea4f84d4", "61001",
        "190dafab69706a67221c1226360de7dc", "https", "abc-123", "0.003", "577cd09c16d7895addd95c5a908951c2", "0",
        "t1", "s1", "-"), fields(parser.parseLogEntry(ROUTER_LINE, true)));
    // A notice is printed, but the raw address:port text must not appear, so the plain line is
    // never written to the output.
    assertTrue(output.getOut().contains("Found an undecoded syslog router message."));
    assertFalse(output.getOut().contains("10.0.0.1:54321"));
  }

  @Test
  void aLineNeitherPatternMatchesGivesNull() throws Exception {
    // The line has no bracketed structured data, so neither pattern matches.
    assertNull(parser.parseLogEntry("<14>1 2019-08-22T13:34:27.663441+00:00 10.0.0.5 vcap.gorouter no job", false));
  }
}
