/*
 * A plain data holder for one offer row: a boxed Long identifier and eleven text fields, all read
 * and written through getters and setters with no checks or conversion. Values such as amount and
 * period stay as whatever strings the caller supplies.
 */
package app.db.schema;

public class OfferRecord {
    /**
     * A boxed Long, so it can stay null until an identifier is assigned, which a primitive long
     * could not.
     */
    private Long recordId;

    private String title;
    private String code;
    private String name;
    private String kind;
    private String detail;
    private String label;
    private String status;
    private String number;
    /**
     * Held as text. Nothing here parses or validates it as a number, so arithmetic needs an
     * explicit conversion that can fail on non-numeric strings.
     */
    private String amount;
    private String description;
    private String period;

    /**
     * Leaves every field null. Callers that use this constructor fill the record through the
     * setters.
     */
    public OfferRecord() {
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

    public String getDescription() {
        return this.description;
    }

    public String getAmount() {
        return this.amount;
    }

    public String getPeriod() {
        return this.period;
    }

    public String getStatus() {
        return this.status;
    }

    public String getKind() {
        return this.kind;
    }

    public String getLabel() {
        return this.label;
    }

    public String getNumber() {
        return this.number;
    }

    public String getDetail() {
        return this.detail;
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

    public void setDescription(String description) {
        this.description = description;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Takes its arguments in field-declaration order: id, title, code, name, kind, detail, label,
     * status, number, amount, description, period. The getters and setters are arranged
     * differently. Eleven adjacent String parameters mean swapped arguments still compile, so
     * positions must be checked against this list.
     */
    public OfferRecord(Long recordId, String title, String code, String name,
            String kind, String detail, String label, String status, String number,
            String amount, String description, String period) {
        this.recordId = recordId;
        this.title = title;
        this.code = code;
        this.name = name;
        this.kind = kind;
        this.detail = detail;
        this.label = label;
        this.status = status;
        this.number = number;
        this.amount = amount;
        this.description = description;
        this.period = period;
    }

}
