/*
 * Takes each inbound stream message as a map of syslog fields and picks a parser by the
 * application name in that map. It sends the parsed bean on to the output channel, flattened into
 * a map of property names to values. The five parsers arrive through the constructor and the
 * hashing switch arrives through field injection, but only the UAA and router syslog parsers are
 * used here. Any exception during the cast, parsing or flattening is logged and turned into a null
 * result.
 */
package io.pivotal.smartarchive;

import io.pivotal.smartarchive.parser.CapiLogEntryParser;
import io.pivotal.smartarchive.parser.AppLogEntryParser;
import io.pivotal.smartarchive.parser.RouterLogEntryParser;
import io.pivotal.smartarchive.parser.RouterSyslogEntryParser;
import io.pivotal.smartarchive.parser.UaaSyslogEntryParser;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.stream.annotation.EnableBinding;
import org.springframework.cloud.stream.messaging.Processor;
import org.springframework.integration.annotation.Transformer;

@EnableBinding(Processor.class)
public class LogEntryProcessor {
  private final RouterLogEntryParser routerLogEntryParser;
  private final CapiLogEntryParser capiLogEntryParser;
  private final AppLogEntryParser appLogEntryParser;
  private final RouterSyslogEntryParser routerSyslogEntryParser;
  private final UaaSyslogEntryParser uaaSyslogEntryParser;
  /**
   * Field-injected after the constructor runs; transform reads its hashing flag again for every
   * message and passes it to whichever parser is chosen.
   */
  @Autowired
  private LogEntryProperties logEntryProperties;


  private static final Logger log = LoggerFactory.getLogger(LogEntryProcessor.class);


  @Autowired
  public LogEntryProcessor(RouterLogEntryParser routerLogEntryParser,
                           CapiLogEntryParser capiLogEntryParser,
                           AppLogEntryParser appLogEntryParser,
                           RouterSyslogEntryParser routerSyslogEntryParser,
                           UaaSyslogEntryParser uaaSyslogEntryParser) {
    this.routerLogEntryParser = routerLogEntryParser;
    this.capiLogEntryParser = capiLogEntryParser;
    this.appLogEntryParser = appLogEntryParser;
    this.routerSyslogEntryParser = routerSyslogEntryParser;
    this.uaaSyslogEntryParser = uaaSyslogEntryParser;
  }

  @Transformer(inputChannel = Processor.INPUT, outputChannel = Processor.OUTPUT)
  public Object transform(Object payload) throws Exception {
    log.info("payload type : \t" + payload.getClass().getName());
    try {
      log.info("before cast to LinkedHashMap");
      String theSource = "";
      String thePayload = "";
      // The cast checks only for LinkedHashMap, since generic types are erased; any other payload
      // type throws ClassCastException, which the catch below turns into null.
      Map<String, String> messageAsMap = (LinkedHashMap<String, String>) payload;
      log.info("parsing SYSLOG message");
      // A missing syslog_APP_NAME key leaves theSource null, so the contains call below throws and
      // the message yields null.
      theSource = messageAsMap.get("syslog_APP_NAME");
      thePayload = messageAsMap.get("syslog_MESSAGE");

      // Order matters: "uaa" is tested first, so a name such as uaa-router goes to the UAA parser.
      // That parser gets the whole map, while the router parser gets only the syslog_MESSAGE text.
      if (theSource.contains("uaa")) {
        log.info("parsing UAA message");
        return pojoToMap(uaaSyslogEntryParser.parseLogEntry(messageAsMap, logEntryProperties.getEnablePiiHashing()));
      } else if (theSource.contains("router")) {
        log.info("parsing gorouter message");
          return pojoToMap(routerSyslogEntryParser.parseLogEntry(thePayload, logEntryProperties.getEnablePiiHashing()));
      } else  {
        log.info("parsing not yet implement for message type : " + theSource);
          return "NYI";
        }
    } catch (Exception e) {
      log.error("Could not parse message : " + e.toString(), e);
      return null;
    }
  }

  /**
   * Reads every getter that Introspector finds and keys each value by its bean property name; a
   * null parser result passes through as null. The HashMap keeps no key order.
   */
  private Map<String, Object> pojoToMap(Object bean) throws Exception {
    if (bean == null) {
      return null;
    }
    log.error("entered pojoToMap()");
    Map<String, Object> properties = new HashMap<>();
    for (PropertyDescriptor property : Introspector.getBeanInfo(bean.getClass()).getPropertyDescriptors()) {
      final String name = property.getName();
      final Object value = property.getReadMethod().invoke(bean);
      // Object.getClass appears as a property named class, and skipping it keeps the Class object
      // out of the outgoing message.
      if (!name.equals("class")) {
        properties.put(name, value);
      }
    }
    log.error("leaving pojoToMap()");
    return properties;
  }
}
