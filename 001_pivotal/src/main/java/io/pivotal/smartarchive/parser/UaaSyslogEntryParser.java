package io.pivotal.smartarchive.parser;

import io.pivotal.smartarchive.logentry.UaaSyslogEntry;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/** 
* UaaSyslogEntryParser.java
*
* Used to extract the custom UAA log message
* things get really messy in here looking for all the possible 
* data in the UAA custom error message
*
*
* -----sample UAA error message------
* org.apache.juli.logging.DirectJDKLog	.indexOf;31	INFO	http-nio-127.0.0.1-8080-exec-7 	2019-07-11 16:48:42.932  INFO [uaa,,,] 24809 [http-nio-127.0.0.1-8080-exec-7] ....  INFO --- CheckTokenEndpoint: ClientAuthenticationSuccess ('2e90b5dc6c634513965755c05699dca29ee2be3b'): principal=[client-id], origin=[uaa], identityZoneId=[uaa]
*/

@Service
public class UaaSyslogEntryParser {

    private final static Logger log = LoggerFactory.getLogger(UaaSyslogEntryParser.class);

    /**
     * Pieces are joined in this order to build MSG_REGEX, and the parse methods read capture
     * groups by position. Adding or removing a group in any piece shifts every group number used
     * below.
     */
    private static final String SYSLOG_BASE = //<14>2019-08-22T13:34:27.663441+00:00 localhost vcap.uaa - [uaa@47450 tags="uaa"]
        "<(\\d+)>([^ ]+) ([^ ]+) ([^ ]+) \\[([^\\]]+)+\\] +";
    /**
     * Holds groups 1-4: the first bracket content (for example "uaa,,,"), the thread name, the
     * level word, and the logger name before the colon.
     */
    private static final String MESSAGE_PREFIX = //2019-07-11 16:48:42.932  INFO [uaa,,,] 24809 [http-nio-127.0.0.1-8080-exec-7] ....  INFO --- CheckTokenEndpoint:
        "\\[([^\\]]+)\\] uaa \\- \\d+ \\[([^\\]]+)\\] +\\.\\.\\.\\. +([A-Z]+) +\\-\\-\\- +([^:]+): ";
    /**
     * Entries are joined as regex alternatives without quoting, so an entry containing regex
     * metacharacters would change the pattern.
     */
    private static final String[] EVENT_TYPE_LIST = new String[]{"ClientAuthenticationFailure",
            "ClientAuthenticationSuccess",
            "ClientDeleteSuccess",
            "Handling",
            "Login",
            "PrincipalAuthenticationFailure",
            "TokenIssuedEvent",
            "UserAuthenticationSuccess",
            "Java stacktrace strings"
    };
    //ClientAuthenticationSuccess ('2e90b5dc6c634513965755c05699dca29ee2be3b')
    private static final String EVENT_TYPE = "(?:" + String.format("(%s)", String.join("|", EVENT_TYPE_LIST)) + " )";
    /**
     * Captures the quoted value inside "('...')". The optional double quote after the colon lets
     * both quoted and unquoted message bodies match.
     */
    private static final String ENTITLEMENTS = "\\('([^\\)]+?)'\\):\"? ";
    /**
     * The value is taken up to the first comma and keeps its brackets. "principal=[client-id], "
     * yields "[client-id]", unlike ORIGIN and IDENTITY_ZONE, which strip them.
     */
    private static final String PRINCIPAL = "principal\\=([^,]+?), ";
    private static final String ORIGIN = "origin\\=\\[([^\\]]+?)\\], ";
    /**
     * Has no trailing separator, because CATCH_ALL follows directly and may match nothing.
     */
    private static final String IDENTITY_ZONE = "identityZoneId\\=\\[([^\\]]+?)\\]";
    /**
     * "[\\s\\S]" matches any character, line breaks and '$' included, so the tail runs to the end.
     * The group is optional and may be null.
     */
    private static final String CATCH_ALL = "([\\s\\S]+)?";
    //excess catchall data: " unauthenticated_access, roles=[openid, password.write, approvals.me, profile], attributes=[], authorities=[ROLE_CLIENT]]"
    //accumulate appropriate piece of the log message syslog entry
    private static final String MSG_REGEX = 
            MESSAGE_PREFIX + 
            EVENT_TYPE +  
            ENTITLEMENTS + 
            PRINCIPAL +
            ORIGIN + 
            IDENTITY_ZONE + 
            CATCH_ALL;



