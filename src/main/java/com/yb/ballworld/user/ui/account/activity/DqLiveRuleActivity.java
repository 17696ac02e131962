/*
 * Shows a fixed set of live-chat comment rules in one TextView. initView finds the title bar and
 * text view. initData then builds a single SpannableStringBuilder from an unstyled intro, eight
 * numbered rules passed through getSpannableString, and an unstyled closing paragraph, and sets it
 * as the text. bindEvent lets the title bar close the screen.
 */
package com.yb.ballworld.user.ui.account.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.belnevio.sports.ColorUtils2;
import com.yb.ballworld.common.base.SystemBarActivity;
import com.yb.ballworld.common.widget.CommonTitleBar;
import com.yb.ballworld.user.R;

public class DqLiveRuleActivity extends SystemBarActivity {

    private CommonTitleBar commonTitleBar;

    private TextView tvRule;

    /**
     * Starts the screen with a plain explicit intent and no extras, since all of the content is
     * built in code.
     */
    public static void toActivity(Context context) {
        Intent intent = new Intent(context, DqLiveRuleActivity.class);
        context.startActivity(intent);
    }

    @Override
    public CommonTitleBar getCommonTitleBar() {
        return commonTitleBar;
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_live_rule_layout;
    }

    @Override
    protected void initView() {
        commonTitleBar = (CommonTitleBar) findViewById(R.id.commonTitleBar);
        tvRule = findViewById(R.id.tv_rule_content);
    }

    @Override
    protected void initData() {
        // Each rule string starts and ends with "\n", and the intro also ends with one, so every
        // rule is set off by a blank line. The plain append calls leave the intro and the closing
        // text in the default style.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("    为维护良好的弹幕氛围，让观众有更好的观看体验，我们将对弹幕内容作出如下规定， " +
                "望大家严格遵守，共创和谐文明的直播氛围。\n");
        spannableStringBuilder.append(getSpannableString("\n1、严禁发送广告类弹幕；\n"));
        spannableStringBuilder.append(getSpannableString("\n2、严禁发送涉政、反动言论类弹幕；\n"));
        spannableStringBuilder.append(getSpannableString("\n3、严禁发送引战、人身攻击、嘲讽特定人群或者地域歧视类弹幕；\n"));
        spannableStringBuilder.append(getSpannableString("\n4、严禁利用特殊文字、符号等恶意刷屏；\n"));
        spannableStringBuilder.append(getSpannableString("\n5、严禁发送恶意抹黑平台及宣传其他平台或主播类弹幕；\n"));
        spannableStringBuilder.append(getSpannableString("\n6、严禁假冒蓝海竞技官方工作人员发送弹幕；\n"));
        spannableStringBuilder.append(getSpannableString("\n7、严禁宣传淫秽色情及其他违反相关法律法规规定内容的弹幕；\n"));
        spannableStringBuilder.append(getSpannableString("\n8、严禁通过弹幕传播国家、网站及重要人物的不实信息和新闻。\n"));
        spannableStringBuilder.append("\n对于违反上诉规定的弹幕内容，管理员将根据情节严重对账号进行封禁处理，望大家相互监督，积极举报，共同建立一个纯净文明的直播平台。");
        tvRule.setText(spannableStringBuilder);
    }

    /**
     * Covers the whole string with a bold StyleSpan and a ForegroundColorSpan, both from 0 to
     * str.length() with EXCLUSIVE_EXCLUSIVE, so text appended after it in the builder does not
     * inherit the styling. The color is resolved through ColorUtils2 against this activity on each
     * call.
     */
    private SpannableString getSpannableString(String str) {
        SpannableString spannableString = new SpannableString(str);
        StyleSpan styleSpan2 = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(styleSpan2, 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ColorUtils2.getColor(this, R.color.skin_2C2A29_E5FFFFFF)), 0,
                str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    protected void bindEvent() {
        commonTitleBar.setListener(new CommonTitleBar.TitleBarListener() {
            @Override
            public void onClicked(View v, int id, String des) {
                // Title bar actions 1 and 2 both finish the activity; any other id is ignored.
                if (id == 2 ||
                        id == 1) {
                    finish();
                }
            }
        });
    }

    @Override
    protected void processClick(View v) {

    }
}
