/*
 * Key and value pair that becomes one form field of a request body.
 */
package app.panel.api;

public class PanelItem {
    public String key, value;

    public PanelItem(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
