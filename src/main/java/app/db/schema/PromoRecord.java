/*
 * A plain data holder for one promo row: a boxed Long identifier and seven text fields. These
 * match the first eight fields of OfferRecord, without number, amount, description or period.
 * Every accessor only reads or writes its field.
 */
package app.db.schema;

public class PromoRecord {
    /**
     * Nullable boxed identifier. It is null in instances built with the no-argument constructor
     * until setRecordId is called.
     */
    private Long recordId;

    private String title;
    private String code;
    private String name;
    private String kind;
    private String detail;
    private String label;
    private String status;

    /**
     * All fields start out null.
     */
    public PromoRecord() {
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

    public String getDetail() {
        return this.detail;
    }

    public String getKind() {
        return this.kind;
    }

    public String getStatus() {
        return this.status;
    }

    public String getLabel() {
        return this.label;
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

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The argument order is id, title, code, name, kind, detail, label, status, the same as
     * OfferRecord's first eight. All seven String parameters share one type, so a misordered call
     * compiles without warning.
     */
    public PromoRecord(Long recordId, String title, String code, String name,
            String kind, String detail, String label, String status) {
        this.recordId = recordId;
        this.title = title;
        this.code = code;
        this.name = name;
        this.kind = kind;
        this.detail = detail;
        this.label = label;
        this.status = status;
    }

}
