/*
 * Mutable holder for one favourite entry. Every field is a reference type, so a row built with the
 * empty constructor reads back null for all four values until the setters fill them.
 */
package app.db.schema;

/**
 * Row of table FAVOURITE. The table has no key column: one package id can be a favourite in
 * several categories, so a row is found by ID together with CATEGORY.
 */
public class Favourite {

    private Long id;
    private String number;
    private String name;
    private String category;

    public Favourite() {
    }

    public Favourite(Long id, String number, String name, String category) {
        this.id = id;
        this.number = number;
        this.name = name;
        this.category = category;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * getType and setType are the only accessors for the category field; there is no getCategory
     * or setCategory.
     */
    public String getType() {
        return category;
    }

    public void setType(String category) {
        this.category = category;
    }
}
