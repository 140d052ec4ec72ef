/*
 * AppDataUpdater's failure message is the thrown exception's toString(), naming its class and
 * message.
 */
package callbacks;

/**
 * Told how a data download ended: {@link #onDataLoaded()} once the data is stored,
 * {@link #onDataLoadFailed(String)} when the download or the document failed.
 */
public interface DataLoadListener {

    void onDataLoaded();

    void onDataLoadFailed(String message);
}
