/*
 * Header for an index history detail screen, built from one inflated layout that holds a clickable
 * company area, a company name, a type label and three three-part text rows. Callers fill it only
 * through the setters. Every setter checks that its view was found in the layout before using it,
 * and passes each string through StringUtils6.safeText before display.
 */
package com.yb.ballworld.score.ui.detail.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnevio.sports.StringUtils6;
import com.github.zalsabex.supportappcompat.widget.SkinCompatFrameLayout;
import com.yb.ballworld.common.widget.MultTextView;
import com.yb.ballworld.score.R;

public class IndexHistoryHeadView extends SkinCompatFrameLayout {
    private View layoutCompany;
    private TextView tvCompany;
    private MultTextView<String> mulTV001;
    private MultTextView<String> mulTV002;
    private MultTextView<String> mulTV003;
    private TextView tvType;

    public IndexHistoryHeadView(@NonNull Context context) {
        super(context);
        init();
    }

    public IndexHistoryHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IndexHistoryHeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The lint suppression covers assigning found views to the generic MultTextView fields, which
     * lint cannot match against the layout's view types.
     */
    @SuppressLint("WrongViewCast")
    private void init() {
        // Attaches the layout directly to this FrameLayout, so the findViewById lookups below
        // search the inflated children.
        LayoutInflater.from(getContext()).inflate(R.layout.head_index_history_detail_layout, this, true);
        layoutCompany = findViewById(R.id.layout_company);
        tvCompany = findViewById(R.id.tv_company_name);
        tvType = findViewById(R.id.tv_type);
        mulTV001 = findViewById(R.id.tv_001);
        mulTV002 = findViewById(R.id.tv_002);
        mulTV003 = findViewById(R.id.tv_003);
    }


    /**
     * The listener goes on the whole company container, not on the name text alone, so taps
     * anywhere in that area trigger it.
     */
    public void setCompanyClickListener(View.OnClickListener listener) {
        if (layoutCompany != null) {
            layoutCompany.setOnClickListener(listener);
        }
    }

    public void setCompanyName(String name) {
        if (tvCompany != null) {
            tvCompany.setText(StringUtils6.safeText(name));
        }
    }


    /**
     * Replaces all three segments of the first row at once, always as a three-element array in
     * argument order. setMulTV002 and setMulTV003 do the same for their rows.
     */
    public void setMulTV001(String str1, String str2, String str3) {
        if (mulTV001 != null) {
            this.mulTV001.setTexts(new String[]{StringUtils6.safeText(str1), StringUtils6.safeText(str2), StringUtils6.safeText(str3)});
        }

    }

    public void setMulTV002(String str1, String str2, String str3) {
        if (mulTV002 != null) {
            this.mulTV002.setTexts(new String[]{StringUtils6.safeText(str1), StringUtils6.safeText(str2), StringUtils6.safeText(str3)});
        }
    }

    public void setMulTV003(String str1, String str2, String str3) {
        if (mulTV003 != null) {
            this.mulTV003.setTexts(new String[]{StringUtils6.safeText(str1), StringUtils6.safeText(str2), StringUtils6.safeText(str3)});
        }

    }

    /**
     * Sets the type label, passing the text through safeText first.
     */
    public void setTypeName(String type) {
        if (tvType != null) {
            tvType.setText(StringUtils6.safeText(type));
        }
    }


}
