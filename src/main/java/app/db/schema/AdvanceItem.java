/*
 * Holds one ADVANCE row as seven fields, filled by the full constructor or by setters and read
 * through getters. Several of the getters come in pairs that return the same field under two
 * names.
 */
package app.db.schema;

/**
 * Row of table ADVANCE (AdvanceDao).
 */
public class AdvanceItem {

    private Long id;
    private String detail;
    private String charges;
    private String acCode;
    private String network;
    private String subType;
    private String subTxt;

    /**
     * Leaves every field null, id included.
     */
    public AdvanceItem() {
    }

    /**
     * All six values after id are Strings, so swapped arguments still compile.
     */
    public AdvanceItem(Long id, String detail, String charges, String acCode, String network, String subType, String subTxt) {
        this.id = id;
        this.detail = detail;
        this.charges = charges;
        this.acCode = acCode;
        this.network = network;
        this.subType = subType;
        this.subTxt = subTxt;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDetail() {
        return detail;
    }

    /**
     * Setter names don't mirror the fields: setDetails, setActivationCode, setSubscriptionType and
     * setSubText write detail, acCode, subType and subTxt.
     */
    public void setDetails(String detail) {
        this.detail = detail;
    }

    public String getCharges() {
        return charges;
    }

    /**
     * Returns charges, the same as getCharges.
     */
    public String getCost() {
        return charges;
    }

    public void setCharges(String charges) {
        this.charges = charges;
    }

    public String getAcCode() {
        return acCode;
    }

    public String getCode() {
        return acCode;
    }

    public void setActivationCode(String acCode) {
        this.acCode = acCode;
    }

    public String getNetwork() {
        return network;
    }

    /**
     * Returns network, the same as getNetwork.
     */
    public String getOperator() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubscriptionType(String subType) {
        this.subType = subType;
    }

    public String getSubTxt() {
        return subTxt;
    }

    /**
     * Returns subTxt, the same as getSubTxt.
     */
    public String getMno() {
        return subTxt;
    }

    public void setSubText(String subTxt) {
        this.subTxt = subTxt;
    }
}
