/*
 * Parses an nginx access line carried in the syslog message with one regular expression built from
 * nine fragments, then builds a SyslogsNginx record from the syslog header fields, a random id and
 * the captured groups. The fragments are concatenated in order, and their capture groups are
 * numbered 1 through 10 from left to right, with the status fragment contributing two.
 */
package io.pivotal.smartarchive.parser;

import io.pivotal.smartarchive.model.SyslogsNginx;

import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.springframework.stereotype.Service;

@Service
public class NginxLogEntryParser {

    /**
     * Group 1 takes the first token without spaces, and the trailing run of spaces and dashes
     * swallows separators such as " - - ".
     */
    private static final String HOST = "([^ ]+)[ -]+";
    /**
     * A single character on each side, such as an enclosing bracket, is matched but not captured,
     * which leaves only the timestamp text in group 2.
     */
    private static final String TIMESTAMP = ".([0-9\\:\\-\\/\\+\\.a-zA-Z\\s\\d+]+).";
    private static final String REQUEST = " \"([^\"]+)\"";
    private static final String STATUS_BYTES_RECV_BYTES_SENT = " ([0-9]+) ([0-9\\-]+)";
    private static final String REFERRER_AND_USER_AGENT = " \"([^\"]+)\"";
    private static final String SOURCE_ADDRESS_AND_PORT = " \"([^\"]+)\"";
    private static final String DESTINATION_ADDRESS_AND_PORT = " ([0-9.,\\s]+)";
    /**
     * Group 9 is the value after the first lowercase key and colon, such as abc in id:abc, and the
     * next fragment captures a second key's numeric value, such as 0.012 in rt:0.012, as group 10;
     * because matches() must span the whole payload, that field has to end it.
     */
    private static final String VCAPREQ = " [a-z_0-9]+:([^ ]+)[ ]?";
    private static final String RESPTIME = "[a-z_]+:([0-9.]+)";
    private static final String MSG_REGEX = HOST + TIMESTAMP + REQUEST + STATUS_BYTES_RECV_BYTES_SENT +
            REFERRER_AND_USER_AGENT + SOURCE_ADDRESS_AND_PORT + DESTINATION_ADDRESS_AND_PORT + VCAPREQ + RESPTIME;

    public SyslogsNginx parseLogEntry(Map<String, Object> nginxLogFields) throws JSONException {

        Pattern nginxMsgPattern = Pattern.compile(MSG_REGEX);
        String payload = nginxLogFields.get("syslog_MESSAGE").toString();

        Matcher nginxMsgMatcher = nginxMsgPattern.matcher(payload);
        nginxMsgMatcher.find();
        nginxMsgMatcher.groupCount();
        // matches() re-runs the match over the whole payload; group(1) throws if it failed
        nginxMsgMatcher.matches();
        nginxMsgMatcher.group(1);

        return new SyslogsNginx(
                UUID.randomUUID().toString(),
                nginxLogFields.get("syslog_SEVERITY").toString(),
                nginxLogFields.get("syslog_TIMESTAMP").toString(),
                nginxLogFields.get("syslog_HOST").toString(),
                nginxLogFields.get("syslog_APP_NAME").toString(),
                nginxLogFields.get("syslog_STRUCTURED_DATA").toString(),
                nginxMsgMatcher.group(1),
                nginxMsgMatcher.group(2),
                nginxMsgMatcher.group(3),
                nginxMsgMatcher.group(4),
                nginxMsgMatcher.group(5),
                nginxMsgMatcher.group(7),
                nginxMsgMatcher.group(8),
                nginxMsgMatcher.group(9),
                nginxMsgMatcher.group(10));
    }
}
