package app.db.schema;

/**
 * Holder of an id, seventeen strings, a Boolean flag and one Long. Every field is a reference type
 * and may be null.
 */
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
     * Boxed, so null is a third state besides true and false. Using a null value directly in a
     * condition throws NullPointerException.
     */
    private Boolean flag;
    /**
     * Boxed Long; a null value throws NullPointerException when unboxed into a long.
     */
    private Long number1;
    private String text12;
    private String text13;
    private String text14;
    private String text15;
    private String text16;
    private String text17;

    /**
     * Leaves all twenty fields null until setters assign them.
     */
    public ProfileRecord(){
    }

    public String getText6(){
        return text6;
    }

    public Boolean getFlag(){
        return flag;
    }

    public Long getNumber1(){
        return number1;
    }

    public String getText7(){
        return text7;
    }

    public String getText15(){
        return text15;
    }

    public String getText14(){
        return text14;
    }

    public String getText2(){
        return text2;
    }

    public String getText3(){
        return text3;
    }

    public Long getId(){
        return id;
    }

    public String getText9(){
        return text9;
    }

    public String getText17(){
        return text17;
    }

    public String getText11(){
        return text11;
    }

    public String getText10(){
        return text10;
    }

    public String getText1(){
        return text1;
    }

    public String getText8(){
        return text8;
    }

    public String getText16(){
        return text16;
    }

    public String getText13(){
        return text13;
    }

    public String getText12(){
        return text12;
    }

    public String getText5(){
        return text5;
    }

    public String getText4(){
        return text4;
    }

    public void setText2(String text2){
        this.text2 = text2;
    }

    public void setText3(String text3){
        this.text3 = text3;
    }

    public void setId(Long id){
        this.id = id;
    }

    public void setText9(String text9){
        this.text9 = text9;
    }

    public void setText17(String text17){
        this.text17 = text17;
    }

    public void setText11(String text11){
        this.text11 = text11;
    }

    public void setText10(String text10){
        this.text10 = text10;
    }

    public void setText1(String text1){
        this.text1 = text1;
    }

    public void setText8(String text8){
        this.text8 = text8;
    }

    public void setText16(String text16){
        this.text16 = text16;
    }

    public void setText13(String text13){
        this.text13 = text13;
    }

    public void setText12(String text12){
        this.text12 = text12;
    }

    public void setText5(String text5){
        this.text5 = text5;
    }

    public void setText4(String text4){
        this.text4 = text4;
    }

    public void setText6(String text6){
        this.text6 = text6;
    }

    public void setFlag(Boolean flag){
        this.flag = flag;
    }

    public void setNumber1(Long number1){
        this.number1 = number1;
    }

    public void setText7(String text7){
        this.text7 = text7;
    }

    public void setText15(String text15){
        this.text15 = text15;
    }

    public void setText14(String text14){
        this.text14 = text14;
    }

    /**
     * Twenty arguments in declaration order, which is not grouped by type: id, text1 to text11,
     * flag, number1, then text12 to text17. With the two non-String parameters in the middle,
     * text12 is the fifteenth argument, not the thirteenth. A shifted string within either run of
     * texts still compiles and lands in the wrong field.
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
