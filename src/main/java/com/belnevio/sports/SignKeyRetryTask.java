/*
 * A Runnable that asks the given ServerConfigApi for the signing key again when it runs.
 */
package com.belnevio.sports;

class SignKeyRetryTask implements Runnable {
    final ServerConfigApi serverConfigApi;

    SignKeyRetryTask(ServerConfigApi resourceConfigApi) {
        this.serverConfigApi = resourceConfigApi;
    }

    @Override
    public void run() {
        this.serverConfigApi.fetchSignKey();
    }
}
