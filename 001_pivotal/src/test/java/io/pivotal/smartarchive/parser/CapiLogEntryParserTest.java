/*
 * Feeds a cloud_controller record whose message is JSON to CapiLogEntryParser. It checks the
 * syslog fields copied from the record map and the fields read from the message, all returned as
 * strings.
 */
package io.pivotal.smartarchive.parser;

import static io.pivotal.smartarchive.SyslogRecords.record;
import static org.junit.jupiter.api.Assertions.assertEquals;

import io.pivotal.smartarchive.model.SysLogsCapi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class CapiLogEntryParserTest {

  @Test
  void readsNumbersAndObjectsOfTheCloudControllerLine() throws Exception {
    // Copying into a HashMap gives the Map<String, Object> type that parseLogEntry takes.
    Map<String, Object> fields = new HashMap<>(record("vcap.cloud_controller", "{\"timestamp\":1566480867.1234567,"
        + "\"message\":\"Started GET\",\"log_level\":\"info\",\"source\":\"cc.api\",\"data\":{\"request_guid\":\"x\"},"
        + "\"thread_id\":1,\"fiber_id\":2,\"process_id\":3,\"file\":\"f.rb\",\"lineno\":12,\"method\":\"call\"}"));

    SysLogsCapi log = new CapiLogEntryParser().parseLogEntry(fields);

    // syslogJobString holds the record's structured data value, here "-".
    assertEquals(List.of("14", "info", "2019-08-22T13:34:27.663441+00:00", "10.0.0.5", "vcap.cloud_controller", "-"),
        List.of(log.getSyslogSeverity(), log.getSyslogLevel(), log.getSyslogEventTime(), log.getSyslogHostIp(),
            log.getSyslogComponentString(), log.getSyslogJobString()));
    // Numbers come back as text without loss: the timestamp keeps all seven decimals, and integers
    // come back as "1", "2", "3" and "12". The nested data object comes back as its compact JSON
    // text.
    assertEquals(List.of("1566480867.1234567", "Started GET", "info", "cc.api", "{\"request_guid\":\"x\"}", "1", "2",
        "3", "f.rb", "12", "call"), List.of(log.getMessageTime(), log.getMessage(), log.getLogLevel(), log.getSource(),
        log.getData(), log.getThreadId(), log.getFiberId(), log.getProcessId(), log.getFile(), log.getLineNo(),
        log.getMethod()));
  }
}
