/*
 * Holds one log record as a flat, mutable bean of 47 fields: 38 kept as String and 9 as Float. An
 * instance is filled either in one positional call to the all-arguments constructor, or through
 * the no-argument constructor followed by setters, and is read back through getters. Each field
 * has a matching getX/setX pair, so JavaBeans introspection, as JSONUtil.toJsonString uses it,
 * sees 47 read-write properties named after the fields. No method validates, converts or derives a
 * value; every field holds exactly what was last passed in.
 */
package io.pivotal.starsec.logTypes;

public class GenericApplicationLog {

    /**
     * The fields have no access modifier, so any code in the io.pivotal.starsec.logTypes package
     * can read and write them directly without going through the setters. None is final or
     * initialised, so each starts as null; the Float fields are boxed, so they too start as null
     * rather than 0.0. Fields whose names end in 64 are held as String, so this class never parses
     * them and large values cannot overflow here.
     */
    String logId, sourceName, eventSeverity,
            fileName,
            lineNumber,
            intfName, intfAlias,
            hostName, hostIpAddr,
            pollIntv,
            recvBytes64; Float recvBitsPerSec; Float inIntfUtil; String sentBytes64;
            Float sentBitsPerSec; Float outIntfUtil;
            /**
             * Each count field here is a String paired with a Float field of the same name plus
             * Pct, for example inIntfPktErr with inIntfPktErrPct. The class never computes one
             * from the other, so whoever sets them must keep them consistent.
             */
            String recvPkts64; String sentPkts64; String inIntfPktErr; Float inIntfPktErrPct;
            String outIntfPktErr; Float outIntfPktErrPct; String inIntfPktDiscarded; Float inIntfPktDiscardedPct;
            String outIntfPktDiscarded; Float outIntfPktDiscardedPct;
            /**
             * Held as text like the other 64 fields, so an empty or non-numeric value is stored
             * and returned unchanged.
             */
            String outQLen64;
            /**
             * Speeds are text while the rate fields are Float, so a caller must parse these before
             * comparing the two.
             */
            String intfInSpeed64; String intfOutSpeed64;
            String intfAdminStatus; String intfOperStatus;
            String daysSinceLastUse;
            String linkDuplexStatus;
            /**
             * These error fields, down to totIntfPktErr, are all String, and this class does not
             * sum them into totIntfPktErr.
             */
            String alignError; String fcsError;
            String defTransmit; String multiCollision; String lateCollision;
            String excessCollisionAbort; String macTxmitError; String carrierSenseError;
            String framesTooLong; String symbolError; String intMacRecvError;
            String totIntfPktErr;
            /**
             * totBitsPerSec is a separate Float and is never computed here from recvBitsPerSec and
             * sentBitsPerSec. phLogDetail is the last field and also the last constructor
             * argument.
             */
            Float totBitsPerSec; String phLogDetail;
    /**
     * Leaves all 47 fields null. If such an instance is passed straight to JSONUtil.toJsonString,
     * the result is {}, because a null value leaves its key out of the JSONObject. toString, by
     * contrast, still prints every name, for example logId='null'.
     */
    public GenericApplicationLog() {
    }

