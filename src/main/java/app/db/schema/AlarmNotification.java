/*
 * Stores an alarm record whose accessors give meaning to generic fields: text1 is the category,
 * and number1 to number6 hold the PID, month, day, am/pm, minute and hour. Values go in through
 * setters or the full constructor and come out through getters, with no range checks.
 */
package app.db.schema;

/**
 * An id, one string and six Long counters. All are boxed, so a null counter throws
 * NullPointerException when unboxed into a long.
 */
public class AlarmNotification {
    private Long id;
    private String text1;
    private Long number1;
    private Long number2;
    private Long number3;
    private Long number4;
    private Long number5;
    private Long number6;

    /**
     * Leaves every field null, including all six counters.
     */
    public AlarmNotification(){
    }

    /**
     * The getters are not in field order, so check which field each one reads before adding or
     * renaming one.
     */
    public Long getAm_pm(){
        return number4;
    }

    public String getCategory(){
        return text1;
    }

    public Long getDay(){
        return number3;
    }

    public Long getHour(){
        return number6;
    }

    public Long getId(){
        return id;
    }

    public Long getMin(){
        return number5;
    }

    public Long getMonth(){
        return number2;
    }

    public Long getPID(){
        return number1;
    }

    /**
     * Setter names differ from their getters: setAmPm pairs with getAm_pm, setMinute with getMin,
     * and setPid with getPID.
     */
    public void setAmPm(Long number4){
        this.number4 = number4;
    }

    public void setCategory(String text1){
        this.text1 = text1;
    }

    public void setDay(Long number3){
        this.number3 = number3;
    }

    public void setHour(Long number6){
        this.number6 = number6;
    }

    public void setId(Long id){
        this.id = id;
    }

    public void setMinute(Long number5){
        this.number5 = number5;
    }

    public void setMonth(Long number2){
        this.number2 = number2;
    }

    public void setPid(Long number1){
        this.number1 = number1;
    }

    /**
     * Argument order is id, text1, then number1 to number6. Swapping two numbers compiles and goes
     * unnoticed, since all six are Long.
     */
    public AlarmNotification(Long id,String text1,Long number1,Long number2,Long number3,Long number4,Long number5,Long number6){
        // Through the accessors, hour is the last argument, after minute, not next to day.
        this.id = id;
        this.text1 = text1;
        this.number1 = number1;
        this.number2 = number2;
        this.number3 = number3;
        this.number4 = number4;
        this.number5 = number5;
        this.number6 = number6;
    }
}
