/*
 * Parses a syslog-framed router access log line into a RouterSyslogEntry of 26 captured fields
 * plus a random UUID. parseLogEntry first tries a pattern that allows a version number after the
 * priority, then one without it, and returns null when neither finds a match. When hashPiiFields
 * is true, eight fields are replaced by their MD5 hex digest from getMd5Hash before the entry is
 * built: host, request host, request, referrer, both addresses, x_forwarded_for and app id.
 */
package io.pivotal.smartarchive.parser;

import io.pivotal.smartarchive.logentry.RouterSyslogEntry;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// Parses router access log lines wrapped in a syslog header:
// <priority>[version] timestamp host component ... [job] access log line
// Selected fields can be replaced by their MD5 hash.

public class RouterSyslogEntryParser {

	private static final Logger log = LoggerFactory.getLogger(RouterSyslogEntryParser.class);
	
	// Common regex	
	private static final String SYSLOG_ID = "<(\\d+)>"; 
	private static final String EVENT_TIME = "([^ ]+) +"; 
	private static final String HOST_ADDRESS = "([^ ]+) +"; 	
	private static final String COMPONENT_STRING = "([^ ]+)[^\\[]+?"; 
	private static final String JOB_STRING = "\\[([^\\]]+)\\] +"; 
	
	/**
	 * This part has five groups. For example, "<14>TIME HOST rtr - [job/0] " yields 14, TIME,
	 * HOST, rtr and job/0, because the component piece lazily skips " - " up to the bracket.
	 */
	private static final String SYSLOG_BASE = SYSLOG_ID + EVENT_TIME + HOST_ADDRESS + COMPONENT_STRING + JOB_STRING; 	
	// Router access log fields
	private static final String HOST = "([^ ]+?)[ -]+?"; 
	/**
	 * These lazy quantifiers still take whole values, since each is followed by a fixed delimiter
	 * such as a quote or a space.
	 */
	private static final String TIMESTAMP = ".([0-9\\:\\-T\\+\\.]+?)."; 
	private static final String REQUEST = " \"([^\"]+)\" ";
	private static final String STATUS_BYTES_RECV_BYTES_SENT = "\"?([0-9\\-]+?)\"? ([0-9\\-]+?) ([0-9\\-]+?) "; // may be - with no quotes when missing
	private static final String REFERRER_AND_USER_AGENT = "\"([^\"]+?)\" \"([^\"]+?)\" ";
	private static final String SOURCE_ADDRESS_AND_PORT = "\"([0-9.]+?):(\\d+?)\" ";
	private static final String DESTINATION_ADDRESS_AND_PORT = "\"([0-9.]+?):(\\d+?)\" ";
	private static final String GENERIC_KEY_VALUE = "[a-z_0-9]+?:\"([^\"]+?)\" ?";	
	private static final String XFORWARDEDFOR = "[a-z_0-9]+?:\"([^\"]+?)\" ?";	
	private static final String XFORWARDPROTOCOL = "[a-z_0-9]+?:\"([^\"]+?)\" ?";	
	private static final String VCAPREQ = "[a-z_0-9]+?:\"([^\"]+?)\" ?";
	private static final String RESPTIME = "[a-z_]+?:([0-9.]+?) ";
	private static final String APP_ID = "[a-z_0-9]+?:\"([^\"]+?)\" ?";
	private static final String APPINDEX = "[a-z_0-9]+?:\"([^\"]+?)\" ?";
	private static final String X_B3_TRACEID = "[a-z_0-9]+?:\"([^\"]+?)\" ?";
	private static final String X_B3_SPANID = "[a-z_0-9]+?:\"([^\"]+?)\" ?";
	private static final String X_B3_PARENTSPANID = "[a-z_0-9]+?:\"([^\"]+?)\" ?";
	/**
	 * The five syslog groups plus the 21 access log groups make 26; groups 22-26 are the last five
	 * key-value fields.
	 */
	private static final String MSG_REGEX = SYSLOG_BASE + HOST + TIMESTAMP + REQUEST + STATUS_BYTES_RECV_BYTES_SENT + REFERRER_AND_USER_AGENT + SOURCE_ADDRESS_AND_PORT + DESTINATION_ADDRESS_AND_PORT + GENERIC_KEY_VALUE + GENERIC_KEY_VALUE + GENERIC_KEY_VALUE + RESPTIME + GENERIC_KEY_VALUE + GENERIC_KEY_VALUE + GENERIC_KEY_VALUE + GENERIC_KEY_VALUE + GENERIC_KEY_VALUE ;
			
