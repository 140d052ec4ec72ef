/*
 * Plain record of one row of app settings: a Long id, forty-seven string columns, two Long columns
 * and one Integer column, each with one getter and one setter named for its content. Getters and
 * setters are interleaved in no fixed order, and several pairs use different names, so find a pair
 * by the field it touches. The full constructor takes all 51 values in field declaration order,
 * with the non-string columns placed among the strings. Nearly all values are kept as text,
 * including delays, percentages and versions, so callers parse them.
 */
package app.db.schema;

public class ExtendedRecord {
    private Long id;
    /**
     * text1 to text3 are DATA_RELOAD_STATUS, DATA_RELOAD_TIME and DATA_RELOAD_FORMAT; their
     * setters are declared last in this class.
     */
    private String text1;
    private String text2;
    private String text3;
    /**
     * text4 to text13 are ten ad slots, paired top and bottom per screen, apart from text6 and
     * text7, the network and package category ads.
     */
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
    /**
     * text14 to text20 are per-network values; each setter is named after the network alone while
     * its getter adds BookLink, except text17, which pairs setRegisteredSim with getRegSimLink.
     */
    private String text14;
    private String text15;
    private String text16;
    private String text17;
    private String text18;
    private String text19;
    private String text20;
    /**
     * text21 to text23 back the InstAdd getters and setters for network, detail and package.
     */
    private String text21;
    private String text22;
    private String text23;
    /**
     * A Long, not a string, backing NetworkMenuRewardAdStatus; the constructor takes it between
     * text23 and text24.
     */
    private Long number1;
    /**
     * The getter is spelled getInterstatialDelay while the setter is setInterstitialDelay, so
     * searching for one spelling misses the other.
     */
    private String text24;
    /**
     * text25 to text32 hold the suggest email, auto-deactivation status, device verification
     * status, app share title and body, load and package percentages and the advert dialog
     * message.
     */
    private String text25;
    private String text26;
    private String text27;
    private String text28;
    private String text29;
    private String text30;
    private String text31;
    private String text32;
    /**
     * A Long backing ReviewDialogShowFrequency, taken by the constructor between text32 and
     * text33.
     */
    private Long number2;
    /**
     * text33 to text36 describe app updates: dialog message, new version, minimum supported
     * version and update status.
     */
    private String text33;
    private String text34;
    private String text35;
    private String text36;
    /**
     * text37 to text41 are per-network tax values, declared in a different network order from
     * text14 to text20.
     */
    private String text37;
    private String text38;
    private String text39;
    private String text40;
    private String text41;
    /**
     * text42 to text46 describe the custom ad: image URL, type, status, redirect URL and number.
     */
    private String text42;
    private String text43;
    private String text44;
    private String text45;
    private String text46;
    /**
     * An Integer, unlike the two Long columns, backing CustomAdImpression.
     */
    private Integer count;
    /**
     * Backs LimitReloadData and is the last constructor argument.
     */
    private String text47;

    /**
     * Leaves all 51 fields null, including id and the numeric columns.
     */
    public ExtendedRecord(){
    }

    public String getMoreDetailBottomAd(){
        return text13;
    }

    public void setNetworkMenuRewardAdStatus(Long number1){
        this.number1 = number1;
    }

    public String getMoreDetailTopAd(){
        return text12;
    }

    public void setNetworkMenuTopAd(String text8){
        this.text8 = text8;
    }

    public String getNetworkCategoryAd(){
        return text6;
    }

    public void setNewUpdateDialogMessage(String text33){
        this.text33 = text33;
    }

    public String getNetworkMenuBottomAd(){
        return text9;
    }

    public void setNewUpdateStatus(String text36){
        this.text36 = text36;
    }

    public Long getNetworkMenuRewardAdStatus(){
        return number1;
    }

    public void setNewUpdateVersion(String text34){
        this.text34 = text34;
    }

    public String getNetworkMenuTopAd(){
        return text8;
    }

    public void setPackageCategoryAd(String text7){
        this.text7 = text7;
    }

    public String getNewUpdateDialogMessage(){
        return text33;
    }

    public void setPackageListBottomAd(String text11){
        this.text11 = text11;
    }

    public String getNewUpdateStatus(){
        return text36;
    }

    public void setPackageListTopAd(String text10){
        this.text10 = text10;
    }

    public String getNewUpdateVersion(){
        return text34;
    }

    public void setPackagePercentage(String text31){
        this.text31 = text31;
    }

    public String getPackageCategoryAd(){
        return text7;
    }

    /**
     * Writes text20, which getPtclBookLink returns.
     */
    public void setPtcl(String text20){
        this.text20 = text20;
    }

    public String getPackageListBottomAd(){
        return text11;
    }

    /**
     * Writes text17, which getRegSimLink returns.
     */
    public void setRegisteredSim(String text17){
        this.text17 = text17;
    }

    public String getPackageListTopAd(){
        return text10;
    }

    public void setReviewDialogShowFrequency(Long number2){
        this.number2 = number2;
    }

    public String getPackagePercentage(){
        return text31;
    }

    public void setSuggestEmail(String text25){
        this.text25 = text25;
    }

    public String getPtclBookLink(){
        return text20;
    }

    public void setTelenor(String text19){
        this.text19 = text19;
    }

    public String getRegSimLink(){
        return text17;
    }

    public void setTelenorTax(String text41){
        this.text41 = text41;
    }

