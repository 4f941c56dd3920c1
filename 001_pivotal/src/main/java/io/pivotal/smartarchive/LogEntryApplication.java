/*
 * Starts the Spring Boot application and registers one instance of each of the five log-entry
 * parsers as beans, so the stream processor can receive them through its constructor.
 */
package io.pivotal.smartarchive;

import io.pivotal.smartarchive.parser.CapiLogEntryParser;
import io.pivotal.smartarchive.parser.AppLogEntryParser;
import io.pivotal.smartarchive.parser.RouterLogEntryParser;
import io.pivotal.smartarchive.parser.RouterSyslogEntryParser;
import io.pivotal.smartarchive.parser.UaaSyslogEntryParser;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;

@SpringBootApplication
public class LogEntryApplication {
  public static void main(String[] args) {
    SpringApplication.run(LogEntryApplication.class, args);
  }

  /**
   * Each parser is built with its no-argument constructor. Bean methods default to singleton
   * scope, so every injection point gets this same object.
   */
  @Bean
  public CapiLogEntryParser capiLogEntryParser() {
    return new CapiLogEntryParser();
  }

  @Bean
  public AppLogEntryParser appLogEntryParser() {
    return new AppLogEntryParser();
  }

  @Bean
  public RouterLogEntryParser routerLogEntryParser() {
    return new RouterLogEntryParser();
  }

  @Bean
  public RouterSyslogEntryParser routerSyslogEntryParser() {
    return new RouterSyslogEntryParser();
  }

  @Bean
  public UaaSyslogEntryParser uaaSyslogEntryParser() {
    return new UaaSyslogEntryParser();
  }
}
