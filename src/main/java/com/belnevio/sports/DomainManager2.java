/*
 * Keeps a store of domains usable by pinging candidates on background tasks, saving each result
 * into the store, and refreshing the list from a remote source when too few domains remain.
 * fetchDomains and requestIfAllowed start an asynchronous round through doFetchCore and
 * runPingTask. Each task saves its own result, and the end-of-round work sorts the store, may
 * refresh, reports failures and starts another round while the network is up. checkDomains runs
 * the same tasks but blocks its caller for up to 20 seconds. requestDomains downloads a new list,
 * which applyDomains filters into the store before pinging again.
 */
package com.belnevio.sports;

import java.util.ArrayList;
import java.util.List;

public class DomainManager2 extends BaseDataProvider {

    /**
     * Remote endpoint used both to download the domain list and to post reports of valid and
     * invalid domains; the ping runner is built around it as well.
     */
    private BaseApiRequest remoteSource;

    private DomainPinger pingRunner;

    public DomainManager2(DomainConfig config) {
        super(config);
        remoteSource = new DomainManager(config);
        // Built from the same config and the remote source, so it must be created after
        // remoteSource is assigned.
        pingRunner = new DomainPingRunner(config, remoteSource);
    }

    /**
     * Splits results into valid (state and net state both true) or invalid for the report. Invalid
     * entities are also passed to store.addFailed.
     */
    private void classifyResults(List<PingResultBean> pingResultList) {
        // A null list means there is nothing to classify, so no report is sent.
        if (pingResultList == null) return;
        List<DomainEntity> validList = new ArrayList<>();
        List<DomainEntity> invalidList = new ArrayList<>();
        for (PingResultBean bean : pingResultList) {
            DomainEntity res = bean.buildResult();
            res.setTested(true);
            if (!bean.isState() || !bean.isNetState()) {
                invalidList.add(res);
                store.addFailed(res);
            } else {
                validList.add(res);
            }
        }
        // The report is skipped downstream when the invalid list is empty or the network is down,
        // so a round where every result is valid posts nothing.
        reportInvalidDomains(validList, invalidList);
    }

    /**
     * Starts a manual round by passing autoFetch false to loadItems; rounds chained from a
     * finished round pass true instead.
     */
    private void doFetch(final ValueCallback3<PingResultBean> callback, final ValueCallback3<Void> finishCallback, int count) {
        doFetchCore(callback, finishCallback, count, false);
    }

