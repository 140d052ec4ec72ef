/*
 * Shows emergency contacts from the shared AppData.emergencyList as rows with a name and an
 * upper-cased initial badge, and opens a call dialog through CallSmsHelper when a row or its call
 * icon is tapped. The adapter keeps no copy of the list, so count and bind always read whatever
 * the shared list holds at that moment.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppState2;
import app.core.AppData;
import app.core.CallSmsHelper;

import com.solrivo.allnetworkpackages.R;

import app.db.schema.Emergency;

/**
 * Reads AppState2.emergencyList on every count and bind, so changes to that list must be followed
 * by a notify call on this adapter.
 */
public class EmergencyAdapter extends RecyclerView.Adapter<EmergencyAdapter.EmergencyViewHolder> {

    private Context context;
    CallSmsHelper actionHandler;

    public EmergencyAdapter(Context context, Fragment fragment){
        this.context= context;
        // One helper, built with the hosting fragment, serves the listeners of every row.
        actionHandler=new CallSmsHelper(context , fragment);
    }

    @Override
    public int getItemCount() {
        // The size is read live from the shared list; if the list shrinks without a notify, a bind
        // at an old position throws IndexOutOfBoundsException.
        return AppData.emergencyList.size();
    }


    @Override
    public void onBindViewHolder(EmergencyViewHolder holder, int position) {
        bindHolder(holder,position);
    }

    public void bindHolder(EmergencyViewHolder holder, final int position){
        // Every element of emergencyList must be an Emergency, or this cast throws.
        final Emergency emergency = (Emergency) AppData.emergencyList.get(position);
        String nameText = emergency.getName();
        holder.nameText.setText((nameText));
        // The first letter, upper-cased, fills the initial badge; an empty name throws
        // StringIndexOutOfBoundsException and a null name throws NullPointerException.
        holder.initialText.setText(nameText.substring(0,1).toUpperCase());
        // Both listeners are replaced on every bind and capture this bind's entry, so a recycled
        // holder always calls the number bound last.
        holder.callButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // The call icon passes the entry's own type and description to the dialog.
                actionHandler.showCallDialog(emergency.getNumber(),emergency.getType(),emergency.getDescription());

            }

        });
        holder.favoriteLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Tapping the row body passes an empty type and "call" as the description instead.
                actionHandler.showCallDialog(emergency.getNumber(),"","call");

            }
        });

    }

    @Override
    public EmergencyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with the parent for its layout params but not attached (false); RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_for_emergency_help_list, parent, false);
        EmergencyViewHolder viewHolder = new EmergencyViewHolder(view);
        return viewHolder;
    }

    /**
     * Looks up the row's views by id once per inflated row, so each bind only sets text and
     * listeners.
     */
    static class EmergencyViewHolder extends RecyclerView.ViewHolder {
        TextView nameText,initialText;
        LinearLayout favoriteLayout;
        ImageView callButton;

        EmergencyViewHolder(View itemView) {
            super(itemView);

            callButton = (ImageView) itemView.findViewById(R.id.img_call);
            nameText = (TextView) itemView.findViewById(R.id.txt);
            favoriteLayout = (LinearLayout)itemView.findViewById(R.id.ll_fav_item);
            initialText = (TextView)itemView.findViewById(R.id.txt_title_bck);
        }


    }



}
