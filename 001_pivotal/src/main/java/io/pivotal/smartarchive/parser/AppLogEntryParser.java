/*
 * Builds an AppLogEntry from a JSON log envelope, with a fresh random UUID as its id.
 */
package io.pivotal.smartarchive.parser;

import io.pivotal.smartarchive.logentry.AppLogEntry;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;
import org.springframework.stereotype.Service;

@Service
public class AppLogEntryParser {

	public AppLogEntry parseLogEntry(JSONObject jsonPayload) throws JSONException {
		// A missing key, or a date that cannot be read as a number, throws JSONException.
		return new AppLogEntry(UUID.randomUUID().toString(), 
				jsonPayload.getLong("date"),
				jsonPayload.getString("messageType"),
				jsonPayload.getString("message"),
				jsonPayload.getString("sourceType"),
				jsonPayload.getString("sourceInstance"),				
				jsonPayload.getString("appId"));
	}	
	
}
