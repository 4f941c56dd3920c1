/*
 * Parses a syslog map whose message is a JSON object into a SysLogsGarden record with a random id,
 * copying the header fields as strings and taking timestamp, source, message, log_level and the
 * nested data object from the body.
 */
package io.pivotal.smartarchive.parser;

import io.pivotal.smartarchive.model.SysLogsGarden;

import java.math.BigDecimal;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;
import org.springframework.stereotype.Service;

@Service
public class GardenLogEntryParser {

    public SysLogsGarden parseLogEntry(Map<String, Object> gardenLogFields) throws JSONException {

        JSONObject jsonPayload = new JSONObject(gardenLogFields.get("syslog_MESSAGE").toString());
        // The data value must be a nested JSON object, because getJSONObject throws JSONException
        // otherwise; the object is then passed on as its compact JSON text.
        JSONObject dataPayload = jsonPayload.getJSONObject("data");
        String data = "";

        if(dataPayload != null) {
            data = dataPayload.toString();
        }

        // The timestamp is normalized with BigDecimal.toPlainString, so 1.5E9 becomes 1500000000,
        // and a non-numeric value throws NumberFormatException.
        return new SysLogsGarden(
                UUID.randomUUID().toString(),
                gardenLogFields.get("syslog_SEVERITY").toString(),
                gardenLogFields.get("syslog_SEVERITY_TEXT").toString(),
                gardenLogFields.get("syslog_TIMESTAMP").toString(),
                gardenLogFields.get("syslog_HOST").toString(),
                gardenLogFields.get("syslog_APP_NAME").toString(),
                gardenLogFields.get("syslog_STRUCTURED_DATA").toString(),
                new BigDecimal(jsonPayload.getString("timestamp")).toPlainString(),
                jsonPayload.getString("source"),
                jsonPayload.getString("message"),
                jsonPayload.getString("log_level"),
                data);
    }
}
