/*
 * Runs the chat of one live room. newInstance stores the chat room and anchor ids as arguments,
 * enterRoom joins the room through ChatRoomManager3 and records the outcome in joined, and
 * messages from the event bus whose session matches chatId are appended to ChatAdapter. send and
 * sendHorn both take the trimmed input and get a logged-in user from sender. Chat sends also need
 * joined to be true; horns go through LiveChatVM. IM callbacks reach the UI only through
 * runOnMain, and onDestroy leaves the room when joined.
 */
package com.yb.ballworld.main.liveroom.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.ChatBarrageBean;
import com.belnevio.sports.ChatRoomCallback;
import com.belnevio.sports.ChatRoomManager3;
import com.belnevio.sports.ResultCallback3;
import com.belnevio.sports.ToastUtils;
import com.belnevio.sports.UserSession;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.baselib.data.live.ChatMsgBody;
import com.yb.ballworld.baselib.data.live.HornBean;
import com.yb.ballworld.baselib.databinding.LayoutLiveChatTopBinding;
import com.yb.ballworld.common.base.BaseFragment;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.main.R;
import com.yb.ballworld.main.liveroom.vm.LiveChatVM;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间聊天：进入直播间的聊天室（chatId），显示聊天室里收到的消息（IM 收到后以
 * KEY_IMReceiveChatMessageObserver 发出），输入框发言；发言以 JSON（ChatBarrageBean）经 IM 发出，
 * 发送成功后出现在列表里。未登录不能发言，IM 未就绪（未登录 IM）时提示稍后再试。
 * 输入框上方是喇叭：点喇叭把输入的话作为喇叭发出（扣球票），旁边显示最近的一条喇叭。
 */
public class LiveChatFragment extends BaseFragment {
    /**
     * Argument keys written by newInstance and read back in initView.
     */
    private static final String KEY_CHAT_ID = "KEY_CHAT_ID";
    private static final String KEY_ANCHOR_ID = "KEY_ANCHOR_ID";
    /** 进入聊天室时带的最近消息条数 */
    private static final int HISTORY_COUNT = 50;

    private String chatId;
    private String anchorId;
    private LiveChatVM chatVM;
    private LayoutLiveChatTopBinding chatTop;
    private RecyclerView chatList;
    private EditText inputView;
    private ChatAdapter adapter;
    /**
     * Set only from enterRoom callbacks, on the UI thread. A failed re-entry resets it to false.
     * It gates send and decides whether onDestroy leaves the room.
     */
    private boolean joined;

