/*
 * Shows MoreAppItem rows in the two-line platform layout. The top line gets the item's name and
 * logo, the bottom line its rating. Tapping a row opens the item's link with an ACTION_VIEW
 * intent.
 */
package com.selravo.phonecleaner.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.selravo.phonecleaner.model.MoreAppItem;

import java.util.ArrayList;

/** More apps rows: logo and name over the rating; a tap opens the store link. */
public class MoreAppAdapter extends ArrayAdapter<MoreAppItem> {

    public MoreAppAdapter(Context context, ArrayList<MoreAppItem> items) {
        // text1 is the view ArrayAdapter fills with each item's toString(), which MoreAppItem
        // returns as the name, so super.getView already sets the name.
        super(context, android.R.layout.simple_list_item_2, android.R.id.text1, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        MoreAppItem item = getItem(position);
        ((TextView) view.findViewById(android.R.id.text1)).setCompoundDrawablesWithIntrinsicBounds(item.icon, 0, 0, 0);
        ((TextView) view.findViewById(android.R.id.text2)).setText(item.rating);
        // The listener is set again on every bind, so a recycled row opens the link of the item it
        // now shows.
        view.setOnClickListener(v -> getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.link))));
        return view;
    }
}
