/*
 * Holds one service row as a mutable bean of a Long key and eleven strings. Most fields have two
 * getters, one named after the column and one after its use, such as getVas and getVasNumber; both
 * read the same field, and the single setter per field, often named differently again, feeds both.
 * The vas group and the package group each carry a code, a type and a text, followed by charges, a
 * note and the network.
 */
package app.db.schema;

/**
 * Row of table SERVICES (ServicesDao).
 */
public class ServiceItem {

    private Long id;
    private String title;
    private String details;
    private String vas;
    private String subTxt;
    private String subType;
    private String packgCode;
    private String pkgsubType;
    private String pkgsubTxt;
    private String charges;
    private String note;
    private String network;

    public ServiceItem() {
    }

    /**
     * Stores the twelve arguments unchanged in declaration order.
     */
    public ServiceItem(Long id, String title, String details, String vas, String subTxt, String subType, String packgCode, String pkgsubType, String pkgsubTxt, String charges, String note, String network) {
        this.id = id;
        this.title = title;
        this.details = details;
        this.vas = vas;
        this.subTxt = subTxt;
        this.subType = subType;
        this.packgCode = packgCode;
        this.pkgsubType = pkgsubType;
        this.pkgsubTxt = pkgsubTxt;
        this.charges = charges;
        this.note = note;
        this.network = network;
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

    public String getDetails() {
        return details;
    }

    /**
     * getService is a second name for details.
     */
    public String getService() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getVas() {
        return vas;
    }

    public String getVasNumber() {
        return vas;
    }

    public void setVas(String vas) {
        this.vas = vas;
    }

    public String getSubTxt() {
        return subTxt;
    }

    /**
     * getVasText and getSubTxt return subTxt, which setSubText writes.
     */
    public String getVasText() {
        return subTxt;
    }

    public void setSubText(String subTxt) {
        this.subTxt = subTxt;
    }

    public String getSubType() {
        return subType;
    }

    /**
     * getVasType and getSubType return subType, which setSubscriptionType writes.
     */
    public String getVasType() {
        return subType;
    }

    public void setSubscriptionType(String subType) {
        this.subType = subType;
    }

    public String getPackgCode() {
        return packgCode;
    }

    /**
     * getPkgNumber and getPackgCode return packgCode, which setPackageCode writes.
     */
    public String getPkgNumber() {
        return packgCode;
    }

    public void setPackageCode(String packgCode) {
        this.packgCode = packgCode;
    }

    public String getPkgsubType() {
        return pkgsubType;
    }

    /**
     * getPkgType and getPkgsubType return pkgsubType, which setPackageSubType writes.
     */
    public String getPkgType() {
        return pkgsubType;
    }

    public void setPackageSubType(String pkgsubType) {
        this.pkgsubType = pkgsubType;
    }

    public String getPkgsubTxt() {
        return pkgsubTxt;
    }

    /**
     * getPkgText and getPkgsubTxt return pkgsubTxt, which setPackageSubText writes.
     */
    public String getPkgText() {
        return pkgsubTxt;
    }

    public void setPackageSubText(String pkgsubTxt) {
        this.pkgsubTxt = pkgsubTxt;
    }

    /**
     * Charges stay as text, so any parsing of an amount is left to the reader.
     */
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

    public String getNetwork() {
        return network;
    }

    /**
     * getOperator is a second name for network.
     */
    public String getOperator() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }
}
