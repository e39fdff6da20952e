/*
 * Holds one mutable public string, null until a caller assigns it.
 */
package app.status.model;

public class TextHolder {
    public String value;

    public TextHolder() {
    }
}
