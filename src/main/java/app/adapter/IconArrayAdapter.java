/*
 * Fills a drawer list with DrawerItem rows, each showing the item's icon resource and name in the
 * layout given at construction.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrivo.allnetworkpackages.R;

import app.model.DrawerItem;

public class IconArrayAdapter extends ArrayAdapter {
    ImageView iconView;
    private Context context;
    private DrawerItem[] items;
    private int layoutResId;

    public IconArrayAdapter(Context context, int layoutResourceId, DrawerItem[] data) {
        super(context, layoutResourceId, data);
        this.layoutResId = layoutResourceId;
        this.context = context;
        this.items = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Inflates a new row from layoutResId on every call and leaves convertView aside. The
        // context must be an Activity for this cast to hold.
        View row = ((Activity) this.context).getLayoutInflater().inflate(this.layoutResId, parent, false);
        // The field ends up holding the icon of whichever row was built most recently.
        this.iconView = (ImageView) row.findViewById(R.id.imageViewIcon);
        TextView textView = (TextView) row.findViewById(R.id.textViewName);
        DrawerItem item = this.items[position];
        this.iconView.setImageResource(item.icon);
        textView.setText(item.name);
        return row;
    }
}
