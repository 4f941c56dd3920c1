/*
 * Holds one router access-log record: the same common columns as CloudControllerLog (id, app,
 * time, message, type, source), plus request fields for host, start, method and URL, status, byte
 * counts, referer, user agent, addresses and ports, response time, app index and trace and span
 * ids. As in CloudControllerLog, equality and hashing use id only. getSchema returns a constant
 * key template, and toString prints every field. All fields are boxed or strings, so any value
 * that was never set stays null.
 */
package io.pivotal.smartarchive.model;

import java.util.Objects;

public class RouterLog {
	/**
	 * The only field that equals and hashCode read.
	 */
	Integer id;	
	String appid;
	Long messageTime;
	String message;
	String messageType;
	String sourceInstance;
	String sourceType;
	
	//Router Specific field
	Long timestamp;
	String reqhost;
	String reqstart;
	String reqmethodandurl;
	/**
	 * The status is kept as text, while byte counts and ports are numeric, so a status of 200 is
	 * stored as the string "200".
	 */
	String statuscode;
	/**
	 * bytesrecv is a Long but bytessent is a String, so code that reads the two byte counts must
	 * handle them differently.
	 */
	Long bytesrecv;
	String bytessent;
	String referer;
	String uagent;
	String sourceaddress;
	/**
	 * Ports are Integer, so a port that is missing stays null rather than 0.
	 */
	Integer sourceport;
	String remoteaddress;
	Integer remoteport;
	String xforwardedfor;
	String xforwardprotocol;
	String vcapreq;
	/**
	 * A Float, so the response time can hold fractional values.
	 */
	Float resptime;
	/**
	 * A separate field from appid. Nothing here keeps the two in step, and each has its own
	 * setter.
	 */
	String app_id;
	Integer appindex;
	String x_b3_traceid;
	String x_b3_spanid;
	String x_b3_parentspanid;
	String traceid;
	String spanid;
	
	
	
