/*
 * Plain record of one detail entry: a Long id and eleven string columns text1 to text11, with
 * getters and setters named for their content and a constructor that takes every column in field
 * order. Several setters use different names from their getters, so match a pair by the field both
 * touch.
 */
package app.db.schema;

public class DetailRecord {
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
    private String text11;

    /**
     * Leaves every field null, including id.
     */
    public DetailRecord(){
    }

    public String getCharges(){
        return text5;
    }

    public String getCode1(){
        return text3;
    }

    public String getCode2(){
        return text4;
    }

    public String getDetail(){
        return text2;
    }

    public Long getId(){
        return id;
    }

    public String getNetworktype(){
        return text7;
    }

    public String getNote(){
        return text6;
    }

    public String getSubTxt(){
        return text9;
    }

    public String getSubTxt2(){
        return text11;
    }

    public String getSubType(){
        return text8;
    }

    public String getSubType2(){
        return text10;
    }

    public String getTitle(){
        return text1;
    }

    public void setCharges(String text5){
        this.text5 = text5;
    }

    public void setCode1(String text3){
        this.text3 = text3;
    }

    public void setCode2(String text4){
        this.text4 = text4;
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

    /**
     * Writes text7, which getNetworktype returns.
     */
    public void setNetwork(String text7){
        this.text7 = text7;
    }

    public void setNote(String text6){
        this.text6 = text6;
    }

    /**
     * Writes text9, read by getSubTxt; setSubscriptionType writes text8, read by getSubType.
     */
    public void setSubText(String text9){
        this.text9 = text9;
    }

    /**
     * Writes text11, read by getSubTxt2.
     */
    public void setSubTextCode2(String text11){
        this.text11 = text11;
    }

    public void setSubscriptionType(String text8){
        this.text8 = text8;
    }

    /**
     * Writes text10, read by getSubType2.
     */
    public void setSubTypeCode2(String text10){
        this.text10 = text10;
    }

    public void setTitle(String text1){
        this.text1 = text1;
    }

    /**
     * Arguments go to id and text1 to text11 in order; for example the sixth argument becomes
     * text5, which getCharges returns.
     */
    public DetailRecord(Long id,String text1,String text2,String text3,String text4,String text5,String text6,String text7,String text8,String text9,String text10,String text11){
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
        this.text11 = text11;
    }
}
