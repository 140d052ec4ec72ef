/*
 * Keeps one prepaid offer row as a mutable bean: a Long key, display text, charges, and for each
 * of SMS, minutes and internet a code, a title text and a type. Getters are named by that role,
 * such as getSmsCode, getSmsTitle and getSmsType, while setters keep the column names, so each
 * getter below notes which setter feeds it. Nothing is validated, and fields never set stay null.
 */
package app.db.schema;

/**
 * Row of table PRE_PAID_SIM: the SMS, minutes and internet codes of a prepaid SIM offer.
 */
public class PrePaidItem {

    private Long id;
    private String title;
    private String details;
    private String internet;
    private String sms;
    private String minute;
    private String charges;
    private String subscriptionType;
    private String network;
    private String subText;
    private String minuteSubText;
    private String minuteSubType;
    private String internetSubText;
    private String internetSubType;

    public PrePaidItem() {
    }

    /**
     * Fourteen arguments are stored in declaration order; the minute and internet text and type
     * come as adjacent String pairs, so swapping them compiles silently.
     */
    public PrePaidItem(Long id, String title, String details, String internet, String sms, String minute, String charges, String subscriptionType, String network, String subText, String minuteSubText, String minuteSubType, String internetSubText, String internetSubType) {
        this.id = id;
        this.title = title;
        this.details = details;
        this.internet = internet;
        this.sms = sms;
        this.minute = minute;
        this.charges = charges;
        this.subscriptionType = subscriptionType;
        this.network = network;
        this.subText = subText;
        this.minuteSubText = minuteSubText;
        this.minuteSubType = minuteSubType;
        this.internetSubText = internetSubText;
        this.internetSubType = internetSubType;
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

    /**
     * getInternetCode returns internet, set by setInternet.
     */
    public String getInternetCode() {
        return internet;
    }

    public void setInternet(String internet) {
        this.internet = internet;
    }

    /**
     * getSmsCode returns sms, set by setSms.
     */
    public String getSmsCode() {
        return sms;
    }

    public void setSms(String sms) {
        this.sms = sms;
    }

    /**
     * getMinutesCode returns minute, set by setMinute.
     */
    public String getMinutesCode() {
        return minute;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public String getCharges() {
        return charges;
    }

    public void setCharges(String charges) {
        this.charges = charges;
    }

    /**
     * The SMS type is held in subscriptionType, which setSubscriptionType writes.
     */
    public String getSmsType() {
        return subscriptionType;
    }

    public void setSubscriptionType(String subscriptionType) {
        this.subscriptionType = subscriptionType;
    }

    public String getNetwork() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    /**
     * The SMS title is held in subText, which setSubText writes.
     */
    public String getSmsTitle() {
        return subText;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    /**
     * getMinutesTitle returns minuteSubText, set by setMinuteSubText.
     */
    public String getMinutesTitle() {
        return minuteSubText;
    }

    public void setMinuteSubText(String minuteSubText) {
        this.minuteSubText = minuteSubText;
    }

    /**
     * getMinutesType returns minuteSubType, set by setMinuteSubType.
     */
    public String getMinutesType() {
        return minuteSubType;
    }

    public void setMinuteSubType(String minuteSubType) {
        this.minuteSubType = minuteSubType;
    }

    /**
     * getInternetTitle returns internetSubText, set by setInternetSubText.
     */
    public String getInternetTitle() {
        return internetSubText;
    }

    public void setInternetSubText(String internetSubText) {
        this.internetSubText = internetSubText;
    }

    /**
     * getInternetType returns internetSubType, set by setInternetSubType.
     */
    public String getInternetType() {
        return internetSubType;
    }

    public void setInternetSubType(String internetSubType) {
        this.internetSubType = internetSubType;
    }
}
