/*
 * Holds seven optional text fields on top of ModelBase; each getter here passes its field through
 * nullToEmpty, so callers get "" instead of null, while subtitle has only a setter in this class.
 */
package com.belnevio.sports;

public class TextFieldsHolder extends ModelBase {

    private String title;

    private String subtitle;

    private String label;

    private String description;

    private String note;

    private String hint;

    private String footer;

    /**
     * For example, after setHint(null), getHint() returns "" rather than null; a non-null value,
     * even "", comes back unchanged.
     */
    private String nullToEmpty(String value) {
        return value == null ? "" : value;
    }

    public String getDescription() {
        return nullToEmpty(description);
    }

    public String getHint() {
        return nullToEmpty(hint);
    }

    public String getLabel() {
        return nullToEmpty(label);
    }

    public String getNote() {
        return nullToEmpty(note);
    }

    public String getFooter() {
        return nullToEmpty(footer);
    }

    public String getTitle() {
        return nullToEmpty(title);
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
