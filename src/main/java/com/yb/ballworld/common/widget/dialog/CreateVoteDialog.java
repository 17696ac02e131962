/*
 * Bottom-sheet dialog for building a Vote from a title field, a list of editable options shown
 * through VoteEditAdapter, and an end time chosen on a three-wheel date/hour/minute picker.
 * showWithVote passes the vote to bindVote and then shows the dialog. On the first show, onCreate
 * finds the views, sets initialized and binds the stored vote; later calls bind straight into the
 * existing views. Typing in the title or in the first two options updates the shared Vote and
 * decides again whether submit is enabled. Submit runs isVoteValid and hands the Vote to the
 * ResultCallback, and the close icon calls its cancel.
 */
package com.yb.ballworld.common.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.InputFocusHelper;
import com.belnevio.sports.NamedValue2;
import com.belnevio.sports.OptionPickerDialog;
import com.belnevio.sports.ParseUtils;
import com.belnevio.sports.ResultCallback;
import com.belnevio.sports.SoftInputState;
import com.belnevio.sports.SpanUtils;
import com.belnevio.sports.TimeFormatUtils;
import com.belnevio.sports.ToastUtils;
import com.yb.ballworld.baselib.R;
import com.yb.ballworld.common.data.bean.Vote;
import com.yb.ballworld.common.data.bean.VoteItem;

import java.util.ArrayList;
import java.util.List;

public class CreateVoteDialog extends Dialog {

    private ImageView ivClose;
    private TextView tvSubmit;
    private ViewGroup layoutAddItem;
    private ViewGroup layoutVoteTime;
    private TextView tvVoteTime;
    private EditText etVoteTitle;
    private RecyclerView recyclerView;
    private VoteEditAdapter voteAdapter;

    private Activity activity;
    private ResultCallback<Vote> callback;
    /**
     * The Vote being edited. The title watcher and the time picker write into it, and once bound
     * its option list is what the adapter shows.
     */
    private Vote vote;
    /**
     * Set in onCreate once the views exist; until then bindVote only stores the vote.
     */
    private boolean initialized;

    public CreateVoteDialog(@NonNull Activity activity) {
        super(activity, R.style.common_dialog);
        this.activity = activity;
    }

