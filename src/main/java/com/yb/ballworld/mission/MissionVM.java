/*
 * Loads mission-related data through FollowedHttpApi and publishes each result on its own
 * LiveDataWrap field for an observing activity. Mission lists are regrouped before they are
 * published: AlterData walks the cash and consume entries of an AccountBalance, and AlterDataList
 * merges items that share a group key into one MissionGroup with a total, a finished count and a
 * reward. Each request ties its callback to the passed activity through LifecycleCallback.
 * Failures publish either null data or an error with a fallback message, and some null or empty
 * successes are rerouted to the failure path.
 */
package com.yb.ballworld.mission;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.belnevio.sports.AccountBalance;
import com.belnevio.sports.EchatUrlInfo;
import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.MissionGroup;
import com.belnevio.sports.MissionItem;
import com.belnevio.sports.ShortUrlInfo;
import com.yb.ballworld.anchor.RandomAnchorInfo;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.common.data.bean.MissionAuthorBean;
import com.yb.ballworld.common.livedata.LiveDataWrap;
import com.yb.ballworld.score.data.FollowedHttpApi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MissionVM extends BaseViewModel {
    /**
     * A single API instance serves every request this view model makes.
     */
    private FollowedHttpApi mApi = new FollowedHttpApi();
    /**
     * newsData receives the type-1 mission list and dayData receives every other type; both get
     * null data on failure.
     */
    public LiveDataWrap<AccountBalance> newsData = new LiveDataWrap<>();
    public LiveDataWrap<AccountBalance> dayData = new LiveDataWrap<>();
    public LiveDataWrap<ShortUrlInfo> addFriendData = new LiveDataWrap<>();
    public LiveDataWrap<RandomAnchorInfo> randomAnchorInfoData = new LiveDataWrap<>();
    public LiveDataWrap<List<MissionAuthorBean>> creatorNewsData = new LiveDataWrap<>();
    public LiveDataWrap<EchatUrlInfo> serviceBean = new LiveDataWrap<>();

    public MissionVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Never returns null: a null response becomes a fresh AccountBalance, so observers get an
     * object even when the server sent none. The grouped lists are written onto the same bean that
     * came in.
     */
    private AccountBalance AlterData(AccountBalance bean) {
        if (bean == null) {
            return new AccountBalance();
        }
        // Null or empty raw lists become empty grouped lists rather than null.
        bean.setCashList(bean.getCash() != null && !bean.getCash().isEmpty() ?
                AlterDataList(bean.getCash()) : new ArrayList<>());
        bean.setConsumeList(bean.getConsume() != null && !bean.getConsume().isEmpty() ?
                AlterDataList(bean.getConsume()) : new ArrayList<>());
        return bean;
    }


    /**
     * 修改数据结构，按照类型多级分类
     **/
    private List<MissionGroup> AlterDataList(List<MissionItem> list) {
        // Insertion order keeps the groups in the order their keys first appear, and putting an
        // existing key again does not move it.
        Map<String, MissionGroup> map = new LinkedHashMap<>();
        for (MissionItem dataDTO : list) {
            MissionGroup dataDTOS = map.get(dataDTO.getGroupKey());
            if (dataDTOS != null) {
                List<MissionItem> dataDTOList = dataDTOS.getItems();
                dataDTOList.add(dataDTO);
                // A finished item (status "1") overwrites the group's reward type and amount, so
                // the last finished item wins; if none finished, the first item's reward stays.
                dataDTOS.setRewardType(dataDTO.getStatus().equals("1") ?
                        dataDTO.getRewardType() : dataDTOS.getRewardType());
                dataDTOS.setRewardAmount(dataDTO.getStatus().equals("1") ?
                        dataDTO.getRewardAmount() : dataDTOS.getRewardAmount());
                // For task type "12" the group counts as a single task: the total stays 1, and
                // finished becomes 1 once any item has status "1". Otherwise, a key with statuses
                // "1", "0", "1" ends with total 3 and finished 2.
                if (dataDTOS.getTaskType().equals("12")) {
                    dataDTOS.setFinishedCount(((dataDTOS.getFinishedCount() == 1) ||
                            dataDTO.getStatus().equals("1")) ? 1 : 0);
                    dataDTOS.setTotalCount(1);
                } else {
                    dataDTOS.setTotalCount(dataDTOS.getTotalCount() + 1);
                    dataDTOS.setFinishedCount(dataDTO.getStatus().equals("1") ?
                            dataDTOS.getFinishedCount() + 1 : dataDTOS.getFinishedCount());
                }
            } else {
                // The first item seen for a key seeds the group's fields, with total 1 and
                // finished set to 1 or 0 by its status.
                dataDTOS = new MissionGroup();
                dataDTOS.setItems(new ArrayList<>());
                dataDTOS.getItems().add(dataDTO);
                dataDTOS.setFinishedCount(dataDTO.getStatus().equals("1") ? 1 : 0);
                dataDTOS.setRewardAmount(dataDTO.getRewardAmount());
                dataDTOS.setCode(dataDTO.getCode());
                dataDTOS.setGroupKey(dataDTO.getGroupKey());
                dataDTOS.setName(dataDTO.getName());
                dataDTOS.setDescription(dataDTO.getDescription());
                dataDTOS.setRewardType(dataDTO.getRewardType());
                dataDTOS.setTotalCount(1);
            }
            // For a new key this put adds the group; for an existing key it stores the same object
            // again, which changes nothing.
            map.put(dataDTO.getGroupKey(), dataDTOS);
        }
        return new ArrayList<>(map.values());
    }


    /**
     * @param type:1：代表获取新手任务列表，否则就是日常任务
     */
    public void getMissionList(int type, MissionDetailsActivity activity) {
        mApi.getMissionList(type, new LifecycleCallback<AccountBalance>(activity) {
            @Override
            public void onSuccess(AccountBalance data) {
                // The request type decides which field is updated, so the news and daily lists can
                // load side by side without overwriting each other.
                if (type == 1) {
                    newsData.setData(AlterData(data));
                } else {
                    dayData.setData(AlterData(data));
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                if (type == 1) {
                    // Null data is the only failure signal here; the code and message are dropped.
                    newsData.setData(null);
                } else {
                    dayData.setData(null);
                }
            }
        });
    }

    public void getCodeUrl(int type, String id, MissionDetailsActivity activity) {
        mApi.getMissionAddFriend(type, id, new LifecycleCallback<ShortUrlInfo>(activity) {
            @Override
            public void onSuccess(ShortUrlInfo data) {
                addFriendData.setData(data);
            }

            @Override
            public void onFailed(int code, String msg) {
                // Failure is published as null data, the same way as for the mission lists.
                addFriendData.setData(null);
            }
        });
    }

    public void getEchatUrl(MissionDetailsActivity context) {
        mApi.getEchatUrl(new LifecycleCallback<EchatUrlInfo>(context) {
            @Override
            public void onSuccess(EchatUrlInfo data) {
                // A null body goes through onFailed with code -1 and an empty message, so
                // observers get the fallback text instead of null data.
                if (data != null) {
                    serviceBean.setData(data);
                } else {
                    onFailed(-1, "");
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                serviceBean.setError(code, TextUtils.isEmpty(msg) ? "网络出小差，连接失败～" : msg);
            }
        });
    }

    public void getRandomAnchorInfo(MissionDetailsActivity context) {
        mApi.getAnchorHomeGuidInfo1(new LifecycleCallback<RandomAnchorInfo>(context) {
            @Override
            public void onSuccess(RandomAnchorInfo info) {
                if (info != null) {
                    // The result wrapper is built here and passed to setValue, carrying either the
                    // info or an error with a fallback message.
                    LiveDataResult<RandomAnchorInfo> result = new LiveDataResult<>();
                    result.setData(info);
                    randomAnchorInfoData.setValue(result);
                } else {
                    onFailed(-1, "");
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                LiveDataResult<RandomAnchorInfo> result = new LiveDataResult<>();
                result.setError(code, TextUtils.isEmpty(msg) ? "网络出了小差，连接失败~" : msg);
                randomAnchorInfoData.setValue(result);
            }
        });
    }

    public void getMissionAuthorList(String id, MissionDetailsActivity activity) {
        mApi.getAuthorMissionList(id, new LifecycleCallback<List<MissionAuthorBean>>(activity) {

            @Override
            public void onFailed(int code, String msg) {
                creatorNewsData.setError(code, TextUtils.isEmpty(msg) ? "网络出了小差，连接失败~" : msg);
            }

            @Override
            public void onSuccess(List<MissionAuthorBean> list) {
                // An empty author list is treated as a failure with code -1, so observers see the
                // fallback message rather than an empty list.
                if (list != null && !list.isEmpty()) {
                    creatorNewsData.setData(list);
                } else {
                    onFailed(-1, "");
                }
            }
        });
    }
}
