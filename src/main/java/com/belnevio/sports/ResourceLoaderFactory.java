/*
 * TaskLoader whose fetcher returns the model it was given, unchanged, for any width, height or
 * priority. cancel and cleanup have nothing to release.
 */
package com.belnevio.sports;

import com.hpplay.glide.Priority;

class ResourceLoaderFactory implements TaskLoader<SourceModel, SourceModel> {

    @Override
    public DataFetcher<SourceModel> loadTask(final SourceModel model, int width, int height) {
        return new ResourceFetcher(model);
    }

    private static class ResourceFetcher implements DataFetcher<SourceModel> {
        private final SourceModel model;

        public ResourceFetcher(SourceModel model) {
            this.model = model;
        }

        @Override
        public SourceModel loadData(Priority priority) {
            return model;
        }

        @Override
        public void cancel() {
            // do nothing
        }

        @Override
        public void cleanup() {
            // do nothing
        }

        @Override
        public String getId() {
            // The id is the model's key passed through String.valueOf, so models whose keys print
            // the same share one id.
            return String.valueOf(model.getKey());
        }
    }
}
