/*
 * Caches values keyed by a model plus a width and height, inside a BoundedCache created with the
 * given size. get takes a key from a static pool and returns it to the pool right after the
 * lookup. Keys stored by put go back to the pool only when BoundedCache evicts them through
 * onEvicted.
 */
package com.belnevio.sports;

import java.util.Queue;

public class TripleKeyLruCache<A, B> {
    private final BoundedCache<CacheKey<A>, B> cache;

    static final class CacheKey<A> {
        /**
         * Static, so one pool serves every type argument and every cache instance.
         */
        private static final Queue<CacheKey<?>> pool = BitmapUtils.newQueue(0);

        static <A> CacheKey<A> obtain(A model, int width, int height) {
            // A pooled key may come from another type argument; init overwrites all three fields
            // before the key is used.
            CacheKey<A> result = (CacheKey<A>) pool.poll();
            if (result == null) {
                result = new CacheKey<A>();
            }
            result.init(model, width, height);
            return result;
        }

        private A model;
        private int width;
        private int height;

        private CacheKey() {
        }

        private void init(A model, int width, int height) {
            this.model = model;
            this.width = width;
            this.height = height;
        }

        public void recycle() {
            pool.offer(this);
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof CacheKey) {
                CacheKey<A> other = (CacheKey<A>) o;
                // Keys are equal only when width, height and model all match; model must not be
                // null, because equals and hashCode call it directly.
                return width == other.width && height == other.height
                        && model.equals(other.model);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Height 2, width 3 and model hash 5 give (2*31+3)*31+5 = 2020.
            int result = height;
            result = 31 * result + width;
            result = 31 * result + model.hashCode();
            return result;
        }
    }

    public TripleKeyLruCache(int size) {
        cache = new BoundedCache<CacheKey<A>, B>(size) {
            @Override
            protected void onEvicted(CacheKey<A> oldKey, B oldValue) {
                oldKey.recycle();
            }
        };
    }

    public B get(A model, int width, int height) {
        CacheKey<A> key = CacheKey.obtain(model, width, height);
        B result = cache.get(key);
        key.recycle();
        return result;
    }

    public void put(A model, int width, int height, B res) {
        CacheKey<A> key = CacheKey.obtain(model, width, height);
        cache.put(key, res);
    }
}
