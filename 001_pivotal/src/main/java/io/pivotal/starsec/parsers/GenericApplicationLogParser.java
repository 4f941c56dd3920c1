/*
 * Turns a raw text line such as "[APP]:[user]=bob,[level]=WARN" into a GenericApplicationLog bean.
 * A leading bracketed uppercase name becomes the source name and is then stripped off. The
 * remaining text is scanned for bracketed keys, and each matching value is written through a
 * Spring BeanWrapper to the property of the same name.
 */
package io.pivotal.starsec.parsers;

import io.pivotal.starsec.logTypes.GenericApplicationLog;

import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;
import org.springframework.beans.PropertyAccessorUtils;

public class GenericApplicationLogParser {
    private static final Logger log = LoggerFactory.getLogger(GenericApplicationLogParser.class);
    private static final String SOURCE_APPLICATION_NAME_REGEX = "^\\[([A-Z_]+)\\]:";
    /**
     * A value runs up to the next comma, so values cannot contain commas; "[k]=" with nothing
     * after it yields a null value.
     */
    private static final String KEY_VALUE_SPLITTER_REGEX = ",?\\[([A-z0-9]+)\\]=([^,]+)?";

    public GenericApplicationLog parseLog(String rawPayload) {
        GenericApplicationLog parsedLog = new GenericApplicationLog();
        // Used only if at least one pair matched and the line has no uppercase prefix.
        String parsedName = "UNKNOWN";

        Pattern namePattern = Pattern.compile(SOURCE_APPLICATION_NAME_REGEX);
        Matcher nameMatcher = namePattern.matcher(rawPayload);
        if (nameMatcher.find()){
            parsedName = nameMatcher.group(1);
            log.info(parsedName);
        }

        Pattern keyValuePattern = Pattern.compile(KEY_VALUE_SPLITTER_REGEX);
        // The name prefix, if any, is cut off and all the text after it is scanned.
        String payloadSubset = namePattern.matcher(rawPayload).replaceFirst("");
        Matcher keyValueMatcher = keyValuePattern.matcher(payloadSubset);

        // each [key]=value pair is written to the bean property of the same name
        BeanWrapper wrapper = PropertyAccessorFactory.forBeanPropertyAccess(parsedLog);
        Boolean didFindMatch = false;
        while (keyValueMatcher.find()) {
            String key = keyValueMatcher.group(1);
            // Skipping unknown or read-only properties avoids an exception from setPropertyValue
            // and lets the rest of the line be parsed.
            if (isAssignableField(wrapper, key)) {
                wrapper.setPropertyValue(key, keyValueMatcher.group(2));
            } else {
                log.warn("Ignoring unknown log field: {}", key);
            }
            // Set even for ignored keys, so a line with only unknown keys still gets an id and a
            // source name.
            didFindMatch = true;
        }
        // A line with no pairs returns an empty bean with no logId or sourceName.
        if(didFindMatch) {
            wrapper.setPropertyValue("logId", UUID.randomUUID().toString());
            wrapper.setPropertyValue("sourceName", parsedName);
        }

        return parsedLog;
    }

    private static boolean isAssignableField(BeanWrapper wrapper, String key) {
        // Blocks the payload from setting logId or sourceName, since both are assigned after the
        // loop.
        return !PropertyAccessorUtils.isNestedOrIndexedProperty(key)
                && !"logId".equals(key)
                && !"sourceName".equals(key)
                && wrapper.isWritableProperty(key);
    }
}
