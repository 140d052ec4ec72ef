/*
 * Plain record of one code entry: a Long id and four strings, the code, its sub-text, its sub-type
 * and the network, with matching getters and setters and a constructor taking them in field order.
 */
package app.db.schema;

public class ItemRecord {
    private Long id;
    private String text1;
    private String text2;
    private String text3;
    private String text4;

    public ItemRecord(){
    }

    public String getCode(){
        return text1;
    }

    public Long getId(){
        return id;
    }

    public String getNetwork(){
        return text4;
    }

    public String getSubText(){
        return text2;
    }

    public String getSubType(){
        return text3;
    }

    public void setCode(String text1){
        this.text1 = text1;
    }

    public void setId(Long id){
        this.id = id;
    }

    public void setNetwork(String text4){
        this.text4 = text4;
    }

    public void setSubText(String text2){
        this.text2 = text2;
    }

    public void setSubType(String text3){
        this.text3 = text3;
    }

    /**
     * Arguments go to id and text1 to text4 in order; for example the second argument becomes
     * text1, which getCode returns.
     */
    public ItemRecord(Long id,String text1,String text2,String text3,String text4){
        this.id = id;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
    }
}
