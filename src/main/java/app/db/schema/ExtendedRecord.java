package app.db.schema;

/**
 * Holder of an id, forty-seven strings, two Longs and one Integer: fifty-one fields in all. Every
 * field is a reference type and may be null. Getters and setters are interleaved in no particular
 * order, so find an accessor by name rather than by position.
 */
public class ExtendedRecord {
    private Long id;
    /**
     * text1 to text3 have getters but no setters. They can only be filled through the full
     * constructor; an instance built with the no-arg constructor keeps them null.
     */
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
    private String text12;
    private String text13;
    private String text14;
    private String text15;
    private String text16;
    private String text17;
    private String text18;
    private String text19;
    private String text20;
    private String text21;
    private String text22;
    private String text23;
    /**
     * number1 sits between text23 and text24, and the string numbering continues past it
     * unchanged.
     */
    private Long number1;
    private String text24;
    private String text25;
    private String text26;
    private String text27;
    private String text28;
    private String text29;
    private String text30;
    private String text31;
    private String text32;
    /**
     * number2 sits between text32 and text33, splitting the strings into a third run.
     */
    private Long number2;
    private String text33;
    private String text34;
    private String text35;
    private String text36;
    private String text37;
    private String text38;
    private String text39;
    private String text40;
    private String text41;
    private String text42;
    private String text43;
    private String text44;
    private String text45;
    private String text46;
    /**
     * A boxed Integer, unlike the two Long fields; a null value throws NullPointerException when
     * unboxed to int.
     */
    private Integer count;
    private String text47;

    /**
     * Leaves every field null, and text1 to text3 stay null because no setter reaches them.
     */
    public ExtendedRecord(){
    }

    public String getText13(){
        return text13;
    }

    public void setNumber1(Long number1){
        this.number1 = number1;
    }

    public String getText12(){
        return text12;
    }

    public void setText8(String text8){
        this.text8 = text8;
    }

    public String getText6(){
        return text6;
    }

    public void setText33(String text33){
        this.text33 = text33;
    }

    public String getText9(){
        return text9;
    }

    public void setText36(String text36){
        this.text36 = text36;
    }

    public Long getNumber1(){
        return number1;
    }

    public void setText34(String text34){
        this.text34 = text34;
    }

    public String getText8(){
        return text8;
    }

    public void setText7(String text7){
        this.text7 = text7;
    }

    public String getText33(){
        return text33;
    }

    public void setText11(String text11){
        this.text11 = text11;
    }

    public String getText36(){
        return text36;
    }

    public void setText10(String text10){
        this.text10 = text10;
    }

    public String getText34(){
        return text34;
    }

    public void setText31(String text31){
        this.text31 = text31;
    }

    public String getText7(){
        return text7;
    }

    public void setText20(String text20){
        this.text20 = text20;
    }

    public String getText11(){
        return text11;
    }

    public void setText17(String text17){
        this.text17 = text17;
    }

    public String getText10(){
        return text10;
    }

    public void setNumber2(Long number2){
        this.number2 = number2;
    }

    public String getText31(){
        return text31;
    }

    public void setText25(String text25){
        this.text25 = text25;
    }

    public String getText20(){
        return text20;
    }

    public void setText19(String text19){
        this.text19 = text19;
    }

    public String getText17(){
        return text17;
    }

    public void setText41(String text41){
        this.text41 = text41;
    }

    public Long getNumber2(){
        return number2;
    }

    public void setText18(String text18){
        this.text18 = text18;
    }

    public String getText25(){
        return text25;
    }

    public void setText40(String text40){
        this.text40 = text40;
    }

    public String getText19(){
        return text19;
    }

    public void setText15(String text15){
        this.text15 = text15;
    }

    public String getText41(){
        return text41;
    }

    public void setText39(String text39){
        this.text39 = text39;
    }

    public String getText18(){
        return text18;
    }

    public void setText14(String text14){
        this.text14 = text14;
    }

    public String getText40(){
        return text40;
    }

    public void setText37(String text37){
        this.text37 = text37;
    }

    public String getText15(){
        return text15;
    }

    public String getText39(){
        return text39;
    }

    public String getText14(){
        return text14;
    }

    public String getText37(){
        return text37;
    }

    public void setText32(String text32){
        this.text32 = text32;
    }

    public String getText32(){
        return text32;
    }

    public void setText29(String text29){
        this.text29 = text29;
    }

    public String getText29(){
        return text29;
    }

    public void setText28(String text28){
        this.text28 = text28;
    }

    public String getText28(){
        return text28;
    }

    public void setText26(String text26){
        this.text26 = text26;
    }

    public String getText26(){
        return text26;
    }

