/*
 * List adapter that shows each String item in a row holding a text view and an image view, with
 * the text formatted by StringUtils6.format. It mirrors the selection state onto both views.
 */
package com.belnevio.sports;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yb.ballworld.common.widget.DataListAdapter;
import com.yb.ballworld.information.R;

public class RadioGroupAdapter extends DataListAdapter<String> {

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated from the application context on every call and convertView is
        // not reused, so each call costs one inflation.
        View convertView1 = LayoutInflater.from(AppContext.getContext()).inflate(R.layout.material_radio_group_layout, parent, false);

        if (convertView1 != null) {
            TextView tv = convertView1.findViewById(R.id.tv);
            String text = getItem(position);
            tv.setText(StringUtils6.format(text));
        }
        return convertView1;
    }

    @Override
    public void setSelected(View selectedView, boolean isSelected, int selectedPosition) {
        if (selectedView != null) {
            TextView tv = selectedView.findViewById(R.id.tv);
            ImageView iv = selectedView.findViewById(R.id.iv);

            tv.setSelected(isSelected);
            iv.setSelected(isSelected);
        }
    }
}
