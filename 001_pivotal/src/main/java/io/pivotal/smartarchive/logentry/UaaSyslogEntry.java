/*
 * Keeps 15 String values that are fixed once the constructor runs, with no setters and every field
 * final. toString, hashCode and equals each cover all 15 fields, so equal instances hash alike and
 * print alike. hashCode and equals walk the fields in alphabetical order rather than declaration
 * order, while toString follows declaration order. Values are stored and returned exactly as
 * passed, with no parsing or checks.
 */
package io.pivotal.smartarchive.logentry;

public class UaaSyslogEntry {
   /**
    * All values are raw text, null allowed, and none of them is checked against another. Equality
    * is therefore purely textual, so case or whitespace differences make two entries unequal.
    */
   private final String logId;
   private final String syslogId;
   private final String syslogEventTime;
   private final String syslogHostIp;
   private final String syslogComponentString;
   private final String syslogJobString;
   private final String messageTime;
   private final String logMessagePrefix;
   private final String logLevel;
   private final String uaaEvent;
   private final String uaaEntitlements;
   private final String uaaPrincipal;
   private final String uaaOrigin;
   private final String uaaIdentityZone;
   private final String logMessageCatchAll;

   /**
    * The parameters are assigned by position, and all of them are Strings.
    */
   public UaaSyslogEntry(String logId, String syslogId, String syslogEventTime, String syslogHostIp,
         String syslogComponentString, String syslogJobString, String messageTime, String logMessagePrefix, String logLevel,
         String uaaEvent, String uaaEntitlements, String uaaPrincipal, String uaaOrigin, String uaaIdentityZone,
         String logMessageCatchAll) {
      this.logId = logId;
      this.syslogId = syslogId;
      this.syslogEventTime = syslogEventTime;
      this.syslogHostIp = syslogHostIp;
      this.syslogComponentString = syslogComponentString;
      this.syslogJobString = syslogJobString;
      this.messageTime = messageTime;
      this.logMessagePrefix = logMessagePrefix;
      this.logLevel = logLevel;
      this.uaaEvent = uaaEvent;
      this.uaaEntitlements = uaaEntitlements;
      this.uaaPrincipal = uaaPrincipal;
      this.uaaOrigin = uaaOrigin;
      this.uaaIdentityZone = uaaIdentityZone;
      this.logMessageCatchAll = logMessageCatchAll;
   }

   /**
    * Lists the fields in declaration order, each one single-quoted. String concatenation prints a
    * null field as null, so a null field and the four-letter text null produce identical output.
    * The output is meant for reading and cannot be used to tell the two apart or to rebuild an
    * entry.
    */
   @Override
   public String toString() {
      return "UaaSyslogEntry{" +
            "logId='" + logId + '\'' +
            ", syslogId='" + syslogId + '\'' +
            ", syslogEventTime='" + syslogEventTime + '\'' +
            ", syslogHostIp='" + syslogHostIp + '\'' +
            ", syslogComponentString='" + syslogComponentString + '\'' +
            ", syslogJobString='" + syslogJobString + '\'' +
            ", messageTime='" + messageTime + '\'' +
            ", logMessagePrefix='" + logMessagePrefix + '\'' +
            ", logLevel='" + logLevel + '\'' +
            ", uaaEvent='" + uaaEvent + '\'' +
            ", uaaEntitlements='" + uaaEntitlements + '\'' +
            ", uaaPrincipal='" + uaaPrincipal + '\'' +
            ", uaaOrigin='" + uaaOrigin + '\'' +
            ", uaaIdentityZone='" + uaaIdentityZone + '\'' +
            ", logMessageCatchAll='" + logMessageCatchAll + '\'' +
            '}';
   }