	/**
	 * Returns a matcher over MSG_REGEX without searching, so find or matches must run before any
	 * group is read.
	 */
	private Matcher handleFormatZero(String payload){
		Pattern pattern = Pattern.compile(MSG_REGEX);
		Matcher matcher = pattern.matcher(payload);
		return matcher;
	}	

	/**
	 * Uses the same 26-group layout as MSG_REGEX, written as one literal; find must be called
	 * before groups are read.
	 */
	private Matcher handleFormatOne(String payload){
		Pattern pattern = Pattern.compile("<(\\d+)>([^ ]+) +([^ ]+) +([^ ]+)[^\\[]+?\\[([^\\]]+)\\] +([^ ]+?)[ -]+?.([0-9\\:\\-T\\+\\.]+?). \"([^\"]+)\" \"?([0-9\\-]+?)\"? ([0-9\\-]+?) ([0-9\\-]+?) \"([^\"]+?)\" \"([^\"]+?)\" \"([0-9.]+?):(\\d+?)\" \"([0-9.]+?):(\\d+?)\" [a-z_0-9]+?:\"([^\"]+?)\" ?[a-z_0-9]+?:\"([^\"]+?)\" ?[a-z_0-9]+?:\"([^\"]+?)\" ?[a-z_]+?:([0-9.]+?) [a-z_0-9]+?:\"([^\"]+?)\" ?[a-z_0-9]+?:\"([^\"]+?)\" ?[a-z_0-9]+?:\"([^\"]+?)\" ?[a-z_0-9]+?:\"([^\"]+?)\" ?[a-z_0-9]+?:\"([^\"]+?)\" ?");
		Matcher matcher = pattern.matcher(payload);
		return matcher;
	}	
	
