/*
 * Holds one package row as a mutable bean: a Long key and ten strings, with extra getters that
 * return an existing field under a second name. Each field has exactly one setter, so a value
 * written through it shows through every getter that reads the same field.
 */
package app.db.schema;

/**
 * Row of table PTCL_PACKEG: a PTCL package. The id is the server's.
 */
public class PackageItem {

    private Long id;
    private String title;
    private String details;
    private String volume;
    private String charges;
    private String valid;
    private String type;
    private String biling;
    private String category;
    private String note;
    private String statusTag;

    public PackageItem() {
    }

    /**
     * Assigns all eleven arguments unchanged in declaration order; the biling column keeps that
     * spelling in its parameter and its setter.
     */
    public PackageItem(Long id, String title, String details, String volume, String charges, String valid, String type, String biling, String category, String note, String statusTag) {
        this.id = id;
        this.title = title;
        this.details = details;
        this.volume = volume;
        this.charges = charges;
        this.valid = valid;
        this.type = type;
        this.biling = biling;
        this.category = category;
        this.note = note;
        this.statusTag = statusTag;
    }

    public Long getId() {
        return id;
    }

    /**
     * The key's setter is setRecordId, not setId, while getId reads it back.
     */
    public void setRecordId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * getHeader and getTitle both return title.
     */
    public String getHeader() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetail() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getCharges() {
        return charges;
    }

    /**
     * getPrice and getCharges both return charges.
     */
    public String getPrice() {
        return charges;
    }

    public void setCharges(String charges) {
        this.charges = charges;
    }

    public String getValid() {
        return valid;
    }

    public void setValid(String valid) {
        this.valid = valid;
    }

    /**
     * getKind returns type, which setType writes.
     */
    public String getKind() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBilling() {
        return biling;
    }

    public void setBiling(String biling) {
        this.biling = biling;
    }

    /**
     * getExpiry returns category, which setCategory writes.
     */
    public String getExpiry() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * getStatus returns statusTag, which setStatusTag writes.
     */
    public String getStatus() {
        return statusTag;
    }

    public void setStatusTag(String statusTag) {
        this.statusTag = statusTag;
    }
}
