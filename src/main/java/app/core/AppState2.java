/*
 * Holds process-wide shared state as public static fields: an empty LinkedList per slot plus one
 * Bundle, each created once when the class is first loaded and then read and changed in place by
 * any code that references it. The class is abstract and has no members beyond these fields, so it
 * serves only as a namespace. No field is synchronized, so callers on different threads must
 * coordinate their own access.
 */
package app.core;

import android.os.Bundle;

import app.db.schema.ContentRecord;
import app.db.schema.ExtendedRecord;
import app.db.schema.FreeOffers;
import app.db.schema.FreePromo;
import app.db.schema.LocationBased;
import app.db.schema.NewSimItem;
import app.db.schema.ProfileRecord;
import app.db.schema.SimDetails;
import app.db.schema.SimpleService;
import app.db.schema.AlarmNotification;
import app.db.schema.SummaryRecord;

import java.util.LinkedList;
import java.util.List;

public abstract class AppState2 {
    /**
     * Raw, untyped lists: any object can be added, and readers must cast elements back to the type
     * they expect.
     */
    public static List list1 = new LinkedList();
    public static List list2 = new LinkedList();
    public static List list3 = new LinkedList();
    public static List list4 = new LinkedList();
    public static List list5 = new LinkedList();
    public static List list6 = new LinkedList();
    public static List list7 = new LinkedList();
    public static List list8 = new LinkedList();
    public static List list9 = new LinkedList();
    public static List list10 = new LinkedList();
    public static List list11 = new LinkedList();
    public static List list12 = new LinkedList();
    public static List list13 = new LinkedList();
    public static List list14 = new LinkedList();
    public static List list15 = new LinkedList();
    public static List list16 = new LinkedList();
    public static List list17 = new LinkedList();
    public static List list18 = new LinkedList();
    public static List list19 = new LinkedList();
    public static List list20 = new LinkedList();
    public static List list21 = new LinkedList();
    public static List list22 = new LinkedList();
    public static List list23 = new LinkedList();
    public static List list24 = new LinkedList();
    public static List list25 = new LinkedList();
    public static List list26 = new LinkedList();
    public static List list27 = new LinkedList();
    /**
     * Typed lists such as this one hold only the declared schema record type, which is checked at
     * compile time.
     */
    public static List<ExtendedRecord> appSettingsList = new LinkedList<>();
    public static List list29 = new LinkedList();
    /**
     * A single shared Bundle; values put here stay until they are removed or the process ends,
     * because nothing in this class resets it.
     */
    public static Bundle bundle = new Bundle();
    public static List<SimDetails> simDetailsList = new LinkedList<>();
    public static List<ProfileRecord> profileRecordList = new LinkedList<>();
    public static List<FreeOffers> freeOffersList = new LinkedList<>();
    public static List<FreePromo> freePromoList = new LinkedList<>();
    public static List<LocationBased> locationBasedList = new LinkedList<>();
    public static List<SimpleService> simpleServiceList = new LinkedList<>();
    public static List<ContentRecord> simLagaoOffers = new LinkedList<>();
    public static List<NewSimItem> newSimOffers = new LinkedList<>();
    public static List<SummaryRecord> summaryRecordList = new LinkedList<>();
    public static List<AlarmNotification> alarmNotifications = new LinkedList<>();

}
