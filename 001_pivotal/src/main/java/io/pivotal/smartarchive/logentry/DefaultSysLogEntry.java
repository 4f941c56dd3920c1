/*
 * Holds one syslog record as eight string fields with bean getters and setters, and renders it in
 * two ways: toString builds a JSON-shaped string by concatenation, while toJsonString collects the
 * bean properties reflectively into an org.json object. Equality and hashing compare seven fields
 * and leave out the message, so entries that differ only in message text are equal and hash alike.
 * The single-argument constructor is also how toJsonString reports a failure, by wrapping the
 * error text as the message of a fresh entry.
 */
package io.pivotal.smartarchive.logentry;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.UUID;

import org.json.JSONObject;

public class DefaultSysLogEntry {
    private String logId;
    private String syslogSeverity;
    private String syslogLevel;
    private String syslogEventTime;
    private String syslogHostIp;
    private String syslogComponentString;
    private String syslogJobString;
    private String syslogMessage;

    /**
     * Leaves every field null until the setters fill them.
     */
    public DefaultSysLogEntry() {
    }

    /**
     * Generates a random UUID as the id and leaves the six syslog header fields null; toJsonString
     * uses this form to wrap fallback or error text.
     */
    public DefaultSysLogEntry(String syslogMessage) {
        this.logId = UUID.randomUUID().toString();
        this.syslogMessage = syslogMessage;
    }

    /**
     * Same as the full constructor but leaves syslogMessage null.
     */
    public DefaultSysLogEntry(String logId, String syslogSeverity, String syslogLevel, String syslogEventTime,
                              String syslogHostIp, String syslogComponentString, String syslogJobString) {
        this.logId = logId;
        this.syslogSeverity = syslogSeverity;
        this.syslogLevel = syslogLevel;
        this.syslogEventTime = syslogEventTime;
        this.syslogHostIp = syslogHostIp;
        this.syslogComponentString = syslogComponentString;
        this.syslogJobString = syslogJobString;
    }

    public DefaultSysLogEntry(String logId, String syslogSeverity, String syslogLevel, String syslogEventTime,
                              String syslogHostIp, String syslogComponentString, String syslogJobString, String syslogMessage) {
        this.logId = logId;
        this.syslogSeverity = syslogSeverity;
        this.syslogLevel = syslogLevel;
        this.syslogEventTime = syslogEventTime;
        this.syslogHostIp = syslogHostIp;
        this.syslogComponentString = syslogComponentString;
        this.syslogJobString = syslogJobString;
        this.syslogMessage = syslogMessage;
    }

    /**
     * Folds the seven non-message fields in a fixed order with multiplier 31, and a null field
     * adds 0; with all seven null the result is 31 to the seventh power wrapped to int,
     * 1742810335. It must stay in step with equals, which compares the same seven fields.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((logId == null) ? 0 : logId.hashCode());
        result = prime * result + ((syslogComponentString == null) ? 0 : syslogComponentString.hashCode());
        result = prime * result + ((syslogEventTime == null) ? 0 : syslogEventTime.hashCode());
        result = prime * result + ((syslogHostIp == null) ? 0 : syslogHostIp.hashCode());
        result = prime * result + ((syslogJobString == null) ? 0 : syslogJobString.hashCode());
        result = prime * result + ((syslogLevel == null) ? 0 : syslogLevel.hashCode());
        result = prime * result + ((syslogSeverity == null) ? 0 : syslogSeverity.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        // Requires the exact same runtime class, so a subclass instance never equals a base
        // instance; each field pair then matches when both are null or the strings are equal.
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        DefaultSysLogEntry other = (DefaultSysLogEntry) obj;
        if (logId == null) {
            if (other.logId != null)
                return false;
        } else if (!logId.equals(other.logId))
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
        if (syslogJobString == null) {
            if (other.syslogJobString != null)
                return false;
        } else if (!syslogJobString.equals(other.syslogJobString))
            return false;
        if (syslogLevel == null) {
            if (other.syslogLevel != null)
                return false;
        } else if (!syslogLevel.equals(other.syslogLevel))
            return false;
        if (syslogSeverity == null) {
            if (other.syslogSeverity != null)
                return false;
        } else if (!syslogSeverity.equals(other.syslogSeverity))
            return false;
        return true;
    }

    @Override
    public String toString() {
        // Null fields print as the word null inside quotes, and only component, job and message
        // have double quotes removed, so only those three are kept from breaking the quoting;
        // unlike equals, the output includes the message.
        return "{ " +
                "\"logId\": \"" + this.logId + "\", " +
                "\"syslogSeverity\": \"" + this.syslogSeverity + "\", " +
                "\"syslogLevel\" : \"" + this.syslogLevel + "\", " +
                "\"syslogEventTime\": \"" + this.syslogEventTime + "\", " +
                "\"syslogHostIp\": \"" + this.syslogHostIp + "\", " +
                "\"syslogComponentString\": \"" + String.valueOf(this.syslogComponentString).replace("\"", "") + "\", " +
                "\"syslogJobString\": \"" + String.valueOf(this.syslogJobString).replace("\"", "") + "\", " +
                "\"syslogMessage\": \"" + String.valueOf(this.syslogMessage).replace("\"", "") + "\" }";
    }

    /**
     * Finds properties through java.beans.Introspector by their getter methods, so a new field
     * appears in the output only once it has a getter.
     */
    public String toJsonString(){
        JSONObject properties = new JSONObject();
        if (this == null) {
            return new DefaultSysLogEntry("no known patterns matched payload").toString();
        }

        try {
            for (PropertyDescriptor property : Introspector.getBeanInfo(getClass()).getPropertyDescriptors()) {
                String name = property.getName();
                // Calls each getter on this entry; a failure here or during introspection lands in
                // the catch below.
                Object value = property.getReadMethod().invoke(this);

                // Skips the class property, which Introspector reports because of Object.getClass.
                if (!name.equals("class")) {
                    // org.json's put removes the key for a null value, so unset fields are absent
                    // from the output rather than null.
                    properties.put(name, value);
                }
            }
        }
        catch (Exception e) {
            // Returns a toString-format entry instead of throwing; the entry has a new id and its
            // message is the exception text, so the caller still receives a string.
            return new DefaultSysLogEntry(e.toString()).toString();
        }

        return properties.toString();
    }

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
