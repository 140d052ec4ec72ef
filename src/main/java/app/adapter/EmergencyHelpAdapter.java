/*
 * Lists help lines as rows showing a name and its first letter in upper case. A tap on a row
 * passes the item's phone number, SMS number and SMS text to a CallSmsHelper. That helper is built
 * once, in the constructor, from the given context and fragment, and serves every row.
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

import app.core.CallSmsHelper;
import app.db.schema.HelpLineItem;

import com.solrivo.allnetworkpackages.R;

import java.util.List;

public class EmergencyHelpAdapter extends RecyclerView.Adapter {
    /**
     * A raw list. Each element is cast to HelpLineItem when bound, so any other element type
     * throws ClassCastException.
     */
    private List items;
    CallSmsHelper callHelper;
    private Context context;

    public EmergencyHelpAdapter(Context context, List items, Fragment fragment) {
        this.context = context;
        this.items = items;
        callHelper = new CallSmsHelper(context,fragment);
    }

    public int getItemCount() {
        return this.items.size();
    }



    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindHelpItem((HelpViewHolder) viewHolder, i);
    }

    public void bindHelpItem(HelpViewHolder holder, int i) {
        HelpLineItem item = (HelpLineItem) this.items.get(i);
        String itemName = item.getName();
        holder.nameText.setText(itemName);

        // Takes the first character, so "police" shows "P". An empty name throws
        // StringIndexOutOfBoundsException and a null name throws NullPointerException.
        holder.initialText.setText(itemName.substring(0,1).toUpperCase());

        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // The item is captured at bind time, so a recycled row calls with the numbers
                    // of the row it now shows.
                    callHelper.showCallDialog(item.getPhoneNumber(), item.getSmsNumber(), item.getSmsText());
            }
        });
    }

    @Override
    public HelpViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {


        View recently_added = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_for_emergency_help_list, viewGroup, false);



        return new HelpViewHolder(recently_added);

    }

    static class HelpViewHolder extends RecyclerView.ViewHolder {
        LinearLayout itemLayout;
        ImageView callIcon;
        TextView nameText;
        TextView initialText;

        HelpViewHolder(View itemView) {
            super(itemView);
            this.nameText = (TextView) itemView.findViewById(R.id.txt);

            this.itemLayout = (LinearLayout) itemView.findViewById(R.id.ll_fav_item);
            this.callIcon = (ImageView) itemView.findViewById(R.id.img_call);
            initialText = (TextView) itemView.findViewById(R.id.txt_title_bck);
        }
    }
}