    public void setCount(Integer count){
        this.count = count;
    }

    public Integer getCount(){
        return count;
    }

    public void setText46(String text46){
        this.text46 = text46;
    }

    public String getText46(){
        return text46;
    }

    public void setText45(String text45){
        this.text45 = text45;
    }

    public String getText45(){
        return text45;
    }

    public void setText44(String text44){
        this.text44 = text44;
    }

    public String getText44(){
        return text44;
    }

    public void setText43(String text43){
        this.text43 = text43;
    }

    public String getText43(){
        return text43;
    }

    public void setText42(String text42){
        this.text42 = text42;
    }

    public String getText42(){
        return text42;
    }

    public void setText27(String text27){
        this.text27 = text27;
    }

    public String getText3(){
        return text3;
    }

    public void setId(Long id){
        this.id = id;
    }

    public String getText1(){
        return text1;
    }

    public void setText22(String text22){
        this.text22 = text22;
    }

    public String getText2(){
        return text2;
    }

    public void setText21(String text21){
        this.text21 = text21;
    }

    public String getText27(){
        return text27;
    }

    public void setText23(String text23){
        this.text23 = text23;
    }

    public Long getId(){
        return id;
    }

    public void setText24(String text24){
        this.text24 = text24;
    }

    public String getText22(){
        return text22;
    }

    public void setText16(String text16){
        this.text16 = text16;
    }

    public String getText21(){
        return text21;
    }

    public void setText38(String text38){
        this.text38 = text38;
    }

    public String getText23(){
        return text23;
    }

    public void setText47(String text47){
        this.text47 = text47;
    }

    public String getText24(){
        return text24;
    }

    public void setText30(String text30){
        this.text30 = text30;
    }

    public String getText16(){
        return text16;
    }

    public void setText5(String text5){
        this.text5 = text5;
    }

    public String getText38(){
        return text38;
    }

    public void setText4(String text4){
        this.text4 = text4;
    }

    public String getText47(){
        return text47;
    }

    public void setText35(String text35){
        this.text35 = text35;
    }

    public String getText30(){
        return text30;
    }

    public void setText13(String text13){
        this.text13 = text13;
    }

    public String getText5(){
        return text5;
    }

    public void setText12(String text12){
        this.text12 = text12;
    }

    public String getText4(){
        return text4;
    }

    public void setText6(String text6){
        this.text6 = text6;
    }

    public String getText35(){
        return text35;
    }

    public void setText9(String text9){
        this.text9 = text9;
    }

    /**
     * Fifty-one arguments in declaration order: id, text1 to text23, number1, text24 to text32,
     * number2, text33 to text46, count, text47. For example, text24 is the twenty-sixth argument
     * (id, twenty-three strings and number1 come before it). number2 is the thirty-fifth and count
     * the fiftieth, and text47 is last. With runs of same-typed String parameters, a shifted
     * argument inside a run still compiles and fills the wrong field.
     */
    public ExtendedRecord(Long id,String text1,String text2,String text3,String text4,String text5,String text6,String text7,String text8,String text9,String text10,String text11,String text12,String text13,String text14,String text15,String text16,String text17,String text18,String text19,String text20,String text21,String text22,String text23,Long number1,String text24,String text25,String text26,String text27,String text28,String text29,String text30,String text31,String text32,Long number2,String text33,String text34,String text35,String text36,String text37,String text38,String text39,String text40,String text41,String text42,String text43,String text44,String text45,String text46,Integer count,String text47){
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
        this.text12 = text12;
        this.text13 = text13;
        this.text14 = text14;
        this.text15 = text15;
        this.text16 = text16;
        this.text17 = text17;
        this.text18 = text18;
        this.text19 = text19;
        this.text20 = text20;
        this.text21 = text21;
        this.text22 = text22;
        this.text23 = text23;
        // The type changes at this position, so an argument shifted across number1, number2 or
        // count fails to compile. A shift within a run of strings does not.
        this.number1 = number1;
        this.text24 = text24;
        this.text25 = text25;
        this.text26 = text26;
        this.text27 = text27;
        this.text28 = text28;
        this.text29 = text29;
        this.text30 = text30;
        this.text31 = text31;
        this.text32 = text32;
        this.number2 = number2;
        this.text33 = text33;
        this.text34 = text34;
        this.text35 = text35;
        this.text36 = text36;
        this.text37 = text37;
        this.text38 = text38;
        this.text39 = text39;
        this.text40 = text40;
        this.text41 = text41;
        this.text42 = text42;
        this.text43 = text43;
        this.text44 = text44;
        this.text45 = text45;
        this.text46 = text46;
        this.count = count;
        this.text47 = text47;
    }
}
