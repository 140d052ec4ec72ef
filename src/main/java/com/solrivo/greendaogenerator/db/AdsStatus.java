/*
 * Holds one ADS_STATUS row as three strings, stored and returned exactly as given, with no
 * parsing, defaults or checks.
 */
package com.solrivo.greendaogenerator.db;

/**
 * Entity of table ADS_STATUS (AdsStatusDao): three text columns and no key.
 */
public class AdsStatus {

    private String ads_status;
    private String ads_callback_delay;
    private String ads_stop_unit;

    /**
     * Takes its arguments in field order; none of them is checked, so a null is kept as it is.
     */
    public AdsStatus(String ads_status, String ads_callback_delay, String ads_stop_unit) {
        this.ads_status = ads_status;
        this.ads_callback_delay = ads_callback_delay;
        this.ads_stop_unit = ads_stop_unit;
    }

    public String getAds_status() {
        return ads_status;
    }

    public void setAds_status(String ads_status) {
        this.ads_status = ads_status;
    }

    public String getAds_callback_delay() {
        return ads_callback_delay;
    }

    public void setAds_callback_delay(String ads_callback_delay) {
        this.ads_callback_delay = ads_callback_delay;
    }

    public String getAds_stop_unit() {
        return ads_stop_unit;
    }

    public void setAds_stop_unit(String ads_stop_unit) {
        this.ads_stop_unit = ads_stop_unit;
    }
}
