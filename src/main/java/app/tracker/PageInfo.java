/*
 * Describes a page by its path, its title and a JSON object of properties.
 */
package app.tracker;

import org.json.JSONObject;

public interface PageInfo {
    String path();

    String title();

    JSONObject pageProperties();
}
