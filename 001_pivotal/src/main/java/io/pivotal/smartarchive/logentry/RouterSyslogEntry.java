/*
 * Keeps 27 String values that are fixed once the constructor runs and never change, since every
 * field is final and there are no setters. equals and hashCode read the same 27 fields, so two
 * instances that compare equal always hash alike, and instances can serve as keys in hash-based
 * sets and maps. The getters hand back the stored references as they are. No value is parsed,
 * trimmed or checked, so whatever text the caller passes in, null included, is what gets compared,
 * hashed and returned.
 */
package io.pivotal.smartarchive.logentry;

public class RouterSyslogEntry {
   /**
    * Every field keeps raw text, including the ones that look numeric such as status codes, byte
    * counts, ports and response time. Comparisons are therefore textual: "200" and "0200", or "80"
    * and " 80", count as different values.
    */
   private final String logId;
   private final String syslogId;
   private final String syslogEventTime;
   private final String syslogHostIp;
   private final String syslogComponentString;
   private final String syslogJobString;
   private final String reqhost;
   private final String messageTime;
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
   private final String app_id;
   private final String appindex;
   private final String x_b3_traceid;
   private final String x_b3_spanid;
   private final String x_b3_parentspanid;

   /**
    * All 27 parameters are Strings and are assigned by position, so swapping two arguments still
    * compiles and silently stores values in the wrong fields.
    */
   public RouterSyslogEntry(String logId, String syslogId, String syslogEventTime, String syslogHostIp,
         String syslogComponentString, String syslogJobString, String reqhost, String messageTime, String reqmethodandurl,
         String statuscode, String bytesrecv, String bytessent, String referer, String uagent, String sourceaddress,
         String sourceport, String remoteaddress, String remoteport, String xforwardedfor, String xforwardprotocol,
         String vcapreq, String resptime, String app_id, String appindex, String x_b3_traceid, String x_b3_spanid,
         String x_b3_parentspanid) {
      this.logId = logId;
      this.syslogId = syslogId;
      this.syslogEventTime = syslogEventTime;
      this.syslogHostIp = syslogHostIp;
      this.syslogComponentString = syslogComponentString;
      this.syslogJobString = syslogJobString;
      this.reqhost = reqhost;
      this.messageTime = messageTime;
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
    * Value equality over all 27 fields. The getClass test rejects subclasses as well as other
    * types, so a subclass instance is never equal to a plain instance even when every field
    * matches. The fields are checked in declaration order, and the method returns false at the
    * first mismatch.
    */
   @Override
   public boolean equals(Object o) {
      if (this == o)
         return true;
      if (o == null || getClass() != o.getClass())
         return false;

      RouterSyslogEntry that = (RouterSyslogEntry) o;

      // Each check is null-safe. If this side is non-null, String.equals decides, and a null on
      // the other side makes it false. If this side is null, the fields match only when the other
      // side is also null, so two null fields count as equal.
      if (logId != null ? !logId.equals(that.logId) : that.logId != null)
         return false;
      if (syslogId != null ? !syslogId.equals(that.syslogId) : that.syslogId != null)
         return false;
      if (syslogEventTime != null ? !syslogEventTime.equals(that.syslogEventTime) : that.syslogEventTime != null)
         return false;
      if (syslogHostIp != null ? !syslogHostIp.equals(that.syslogHostIp) : that.syslogHostIp != null)
         return false;
      if (syslogComponentString != null ? !syslogComponentString.equals(that.syslogComponentString)
            : that.syslogComponentString != null)
         return false;
      if (syslogJobString != null ? !syslogJobString.equals(that.syslogJobString) : that.syslogJobString != null)
         return false;
      if (reqhost != null ? !reqhost.equals(that.reqhost) : that.reqhost != null)
         return false;
      if (messageTime != null ? !messageTime.equals(that.messageTime) : that.messageTime != null)
         return false;
      if (reqmethodandurl != null ? !reqmethodandurl.equals(that.reqmethodandurl) : that.reqmethodandurl != null)
         return false;
      if (statuscode != null ? !statuscode.equals(that.statuscode) : that.statuscode != null)
         return false;
      if (bytesrecv != null ? !bytesrecv.equals(that.bytesrecv) : that.bytesrecv != null)
         return false;
      if (bytessent != null ? !bytessent.equals(that.bytessent) : that.bytessent != null)
         return false;
      if (referer != null ? !referer.equals(that.referer) : that.referer != null)
         return false;
      if (uagent != null ? !uagent.equals(that.uagent) : that.uagent != null)
         return false;
      if (sourceaddress != null ? !sourceaddress.equals(that.sourceaddress) : that.sourceaddress != null)
         return false;
      if (sourceport != null ? !sourceport.equals(that.sourceport) : that.sourceport != null)
         return false;
      if (remoteaddress != null ? !remoteaddress.equals(that.remoteaddress) : that.remoteaddress != null)
         return false;
      if (remoteport != null ? !remoteport.equals(that.remoteport) : that.remoteport != null)
         return false;
      if (xforwardedfor != null ? !xforwardedfor.equals(that.xforwardedfor) : that.xforwardedfor != null)
         return false;
      if (xforwardprotocol != null ? !xforwardprotocol.equals(that.xforwardprotocol) : that.xforwardprotocol != null)
         return false;
      if (vcapreq != null ? !vcapreq.equals(that.vcapreq) : that.vcapreq != null)
         return false;
      if (resptime != null ? !resptime.equals(that.resptime) : that.resptime != null)
         return false;
      if (app_id != null ? !app_id.equals(that.app_id) : that.app_id != null)
         return false;
      if (appindex != null ? !appindex.equals(that.appindex) : that.appindex != null)
         return false;
      if (x_b3_traceid != null ? !x_b3_traceid.equals(that.x_b3_traceid) : that.x_b3_traceid != null)
         return false;
      if (x_b3_spanid != null ? !x_b3_spanid.equals(that.x_b3_spanid) : that.x_b3_spanid != null)
         return false;
      // The last field decides the result directly rather than through an early return. It uses
      // the same null rule as the checks above.
      return x_b3_parentspanid != null ? x_b3_parentspanid.equals(that.x_b3_parentspanid)
            : that.x_b3_parentspanid == null;
   }

   /**
    * Folds the 27 field hashes in the same order equals uses, multiplying the running value by 31
    * before adding each field's hash. A null field adds 0. For example, if logId is "a" (hash 97),
    * syslogId is "b" (hash 98) and every other field is null, the value is 97 after the first
    * field and 31*97+98 = 3105 after the second. Each later null field then only multiplies by 31.
    * Int overflow wraps silently, which is expected, and the result can be negative.
    */
   @Override
   public int hashCode() {
      // The seed is logId's own hash rather than a constant, so an instance whose 27 fields are
      // all null hashes to 0.
      int result = logId != null ? logId.hashCode() : 0;
      result = 31 * result + (syslogId != null ? syslogId.hashCode() : 0);
      result = 31 * result + (syslogEventTime != null ? syslogEventTime.hashCode() : 0);
      result = 31 * result + (syslogHostIp != null ? syslogHostIp.hashCode() : 0);
      result = 31 * result + (syslogComponentString != null ? syslogComponentString.hashCode() : 0);
      result = 31 * result + (syslogJobString != null ? syslogJobString.hashCode() : 0);
      result = 31 * result + (reqhost != null ? reqhost.hashCode() : 0);
      result = 31 * result + (messageTime != null ? messageTime.hashCode() : 0);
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
      result = 31 * result + (x_b3_parentspanid != null ? x_b3_parentspanid.hashCode() : 0);
      // Changing the field set here without the same change in equals would break the
      // equal-objects-equal-hashes rule that hash collections rely on.
      return result;
   }

   /**
    * The getters return the stored references unchanged and can return null whenever null was
    * passed to the constructor.
    */
   public String getLogId() {
      return this.logId;
   }

   public String getSyslogId() {
      return this.syslogId;
   }

   public String getSyslogEventTime() {
      return this.syslogEventTime;
   }

   public String getSyslogHostIp() {
      return this.syslogHostIp;
   }

   public String getSyslogComponentString() {
      return this.syslogComponentString;
   }

   public String getSyslogJobString() {
      return this.syslogJobString;
   }

   public String getReqhost() {
      return this.reqhost;
   }

   public String getMessageTime() {
      return this.messageTime;
   }

   public String getReqmethodandurl() {
      return this.reqmethodandurl;
   }

   public String getStatuscode() {
      return this.statuscode;
   }

   public String getBytesrecv() {
      return this.bytesrecv;
   }

   public String getBytessent() {
      return this.bytessent;
   }

   public String getReferer() {
      return this.referer;
   }

   public String getUagent() {
      return this.uagent;
   }

   public String getSourceaddress() {
      return this.sourceaddress;
   }

   public String getSourceport() {
      return this.sourceport;
   }

   public String getRemoteaddress() {
      return this.remoteaddress;
   }

   public String getRemoteport() {
      return this.remoteport;
   }

   public String getXforwardedfor() {
      return this.xforwardedfor;
   }

   public String getXforwardprotocol() {
      return this.xforwardprotocol;
   }

   public String getVcapreq() {
      return this.vcapreq;
   }

   public String getResptime() {
      return this.resptime;
   }

   public String getApp_id() {
      return this.app_id;
   }

   public String getAppindex() {
      return this.appindex;
   }

   public String getX_b3_traceid() {
      return this.x_b3_traceid;
   }

   public String getX_b3_spanid() {
      return this.x_b3_spanid;
   }

   public String getX_b3_parentspanid() {
      return this.x_b3_parentspanid;
   }
}
