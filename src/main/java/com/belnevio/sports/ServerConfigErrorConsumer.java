/*
 * Error callback that passes each ErrorInfo, together with the ServerConfigApi given at
 * construction, to ServerConfigApi.invokeDomainConfigError.
 */
package com.belnevio.sports;

public final class ServerConfigErrorConsumer implements OnError {

    public final ServerConfigApi api;

    public ServerConfigErrorConsumer(ServerConfigApi api) {
        this.api = api;
    }

    @Override
    public final void onError(ErrorInfo error) {
        ServerConfigApi.invokeDomainConfigError(api, error);
    }
}