	/**
	 * Captures the syslog header as groups 1-5 and the access log timestamp as group 6, skipping
	 * the request host. The rest of the line, up to any '$', becomes optional group 7.
	 */
	private Matcher handleFormatGeneric(String payload){
		Pattern pattern = Pattern.compile("<(\\d+)>([^ ]+) +([^ ]+) +([^ ]+)[^\\[]+?\\[([^\\]]+)\\] +.([0-9\\:\\-T\\+\\.]+?).([^$]+)?");
		Matcher matcher = pattern.matcher(payload);
		return matcher;
	}	

	
	// Parses a router syslog line; returns null if no pattern matches.
	public RouterSyslogEntry parseLogEntry(String payload, Boolean hashPiiFields) throws Exception {
 
		// Skip an optional version number after the priority.
		String SYSLOG_ID_V2 = "<(\\d+)>(?:\\d+ +?)?"; 
	    // Swaps the priority piece for one that also skips a version, e.g. "<14>1 " gives group 1
	    // = 14. The version group is non-capturing, so the 26 group numbers stay the same.
	    Pattern pattern = Pattern.compile(MSG_REGEX.replace(SYSLOG_ID, SYSLOG_ID_V2));
	    Matcher matcher = pattern.matcher(payload);		 

	    // First attempt - syslog header with optional version
	    		 
		if(matcher.find()){
			log.info("Found an undecoded syslog router message.");
			// The raw line holds the PII fields in plain text, so it is logged only without hashing.
			if (!hashPiiFields) {
				log.info(payload);
			}
			// Groups map as: 1 priority, 2 event time, 3 host, 4 component, 5 job, 6 request host,
			// 7 timestamp, 8 request, 9-11 status and bytes, 12-13 referrer and agent, 14-17
			// address and port pairs, 18-20 forwarded-for, proto and request id, 21 response time,
			// 22 app id, 23 app index, 24-26 trace ids. Once a pattern matches, a null
			// hashPiiFields throws NullPointerException on unboxing.
			return new RouterSyslogEntry(UUID.randomUUID().toString(),
					matcher.group(1),
					matcher.group(2),
					hashPiiFields ? getMd5Hash(matcher.group(3)) : matcher.group(3),  // HOST
					matcher.group(4), // Source
					matcher.group(5),  //JOB id
					hashPiiFields ? getMd5Hash(matcher.group(6)) : matcher.group(6),  // request host
					matcher.group(7),
					hashPiiFields ? getMd5Hash(matcher.group(8)) : matcher.group(8), // REQUEST
					matcher.group(9),
					matcher.group(10),
					matcher.group(11),
					hashPiiFields ? getMd5Hash(matcher.group(12)) : matcher.group(12), // REFERRER
					matcher.group(13),
					hashPiiFields ? getMd5Hash(matcher.group(14)) : matcher.group(14), // Source address					
					matcher.group(15),
					hashPiiFields ? getMd5Hash(matcher.group(16)) : matcher.group(16), // Destination address
					matcher.group(17),
					hashPiiFields ? getMd5Hash(matcher.group(18)) : matcher.group(18), // XFORWARDEDFOR
					matcher.group(19),
					matcher.group(20),
					matcher.group(21),
					hashPiiFields ? getMd5Hash(matcher.group(22)) : matcher.group(22), // APP_ID
					matcher.group(23),
					matcher.group(24),
					matcher.group(25),
					matcher.group(26)					
			);
		}
	    // Second attempt - syslog header without version
	    pattern = Pattern.compile("<(\\d+)>([^ ]+) +([^ ]+) +([^ ]+)[^\\[]+?\\[([^\\]]+)\\] +([^ ]+?)[ -]+?.([0-9\\:\\-T\\+\\.]+?). \"([^\"]+)\" \"?([0-9\\-]+?)\"? ([0-9\\-]+?) ([0-9\\-]+?) \"([^\"]+?)\" \"([^\"]+?)\" \"([0-9.]+?):(\\d+?)\" \"([0-9.]+?):(\\d+?)\" [a-z_0-9]+?:\"([^\"]+?)\" ?[a-z_0-9]+?:\"([^\"]+?)\" ?[a-z_0-9]+?:\"([^\"]+?)\" ?[a-z_]+?:([0-9.]+?) [a-z_0-9]+?:\"([^\"]+?)\" ?[a-z_0-9]+?:\"([^\"]+?)\" ?[a-z_0-9]+?:\"([^\"]+?)\" ?[a-z_0-9]+?:\"([^\"]+?)\" ?[a-z_0-9]+?:\"([^\"]+?)\" ?");
	    // This runs only when the first search fails, and the event time must follow the priority
	    // directly. Unlike the first attempt, a match here is not logged.
	    matcher = pattern.matcher(payload);
		if(matcher.find()){
			return new RouterSyslogEntry(UUID.randomUUID().toString(),
					matcher.group(1),
					matcher.group(2),
					hashPiiFields ? getMd5Hash(matcher.group(3)) : matcher.group(3),  // HOST
					matcher.group(4), // Source
					matcher.group(5),  //JOB id
					hashPiiFields ? getMd5Hash(matcher.group(6)) : matcher.group(6),  // request host
					matcher.group(7),
					hashPiiFields ? getMd5Hash(matcher.group(8)) : matcher.group(8), // REQUEST
					matcher.group(9),
					matcher.group(10),
					matcher.group(11),
					hashPiiFields ? getMd5Hash(matcher.group(12)) : matcher.group(12), // REFERRER
					matcher.group(13),
					hashPiiFields ? getMd5Hash(matcher.group(14)) : matcher.group(14), // Source address					
					matcher.group(15),
					hashPiiFields ? getMd5Hash(matcher.group(16)) : matcher.group(16), // Destination address
					matcher.group(17),
					hashPiiFields ? getMd5Hash(matcher.group(18)) : matcher.group(18), // XFORWARDEDFOR
					matcher.group(19),
					matcher.group(20),
					matcher.group(21),
					hashPiiFields ? getMd5Hash(matcher.group(22)) : matcher.group(22), // APP_ID
					matcher.group(23),
					matcher.group(24),
					matcher.group(25),
					matcher.group(26)					
			);
		}
		// Null means neither pattern matched, so callers must check before use.
		return null;

	}	

	/**
	 * Returns the MD5 of the UTF-8 bytes as 32 lowercase hex digits, or null for null input.
	 * BigInteger(1, ...) keeps the value positive, and %032x restores leading zeros, so a digest
	 * starting with byte 0x0a prints as "0a..." rather than "a...".
	 */
	public String getMd5Hash(String unhashedText) throws Exception {
        if (unhashedText == null) { return null;}
        MessageDigest md = MessageDigest.getInstance("MD5");
        md.update(unhashedText.getBytes("UTF-8"));
        return String.format("%032x", new BigInteger(1, md.digest()));
    }
}
