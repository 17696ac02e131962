package com.belnevio.sports;

/**
 * 域名配置请求的错误消费者：把错误交回 ServerConfigApi（它在 10 分钟后重试）。
 */
public final class DomainConfigErrorConsumer implements Consumer2 {
    public final ServerConfigApi target;

    public DomainConfigErrorConsumer(ServerConfigApi target) {
        this.target = target;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        ServerConfigApi.invokeDomainConfigError(target, errorInfo);
    }
}
