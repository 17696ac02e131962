/*
 * Submits user text to an inspection service through ProphecyApi and turns the flagged words into
 * either a highlighted SpannableString or a plain array. Both query methods show a loading dialog,
 * send the same request, dismiss the dialog on any response, and parse the JSON reply. A failing
 * code for types other than three exempt post and comment types toasts the server message and
 * returns without a callback. Otherwise non-empty data is split on commas into words. An empty
 * reply, empty or "null" data, or a parse exception reports onFailure(200), while transport
 * failures report their own code and toast the tip.
 */
package com.belnevio.sports;

import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.common.data.bean.InspectionType;
import com.yb.ballworld.information.R;

import java.util.List;

import org.json.JSONObject;

/**
 * 内容检测 - 提交内容并提示命中的词
 */
public class SearchTagManager {
    
    /**
     * Created on the first getInstance call without locking and reused afterwards, so every caller
     * shares one ProphecyApi.
     */
    private static SearchTagManager instance;
    private ProphecyApi api;
    
    private SearchTagManager() {
        api = new ProphecyApi();
    }
    
    public static SearchTagManager getInstance() {
        if (instance == null) {
            instance = new SearchTagManager();
        }
        return instance;
    }
    
    /**
     * onFailure receives the transport error code, or 200 when the reply yielded no words.
     */
    public interface TagCallback {
        void onTagsLoaded(String[] tags);
        void onFailure(int code);
    }
    
    /**
     * 检测内容并返回高亮内容
     *
     * @param sourceType 为 1 时提示标题,否则提示内容
     * @param type 检测类型
     * @param content 待检测内容
     * @param activity 当前 Activity
     * @param highlightCallback 回调
     */
    public void queryAndHighlight(int sourceType, String type, String content,
                                  AppCompatActivity activity, HighlightCallback highlightCallback) {
        // Each call shows its own loading dialog, and both callback methods dismiss it before
        // anything else.
        LoadingDialog3 loadingDialog = new LoadingDialog3(activity);
        loadingDialog.show();
        
        api.submitInspectionComment(type, content, new LifecycleCallback<String>(activity) {
            @Override
            public void onSuccess(String result) {
                loadingDialog.dismiss();
                if (!TextUtils.isEmpty(result)) {
                    try {
                        JSONObject jsonResult = new JSONObject(result);
                        // A reply without a code counts as passing. For CMS_POST, HEADLINE_POST
                        // and MATERIAL_COMMENT, a failing code does not stop processing, and the
                        // data words are still read below. For other types, the toast shows the
                        // server msg or a fallback text, and neither callback method is called.
                        if (jsonResult.has("code") && jsonResult.getInt("code") != 200) {
                            if (!InspectionType.CMS_POST.equals(type) && !InspectionType.HEADLINE_POST.equals(type) && !InspectionType.MATERIAL_COMMENT.equals(type)) {
                                ToastUtils.showToast((jsonResult.has("msg")&& !TextUtils.isEmpty(jsonResult.getString("msg"))) ? jsonResult.getString("msg") : "发布的内容涉嫌广告嫌疑,请修改后重试");
                                return;
                            }
                        }
                        // JSONObject.get throws when "data" is absent, which lands in the catch
                        // and reports onFailure(200).
                        Object data = jsonResult.get("data");
                        String dataStr = data.toString();
                        // A JSON null in data prints as "null", so it is treated the same as an
                        // empty string.
                        if (!TextUtils.isEmpty(dataStr) && !"null".equalsIgnoreCase(dataStr)) {
                            // Each comma-separated piece of the data becomes one entry of the word
                            // array passed on for highlighting.
                            List<String> stringList = CommonUtils.asList(CommonUtils.splitTrimmed(dataStr, ","));
                            String redName[] = new String[stringList.size()];
                            for (int i = 0; i < stringList.size(); i++) {
                                redName[i] = stringList.get(i);
                            }
                            int color = activity.getResources().getColor(R.color.color_ff0000);
                            // The red color comes from resources. SearchHighlighter builds the
                            // result from that color, the type string and the flagged words.
                            SpannableString searchContent = SearchHighlighter.highlight(color, type, redName);
                            Log.e("===z", "searchContent = "+searchContent);
                            // sourceType 1 toasts the title hint; every other value toasts the
                            // content hint.
                            ToastUtils.showToast(sourceType == 1 ? activity.getResources().getString(R.string.ins_title) : activity.getResources().getString(R.string.ins_content));
                            highlightCallback.onHighlighted(searchContent);
                        } else {
                            highlightCallback.onFailure(200);
                        }
                    } catch (Exception e) {
                        // Whether or not printing the stack trace itself fails, onFailure(200) is
                        // reported exactly once.
                        try {
                            e.printStackTrace();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            highlightCallback.onFailure(200);
                            return;
                        }
                        highlightCallback.onFailure(200);
                    }
                } else {
                    highlightCallback.onFailure(200);
                }
            }
            
            @Override
            public void onFailed(int errorCode, String tips) {
                loadingDialog.dismiss();
                highlightCallback.onFailure(errorCode);
                ToastUtils.showToast(tips);
            }
        });
    }

