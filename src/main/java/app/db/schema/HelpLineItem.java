/*
 * Mutable holder for one helpline record, filled through the six-argument constructor or the
 * setters with no validation, so any field may be null.
 */
package app.db.schema;

/**
 * Row of table HELP_LINE: a helpline number of a network with the text and type of its SMS.
 */
public class HelpLineItem {

    private Long id;
    private String name;
    private String code;
    private String network;
    private String subText;
    private String subType;

    public HelpLineItem() {
    }

    public HelpLineItem(Long id, String name, String code, String network, String subText, String subType) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.network = network;
        this.subText = subText;
        this.subType = subType;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * getPhoneNumber returns code, the value setCode writes.
     */
    public String getPhoneNumber() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getNetwork() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    /**
     * getSmsNumber returns subText, and getSmsText below returns subType, so pair them with
     * setSubText and setSubType rather than by name.
     */
    public String getSmsNumber() {
        return subText;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    public String getSmsText() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }
}
