/*
 * Mutable holder for one device check service. It holds a title, details, charges and a note, plus
 * two groups of text, code and type: one for the check and one for the manual check. It is built
 * empty or from all eleven values in declaration order, and nothing is checked.
 */
package app.db.schema;

/**
 * Row of table PTASERVICES: the device (IMEI) verification service.
 */
public class ImeiInfo {

    /**
     * Boxed Long, so a record built with the empty constructor has a null id until setId runs.
     */
    private Long id;
    private String title;
    private String details;
    private String charges;
    private String note;
    private String checkText;
    private String checkCode;
    private String checkType;
    private String checkManualText;
    private String checkManualCode;
    private String checkManualType;

    public ImeiInfo() {
    }

    public ImeiInfo(Long id, String title, String details, String charges, String note, String checkText, String checkCode, String checkType, String checkManualText, String checkManualCode, String checkManualType) {
        this.id = id;
        this.title = title;
        this.details = details;
        this.charges = charges;
        this.note = note;
        this.checkText = checkText;
        this.checkCode = checkCode;
        this.checkType = checkType;
        this.checkManualText = checkManualText;
        this.checkManualCode = checkManualCode;
        this.checkManualType = checkManualType;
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
     * getDetail, singular, returns details, which setDetails writes; there is no getDetails.
     */
    public String getDetail() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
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

    /**
     * The plain check group has getters and setters both named after their fields: checkText,
     * checkCode and checkType.
     */
    public String getCheckText() {
        return checkText;
    }

    public void setCheckText(String checkText) {
        this.checkText = checkText;
    }

    public String getCheckCode() {
        return checkCode;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public String getCheckType() {
        return checkType;
    }

    public void setCheckType(String checkType) {
        this.checkType = checkType;
    }

    /**
     * The manual check group is read through getVerifyText, getVerifyCode and getVerifyType, but
     * written through setCheckManualText, setCheckManualCode and setCheckManualType. So a search
     * for one name will not find the other side of the pair.
     */
    public String getVerifyText() {
        return checkManualText;
    }

    public void setCheckManualText(String checkManualText) {
        this.checkManualText = checkManualText;
    }

    /**
     * Returns checkManualCode, written by setCheckManualCode.
     */
    public String getVerifyCode() {
        return checkManualCode;
    }

    public void setCheckManualCode(String checkManualCode) {
        this.checkManualCode = checkManualCode;
    }

    /**
     * Returns checkManualType, written by setCheckManualType.
     */
    public String getVerifyType() {
        return checkManualType;
    }

    public void setCheckManualType(String checkManualType) {
        this.checkManualType = checkManualType;
    }
}
