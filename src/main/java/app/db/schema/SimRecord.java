/*
 * A plain data holder for one SIM row: a boxed Long identifier and eight text fields, including
 * both kind and type, which are stored separately. Every getter and setter only reads or writes
 * its own field.
 */
package app.db.schema;

public class SimRecord {
    /**
     * Nullable boxed identifier, null until set.
     */
    private Long recordId;

    private String title;
    private String code;
    private String kind;
    /**
     * Separate from kind. Nothing here relates the two, so each must be set on its own.
     */
    private String type;
    private String name;
    private String label;
    private String status;
    private String number;

    /**
     * All fields start out null.
     */
    public SimRecord() {
    }

    public String getName() {
        return this.name;
    }

    public String getCode() {
        return this.code;
    }

    public Long getRecordId() {
        return this.recordId;
    }

    public String getLabel() {
        return this.label;
    }

    public String getKind() {
        return this.kind;
    }

    public String getType() {
        return this.type;
    }

    public String getNumber() {
        return this.number;
    }

    public String getStatus() {
        return this.status;
    }

    public String getTitle() {
        return this.title;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The order here is id, title, code, kind, type, name, label, status, number. Unlike
     * OfferRecord and PromoRecord, name comes after kind rather than before it. Code copied from
     * those constructors can therefore put name into kind without a compile error.
     */
    public SimRecord(Long recordId, String title, String code, String kind,
            String type, String name, String label, String status, String number) {
        this.recordId = recordId;
        this.title = title;
        this.code = code;
        this.kind = kind;
        this.type = type;
        this.name = name;
        this.label = label;
        this.status = status;
        this.number = number;
    }

}
