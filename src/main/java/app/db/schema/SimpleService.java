/*
 * Holds one service row with subscribe and unsubscribe data as a mutable bean. Each field may be
 * read and written under several names, and every alias goes straight to one field, so writing
 * through any of them changes what all of that field's getters return. The subscribe side has
 * text, code and type; the unsubscribe side has text, type, code and details; almFlg and alrmTym
 * form a Boolean and Long pair.
 */
package app.db.schema;

/**
 * Row of table SIMPLE_SERVICES (SimpleServicesDao). The id is the server's.
 */
public class SimpleService {

    private Long id;
    private String title;
    private String details;
    private String network;
    private String charges;
    private String note;
    private String unsubDetails;
    private String subText;
    private String subCode;
    private String subType;
    private String unsubTxt;
    private String unsubType;
    private String unsubCode;
    private Boolean almFlg;
    private Long alrmTym;

    public SimpleService() {
    }

    /**
     * Fifteen arguments are stored unchanged in declaration order; almFlg and alrmTym are boxed,
     * so a row can carry null for both.
     */
    public SimpleService(Long id, String title, String details, String network, String charges, String note, String unsubDetails, String subText, String subCode, String subType, String unsubTxt, String unsubType, String unsubCode, Boolean almFlg, Long alrmTym) {
        this.id = id;
        this.title = title;
        this.details = details;
        this.network = network;
        this.charges = charges;
        this.note = note;
        this.unsubDetails = unsubDetails;
        this.subText = subText;
        this.subCode = subCode;
        this.subType = subType;
        this.unsubTxt = unsubTxt;
        this.unsubType = unsubType;
        this.unsubCode = unsubCode;
        this.almFlg = almFlg;
        this.alrmTym = alrmTym;
    }

    public Long getId() {
        return id;
    }

    /**
     * getRecordId and setRecordId are second names for getId and setId.
     */
    public Long getRecordId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setRecordId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * getHeader and getName both return title.
     */
    public String getHeader() {
        return title;
    }

    public String getName() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetails() {
        return details;
    }

    public String getDetail() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getNetwork() {
        return network;
    }

    /**
     * getNetType, getNetworkType and getCategory all return network, so there is no separate
     * category value to set.
     */
    public String getNetType() {
        return network;
    }

    public String getNetworkType() {
        return network;
    }

    public String getCategory() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public String getCharges() {
        return charges;
    }

    /**
     * getPrice is a second name for charges.
     */
    public String getPrice() {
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

    public String getUnsubDetails() {
        return unsubDetails;
    }

    /**
     * getUnsubDetail and getUnsubDetails return unsubDetails, which only setUnsubDetail writes.
     */
    public String getUnsubDetail() {
        return unsubDetails;
    }

    public void setUnsubDetail(String unsubDetails) {
        this.unsubDetails = unsubDetails;
    }

    public String getSubText() {
        return subText;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    public String getSubCode() {
        return subCode;
    }

    public void setSubCode(String subCode) {
        this.subCode = subCode;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getUnsubTxt() {
        return unsubTxt;
    }

    /**
     * getUnsubText and getUnsubTxt return unsubTxt, which setUnsubText writes.
     */
    public String getUnsubText() {
        return unsubTxt;
    }

    public void setUnsubText(String unsubTxt) {
        this.unsubTxt = unsubTxt;
    }

    public String getUnsubType() {
        return unsubType;
    }

    public void setUnsubType(String unsubType) {
        this.unsubType = unsubType;
    }

    public String getUnsubCode() {
        return unsubCode;
    }

    public void setUnsubCode(String unsubCode) {
        this.unsubCode = unsubCode;
    }

    /**
     * Four getters return almFlg; it is a Boolean object, so unboxing a null result into a boolean
     * throws NullPointerException.
     */
    public Boolean getAlmFlg() {
        return almFlg;
    }

    public Boolean getAlarmFlag() {
        return almFlg;
    }

    public Boolean getEnabled() {
        return almFlg;
    }

    public Boolean isActive() {
        return almFlg;
    }

    /**
     * setEnabled, setActive and setAlarmEnabled all write the same almFlg field.
     */
    public void setEnabled(Boolean almFlg) {
        this.almFlg = almFlg;
    }

    public void setActive(Boolean almFlg) {
        this.almFlg = almFlg;
    }

    public void setAlarmEnabled(Boolean almFlg) {
        this.almFlg = almFlg;
    }

    public Long getAlrmTym() {
        return alrmTym;
    }

    /**
     * getExpiry and getAlrmTym return the same Long.
     */
    public Long getExpiry() {
        return alrmTym;
    }

    /**
     * setExpiry, setAlarmTime, setSortOrder and setCount all write alrmTym, so a value set through
     * any one of them is read back through getExpiry or getAlrmTym.
     */
    public void setExpiry(Long alrmTym) {
        this.alrmTym = alrmTym;
    }

    public void setAlarmTime(Long alrmTym) {
        this.alrmTym = alrmTym;
    }

    public void setSortOrder(Long alrmTym) {
        this.alrmTym = alrmTym;
    }

    public void setCount(Long alrmTym) {
        this.alrmTym = alrmTym;
    }
}
