/*
 * Base screen that shows one item, loaded by a view model the subclass supplies, on top of
 * TitleBarActivity's title handling. initView wires the title bar, the refresh container and the
 * placeholder, and inflates the subclass item layout into itemLayout. initData shows the loading
 * placeholder and asks the view model to load. bindEvent observes the view model's result LiveData
 * and forwards success or failure to the two abstract handlers. The view model drives loading and
 * the subclass renders the outcome.
 */
package com.yb.ballworld.common.base.template;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.belnevio.sports.BaseBean2;
import com.belnevio.sports.DataResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.R;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.livedata.LiveDataObserver;
import com.yb.ballworld.common.widget.CommonTitleBar;

/**
 * 该模板通用展现 一个 item 数据
 */
public abstract class ItemTemplateActivity<Bean extends BaseBean2> extends TitleBarActivity {

    protected PlaceholderView placeholder;
    protected LinearLayout topLayout;
    protected SmartRefreshLayout smartRefreshLayout;
    protected CommonTitleBar commonTitleBar;
    protected LinearLayout itemLayout;


    /**
     * This is called afresh at each use, so it must return the same instance every time; otherwise
     * loadData could fill a LiveData that bindEvent never observed. A null return skips both
     * loading and observing.
     */
    public abstract ItemTemplateVM getVM();


    @Override
    public int getLayoutId() {

        return R.layout.activity_item_template;
    }

    public PlaceholderView getPlaceholder() {
        return placeholder;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return smartRefreshLayout;
    }


    @Override
    protected void processClick(View v) {

    }

    @Override
    protected void initData() {
        placeholder.showLoading();
        if (getVM() != null) {
            getVM().loadData();
        }
    }


    @Override
    protected void bindEvent() {
        if (getVM() != null) {
            // Observed with this activity as lifecycle owner, so results are delivered only while
            // the screen is alive.
            getVM().getDataItem().observe(this, new LiveDataObserver<DataResult<Bean>>() {
                @Override
                public void onSuccess(DataResult<Bean> dataResult) {
                    ItemTemplateActivity.this.onSuccessHandler(dataResult);
                }

                @Override
                public void onFailed(int errCode, String errMsg) {
                    ItemTemplateActivity.this.onFailedHandler(errCode, errMsg);
                }
            });
        }
    }


    @Override
    protected void initView() {
        commonTitleBar = findViewById(R.id.commonTitleBar);
        initTitleBar();

        topLayout = findViewById(R.id.topLayout);

        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        placeholder = findViewById(R.id.placeholder);
        initRefreshView();


        // Tapping retry on the error placeholder runs reloadData, which shows loading again and
        // requests a fresh load.
        placeholder.setPageErrorRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reloadData();
            }
        });

        // Pull to refresh is on and load more is off, since the screen holds a single item.
        enableRefresh(true);
        enableLoadMore(false);

        itemLayout = findViewById(R.id.itemLayout);
        // A layout id of 0 means there is no item layout. An inflation failure is printed and
        // leaves itemLayout empty instead of crashing the screen.
        if (itemLayout != null && getItemLayoutId() != 0) {
            try {
                LayoutInflater.from(this).inflate(getItemLayoutId(), itemLayout);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public abstract int getItemLayoutId();

    protected void reloadData() {
        placeholder.showLoading();
        if (getVM() != null) {
            getVM().loadData();
        }
    }

    public abstract void onSuccessHandler(DataResult<Bean> dataResult);


    public abstract void onFailedHandler(int errCode, String errMsg);


}