    public Long getReviewDialogShowFrequency(){
        return number2;
    }

    public void setUfone(String text18){
        this.text18 = text18;
    }

    public String getSuggestEmail(){
        return text25;
    }

    public void setUfoneTax(String text40){
        this.text40 = text40;
    }

    public String getTelenorBookLink(){
        return text19;
    }

    public void setWarid(String text15){
        this.text15 = text15;
    }

    public String getTelenorTax(){
        return text41;
    }

    public void setWaridTax(String text39){
        this.text39 = text39;
    }

    public String getUfoneBookLink(){
        return text18;
    }

    public void setZong(String text14){
        this.text14 = text14;
    }

    public String getUfoneTax(){
        return text40;
    }

    public void setZongTax(String text37){
        this.text37 = text37;
    }

    public String getWaridBookLink(){
        return text15;
    }

    public String getWaridTax(){
        return text39;
    }

    public String getZongBookLink(){
        return text14;
    }

    public String getZongTax(){
        return text37;
    }

    public void setAdvDialogMessage(String text32){
        this.text32 = text32;
    }

    public String getAdvDialogMessage(){
        return text32;
    }

    public void setAppShareBody(String text29){
        this.text29 = text29;
    }

    public String getAppShareBody(){
        return text29;
    }

    public void setAppShareTitle(String text28){
        this.text28 = text28;
    }

    public String getAppShareTitle(){
        return text28;
    }

    /**
     * Writes text26, which getAutoDeactivationStatus returns.
     */
    public void setAutoDeactivation(String text26){
        this.text26 = text26;
    }

    public String getAutoDeactivationStatus(){
        return text26;
    }

    /**
     * Accepts null, so readers of getCustomAdImpression must handle a null Integer before
     * unboxing.
     */
    public void setCustomAdImpression(Integer count){
        this.count = count;
    }

    public Integer getCustomAdImpression(){
        return count;
    }

    public void setCustomAdNo(String text46){
        this.text46 = text46;
    }

    public String getCustomAdNo(){
        return text46;
    }

    public void setCustomAdRedirectUrl(String text45){
        this.text45 = text45;
    }

    public String getCustomAdRedirectUrl(){
        return text45;
    }

    public void setCustomAdStatus(String text44){
        this.text44 = text44;
    }

    public String getCustomAdStatus(){
        return text44;
    }

    public void setCustomAdType(String text43){
        this.text43 = text43;
    }

    public String getCustomAdType(){
        return text43;
    }

    public void setCustomAdUrl(String text42){
        this.text42 = text42;
    }

    public String getCustomAdUrl(){
        return text42;
    }

    public void setDeviceVerificationStatus(String text27){
        this.text27 = text27;
    }

    public String getDataReloadFormat(){
        return text3;
    }

    public void setId(Long id){
        this.id = id;
    }

    public String getDataReloadStatus(){
        return text1;
    }

    public void setInstAddDetail(String text22){
        this.text22 = text22;
    }

    public String getDataReloadTime(){
        return text2;
    }

    public void setInstAddNetwork(String text21){
        this.text21 = text21;
    }

    public String getDeviceVerificationStatus(){
        return text27;
    }

    public void setInstAddPackage(String text23){
        this.text23 = text23;
    }

    public Long getId(){
        return id;
    }

    /**
     * Writes text24, which getInterstatialDelay returns.
     */
    public void setInterstitialDelay(String text24){
        this.text24 = text24;
    }

    public String getInstAddDetail(){
        return text22;
    }

    public void setJazz(String text16){
        this.text16 = text16;
    }

    public String getInstAddNetwork(){
        return text21;
    }

    public void setJazzTax(String text38){
        this.text38 = text38;
    }

    public String getInstAddPackage(){
        return text23;
    }

    public void setLimitReloadData(String text47){
        this.text47 = text47;
    }

    public String getInterstatialDelay(){
        return text24;
    }

    public void setLoadPercentage(String text30){
        this.text30 = text30;
    }

    public String getJazzBookLink(){
        return text16;
    }

    public void setMainMenuBottomAd(String text5){
        this.text5 = text5;
    }

    public String getJazzTax(){
        return text38;
    }

    public void setMainMenuTopAd(String text4){
        this.text4 = text4;
    }

    public String getLimitReloadData(){
        return text47;
    }

    public void setMinSupportedAppVersion(String text35){
        this.text35 = text35;
    }

    public String getLoadPercentage(){
        return text30;
    }

    public void setMoreDetailBottomAd(String text13){
        this.text13 = text13;
    }

    public String getMainMenuBottomAd(){
        return text5;
    }

    public void setMoreDetailTopAd(String text12){
        this.text12 = text12;
    }

    public String getMainMenuTopAd(){
        return text4;
    }

    public void setNetworkCategoryAd(String text6){
        this.text6 = text6;
    }

    public String getMinSupportedAppVersion(){
        return text35;
    }

    public void setNetworkMenuBottomAd(String text9){
        this.text9 = text9;
    }

    /**
     * Parameters follow field order: id first, text1 to text23 second to 24th, number1 25th,
     * text24 to text32 26th to 34th, number2 35th, text33 to text46 36th to 49th, count 50th and
     * text47 51st.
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

    public void setDataReloadStatus(String text1){
        this.text1 = text1;
    }

    public void setDataReloadTime(String text2){
        this.text2 = text2;
    }

    public void setDataReloadFormat(String text3){
        this.text3 = text3;
    }
}
