/*
 * Mutable holder for one location based offer, built empty or from all twenty-one values in
 * declaration order, with no checks. Most getters carry names unrelated to their fields.
 * getAddress and getPrice both return cost, getCity and getDetail both return details, and
 * getLatitude returns activationCode. The open flag has three setters and sortOrder has two, each
 * writing the same field, so the last call made wins.
 */
package app.db.schema;

/**
 * Row of table LOCATION_BASED. The id is the server's; open and sortOrder hold the reminder flag
 * and its time in millis.
 */
public class LocationBased {

    private Long id;
    private String title;
    private String cost;
    private String details;
    private String volume;
    private String validFor;
    private String activationCode;
    private String checkCode;
    private String unsubCode;
    private String network;
    private String subscriptionType;
    private String subText;
    private String unsubType;
    private String unsubText;
    private String checkType;
    private String checkText;
    private String codeText;
    private String citiesText;
    private String statusTag;
    private Boolean open;
    private Long sortOrder;

    public LocationBased() {
    }

    /**
     * The argument order differs from FreeOffers. cost comes right after title, and citiesText and
     * statusTag come before open and sortOrder, so positional calls must follow this list.
     */
    public LocationBased(Long id, String title, String cost, String details, String volume, String validFor, String activationCode, String checkCode, String unsubCode, String network, String subscriptionType, String subText, String unsubType, String unsubText, String checkType, String checkText, String codeText, String citiesText, String statusTag, Boolean open, Long sortOrder) {
        this.id = id;
        this.title = title;
        this.cost = cost;
        this.details = details;
        this.volume = volume;
        this.validFor = validFor;
        this.activationCode = activationCode;
        this.checkCode = checkCode;
        this.unsubCode = unsubCode;
        this.network = network;
        this.subscriptionType = subscriptionType;
        this.subText = subText;
        this.unsubType = unsubType;
        this.unsubText = unsubText;
        this.checkType = checkType;
        this.checkText = checkText;
        this.codeText = codeText;
        this.citiesText = citiesText;
        this.statusTag = statusTag;
        this.open = open;
        this.sortOrder = sortOrder;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * getName and getTitle both return title.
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
     * getAddress and getPrice below are two readers of the same cost field.
     */
    public String getAddress() {
        return cost;
    }

    public String getPrice() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    /**
     * getCity and getDetail below are two readers of the same details field.
     */
    public String getCity() {
        return details;
    }

    public String getDetail() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    /**
     * getRegion returns volume and getZone returns validFor.
     */
    public String getRegion() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getZone() {
        return validFor;
    }

    public void setValidFor(String validFor) {
        this.validFor = validFor;
    }

    public String getLatitude() {
        return activationCode;
    }

    public void setActivationCode(String activationCode) {
        this.activationCode = activationCode;
    }

    /**
     * getPhone returns checkCode, getEmail returns unsubCode and getPostalCode returns network.
     */
    public String getPhone() {
        return checkCode;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public String getEmail() {
        return unsubCode;
    }

    public void setUnsubCode(String unsubCode) {
        this.unsubCode = unsubCode;
    }

    public String getPostalCode() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    /**
     * getLandmark returns subscriptionType, getBranch returns subText, getHours returns unsubType
     * and getMapUrl returns unsubText.
     */
    public String getLandmark() {
        return subscriptionType;
    }

    public void setSubscriptionType(String subscriptionType) {
        this.subscriptionType = subscriptionType;
    }

    public String getBranch() {
        return subText;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    public String getHours() {
        return unsubType;
    }

    public void setUnsubType(String unsubType) {
        this.unsubType = unsubType;
    }

    public String getMapUrl() {
        return unsubText;
    }

    public void setUnsubText(String unsubText) {
        this.unsubText = unsubText;
    }

    /**
     * getContact returns checkType and getCategory returns checkText.
     */
    public String getContact() {
        return checkType;
    }

    public void setCheckType(String checkType) {
        this.checkType = checkType;
    }

    public String getCategory() {
        return checkText;
    }

    public void setCheckText(String checkText) {
        this.checkText = checkText;
    }

    public String getCodeText() {
        return codeText;
    }

    public void setCodeText(String codeText) {
        this.codeText = codeText;
    }

    /**
     * getDistance returns citiesText and getStatus returns statusTag.
     */
    public String getDistance() {
        return citiesText;
    }

    public void setCitiesText(String citiesText) {
        this.citiesText = citiesText;
    }

    public String getStatus() {
        return statusTag;
    }

    public void setStatusTag(String statusTag) {
        this.statusTag = statusTag;
    }

    /**
     * open is a boxed Boolean that stays null until one of its three setters runs, so unboxing the
     * result without a check throws NullPointerException.
     */
    public Boolean getOpen() {
        return open;
    }

    public void setOpen(Boolean open) {
        this.open = open;
    }

    /**
     * setActive and setAlarmEnabled below both write open, just as setOpen does. There is no
     * getActive, so the value is read back only through getOpen.
     */
    public void setActive(Boolean open) {
        this.open = open;
    }

    public void setAlarmEnabled(Boolean open) {
        this.open = open;
    }

    /**
     * Boxed Long that stays null until set, with no range check on what is stored.
     */
    public Long getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Long sortOrder) {
        this.sortOrder = sortOrder;
    }

    /**
     * setAlarmTime and setSortOrder write the same field, and getSortOrder returns whichever value
     * came last.
     */
    public void setAlarmTime(Long sortOrder) {
        this.sortOrder = sortOrder;
    }
}
