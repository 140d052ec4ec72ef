/*
 * Applies a newly stored alarm to the record it belongs to. run passes the chosen calendar's time,
 * in epoch milliseconds, to the dialog's update method for the current category, and that method
 * marks the record active and reloads the matching shared list.
 */
package alarmdialog;

class AlarmRefreshRunnable implements Runnable {

    final AlarmScheduleRunnable scheduler;

    AlarmRefreshRunnable(final AlarmScheduleRunnable scheduler) {
        this.scheduler=scheduler;
    }


    @Override
    public void run() {

        // A category that matches none of the six cases updates nothing. A null category throws
        // NullPointerException, because a switch on a String calls hashCode on it.
        switch (scheduler.listener.owner.category)
        {
            case "simple":
                scheduler.listener.owner.updateCommonPackageAlarm(scheduler.calendar.getTimeInMillis());
                break;

                case "freeOffer":
                    scheduler.listener.owner.updateFreeOfferAlarm(scheduler.calendar.getTimeInMillis());
                    break;

                case "freePromo":
                    scheduler.listener.owner.updateFreePromoAlarm(scheduler.calendar.getTimeInMillis());
                    break;

            case "allInOne":
                scheduler.listener.owner.updateAllInOneAlarm(scheduler.calendar.getTimeInMillis());
                break;

            case "simpleServices":
                scheduler.listener.owner.updateSimpleServiceAlarm(scheduler.calendar.getTimeInMillis());
                break;

            case "lbc":
                scheduler.listener.owner.updateLocationBasedAlarm(scheduler.calendar.getTimeInMillis());
                break;
        }
    }
}
