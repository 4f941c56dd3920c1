package io.pivotal.smartarchive.util;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;

import org.json.JSONObject;

/**
 * Serializes any object whose class exposes bean getters into a JSON object string, one key per
 * readable property.
 */
public class JSONUtil {
    public static String toJsonString (Object object) {
        JSONObject json = new JSONObject();
        try {
            // A null argument throws here, and the catch then calls toString on null, so null
            // input is not supported.
            BeanInfo info = Introspector.getBeanInfo(object.getClass());
            PropertyDescriptor[] props = info.getPropertyDescriptors();
            for (PropertyDescriptor pd : props) {
                String propName = pd.getName();
                // A write-only property has no read method; its null value leaves the key out.
                Object value = pd.getReadMethod() == null ? null : pd.getReadMethod().invoke(object);
                // The "class" property comes from getClass and is dropped so the output holds only
                // the bean's own state.
                if (!propName.equals("class"))
                    json.put(propName, value);
            }
        } catch (Exception ex) {
            // fall back to the plain string form when the bean cannot be introspected
            return object.toString();

        }
        // Property names keep their bean spelling; a JSONObject does not keep insertion order, so
        // key order may vary.
        return json.toString();
    }

}
