/*
 * Lists the signed-in user's messages with pull-to-refresh, swipe-to-delete and read marking.
 * initView looks up the views, builds the swipe delete menu and wires the title bar. bindEvent
 * attaches the adapter and refresh listeners. initData shows the loading placeholder, fetches the
 * list and listens on LiveEventBus for read events. Requests go through UserRepository with a
 * LifecycleCallback bound to this activity, and a successful delete or read changes the rows
 * shown.
 */
package com.yb.ballworld.user.ui.account.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnevio.sports.ApiResponse;
import com.belnevio.sports.CommonDialog;
import com.belnevio.sports.LoadMoreListener;
import com.belnevio.sports.MessageItem;
import com.belnevio.sports.OnRefreshListener;
import com.belnevio.sports.RefreshLayout;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.SwipeMenu;
import com.belnevio.sports.SwipeMenuCreator;
import com.belnevio.sports.SwipeMenuItem;
import com.belnevio.sports.ToastUtils;
import com.belnevio.sports.TypeUtils;
import com.belnevio.sports.UserRepository;
import com.belnevio.sports.UserSession;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseRefreshActivity;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.common.widget.CommonTitleBar;
import com.yb.ballworld.common.widget.swiperecyclerview.SwipeRecyclerView;
import com.yb.ballworld.user.R;
import com.yb.ballworld.user.data.UserMessagerBean;
import com.yb.ballworld.user.ui.account.adapter.UserMessageNewAdapter;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.utils.GsonUtil;

public class UserMessageActivity extends BaseRefreshActivity {

    private CommonDialog commonDialog;
    private PlaceholderView placeholder;
    private SmartRefreshLayout smartRefreshLayout;
    private SwipeRecyclerView recyclerView;
    private CommonTitleBar commonTitleBar;
    private UserRepository userHttpApi;
    private UserMessageNewAdapter userMessageAdapter;
    /**
     * The same list object is passed to UserMessageNewAdapter. Callbacks change it in place with
     * clear, addAll or the adapter's remove, then notify the adapter, so the field is never
     * reassigned.
     */
    private List<MessageItem> datas;
    private long userId;

    /**
     * The repository and the empty list exist from construction, so bindEvent can give datas to
     * the adapter before any response arrives.
     */
    public UserMessageActivity() {
        userHttpApi = new UserRepository();
        datas = new ArrayList<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_message;
    }

    @Override
    protected void bindEvent() {
        // Uses recyclerView, smartRefreshLayout and placeholder, so initView must already have
        // looked them up.
        userMessageAdapter = new UserMessageNewAdapter(this, datas);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(userMessageAdapter);
        // Pull-up loading is switched off, so only the pull-down gesture starts a request here.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshMessageList();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });
        placeholder.setEmptyImage(R.drawable.wushuju_01);
        // Retry on the error page reruns initData, which shows the loading view again and
        // refetches the list.
        placeholder.setPageErrorRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return smartRefreshLayout;
    }

