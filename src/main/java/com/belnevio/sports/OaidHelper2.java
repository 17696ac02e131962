/*
 * Asks UMConfigure for the device OAID asynchronously, stores a non-empty value under oaidTag and
 * passes it to the callback; an empty or null value is dropped and the callback never runs.
 * addParams copies every map entry onto the builder, printing each pair, and returns that same
 * builder.
 */
package com.belnevio.sports;

import android.content.Context;
import android.text.TextUtils;

import com.zalmebex.sncomponent.loglib.Logan;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import java.util.Map;

public class OaidHelper2 {
    protected static String oaidTag = "UPDATA_TAG_OAID";
    protected void fetchOaid(Context context, StringCallback2 callback) {
        UMConfigure.getOaid(context, new OnGetOaidListener() {
            @Override
            public void onGetOaid(String s) {
                Logan.i("xiaomi  oaid", s);
                if (!TextUtils.isEmpty(s)) {
                    SpUtils.putValue(oaidTag, s);
                    callback.onValue(s);
                }
            }
        });
    }
    protected RequestBuilder2 addParams(RequestBuilder2 builder, Map<String, String> params) {
        for (Map.Entry<String, String> entry : params.entrySet()) {
            System.out.println("key = " + entry.getKey() + ", value = " + entry.getValue());
            builder.addParam(entry.getKey(), entry.getValue());
        }

        return builder;
    }
}
