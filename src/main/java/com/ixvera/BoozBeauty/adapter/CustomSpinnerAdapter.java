/*
 * ArrayAdapter of strings for a Spinner, whose selected-item view shows the chosen entry at 18sp
 * in the platform's simple_spinner_item layout.
 */
package com.ixvera.BoozBeauty.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class CustomSpinnerAdapter extends ArrayAdapter<String> {
    private Context mContext;
    private String[] stringArray;

    public CustomSpinnerAdapter(Context context, String[] objects) {
        super(context, android.R.layout.simple_spinner_item, objects);
        mContext = context;
        stringArray = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView when one is given and inflates only otherwise. The text comes from
        // the array passed at construction, indexed by position. setTextSize with a single float
        // argument uses scaled pixels.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            convertView = inflater.inflate(android.R.layout.simple_spinner_item, parent, false);
        }

        TextView tv = convertView.findViewById(android.R.id.text1);
        tv.setText(stringArray[position]);
        tv.setTextSize(18f);

        return convertView;
    }
}
