/*
 * Builds its whole view tree in code: a balance row, a four-column gift grid, a pack row and a
 * send button, stacked vertically. The inner adapter owns the gift list and the selected index,
 * and the send button reads that selection at click time and hands the Gift to the registered
 * listener. Ticket and money balances are parsed from strings into fields that the getters return.
 * The consume tip hides itself 1.5 seconds after each show.
 */
package com.yb.ballworld.baselib.widget.chat;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.ParseUtils;
import com.belnevio.sports.TextFormat;
import com.yb.ballworld.baselib.data.Gift;
import com.yb.ballworld.baselib.data.match.LivePackData;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天室的礼物面板：上面是球票与球钻余额（点击分别去任务与钱包），中间是礼物格（点选一个），
 * 下面是背包（坐骑等）与“赠送”按钮。赠送时把选中的礼物交给 OnGiftSendClickListener，
 * 扣余额、提示消耗由调用方通过 setTicket / setMoney / showConsumeTip 完成。
 */
public class GiftLayout extends LinearLayout {

    public interface OnTicketClickListener {
        void onClick();
    }

    public interface OnMoneyClickListener {
        void onClick();
    }

    public interface OnGiftSendClickListener {
        void onSendClick(Gift gift);
    }

    private final TextView tvTicket;
    private final TextView tvMoney;
    private final TextView tvConsumeTip;
    private final TextView btnSend;
    private final LinearLayout rlPack;
    private final TextView tvPack;
    private final GiftAdapter adapter = new GiftAdapter();
    /**
     * Last ticket balance parsed by setTicket; 0 until then, and 0 again whenever the text is
     * empty or not a number.
     */
    private int ticket;
    /**
     * Last money balance parsed by setMoney; it keeps fractions, unlike ticket.
     */
    private double money;
    private OnGiftSendClickListener sendClickListener;
    /**
     * One shared hide action, so showConsumeTip can cancel a pending hide by removing this same
     * Runnable instance.
     */
    private final Runnable hideTip;

    public GiftLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#1E1E28"));
        // 12 dp of padding on all sides, converted to pixels by dp() below.
        int pad = dp(12);
        setPadding(pad, pad, pad, pad);

