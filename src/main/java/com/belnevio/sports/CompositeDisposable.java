/*
 * Holds a set of disposables that are disposed together, guarded by the instance lock plus a
 * volatile disposed flag that is checked before the lock as a fast path and again inside it. add
 * registers a disposable, or disposes it at once if the container is already disposed. delete only
 * detaches a member, while remove detaches it and then disposes it. clear and dispose both take
 * the set away under the lock and dispose its members outside the lock, but only dispose marks the
 * container so that later adds are refused.
 */
package com.belnevio.sports;

import java.util.ArrayList;
import java.util.List;

public final class CompositeDisposable implements Disposable, ItemPredicate {
    /**
     * Set to true only inside dispose and never reset, so once seen true the container stays
     * disposed.
     */
    volatile boolean disposed;
    /**
     * Created lazily by the first add and set to null by clear or dispose, so null stands for an
     * empty container.
     */
    OpenHashSet<Disposable> disposables;

    /**
     * Disposes the item only when delete actually found and removed it, so an item that was never
     * added is left untouched.
     */
    public boolean remove(Disposable disposable) {
        if (this.delete(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    public boolean delete(Disposable disposable) {
        ObjectHelper.requireNonNull(disposable, "disposables is null");
        if (this.disposed) {
            return false;
        }
        CompositeDisposable compositeDisposable = this;
        synchronized (compositeDisposable) {
            if (this.disposed) {
                return false;
            }
            OpenHashSet<Disposable> set = this.disposables;
            if (set != null && set.remove(disposable)) {
                return true;
            }
            return false;
        }
    }

    public boolean add(Disposable disposable) {
        ObjectHelper.requireNonNull(disposable, "disposable is null");
        if (!this.disposed) {
            OpenHashSet<Disposable> set;
            CompositeDisposable compositeDisposable = this;
            synchronized (compositeDisposable) {
                if (!this.disposed) {
                    set = this.disposables;
                    if (set == null) {
                        set = new OpenHashSet();
                        this.disposables = set;
                    }
                    set.add(disposable);
                    return true;
                }
            }
        }
        // Reached when the container is already disposed, so the caller's disposable is disposed
        // here instead of being leaked, and false reports it was not kept.
        disposable.dispose();
        return false;
    }

    public void clear() {
        if (this.disposed) {
            return;
        }
        OpenHashSet<Disposable> set = null;
        CompositeDisposable compositeDisposable = this;
        synchronized (compositeDisposable) {
            if (this.disposed) {
                return;
            }
            set = this.disposables;
            this.disposables = null;
        }
        // The set was detached under the lock, so members are disposed without holding this lock
        // and a concurrent add starts a fresh set.
        this.disposeAll(set);
    }

    public void dispose() {
        if (this.disposed) {
            return;
        }
        OpenHashSet<Disposable> set = null;
        CompositeDisposable compositeDisposable = this;
        synchronized (compositeDisposable) {
            if (this.disposed) {
                return;
            }
            this.disposed = true;
            set = this.disposables;
            this.disposables = null;
        }
        this.disposeAll(set);
    }

    void disposeAll(OpenHashSet<Disposable> set) {
        if (set == null) {
            return;
        }
        ArrayList<Throwable> errors = null;
        // Disposes every entry of the key array and skips any slot that is not a Disposable.
        Object[] array = set.keys();
        int length = array.length;
        for (int i = 0; i < length; ++i) {
            Object object = array[i];
            if (!(object instanceof Disposable)) continue;
            try {
                ((Disposable)object).dispose();
                continue;
            }
            catch (Throwable throwable) {
                // Exceptions.throwIfFatal may rethrow first; otherwise the error is kept and the
                // loop continues, so the remaining members are still disposed.
                Exceptions.throwIfFatal(throwable);
                if (errors == null) {
                    errors = new ArrayList<Throwable>();
                }
                errors.add(throwable);
            }
        }
        if (errors != null) {
            // A single failure is rethrown through ExceptionHelper.wrapOrThrow, while two or more
            // are bundled into one CompositeThrowable.
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapOrThrow((Throwable)errors.get(0));
            }
            throw new CompositeThrowable(errors);
        }
    }

    public boolean isDisposed() {
        return this.disposed;
    }

    // As the parent container of scheduled tasks (ScheduledWorker): canSelect registers a task,
    // canShow detaches and disposes it, canHide only detaches it.

    @Override
    public boolean canSelect(Disposable disposable) {
        return add(disposable);
    }

    @Override
    public boolean canShow(Disposable disposable) {
        return remove(disposable);
    }

    @Override
    public boolean canHide(Disposable disposable) {
        return delete(disposable);
    }
}
