/*
 * A Runnable that asks the given ServerConfigApi for the domain configuration again when it runs.
 */
package com.belnevio.sports;

class DomainRetryTask implements Runnable {
    final ServerConfigApi
            serverConfigApi;

    DomainRetryTask(ServerConfigApi resourceConfigApi) {
        this.serverConfigApi = resourceConfigApi;
    }

    @Override
    public void run() {
        // The Disposable from the fetch is dropped, so this retry cannot be cancelled from here.
        this.serverConfigApi.fetchDomainConfig();
    }
}
