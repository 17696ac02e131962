/*
 * Shows a pull-to-refresh list of messages of one type for one user. startActivity puts the title,
 * type and uid into the Intent; initView reads them, sets the title and chooses an adapter by
 * type. initData shows the loading placeholder and calls refresh(). refresh() fetches the list
 * from UserRepository, refills the shared datas list from the JSON reply and notifies the adapter.
 * Both pull-down refresh and the error-page retry lead back to refresh().
 */
package com.yb.ballworld.user.ui.account.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnevio.sports.OnRefreshListener;
import com.belnevio.sports.RefreshLayout;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.SystemMessage;
import com.belnevio.sports.UserRepository;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.utils.JsonUtils;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseRefreshActivity;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.common.widget.CommonTitleBar;
import com.yb.ballworld.user.R;
import com.yb.ballworld.user.ui.account.adapter.DianZaiAdapter;
import com.yb.ballworld.user.ui.account.adapter.SystemMesListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统消息
 */
public class SystemMessageListActivity extends BaseRefreshActivity {
    /**
     * Chosen in initView by messageType; both adapter classes are built over the same datas list,
     * so refresh() only changes datas and calls notifyDataSetChanged.
     */
    BaseQuickAdapter baseQueciAdapter;
    /**
     * Comes from the "type" extra, defaulting to 1; it picks the adapter and is sent with every
     * request.
     */
    private int messageType;
    private PlaceholderView placeholder;
    private CommonTitleBar commonTitleBar;
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private UserRepository userHttpApi = new UserRepository();
    /**
     * Cleared and refilled on each successful response, so the list always holds only the latest
     * reply.
     */
    private List<SystemMessage> datas = new ArrayList<>();
    /**
     * Comes from the "uid" extra and is -1 when the extra is missing.
     */
    private long uid;
    boolean isNoticeRead = true;

    /**
     * The extra keys "type", "title" and "uid" must match the ones initView reads.
     */
    public static void startActivity(Context context, String title, int messageType, long uid) {
        Intent intent = new Intent(context, SystemMessageListActivity.class);
        intent.putExtra("type", messageType);
        intent.putExtra("title", title);
        intent.putExtra("uid", uid);
        context.startActivity(intent);
    }

    @Override
    protected void bindEvent() {
        smartRefreshLayout.setEnableLoadMore(true);
        // Pull-down calls refresh() directly, skipping placeholder.showLoading, so the current
        // rows stay visible while the header spins.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });
        // Load-more ends up off: the request carries no page argument, so each reply is the whole
        // list for the type.
        smartRefreshLayout.setEnableLoadMore(false);
        if (baseQueciAdapter != null) {
            baseQueciAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                }
            });
        }
        placeholder.setEmptyImage(R.drawable.wuganyan01);
        // Retry goes through initData so that the loading state shows again before the new
        // request.
        placeholder.setPageErrorRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_message;
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return smartRefreshLayout;
    }

    @Override
    protected void initData() {
        placeholder.showLoading();
        refresh();
    }

    @Override
    protected void initView() {
        placeholder = findViewById(R.id.placeholder);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        // Header and footer come from the base refresh activity.
        smartRefreshLayout.setRefreshHeader(getRefreshHeader());
        smartRefreshLayout.setRefreshFooter(getRefreshFooter());
        commonTitleBar = findViewById(R.id.commonTitleBar);
        Intent intent = getIntent();
        String barTitle = intent.getStringExtra("title");
        commonTitleBar.getCenterTextView().setText(barTitle);
        messageType = intent.getIntExtra("type", 1);
        uid = intent.getLongExtra("uid", -1);
        commonTitleBar.setListener(new CommonTitleBar.TitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Title-bar action code 2 closes the screen.
                if (action == 2) {
                    finish();
                }
            }
        });
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Types 2 and 6 use DianZaiAdapter, which also takes this Activity; types 1, 3, 5 and 9 to
        // 12 use SystemMesListAdapter.
        switch (messageType) {
            case 2:
            case 6:
                baseQueciAdapter = new DianZaiAdapter(this, datas);
                break;
            case 1:
            case 3:
            case 5:
            case 9:
            case 10:
            case 11:
            case 12:
                baseQueciAdapter = new SystemMesListAdapter(datas);
                break;
        }
        recyclerView.setAdapter(baseQueciAdapter);
    }

    @Override
    protected void onLoadMoreData() {
        super.onLoadMoreData();
    }

    @Override
    protected void onRefreshData() {
        super.onRefreshData();
    }

    @Override
    protected void processClick(View view) {
    }

    protected void refresh() {
        // The callback is built with this Activity, which ties delivery to its lifecycle.
        userHttpApi.getMessageTypeList(messageType, uid, new LifecycleCallback<String>(this) {
            @Override
            public void onSuccess(String data) {
                // Once the Activity is finishing, the reply is dropped and no views are touched.
                if (!isFinishing()) {
                    placeholder.hide();
                    smartRefreshLayout.finishRefresh();
                    datas.clear();
                    // An empty body, or one of at most two characters such as "[]", counts as no
                    // messages and shows the empty placeholder.
                    if (TextUtils.isEmpty(data) || data.length() <= 2) {
                        placeholder.showEmpty(ResUtils.getString(R.string.user_not_have_get_message));
                    } else {
                        try {
                            // Gson parses the body as a JSON array of SystemMessage through a
                            // TypeToken; if parsing throws, the error is only printed and datas
                            // stays cleared.
                            datas.addAll(JsonUtils.instance.getGson().fromJson(data, new
                                    TypeToken<List<SystemMessage>>() {
                                    }.getType()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Runs on both branches, so rows from an earlier load disappear even when the
                    // reply is empty.
                    baseQueciAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed(int errorCode, String message) {
                // On failure the loading state and refresh header are stopped, then the error page
                // shows the server message; its retry is set in bindEvent.
                if (!isFinishing()) {
                    placeholder.hide();
                    smartRefreshLayout.finishRefresh();
                    placeholder.showError(message);
                }
            }
        });
    }
}
