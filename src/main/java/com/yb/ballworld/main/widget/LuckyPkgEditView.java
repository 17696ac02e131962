/*
 * Builds the form for sending a red packet: an amount field, a count field, a toggle between two
 * packet kinds, and a dropdown choosing the live-room or fans type. Text watchers strip leading
 * zeros and call checkMount and checkNum as the user types. The send button runs both checks again
 * before packing the values into LuckyPkgParams and passing them to the controller listener with
 * action 4. The chosen type is kept as a Boolean tag on typeText and the packet kind as the
 * selected state of subTypeText, so resetForm, updateTypeView and the send handler all read those
 * view states rather than separate fields.
 */
package com.yb.ballworld.main.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnevio.sports.LuckyPkgDialogController;
import com.belnevio.sports.ParseUtils;
import com.belnevio.sports.SpanUtils;
import com.belnevio.sports.StringUtils3;
import com.belnevio.sports.ToastUtils;
import com.yb.ballworld.baselib.data.live.data.entity.LuckyPkgParams;
import com.yb.ballworld.main.R;

public class LuckyPkgEditView extends FrameLayout {
    private EditText mountInput;
    private EditText numInput;
    private ImageView closeButton;
    private TextView subTypeText;
    private ViewGroup typeSelector;
    private ImageView typeArrow;
    private ViewGroup typeOptions;
    private TextView typeText;
    private ViewGroup type01Option;
    private ViewGroup type02Option;
    private TextView sendButton;
    private ImageView liveTypeIcon;
    private TextView liveTypeLabel;
    private ImageView fansTypeIcon;
    private TextView fansTypeLabel;
    /**
     * Set through setOnViewClickListener; every handler that uses it checks it for null, so the
     * close and send actions do nothing before it is set.
     */
    private LuckyPkgDialogController.LuckyPkgViewListener viewClickListener;

    public LuckyPkgEditView(@NonNull Context context) {
        super(context);
        // initView runs before bindListeners, so the resetForm call inside initView clears the
        // fields while no focus listener or text watcher is attached yet.
        initView(context);
        bindListeners();
    }

