/*
 * Expandable header row that shows a translated channel name beside an arrow whose rotation
 * follows the expanded state. initView makes a click anywhere on the row call toggle, and it
 * caches the name and arrow views, so bind and setExpandedState depend on initView having run.
 * bind translates the ChannelItem key and may prefix the text with a value from the session prefix
 * map.
 */
package com.belnevio.sports;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rxhttp.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class CaptureItemHolder extends ExpandableParentItem {
    private ImageView arrowView;
    private TextView nameView;

    private void rotateArrowFull() {
        this.arrowView.animate().rotation(360.0f).setDuration(300L);
    }

    private void rotateArrowHalf() {
        this.arrowView.animate().rotation(180.0f).setDuration(300L);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_capture;
    }

    @Override
    public void initView(View itemView) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CaptureItemHolder.this.toggle();
            }
        });
        this.nameView = (TextView) itemView.findViewById(R.id.tv_name);
        this.arrowView = (ImageView) itemView.findViewById(R.id.iv_arrow);
    }

    @Override
    public void onRecycle() {
    }

    @Override
    public void bind(Object data, int position) {
        super.bind(data, position);
        // Data that is not a ChannelItem leaves the name text as it was.
        if (data instanceof ChannelItem) {
            ChannelItem channelItem = (ChannelItem) data;
            String key = channelItem.key;
            String rString = LocalizationManager.getInstance().translate(key);
            String dcard = "";
            HashMap<String, String> cardMap = AppSession.getPrefixMap();
            if (cardMap != null) {
                Iterator<Map.Entry<String, String>> it = cardMap.entrySet().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Map.Entry<String, String> next = it.next();
                    // indexOf > 0 only matches a key found after the first character, so a key at
                    // index 0 is skipped. The first match in HashMap iteration order, which is
                    // unspecified, wins. For example, key "B" with value "x" turns text "AB" into
                    // "x:AB".
                    if (rString.indexOf(next.getKey()) > 0) {
                        dcard = next.getValue();
                        break;
                    }
                }
            }
            if (!TextUtils.isEmpty(dcard)) {
                this.nameView.setText(dcard + ":" + rString);
                return;
            }
            this.nameView.setText(rString);
        }
    }

    @Override
    public void setExpandedState(boolean isExpanded) {
        // Expanding animates the arrow to 180 degrees, and collapsing animates it to 360, which
        // looks the same as the starting 0. Both animations take 300 ms.
        if (isExpanded) {
            rotateArrowHalf();
        } else {
            rotateArrowFull();
        }
    }
}
