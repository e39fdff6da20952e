/*
 * Title and summary pair for one help row, kept in public fields.
 */
package app.status.model;

public class HelpItem {
    public String title;
    public String summary;

    public HelpItem(String title, String summary) {
        this.title = title;
        this.summary = summary;
    }
}
