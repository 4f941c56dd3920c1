/*
 * Holds one log record in mutable fields: a common set of columns (id, app, time, message, type,
 * source) plus ten free-text token slots, all reached through plain getters and setters. Identity
 * rests on id alone, because equals and hashCode read no other field, so records that differ only
 * in message or tokens count as the same. getSchema returns a fixed key template that does not
 * depend on any instance's values. toString prints every field.
 */
package io.pivotal.smartarchive.model;

import java.util.Objects;

public class CloudControllerLog {
	
	/**
	 * The only field that equals and hashCode read. It stays null until setId is called.
	 */
	Integer id;	
	String appid;
	/**
	 * Boxed, so a time that was never set stays null rather than becoming zero.
	 */
	Long messageTime;
	String message;
	String messageType;
	String sourceInstance;
	String sourceType;
	
	//CloudController Specific field
	String messagetoken1;
	/**
	 * messagetoken1 through messagetoken10 have no link to message inside this class. Each one
	 * stays null unless its own setter is called.
	 */
	String messagetoken2;
	String messagetoken3;
	String messagetoken4;
	String messagetoken5;
	String messagetoken6;
	String messagetoken7;
	String messagetoken8;
	String messagetoken9;
	String messagetoken10;
	
	/**
	 * Builds a JSON-like template naming every field with an empty value.
	 * @return the template text
	 */
	public String getSchema(){
		// The text is constant because it reads no field, so every instance returns the same
		// string. Keys follow the field order in lower case: for example, messageTime appears as
		// messagetime, so callers that match keys must use these spellings.
		StringBuffer sb=new StringBuffer();
		sb.append("{");
		sb.append("\"id\": \"\",");
		sb.append("\"appid\" : \"\" , ");
		sb.append("\"messagetime\": \"\", ");
		sb.append("\"message\" : \"\", ");
		sb.append("\"messagetype\" : \"\", ");
		sb.append("\"sourceinstance\" : \"\", ");
		sb.append("\"sourcetype\" : \"\",");
		sb.append("\"messagetoken1\" : \"\",");
		sb.append("\"messagetoken2\" : \"\",");
		sb.append("\"messagetoken3\" : \"\",");
		sb.append("\"messagetoken4\" : \"\",");
		sb.append("\"messagetoken5\" : \"\",");
		sb.append("\"messagetoken6\" : \"\",");
		sb.append("\"messagetoken7\" : \"\",");
		sb.append("\"messagetoken8\" : \"\",");
		sb.append("\"messagetoken9\" : \"\",");
		sb.append("\"messagetoken10\" : \"\"");
		
		sb.append("} ");
		
		return sb.toString();
		
	}

	@Override
	public String toString() {
		// Concatenation turns each field into text through String.valueOf, so fields that were
		// never set print as null instead of throwing.
		return "CloudControllerLog [id=" + id + ", appid=" + appid + ", messageTime=" + messageTime + ", message="
				+ message + ", messageType=" + messageType + ", sourceInstance=" + sourceInstance + ", sourceType="
				+ sourceType + ", messagetoken1=" + messagetoken1 + ", messagetoken2=" + messagetoken2
				+ ", messagetoken3=" + messagetoken3 + ", messagetoken4=" + messagetoken4 + ", messagetoken5="
				+ messagetoken5 + ", messagetoken6=" + messagetoken6 + ", messagetoken7=" + messagetoken7
				+ ", messagetoken8=" + messagetoken8 + ", messagetoken9=" + messagetoken9 + ", messagetoken10="
				+ messagetoken10 + "]";
	}

	@Override
	public int hashCode() {
		// Only id feeds the hash, which matches equals: an id of 5 gives 31 * 1 + 5 = 36, and a null
		// id gives 31.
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
		// The classes must match exactly, so a subclass instance never equals a
		// CloudControllerLog, even with the same id.
		if (getClass() != obj.getClass())
			return false;
		CloudControllerLog other = (CloudControllerLog) obj;
		// Objects.equals treats two null ids as equal, so two records with no id set compare as
		// equal.
		if (!Objects.equals(id, other.id))
			return false;
		return true;
	}

	public Integer getId() {
		return id;
	}

	/**
	 * There is no validation: any Integer, null included, replaces the key that equals and
	 * hashCode read. Changing it while the record is in a HashSet, or is a HashMap key, leaves it
	 * filed under its old hash.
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

	public String getMessagetoken1() {
		return messagetoken1;
	}

	public void setMessagetoken1(String messagetoken1) {
		this.messagetoken1 = messagetoken1;
	}

	public String getMessagetoken2() {
		return messagetoken2;
	}

	public void setMessagetoken2(String messagetoken2) {
		this.messagetoken2 = messagetoken2;
	}

	public String getMessagetoken3() {
		return messagetoken3;
	}

	public void setMessagetoken3(String messagetoken3) {
		this.messagetoken3 = messagetoken3;
	}

	public String getMessagetoken4() {
		return messagetoken4;
	}

	public void setMessagetoken4(String messagetoken4) {
		this.messagetoken4 = messagetoken4;
	}

	public String getMessagetoken5() {
		return messagetoken5;
	}

	public void setMessagetoken5(String messagetoken5) {
		this.messagetoken5 = messagetoken5;
	}

	public String getMessagetoken6() {
		return messagetoken6;
	}

	public void setMessagetoken6(String messagetoken6) {
		this.messagetoken6 = messagetoken6;
	}

	public String getMessagetoken7() {
		return messagetoken7;
	}

	public void setMessagetoken7(String messagetoken7) {
		this.messagetoken7 = messagetoken7;
	}

	public String getMessagetoken8() {
		return messagetoken8;
	}

	public void setMessagetoken8(String messagetoken8) {
		this.messagetoken8 = messagetoken8;
	}

	public String getMessagetoken9() {
		return messagetoken9;
	}

	public void setMessagetoken9(String messagetoken9) {
		this.messagetoken9 = messagetoken9;
	}

	public String getMessagetoken10() {
		return messagetoken10;
	}

	/**
	 * Like every setter here, it stores the value exactly as given, null included.
	 */
	public void setMessagetoken10(String messagetoken10) {
		this.messagetoken10 = messagetoken10;
	}

	
}