    @Override
    protected void initData() {
        placeholder.showLoading();
        refreshMessageList();
        // Each message posted on this key is cast to Integer and used as the id to mark read. A
        // payload of another type throws ClassCastException, which is caught and printed. The
        // observer follows this activity's lifecycle.
        LiveEventBus.get("KEY_USER_MESSAGE_READ").observe(this, (message) -> {
            try {
                requestMesRead((Integer) message);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    protected void initView() {
        // The uid is read from the session once here and reused by every refreshMessageList call.
        userId = UserSession.getUserInfo().getUid();
        placeholder = findViewById(R.id.placeholder);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setRefreshHeader(getRefreshHeader());
        smartRefreshLayout.setRefreshFooter(getRefreshFooter());
        recyclerView = findViewById(R.id.recyclerView);
        commonTitleBar = findViewById(R.id.commonTitleBar);
        commonTitleBar.setListener(new CommonTitleBar.TitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == 2) {
                    finish();
                }
            }
        });
        // Each row gets a single red delete item on its right side, sized by the dp_76 and dp_100
        // dimensions; the left menu stays empty.
        recyclerView.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                SwipeMenuItem rightMenuRight = new SwipeMenuItem(mContext);
                rightMenuRight.setHeight((int) getResources().getDimension(R.dimen.dp_76));
                rightMenuRight.setWidth(((int) getResources().getDimension(R.dimen.dp_100)));
                rightMenuRight.setBackgroundColor(getResources().getColor(R.color.color_ff5d5d));
                rightMenuRight.setTextColor(getResources().getColor(R.color.white));
                rightMenuRight.setText(ResUtils.getString(R.string.user_delete));
                // 2.在添加到SwipeMenu中
                rightMenu.addMenuItem(rightMenuRight);
            }
        });

        // position is the row's index when the delete item was tapped. sure() reads datas at that
        // same index once the user confirms, and requestDelete later removes that index from the
        // adapter.
        recyclerView.setOnItemMenuClickListener((menuBridge, position) -> {
            commonDialog = new CommonDialog(UserMessageActivity.this, "", ResUtils.getString(R.string.user_is_delete_message));
            commonDialog.setActionListener(new CommonDialog.ActionListener() {
                @Override
                public void cancel() {
                    if (commonDialog != null) {
                        commonDialog.dismiss();
                    }
                }

                @Override
                public void sure() {
                    if (commonDialog != null) {
                        commonDialog.dismiss();
                        MessageItem messageItem = datas.get(position);
                        requestDelete(messageItem.getId(), position);
                    }
                }
            });
            commonDialog.show();
            commonDialog.setSureText(ResUtils.getString(R.string.user_sure));
        });
        recyclerView.setSwipeItemMenuEnabled(true);
    }

    int current = 0;

    /**
     * Sets the page index to 1 and requests that page. Both outcomes stop the footer animation and
     * hide the loading view. The isFinishing checks keep a late callback from touching the views
     * of a closing screen.
     */
    protected void loadMore() {
        current = 1;
        userHttpApi.loadMoreMessages(current, new LifecycleCallback<UserMessagerBean>(this) {
            @Override
            public void onSuccess(UserMessagerBean response) {
                if (isFinishing()) {
                    return;
                }
                placeholder.hideLoading();
                smartRefreshLayout.finishLoadMore();
                if (response.getList() != null) {
                    datas.addAll(datas);
                }
                userMessageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                if (isFinishing()) {
                    return;
                }
                placeholder.hideLoading();
                smartRefreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    protected void processClick(View v) {

    }

    public void refreshMessageList() {
        // The body arrives as a raw string and is parsed here into ApiResponse<List<MessageItem>>,
        // with the generic type built by TypeUtils.
        userHttpApi.getMessageList(userId, new LifecycleCallback<String>(this) {
            @Override
            public void onSuccess(String data) {
                try {
                    List<MessageItem> itemList = null;
                    ApiResponse<List<MessageItem>> response = null;
                    // An empty body leaves itemList null, and requestDataSuc turns that into the
                    // no-message placeholder.
                    if (!TextUtils.isEmpty(data)) {
                        response = GsonUtil.fromJson(data, TypeUtils.getParameterizedType(ApiResponse.class, List.class, MessageItem.class));
                        if (response != null) {
                            itemList = response.getData();
                        }
                    }
                    requestDataSuc(itemList);
                } catch (Exception e) {
                    // A parse failure ends the refresh animation and shows the network-error text
                    // through the empty placeholder rather than the error page.
                    String error = ResUtils.getString(R.string.user_net_exception_please_try_again);
                    smartRefreshLayout.finishRefresh();
                    placeholder.showEmpty(error);
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                // A network failure shows the error page with the server message; its retry button
                // calls initData.
                placeholder.hideLoading();
                smartRefreshLayout.finishRefresh();
                placeholder.showError(errMsg);
            }
        });
    }

    /**
     * Replaces the whole list rather than appending. datas is cleared first, so a response with
     * zero items empties the screen and shows the no-message text, while three returned items
     * become exactly three rows.
     */
    public void requestDataSuc(List<MessageItem> response) {
        if (isFinishing()) {
            return;
        }
        placeholder.hideLoading();
        smartRefreshLayout.finishRefresh();
        datas.clear();
        if (response != null && response.size() > 0) {
            datas.addAll(response);
        } else {
            placeholder.showEmpty(ResUtils.getString(R.string.user_not_have_get_message));
        }
        userMessageAdapter.notifyDataSetChanged();
    }

    /**
     * Shows a blocking loading dialog, then removes the row only when the server answers code 200.
     * Any other code, or a failed request, shows the delete-failed toast. The dialog is hidden on
     * every path.
     */
    public void requestDelete(int messageId, int position) {
        showDialogLoading();
        userHttpApi.deleteMessage(messageId, new LifecycleCallback<String>(this) {
            @Override
            public void onSuccess(String data) {
                ApiResponse response = GsonUtil.fromJson(data, ApiResponse.class);
                int string;
                if (response != null && response.getCode() == 200) {
                    // Removes the row at the index captured when the swipe menu was tapped.
                    userMessageAdapter.remove(position);
                    string = R.string.user_message_had_delete;
                } else {
                    string = R.string.user_message_delete_fail;
                }
                ToastUtils.show(ResUtils.getString(string));
                hideDialogLoading();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                String string = ResUtils.getString(R.string.user_message_delete_fail);
                ToastUtils.show(string);
                hideDialogLoading();
            }
        });
    }

    /**
     * Marks one message read on the server and, on code 200, refetches the whole list so the shown
     * read state comes from the server. A null or unparsable response throws inside the try and is
     * only printed, and request failures are ignored.
     */
    public void requestMesRead(int messageId) {
        userHttpApi.readMessage(messageId, new LifecycleCallback<String>(this) {
            @Override
            public void onSuccess(String data) {
                try {
                    ApiResponse response = GsonUtil.fromJson(data, TypeUtils.getParameterizedType(ApiResponse.class, String.class));
                    if (response.getCode() == 200) {
                        refreshMessageList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
