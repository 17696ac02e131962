/*
 * Holds the user's customized bookmaker list and the full bookmaker list for the customization
 * screen, and saves or resets the customization through MatchHttpApi. Each successful fetch, reset
 * or save records the ordered ids in savedOrder, and hasChange compares the screen's current list
 * against it. Results reach the screen through three LiveData fields. Null data becomes an empty
 * list, and a blank error message is replaced by a generic network message. compare,
 * getSelectedCount and getIndexById are list helpers over CusDataBean that match by book id.
 */
package com.yb.ballworld.score.ui.detail.vm;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belnevio.sports.IndexDataCallback;
import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.ResUtils;
import com.google.gson.Gson;
import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.baselib.api.entity.ComitBookBean;
import com.yb.ballworld.baselib.api.entity.ComitBookReqBody;
import com.yb.ballworld.baselib.api.entity.CusDataBean;
import com.yb.ballworld.baselib.api.entity.CusResDataBean;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.score.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 指数公司定制：我的定制（有序，可拖动排序、删除）、全部公司（勾选加入，最多 30 家）、保存与重置。
 * 记下最近一次从服务端拿到的定制顺序，用来判断返回时是否有未保存的修改。
 */
public class CompanyVM extends BaseViewModel {
    private final MatchHttpApi api = new MatchHttpApi();
    private final Handler main = new Handler(Looper.getMainLooper());
    /** 服务端的定制顺序（公司 id） */
    private final List<Integer> savedOrder = new ArrayList<>();

    public MutableLiveData<LiveDataResult<List<CusDataBean>>> myBookData = new MutableLiveData<>();
    public MutableLiveData<LiveDataResult<List<CusDataBean>>> companyData = new MutableLiveData<>();
    public MutableLiveData<LiveDataResult<String>> saveCompanyData = new MutableLiveData<>();

    public CompanyVM(@NonNull Application application) {
        super(application);
    }

    /** 我的定制 */
    public void getMyBook() {
        onScopeStart(api.getMyBook(new OwnedCallback<List<CusDataBean>>(this) {
            @Override
            public void onSuccess(List<CusDataBean> data) {
                rememberOrder(data);
                // The null tag marks a plain fetch, as opposed to a reset.
                myBookData.setValue(result(data, null));
            }

            @Override
            public void onFailed(int code, String msg) {
                myBookData.setValue(error(code, msg));
            }
        }));
    }

    /** 重置为默认公司；结果标记 true，指数列表据此刷新 */
    public void resetBook() {
        onScopeStart(api.resetBook(new OwnedCallback<List<CusDataBean>>(this) {
            @Override
            public void onSuccess(List<CusDataBean> data) {
                rememberOrder(data);
                myBookData.setValue(result(data, Boolean.TRUE));
            }

            @Override
            public void onFailed(int code, String msg) {
                myBookData.setValue(error(code, msg));
            }
        }));
    }

    /** 全部公司 */
    public void getCompany() {
        onScopeStart(api.getMoreCompany(new OwnedCallback<CusResDataBean>(this) {
            @Override
            public void onSuccess(CusResDataBean data) {
                companyData.setValue(result(data == null ? null : data.getList(), null));
            }

            @Override
            public void onFailed(int code, String msg) {
                companyData.setValue(error(code, msg));
            }
        }));
    }

