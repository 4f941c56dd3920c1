/*
 * Holds one parsed record as 29 immutable strings: fields about the log message and its source,
 * followed by fields named for request, address, forwarding and B3 tracing details. The single
 * constructor fixes every value, and one getter per field reads it back. equals, hashCode and
 * toString each cover all 29 fields in declaration order. Two entries therefore match only when
 * every string matches, nulls included.
 */
package io.pivotal.smartarchive.logentry;

/**
 * There are no setters and no no-argument constructor, so a framework that instantiates beans that
 * way cannot create this type, only read it through its getters.
 */
public class RouterLogEntry {
  /**
   * All values are kept as text exactly as given, so equality is textual: a status code "200" and
   * "0200" make different entries, as would padded and unpadded byte counts.
   */
  private final String logId;
  private final String messageTime;
  private final String messageType;
  private final String sourceType;
  private final String sourceInstance;
  private final String appId;

  /**
   * These two are stored apart from x_b3_traceid and x_b3_spanid below. Nothing in this class
   * copies one into the other, so they can hold different values.
   */
  private final String traceId;
  private final String spanId;

  /**
   * Counts, times and ports stay strings as well, so this class does no parsing or range check and
   * accepts any text, including empty.
   */
  private final String reqhost;
  private final String reqstart;
  private final String reqmethodandurl;
  private final String statuscode;
  private final String bytesrecv;
  private final String bytessent;
  private final String referer;
  private final String uagent;
  private final String sourceaddress;
  private final String sourceport;
  private final String remoteaddress;
  private final String remoteport;
  private final String xforwardedfor;
  private final String xforwardprotocol;
  private final String vcapreq;
  private final String resptime;
  /**
   * This field is separate from appId above. Both are compared and hashed independently, and
   * getAppId and getApp_id expose them as bean properties appId and app_id.
   */
  private final String app_id;
  private final String appindex;
  private final String x_b3_traceid;
  private final String x_b3_spanid;
  private final String x_b3_parentspanid;

  /**
   * Arguments are positional and all of type String, so a swapped pair compiles and lands in the
   * wrong field; callers must follow the declaration order exactly. Any argument may be null,
   * because equals and hashCode treat null fields as ordinary values.
   */
  public RouterLogEntry(String logId, String messageTime, String messageType, String sourceType, String sourceInstance, String appId,
                        String traceId, String spanId, String reqhost, String reqstart, String reqmethodandurl, String statuscode,
                        String bytesrecv, String bytessent, String referer, String uagent, String sourceaddress, String sourceport,
                        String remoteaddress, String remoteport, String xforwardedfor, String xforwardprotocol, String vcapreq,
                        String resptime, String app_id, String appindex, String x_b3_traceid, String x_b3_spanid, String x_b3_parentspanid) {
    this.logId = logId;
    this.messageTime = messageTime;
    this.messageType = messageType;
    this.sourceType = sourceType;
    this.sourceInstance = sourceInstance;
    this.appId = appId;
    this.traceId = traceId;
    this.spanId = spanId;
    this.reqhost = reqhost;
    this.reqstart = reqstart;
    this.reqmethodandurl = reqmethodandurl;
    this.statuscode = statuscode;
    this.bytesrecv = bytesrecv;
    this.bytessent = bytessent;
    this.referer = referer;
    this.uagent = uagent;
    this.sourceaddress = sourceaddress;
    this.sourceport = sourceport;
    this.remoteaddress = remoteaddress;
    this.remoteport = remoteport;
    this.xforwardedfor = xforwardedfor;
    this.xforwardprotocol = xforwardprotocol;
    this.vcapreq = vcapreq;
    this.resptime = resptime;
    this.app_id = app_id;
    this.appindex = appindex;
    this.x_b3_traceid = x_b3_traceid;
    this.x_b3_spanid = x_b3_spanid;
    this.x_b3_parentspanid = x_b3_parentspanid;
  }

  /**
   * Getters return the stored references directly; Strings are immutable, so handing them out
   * cannot change this entry.
   */
  public String getLogId() {
    return logId;
  }

  public String getMessageTime() {
    return messageTime;
  }

