/*
 * Observable that announces a changed cache key to every registered CacheObserver by passing the
 * key as the notification argument.
 */
package com.peldato.util.cache;

import com.peldato.util.logging.LogHandler;

import java.util.Observable;

/**
 * An Observable that is used to notify one or more observers upon
 * data change. If the cache is expected to be updated with a new value,
 * this cache Observable needs to be notified with the Key of the value to be updated.
 */
public class CacheObservable extends Observable {

    String name = null;

    public CacheObservable(String aName) {
        name = aName;
    }

    /**
     * Changes the observers status to "changed" and notifies all the added observers.
     *
     * @param aKey Key of the value to be refreshed.
     */
    public void notifyCacheForChange(final Object aKey) {
        LogHandler.trace("CacheObservable.setChanged():: Key:" + aKey);
        // setChanged must come first, because Observable.notifyObservers does nothing unless the
        // changed flag is set, and it clears the flag again after notifying.
        setChanged();
        notifyObservers(aKey);
    }
}
