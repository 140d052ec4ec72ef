/*
 * Mutable holder for one internet SIM offer, built empty or from all eleven values in declaration
 * order without checks. Among the getters only getId matches its field's name. Every other getter
 * returns a field under a different name, so each must be paired with the setter that follows it
 * rather than matched by name.
 */
package app.db.schema;

/**
 * Row of table INTERNET_SIM: an internet SIM offer of a network.
 */
public class InternetSim {

    private Long id;
    private String title;
    private String details;
    private String internet;
    private String sms;
    private String minute;
    private String charges;
    private String checkCode;
    private String network;
    private String subscriptionType;
    private String subText;

    public InternetSim() {
    }

    public InternetSim(Long id, String title, String details, String internet, String sms, String minute, String charges, String checkCode, String network, String subscriptionType, String subText) {
        this.id = id;
        this.title = title;
        this.details = details;
        this.internet = internet;
        this.sms = sms;
        this.minute = minute;
        this.charges = charges;
        this.checkCode = checkCode;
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

    /**
     * getName returns title and getNumber returns details.
     */
    public String getName() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNumber() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    /**
     * getQuota returns internet, getType returns sms and getSpeed returns minute, so none of these
     * names tells which field a change touches.
     */
    public String getQuota() {
        return internet;
    }

    public void setInternet(String internet) {
        this.internet = internet;
    }

    public String getType() {
        return sms;
    }

    public void setSms(String sms) {
        this.sms = sms;
    }

    public String getSpeed() {
        return minute;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    /**
     * getValidity returns charges, getPrice returns checkCode and getExpiry returns network.
     */
    public String getValidity() {
        return charges;
    }

    public void setCharges(String charges) {
        this.charges = charges;
    }

    public String getPrice() {
        return checkCode;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public String getExpiry() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    /**
     * getActivation returns subscriptionType and getStatus returns subText.
     */
    public String getActivation() {
        return subscriptionType;
    }

    public void setSubscriptionType(String subscriptionType) {
        this.subscriptionType = subscriptionType;
    }

    public String getStatus() {
        return subText;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }
}
