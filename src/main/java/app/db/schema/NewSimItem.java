/*
 * Carries one new-SIM offer row as a mutable bean: a nullable Long key and ten strings, filled by
 * the full constructor or by setters and read through getters. Several getters are named after how
 * the value is used rather than after the field they return, so a caller must go by the mapping
 * noted on each of them and pair it with the setter that writes that field.
 */
package app.db.schema;

/**
 * Row of table NEW_SIM: a new-SIM offer of a network.
 */
public class NewSimItem {

    private Long id;
    private String title;
    private String details;
    private String internet;
    private String sms;
    private String minute;
    private String validity;
    private String offerCode;
    private String network;
    private String subscriptionType;
    private String subText;

    public NewSimItem() {
    }

    /**
     * Stores the eleven arguments in declaration order exactly as given; all but the key are
     * Strings, so swapping two of them compiles without any error.
     */
    public NewSimItem(Long id, String title, String details, String internet, String sms, String minute, String validity, String offerCode, String network, String subscriptionType, String subText) {
        this.id = id;
        this.title = title;
        this.details = details;
        this.internet = internet;
        this.sms = sms;
        this.minute = minute;
        this.validity = validity;
        this.offerCode = offerCode;
        this.network = network;
        this.subscriptionType = subscriptionType;
        this.subText = subText;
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
     * getDetail reads details, which setDetails writes.
     */
    public String getDetail() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getInternet() {
        return internet;
    }

    public void setInternet(String internet) {
        this.internet = internet;
    }

    public String getSms() {
        return sms;
    }

    public void setSms(String sms) {
        this.sms = sms;
    }

    /**
     * getMinutes returns the minute field that setMinute writes.
     */
    public String getMinutes() {
        return minute;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    /**
     * getDialCode returns offerCode, the value set through setOfferCode.
     */
    public String getDialCode() {
        return offerCode;
    }

    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }

    public String getNetwork() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    /**
     * getSimCode returns subscriptionType, set through setSubscriptionType.
     */
    public String getSimCode() {
        return subscriptionType;
    }

    public void setSubscriptionType(String subscriptionType) {
        this.subscriptionType = subscriptionType;
    }

    /**
     * getDisplayName returns subText, set through setSubText.
     */
    public String getDisplayName() {
        return subText;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }
}