   /**
    * Starts at 1 and, for each field in alphabetical order, multiplies the running value by 31 and
    * adds that field's hash, using 0 for null. For example, with logId "a" (hash 97), the first
    * step gives 31*1+97 = 128, and the next step gives 128*31 plus logLevel's hash. Because the
    * seed is 1, an entry whose fields are all null still gets a nonzero result from repeated
    * multiplication, and int overflow wraps.
    */
   @Override
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      // The field order here matches equals, and both must keep covering the same set of fields so
      // that equal entries always hash alike.
      result = prime * result + ((logId == null) ? 0 : logId.hashCode());
      result = prime * result + ((logLevel == null) ? 0 : logLevel.hashCode());
      result = prime * result + ((logMessageCatchAll == null) ? 0 : logMessageCatchAll.hashCode());
      result = prime * result + ((logMessagePrefix == null) ? 0 : logMessagePrefix.hashCode());
      result = prime * result + ((messageTime == null) ? 0 : messageTime.hashCode());
      result = prime * result + ((syslogComponentString == null) ? 0 : syslogComponentString.hashCode());
      result = prime * result + ((syslogEventTime == null) ? 0 : syslogEventTime.hashCode());
      result = prime * result + ((syslogHostIp == null) ? 0 : syslogHostIp.hashCode());
      result = prime * result + ((syslogId == null) ? 0 : syslogId.hashCode());
      result = prime * result + ((syslogJobString == null) ? 0 : syslogJobString.hashCode());
      result = prime * result + ((uaaEntitlements == null) ? 0 : uaaEntitlements.hashCode());
      result = prime * result + ((uaaEvent == null) ? 0 : uaaEvent.hashCode());
      result = prime * result + ((uaaIdentityZone == null) ? 0 : uaaIdentityZone.hashCode());
      result = prime * result + ((uaaOrigin == null) ? 0 : uaaOrigin.hashCode());
      result = prime * result + ((uaaPrincipal == null) ? 0 : uaaPrincipal.hashCode());
      return result;
   }

   /**
    * Separate null and class checks come first, and getClass rejects subclasses. Each field then
    * follows the same rule: a null field matches only a null, and a non-null field is compared
    * with String.equals. The method returns false at the first mismatch.
    */
   @Override
   public boolean equals(Object obj) {
      if (this == obj)
         return true;
      if (obj == null)
         return false;
      if (getClass() != obj.getClass())
         return false;
      UaaSyslogEntry other = (UaaSyslogEntry) obj;
      if (logId == null) {
         if (other.logId != null)
            return false;
      } else if (!logId.equals(other.logId))
         return false;
      if (logLevel == null) {
         if (other.logLevel != null)
            return false;
      } else if (!logLevel.equals(other.logLevel))
         return false;
      if (logMessageCatchAll == null) {
         if (other.logMessageCatchAll != null)
            return false;
      } else if (!logMessageCatchAll.equals(other.logMessageCatchAll))
         return false;
      if (logMessagePrefix == null) {
         if (other.logMessagePrefix != null)
            return false;
      } else if (!logMessagePrefix.equals(other.logMessagePrefix))
         return false;
      if (messageTime == null) {
         if (other.messageTime != null)
            return false;
      } else if (!messageTime.equals(other.messageTime))
         return false;
      if (syslogComponentString == null) {
         if (other.syslogComponentString != null)
            return false;
      } else if (!syslogComponentString.equals(other.syslogComponentString))
         return false;
      if (syslogEventTime == null) {
         if (other.syslogEventTime != null)
            return false;
      } else if (!syslogEventTime.equals(other.syslogEventTime))
         return false;
      if (syslogHostIp == null) {
         if (other.syslogHostIp != null)
            return false;
      } else if (!syslogHostIp.equals(other.syslogHostIp))
         return false;
      if (syslogId == null) {
         if (other.syslogId != null)
            return false;
      } else if (!syslogId.equals(other.syslogId))
         return false;
      if (syslogJobString == null) {
         if (other.syslogJobString != null)
            return false;
      } else if (!syslogJobString.equals(other.syslogJobString))
         return false;
      if (uaaEntitlements == null) {
         if (other.uaaEntitlements != null)
            return false;
      } else if (!uaaEntitlements.equals(other.uaaEntitlements))
         return false;
      if (uaaEvent == null) {
         if (other.uaaEvent != null)
            return false;
      } else if (!uaaEvent.equals(other.uaaEvent))
         return false;
      if (uaaIdentityZone == null) {
         if (other.uaaIdentityZone != null)
            return false;
      } else if (!uaaIdentityZone.equals(other.uaaIdentityZone))
         return false;
      if (uaaOrigin == null) {
         if (other.uaaOrigin != null)
            return false;
      } else if (!uaaOrigin.equals(other.uaaOrigin))
         return false;
      if (uaaPrincipal == null) {
         if (other.uaaPrincipal != null)
            return false;
      } else if (!uaaPrincipal.equals(other.uaaPrincipal))
         return false;
      // This point is reached only after all 15 fields have matched.
      return true;
   }

   /**
    * The getters return the stored references unchanged, null included.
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

   public String getMessageTime() {
      return this.messageTime;
   }

   public String getLogMessagePrefix() {
      return this.logMessagePrefix;
   }

   public String getLogLevel() {
      return this.logLevel;
   }

   public String getUaaEvent() {
      return this.uaaEvent;
   }

   public String getUaaEntitlements() {
      return this.uaaEntitlements;
   }

   public String getUaaPrincipal() {
      return this.uaaPrincipal;
   }

   public String getUaaOrigin() {
      return this.uaaOrigin;
   }

   public String getUaaIdentityZone() {
      return this.uaaIdentityZone;
   }

   public String getLogMessageCatchAll() {
      return this.logMessageCatchAll;
   }
}
