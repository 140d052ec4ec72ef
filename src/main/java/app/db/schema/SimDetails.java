/*
 * A plain data holder for one SIM row with twenty-two fields. The first twelve, from recordId
 * through period, repeat OfferRecord's fields in the same order. After them come a Boolean flag,
 * seven more text fields, a Long expiry and two trailing text fields. Each accessor only reads or
 * writes its own field, with no validation or defaults.
 */
package app.db.schema;

public class SimDetails {
    /**
     * Boxed, so null means no identifier has been set.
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
    private String amount;
    private String description;
    private String period;

    /**
     * A boxed Boolean, so it has three states: true, false, or null when never set. Assigning
     * getEnabled() to a primitive boolean while it is null throws a NullPointerException.
     */
    private Boolean enabled;
    private String network;
    private String operator;
    private String plan;
    private String offer;
    private String tag;
    private String summary;
    /**
     * A boxed Long, null unless set. Unboxing a null value into a long throws a
     * NullPointerException, so callers must check it first.
     */
    private Long expiry;
    private String link;
    private String note;

    /**
     * Leaves all twenty-two fields null, including enabled and expiry, so both need null checks
     * before unboxing.
     */
    public SimDetails() {
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public void setOffer(String offer) {
        this.offer = offer;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getStatus() {
        return this.status;
    }

    public Long getExpiry() {
        return this.expiry;
    }

    public Boolean getEnabled() {
        return this.enabled;
    }

    public String getTitle() {
        return this.title;
    }

    public String getNumber() {
        return this.number;
    }

    public String getTag() {
        return this.tag;
    }

    public String getSummary() {
        return this.summary;
    }

    public String getAmount() {
        return this.amount;
    }

    public String getKind() {
        return this.kind;
    }

    public Long getRecordId() {
        return this.recordId;
    }

    public String getPeriod() {
        return this.period;
    }

    public String getNote() {
        return this.note;
    }

    public String getName() {
        return this.name;
    }

    public String getNetwork() {
        return this.network;
    }

    public String getOperator() {
        return this.operator;
    }

    public String getCode() {
        return this.code;
    }

    public String getDescription() {
        return this.description;
    }

    public String getLink() {
        return this.link;
    }

    public String getPlan() {
        return this.plan;
    }

    public String getOffer() {
        return this.offer;
    }

    public String getLabel() {
        return this.label;
    }

    public String getDetail() {
        return this.detail;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setExpiry(Long expiry) {
        this.expiry = expiry;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Takes the twenty-two values in field-declaration order. recordId comes first, enabled is
     * thirteenth and expiry is twentieth. The long run of String parameters means a shifted
     * argument still compiles and lands in the wrong field.
     */
    public SimDetails(Long recordId, String title, String code, String name,
            String kind, String detail, String label, String status, String number,
            String amount, String description, String period, Boolean enabled,
            String network, String operator, String plan, String offer, String tag,
            String summary, Long expiry, String link, String note) {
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
        this.enabled = enabled;
        this.network = network;
        this.operator = operator;
        this.plan = plan;
        this.offer = offer;
        this.tag = tag;
        this.summary = summary;
        this.expiry = expiry;
        this.link = link;
        this.note = note;
    }

}