    /**
     * Checks the whole vote on submit and shows a toast for the first rule that fails, in this
     * order: title, blank option, duplicate option, end time. Any exception, such as a null title,
     * makes it return false.
     */
    private boolean isVoteValid() {
        try {
            // The length counts surrounding spaces, so two spaces followed by two letters passes.
            // A title made only of spaces is rejected by the trim test whatever its length.
            if (vote.getVoteTitle().length() < 4 || vote.getVoteTitle().trim().length() == 0) {
                ToastUtils.show("标题至少为4个字符");
                return false;
            }
            List<VoteItem> optionList = voteAdapter.getData();
            for (VoteItem vi : optionList) {
                String ss = vi.getVoteOption();
                if (TextUtils.isEmpty(ss) || ss.trim().length() == 0) {
                    ToastUtils.show("选项不能为空");
                    return false;
                }

                // Every pair is compared, and the reference test keeps an option from matching
                // itself. Equality is exact, so options that differ only in case or spacing are
                // not duplicates.
                for (VoteItem vii : optionList) {
                    if (vii != vi) {
                        String ssi = vii.getVoteOption();
                        if (ss.equals(ssi)) {
                            ToastUtils.show("选项内容重复，请调整后再试");
                            return false;
                        }
                    }
                }
            }
            // The end date is stored as epoch milliseconds in a string. It must lie after the
            // moment of submit, not just after the moment it was picked.
            if (ParseUtils.toLong(vote.getEndDate()) <= System.currentTimeMillis()) {
                ToastUtils.show("投票截止时间需大于当前时间");
                return false;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Enables submit only when the title and the first two options are non-blank. It reads indices
     * 0 and 1 without a size check, so it relies on bindVote having padded the list to at least
     * two items.
     */
    private void updateSubmitEnabled() {
        List<VoteItem> list = vote.getOptionList();

        if (TextUtils.isEmpty(vote.getVoteTitle().trim()) ||
                TextUtils.isEmpty(list.get(0).getVoteOption().trim()) ||
                TextUtils.isEmpty(list.get(1).getVoteOption().trim())) {
            tvSubmit.setEnabled(false);
        } else {
            tvSubmit.setEnabled(true);
        }
    }

    /**
     * Builds one entry per day for 365 days from startTime, formatted as yyyy-MM-dd. The L suffix
     * keeps i * 86400000 in long arithmetic. An end date past the last day matches no entry, so
     * indexOfOption falls back to index 0.
     */
    private List<NamedValue2> buildDateOptions(long startTime) {
        List<NamedValue2> list = new ArrayList<>();
        for (int i = 0; i < 365; i++) {
            String content = TimeFormatUtils.format(startTime + i * 86400000L, "yyyy-MM-dd");
            NamedValue2 namedValue2 = new NamedValue2(content);
            list.add(namedValue2);
        }
        return list;
    }

    private List<NamedValue2> buildHourOptions() {
        List<NamedValue2> list = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            // Zero-pads to two digits (7 becomes 07) to match the HH text that is compared in
            // indexOfOption.
            String hour = (i < 10 ? "0" : "") + i;
            NamedValue2 namedValue2 = new NamedValue2(hour);
            list.add(namedValue2);
        }
        return list;
    }

    private List<NamedValue2> buildMinuteOptions() {
        List<NamedValue2> list = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            // Padded the same way to match the mm text.
            String minute = (i < 10 ? "0" : "") + i;
            NamedValue2 namedValue2 = new NamedValue2(minute);
            list.add(namedValue2);
        }
        return list;
    }

    /**
     * Returns the index of the entry whose name equals value. A null list or no match gives 0, so
     * the wheel starts at its first entry.
     */
    private int indexOfOption(List<NamedValue2> list, String value) {
        if (list == null) {
            return 0;
        }
        for (int i = 0; i < list.size(); i++) {
            NamedValue2 namedValue2 = list.get(i);
            if (namedValue2 != null && namedValue2.getNameOrEmpty().equals(value)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * The view is used only for its window token.
     */
    public static void hideKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Must run after setContentView. Submit starts disabled and the adapter starts empty until
     * bindVote supplies the options.
     */
    private void initViews() {
        ivClose = findViewById(R.id.iv_close);
        tvSubmit = findViewById(R.id.tv_add);
        tvSubmit.setEnabled(false);
        layoutAddItem = findViewById(R.id.layout_add_item);
        layoutVoteTime = findViewById(R.id.layout_vote_time);
        tvVoteTime = findViewById(R.id.tv_vote_time);
        etVoteTitle = findViewById(R.id.tv_vote_title);
        etVoteTitle.setHint("请输入标题(4-30个字符)");
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(
                getContext()));
        voteAdapter = new VoteEditAdapter(new ArrayList<>());
        // Only the first two options affect whether submit is enabled, so edits to later rows skip
        // the check.
        voteAdapter.setOnChangeListener((item, position) -> {
            if (position < 2) {
                updateSubmitEnabled();
            }
        });
        recyclerView.setAdapter(voteAdapter);
        bindListeners();
    }

    /**
     * Hides the add row once the list holds more than four options. For example, five options hide
     * it and deleting one shows it again.
     */
    private void updateAddItemVisibility() {
        try {
            if (null != voteAdapter) {
                List list1 = voteAdapter.getData();
                if (null != list1 && list1.size() > 4) {
                    layoutAddItem.setVisibility(View.GONE);
                } else {
                    layoutAddItem.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindListeners() {
        // Tapping the dialog's container closes the keyboard opened for the title.
        findViewById(R.id.container).setOnClickListener(v -> hideKeyboard(activity, etVoteTitle));
        // Only notifies the callback; the dialog itself is not dismissed here.
        ivClose.setOnClickListener(v -> {
            if (null != callback) {
                callback.cancel();
            }
        });

        // A passing vote is delivered as the same Vote object being edited, and the dialog is not
        // dismissed here.
        tvSubmit.setOnClickListener(v -> {
            if (isVoteValid()) {
                if (null != callback) {
                    callback.onResult(vote);
                }
            }
        });
        layoutVoteTime.setOnClickListener(v -> {
            // The keyboard is closed first so it does not cover the picker.
            if (SoftInputState.isVisible(activity)) {
                hideKeyboard(activity, etVoteTitle);
            }
            showEndTimePicker();
        });
        layoutAddItem.setOnClickListener(v -> {
            // When the adapter has no data list, a new list is started with the single new item.
            if (voteAdapter.getData() == null) {
                List newData = new ArrayList();
                newData.add(new VoteItem());
                voteAdapter.setNewData(newData);
            } else {
                voteAdapter.addData(new VoteItem());
            }
        });
        // The delete icon is a child click registered in VoteEditAdapter.convert, and it is
        // visible only from the third row on.
        voteAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
            try {
                int id = view.getId();
                if (id == R.id.iv_vote_item_delete) {
                    final List data = voteAdapter.getData();
                    if (data != null) {
                        for (int i = position + 1; i < data.size(); i++) {
                            final TextView textView = (TextView) adapter1.getViewByPosition(recyclerView, position, R.id.tv_num);
                            textView.setText(i + "");
                        }
                        // Removing the item notifies the observer below, which updates the add
                        // row's visibility.
                        adapter1.remove(position);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Every kind of change notification checks the option count again, so adding, removing or
        // replacing options all update the add row.
        voteAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                updateAddItemVisibility();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                updateAddItemVisibility();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                updateAddItemVisibility();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                updateAddItemVisibility();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                updateAddItemVisibility();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                updateAddItemVisibility();
            }
        });

        etVoteTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Copies the whole current text into the vote on each change, including text set
                // by bindVote.
                vote.setVoteTitle(etVoteTitle.getText().toString());
                updateSubmitEnabled();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Opens the picker with wheels for 365 days starting today, 24 hours and 60 minutes,
     * preselecting the later of the stored end time and now. Done joins the three chosen names
     * into a yyyy-MM-dd HH:mm string, parses it to milliseconds, stores that as the end date and
     * shows it as yyyy/MM/dd HH:mm.
     */
    private void showEndTimePicker() {
        try {
            long startTime = System.currentTimeMillis();
            long endTime = System.currentTimeMillis();
            if (!TextUtils.isEmpty(vote.getEndDate())) {
                endTime = ParseUtils.toLong(vote.getEndDate());
            }
            final OptionPickerDialog picker = new OptionPickerDialog<>(getContext());
            // 条目尺寸和文字大小
            picker.setItemSpacing((int) getContext().getResources().getDimension(R.dimen.dp_20));
            picker.setTextSize(getContext().getResources().getDimension(R.dimen.sp_17));
            picker.show();

            List<NamedValue2> dataOptions = buildDateOptions(startTime);
            List<NamedValue2> hourOptions = buildHourOptions();
            List<NamedValue2> minuteOptions = buildMinuteOptions();

            picker.setOptions(dataOptions.toArray(new NamedValue2[dataOptions.size()]),
                    hourOptions.toArray(new NamedValue2[hourOptions.size()]),
                    minuteOptions.toArray(new NamedValue2[minuteOptions.size()]), 0);

            picker.setTitle("");

            // A past or missing end time falls back to now, so the preselection starts on today's
            // entry.
            long timeToShow = endTime > startTime ? endTime : startTime;
            String currentData = TimeFormatUtils.format(timeToShow, "yyyy-MM-dd");
            String currentHour = TimeFormatUtils.format(timeToShow, "HH");
            String currentMinute = TimeFormatUtils.format(timeToShow, "mm");

            picker.setSelectedPositions(indexOfOption(dataOptions,
                    currentData),
                    indexOfOption(hourOptions, currentHour),
                    indexOfOption(minuteOptions, currentMinute),
                    false);

            // 取消时关闭选择器
            picker.setNegativeButton(SpanUtils.withColor("取消", Color.parseColor("#a5a5a5")), new OptionPickerDialog.OnOptionClickListener<NamedValue2, NamedValue2, NamedValue2>() {
                @Override
                public boolean onClick(View view, NamedValue2 item1, NamedValue2 item2, NamedValue2 item3) {
                    if (null != picker) {
                        picker.dismiss();
                    }
                    return false;
                }
            });

            // 选择完成后刷新界面
            picker.setPositiveButton(SpanUtils.withColor("完成", Color.parseColor("#2679F4")), new OptionPickerDialog.OnOptionClickListener<NamedValue2, NamedValue2, NamedValue2>() {
                @Override
                public boolean onClick(View view, NamedValue2 item1, NamedValue2 item2, NamedValue2 item3) {
                    if (null != picker) {
                        picker.dismiss();
                    }
                    try {
                        String timeShow = item1.getNameOrEmpty() + " " + item2.getNameOrEmpty() + ":" + item3.getNameOrEmpty();
                        // If parsing fails, the exception is printed and the stored end date stays
                        // unchanged.
                        long selectedTime = TimeFormatUtils.parse(timeShow, "yyyy-MM-dd HH:mm");
                        if (vote != null) {
                            vote.setEndDate(selectedTime + "");
                            tvVoteTime.setText(TimeFormatUtils.format(selectedTime, "yyyy/MM/dd HH:mm"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pads the option list to two items and stores the vote. Once the views exist, it also pushes
     * the vote into them: options to the adapter, a default end time, the title with the cursor at
     * its end, and the keyboard shown.
     */
    private void bindVote(Vote vote) {
        try {
            // A null vote becomes a new empty Vote.
            if (vote == null) {
                vote = new Vote();
            }
            List<VoteItem> options = vote.getOptionList();
            // For example, a vote with one option gets one blank VoteItem and a vote with none
            // gets two, so updateSubmitEnabled can read indices 0 and 1.
            if (options.size() < 2) {
                int addCount = 2 - options.size();
                for (int i = 0; i < addCount; i++) {
                    options.add(new VoteItem());
                }
                vote.setOptionList(options);
            }

            this.vote = vote;

            // Before onCreate the views are null, so the vote is only kept here and onCreate binds
            // it later.
            if (initialized) {
                voteAdapter.setNewData(vote.getOptionList());

                long endTime = System.currentTimeMillis();
                if (!TextUtils.isEmpty(vote.getEndDate())) {
                    endTime = ParseUtils.toLong(vote.getEndDate());
                } else {
                    // A vote with no end date defaults to seven days ahead. 7 * 24 * 3600 * 1000 =
                    // 604800000 ms, which still fits in an int before being added to the long.
                    endTime = endTime + 7 * 24 * 3600 * 1000;
                    vote.setEndDate(endTime + "");
                }
                tvVoteTime.setText(TimeFormatUtils.format(endTime, "yyyy/MM/dd HH:mm"));
                // setText fires the title watcher, which writes the text back into this vote and
                // refreshes the submit state, so this.vote must already be set.
                etVoteTitle.setText(vote.getVoteTitle());
                etVoteTitle.requestFocus();
                Selection.setSelection(etVoteTitle.getEditableText(), etVoteTitle.getText() != null ? etVoteTitle.getText().length() : 0);
                InputFocusHelper.showKeyboard(etVoteTitle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any exception thrown while closing the window is printed instead of thrown.
     */
    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Anchors the window to the bottom at full width with a transparent background. It then builds
     * the views and binds the vote stored by showWithVote, or a new empty Vote if none was stored.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_vote_layout);

        try {
            setCanceledOnTouchOutside(true);
            Window window = getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setWindowAnimations(R.style.dialog_bottom);

            initViews();
            // Set before bindVote so that it fills the views instead of only storing the vote.
            initialized = true;
            bindVote(vote);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnSubmitCallback(ResultCallback<Vote> cb) {
        this.callback = cb;
    }

    /**
     * bindVote runs before show, so the first call only stores the vote and onCreate binds it;
     * later calls bind into the live views.
     */
    public void showWithVote(Vote vote) {
        bindVote(vote);
        show();
    }
}