    /**
     * Assigns all 47 parameters by position, in the same order as the field declarations, with no
     * validation or copying, and accepts null for any of them. Many neighbouring parameters are
     * String, so swapping two of them, such as hostName and hostIpAddr, still compiles and
     * silently stores each value in the other's field. The compiler only catches a mistake that
     * crosses a String/Float boundary, such as recvBytes64 followed by recvBitsPerSec.
     */
    public GenericApplicationLog(String logId, String sourceName, String eventSeverity, String fileName, String lineNumber, String intfName, String intfAlias, String hostName, String hostIpAddr, String pollIntv, String recvBytes64, Float recvBitsPerSec, Float inIntfUtil, String sentBytes64, Float sentBitsPerSec, Float outIntfUtil, String recvPkts64, String sentPkts64, String inIntfPktErr, Float inIntfPktErrPct, String outIntfPktErr, Float outIntfPktErrPct, String inIntfPktDiscarded, Float inIntfPktDiscardedPct, String outIntfPktDiscarded, Float outIntfPktDiscardedPct, String outQLen64, String intfInSpeed64, String intfOutSpeed64, String intfAdminStatus, String intfOperStatus, String daysSinceLastUse, String linkDuplexStatus, String alignError, String fcsError, String defTransmit, String multiCollision, String lateCollision, String excessCollisionAbort, String macTxmitError, String carrierSenseError, String framesTooLong, String symbolError, String intMacRecvError, String totIntfPktErr, Float totBitsPerSec, String phLogDetail) {
        this.logId = logId;
        this.sourceName = sourceName;
        this.eventSeverity = eventSeverity;
        this.fileName = fileName;
        this.lineNumber = lineNumber;
        this.intfName = intfName;
        this.intfAlias = intfAlias;
        this.hostName = hostName;
        this.hostIpAddr = hostIpAddr;
        this.pollIntv = pollIntv;
        this.recvBytes64 = recvBytes64;
        // Float arguments can be given as float literals such as 12.5f, which autobox; a bare 12.5
        // is a double and does not compile in this position.
        this.recvBitsPerSec = recvBitsPerSec;
        this.inIntfUtil = inIntfUtil;
        this.sentBytes64 = sentBytes64;
        this.sentBitsPerSec = sentBitsPerSec;
        this.outIntfUtil = outIntfUtil;
        this.recvPkts64 = recvPkts64;
        this.sentPkts64 = sentPkts64;
        this.inIntfPktErr = inIntfPktErr;
        this.inIntfPktErrPct = inIntfPktErrPct;
        this.outIntfPktErr = outIntfPktErr;
        this.outIntfPktErrPct = outIntfPktErrPct;
        this.inIntfPktDiscarded = inIntfPktDiscarded;
        this.inIntfPktDiscardedPct = inIntfPktDiscardedPct;
        this.outIntfPktDiscarded = outIntfPktDiscarded;
        this.outIntfPktDiscardedPct = outIntfPktDiscardedPct;
        this.outQLen64 = outQLen64;
        this.intfInSpeed64 = intfInSpeed64;
        this.intfOutSpeed64 = intfOutSpeed64;
        this.intfAdminStatus = intfAdminStatus;
        this.intfOperStatus = intfOperStatus;
        this.daysSinceLastUse = daysSinceLastUse;
        this.linkDuplexStatus = linkDuplexStatus;
        this.alignError = alignError;
        this.fcsError = fcsError;
        this.defTransmit = defTransmit;
        this.multiCollision = multiCollision;
        this.lateCollision = lateCollision;
        this.excessCollisionAbort = excessCollisionAbort;
        this.macTxmitError = macTxmitError;
        this.carrierSenseError = carrierSenseError;
        this.framesTooLong = framesTooLong;
        this.symbolError = symbolError;
        this.intMacRecvError = intMacRecvError;
        this.totIntfPktErr = totIntfPktErr;
        this.totBitsPerSec = totBitsPerSec;
        this.phLogDetail = phLogDetail;
    }

