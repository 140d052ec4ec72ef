/*
 * Holds one row of hand-entered APN settings as a plain mutable bean: a nullable Long key plus
 * nine strings. Fields are set either all at once through the full constructor or one by one
 * through setters, and nothing checks or defaults them. The two detail fields are read with
 * getDetail1 and getDetail2 but written with setDetails1 and setDetails2, so accessors must be
 * paired by field rather than by name.
 */
package app.db.schema;

/**
 * Row of table MANUAL_SETTING: the APN values to enter by hand for a network.
 */
public class ManualSetItem {

    /**
     * Boxed Long, so it can be null; the no-argument constructor leaves it and every other field
     * null.
     */
    private Long id;
    private String title;
    private String details1;
    private String details2;
    private String name;
    private String apn;
    private String apnType;
    private String username;
    /**
     * Kept and returned as a plain String like every other field.
     */
    private String password;
    private String network;

    public ManualSetItem() {
    }

    /**
     * Arguments are stored as given in field order, nulls included; since all but the key are
     * Strings, a swapped pair still compiles.
     */
    public ManualSetItem(Long id, String title, String details1, String details2, String name, String apn, String apnType, String username, String password, String network) {
        this.id = id;
        this.title = title;
        this.details1 = details1;
        this.details2 = details2;
        this.name = name;
        this.apn = apn;
        this.apnType = apnType;
        this.username = username;
        this.password = password;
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

    public String getDetail1() {
        return details1;
    }

    public void setDetails1(String details1) {
        this.details1 = details1;
    }

    public String getDetail2() {
        return details2;
    }

    public void setDetails2(String details2) {
        this.details2 = details2;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getApn() {
        return apn;
    }

    public void setApn(String apn) {
        this.apn = apn;
    }

    public String getApnType() {
        return apnType;
    }

    public void setApnType(String apnType) {
        this.apnType = apnType;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getNetwork() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }
}
