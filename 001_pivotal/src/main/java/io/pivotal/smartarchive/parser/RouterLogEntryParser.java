/*
 * Turns a JSON router log envelope into a RouterLogEntry. Envelope fields are copied by key, and
 * one regular expression splits the access log line in "message" into 21 capture groups. The
 * pattern is compiled on each call and run with find, so any text before the first match is
 * skipped. Groups are passed on by position, so the group order in MSG_REGEX must follow the
 * constructor's argument order.
 */
package io.pivotal.smartarchive.parser;

import io.pivotal.smartarchive.logentry.RouterLogEntry;

import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;
import org.springframework.stereotype.Service;

// Splits a router access log line, carried in the "message" field, into its 21 fields:
// host, timestamp, request, status, bytes received, bytes sent, referrer, user agent,
// source address and port, destination address and port, x_forwarded_for, x_forwarded_proto,
// vcap_request_id, response_time, app_id, app_index, x_b3_traceid, x_b3_spanid, x_b3_parentspanid

@Service
public class RouterLogEntryParser {

	private static final String HOST = "([^ ]+)[ -]+"; 
	private static final String TIMESTAMP = ".([0-9\\:\\-T\\+\\.]+)."; 
	private static final String REQUEST = " \"([^\"]+)\" ";
	/**
	 * Example: "\"200\" 0 512 " gives status 200, bytes received 0 and bytes sent 512; an unquoted
	 * "-" is also accepted.
	 */
	private static final String STATUS_BYTES_RECV_BYTES_SENT = "\"?([0-9\\-]+)\"? ([0-9\\-]+) ([0-9\\-]+) "; // may be - with no quotes when missing
	private static final String REFERRER_AND_USER_AGENT = "\"([^\"]+)\" \"([^\"]+)\" ";
	private static final String SOURCE_ADDRESS_AND_PORT = "\"([0-9.]+):(\\d+)\" ";
	private static final String DESTINATION_ADDRESS_AND_PORT = "\"([0-9.]+):(\\d+)\" ";
	/**
	 * Key-value pieces accept any lowercase key and capture only the quoted value, so fields are
	 * told apart by position, not by key name.
	 */
	private static final String GENERIC_KEY_VALUE = "[a-z_0-9]+:\"([^\"]+)\"[ ]?";	
	private static final String XFORWARDEDFOR = "[a-z_0-9]+:\"([^\"]+)\"[ ]?";	
	private static final String XFORWARDPROTOCOL = "[a-z_0-9]+:\"([^\"]+)\"[ ]?";	
	private static final String VCAPREQ = "[a-z_0-9]+:\"([^\"]+)\"[ ]?";
	/**
	 * Response time is unquoted, e.g. response_time:0.012 captures 0.012.
	 */
	private static final String RESPTIME = "[a-z_]+:([0-9.]+) ";
	private static final String APP_ID = "[a-z_0-9]+:\"([^\"]+)\"[ ]?";
	private static final String APPINDEX = "[a-z_0-9]+:\"([^\"]+)\"[ ]?";
	private static final String X_B3_TRACEID = "[a-z_0-9]+:\"([^\"]+)\"[ ]?";
	private static final String X_B3_SPANID = "[a-z_0-9]+:\"([^\"]+)\"[ ]?";
	private static final String X_B3_PARENTSPANID = "[a-z_0-9]+:\"([^\"]+)\"[ ]?";
	
	/**
	 * There are 21 capture groups: 1-3 are host, timestamp and request; 4-6 are status and byte
	 * counts; 7-8 are referrer and agent; 9-12 are the address and port pairs; 13-21 are the nine
	 * key-value fields, with response time at 16.
	 */
	private static final String MSG_REGEX = "([^ ]+)[ -]+.([0-9\\:\\-T\\+\\.]+). \"([^\"]+)\" \"?([0-9\\-]+)\"? ([0-9\\-]+) ([0-9\\-]+) \"([^\"]+)\" \"([^\"]+)\" \"([0-9.]+):(\\d+)\" \"([0-9.]+):(\\d+)\" [a-z_0-9]+:\"([^\"]+)\"[ ]?[a-z_0-9]+:\"([^\"]+)\"[ ]?[a-z_0-9]+:\"([^\"]+)\"[ ]?[a-z_]+:([0-9.]+) [a-z_0-9]+:\"([^\"]+)\"[ ]?[a-z_0-9]+:\"([^\"]+)\"[ ]?[a-z_0-9]+:\"([^\"]+)\"[ ]?[a-z_0-9]+:\"([^\"]+)\"[ ]?[a-z_0-9]+:\"([^\"]+)\"[ ]?";

	public RouterLogEntry parseLogEntry(JSONObject payload) throws JSONException {
		
		Pattern routerMsgPattern = Pattern.compile(MSG_REGEX);
		Matcher routerMsgMatcher = routerMsgPattern.matcher(payload.getString("message"));		
		// When the message does not match, find returns false and the first group call below
		// throws IllegalStateException.
		routerMsgMatcher.find();

        // The traceId and spanId values come from the envelope and are separate from the x_b3
        // groups 19-21.
        return new RouterLogEntry(UUID.randomUUID().toString(),
                payload.getString("date"),
                payload.getString("messageType"),
                payload.getString("sourceType"),
                payload.getString("sourceInstance"),
                payload.getString("appId"),
				payload.getString("traceId"),
				payload.getString("spanId"),
				routerMsgMatcher.group(1),
				routerMsgMatcher.group(2),
				routerMsgMatcher.group(3),
				routerMsgMatcher.group(4),
				routerMsgMatcher.group(5),
				routerMsgMatcher.group(6),
				routerMsgMatcher.group(7),
				routerMsgMatcher.group(8),
				routerMsgMatcher.group(9),
				routerMsgMatcher.group(10),
				routerMsgMatcher.group(11),
				routerMsgMatcher.group(12),
				routerMsgMatcher.group(13),
				routerMsgMatcher.group(14),
				routerMsgMatcher.group(15),
				routerMsgMatcher.group(16),
				routerMsgMatcher.group(17),
				routerMsgMatcher.group(18),
				routerMsgMatcher.group(19),
				routerMsgMatcher.group(20),
				routerMsgMatcher.group(21)
        );
	}
}
