/*
 * Shows gift and entrance banners in up to three fixed rows of a RelativeLayout. playAnimation
 * takes the first free row or queues the gift; show builds a TextView, slides it in, fades it out
 * after SHOW_MS, frees the row and starts the next queued gift there. The nested GiftConverter
 * builds Gift objects from chat messages, and describe turns a Gift into the banner text. Calls
 * must be made on the main thread, because views are touched.
 */
package com.yb.ballworld.base.manager;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnevio.sports.ParseUtils;
import com.yb.ballworld.baselib.data.Gift;
import com.yb.ballworld.baselib.data.live.ChatMsgBody;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * 聊天室的礼物与进场动画：每条是一行“谁 送出/驾临 什么 ×数量”，依次从三个纵向位置（构造参数，像素）
 * 之一滑入，停留后淡出；同时最多三条，其余排队。GiftConverter 把聊天消息转成动画用的 Gift。
 */
public class ChatGiftConverter {
    /**
     * Measured from the start of the 300 ms slide-in to the start of the 300 ms fade, so each
     * banner holds its row for 2800 ms.
     */
    private static final long SHOW_MS = 2500;
    /** 只做转换时用（聊天列表里的坐骑进场） */
    public static final GiftConverter instance = new GiftConverter();

    private final RelativeLayout container;
    private final int[] tops;
    /**
     * slots[i] holds the banner view in row i, or null when that row is free; its length of 3 must
     * match tops.
     */
    private final View[] slots = new View[3];
    /**
     * First in, first out: queued gifts play in arrival order as rows free up, and the queue has
     * no size limit.
     */
    private final Queue<Gift> pending = new ArrayDeque<>();

    public ChatGiftConverter(RelativeLayout container, int top1, int top2, int top3) {
        this.container = container;
        this.tops = new int[]{top1, top2, top3};
    }

    /** 有空位时立刻播放，否则排队 */
    public void playAnimation(Gift gift) {
        // A null gift or container is dropped, not queued.
        if (gift == null || container == null) {
            return;
        }
        // The lowest free row wins; e.g. with rows 0 and 2 busy, the gift goes to row 1.
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] == null) {
                show(i, gift);
                return;
            }
        }
        pending.offer(gift);
    }

    private void show(int slot, Gift gift) {
        TextView tv = new TextView(container.getContext());
        tv.setText(describe(gift));
        tv.setTextColor(Color.WHITE);
        tv.setBackgroundColor(Color.parseColor("#99000000"));
        // 8 dp converted to pixels; e.g. density 3 gives 24 px horizontal and 12 px vertical
        // padding.
        int pad = (int) (8 * container.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad / 2, pad, pad / 2);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = tops[slot];
        container.addView(tv, lp);
        // The row is marked busy right after the view is added, so a second call before any
        // animation runs takes another row.
        slots[slot] = tv;
        // The banner starts one container width to the left and slides to its place in 300 ms; if
        // the container has not been laid out, its width is 0 and the banner simply appears.
        tv.setTranslationX(-container.getWidth());
        tv.animate().translationX(0).setDuration(300).start();
        // Only this end action frees the row: it removes the view, clears the slot and plays the
        // next queued gift in the same row.
        tv.postDelayed(() -> tv.animate().alpha(0).setDuration(300).withEndAction(() -> {
            container.removeView(tv);
            slots[slot] = null;
            Gift next = pending.poll();
            if (next != null) {
                show(slot, next);
            }
        }).start(), SHOW_MS);
    }

    /**
     * Entrance gifts read as a rider arriving. Other gifts add the anchor part only for a
     * non-empty anchorName and the count suffix only above 1; e.g. user A, anchor B, gift Rose,
     * count 3 gives "A 给 B 送出 Rose ×3", and count 1 with no anchor gives "A 送出 Rose".
     */
    static String describe(Gift gift) {
        String who = gift.getUserName() == null ? "" : gift.getUserName();
        if (gift.getType() == GiftConverter.TYPE_ENTER) {
            return who + " 骑着 " + gift.getName() + " 驾临";
        }
        String to = gift.getAnchorName() == null || gift.getAnchorName().isEmpty() ? "" : "给 " + gift.getAnchorName() + " ";
        return who + " " + to + "送出 " + gift.getName() + (gift.getCount() > 1 ? " ×" + gift.getCount() : "");
    }

    /** 聊天消息 → 动画用的礼物 */
    public static class GiftConverter {
        /** 进场（坐骑）动画的类型，区别于礼物的 1 球票、2 球钻 */
        public static final int TYPE_ENTER = 10;

        /** 坐骑进场消息 → 进场动画 */
        public Gift toGift(ChatMsgBody body) {
            // Always builds an entrance gift, whatever the message holds.
            return toEnterGift(body);
        }

        public static Gift toEnterGift(ChatMsgBody body) {
            Gift g = base(body);
            g.setType(TYPE_ENTER);
            g.setName(body.getMountName());
            g.setIconUrl(body.getMountUrl());
            return g;
        }

        /** 返奖：x 倍返奖若干球钻（送给主播 anchorId 的礼物带来的） */
        public static Gift toFeedbackGift(ChatMsgBody body, String anchorId) {
            Gift g = base(body);
            g.setId(anchorId);
            // E.g. multiple 2 with qzNum "50" gives the name "2倍返奖" and count 50; anchorId is
            // stored in the gift's id field.
            g.setName(body.getMultiple() + "倍返奖");
            g.setCount(ParseUtils.parseInt(body.getQzNum()));
            return g;
        }

        /** 高级礼物：带上送给的主播名 */
        public static Gift toProGift(ChatMsgBody body, Gift gift, String anchorName) {
            // Built on toLiteGift, so the minimum count of 1 applies here as well.
            Gift g = toLiteGift(body, gift);
            g.setAnchorName(anchorName);
            return g;
        }

        public static Gift toLiteGift(ChatMsgBody body, Gift gift) {
            Gift g = base(body);
            // With a null template, only the sender fields and the count are set.
            if (gift != null) {
                g.setId(gift.getId());
                g.setType(gift.getType());
                g.setName(gift.getName());
                g.setPrice(gift.getPrice());
                g.setGiftMark(gift.getGiftMark());
                g.setComboStatus(gift.isComboStatus());
                g.setPackageGIft(gift.isPackageGIft());
                g.setIconUrl(gift.getIconUrl());
            }
            // Any parsed value below 1 becomes 1; e.g. "0" gives 1 and "5" gives 5.
            g.setCount(Math.max(1, ParseUtils.parseInt(body.getCount())));
            return g;
        }

        /**
         * Common start for every builder: it copies the sender's nickname, id and avatar, and each
         * builder adds the rest.
         */
        private static Gift base(ChatMsgBody body) {
            Gift g = new Gift();
            g.setUserName(body.getNickName());
            g.setUserId(body.getUserId());
            g.setUserHeadUrl(body.getHeadUrl());
            return g;
        }
    }
}
