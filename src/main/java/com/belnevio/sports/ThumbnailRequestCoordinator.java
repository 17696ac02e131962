/*
 * Runs a full request and a thumbnail request as one Request2 and decides which of them may set
 * the image or report status. setRequests must be called before begin, clear or any status query,
 * since those use both requests directly. Permission checks defer first to the parent listener
 * when there is one, so nested coordinators agree, and addResource clears an unfinished thumbnail
 * once the other request reports a resource.
 */
package com.belnevio.sports;

public class ThumbnailRequestCoordinator implements Request2, ResourceStateListener {
    private Request2 full;
    private Request2 thumb;
    private ResourceStateListener parent;

    public ThumbnailRequestCoordinator(ResourceStateListener parent) {
        this.parent = parent;
    }

    public void setRequests(Request2 full, Request2 thumb) {
        this.full = full;
        this.thumb = thumb;
    }

    private boolean parentCanSetImage() {
        return this.parent == null || this.parent.removeResource(this);
    }

    private boolean parentCanNotifyStatus() {
        return this.parent == null || this.parent.containsResource(this);
    }

    private boolean parentHasResource() {
        return this.parent != null && this.parent.isAnyResourceSet();
    }

    @Override
    public boolean isAnyResourceSet() {
        return this.parentHasResource() || this.isResourceSet();
    }

    @Override
    public void begin() {
        // Thumbnail starts first; each request is started only if it is not already running.
        if (!this.thumb.isRunning()) {
            this.thumb.begin();
        }

        if (!this.full.isRunning()) {
            this.full.begin();
        }

    }

    @Override
    public void clear() {
        this.thumb.clear();
        this.full.clear();
    }

    @Override
    public void pause() {
        this.full.pause();
        this.thumb.pause();
    }

    @Override
    public void recycle() {
        this.full.recycle();
        this.thumb.recycle();
    }

    @Override
    public boolean isRunning() {
        // Running and cancelled state follow the full request only; complete and resource-set
        // accept either.
        return this.full.isRunning();
    }

    @Override
    public boolean isComplete() {
        return this.full.isComplete() || this.thumb.isComplete();
    }

    @Override
    public boolean isCancelled() {
        return this.full.isCancelled();
    }

    @Override
    public boolean isResourceSet() {
        return this.full.isResourceSet() || this.thumb.isResourceSet();
    }

    @Override
    public boolean removeResource(Request2 resource) {
        // The full request may always set its image if the parent allows; the thumbnail only while
        // the full request has no resource.
        return this.parentCanSetImage() && (resource.equals(this.full) || !this.full.isResourceSet());
    }

    @Override
    public boolean containsResource(Request2 resource) {
        return this.parentCanNotifyStatus() && resource.equals(this.full) && !this.isAnyResourceSet();
    }

    @Override
    public void addResource(Request2 resource) {
        if (!resource.equals(this.thumb)) {
            if (this.parent != null) {
                this.parent.addResource(this);
            }

            if (!this.thumb.isComplete()) {
                this.thumb.clear();
            }

        }
    }
}