    /** 按当前定制的顺序保存；保存成功后它成为新的已保存顺序 */
    public void saveCompany(List<CusDataBean> data) {
        List<ComitBookBean> books = new ArrayList<>();
        final List<CusDataBean> list = data == null ? new ArrayList<>() : data;
        for (int i = 0; i < list.size(); i++) {
            CusDataBean bean = list.get(i);
            if (bean != null) {
                // Each non-null bean is sent in list order with its id as a string, its add time
                // and a ban flag of 1 or 0; null entries are dropped.
                books.add(new ComitBookBean(String.valueOf(bean.getBookId()), false, bean.getAddTime(), bean.isBan() ? 1 : 0));
            }
        }
        onScopeStart(api.comitBook(new ComitBookReqBody(books), new OwnedCallback<String>(this) {
            @Override
            public void onSuccess(String data) {
                // Only a successful save updates the saved order, so after a failure hasChange
                // still reports the unsaved edits.
                rememberOrder(list);
                LiveDataResult<String> r = new LiveDataResult<>();
                r.setData(data);
                saveCompanyData.setValue(r);
            }

            @Override
            public void onFailed(int code, String msg) {
                LiveDataResult<String> r = new LiveDataResult<>();
                r.setError(code, TextUtils.isEmpty(msg) ? ResUtils.getString(R.string.score_net_exception_try_again) : msg);
                saveCompanyData.setValue(r);
            }
        }));
    }

    /** 全部公司中已在我的定制里的标为选中，其余不选 */
    public void compare(List<CusDataBean> mine, List<CusDataBean> all) {
        if (all == null) {
            return;
        }
        for (CusDataBean bean : all) {
            if (bean != null) {
                // A bean counts as selected when its id appears in mine; a null mine leaves every
                // bean unselected.
                bean.setSelected(getIndexById(bean.getBookId(), mine) >= 0);
            }
        }
    }

    public int getSelectedCount(List<CusDataBean> data) {
        int count = 0;
        if (data != null) {
            for (CusDataBean bean : data) {
                if (bean != null && bean.isSelected()) {
                    count++;
                }
            }
        }
        return count;
    }

    /** 公司在列表中的位置，没有时为 -1 */
    public int getIndexById(int bookId, List<CusDataBean> data) {
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                CusDataBean bean = data.get(i);
                // Matches by book id only and returns the first hit, so later duplicates are never
                // reported.
                if (bean != null && bean.getBookId() == bookId) {
                    return i;
                }
            }
        }
        return -1;
    }

    /** 复制一份（加入我的定制的是副本，两边的选中状态互不影响），在主线程交回 */
    public void cloneObject(CusDataBean bean, IndexDataCallback<CusDataBean> callback) {
        Gson gson = new Gson();
        // The JSON round trip yields a new object with its own nested fields, so changing the
        // copy's selected flag leaves the original alone.
        CusDataBean copy = gson.fromJson(gson.toJson(bean), CusDataBean.class);
        // Posted to the main looper even when called from it, so the callback runs after the
        // current call returns.
        main.post(() -> callback.onMainThread(copy));
    }

    /** 定制的公司或顺序与已保存的不同 */
    public boolean hasChange(List<CusDataBean> data) {
        List<Integer> now = new ArrayList<>();
        if (data != null) {
            for (CusDataBean bean : data) {
                if (bean != null) {
                    now.add(bean.getBookId());
                }
            }
        }
        // Both contents and order count: saved [3, 7] against current [7, 3] is a change, as is
        // any added or removed id.
        return !now.equals(savedOrder);
    }

    private void rememberOrder(List<CusDataBean> data) {
        savedOrder.clear();
        if (data != null) {
            for (CusDataBean bean : data) {
                if (bean != null) {
                    savedOrder.add(bean.getBookId());
                }
            }
        }
    }

    private static LiveDataResult<List<CusDataBean>> result(List<CusDataBean> data, Object tag) {
        LiveDataResult<List<CusDataBean>> r = new LiveDataResult<>();
        // Null data becomes an empty list, so observers need no null check.
        r.setData(data == null ? new ArrayList<>() : data);
        r.setTag(tag);
        return r;
    }

    private static LiveDataResult<List<CusDataBean>> error(int code, String msg) {
        LiveDataResult<List<CusDataBean>> r = new LiveDataResult<>();
        // A blank server message is replaced by the generic retry text.
        r.setError(code, TextUtils.isEmpty(msg) ? ResUtils.getString(R.string.score_net_exception_try_again) : msg);
        return r;
    }
}
