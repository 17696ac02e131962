/*
 * Binds each VoteItem to a row with an editable text field and keeps the item's text in step with
 * what the user types. Each bind builds a VoteOptionWatcher for that item and position, stores it
 * in the EditText's tag, and first removes the watcher left by the row's previous bind. Typed text
 * is written into the item and reported to the OnChangeListener with the row position.
 */
package com.yb.ballworld.common.widget.dialog;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.baselib.R;
import com.yb.ballworld.common.data.bean.VoteItem;

import java.util.List;

public class VoteEditAdapter extends BaseQuickAdapter<VoteItem, BaseViewHolder> {
    private OnChangeListener changeListener;

    public VoteEditAdapter(@Nullable List<VoteItem> data) {
        super(R.layout.item_vote_delete, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VoteItem item, int position) {
        if (item == null) {
            return;
        }
        final EditText editText = helper.itemView.findViewById(R.id.tv_vote_item);
        // setText below would fire the old watcher and overwrite the previously bound item with
        // this item's text, so the old watcher is detached first.
        if (editText.getTag() != null)
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        editText.clearFocus();
        //选中时，将光标移动到最后
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Selection.setSelection(editText.getEditableText(), editText.getText() == null ? 0 : editText.getText().length());
                }
            }
        });
        // Each row's number is position + 1, so the first row reads 1.
        editText.setText(item.getVoteOption());
        helper.setText(R.id.tv_num, (position + 1) + ". ");
        int deleteVisibleId = R.id.iv_vote_item_delete;
        // Rows 0 and 1 never show a delete button, so the first two options cannot be removed this
        // way.
        if (position > 1) {
            helper.setVisible(deleteVisibleId, true);
        } else {
            helper.setVisible(deleteVisibleId, false);
        }
        helper.addOnClickListener(R.id.iv_vote_item_delete);
        // A fresh watcher per bind captures this item and position. The tag lets the next bind of
        // a recycled row find and remove it.
        VoteOptionWatcher watcher = new VoteOptionWatcher();
        watcher.bind(item, position);
        editText.setTag(watcher);
        editText.addTextChangedListener(watcher);
    }

    public void setOnChangeListener(OnChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    private class VoteOptionWatcher implements TextWatcher {
        private VoteItem item;
        private int position;

        public VoteOptionWatcher() {
        }

        public void bind(VoteItem item, int position) {
            this.item = item;
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The position is the one captured at bind time. The dialog uses it only to tell
            // whether one of the first two options changed.
            try {
                if (item != null) {
                    item.setVoteOption(s.toString());
                    if (changeListener != null) {
                        changeListener.onItemChanged(item, position);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    public interface OnChangeListener {
        void onItemChanged(VoteItem item, int position);
    }
}