    public LuckyPkgEditView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        bindListeners();
    }

    public LuckyPkgEditView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        bindListeners();
    }

    private void bindListeners() {
        // The hint is emptied while the field has focus; on losing focus it returns to 0 only if
        // nothing was typed, and a typed value keeps the hint as it was.
        mountInput.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                final boolean isEmpty = TextUtils.isEmpty(mountInput.getText().toString());
                if (hasFocus) {
                    mountInput.setHint("");
                } else if (isEmpty) {
                    mountInput.setHint("0");
                }
            }
        });
        mountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                final String mount = mountInput.getText().toString();
                final String newMount = stripLeadingZeros(mount);
                if (!mount.equals(newMount)) {
                    // setText fires this watcher again, so zeros are dropped one per pass: typing
                    // 007 gives 07, then 7, and a lone 0 becomes empty.
                    mountInput.setText(newMount);
                }
                // Values under five digits are at most 9999 and cannot break the 20000 cap, so the
                // check only runs from five digits on; typing 20001 shows the cap toast at once.
                if (newMount.length() >= 5) {
                    checkMount();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        numInput.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                final boolean isEmpty = TextUtils.isEmpty(numInput.getText().toString());
                if (hasFocus) {
                    numInput.setHint("");
                } else if (isEmpty) {
                    numInput.setHint("0");
                }
            }
        });
        numInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                final String num = numInput.getText().toString();
                final String newNum = stripLeadingZeros(num);
                if (!num.equals(newNum)) {
                    numInput.setText(newNum);
                }
                // The allowed count depends on the amount, so it is checked on every non-empty
                // change; clearing the field skips the empty-count toast.
                if (newNum.length() > 0) {
                    checkNum();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewClickListener != null) {
                    viewClickListener.onClick(0);
                }
            }
        });
        subTypeText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selected means the lucky kind is chosen; the send handler turns this into
                // subType 1, and unselected into 0.
                subTypeText.setSelected(!subTypeText.isSelected());
                setSubTypeText(subTypeText);
            }
        });
        typeSelector.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selector's selected state doubles as the open flag of the dropdown: open
                // rotates the arrow 180 degrees and shows the options, closed resets both.
                typeSelector.setSelected(!typeSelector.isSelected());
                if (typeSelector.isSelected()) {
                    typeArrow.setRotation(180);
                    typeOptions.setVisibility(VISIBLE);
                } else {
                    typeArrow.setRotation(0);
                    typeOptions.setVisibility(GONE);
                }
            }
        });
        type01Option.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tag false picks the live-room type. The options are only visible while the
                // selector is open, so performClick toggles it back closed.
                typeText.setTag(false);
                updateTypeView();
                typeSelector.performClick();
            }
        });
        type02Option.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                typeText.setTag(true);
                updateTypeView();
                typeSelector.performClick();
            }
        });
        sendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The && chain stops at the first failing check, so an amount error shows one
                // toast and skips the count check; with no listener, valid input is not sent.
                if (checkMount() && checkNum() && viewClickListener != null) {
                    LuckyPkgParams luckyPkgParams = new LuckyPkgParams();
                    luckyPkgParams.setMount(ParseUtils.toInt(mountInput.getText().toString()));
                    luckyPkgParams.setNum(ParseUtils.toInt(numInput.getText().toString()));
                    // Both flags go out as 1 or 0 read from the view states: the lucky kind and
                    // the fans type give 1.
                    luckyPkgParams.setSubType(subTypeText.isSelected() ? 1 : 0);
                    luckyPkgParams.setType(isFansType() ? 1 : 0);
                    viewClickListener.onAction(4, luckyPkgParams);
                }
            }
        });
    }

    /**
     * Fails with a toast on empty text or a value above 20000; 20000 itself passes because the
     * test is a strict greater-than.
     */
    private boolean checkMount() {
        final String mount = mountInput.getText().toString();
        if (TextUtils.isEmpty(mount)) {
            ToastUtils.show("请输入红包金额!");
            return false;
        }
        if (!(ParseUtils.toDouble(mount) > 20000)) {
            return true;
        }
        ToastUtils.show("红包金额单次最高20000球钻");
        return false;
    }

    /**
     * Below an amount of 10 the count may be at most 100, from 10 on at most 1000. For example
     * amount 5 with count 150 fails, while amount 10 with count 150 passes.
     */
    private boolean checkNum() {
        final String num = numInput.getText().toString();
        if (TextUtils.isEmpty(num)) {
            ToastUtils.show("请输入红包个数!");
            return false;
        }
        final double numValue = ParseUtils.toDouble(num);
        final double mount = ParseUtils.toDouble(mountInput.getText().toString());
        if (mount < 10 && numValue > 100) {
            ToastUtils.show("红包总球钻小于10时，最多设置100个红包");
            return false;
        }
        if (mount >= 10 && numValue > 1000) {
            ToastUtils.show("红包总球钻大于等于10时，最多设置1000个红包");
            return false;
        }
        return true;
    }

    private void initView(Context context) {
        // Inflating with this as root attaches the layout and returns this view, so the later
        // findViewById calls made without view find the same children.
        View view = LayoutInflater.from(context).inflate(R.layout.lucky_pkg_edite_layout, this);
        mountInput = view.findViewById(R.id.et_input_mount);
        numInput = view.findViewById(R.id.et_input_num);
        closeButton = view.findViewById(R.id.iv_close);
        subTypeText = view.findViewById(R.id.tv_lucky_pkg_sub_type);
        typeSelector = view.findViewById(R.id.layout_lucky_pkg_type);
        typeArrow = view.findViewById(R.id.iv_lucky_pkg_type);
        typeOptions = view.findViewById(R.id.layout_select_lucky_pkg_type);
        typeText = view.findViewById(R.id.tv_lucky_pkg_type);
        type01Option = view.findViewById(R.id.layout_lucky_pkg_type_01);
        type02Option = view.findViewById(R.id.layout_lucky_pkg_type_02);
        liveTypeIcon = view.findViewById(R.id.iv_lucky_pkg_type_live);
        liveTypeLabel = findViewById(R.id.tv_luck_pkg_type_live);
        fansTypeIcon = view.findViewById(R.id.iv_lucky_pkg_type_fans);
        fansTypeLabel = findViewById(R.id.tv_luck_pkg_type_fans);
        sendButton = view.findViewById(R.id.tv_send);
        resetForm();
    }

    /**
     * When called from showAndReset the watchers are attached, but the emptied text is unchanged
     * by stripping and too short for either check, so clearing raises no toast. Focus is cleared
     * last, and with empty fields the focus listeners keep the 0 hints.
     */
    private void resetForm() {
        mountInput.getEditableText().clear();
        numInput.getEditableText().clear();
        mountInput.setHint("0");
        numInput.setHint("0");
        subTypeText.setSelected(false);
        setSubTypeText(subTypeText);
        typeSelector.setSelected(false);
        typeArrow.setRotation(0);
        typeOptions.setVisibility(GONE);
        typeText.setTag(false);
        updateTypeView();
        mountInput.clearFocus();
        numInput.clearFocus();
    }

    /**
     * Rebuilds the toggle's caption from its selected state; the part naming the other kind is
     * tinted through SpanUtils.foregroundColor.
     */
    private void setSubTypeText(TextView subTypeText) {
        final SpannableStringBuilder sb = new SpannableStringBuilder();
        if (subTypeText.isSelected()) {
            sb.append("当前为运气红包，改为").append(SpanUtils.foregroundColor("普通红包", Color.parseColor("#fde5af")));
        } else {
            sb.append("当前为普通红包，改为").append(SpanUtils.foregroundColor("运气红包", Color.parseColor("#fde5af")));
        }
        subTypeText.setText(sb);
    }

    // Removes a single leading zero; the text watcher runs again on the updated text.
    private String stripLeadingZeros(String input) {
        if (TextUtils.isEmpty(input)) {
            return input;
        }
        if (input.startsWith("0")) {
            // A lone zero becomes empty, so the field shows its hint instead of 0.
            if (input.equals("0")) {
                return "";
            } else {
                final String stripped = StringUtils3.substring(input, 1, input.length());
                stripLeadingZeros(stripped);
                return stripped;
            }
        } else {
            return input;
        }
    }

    /**
     * Marks the icon and label of the chosen type selected and the other pair unselected, and
     * writes the chosen type's name into typeText.
     */
    private void updateTypeView() {
        if (isFansType()) {
            typeText.setText("粉丝红包");
            liveTypeIcon.setSelected(false);
            liveTypeLabel.setSelected(false);
            fansTypeIcon.setSelected(true);
            fansTypeLabel.setSelected(true);
        } else {
            typeText.setText("直播间红包");
            liveTypeIcon.setSelected(true);
            liveTypeLabel.setSelected(true);
            fansTypeIcon.setSelected(false);
            fansTypeLabel.setSelected(false);
        }
    }

    // The type label's tag is TRUE when the fans type is chosen.
    private boolean isFansType() {
        // A missing or non-Boolean tag counts as the live-room type.
        return typeText.getTag() != null && typeText.getTag() instanceof Boolean && (Boolean) typeText.getTag();
    }

    public void setOnViewClickListener(LuckyPkgDialogController.LuckyPkgViewListener listener) {
        viewClickListener = listener;
    }

    /**
     * With reset false, the earlier amount, count and chosen types are kept.
     */
    public void showAndReset(boolean reset) {
        if (reset) {
            resetForm();
        }
        setVisibility(VISIBLE);
    }
}
