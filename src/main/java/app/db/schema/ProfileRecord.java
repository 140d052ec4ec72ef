/*
 * Plain record of one saved package: a Long id, seventeen strings, a Boolean flag and a Long
 * number, each with one getter and one setter named for its content. Most pairs use different
 * names, such as setActive with getAlmFlg, so match a pair by the field it touches. The full
 * constructor takes all twenty values in field declaration order, with the flag and number placed
 * between text11 and text12.
 */
package app.db.schema;

public class ProfileRecord {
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
     * Backs both setActive and getAlmFlg; a null Boolean is allowed.
     */
    private Boolean flag;
    /**
     * Backs both setAlarmTime and getAlrmTym as a Long; a null value is allowed.
     */
    private Long number1;
    private String text12;
    private String text13;
    private String text14;
    private String text15;
    private String text16;
    private String text17;

    /**
     * Leaves every field null, including flag and number1.
     */
    public ProfileRecord(){
    }

    public String getActCode(){
        return text6;
    }

    public Boolean getAlmFlg(){
        return flag;
    }

    public Long getAlrmTym(){
        return number1;
    }

    public String getCheckCode(){
        return text7;
    }

    public String getCheckSubTxt(){
        return text15;
    }

    public String getCheckSubType(){
        return text14;
    }

    public String getCost(){
        return text2;
    }

    public String getDetails(){
        return text3;
    }

    public Long getId(){
        return id;
    }

    public String getNetwork(){
        return text9;
    }

    public String getPackageStatus(){
        return text17;
    }

    public String getSubTxt(){
        return text11;
    }

    public String getSubType(){
        return text10;
    }

    public String getTitle(){
        return text1;
    }

    public String getUnSubCode(){
        return text8;
    }

    public String getUnsubTextCode(){
        return text16;
    }

    public String getUnsubTxt(){
        return text13;
    }

    public String getUnsubType(){
        return text12;
    }

    public String getValidFor(){
        return text5;
    }

    /**
     * Reads text4, written by setVolume.
     */
    public String getVoloume(){
        return text4;
    }

    public void setCost(String text2){
        this.text2 = text2;
    }

    public void setDetails(String text3){
        this.text3 = text3;
    }

    public void setId(Long id){
        this.id = id;
    }

    public void setNetwork(String text9){
        this.text9 = text9;
    }

    /**
     * Writes text17, which getPackageStatus returns.
     */
    public void setStatusTag(String text17){
        this.text17 = text17;
    }

    /**
     * Writes text11, read by getSubTxt; setSubscriptionType writes text10, read by getSubType.
     */
    public void setSubText(String text11){
        this.text11 = text11;
    }

    public void setSubscriptionType(String text10){
        this.text10 = text10;
    }

    public void setTitle(String text1){
        this.text1 = text1;
    }

    /**
     * Writes text8, which getUnSubCode returns.
     */
    public void setUnsubCode(String text8){
        this.text8 = text8;
    }

    /**
     * Writes text16, which getUnsubTextCode returns.
     */
    public void setCodeText(String text16){
        this.text16 = text16;
    }

    public void setUnsubText(String text13){
        this.text13 = text13;
    }

    public void setUnsubType(String text12){
        this.text12 = text12;
    }

    public void setValidFor(String text5){
        this.text5 = text5;
    }

    public void setVolume(String text4){
        this.text4 = text4;
    }

    /**
     * Writes text6, which getActCode returns.
     */
    public void setActivationCode(String text6){
        this.text6 = text6;
    }

    public void setActive(Boolean flag){
        this.flag = flag;
    }

    public void setAlarmTime(Long number1){
        this.number1 = number1;
    }

    public void setCheckCode(String text7){
        this.text7 = text7;
    }

    /**
     * Writes text15, read by getCheckSubTxt; setCheckType writes text14, read by getCheckSubType.
     */
    public void setCheckText(String text15){
        this.text15 = text15;
    }

    public void setCheckType(String text14){
        this.text14 = text14;
    }

    /**
     * Arguments follow field order: id, text1 to text11, then flag and number1 as the 13th and
     * 14th, then text12 to text17.
     */
    public ProfileRecord(Long id,String text1,String text2,String text3,String text4,String text5,String text6,String text7,String text8,String text9,String text10,String text11,Boolean flag,Long number1,String text12,String text13,String text14,String text15,String text16,String text17){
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
        this.flag = flag;
        this.number1 = number1;
        this.text12 = text12;
        this.text13 = text13;
        this.text14 = text14;
        this.text15 = text15;
        this.text16 = text16;
        this.text17 = text17;
    }
}
