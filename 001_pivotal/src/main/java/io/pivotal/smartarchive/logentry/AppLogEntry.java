/*
 * Holds one application log entry whose seven values are set once by the constructor and then only
 * read back. There are no setters, so an entry keeps the values the parser passed in.
 */
package io.pivotal.smartarchive.logentry;

/**
 * Immutable holder of one application log entry. The arguments follow the order in which
 * AppLogEntryParser reads the payload; messageTime is the payload's "date".
 */
public class AppLogEntry {
  private final String logId;
  /**
   * Kept as a long rather than text, so the payload's date number, for example 1566480867663, is
   * stored unchanged.
   */
  private final long messageTime;
  private final String messageType;
  private final String message;
  private final String sourceType;
  private final String sourceInstance;
  private final String appId;

  public AppLogEntry(String logId, long messageTime, String messageType, String message, String sourceType,
                     String sourceInstance, String appId) {
    this.logId = logId;
    this.messageTime = messageTime;
    this.messageType = messageType;
    this.message = message;
    this.sourceType = sourceType;
    this.sourceInstance = sourceInstance;
    this.appId = appId;
  }

  public String getLogId() {
    return logId;
  }

  public long getMessageTime() {
    return messageTime;
  }

  public String getMessageType() {
    return messageType;
  }

  public String getMessage() {
    return message;
  }

  public String getSourceType() {
    return sourceType;
  }

  public String getSourceInstance() {
    return sourceInstance;
  }

  public String getAppId() {
    return appId;
  }
}
