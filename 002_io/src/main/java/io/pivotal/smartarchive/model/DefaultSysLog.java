/*
 * Holds one syslog entry as plain strings: an id, severity, level, event time, host IP, component
 * and job strings, and a message. Objects are filled either through the seven-argument constructor
 * or field by field through the setters, and read back through matching getters. Nothing is
 * parsed, checked or converted on the way in or out.
 */
package io.pivotal.smartarchive.model;

public class DefaultSysLog {

    /**
     * Id of the entry. The constructor and setter take it under the parameter name UUID, but no
     * format is enforced, so any string or null is stored as given.
     */
    private String logId;
	private String syslogSeverity;
    private String syslogLevel;
	private String syslogEventTime;
	private String syslogHostIp;
	private String syslogComponentString;
	private String syslogJobString;
	/**
	 * The seven-argument constructor does not set this field, so it stays null until
	 * setSyslogMessage is called.
	 */
	private String syslogMessage;

    /**
     * Leaves every field null so callers can populate the object through the setters.
     */
    public DefaultSysLog() {}

    public DefaultSysLog(String UUID, String syslog_severity, String syslog_level,
                         String syslog_event_time, String syslog_host_ip,
                         String syslog_component_string, String syslog_job_string) {
        this.logId = UUID;
        this.syslogSeverity = syslog_severity;
        this.syslogLevel = syslog_level;
        this.syslogEventTime = syslog_event_time;
        this.syslogHostIp = syslog_host_ip;
        this.syslogComponentString = syslog_component_string;
        this.syslogJobString = syslog_job_string;
    }


    public String getLogId() {
        return logId;
    }

    public void setLogId(String UUID) {
        this.logId = UUID;
    }

    public String getSyslogSeverity() {
        return syslogSeverity;
    }

    public void setSyslogSeverity(String syslogSeverity) {
        this.syslogSeverity = syslogSeverity;
    }

    public String getSyslogLevel() {
        return syslogLevel;
    }

    public void setSyslogLevel(String syslogLevel) {
        this.syslogLevel = syslogLevel;
    }

    public String getSyslogEventTime() {
        return syslogEventTime;
    }

    public void setSyslogEventTime(String syslogEventTime) {
        this.syslogEventTime = syslogEventTime;
    }

    public String getSyslogHostIp() {
        return syslogHostIp;
    }

    public void setSyslogHostIp(String syslogHostIp) {
        this.syslogHostIp = syslogHostIp;
    }

    public String getSyslogComponentString() {
        return syslogComponentString;
    }

    public void setSyslogComponentString(String syslogComponentString) {
        this.syslogComponentString = syslogComponentString;
    }

    public String getSyslogJobString() {
        return syslogJobString;
    }

    public void setSyslogJobString(String syslogJobString) {
        this.syslogJobString = syslogJobString;
    }

    public String getSyslogMessage() {
        return syslogMessage;
    }

    public void setSyslogMessage(String syslogMessage) {
        this.syslogMessage = syslogMessage;
    }


}
