/*
 * Reads the data reload time, kept as text in the first app settings row, and parses it into a
 * Date, or returns null when it is missing or unreadable. The constructor opens a database
 * session, and getReloadTime then uses it.
 */
package app.core;

import android.content.Context;

import app.db.schema.AppDaoMaster;
import app.db.schema.DaoSession;
import app.db.schema.ExtendedRecord;

import org.greenrobot.greendao.database.Database;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ReloadTimeReader {

    Context context;
    private DaoSession networkDao;

    public ReloadTimeReader(Context context) {
        this.context = context;
        initDatabase();
    }

    /**
     * Each instance opens its own session on the "networks-db" database.
     */
    private void initDatabase() {
        AppDaoMaster.DevOpenHelper helper = new AppDaoMaster.DevOpenHelper(context, "networks-db");
        // getWritableDb opens the database file, creating it if needed.
        Database db    = helper.getWritableDb();
        networkDao = new AppDaoMaster(db).newSession();
    }

    public Date getReloadTime() {
        // Parses with the device's default locale and time zone. The text must begin in the
        // pattern's layout or parse throws.
        DateFormat formatter = new SimpleDateFormat("yyyy/MM/dd_HH:mm:ss");
        Date lastDate = null;
        // Any read or parse exception is printed and null is returned. null is also returned for a
        // missing record or empty text.
        try {
            // get(0) throws on an empty table, and the catch turns that into null. The cast
            // matches DaoSession, which registers ExtendedRecord for the settings DAO.
            ExtendedRecord appSettings = (ExtendedRecord) networkDao.getAppSettingsDao().loadAll().get(0);
            String dateText = null;
            if (appSettings != null) {
                dateText = appSettings.getDataReloadTime();
                // Skipping empty text avoids a ParseException and its printed trace.
                if (dateText != null && dateText.length() != 0) {
                    lastDate = formatter.parse(dateText);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lastDate;
    }
}
