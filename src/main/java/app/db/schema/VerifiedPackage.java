/*
 * Holds one verified package row as a mutable bean of a Long key and ten strings: display text,
 * charges, a note, a check code with its own type and text, the network, and a subscription type
 * and text. A few getters give a second name to an existing field, and setters for some fields use
 * names that differ from the field, as noted below.
 */
package app.db.schema;

/**
 * Row of table VERIFIED_SIM (VerifiedSimDao).
 */
public class VerifiedPackage {

    private Long id;
    private String title;
    private String detail;
    private String charges;
    private String note;
    private String checkCode;
    private String networktype;
    private String subType;
    private String subTxt;
    private String checkSubType;
    private String checkSubTxt;

    public VerifiedPackage() {
    }

    /**
     * Stores all eleven arguments unchanged in declaration order; all but the key are Strings, so
     * a swapped pair still compiles.
     */
    public VerifiedPackage(Long id, String title, String detail, String charges, String note, String checkCode, String networktype, String subType, String subTxt, String checkSubType, String checkSubTxt) {
        this.id = id;
        this.title = title;
        this.detail = detail;
        this.charges = charges;
        this.note = note;
        this.checkCode = checkCode;
        this.networktype = networktype;
        this.subType = subType;
        this.subTxt = subTxt;
        this.checkSubType = checkSubType;
        this.checkSubTxt = checkSubTxt;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * getDetail reads detail, which setDetails writes.
     */
    public String getDetail() {
        return detail;
    }

    public void setDetails(String detail) {
        this.detail = detail;
    }

    public String getCharges() {
        return charges;
    }

    public void setCharges(String charges) {
        this.charges = charges;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getCheckCode() {
        return checkCode;
    }

    /**
     * getCode is a second name for checkCode.
     */
    public String getCode() {
        return checkCode;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public String getNetworktype() {
        return networktype;
    }

    /**
     * getNetwork and getNetworktype both return networktype, which only setNetwork writes.
     */
    public String getNetwork() {
        return networktype;
    }

    public void setNetwork(String networktype) {
        this.networktype = networktype;
    }

    public String getSubType() {
        return subType;
    }

    /**
     * getSuffix returns subType, the same value as getSubType; setSubscriptionType writes it.
     */
    public String getSuffix() {
        return subType;
    }

    public void setSubscriptionType(String subType) {
        this.subType = subType;
    }

    public String getSubTxt() {
        return subTxt;
    }

    public void setSubText(String subTxt) {
        this.subTxt = subTxt;
    }

    public String getCheckSubType() {
        return checkSubType;
    }

    public void setCheckSubType(String checkSubType) {
        this.checkSubType = checkSubType;
    }

    public String getCheckSubTxt() {
        return checkSubTxt;
    }

    public void setCheckSubTxt(String checkSubTxt) {
        this.checkSubTxt = checkSubTxt;
    }
}
