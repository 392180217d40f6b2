/*
 * Adapts java.util.Observer to cache refresh. The argument of each notification is treated as a
 * key and passed to the subclass's updateCache; nothing in this class ever calls
 * updateCompleteCache.
 */
package com.peldato.util.cache;

import java.util.Observable;
import java.util.Observer;

/**
 * A CacheObserver is registered to an ObservableCache and implements the
 * cache refresh logic. Subclasses provide the concrete refresh logic.
 */
public abstract class CacheObserver implements Observer {

    private final String cacheName;

    public CacheObserver(String aCacheName) {
        this.cacheName = aCacheName;
    }

    @Override
    public void update(Observable aObservable, Object aKey) {
        // The Observable source is ignored, so one observer can be registered on several
        // observables.
        updateCache(aKey);
    }

    //concrete cache update methods
    public abstract void updateCache(Object aKey);

    public abstract void updateCompleteCache();

    public String getName() {
        return cacheName;
    }
}
