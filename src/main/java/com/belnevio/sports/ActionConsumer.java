/*
 * Adapts error callbacks by passing each reported error, together with the held uploader, to
 * DataUploader.onReportError.
 */
package com.belnevio.sports;

public final class ActionConsumer implements ErrorCallback {
   public final DataUploader target;

   public ActionConsumer(DataUploader target) {
      this.target = target;
   }

   @Override
   public final void handleError(RequestError error) {
      DataUploader.onReportError(this.target, error);
   }
}
