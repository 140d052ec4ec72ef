/*
 * Plain record of one notice entry: a Long id and four strings for title, detail, network and
 * category, with getters, setters and a constructor taking them in field order.
 */
package app.db.schema;

public class SummaryRecord {
    private Long id;
    private String text1;
    private String text2;
    private String text3;
    private String text4;

    public SummaryRecord(){
    }

    public String getCategory(){
        return text4;
    }

    public String getDetail(){
        return text2;
    }

    public Long getId(){
        return id;
    }

    public String getNetwork(){
        return text3;
    }

    public String getTitle(){
        return text1;
    }

    /**
     * Writes text4, which getCategory returns.
     */
    public void setNotifStatus(String text4){
        this.text4 = text4;
    }

    public void setDetails(String text2){
        this.text2 = text2;
    }

    public void setId(Long id){
        this.id = id;
    }

    public void setNetwork(String text3){
        this.text3 = text3;
    }

    public void setTitle(String text1){
        this.text1 = text1;
    }

    /**
     * Arguments go to id and text1 to text4 in order; for example the fifth argument becomes
     * text4, which getCategory returns.
     */
    public SummaryRecord(Long id,String text1,String text2,String text3,String text4){
        this.id = id;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
    }
}