	public String getSchema(){
		// The text is constant and does not depend on any field value. Keys are lower case and
		// mostly follow the declaration order: for example, messageTime appears as messagetime.
		StringBuffer sb=new StringBuffer();
		sb.append("{");
		sb.append("\"id\": \"\",");
		sb.append("\"appid\" : \"\" , ");
		sb.append("\"messagetime\": \"\", ");
		sb.append("\"message\" : \"\", ");
		sb.append("\"messagetype\" : \"\", ");
		sb.append("\"sourceinstance\" : \"\", ");
		sb.append("\"sourcetype\" : \"\",");
		sb.append("\"timestamp\" : \"\",");
		sb.append("\"reqhost\" : \"\",");
		sb.append("\"reqstart\" : \"\",");
		sb.append("\"reqmethodandurl\" : \"\",");
		sb.append("\"statuscode\" : \"\",");
		sb.append("\"bytesrecv\" : \"\",");
		sb.append("\"bytessent\" : \"\",");
		sb.append("\"referrer\" : \"\",");
		sb.append("\"uagent\" : \"\",");
		sb.append("\"sourceaddress\" : \"\",");
		sb.append("\"sourceport\" : \"\",");
		sb.append("\"remoteaddress\" : \"\",");
		sb.append("\"remoteport\" : \"\",");
		sb.append("\"xforwardedfor\" : \"\",");
		sb.append("\"xforwardedprotocol\" : \"\",");
		sb.append("\"vcapreq\" : \"\",");
		sb.append("\"resptime\" : \"\",");
		sb.append("\"app_id\" : \"\",");
		sb.append("\"appindex\" : \"\",");
		sb.append("\"x_b3_traceid\" : \"\",");
		sb.append("\"x_b3_spanid\" : \"\",");
		sb.append("\"x_b3_parentspanid\" : \"\",");
		sb.append("\"traceid\" : \"\",");
		sb.append("\"spanid\" : \"\" ");
		sb.append("} ");
		
		return sb.toString();
		
	}
	@Override
	public String toString() {
		// Concatenation renders null fields as null, so a partly filled record still prints
		// without error.
		return "RouterLog [id=" + id + ", appid=" + appid + ", messageTime=" + messageTime + ", message=" + message
				+ ", messageType=" + messageType + ", sourceInstance=" + sourceInstance + ", sourceType=" + sourceType
				+ ", timestamp=" + timestamp + ", reqhost=" + reqhost + ", reqstart=" + reqstart + ", reqmethodandurl="
				+ reqmethodandurl + ", statuscode=" + statuscode + ", bytesrecv=" + bytesrecv + ", bytessent="
				+ bytessent + ", referer=" + referer + ", uagent=" + uagent + ", sourceaddress=" + sourceaddress
				+ ", sourceport=" + sourceport + ", remoteaddress=" + remoteaddress + ", remoteport=" + remoteport
				+ ", xforwardedfor=" + xforwardedfor + ", xforwardprotocol=" + xforwardprotocol + ", vcapreq=" + vcapreq
				+ ", resptime=" + resptime + ", app_id=" + app_id + ", appindex=" + appindex + ", x_b3_traceid="
				+ x_b3_traceid + ", x_b3_spanid=" + x_b3_spanid + ", x_b3_parentspanid=" + x_b3_parentspanid
				+ ", traceid=" + traceid + ", spanid=" + spanid + "]";
	}
	@Override
	public int hashCode() {
		// The hash comes from id alone, which mirrors equals: an id of 7 gives 31 * 1 + 7 = 38, and
		// a null id gives 31.
		final int prime = 31;
		int result = 1;
		result = prime * result + Objects.hashCode(id);
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// The classes must match exactly, so a subclass instance never equals a RouterLog.
		if (getClass() != obj.getClass())
			return false;
		RouterLog other = (RouterLog) obj;
		// All router fields are ignored here, so two records with the same id but different
		// requests are equal. Two null ids also compare as equal.
		if (!Objects.equals(id, other.id))
			return false;
		return true;
	}
	public Integer getId() {
		return id;
	}
	/**
	 * Changing id after the record is in a hash-based collection leaves it filed under its old
	 * hash.
	 */
	public void setId(Integer id) {
		this.id = id;
	}
	public String getAppid() {
		return appid;
	}
	public void setAppid(String appid) {
		this.appid = appid;
	}
	public Long getMessageTime() {
		return messageTime;
	}
	public void setMessageTime(Long messageTime) {
		this.messageTime = messageTime;
	}
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public String getMessageType() {
		return messageType;
	}
	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}
	public String getSourceInstance() {
		return sourceInstance;
	}
	public void setSourceInstance(String sourceInstance) {
		this.sourceInstance = sourceInstance;
	}
	public String getSourceType() {
		return sourceType;
	}
	public void setSourceType(String sourceType) {
		this.sourceType = sourceType;
	}
	public Long getTimestamp() {
		return timestamp;
	}
	/**
	 * Stored as given, with no conversion from messageTime or reqstart.
	 */
	public void setTimestamp(Long timestamp) {
		this.timestamp = timestamp;
	}
	public String getReqhost() {
		return reqhost;
	}
	public void setReqhost(String reqhost) {
		this.reqhost = reqhost;
	}
	public String getReqstart() {
		return reqstart;
	}
	public void setReqstart(String reqstart) {
		this.reqstart = reqstart;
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
	public Long getBytesrecv() {
		return bytesrecv;
	}
	public void setBytesrecv(Long bytesrecv) {
		this.bytesrecv = bytesrecv;
	}
	public String getBytessent() {
		return bytessent;
	}
	public void setBytessent(String bytessent) {
		this.bytessent = bytessent;
	}
	public String getReferer() {
		return referer;
	}
	public void setReferer(String referer) {
		this.referer = referer;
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
	public Integer getSourceport() {
		return sourceport;
	}
	public void setSourceport(Integer sourceport) {
		this.sourceport = sourceport;
	}
	public String getRemoteaddress() {
		return remoteaddress;
	}
	public void setRemoteaddress(String remoteaddress) {
		this.remoteaddress = remoteaddress;
	}
	public Integer getRemoteport() {
		return remoteport;
	}
	public void setRemoteport(Integer remoteport) {
		this.remoteport = remoteport;
	}
	public String getXforwardedfor() {
		return xforwardedfor;
	}
	public void setXforwardedfor(String xforwardedfor) {
		this.xforwardedfor = xforwardedfor;
	}
	public String getXforwardprotocol() {
		return xforwardprotocol;
	}
	public void setXforwardprotocol(String xforwardprotocol) {
		this.xforwardprotocol = xforwardprotocol;
	}
	public String getVcapreq() {
		return vcapreq;
	}
	public void setVcapreq(String vcapreq) {
		this.vcapreq = vcapreq;
	}
	public Float getResptime() {
		return resptime;
	}
	public void setResptime(Float resptime) {
		this.resptime = resptime;
	}
	public String getApp_id() {
		return app_id;
	}
	public void setApp_id(String app_id) {
		this.app_id = app_id;
	}
	public Integer getAppindex() {
		return appindex;
	}
	public void setAppindex(Integer appindex) {
		this.appindex = appindex;
	}
	public String getX_b3_traceid() {
		return x_b3_traceid;
	}
	public void setX_b3_traceid(String x_b3_traceid) {
		this.x_b3_traceid = x_b3_traceid;
	}
	public String getX_b3_spanid() {
		return x_b3_spanid;
	}
	public void setX_b3_spanid(String x_b3_spanid) {
		this.x_b3_spanid = x_b3_spanid;
	}
	public String getX_b3_parentspanid() {
		return x_b3_parentspanid;
	}
	public void setX_b3_parentspanid(String x_b3_parentspanid) {
		this.x_b3_parentspanid = x_b3_parentspanid;
	}
	public String getTraceid() {
		return traceid;
	}
	public void setTraceid(String traceid) {
		this.traceid = traceid;
	}
	public String getSpanid() {
		return spanid;
	}
	/**
	 * Like every setter here, it stores the value as given, with no trimming or checking.
	 */
	public void setSpanid(String spanid) {
		this.spanid = spanid;
	}
	
}