    /**
     * The getters define the bean properties that JSONUtil reads. Introspector drops the get
     * prefix and lower-cases the first letter, so getLogId becomes the key logId. Renaming a
     * getter renames its JSON key even if the field keeps its old name.
     */
    public String getLogId() {
        return logId;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getEventSeverity() {
        return eventSeverity;
    }

    public String getFileName() {
        return fileName;
    }

    public String getLineNumber() {
        return lineNumber;
    }

    public String getIntfName() {
        return intfName;
    }

    public String getIntfAlias() {
        return intfAlias;
    }

    public String getHostName() {
        return hostName;
    }

    public String getHostIpAddr() {
        return hostIpAddr;
    }

    public String getPollIntv() {
        return pollIntv;
    }

    /**
     * Returns text, so JSONUtil writes this value as a JSON string, for example "1024" in quotes.
     * getRecvBitsPerSec below returns a Float, so its value is written as a number.
     */
    public String getRecvBytes64() {
        return recvBytes64;
    }

    public Float getRecvBitsPerSec() {
        return recvBitsPerSec;
    }

    public Float getInIntfUtil() {
        return inIntfUtil;
    }

    public String getSentBytes64() {
        return sentBytes64;
    }

    public Float getSentBitsPerSec() {
        return sentBitsPerSec;
    }

    public Float getOutIntfUtil() {
        return outIntfUtil;
    }

    public String getRecvPkts64() {
        return recvPkts64;
    }

    public String getSentPkts64() {
        return sentPkts64;
    }

    public String getInIntfPktErr() {
        return inIntfPktErr;
    }

    /**
     * Returns null when the field was never set, so a caller that unboxes the result to float gets
     * a NullPointerException.
     */
    public Float getInIntfPktErrPct() {
        return inIntfPktErrPct;
    }

    public String getOutIntfPktErr() {
        return outIntfPktErr;
    }

    public Float getOutIntfPktErrPct() {
        return outIntfPktErrPct;
    }

    public String getInIntfPktDiscarded() {
        return inIntfPktDiscarded;
    }

    public Float getInIntfPktDiscardedPct() {
        return inIntfPktDiscardedPct;
    }

    public String getOutIntfPktDiscarded() {
        return outIntfPktDiscarded;
    }

    public Float getOutIntfPktDiscardedPct() {
        return outIntfPktDiscardedPct;
    }

    /**
     * Returns the stored String as given; no getter trims, parses or defaults its value.
     */
    public String getOutQLen64() {
        return outQLen64;
    }

    public String getIntfInSpeed64() {
        return intfInSpeed64;
    }

    public String getIntfOutSpeed64() {
        return intfOutSpeed64;
    }

    public String getIntfAdminStatus() {
        return intfAdminStatus;
    }

    public String getIntfOperStatus() {
        return intfOperStatus;
    }

    public String getDaysSinceLastUse() {
        return daysSinceLastUse;
    }

    public String getLinkDuplexStatus() {
        return linkDuplexStatus;
    }

    public String getAlignError() {
        return alignError;
    }

    public String getFcsError() {
        return fcsError;
    }

    public String getDefTransmit() {
        return defTransmit;
    }

    public String getMultiCollision() {
        return multiCollision;
    }

    public String getLateCollision() {
        return lateCollision;
    }

    public String getExcessCollisionAbort() {
        return excessCollisionAbort;
    }

    public String getMacTxmitError() {
        return macTxmitError;
    }

    public String getCarrierSenseError() {
        return carrierSenseError;
    }

    public String getFramesTooLong() {
        return framesTooLong;
    }

    public String getSymbolError() {
        return symbolError;
    }

    public String getIntMacRecvError() {
        return intMacRecvError;
    }

    public String getTotIntfPktErr() {
        return totIntfPktErr;
    }

    /**
     * Like every getter here, returns the stored reference with no defensive copy. Float is
     * immutable, so a caller cannot change the field through the returned value.
     */
    public Float getTotBitsPerSec() {
        return totBitsPerSec;
    }

    /**
     * This is the last of the 47 getters. Every getter has a matching setter, so Introspector
     * reports each property as read-write.
     */
    public String getPhLogDetail() {
        return phLogDetail;
    }

    /**
     * The setters overwrite the field with no check, so setting null clears it. After
     * setLogId(null), JSONUtil leaves out the logId key and toString prints logId='null'.
     */
    public void setLogId(String logId) {
        this.logId = logId;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setEventSeverity(String eventSeverity) {
        this.eventSeverity = eventSeverity;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setLineNumber(String lineNumber) {
        this.lineNumber = lineNumber;
    }

    public void setIntfName(String intfName) {
        this.intfName = intfName;
    }

    public void setIntfAlias(String intfAlias) {
        this.intfAlias = intfAlias;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public void setHostIpAddr(String hostIpAddr) {
        this.hostIpAddr = hostIpAddr;
    }

    public void setPollIntv(String pollIntv) {
        this.pollIntv = pollIntv;
    }

    /**
     * Takes a String, so the caller must convert a numeric byte count first, for example with
     * String.valueOf(1024L).
     */
    public void setRecvBytes64(String recvBytes64) {
        this.recvBytes64 = recvBytes64;
    }

    /**
     * Accepts a boxed Float; a float value autoboxes, and null is stored as is.
     */
    public void setRecvBitsPerSec(Float recvBitsPerSec) {
        this.recvBitsPerSec = recvBitsPerSec;
    }

    public void setInIntfUtil(Float inIntfUtil) {
        this.inIntfUtil = inIntfUtil;
    }

    public void setSentBytes64(String sentBytes64) {
        this.sentBytes64 = sentBytes64;
    }

    public void setSentBitsPerSec(Float sentBitsPerSec) {
        this.sentBitsPerSec = sentBitsPerSec;
    }

    public void setOutIntfUtil(Float outIntfUtil) {
        this.outIntfUtil = outIntfUtil;
    }

    public void setRecvPkts64(String recvPkts64) {
        this.recvPkts64 = recvPkts64;
    }

    public void setSentPkts64(String sentPkts64) {
        this.sentPkts64 = sentPkts64;
    }

    public void setInIntfPktErr(String inIntfPktErr) {
        this.inIntfPktErr = inIntfPktErr;
    }

    public void setInIntfPktErrPct(Float inIntfPktErrPct) {
        this.inIntfPktErrPct = inIntfPktErrPct;
    }

    public void setOutIntfPktErr(String outIntfPktErr) {
        this.outIntfPktErr = outIntfPktErr;
    }

    public void setOutIntfPktErrPct(Float outIntfPktErrPct) {
        this.outIntfPktErrPct = outIntfPktErrPct;
    }

    public void setInIntfPktDiscarded(String inIntfPktDiscarded) {
        this.inIntfPktDiscarded = inIntfPktDiscarded;
    }

    public void setInIntfPktDiscardedPct(Float inIntfPktDiscardedPct) {
        this.inIntfPktDiscardedPct = inIntfPktDiscardedPct;
    }

    public void setOutIntfPktDiscarded(String outIntfPktDiscarded) {
        this.outIntfPktDiscarded = outIntfPktDiscarded;
    }

    public void setOutIntfPktDiscardedPct(Float outIntfPktDiscardedPct) {
        this.outIntfPktDiscardedPct = outIntfPktDiscardedPct;
    }

    public void setOutQLen64(String outQLen64) {
        this.outQLen64 = outQLen64;
    }

    public void setIntfInSpeed64(String intfInSpeed64) {
        this.intfInSpeed64 = intfInSpeed64;
    }

    public void setIntfOutSpeed64(String intfOutSpeed64) {
        this.intfOutSpeed64 = intfOutSpeed64;
    }

    public void setIntfAdminStatus(String intfAdminStatus) {
        this.intfAdminStatus = intfAdminStatus;
    }

    public void setIntfOperStatus(String intfOperStatus) {
        this.intfOperStatus = intfOperStatus;
    }

    /**
     * Stored as a String rather than a number, with no parsing or range check.
     */
    public void setDaysSinceLastUse(String daysSinceLastUse) {
        this.daysSinceLastUse = daysSinceLastUse;
    }

    public void setLinkDuplexStatus(String linkDuplexStatus) {
        this.linkDuplexStatus = linkDuplexStatus;
    }

    public void setAlignError(String alignError) {
        this.alignError = alignError;
    }

    public void setFcsError(String fcsError) {
        this.fcsError = fcsError;
    }

    public void setDefTransmit(String defTransmit) {
        this.defTransmit = defTransmit;
    }

    public void setMultiCollision(String multiCollision) {
        this.multiCollision = multiCollision;
    }

    public void setLateCollision(String lateCollision) {
        this.lateCollision = lateCollision;
    }

    public void setExcessCollisionAbort(String excessCollisionAbort) {
        this.excessCollisionAbort = excessCollisionAbort;
    }

    public void setMacTxmitError(String macTxmitError) {
        this.macTxmitError = macTxmitError;
    }

    public void setCarrierSenseError(String carrierSenseError) {
        this.carrierSenseError = carrierSenseError;
    }

    public void setFramesTooLong(String framesTooLong) {
        this.framesTooLong = framesTooLong;
    }

    public void setSymbolError(String symbolError) {
        this.symbolError = symbolError;
    }

    public void setIntMacRecvError(String intMacRecvError) {
        this.intMacRecvError = intMacRecvError;
    }

    public void setTotIntfPktErr(String totIntfPktErr) {
        this.totIntfPktErr = totIntfPktErr;
    }

    public void setTotBitsPerSec(Float totBitsPerSec) {
        this.totBitsPerSec = totBitsPerSec;
    }

    /**
     * This is the last setter. No setter touches any field other than its own, so setters can be
     * called in any order.
     */
    public void setPhLogDetail(String phLogDetail) {
        this.phLogDetail = phLogDetail;
    }

    /**
     * JSONUtil.toJsonString returns this text when introspection throws, so this format can also
     * appear in its output.
     */
    @Override
    public String toString() {
        // String fields are wrapped in single quotes and Float fields are printed bare. For
        // example, logId "a1" and recvBitsPerSec 12.5f give logId='a1' and recvBitsPerSec=12.5,
        // while nulls show as logId='null' and recvBitsPerSec=null. Fields appear in declaration
        // order, and quotes inside values are not escaped.
        return "GenericApplicationLog{" +
                "logId='" + logId + '\'' +
                ", sourceName='" + sourceName + '\'' +
                ", eventSeverity='" + eventSeverity + '\'' +
                ", fileName='" + fileName + '\'' +
                ", lineNumber='" + lineNumber + '\'' +
                ", intfName='" + intfName + '\'' +
                ", intfAlias='" + intfAlias + '\'' +
                ", hostName='" + hostName + '\'' +
                ", hostIpAddr='" + hostIpAddr + '\'' +
                ", pollIntv='" + pollIntv + '\'' +
                ", recvBytes64='" + recvBytes64 + '\'' +
                ", recvBitsPerSec=" + recvBitsPerSec +
                ", inIntfUtil=" + inIntfUtil +
                ", sentBytes64='" + sentBytes64 + '\'' +
                ", sentBitsPerSec=" + sentBitsPerSec +
                ", outIntfUtil=" + outIntfUtil +
                ", recvPkts64='" + recvPkts64 + '\'' +
                ", sentPkts64='" + sentPkts64 + '\'' +
                ", inIntfPktErr='" + inIntfPktErr + '\'' +
                ", inIntfPktErrPct=" + inIntfPktErrPct +
                ", outIntfPktErr='" + outIntfPktErr + '\'' +
                ", outIntfPktErrPct=" + outIntfPktErrPct +
                ", inIntfPktDiscarded='" + inIntfPktDiscarded + '\'' +
                ", inIntfPktDiscardedPct=" + inIntfPktDiscardedPct +
                ", outIntfPktDiscarded='" + outIntfPktDiscarded + '\'' +
                ", outIntfPktDiscardedPct=" + outIntfPktDiscardedPct +
                ", outQLen64='" + outQLen64 + '\'' +
                ", intfInSpeed64='" + intfInSpeed64 + '\'' +
                ", intfOutSpeed64='" + intfOutSpeed64 + '\'' +
                ", intfAdminStatus='" + intfAdminStatus + '\'' +
                ", intfOperStatus='" + intfOperStatus + '\'' +
                ", daysSinceLastUse='" + daysSinceLastUse + '\'' +
                ", linkDuplexStatus='" + linkDuplexStatus + '\'' +
                ", alignError='" + alignError + '\'' +
                ", fcsError='" + fcsError + '\'' +
                ", defTransmit='" + defTransmit + '\'' +
                ", multiCollision='" + multiCollision + '\'' +
                ", lateCollision='" + lateCollision + '\'' +
                ", excessCollisionAbort='" + excessCollisionAbort + '\'' +
                ", macTxmitError='" + macTxmitError + '\'' +
                ", carrierSenseError='" + carrierSenseError + '\'' +
                ", framesTooLong='" + framesTooLong + '\'' +
                ", symbolError='" + symbolError + '\'' +
                ", intMacRecvError='" + intMacRecvError + '\'' +
                ", totIntfPktErr='" + totIntfPktErr + '\'' +
                ", totBitsPerSec=" + totBitsPerSec +
                ", phLogDetail='" + phLogDetail + '\'' +
                '}';
    }
}
