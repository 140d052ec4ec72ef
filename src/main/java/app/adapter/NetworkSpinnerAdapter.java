/*
 * Builds each spinner row from the layout resource passed in, putting the string at that position
 * into the text view. It then colours the row's icon according to AppState.selectedNetwork.
 * getView stores the freshly inflated icon in the iconView field before calling applyNetworkStyle,
 * which styles whatever view that field holds, so those two steps must stay in that order.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.AppState;

import com.solrivo.allnetworkpackages.R;

/**
 * Spinner adapter whose rows show the item text next to an icon styled for the network in
 * AppState.selectedNetwork.
 */
public class NetworkSpinnerAdapter extends ArrayAdapter {
    private String[] items;
    ImageView iconView;
    private int resource;
    private Context context;

    /**
     * context must be an Activity, since getView casts it to get a layout inflater. resource must
     * contain the views imageViewIcon and textViewName.
     */
    public NetworkSpinnerAdapter(Context context, int resource, String[] items) {
        super(context, resource, items);
        this.resource = resource;
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        // Inflated with parent for its layout params but not attached, because the spinner adds
        // the returned view itself.
        View view = inflater.inflate(resource, parent, false);
        iconView = (ImageView) view.findViewById(R.id.imageViewIcon);
        TextView name = (TextView) view.findViewById(R.id.textViewName);
        // position indexes the array given to the constructor, so it must be below items.length.
        String item = items[position];
        applyNetworkStyle();
        name.setText(item);
        return view;
    }

    /**
     * Matches the network name exactly and case-sensitively; for example, "jazz" matches no case.
     * Each case sets both a chevron image and a border-colour background on the current iconView.
     */
    private void applyNetworkStyle() {
        // A null selectedNetwork throws NullPointerException; a name not listed leaves the icon as
        // inflated.
        switch (AppState.selectedNetwork) {
            case "Jazz":
                iconView.setImageResource(R.drawable.ic_chevron_right_jazz_24dp);
                iconView.setBackgroundResource(R.color.color_btn_border_jazz);
                break;
            case "Zong":
                iconView.setImageResource(R.drawable.ic_chevron_right_zong_24dp);
                iconView.setBackgroundResource(R.color.color_btn_border_zong);
                break;
            case "Ufone":
                iconView.setImageResource(R.drawable.ic_chevron_right_ufone_24dp);
                iconView.setBackgroundResource(R.color.color_btn_border_ufone);
                break;
            case "Warid":
                iconView.setImageResource(R.drawable.ic_chevron_right_warid_24dp);
                iconView.setBackgroundResource(R.color.color_btn_border_warid);
                break;
            case "Telenor":
                iconView.setImageResource(R.drawable.ic_chevron_right_telenor_24dp);
                iconView.setBackgroundResource(R.color.color_btn_border_telenor);
                break;
            case "Ptcl":
                iconView.setBackgroundResource(R.color.color_btn_border_ptcl);
                iconView.setImageResource(R.drawable.ic_chevron_right_ptcl_24dp);
                break;
        }
    }
}
