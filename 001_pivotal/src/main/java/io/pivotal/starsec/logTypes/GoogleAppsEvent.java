/*
 * Declares 18 package-private String fields, all starting as null, with only the default
 * constructor, no getters or setters and no methods. With no getters, JSONUtil.toJsonString finds
 * no properties here and returns {}.
 */
package io.pivotal.starsec.logTypes;

public class GoogleAppsEvent {
    String    eventSeverity,
            actorProfileId,
            idApplicationName,
            eventParametersVisibility,
    kind,
            ipAddress,
            eventName,
            eventParametersDoc_type,
            idTime,
            eventParametersDoc_id,
            eventParametersDoc_title,
            idCustomerId,
            idUniqueQualifier,
            eventType,
            eventParametersOwner,
            actorEmail,
            etag,
            eventParametersOriginating_app_id;

}
