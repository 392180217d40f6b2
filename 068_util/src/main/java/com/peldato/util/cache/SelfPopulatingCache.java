/*
 * Memoizes factory results per key, so each value is computed once even when requests for it
 * overlap. The map stores Futures rather than values: get races a new FutureTask into the map with
 * putIfAbsent, and the winning thread runs the factory on its own thread. Every other caller for
 * that key blocks on the same Future until the result is ready.
 */
package com.peldato.util.cache;

import com.googlecode.concurrentlinkedhashmap.ConcurrentLinkedHashMap;

import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * A thread-safe memoizer implementation based on concurrent hashmaps.
 *
 * @param <K> key type
 * @param <V> value type
 */
public class SelfPopulatingCache<K, V> {

    public static interface EntryFactory<K,V>{

        V createEntry(K aKey) throws Exception;
    }
        

    private final ConcurrentMap<K,Future<V>> map;
    private final EntryFactory<K,V> factory; 
    
    /**
     * Create a SelfPopulatingCache instance with default storage implementation.
     *
     * @param aFactory An key-dependent implementation to create a cache value.
     */
    public SelfPopulatingCache(EntryFactory<K,V> aFactory) {
        // Default storage from the ConcurrentLinkedHashMap library, bounded at 5000 entries with
        // each Future weighing one. Entries beyond that are evicted, least recently used first.
        // Initial capacity is 50.
        this(
                new ConcurrentLinkedHashMap.Builder<K,Future<V>>().initialCapacity(50).maximumWeightedCapacity(5000).build(),
                aFactory
        );
    }

    /**
     * Create a SelfPopulatingCache instance.
     *
     * @param aMap The storage of the cache entries.
     * @param aFactory An key-dependent implementation to create a cache value.
     */
    public SelfPopulatingCache(ConcurrentMap<K,Future<V>> aMap, EntryFactory<K,V> aFactory) {
        map = aMap;
        factory = aFactory;
    }

    /**
     * Returns the cache entry for the given key, creating it with the factory if none is present.
     *
     * @param aKey key of the cache entry
     * @return The cache entry.
     */
    public V get(final K aKey) {

        // Built on every call, but run only when this call's putIfAbsent wins; otherwise it is
        // discarded.
        FutureTask<V> ft = new FutureTask<>(
                new Callable<V>() {
                    @Override
                    public V call() throws Exception {
                        return factory.createEntry(aKey);
                    }
                }
        );
        Future<V> f = map.putIfAbsent(aKey, ft);
        if (f == null) {
            f = ft;
            ft.run();
        }
        try {
            return f.get();
        } catch (InterruptedException ie) {
            Thread.currentThread().interrupt();
            throw new RuntimeException(ie);
        } catch (Exception ie) {
            // A failed computation is removed, so the next get for this key calls
            // the factory again instead of returning the stored failure. The cause is rethrown
            // wrapped in a RuntimeException.
            map.remove(aKey, f);
            throw new RuntimeException(ie);
        }
    }

    public boolean containsValue(V aValue){
        for(Future<V> value : map.values()){
            try {
            // Only completed futures are compared, so a value still being computed is not found,
            // and failed entries are skipped. equals is called on aValue, so a null argument
            // throws once any completed entry exists.
            if (value.isDone()&&aValue.equals(value.get())) return true;       
            } catch (Exception e){}
        }
        return false;
    }
    public int size(){
        return map.size();
    }
    
    public void clear() {
        this.map.clear();
    }
}