    public static LiveChatFragment newInstance(String chatId, String anchorId) {
        LiveChatFragment fragment = new LiveChatFragment();
        Bundle args = new Bundle();
        args.putString(KEY_CHAT_ID, chatId);
        args.putString(KEY_ANCHOR_ID, anchorId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_fragment_live_chat;
    }

    @Override
    protected void initVM() {
        chatVM = getViewModel(LiveChatVM.class);
    }

    @Override
    protected void initView() {
        // Missing arguments leave chatId null, so enterRoom returns early and the message filter
        // drops everything.
        chatId = getArguments() == null ? null : getArguments().getString(KEY_CHAT_ID);
        anchorId = getArguments() == null ? null : getArguments().getString(KEY_ANCHOR_ID);
        // This binding holds the horn button and the latest-horn text used by sendHorn and
        // showHorn.
        chatTop = LayoutLiveChatTopBinding.bind(findView(R.id.ll_host_container));
        chatList = findView(R.id.rv_live_chat);
        inputView = findView(R.id.et_live_chat_input);
        chatList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ChatAdapter();
        chatList.setAdapter(adapter);
    }

    @Override
    protected void bindEvent() {
        findView(R.id.tv_live_chat_send).setOnClickListener(v -> send());
        chatTop.ivHorn.setOnClickListener(v -> sendHorn());
        // Horn info loaded by getHornInfo in initData replaces the shown horn whenever it changes.
        chatVM.hornInfo.observe(this, this::showHorn);
        LiveEventBus.get("KEY_IMReceiveChatMessageObserver", ChatMsgBody.class).observe(this, message -> {
            // Session ids are compared ignoring case. Messages for other rooms, or any message
            // while chatId is empty, are dropped.
            if (message != null && !TextUtils.isEmpty(chatId) && chatId.equalsIgnoreCase(message.getSessionId())) {
                addMessage(message);
            }
        });
        // IM 登录完成或要求重进时再进一次聊天室
        LiveEventBus.get("KEY_IMLoginCompleteObserver", Integer.class).observe(this, count -> enterRoom());
        LiveEventBus.get("KEY_IMRejoinChatRoomObserver", Boolean.class).observe(this, rejoin -> enterRoom());
    }

    @Override
    protected void initData() {
        enterRoom();
        chatVM.getHornInfo();
    }

    /** 进入聊天室；IM 未就绪时什么也不做，等 IM 登录完成的事件 */
    public void enterRoom() {
        if (TextUtils.isEmpty(chatId) || !ChatRoomManager3.getInstance().isReady()) {
            return;
        }
        // Asks for HISTORY_COUNT recent messages. Callbacks set joined only through runOnMain,
        // which drops the update once the activity is gone or finishing.
        ChatRoomManager3.getInstance().enterRoom(chatId, HISTORY_COUNT, new ChatRoomCallback() {
            @Override
            public void onSuccess() {
                runOnMain(() -> joined = true);
            }

            @Override
            public void onFail(int code) {
                runOnMain(() -> joined = false);
            }
        });
    }

    /** The user who may send the typed text, or null when nothing is typed or no one is logged in. */
    private UserInfo sender(String text) {
        // Text that is empty after trimming returns null without a toast.
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        UserInfo user = UserSession.getUserInfo();
        // Only the logged-out case shows a toast, so callers simply return on null.
        if (user == null) {
            ToastUtils.showToast("登录后才能发言");
        }
        return user;
    }

    private void send() {
        // Trimmed, so input made only of spaces counts as nothing typed.
        String text = inputView.getText().toString().trim();
        UserInfo user = sender(text);
        if (user == null) {
            return;
        }
        // Needs both a ready IM and a successful join. On failure the typed text stays in the
        // input.
        if (!ChatRoomManager3.getInstance().isReady() || !joined) {
            ToastUtils.showToast("聊天室连接中，请稍后再试");
            return;
        }
        // message is the local copy shown in the list after a successful send; body is what goes
        // over IM as JSON. Both carry the same text, nickname and user id, with the uid turned
        // into a string (1024 becomes "1024").
        ChatMsgBody message = new ChatMsgBody();
        message.setSessionId(chatId);
        message.setMsgType(1);
        message.setContent(text);
        message.setNickName(user.getNickName());
        message.setUserId(String.valueOf(user.getUid()));
        ChatBarrageBean body = new ChatBarrageBean();
        body.content = text;
        body.nickname = user.getNickName();
        body.userId = message.getUserId();
        body.type = 1;
        ChatRoomManager3.getInstance().sendMessage(chatId, new Gson().toJson(body), new ResultCallback3() {
            @Override
            public void onSuccess(long messageId, String senderId, String messageUid, long timestamp) {
                // The input is cleared and the message shown only on success, so a failed send
                // keeps the text for another try.
                runOnMain(() -> {
                    inputView.setText("");
                    addMessage(message);
                });
            }

            @Override
            public void onFail(int code) {
                runOnMain(() -> ToastUtils.showToast("发送消息失败"));
            }
        });
    }

    /** 喇叭：输入的话作为喇叭发出，发出后显示最新的喇叭 */
    private void sendHorn() {
        String text = inputView.getText().toString().trim();
        UserInfo user = sender(text);
        if (user == null) {
            return;
        }
        // On success the returned list replaces the shown horn. On failure the server's message is
        // toasted and the input is kept.
        chatVM.sendHornMsg(String.valueOf(user.getUid()), anchorId, chatId, null, text, null,
                new LifecycleCallback<List<HornBean>>(this) {
                    @Override
                    public void onSuccess(List<HornBean> horns) {
                        inputView.setText("");
                        showHorn(horns);
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        ToastUtils.showToast(message);
                    }
                });
    }

    private void showHorn(List<HornBean> horns) {
        // Only the first horn in the list is shown; a null or empty list clears the text.
        chatTop.tvHornShow.setText(horns == null || horns.isEmpty() ? "" : horns.get(0).getContent());
    }

    private void runOnMain(Runnable r) {
        // A null or finishing activity drops the runnable, so late IM callbacks after the screen
        // closes change nothing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().runOnUiThread(r);
        }
    }

    private void addMessage(ChatMsgBody message) {
        adapter.addData(message);
        // The list holds at least one item here, since one was just added, so the index is never
        // negative.
        chatList.scrollToPosition(adapter.getData().size() - 1);
    }

    public boolean isJoined() {
        return joined;
    }

    public ChatAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onDestroy() {
        // Leaves only after a successful join. leaveRoom gets a null callback, so its result is
        // not checked.
        if (!TextUtils.isEmpty(chatId) && joined) {
            ChatRoomManager3.getInstance().leaveRoom(chatId, null);
        }
        super.onDestroy();
    }

    /** 一条聊天：昵称与内容 */
    public static class ChatAdapter extends BaseQuickAdapter<ChatMsgBody, BaseViewHolder> {
        ChatAdapter() {
            super(R.layout.main_item_live_chat, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder helper, ChatMsgBody item, int position) {
            // A name gets a full-width colon, so Tom and hi show as Tom：hi; with no name only the
            // content is shown.
            String name = TextUtils.isEmpty(item.getNickName()) ? "" : item.getNickName() + "：";
            ((TextView) helper.getView(R.id.tv_live_chat_text)).setText(name + item.getContent());
        }
    }
}
