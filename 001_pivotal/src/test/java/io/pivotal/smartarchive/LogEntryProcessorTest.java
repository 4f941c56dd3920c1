/*
 * Runs records through the stream processor inside a Spring Boot context. Each record map is sent
 * to the input channel, and the test binder's collector returns what arrived on the output
 * channel. The context starts with piihash=true, so values come out hashed. The test turns hashing
 * off through the shared LogEntryProperties bean and back on, then checks the cloud_controller
 * placeholder reply and the failure for a record without an app name.
 */
package io.pivotal.smartarchive;

import static io.pivotal.smartarchive.SyslogRecords.ROUTER_LINE;
import static io.pivotal.smartarchive.SyslogRecords.UAA_FIRST;
import static io.pivotal.smartarchive.SyslogRecords.record;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.LinkedHashMap;

import org.json.JSONObject;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.cloud.stream.messaging.Processor;
import org.springframework.cloud.stream.test.binder.MessageCollector;
import org.springframework.messaging.MessagingException;
import org.springframework.messaging.support.MessageBuilder;

@SpringBootTest(properties = "piihash=true")
class LogEntryProcessorTest {

  @Autowired
  private Processor processor;

  @Autowired
  private MessageCollector collector;

  @Autowired
  private LogEntryProperties properties;

  /**
   * Sends one record and polls exactly one result, so it relies on the processor emitting a
   * message for every send. A byte array payload is turned into a String so the caller can parse
   * it as JSON.
   */
  private Object transform(LinkedHashMap<String, String> record) {
    processor.input().send(MessageBuilder.withPayload(record).build());
    Object payload = collector.forChannel(processor.output()).poll().getPayload();
    return payload instanceof byte[] ? new String((byte[]) payload) : payload;
  }

  @Test
  void parsesEachSourceAndHashesWithPiihash() throws Exception {
    JSONObject uaa = new JSONObject(transform(record("vcap.uaa", UAA_FIRST)).toString());
    assertEquals("ClientAuthenticationSuccess", uaa.getString("uaaEvent"));
    assertEquals("802d0a4ba412fae84404e05e0ce7f2bf", uaa.getString("uaaPrincipal"));
    assertEquals("0669df0f031fb83e345267a9679bbc6a", uaa.getString("syslogHostIp"));

    JSONObject router = new JSONObject(transform(record("vcap.gorouter", ROUTER_LINE)).toString());
    assertEquals("200", router.getString("statuscode"));
    assertEquals("0669df0f031fb83e345267a9679bbc6a", router.getString("syslogHostIp"));

    // The properties bean is the one the running processor reads, so the change takes effect at
    // once. The finally block restores hashing so later sends in the same context still see it on.
    properties.setEnablePiiHashing(false);
    try {
      assertEquals("10.0.0.5", new JSONObject(transform(record("vcap.uaa", UAA_FIRST)).toString()).get("syslogHostIp"));
    } finally {
      properties.setEnablePiiHashing(true);
    }

    // A cloud_controller record comes back as the bare text NYI, not as JSON, so the result is
    // compared directly.
    assertEquals("NYI", transform(record("vcap.cloud_controller", "anything")));

    LinkedHashMap<String, String> noSource = record(null, "anything");
    // record(null, ...) keeps the key with a null value; removing it leaves the record with no app
    // name key at all.
    noSource.remove("syslog_APP_NAME");
    // The failure surfaces to the sender as a MessagingException, and the next line checks that
    // nothing was emitted.
    assertThrows(MessagingException.class, () -> processor.input().send(MessageBuilder.withPayload(noSource).build()));
    assertNull(collector.forChannel(processor.output()).poll());
  }
}
