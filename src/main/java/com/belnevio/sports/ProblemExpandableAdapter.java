/*
 * Feeds a StickyExpandListview with question groups and their question-and-reply children, and
 * fills the pinned header view. Group rows and the pinned header are filled the same way: the
 * title text plus an arrow rotated 180 degrees when the list reports the group as expanded. Child
 * rows show the question and a reply in which the first occurrence of a rule-name string resource
 * becomes a coloured link that opens DqLiveRuleActivity. getHeaderState gives the sticky list 0, 1
 * or 2 based on the child position and whether the group is expanded. The lookups return null or 0
 * before setItems runs and for positions past the end.
 */
package com.belnevio.sports;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yb.ballworld.baselib.widget.StickyExpandListview;
import com.yb.ballworld.user.R;
import com.yb.ballworld.user.ui.account.activity.DqLiveRuleActivity;

import java.util.ArrayList;
import java.util.List;

public class ProblemExpandableAdapter extends BaseExpandableListAdapter implements StickyExpandListview.HeaderAdapter {

    /**
     * Null until setItems runs and never null after it; the caller's list is stored as given
     * rather than copied.
     */
    private List<ProblemGroup> items;
    /**
     * Queried for each group's expansion state when rotating arrows and when computing header
     * state.
     */
    private StickyExpandListview expandableList;

    public ProblemExpandableAdapter(StickyExpandListview expandableList) {
        this.expandableList = expandableList;
    }