    private void doFetchCore(final ValueCallback3<PingResultBean> callback, final ValueCallback3<Void> finishCallback, int count, boolean autoFetch) {
        // A non-empty list gives each non-null entity its own ping task sharing one counter; an
        // empty or null list means no pinging, and the method decides between refreshing and
        // finishing.
        List<DomainEntity> list = loadItems(count, autoFetch);
        if (list != null && list.size() > 0) {
            int index = 0;

            // The counter total is list.size(), null entries included, and onFinished compares the
            // finished count against it to detect the end of the round.
            final PingCounter countDownLatch = new PingCounter(list.size());
            // 创建平均总数的线程队列
            for (DomainEntity entity : list) {
                // index advances for every entry, null or not, so task names follow list
                // positions: the third entry gets getHost(2) even if the second was null.
                final String taskName = getHost(index);
                index++;

                if (entity != null) {
                    runPingTask(taskName, entity, callback, finishCallback, countDownLatch);
                }

            }

        } else {
            // 所有的域名都测试过才行  {此处应该对网络是否可用进行校验}
            if (NetworkUtils.isNetworkAvailable(config.getContext())) {
                // With nothing left to ping, a store below the configured minimum starts a list
                // refresh on the executor and tells the refresh listener.
                if (store.getCount() < config.getMinDomainCount()) {
                    // 对域名进行刷新
                    refreshDomains();
                    if (config != null) {
                        if (config.getRefreshListener() != null) {
                            config.getRefreshListener().onCallback();
                        }
                    }

                }
                // finishCallback runs here only when the store is empty; a non-empty store with
                // nothing to ping ends the call without any callback.
                if (store.getCount() == 0 && finishCallback != null) {
                    try {
                        finishCallback.onValue(null);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

            } else {
                // Offline, the caller is told the round is over right away; unlike the online
                // branch, an exception thrown by this callback is not caught.
                if (finishCallback != null) {
                    finishCallback.onValue(null);
                }
            }


        }
    }

    /**
     * Builds a success result from the first stored entry without pinging it; both flags are set
     * true only when that entry exists, otherwise the bean is returned as constructed.
     */
    private PingResultBean createFallbackResult() {
        final PingResultBean defaultBean = new PingResultBean();
        DomainEntity domainEntity = store.getAt(0);
        if (domainEntity != null) {
            defaultBean.setNetState(true);
            defaultBean.setState(true);
            defaultBean.setDomainBean(domainEntity.toEntity());
        }
        return defaultBean;
    }

    /**
     * Submits one ping to the shared executor; PingTask, given the shared counter, decides when
     * each hook below runs, and the hooks touch the store from worker threads.
     */
    private void runPingTask(final String taskName, final DomainEntity tmp, final ValueCallback3<PingResultBean> callback, final ValueCallback3<Void> finishCallback, final PingCounter countDownLatch) {
        TaskExecutor.getInstance().submit(new PingTask<PingResultBean>(callback, countDownLatch) {

            @Override
            public void onFirstFinished() {
                DpLogger.debug("-----------onFirstFinished------------");
            }

            @Override
            public void onFirstSucceededFinished(PingResultBean result) {
                DpLogger.debug("-----------onFirstSucceededFinished------------");
                // The first successful result becomes the store's current domain.
                store.setCurrent(result.buildResult());
            }

            @Override
            public PingResultBean doTask() {
                // The result is saved into the store as soon as its ping finishes, before it is
                // handed back to PingTask.
                PingResultBean tmpData = pingRunner.ping(config.getContext(), taskName, tmp);
                DpLogger.debug("doTask--->" + tmpData);
                saveResult(tmpData);
                return tmpData;
            }

            @Override
            public void onFinished() {
                DpLogger.debug("doTask--->" + getCounter());
                // End-of-round work runs only once the finished count has reached the counter's
                // total.
                if (getCounter().getFinishedCount().intValue() >= getCounter().getTotalCount().intValue()) {
                    // Sorting first means the count check and any next round see the store ordered
                    // with this round's results.
                    store.sort();
                    // Too few domains after the round starts a refresh and notifies the listener;
                    // with enough domains a refresh still happens when the counter reports nothing
                    // pending.
                    if (store.getCount() < config.getMinDomainCount()) {
                        refreshDomains();
                        if (config != null && config.getRefreshListener() != null) {
                            try {
                                config.getRefreshListener().onCallback();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                    } else {
                        if (getCounter().getPendingCount().intValue() == 0) {
                            refreshDomains();
                        }
                    }

                    // For example, 0 pending and 5 finished classifies and reports the counter's
                    // collected results.
                    if (getCounter().getPendingCount().intValue() < getCounter().getFinishedCount().intValue()) {
                        List<PingResultBean> results = getCounter().getResults();
                        classifyResults(results);
                    }

                    // With nothing pending, the round either finishes (store empty or network
                    // gone) or starts another round.
                    if (getCounter().getPendingCount().intValue() == 0) {
                        if (store.getCount() == 0) {
                            if (finishCallback != null) {
                                try {
                                    finishCallback.onValue(null);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        } else {
                            if (!NetworkUtils.isNetworkAvailable(config.getContext())) {
                                if (finishCallback != null) {
                                    try {
                                        finishCallback.onValue(null);
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }
                            } else {
                                // The next round uses the inherited resultCallback rather than
                                // this round's callback, with the configured ping count and
                                // autoFetch true; each later round repeats this check, so rounds
                                // continue while the store is non-empty and the network is up.
                                DomainManager2.this.doFetchCore(resultCallback, finishCallback, config.getPingCount(), true);
                            }
                        }
                    }

                }
            }
        });
    }


    /**
     * Same flow as fetchDomains but with a caller-chosen count; applyDomains passes the store size
     * here.
     */
    private void requestIfAllowed(ValueCallback3<PingResultBean> callback, ValueCallback3<Void> finishCallback, int count) {
        // Single-domain mode with exactly one stored entry skips pinging and reports that entry as
        // a success; finishCallback is not called on this path.
        if (config.isSingleDomain() && store.getCount() == 1) {
            if (callback != null) {
                callback.onValue(createFallbackResult());
            }
            return;
        }

        if (NetworkUtils.isNetworkAvailable(config.getContext()) && isLoaded()) {
            doFetch(callback, finishCallback, count);
        } else {
            if (finishCallback != null) {
                try {
                    finishCallback.onValue(null);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }


    private void applyDomains(List<DomainBean> list) {
        if (list != null) {
            // An empty list leaves the existing store contents in place, but the store is still
            // saved and pinged below.
            if (list.size() > 0) {

                store.clear();

                for (DomainBean tmp : list) {
                    // Entries with weight zero or below are dropped: for weights 3, 0 and -1 only
                    // the first is stored and registered.
                    if (tmp.getWeight() > 0) {
                        DomainEntity model = new DomainEntity(tmp.getDomain());
                        // New entries start marked as tested with a fixed delay of 150 and carry
                        // the downloaded cdn, open flag, weight and token.
                        model.setTested(true);
                        model.setDelayTime(150);
                        model.setCdn(tmp.getCdn());
                        model.setOpenFlag(tmp.isOpenFlag());
                        model.setWeight(tmp.getWeight());
                        model.setToken(tmp.getToken());
                        store.add(model);

                        // Each kept entry is also registered with the shared DomainRegistry.
                        DomainRegistry.getInstance().register(model);
                    }

                }

                store.sort();

            }

            store.save();

            // The success callback makes the pinged result current; the finish callback ignores
            // the end of the round.
            requestIfAllowed(new ValueCallback3<PingResultBean>() {
                @Override
                public void onValue(PingResultBean result) {
                    store.setCurrent(result.buildResult());
                }
            }, new ValueCallback3<Void>() {
                @Override
                public void onValue(Void unused) {
                }
            }, store.getCount());
        }
    }


    /**
     * Called before applyDomains, so the URL signer receives the full downloaded list, including
     * entries that applyDomains later drops for non-positive weight.
     */
    private void saveDomains(List<DomainBean> pOriginList) {
        UrlSigner.getInstance().applyConfigs(pOriginList);
    }


    private void reportInvalidDomains(final List<DomainEntity> validEntities, final List<DomainEntity> invalidEntities) {
        if (!NetworkUtils.isNetworkAvailable(config.getContext())) {
            DpLogger.debug("reportInvalidDomain--->无网络不请求");
            return;
        }
        if (invalidEntities == null || invalidEntities.size() == 0) {
            DpLogger.debug("reportInvalidDomain--->没数据不上报");
            return;
        }
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Runs on the executor with an empty first argument and both lists; nothing is
                // done with any outcome of the post.
                remoteSource.postRequest("", validEntities, invalidEntities);
            }
        });
    }


    /**
     * A refresh with no completion callback; like requestDomains, it does nothing when offline.
     */
    public void refreshDomains() {
        requestDomains(null);
    }


    /**
     * Downloads a fresh domain list on the executor, passing the current domain's normalized URL
     * and token, or empty values when there is no current domain. When offline it returns at once
     * and the callback is never invoked.
     */
    @Override
    public void requestDomains(final ValueCallback3<Void> callback) {
        // 测试是否能刷新
        if (!NetworkUtils.isNetworkAvailable(config.getContext())) {
            DpLogger.debug("requestDomains--->无网络不请求");
            return;
        }

        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                DomainEntity entity = store.getCurrent();
                String domain = "";
                String token = "";
                if (entity != null) {
                    domain = HttpUtils.normalizeUrl(entity.getUrl());
                    token = entity.getToken();
                }
                remoteSource.loadListData(domain, token, new ValueCallback3<List<DomainBean>>() {
                    @Override
                    public void onValue(List<DomainBean> domains) {
                        // A null download leaves store and signer untouched, yet the callback
                        // still receives null, the same as after a successful update.
                        if (domains != null) {
                            saveDomains(domains);

                            applyDomains(domains);
                        }
                        if (callback != null) {
                            callback.onValue(null);
                        }
                    }
                });
            }
        });

    }

    /**
     * Returns a stored domain to the available set as if never pinged, clearing tested, delay and
     * last test time before moving it. Single-domain mode with one entry, a null bean or a bean
     * not found in the store all leave the store unchanged.
     */
    @Override
    public void resetDomain(DomainBean bean) {
        if (config.isSingleDomain() && store.getCount() == 1) {
            return;
        }
        if (bean == null) return;
        try {
            DomainEntity entity = store.findByBean(bean);
            if (entity == null) return;
            entity.setTested(false);
            entity.setDelayTime(0);
            entity.setLastTestTime(0);
            store.remove(entity);
            store.addAvailable(entity);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Blocking form of fetchDomains that pings the entities from getItems(config.getPingCount())
     * and waits up to 20 seconds. It returns the copied result only when both flags are true and
     * null otherwise; offline or before loading it instead returns a fresh, unfilled bean.
     */
    @Override
    public PingResultBean checkDomains() {

        if (config.isSingleDomain() && store.getCount() == 1) {
            return createFallbackResult();
        }
        final PingResultBean result = new PingResultBean();
        if (NetworkUtils.isNetworkAvailable(config.getContext()) && isLoaded()) {
            int index = 0;
            final List<DomainEntity> entityList = getItems(config.getPingCount());

            if (entityList != null && entityList.size() > 0) {
                // The lock is held while tasks are submitted, so a callback arriving early blocks
                // on synchronized(lock) until wait releases the monitor, and its notify cannot be
                // sent before anyone waits.
                final Object lock = new Object();
                synchronized (lock) {
                    try {
                        final PingCounter countDownLatch = new PingCounter(entityList.size());

                        ValueCallback3<PingResultBean> callback = new ValueCallback3<PingResultBean>() {
                            @Override
                            public void onValue(PingResultBean pingResult) {
                                DpLogger.debug("--------Callback<PingResultBean>----------");

                                // Fields are copied into the final result because the method
                                // returns that bean; a later callback overwrites values from an
                                // earlier one.
                                result.setDomainBean(pingResult.getDomainBean());
                                result.setEndTime(pingResult.getEndTime());
                                result.setStartTime(pingResult.getStartTime());
                                result.setNetState(pingResult.isNetState());
                                result.setState(pingResult.isState());

                                synchronized (lock) {
                                    lock.notifyAll();
                                }
                            }
                        };

                        // The finish callback also wakes the waiter, so a round ending without
                        // success returns before the timeout with the result unfilled.
                        final ValueCallback3<Void> finishCallback = new ValueCallback3<Void>() {
                            @Override
                            public void onValue(Void unused) {
                                DpLogger.debug("--------onCallback----------");
                                synchronized (lock) {
                                    lock.notifyAll();
                                }
                            }
                        };

                        // Tasks are submitted while the lock is still held; the wait that follows
                        // gives up after 20000 ms, and the result is returned in whatever state
                        // the callbacks left it.
                        for (final DomainEntity tmp : entityList) {
                            final String taskName = getHost(index);
                            index++;

                            if (tmp != null) {
                                runPingTask(taskName, tmp, callback, finishCallback, countDownLatch);
                            }

                        }

                        // 等待20000ms
                        lock.wait(20000);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        lock.notify();
                    }
                }
            } else {
                // With no entities to ping, a store below the minimum triggers a refresh, and the
                // check below then judges a result that no ping has filled.
                if (store.getCount() < config.getMinDomainCount()) {
                    // 对域名进行刷新
                    refreshDomains();
                    if (config != null) {
                        if (config.getRefreshListener() != null) {
                            config.getRefreshListener().onCallback();
                        }
                    }
                }
            }

            // Example: a ping that reached the network but failed the domain check has netState
            // true and state false, so null is returned.
            if (!result.isNetState() || !result.isState()) {
                return null;
            } else {
                return result;
            }
        } else {
            return result;
        }
    }


    /**
     * Starts an asynchronous round over config.getPingCount() domains, reporting results through
     * callback and the end of the round through finishCallback; offline or before loading, only
     * finishCallback runs, with null.
     */
    @Override
    public void fetchDomains(ValueCallback3<PingResultBean> callback, ValueCallback3<Void> finishCallback) {
        if (config.isSingleDomain() && store.getCount() == 1) {
            if (callback != null) {
                callback.onValue(createFallbackResult());
            }
            return;
        }
        if (NetworkUtils.isNetworkAvailable(config.getContext()) && isLoaded()) {
            doFetch(callback, finishCallback, config.getPingCount());
        } else {
            if (finishCallback != null) {
                try {
                    finishCallback.onValue(null);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

    }

    /**
     * Files one ping result into the store obtained from DomainStore.getInstance() rather than the
     * store field, then persists it. A network failure and a failed domain check both go to the
     * failed set, but only results with network state true are marked tested. Sort and save run
     * after every single result.
     */
    protected void saveResult(PingResultBean pResultBean) {
        if (pResultBean != null) {
            DomainEntity tmp = pResultBean.buildResult();
            if (pResultBean.isNetState()) {
                tmp.setTested(true);
                if (pResultBean.isState()) {
                    DomainStore.getInstance().addAvailable(tmp);
                } else {
                    // 添加入失败的队列
                    DomainStore.getInstance().addFailed(tmp);
                }
            } else {
                // 添加入失败的队列
                DomainStore.getInstance().addFailed(tmp);
            }

            DomainStore.getInstance().sort();
            DomainStore.getInstance().save();
        }

    }

}