    /**
     * 检测内容并返回命中的词
     * @param type 检测类型
     * @param content 待检测内容
     * @param activity 当前 Activity
     * @param tagCallback 回调
     */
    public void queryTags(String type, String content, AppCompatActivity activity, TagCallback tagCallback) {
        LoadingDialog3 loadingDialog = new LoadingDialog3(activity);
        loadingDialog.show();
        
        // Same request and checks as queryAndHighlight. It returns the raw words instead of a
        // highlighted string and toasts the content hint regardless of where the text came from.
        api.submitInspectionComment(type, content, new LifecycleCallback<String>(activity) {
            @Override
            public void onSuccess(String result) {
                loadingDialog.dismiss();
                if (!TextUtils.isEmpty(result)) {
                    try {
                        JSONObject jsonResult = new JSONObject(result);
                        // 判断是否通过,不通过直接提示
                        if (jsonResult.has("code") && jsonResult.getInt("code") != 200) {
                            if (!InspectionType.CMS_POST.equals(type) && !InspectionType.HEADLINE_POST.equals(type) && !InspectionType.MATERIAL_COMMENT.equals(type)) {
                                ToastUtils.showToast((jsonResult.has("msg")&& !TextUtils.isEmpty(jsonResult.getString("msg"))) ? jsonResult.getString("msg") : "发布的内容涉嫌广告嫌疑,请修改后重试");
                                return;
                            }
                        }
                        Object data = jsonResult.get("data");
                        String dataStr = data.toString();
                        // Empty data, or a JSON null rendered as "null", is reported as
                        // onFailure(200).
                        if (!TextUtils.isEmpty(dataStr) && !"null".equalsIgnoreCase(dataStr)) {
                            List<String> stringList = CommonUtils.asList(CommonUtils.splitTrimmed(dataStr, ","));
                            String[] tags = new String[stringList.size()];
                            for (int i = 0; i < stringList.size(); i++) {
                                tags[i] = stringList.get(i);
                            }
                            ToastUtils.showToast(activity.getResources().getString(R.string.ins_content));
                            tagCallback.onTagsLoaded(tags);
                        } else {
                            tagCallback.onFailure(200);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        tagCallback.onFailure(200);
                    }
                } else {
                    tagCallback.onFailure(200);
                }

            }
            
            @Override
            public void onFailed(int errorCode, String tips) {
                loadingDialog.dismiss();
                tagCallback.onFailure(errorCode);
                ToastUtils.showToast(tips);
            }
        });
    }

    /**
     * Receives the highlighted flagged words; onFailure gets the transport code, or 200 when no
     * words could be read.
     */
    public interface HighlightCallback {
        void onHighlighted(SpannableString highlightedText);
        void onFailure(int code);
    }
}
