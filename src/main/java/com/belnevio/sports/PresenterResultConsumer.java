/*
 * Sends accepted values and throwables to ActionHelper. Every RequestError that reaches
 * handleError is forwarded, together with both stored fields, to the reporter class's static
 * handleReportFailure.
 */
package com.belnevio.sports;

/**
 * Routes errors to the presenter.
 */
public final class PresenterResultConsumer implements ErrorCallback {

    /**
     * Passed together with handler on every error; neither field changes after construction.
     */
    public final KuaishouReporter presenter;
    public final EventHandler handler;

    public PresenterResultConsumer(KuaishouReporter presenter, EventHandler handler) {
        this.presenter = presenter;
        this.handler = handler;
    }

    /**
     * Errors go to KuaishouReporter.handleReportFailure with both the presenter and the handler.
     */
    @Override
    public final void handleError(RequestError error) {
        KuaishouReporter.handleReportFailure(presenter, handler, error);
    }

    @Override
    public void accept(Object o) throws Exception {
        ActionHelper.handleAccept(this, o);
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ActionHelper.handleError(this, throwable);
    }

}