    /** 
    * ParseLogEntry method takes a Map with the following fields {syslog_ PROCID,VERSION,SEVERITY,TIMESTAMP,HOST,APP_NAME,STRUCTURED_DATA,MESSAGE}
    * The MESSAGE is a custom UAA message in the following format:
    * [uaa,,,] 24507 [http-nio-127.0.0.1-8080-exec-3] ....  INFO --- CheckTokenEndpoint: ClientAuthenticationSuccess ('8d66d0aec8c34ce197f39f8d94f94df2a2cd9bdc'): principal=[client-id], origin=[uaa], identityZoneId=[uaa]
    * @param syslogFields (string map of syslog fields)
    * @param hashPiiFields whether host, principal and origin are md5 hashed
    * @return An object containing the parsed log entry
    */
    public UaaSyslogEntry parseLogEntry(Map<String, String> syslogFields, Boolean hashPiiFields) throws Exception { 

        //given map of syslog reconstructed fields, parse out the UAA message to find important data

        // [uaa,,,] 24507 [http-nio-127.0.0.1-8080-exec-3] ....  INFO --- CheckTokenEndpoint: ClientAuthenticationSuccess ('8d66d0aec8c34ce197f39f8d94f94df2a2cd9bdc'): principal=[client-id], origin=[uaa], identityZoneId=[uaa]
        Pattern pattern = Pattern.compile(MSG_REGEX);
        // A missing "syslog_MESSAGE" key makes toString() throw a NullPointerException. The same
        // applies to every other syslog_ key read below.
        Matcher matcher = pattern.matcher(syslogFields.get("syslog_MESSAGE").toString());

        // V1 groups: 5 is the event type, 6 is the quoted value, 7 principal, 8 origin, 9 identity
        // zone, and 10 the unused tail.
        if (matcher.find()) {
            //log message match V1
            log.info("parsing based on v1 pattern.");
            // Only host, principal and origin pass through getMd5Hash. The group-6 value is stored
            // as is.
            return new UaaSyslogEntry(
                UUID.randomUUID().toString(),
                syslogFields.get("syslog_SEVERITY").toString(),
                syslogFields.get("syslog_TIMESTAMP").toString(),
                ( hashPiiFields ? getMd5Hash(syslogFields.get("syslog_HOST").toString()) : syslogFields.get("syslog_HOST").toString() ),
                syslogFields.get("syslog_APP_NAME").toString(),
                syslogFields.get("syslog_STRUCTURED_DATA").toString(),
                //parse whatever we can find in the custom uaa error message
                matcher.group(1).toString(), //UAA_PRODUCT_ID
                matcher.group(2).toString(),//UAA_POD_NAME
                syslogFields.get("syslog_SEVERITY_TEXT").toString(),//UAA_SEV_TEXT,
                matcher.group(5).toString(),//UAA_EVENT_TYPE
                matcher.group(6).toString(), //UAA_CLIENT_ID
                ( hashPiiFields ? getMd5Hash(matcher.group(7).toString()) : matcher.group(7).toString() ), //UAA_PRINCIPAL
                ( hashPiiFields ? getMd5Hash(matcher.group(8).toString()) : matcher.group(8).toString() ),//UAA_ORIGIN
                matcher.group(9).toString(), //UAA_IDENTITY_ZONE
                null
            );
        } //matcher for MSG_REGEX
        //alternate message format without EVENT_TYPE
        //[uaa,,,] 10382 [http-nio-127.0.0.1-8080-exec-9] ....  INFO --- UaaAuthenticationProcessingFilter: Authentication request failed: BadCredentialsException (Bad credentials)
        String MESSAGE_PREFIX_V2 = //2019-07-11 16:48:42.932  INFO [uaa,,,] 24809 [http-nio-127.0.0.1-8080-exec-7] ....  INFO --- CheckTokenEndpoint:
            "\\[([^\\]]+)\\] uaa \\- \\d+ \\[([^\\]]+)+\\] \\.\\.\\.\\. ([A-Z]+) \\-\\-\\- ([^:]+?): ";

        // This works only because MSG_REGEX contains EVENT_TYPE as an exact substring. Removing it
        // shifts every later group down by one, so the logger name in group 4 becomes the event
        // type.
        pattern = Pattern.compile(MSG_REGEX.replace(EVENT_TYPE, ""));
        matcher = pattern.matcher(syslogFields.get("syslog_MESSAGE").toString());

        // V2 groups: 4 is the logger name, 5 the quoted value, 6 principal, 7 origin, 8 identity
        // zone, and 9 the optional tail. Group 9 can be null, which is why it is passed without
        // toString().
        if (matcher.find()) {
            //log message match V2
            log.info("parsing based on v2 pattern.");
            return new UaaSyslogEntry(
                UUID.randomUUID().toString(),
                syslogFields.get("syslog_SEVERITY").toString(),
                syslogFields.get("syslog_TIMESTAMP").toString(),
                ( hashPiiFields ? getMd5Hash(syslogFields.get("syslog_HOST").toString()) : syslogFields.get("syslog_HOST").toString() ),
                syslogFields.get("syslog_APP_NAME").toString(),
                syslogFields.get("syslog_STRUCTURED_DATA").toString(),
                //parse whatever we can find in the custom uaa error message
                matcher.group(1).toString(), //UAA_PRODUCT_ID
                matcher.group(2).toString(),//UAA_POD_NAME
                syslogFields.get("syslog_SEVERITY_TEXT").toString(),//UAA_SEV_TEXT,
                matcher.group(4).toString(),//UAA_EVENT_TYPE
                matcher.group(5).toString(), //UAA_CLIENT_ID
                ( hashPiiFields ? getMd5Hash(matcher.group(6).toString()) : matcher.group(6).toString() ), //UAA_PRINCIPAL
                ( hashPiiFields ? getMd5Hash(matcher.group(7).toString()) : matcher.group(7).toString() ),//UAA_ORIGIN
                matcher.group(8).toString(), //UAA_IDENTITY_ZONE
                matcher.group(9)
            );
        } //matcher for MSG_REGEX without EVENT_TYPE

        //catchall pattern for anything the two above don't match
        String MSG_REGEX_V3 = "\\[([^\\]]+)\\] uaa \\- \\d+ \\[([^\\]]+)\\] +\\.\\.\\.\\. +([A-Z]+) +\\-\\-\\- +([^:]+): ([\\s\\S]+)?";
        // This pattern needs only the prefix up to the logger name, so messages without principal,
        // origin or zone fields still produce a product id and thread.
        pattern = Pattern.compile(MSG_REGEX_V3);
        log.info(syslogFields.get("syslog_MESSAGE").toString());
        // V3 groups: 1 is the bracket content, 2 the thread, 3 the level word, 4 the logger name,
        // and 5 the remaining text.
        matcher = pattern.matcher(syslogFields.get("syslog_MESSAGE").toString());

        // Severity text comes from group 3 of the message here, not from "syslog_SEVERITY_TEXT" as
        // in the other branches.
        if (matcher.find()) {
            log.info("am i insane?");
            log.info("parsing based on annotated catchall pattern.");
            log.info("message  : " + syslogFields.getClass().getName());
            log.info("SEV " + syslogFields.get("syslog_SEVERITY").getClass().getName());
            log.info("TS " + syslogFields.get("syslog_TIMESTAMP").getClass().getName());
            log.info("SEV " + syslogFields.get("syslog_SEVERITY").getClass().getName());
            log.info("g1 " + matcher.group(1).getClass().getName());
            log.info("g2 " + matcher.group(2).getClass().getName());
            log.info("g3 " + matcher.group(3).getClass().getName());
            log.info("g4 " + matcher.group(4).getClass().getName());
            log.info("g5 " + (matcher.group(5) == null ? null : matcher.group(5).getClass().getName()));
            // group(5) is optional. If the message ends right after ": ", it is null and passed on as
            // null.
            return new UaaSyslogEntry(
                UUID.randomUUID().toString(),
                syslogFields.get("syslog_SEVERITY").toString(),
                syslogFields.get("syslog_TIMESTAMP").toString(),
                ( hashPiiFields ? getMd5Hash(syslogFields.get("syslog_HOST").toString()) : syslogFields.get("syslog_HOST").toString() ),
                syslogFields.get("syslog_APP_NAME").toString(),
                syslogFields.get("syslog_STRUCTURED_DATA").toString(),
                //parse whatever we can find in the custom uaa error message
                matcher.group(1).toString(), //UAA_PRODUCT_ID
                matcher.group(2).toString(),//UAA_POD_NAME
                matcher.group(3).toString(),//UAA_SEV_TEXT,
                matcher.group(4).toString(),//UAA_EVENT_TYPE
                null, //UAA_CLIENT_ID
                null, //UAA_PRINCIPAL
                null,//UAA_ORIGIN
                null, //UAA_IDENTITY_ZONE
                matcher.group(5)//"uaa_FAILURE"
            );
        } //matcher for annotated catchall
        
        // Every part of this pattern is optional, so find() succeeds on any input, including an
        // empty message. In that case group(1) is null.
        //catchall only pattern
        pattern = Pattern.compile(CATCH_ALL);
        matcher = pattern.matcher(syslogFields.get("syslog_MESSAGE").toString());

        // Because of the optional pattern above, this branch is taken for every message the
        // earlier patterns reject.
        if (matcher.find()) {
            log.info("parsing based on catchall pattern.");
            //unable to handle the log message format for the standard structure
            //log entry for which its format was not anticipated
            //[uaa-0,,,] 23 []  {"success":false,"http_status":405,"reason":"POST not allowed for this endpoint","timestamp":1565878967597,"request_id":"665f4781-9071-4132-b2cd-fc0dbb86cf0d","requested_path":"/login.do","requesting_hostname":"203.0.113.10","requesting_ip":"203.0.113.11"}
            return new UaaSyslogEntry(
                UUID.randomUUID().toString(),
                syslogFields.get("syslog_SEVERITY").toString(),
                syslogFields.get("syslog_TIMESTAMP").toString(),
                ( hashPiiFields ? getMd5Hash(syslogFields.get("syslog_HOST").toString()) : syslogFields.get("syslog_HOST").toString() ),
                syslogFields.get("syslog_APP_NAME").toString(),
                syslogFields.get("syslog_STRUCTURED_DATA").toString(),
                //parse whatever we can find in the custom uaa error message
                null, //UAA_PRODUCT_ID
                null,//UAA_POD_NAME
                syslogFields.get("syslog_SEVERITY_TEXT").toString(),//UAA_SEV_TEXT,
                null,//UAA_EVENT_TYPE
                null, //UAA_CLIENT_ID
                null, //UAA_PRINCIPAL
                null,//UAA_ORIGIN
                null, //UAA_IDENTITY_ZONE
                matcher.group(1)
            );
        } //matcher for catchall

        // Reached only if the catch-all find() returns false, which its optional pattern does not
        // allow.
        log.info("unable to parse based on any known pattern.");

        return null; //shouldn't hit this

    }

    /** 
    * getMD5Hash 
    * takes an md5 hash of the given string
    *
    * @param unhashedText to be hashed with md5
    * @return hashed string
    */
    public String getMd5Hash(String unhashedText) throws Exception{
        // A null input gives null instead of a hash, so absent fields stay absent.
        if (unhashedText == null) {
            return null;
        }else{
            // getInstance throws NoSuchAlgorithmException if the runtime lacks MD5. That exception
            // leaves through the throws clause.
            final MessageDigest md = MessageDigest.getInstance("MD5");
            // Fixing the charset keeps the hash of a given string the same regardless of the
            // platform default encoding.
            md.update(unhashedText.getBytes("UTF-8"));
            // Signum 1 keeps the 16-byte digest non-negative. "%032x" restores leading zeros that
            // BigInteger drops: a digest starting with byte 0x00 would otherwise print as 30 hex
            // digits instead of 32.
            return String.format("%032x", new BigInteger(1, md.digest()));
        }
    }

}