        LinearLayout balance = new LinearLayout(context);
        balance.setOrientation(HORIZONTAL);
        tvTicket = text(context, "");
        tvMoney = text(context, "");
        tvConsumeTip = text(context, "");
        tvConsumeTip.setTextColor(Color.parseColor("#FFB400"));
        hideTip = () -> tvConsumeTip.setVisibility(GONE);
        // Width 0 with weight 1 makes the two balances split the row's spare width equally; the
        // tip takes only its text width.
        balance.addView(tvTicket, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        balance.addView(tvMoney, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        balance.addView(tvConsumeTip, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(balance);

        RecyclerView grid = new RecyclerView(context);
        grid.setLayoutManager(new GridLayoutManager(context, 4));
        grid.setAdapter(adapter);
        // Four columns at a fixed 180 dp height, so a long gift list scrolls inside the grid
        // instead of growing the panel.
        addView(grid, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(180)));

        rlPack = new LinearLayout(context);
        tvPack = text(context, "");
        rlPack.addView(tvPack);
        addView(rlPack);

        btnSend = text(context, "赠送");
        btnSend.setGravity(Gravity.CENTER);
        btnSend.setBackgroundColor(Color.parseColor("#FF6A2A"));
        LayoutParams lp = new LayoutParams(dp(88), dp(34));
        lp.gravity = Gravity.END;
        addView(btnSend, lp);
        // Does nothing when no gift is selected, which happens only with an empty list, or when no
        // send listener is set.
        btnSend.setOnClickListener(v -> {
            Gift gift = adapter.getSelected();
            if (gift != null && sendClickListener != null) {
                sendClickListener.onSendClick(gift);
            }
        });
        // The starting "0" labels go through the same setters, so the fields and the shown text
        // agree from the start.
        setTicket("0");
        setMoney("0");
    }

    private TextView text(Context context, String s) {
        TextView tv = new TextView(context);
        tv.setText(s);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(13);
        tv.setPadding(dp(4), dp(4), dp(4), dp(4));
        return tv;
    }

    /**
     * Scales by screen density and truncates. For example, 12 at density 2.75 gives 33.0, which
     * becomes 33 px.
     */
    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density);
    }

    public void setGiftsData(List<Gift> gifts) {
        adapter.setData(gifts);
    }

    /** 背包：列出坐骑等物品的名字；没有时显示“背包为空” */
    public void setPacksData(List<LivePackData> packs) {
        // Skips null entries and blank names, and puts the separator only between names. For
        // example, names A, "", B give "背包：A、B".
        StringBuilder sb = new StringBuilder();
        if (packs != null) {
            for (LivePackData p : packs) {
                if (p != null && !TextUtils.isEmpty(p.getName())) {
                    sb.append(sb.length() == 0 ? "" : "、").append(p.getName());
                }
            }
        }
        tvPack.setText(sb.length() == 0 ? "背包为空" : "背包：" + sb);
    }

    public View getRlPack() {
        return rlPack;
    }

    public void setOnTicketClickListener(OnTicketClickListener listener) {
        // A null listener removes the handler; otherwise the view click is wrapped into the
        // no-argument callback.
        tvTicket.setOnClickListener(listener == null ? null : v -> listener.onClick());
    }

    public void setOnMoneyClickListener(OnMoneyClickListener listener) {
        tvMoney.setOnClickListener(listener == null ? null : v -> listener.onClick());
    }

    public void setGiftSendClickListener(OnGiftSendClickListener listener) {
        this.sendClickListener = listener;
    }

    public int getTicket() {
        return ticket;
    }

    /** 球票余额（整数文字；不是数字时为 0） */
    public void setTicket(String value) {
        try {
            // Parses as a double, then truncates to int. So "12.9" becomes 12 and " 7 " becomes 7,
            // while "abc" throws and falls back to 0.
            ticket = TextUtils.isEmpty(value) ? 0 : (int) Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            ticket = 0;
        }
        tvTicket.setText("球票 " + ticket);
    }

    public double getMoney() {
        return money;
    }

    /** 球钻余额（可带小数） */
    public void setMoney(String value) {
        try {
            money = TextUtils.isEmpty(value) ? 0 : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            money = 0;
        }
        // Whole amounts show with no decimals and others with two. For example, 5.0 shows "球钻 5"
        // and 3.456 shows "球钻 3.46".
        tvMoney.setText("球钻 " + (money == Math.floor(money) ? String.valueOf((long) money) : String.format("%.2f", money)));
    }

    /** 赠送后的消耗提示，如 "-10 球票"；type 1 球票，2 球钻 */
    public void showConsumeTip(String text, int type) {
        // Any type other than 1 gets the 球钻 suffix.
        tvConsumeTip.setText(text + (type == 1 ? " 球票" : " 球钻"));
        tvConsumeTip.setVisibility(VISIBLE);
        // Cancelling the pending hide first means each new tip gets its full 1.5 s, and an older
        // timer can't cut it short.
        tvConsumeTip.removeCallbacks(hideTip);
        tvConsumeTip.postDelayed(hideTip, 1500);
    }


    /** 连送中按钮为选中态（文字“连送”） */
    public void setSendBtSelected(boolean selected) {
        btnSend.setSelected(selected);
        btnSend.setText(selected ? "连送" : "赠送");
    }

    /** 高级礼物送出后按钮回到普通态 */
    public void setSendGiftProBtSelected(boolean selected) {
        // Only delegates, so it sets both the selected state and the 连送/赠送 text.
        setSendBtSelected(selected);
    }

    /**
     * Keeps its own copy of the gifts and the index of the one selected row, or -1 when there is
     * none.
     */
    private static class GiftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<Gift> data = new ArrayList<>();
        private int selected = -1;

        /**
         * Copies the items into its own list and selects the first gift. A null or empty list
         * leaves the selection at -1.
         */
        void setData(List<Gift> gifts) {
            data.clear();
            if (gifts != null) {
                data.addAll(gifts);
            }
            selected = data.isEmpty() ? -1 : 0;
            notifyDataSetChanged();
        }

        Gift getSelected() {
            // Bounds-checked, so a stale or -1 index yields null rather than throwing.
            return selected >= 0 && selected < data.size() ? data.get(selected) : null;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView tv = new TextView(parent.getContext());
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(Color.WHITE);
            tv.setTextSize(12);
            // Each cell is 56 dp tall and fills its column width.
            int h = (int) (56 * parent.getResources().getDisplayMetrics().density);
            tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h));
            return new RecyclerView.ViewHolder(tv) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Type 1 gifts show their integral as a 球票 cost; every other type shows the price,
            // scaled as noted below.
            Gift g = data.get(position);
            TextView tv = (TextView) holder.itemView;
            // a 球钻 gift's price is in hundredths of a 球钻 (the panel's balance check reads it so)
            String cost = g.getType() == 1 ? g.getIntegral() + "球票"
                    : TextFormat.format(ParseUtils.parseDouble(g.getPrice()) / 100) + "球钻";
            tv.setText(g.getName() + "\n" + cost);
            // The selected row gets a translucent tint and all other rows are transparent, so
            // rebinding both the old and new rows moves the highlight.
            tv.setBackgroundColor(position == selected ? Color.parseColor("#553F51B5") : Color.TRANSPARENT);
            tv.setOnClickListener(v -> {
                int old = selected;
                // Reads the holder's current position at click time rather than the bound
                // position, which can go stale after items change.
                selected = holder.getAdapterPosition();
                notifyItemChanged(old);
                notifyItemChanged(selected);
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
