/*
 * Has one method and no data, so a lambda can implement it.
 */
package callbacks;

/**
 * Told by AlarmTimeDialog when the reminder dialog is cancelled without a time being set, so the
 * detail screen can turn its auto-deactivation switch back off.
 */
public interface DismissCallback {
    void onDismiss();
}
