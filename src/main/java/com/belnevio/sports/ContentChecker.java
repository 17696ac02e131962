/*
 * Checks text before it is published. checkAndSubmit shows a loading dialog, posts the title and
 * content through a CallbackHelper, and reads the JSON reply. An empty, unparsable or unflagged
 * reply ends in onResult(200). Flagged words are painted red in the content and passed to
 * onSensitive. A single lazily created instance holds the CallbackHelper for every call.
 */
package com.belnevio.sports;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.appcompat.app.AppCompatActivity;

import com.yb.ballworld.baselib.R;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.common.data.bean.InspectionType;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class ContentChecker {
    private static ContentChecker instance;
    private CallbackHelper repository;

    private ContentChecker() {
        repository = new CallbackHelper();
    }

    /**
     * Returns null for a null array, otherwise a fixed-size list view over it.
     */
    private static <T> List<T> toList(T[] document) {
        return document != null ? Arrays.asList(document) : null;
    }

    public static ContentChecker getInstance() {
        if (instance == null) {
            instance = new ContentChecker();
        }
        return instance;
    }

    public void checkAndSubmit(final int id, final String title, final String content, final AppCompatActivity activity, final SubmitCallback callback) {

        // Both onSuccess and onFailed dismiss it first, so each reply closes the dialog.
        final LoadingDialog3 loading = new LoadingDialog3(activity);
        loading.show();

        repository.postCommentInspection(title, content, new LifecycleCallback<String>(activity) {
            @Override
            public void onSuccess(String response) {
                loading.dismiss();
                // A null or empty body counts as a pass and reports 200.
                if (!TextUtils.isEmpty(response)) {
                    try {
                        // This is the blocking path: the reply has a code other than 200 and the
                        // title is none of CMS_POST, HEADLINE_POST or MATERIAL_COMMENT. Only a
                        // toast is shown then, and neither callback method runs. For those three
                        // titles a non-200 code falls through to the data check instead.
                        JSONObject jsonObject = new JSONObject(response);
                        //判断code
                        if ((jsonObject.has("code") &&
                                jsonObject.getInt("code") != 200 &&
                                !InspectionType.CMS_POST.equals(title)) && !InspectionType.HEADLINE_POST.equals(title)
                                && !InspectionType.MATERIAL_COMMENT.equals(title)) {
                            // Default toast text, replaced by the reply's msg when that field
                            // exists and is non-empty.
                            String msg = "发布的内容涉嫌广告嫌疑,请修改后重试";
                            if (jsonObject.has("msg") && !TextUtils.isEmpty(jsonObject.getString("msg"))) {
                                msg = jsonObject.getString("msg");
                            }
                            ToastUtils.showToast(msg);
                        } else {
                            // get throws JSONException when there is no data key, and the catch
                            // turns that into onResult(200). A JSON null or an empty array prints
                            // as null or [], which is treated as nothing flagged.
                            String dataStr = jsonObject.get("data").toString();
                            boolean b = TextUtils.isEmpty(dataStr) || "null".equalsIgnoreCase(dataStr) || "[]".equals(dataStr);
                            if (b) {
                                callback.onResult(200);
                            } else {
                                // Example: data "foo,bar" gives dataStr foo,bar and keywords {foo,
                                // bar}. If splitTokens returns null, toList gives null, and
                                // strings.size() throws into the catch, which reports 200.
                                String[] split = splitTokens(dataStr, ",");

                                List<String> strings = toList(split);
                                String[] keywords = new String[strings.size()];
                                for (int i = 0; i < strings.size(); i++) {
                                    keywords[i] = strings.get(i);
                                }

                                SpannableString spannableString = colorKeywords(activity.getResources().getColor(R.color.color_ff0000), content, keywords);
                                ToastUtils.showToast("发布的内容涉嫌广告嫌疑,请修改后重试");
                                callback.onSensitive(spannableString);
                            }
                        }
                    } catch (Exception e) {
                        // Any failure while reading the reply or highlighting is logged and then
                        // reported as a pass with 200.
                        try {
                            e.printStackTrace();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                        callback.onResult(200);
                    }
                } else {
                    callback.onResult(200);
                }
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                loading.dismiss();
                callback.onResult(code);
                ToastUtils.showToast(errorMsg);
            }
        });
    }

    /**
     * Adds a new ForegroundColorSpan for every match of every keyword over the given text.
     * Keywords are compiled as regular expressions. A keyword that fails to compile throws and
     * ends the loop, and the spans added so far are still returned.
     */
    private static SpannableString colorKeywords(int color, String title, String[] keywords) {
        SpannableString spannableStr = new SpannableString(title);
        //循环遍历所有key word,找到相关的关键字,红色显示
        //只需要循环遍历每个key word一次即可，根据每个key word的start和end,change color
        try {
            for (int i = 0; i < keywords.length; i++) {
                Pattern patternName = Pattern.compile(keywords[i]);//key work
                Matcher matcherTitleKey = patternName.matcher(spannableStr);
                while (matcherTitleKey.find()) {
                    int start = matcherTitleKey.start();
                    int end = matcherTitleKey.end();
                    spannableStr.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return spannableStr;
    }

    /**
     * Strips every [ and ] when the separator is non-empty, then splits on the separator. Returns
     * null when nothing is left, as for "[]". When the separator is empty, it returns a
     * one-element array holding dataStr.
     */
    private static String[] splitTokens(String dataStr, String s) {
        if (!TextUtils.isEmpty(s)) {

            dataStr = dataStr.replace("[", "");
            dataStr = dataStr.replace("]", "");
        }

        if (!TextUtils.isEmpty(dataStr)) {
            if (!TextUtils.isEmpty(s)) {
                return dataStr.split(s);
            } else {
                return new String[]{dataStr};
            }
        } else {
            return null;
        }
    }

    /**
     * Results of checkAndSubmit: onResult gets 200 for a pass or the failure code from the
     * request, and onSensitive gets the content with the flagged words colored.
     */
    public interface SubmitCallback {
        void onResult(int result);

        void onSensitive(SpannableString spannableString);
    }
}
