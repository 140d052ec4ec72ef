/*
 * Mutable bean with two reader names for each text field, so writing through setType or setLabel
 * changes what both of that field's readers return.
 */
package app.model;

/**
 * One row of the reminder lists: the id of the package row, its category ("simple", "lbc",
 * "allInOne", "freeOffer", "freePromo", "simpleServices") and the package title. The lists write it
 * with setType and setLabel; AlarmListAdapter reads getCategory and getTitle, UnsubRemindersAdapter
 * getType and getName, each a plain accessor of the same field.
 */
public class ListItemData {

    /**
     * Boxed Long, so an item whose id was never set returns null from getId, and unboxing that
     * value would throw.
     */
    private Long id;
    private String type;
    private String label;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public String getCategory() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return label;
    }

    public String getName() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