  public String getMessageType() {
    return messageType;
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

  public String getTraceId() {
    return traceId;
  }

  public String getSpanId() {
    return spanId;
  }
  
  public String getReqhost() {
    return reqhost;
  }
  
  public String getReqstart() {
    return reqstart;
  }
  
  public String getReqmethodandurl() {
    return reqmethodandurl;
  }
  
  public String getStatuscode() {
    return statuscode;
  }
  
  public String getBytesrecv() {
    return bytesrecv;
  }

  public String getBytessent() {
    return bytessent;
  }

  public String getReferer() {
    return referer;
  }

  public String getUagent() {
    return uagent;
  }

  public String getSourceaddress() {
    return sourceaddress;
  }

  public String getSourceport() {
    return sourceport;
  }

  public String getRemoteaddress() {
    return remoteaddress;
  }

  public String getRemoteport() {
    return remoteport;
  }

  public String getXforwardedfor() {
    return xforwardedfor;
  }

  public String getXforwardprotocol() {
    return xforwardprotocol;
  }

  public String getVcapreq() {
    return vcapreq;
  }

  public String getResptime() {
    return resptime;
  }

  /**
   * Under Introspector rules, getter names with underscores decapitalize to properties such as
   * app_id and x_b3_traceid. This keeps them apart from the camel-case appId and traceId
   * properties.
   */
  public String getApp_id() {
    return app_id;
  }

  public String getAppindex() {
    return appindex;
  }

  public String getX_b3_traceid() {
    return x_b3_traceid;
  }

  public String getX_b3_spanid() {
    return x_b3_spanid;
  }

  public String getX_b3_parentspanid() {
    return x_b3_parentspanid;
  }

  /**
   * Compares every field in declaration order and stops at the first mismatch.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // This uses getClass rather than instanceof, so an instance of a subclass never equals a plain
    // RouterLogEntry. That keeps equals symmetric, since the class is not final.
    if (o == null || getClass() != o.getClass()) return false;

    RouterLogEntry that = (RouterLogEntry) o;

    // Each check treats two nulls as equal and a null against a non-null as different: logId null
    // against null passes, while null against "a" returns false.
    if (logId != null ? !logId.equals(that.logId) : that.logId != null) return false;
    if (messageTime != null ? !messageTime.equals(that.messageTime) : that.messageTime != null) return false;
    if (messageType != null ? !messageType.equals(that.messageType) : that.messageType != null) return false;
    if (sourceType != null ? !sourceType.equals(that.sourceType) : that.sourceType != null) return false;
    if (sourceInstance != null ? !sourceInstance.equals(that.sourceInstance) : that.sourceInstance != null) return false;
    if (appId != null ? !appId.equals(that.appId) : that.appId != null) return false;
    if (traceId != null ? !traceId.equals(that.traceId) : that.traceId != null) return false;
    if (spanId != null ? !spanId.equals(that.spanId) : that.spanId != null) return false;
    if (reqhost != null ? !reqhost.equals(that.reqhost) : that.reqhost != null) return false;
    if (reqstart != null ? !reqstart.equals(that.reqstart) : that.reqstart != null) return false;
    if (reqmethodandurl != null ? !reqmethodandurl.equals(that.reqmethodandurl) : that.reqmethodandurl != null) return false;
    if (statuscode != null ? !statuscode.equals(that.statuscode) : that.statuscode != null) return false;
    if (bytesrecv != null ? !bytesrecv.equals(that.bytesrecv) : that.bytesrecv != null) return false;
    if (bytessent != null ? !bytessent.equals(that.bytessent) : that.bytessent != null) return false;
    if (referer != null ? !referer.equals(that.referer) : that.referer != null) return false;
    if (uagent != null ? !uagent.equals(that.uagent) : that.uagent != null) return false;
    if (sourceaddress != null ? !sourceaddress.equals(that.sourceaddress) : that.sourceaddress != null) return false;
    if (sourceport != null ? !sourceport.equals(that.sourceport) : that.sourceport != null) return false;
    if (remoteaddress != null ? !remoteaddress.equals(that.remoteaddress) : that.remoteaddress != null) return false;
    if (remoteport != null ? !remoteport.equals(that.remoteport) : that.remoteport != null) return false;
    if (xforwardedfor != null ? !xforwardedfor.equals(that.xforwardedfor) : that.xforwardedfor != null) return false;
    if (xforwardprotocol != null ? !xforwardprotocol.equals(that.xforwardprotocol) : that.xforwardprotocol != null) return false;
    if (vcapreq != null ? !vcapreq.equals(that.vcapreq) : that.vcapreq != null) return false;
    if (resptime != null ? !resptime.equals(that.resptime) : that.resptime != null) return false;
    if (app_id != null ? !app_id.equals(that.app_id) : that.app_id != null) return false;
    if (appindex != null ? !appindex.equals(that.appindex) : that.appindex != null) return false;
    if (x_b3_traceid != null ? !x_b3_traceid.equals(that.x_b3_traceid) : that.x_b3_traceid != null) return false;
    if (x_b3_spanid != null ? !x_b3_spanid.equals(that.x_b3_spanid) : that.x_b3_spanid != null) return false;
    // The last field's comparison is returned directly instead of being followed by a separate
    // return true.
    return x_b3_parentspanid != null ? x_b3_parentspanid.equals(that.x_b3_parentspanid) : that.x_b3_parentspanid == null;
  }

  /**
   * Uses exactly the fields that equals uses, so equal entries always hash alike, as hash-based
   * collections require.
   */
  @Override
  public int hashCode() {
    // Uses a 31-multiplier fold with 0 for null. Example: with a logId hash of 5, a messageTime
    // hash of 7 and every other field null, the result after the messageTime step is 31*5+7 = 162.
    // Each later null step multiplies by 31, and an all-null entry hashes to 0.
    int result = logId != null ? logId.hashCode() : 0;
    result = 31 * result + (messageTime != null ? messageTime.hashCode() : 0);
    result = 31 * result + (messageType != null ? messageType.hashCode() : 0);
    result = 31 * result + (sourceType != null ? sourceType.hashCode() : 0);
    result = 31 * result + (sourceInstance != null ? sourceInstance.hashCode() : 0);
    result = 31 * result + (appId != null ? appId.hashCode() : 0);
    result = 31 * result + (traceId != null ? traceId.hashCode() : 0);
    result = 31 * result + (spanId != null ? spanId.hashCode() : 0);
    result = 31 * result + (reqhost != null ? reqhost.hashCode() : 0);
    result = 31 * result + (reqstart != null ? reqstart.hashCode() : 0);
    result = 31 * result + (reqmethodandurl != null ? reqmethodandurl.hashCode() : 0);
    result = 31 * result + (statuscode != null ? statuscode.hashCode() : 0);
    result = 31 * result + (bytesrecv != null ? bytesrecv.hashCode() : 0);
    result = 31 * result + (bytessent != null ? bytessent.hashCode() : 0);
    result = 31 * result + (referer != null ? referer.hashCode() : 0);
    result = 31 * result + (uagent != null ? uagent.hashCode() : 0);
    result = 31 * result + (sourceaddress != null ? sourceaddress.hashCode() : 0);
    result = 31 * result + (sourceport != null ? sourceport.hashCode() : 0);
    result = 31 * result + (remoteaddress != null ? remoteaddress.hashCode() : 0);
    result = 31 * result + (remoteport != null ? remoteport.hashCode() : 0);
    result = 31 * result + (xforwardedfor != null ? xforwardedfor.hashCode() : 0);
    result = 31 * result + (xforwardprotocol != null ? xforwardprotocol.hashCode() : 0);
    result = 31 * result + (vcapreq != null ? vcapreq.hashCode() : 0);
    result = 31 * result + (resptime != null ? resptime.hashCode() : 0);
    result = 31 * result + (app_id != null ? app_id.hashCode() : 0);
    result = 31 * result + (appindex != null ? appindex.hashCode() : 0);
    result = 31 * result + (x_b3_traceid != null ? x_b3_traceid.hashCode() : 0);
    result = 31 * result + (x_b3_spanid != null ? x_b3_spanid.hashCode() : 0);
    // Across 29 steps, int overflow wraps silently; only consistency with equals matters, not the
    // size of the number.
    result = 31 * result + (x_b3_parentspanid != null ? x_b3_parentspanid.hashCode() : 0);
    return result;
  }

  /**
   * Lists all 29 fields with their values in single quotes. A null field prints as 'null', so it
   * reads the same as the four-letter string null.
   */
  @Override
  public String toString() {
    return "RouterLogEntry{" +
      "logId='" + logId + '\'' +
      ", messageTime='" + messageTime + '\'' +
      ", messageType='" + messageType + '\'' +
      ", sourceType='" + sourceType + '\'' +
      ", sourceInstance='" + sourceInstance + '\'' +
      ", appId='" + appId + '\'' +
      ", traceId='" + traceId + '\'' +
      ", spanId='" + spanId + '\'' +
      ", reqhost='" + reqhost + '\'' +
      ", reqstart='" + reqstart + '\'' +
      ", reqmethodandurl='" + reqmethodandurl + '\'' +
      ", statuscode='" + statuscode + '\'' +
      ", bytesrecv='" + bytesrecv + '\'' +
      ", bytessent='" + bytessent + '\'' +
      ", referer='" + referer + '\'' +
      ", uagent='" + uagent + '\'' +
      ", sourceaddress='" + sourceaddress + '\'' +
      ", sourceport='" + sourceport + '\'' +
      ", remoteaddress='" + remoteaddress + '\'' +
      ", remoteport='" + remoteport + '\'' +
      ", xforwardedfor='" + xforwardedfor + '\'' +
      ", xforwardprotocol='" + xforwardprotocol + '\'' +
      ", vcapreq='" + vcapreq + '\'' +
      ", resptime='" + resptime + '\'' +
      ", app_id='" + app_id + '\'' +
      ", appindex='" + appindex + '\'' +
      ", x_b3_traceid='" + x_b3_traceid + '\'' +
      ", x_b3_spanid='" + x_b3_spanid + '\'' +
      ", x_b3_parentspanid='" + x_b3_parentspanid + '\'' +
      '}';
  }
}
