/*
 * Error callback that forwards each ErrorInfo to CommunityRepository.ignoreUploadError.
 */
package com.belnevio.sports;

public final class IgnoreUploadErrorConsumer implements OnError {

    @Override
    public final void onError(ErrorInfo error) {
        CommunityRepository.ignoreUploadError(error);
    }
}
