/*
 * Plain record of one package entry: a Long id and ten string columns text1 to text10, with
 * getters and setters named for their content rather than for the column, and a constructor that
 * takes every column in field order. Getter and setter names do not always match, so look a pair
 * up by the field it touches.
 */
package app.db.schema;

public class ContentRecord {
    private Long id;
    private String text1;
    private String text2;
    private String text3;
    private String text4;
    private String text5;
    private String text6;
    private String text7;
    private String text8;
    private String text9;
    private String text10;

    /**
     * Leaves every field null, including id.
     */
    public ContentRecord(){
    }

    public String getDetail(){
        return text2;
    }

    public Long getId(){
        return id;
    }

    public String getInternet(){
        return text5;
    }

    public String getMinute(){
        return text4;
    }

    public String getNetworkType(){
        return text9;
    }

    public String getOfferCode(){
        return text7;
    }

    public String getSms(){
        return text3;
    }

    public String getSubText(){
        return text10;
    }

    public String getSubscriptionType(){
        return text8;
    }

    public String getTitle(){
        return text1;
    }

    public String getValidity(){
        return text6;
    }

    /**
     * Writes text2, which getDetail returns.
     */
    public void setDetails(String text2){
        this.text2 = text2;
    }

    public void setId(Long id){
        this.id = id;
    }

    public void setInternet(String text5){
        this.text5 = text5;
    }

    public void setMinute(String text4){
        this.text4 = text4;
    }

    /**
     * Writes text9, which getNetworkType returns.
     */
    public void setNetwork(String text9){
        this.text9 = text9;
    }

    public void setOfferCode(String text7){
        this.text7 = text7;
    }

    public void setSms(String text3){
        this.text3 = text3;
    }

    public void setSubText(String text10){
        this.text10 = text10;
    }

    /**
     * Writes text8, which getSubscriptionType returns; setSubText writes text10 for getSubText.
     */
    public void setSubscriptionType(String text8){
        this.text8 = text8;
    }

    public void setTitle(String text1){
        this.text1 = text1;
    }

    public void setValidity(String text6){
        this.text6 = text6;
    }

    /**
     * Arguments go to id and text1 to text10 in order; for example the fourth argument becomes
     * text3, which getSms returns.
     */
    public ContentRecord(Long id,String text1,String text2,String text3,String text4,String text5,String text6,String text7,String text8,String text9,String text10){
        this.id = id;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
        this.text10 = text10;
    }
}