    private SpannableStringBuilder highlightRuleLink(String replayText) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Only the first occurrence becomes a link, and the text before and after it is appended
        // as plain text. Example: for the reply A[rule]B[rule], the first [rule] is linked and
        // B[rule] stays plain.
        if (replayText.contains(ResUtils.getString(R.string.user_dou_qiu_guifan))) {
            String preStrTemp = replayText.substring(0, replayText.indexOf(ResUtils.getString(R.string.user_dou_qiu_guifan)));
            String postStrTemp = replayText.substring(preStrTemp.length() + ResUtils.getString(R.string.user_dou_qiu_guifan).length());
            spannableStringBuilder.append(preStrTemp);
            SpannableString ruleName = new SpannableString(ResUtils.getString(R.string.user_dou_qiu_guifan));
            // The click span and the colour span both cover the whole rule name and are exclusive
            // at both ends, so neighbouring text does not pick them up.
            ruleName.setSpan(new RuleClickableSpan(), 0, ResUtils.getString(R.string.user_dou_qiu_guifan).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ruleName.setSpan(new ForegroundColorSpan(Color.parseColor("#2679F4")), 0, ResUtils.getString(R.string.user_dou_qiu_guifan).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(ruleName);
            spannableStringBuilder.append(postStrTemp);
            return spannableStringBuilder;
        } else {
            spannableStringBuilder.append(replayText);
            return spannableStringBuilder;
        }
    }

    /**
     * A null list is replaced by an empty one, so the counts drop to zero instead of keeping the
     * old data; every call triggers a full refresh.
     */
    public void setItems(List<ProblemGroup> problemGroups) {
        if (problemGroups == null) {
            problemGroups = new ArrayList<>();
        }
        this.items = problemGroups;
        notifyDataSetChanged();
    }

    @Override
    public void configureHeader(View header, int groupPosition, int childPosition, int alpha) {
        // Ignores negative group positions and a null header view; the header layout must contain
        // both ids, because the results of findViewById are used without a null check.
        if (groupPosition > -1 && header != null) {
            TextView tvTitle = header.findViewById(R.id.tv_problem);
            ImageView ivArrows = header.findViewById(R.id.iv_problem);
            // Filled exactly like getGroupView: the arrow flips when the group is expanded and the
            // title comes from the group.
            ivArrows.setRotation(this.expandableList.isGroupExpanded(groupPosition) ? 180f : 0f);
            ProblemGroup group = (ProblemGroup) getGroup(groupPosition);
            if (group != null) {
                tvTitle.setText(group.getTitle());
            }
        }
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        if (items != null && items.size() > groupPosition && groupPosition >= 0) {
            List<ProblemGroup.ProblemItem> childItems = items.get(groupPosition).getItems();
            // childPosition is checked only against the upper bound; a null child list gives null.
            if (childItems != null && childItems.size() > childPosition) {
                return childItems.get(childPosition);
            }
        }
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are just the position within the group, so the same id occurs in every group.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Reuses convertView when one is given; otherwise inflates the item layout without
        // attaching it to the parent.
        final View view = ((convertView == null) ? LayoutInflater.from(parent.getContext()).inflate(
                R.layout.user_problem_list_item_layout, parent, false) : convertView);
        TextView tvProblem = view.findViewById(R.id.tv_problem_item);
        TextView tvProblemReplay = view.findViewById(R.id.tv_problem_replay);
        ProblemGroup.ProblemItem item = (ProblemGroup.ProblemItem) getChild(groupPosition, childPosition);
        // When the item is missing, a reused view keeps the text it showed before.
        if (item != null) {
            tvProblem.setText(item.getQuestion());
            // LinkMovementMethod lets the ClickableSpan inside the reply receive taps.
            tvProblemReplay.setMovementMethod(LinkMovementMethod.getInstance());
            tvProblemReplay.setText(highlightRuleLink(item.getReply()));
        }
        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Returns 0 for a negative or out-of-range position, a null group or a null child list.
        if (groupPosition >= 0 && items != null && !items.isEmpty() && items.size() > groupPosition && items.get(groupPosition) != null) {
            List<ProblemGroup.ProblemItem> childItems = items.get(groupPosition).getItems();
            return childItems == null ? 0 : childItems.size();
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        if (items == null) {
            return null;
        }
        int dataSize = items.size();
        if (dataSize > groupPosition) {
            return items.get(groupPosition);
        }
        return null;
    }

    @Override
    public int getGroupCount() {
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final View view = ((convertView == null) ? LayoutInflater.from(parent.getContext()).inflate(
                R.layout.user_problem_header_layout, parent, false) : convertView);
        TextView tvTitle = view.findViewById(R.id.tv_problem);
        ImageView ivArrows = view.findViewById(R.id.iv_problem);
        ivArrows.setRotation(this.expandableList.isGroupExpanded(groupPosition) ? 180f : 0f);
        ProblemGroup group = (ProblemGroup) getGroup(groupPosition);
        if (group != null) {
            tvTitle.setText(group.getTitle());
        }
        return view;
    }

    @Override
    public int getHeaderState(int groupPosition, int childPosition) {
        // The checks run in order: group -1 gives 0, the last child gives 2, a collapsed group
        // asked with child -1 gives 0, and anything else gives 1. Example: in an expanded group
        // with 3 children, childPosition 2 gives 2 and childPosition 0 gives 1. Because the
        // last-child test comes first, a group with no children and childPosition -1 gives 2 even
        // when it is collapsed.
        final int childCount = getChildrenCount(groupPosition);

        // Sticky 仅对展开状态下的 Group 生效
        if (groupPosition == -1) {
            return 0;
        } else if (childPosition == childCount - 1) {
            return 2;
        } else if (childPosition == -1 && !this.expandableList.isGroupExpanded(groupPosition)) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Each reply gets its own instance; a tap opens DqLiveRuleActivity from the context of the
     * clicked view.
     */
    private class RuleClickableSpan extends ClickableSpan {

        @Override
        public void onClick(@NonNull View widget) {
            DqLiveRuleActivity.toActivity(widget.getContext());
        }

        @Override
        public void updateDrawState(@NonNull final TextPaint ds) {
            super.updateDrawState(ds);
            // Keeps the colour that the parent call applies but turns off the underline that
            // ClickableSpan draws by default.
            ds.setUnderlineText(false);
        }
    }
}
