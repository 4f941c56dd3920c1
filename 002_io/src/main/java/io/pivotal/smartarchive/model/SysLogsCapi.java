/*
 * Extends the default syslog entry with per-message detail, all kept as strings: message time,
 * text, log level, source, data, thread, fiber and process ids, file, line number and method. The
 * long constructor hands its first seven arguments to the parent constructor and stores the rest
 * locally. The no-argument form relies on setters instead. Getters return exactly what was stored.
 */
package io.pivotal.smartarchive.model;

public class SysLogsCapi extends DefaultSysLog {
    private String messageTime;
    /**
     * Separate from the inherited syslogMessage, so setting one does not change the other. Neither
     * constructor sets syslogMessage.
     */
    private String message;
    private String logLevel;
    private String source;
    private String data;
    private String threadId;
    private String fiberId;
    private String processId;
    private String file;
    /**
     * Kept as text, so a value such as "42" is never checked to be numeric, and any string or null
     * is accepted.
     */
    private String lineNo;
    private String method;

    /**
     * Leaves both the inherited and the local fields null.
     */
    public SysLogsCapi() {}

    public SysLogsCapi(String UUID, String syslogId, String syslogLevel,
                       String syslogEventTime, String syslogHostIp,
                       String syslogComponentString, String syslogJobString,
                       String messageTime, String message, String logLevel,
                       String source, String data, String threadId, String fiberId,
                       String processId, String file, String lineNo, String method) {
        // Argument order matters here. The parent's second parameter is severity, so the value
        // passed as syslogId is what getSyslogSeverity later returns, while syslogLevel fills the
        // level field.
        super(UUID, syslogId, syslogLevel, syslogEventTime, syslogHostIp,
                syslogComponentString, syslogJobString);
        this.messageTime = messageTime;
        this.message = message;
        this.logLevel = logLevel;
        this.source = source;
        this.data = data;
        this.threadId = threadId;
        this.fiberId = fiberId;
        this.processId = processId;
        this.file = file;
        this.lineNo = lineNo;
        this.method = method;
    }

    public String getMessageTime() {
        return messageTime;
    }

    public void setMessageTime(String messageTime) {
        this.messageTime = messageTime;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getLogLevel() {
        return logLevel;
    }

    public void setLogLevel(String logLevel) {
        this.logLevel = logLevel;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getThreadId() {
        return threadId;
    }

    public void setThreadId(String threadId) {
        this.threadId = threadId;
    }

    public String getFiberId() {
        return fiberId;
    }

    public void setFiberId(String fiberId) {
        this.fiberId = fiberId;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getLineNo() {
        return lineNo;
    }

    public void setLineNo(String lineNo) {
        this.lineNo = lineNo;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }
}
