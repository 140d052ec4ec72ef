/*
 * Mutable holder for one free offer, built empty or from all nineteen values in declaration order,
 * with nothing checked. Most getters carry names unrelated to the field they return, so each
 * getter must be paired with the setter of its field rather than matched by name. For example,
 * getCode returns details and getPrice returns validFor. The title, active and sortOrder fields
 * can each be reached through two accessors.
 */
package app.db.schema;

/**
 * Row of table FREE_OFFERS. The id is the server's; active and sortOrder hold the reminder flag
 * and its time in millis.
 */
public class FreeOffers {

    private Long id;
    private String title;
    private String details;
    private String volume;
    private String validFor;
    private String activationCode;
    private String checkCode;
    private String cost;
    private String unsubCode;
    private String network;
    private String subscriptionType;
    private String subText;
    private String unsubType;
    private String unsubText;
    private String checkType;
    private String checkText;
    private String codeText;
    private Boolean active;
    private Long sortOrder;

    public FreeOffers() {
    }

    public FreeOffers(Long id, String title, String details, String volume, String validFor, String activationCode, String checkCode, String cost, String unsubCode, String network, String subscriptionType, String subText, String unsubType, String unsubText, String checkType, String checkText, String codeText, Boolean active, Long sortOrder) {
        this.id = id;
        this.title = title;
        this.details = details;
        this.volume = volume;
        this.validFor = validFor;
        this.activationCode = activationCode;
        this.checkCode = checkCode;
        this.cost = cost;
        this.unsubCode = unsubCode;
        this.network = network;
        this.subscriptionType = subscriptionType;
        this.subText = subText;
        this.unsubType = unsubType;
        this.unsubText = unsubText;
        this.checkType = checkType;
        this.checkText = checkText;
        this.codeText = codeText;
        this.active = active;
        this.sortOrder = sortOrder;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * getName and getTitle both return title, so a value written by setTitle shows through either
     * one.
     */
    public String getName() {
        return title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns details, the field setDetails writes.
     */
    public String getCode() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    /**
     * Each getter from here on returns the field whose setter follows it. getValidity reads
     * volume, getPrice reads validFor, getCategory reads activationCode, getStatus reads checkCode
     * and getDescription reads cost.
     */
    public String getValidity() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getPrice() {
        return validFor;
    }

    public void setValidFor(String validFor) {
        this.validFor = validFor;
    }

    public String getCategory() {
        return activationCode;
    }

    public void setActivationCode(String activationCode) {
        this.activationCode = activationCode;
    }

    public String getStatus() {
        return checkCode;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public String getDescription() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    /**
     * getStartDate reads unsubCode, getEndDate reads network, getImageUrl reads subscriptionType,
     * getType reads subText, getLink reads unsubType and getUrl reads unsubText.
     */
    public String getStartDate() {
        return unsubCode;
    }

    public void setUnsubCode(String unsubCode) {
        this.unsubCode = unsubCode;
    }

    public String getEndDate() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public String getImageUrl() {
        return subscriptionType;
    }

    public void setSubscriptionType(String subscriptionType) {
        this.subscriptionType = subscriptionType;
    }

    public String getType() {
        return subText;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    public String getLink() {
        return unsubType;
    }

    public void setUnsubType(String unsubType) {
        this.unsubType = unsubType;
    }

    public String getUrl() {
        return unsubText;
    }

    public void setUnsubText(String unsubText) {
        this.unsubText = unsubText;
    }

    /**
     * Unlike its neighbours, getCheckType is named after the field it returns.
     */
    public String getCheckType() {
        return checkType;
    }

    public void setCheckType(String checkType) {
        this.checkType = checkType;
    }

    /**
     * getRegion reads checkText and getNote reads codeText.
     */
    public String getRegion() {
        return checkText;
    }

    public void setCheckText(String checkText) {
        this.checkText = checkText;
    }

    public String getNote() {
        return codeText;
    }

    public void setCodeText(String codeText) {
        this.codeText = codeText;
    }

    /**
     * active is a boxed Boolean that stays null until set, so unboxing the result without a null
     * check throws NullPointerException.
     */
    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    /**
     * setAlarmEnabled writes the same active field as setActive, so whichever of the two is called
     * last decides what getActive returns.
     */
    public void setAlarmEnabled(Boolean active) {
        this.active = active;
    }

    /**
     * sortOrder is a boxed Long that stays null until set, and nothing here checks its range.
     */
    public Long getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Long sortOrder) {
        this.sortOrder = sortOrder;
    }

    /**
     * setAlarmTime writes sortOrder just as setSortOrder does, so getSortOrder returns whichever
     * value was set last.
     */
    public void setAlarmTime(Long sortOrder) {
        this.sortOrder = sortOrder;
    }
}
