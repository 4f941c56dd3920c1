/*
 * Holds one request log record as strings: the syslog header fields plus request host, timestamp,
 * method and URL, status code, bytes received, uagent, source address, vcapreq and response time.
 * It does not extend DefaultSysLog and has no level or message field, so it cannot be passed where
 * a DefaultSysLog is expected. The only constructor takes no arguments, so every value arrives
 * through a setter and is returned unchanged by its getter.
 */
package io.pivotal.smartarchive.model;

public class SyslogsNginx {

    /**
     * Same name and type as the id in DefaultSysLog, but declared separately, so changes to one
     * class do not carry over to the other.
     */
    private String logId;
	private String syslogSeverity;
	private String syslogEventTime;
	private String syslogHostIp;
	private String syslogComponentString;
	private String syslogJobString;
    private String reqhost;
    private String reqTimestamp;
    /**
     * Method and URL share one field, and nothing here splits them apart.
     */
    private String reqmethodandurl;
    /**
     * Status code, bytes received and response time are all stored as strings. Comparing or
     * summing them needs parsing by the caller, and a non-numeric value is accepted as is.
     */
    private String statuscode;
    private String bytesrecv;
    private String uagent;
    private String sourceaddress;
    private String vcapreq;
    private String resptime;


    /**
     * All fields start as null, so any getter whose setter was never called returns null.
     */
    public SyslogsNginx() {}

    public String getLogId() {
        return logId;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    public String getSyslogSeverity() {
        return syslogSeverity;
    }

    public void setSyslogSeverity(String syslogSeverity) {
        this.syslogSeverity = syslogSeverity;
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

    public String getReqhost() {
        return reqhost;
    }

    public void setReqhost(String reqhost) {
        this.reqhost = reqhost;
    }

    public String getReqTimestamp() {
        return reqTimestamp;
    }

    public void setReqTimestamp(String reqTimestamp) {
        this.reqTimestamp = reqTimestamp;
    }

    public String getReqmethodandurl() {
        return reqmethodandurl;
    }

    public void setReqmethodandurl(String reqmethodandurl) {
        this.reqmethodandurl = reqmethodandurl;
    }

    public String getStatuscode() {
        return statuscode;
    }

    public void setStatuscode(String statuscode) {
        this.statuscode = statuscode;
    }

    public String getBytesrecv() {
        return bytesrecv;
    }

    public void setBytesrecv(String bytesrecv) {
        this.bytesrecv = bytesrecv;
    }

    public String getUagent() {
        return uagent;
    }

    public void setUagent(String uagent) {
        this.uagent = uagent;
    }

    public String getSourceaddress() {
        return sourceaddress;
    }

    public void setSourceaddress(String sourceaddress) {
        this.sourceaddress = sourceaddress;
    }

    public String getVcapreq() {
        return vcapreq;
    }

    public void setVcapreq(String vcapreq) {
        this.vcapreq = vcapreq;
    }

    public String getResptime() {
        return resptime;
    }

    public void setResptime(String resptime) {
        this.resptime = resptime;
    }
}
