/*
 * Turns a map of syslog header fields plus a JSON message body into a SysLogsCapi record with a
 * fresh random id. The header values are copied as strings, and the body is parsed with org.json
 * and its named keys are unpacked in turn.
 */
package io.pivotal.smartarchive.parser;

import io.pivotal.smartarchive.model.SysLogsCapi;

import java.math.BigDecimal;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;
import org.springframework.stereotype.Service;

@Service
public class CapiLogEntryParser {

    public SysLogsCapi parseLogEntry(Map<String, Object> capiLogFields) throws JSONException {

        // A key missing from the map makes get return null and toString throw
        // NullPointerException; a body that is not a JSON object throws JSONException.
        JSONObject jsonPayload = new JSONObject(capiLogFields.get("syslog_MESSAGE").toString());
        // The body timestamp goes through BigDecimal.toPlainString, so the exponent form 1.5E9
        // becomes 1500000000; any listed body key that is absent makes getString throw.
        return new SysLogsCapi(
                UUID.randomUUID().toString(),
                capiLogFields.get("syslog_SEVERITY").toString(),
                capiLogFields.get("syslog_SEVERITY_TEXT").toString(),
                capiLogFields.get("syslog_TIMESTAMP").toString(),
                capiLogFields.get("syslog_HOST").toString(),
                capiLogFields.get("syslog_APP_NAME").toString(),
                capiLogFields.get("syslog_STRUCTURED_DATA").toString(),
                new BigDecimal(jsonPayload.getString("timestamp")).toPlainString(),
                jsonPayload.getString("message"),
                jsonPayload.getString("log_level"),
                jsonPayload.getString("source"),
                jsonPayload.getString("data"),
                jsonPayload.getString("thread_id"),
                jsonPayload.getString("fiber_id"),
                jsonPayload.getString("process_id"),
                jsonPayload.getString("file"),
                jsonPayload.getString("lineno"),
                jsonPayload.getString("method"));
    }
}
