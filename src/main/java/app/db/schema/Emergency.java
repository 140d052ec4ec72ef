/*
 * Plain mutable holder for one emergency record: the empty constructor leaves every field null,
 * and the five-argument constructor copies its values in declaration order with no checks.
 */
package app.db.schema;

/**
 * Row of table EMERGENCY: an emergency number with the text and type of its SMS.
 */
public class Emergency {

    private Long id;
    private String name;
    private String code;
    private String subText;
    private String subType;

    public Emergency() {
    }

    public Emergency(Long id, String name, String code, String subText, String subType) {
        this.id = id;
        this.name = name;
        this.code = code;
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
     * Returns code, the field setCode writes, so read it here and write it with setCode.
     */
    public String getNumber() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns subText, the field setSubText writes.
     */
    public String getType() {
        return subText;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    /**
     * Returns subType, the field setSubType writes.
     */
    public String getDescription() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }
}
