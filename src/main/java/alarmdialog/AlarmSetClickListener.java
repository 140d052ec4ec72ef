/*
 * Handles the picker's Set button. onClick turns the five text fields into a Calendar and checks
 * the day against the month with isValidDate and the time with isInFuture. On success it builds
 * the broadcast Intent kept on the dialog, posts an AlarmScheduleRunnable that stores and
 * schedules the alarm, shows a confirmation dialog and closes the picker. If either check fails, a
 * toast appears and the picker stays open.
 */
package alarmdialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.solrivo.allnetworkpackages.R;
import com.solrivo.allnetworkpackages.Recievers.AlarmReceiver;

import java.util.Calendar;

class AlarmSetClickListener implements View.OnClickListener {

    final AlarmTimeDialog owner;
    final TextView hour;
    final TextView minute;
    final TextView day;
    final TextView amPm;
    final TextView month;

    AlarmSetClickListener(final AlarmTimeDialog owner,TextView hour,TextView minute,TextView day,
                          TextView amPm,TextView month) {
        this.owner=owner;
        this.hour=hour;
        this.minute=minute;
        this.day=day;
        this.amPm=amPm;
        this.month=month;
    }


    @Override
    public void onClick(View v) {

        Calendar.getInstance().get(Calendar.MONTH);
        Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        final Calendar calendar;
        // The hour text runs from 1 to 12, while Calendar.HOUR runs from 0 to 11, so 12 maps to 0
        // and AM_PM below picks the half. For example, 12 with PM becomes HOUR 0 PM, which is
        // noon.
        final int al=Integer.parseInt(hour.getText().toString());
        calendar=Calendar.getInstance();
        if(al==12)
            calendar.set(Calendar.HOUR,0);
        else
            calendar.set(Calendar.HOUR,al);
        calendar.set(Calendar.MINUTE,Integer.parseInt(minute.getText().toString()));
        // The year is left at the current one. Picking January while it is November therefore
        // means January of this year, which isInFuture rejects.
        calendar.set(Calendar.MONTH,owner.currentMonth);
        calendar.set(Calendar.DAY_OF_MONTH,Integer.parseInt(day.getText().toString()));

        if(amPm.getText().toString().equals(owner.amPmNames[0]))
            calendar.set(Calendar.AM_PM,Calendar.AM);
        else
            calendar.set(Calendar.AM_PM,Calendar.PM);


       // currentMonth is 0-based, so 1 is added. Day 31 at index 3 gives "4/31", which the strict
       // parse rejects.
       if( owner.isValidDate((owner.currentMonth+1)+"/"+day.getText().toString()))
        {
           if(owner.isInFuture(calendar))
           {
               // The extras carry the category, id and title to AlarmReceiver.
               // AlarmScheduleRunnable reads intent2 from the dialog when it builds the
               // PendingIntent.
               owner.intent2=new Intent(owner.getActivity(), AlarmReceiver.class);
               owner.intent2.putExtra("category",owner.category);
               owner.intent2.putExtra("id",owner.id);
               owner.intent2.putExtra("title",owner.title);

               AlarmScheduleRunnable runnable = new AlarmScheduleRunnable(this,calendar);
               Handler mHandler=new Handler();
               // post runs the runnable after this click handler returns. The confirmation, onStop and
               // dismiss therefore run before the alarm is stored or scheduled.
               mHandler.post(runnable);

               Dialog dialog=new Dialog(owner.getActivity());
               dialog.setContentView(R.layout.coustom_dialogue_sucessful);
               TextView tDate=dialog.findViewById(R.id.date);
               // Each number is padded to two digits. For example, day 5, hour 7 and minute 3 read
               // "05 Mar, 07:03 PM".
               tDate.setText(owner.twoDigitFormat.format(Integer.parseInt(day.getText().toString()))+" "+
                       month.getText().toString()+", "+owner.twoDigitFormat.format(Integer.parseInt(hour.getText().toString()))+":"+
                       owner.twoDigitFormat.format(Integer.parseInt(minute.getText().toString()))+" "+amPm.getText().toString());

               dialog.setCancelable(true);
               dialog.show();

               owner.onStop();
               owner.dismiss();
               return;
           }
           // This is reached only when the date is valid but the time is not far enough ahead,
           // because the success path returns above.
           Toast.makeText(owner.getActivity(), "Invalid Date or Time", Toast.LENGTH_SHORT).show();
        }

        else
        Toast.makeText(owner.getActivity(), "Invalid Date or Time", Toast.LENGTH_SHORT).show();


    }
}
