/*
 * Keeps key/value pairs in a HashMap of entry nodes that are also chained in a doubly linked list,
 * with the most recent use at the head and the least recently used entry at the tail. put and get
 * move an entry to the head through deleteEntry followed by insertEntry. When put meets a new key
 * while the map already holds maxSize or more entries, shrink drops entries from the tail first.
 * Every access also updates counters and elapsed milliseconds, which the getters and toString
 * report. No method is synchronized.
 */
package com.peldato.util.container;

import com.peldato.util.logging.LogHandler;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Eine Map Implementation die Objekte nach der am längsten nicht benutzen Methode puffert.
 */
public class LRUMap<K, V> implements Map<K, V>, LRUMapMBean {
    private final static long serialVersionUID         = 3257853160151070773L;

    /**
     * Checked only in put; lowering it through setMaxSize removes nothing at once, and each later
     * put of a new key triggers a single shrink.
     */
    protected int             maxSize                  = 10000;
    /**
     * Used as a divisor, not a percentage: shrink removes maxSize / shrinkPercent entries, so the
     * defaults 10000 and 20 remove 500.
     */
    protected int             shrinkPercent            = 20;
    protected String          name                     = "LRUMap";

    // statistics data
    protected long            usageMillies             = 0;
    /**
     * These counters only grow until resetLRUMap; clear leaves them as they are.
     */
    protected long            cntGets                  = 0;
    protected long            cntPuts                  = 0;
    protected long            cntRemoves               = 0;
    protected long            cntShrinks               = 0;
    protected long            cntMultiplePuts          = 0;
    /**
     * Set by get only; put leaves both dates unchanged.
     */
    protected Date            firstUsedDate            = null;
    protected Date            lastUsedDate             = null;

    // data
    Map<K, Entry<K, V>>       map                      = null;
    /**
     * Head of the list, the entry most recently put or read; last is the tail that shrink removes
     * from.
     */
    private Entry<K, V>       first;
    private Entry<K, V>       last;

    /**
     * List node carrying the key as well as the item, so shrink can remove the tail entry from the
     * map by its key; stamp holds the start time of the put that created the node.
     */
    public class Entry<KE, VE> {
        Entry<KE, VE> prev;
        Entry<KE, VE> next;
        KE            key;
        VE            item;
        long          stamp;
    }

    /*
     * @param name Name dieser Map
     * @param maxsize Max. Anzahl der in der Map gespeicherten Objekte
     * @param shrinkpercent Beim Schrumpfen werden maxsize/shrinkpercent Objekte entfernt
	 */
    public LRUMap(String name, int maxsize, int shrinkpercent) {
        this(name, maxsize, shrinkpercent, false);
    }

    /*
	 * @param name Name dieser Map
	 * @param maxsize Max. Anzahl der in der Map gespeicherten Objekte
	 * @param shrinkpercent Beim Schrumpfen werden maxsize/shrinkpercent Objekte entfernt
	 * @param enableMBeanUsage Wird nicht ausgewertet
	 */
    public LRUMap(String name, int maxsize, int shrinkpercent, boolean enableMBeanUsage) {
        // general data
        super();
        map = new HashMap<K, Entry<K, V>>();
        this.maxSize = maxsize;
        this.shrinkPercent = shrinkpercent;
        this.name = name;
    }

    public int getMaxSize() {
        return maxSize;
    }

    /*
	 * Speichert einen Eintrg in der Map
	 * @param key Key des Objekts
	 * @param item Abzuspeicherndes Objekt
	 * @return Das vorher vorhandene Objekt unter diesem Schlüssel
	 */
    public V put(K key, V item) {
        // Any Throwable is logged and turns into a null return without the item being stored, for
        // example the division by zero in shrink when shrinkPercent is 0.
        try {
            long start = System.currentTimeMillis();
            cntPuts++;
            // A key already present has its old node unlinked first, so the new node replaces it
            // at the head and map.put returns the old node for the return value; this path never
            // shrinks.
            if (map.containsKey(key)) {
                Entry<K, V> oldEntry = (Entry<K, V>)map.get(key);
                deleteEntry(oldEntry);
                cntMultiplePuts++;
            } else if (map.size() >= maxSize) {
                shrink();
            }
            Entry<K, V> entry = new Entry<K, V>();
            entry.key = key;
            entry.item = item;
            entry.stamp = start;
            insertEntry(entry);
            // The elapsed time is added before map.put, so the hash insert itself is not counted.
            usageMillies += (System.currentTimeMillis() - start);
            Entry<K, V> ret = map.put(key, entry);
            if (ret == null)
                return null;
            else
                return ret.item;
        }
        catch (Throwable te) {
            LogHandler.error("Error in LRUMap.put", te);
            return null;
        }
    }

    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    public boolean containsValue(Object value) {
        // Builds a full copy through values() on every call and then scans it.
        return values().contains(value);
    }

    /*
	 * Liest ein Objekt aus der Map
	 * @param key Key des Objekts
	 * @return Object, wenn es nicht vorhanden ist, null
	 */
    @SuppressWarnings("unchecked")
    public V get(Object key) {
        // Both dates and cntGets change even on a miss, but usageMillies grows only on a hit.
        try {
            if (firstUsedDate == null)
                firstUsedDate = new Date();
            lastUsedDate = new Date();
            Entry<K, V> entry;
            long start = System.currentTimeMillis();
            cntGets++;
            entry = (Entry<K, V>)map.get(key);
            // A missing key leaves the list untouched; a stored null item also returns null, so
            // the result alone cannot tell the two cases apart.
            if (entry == null)
                return null;
            // put it first in the list
            deleteEntry(entry);
            insertEntry(entry);
            usageMillies += (System.currentTimeMillis() - start);
            return entry.item;
        }
        catch (Throwable te) {
            LogHandler.error("Error in LimitedMap.get", te);
            return null;
        }
    }

    /*
	 * Entfernt ein Objekt aus der Map
	 * @param key Key des Objekts
	 * @return Object, wenn es nicht vorhanden ist, null
	 */
    @SuppressWarnings("unchecked")
    public V remove(Object key) {
        try {
            long start = System.currentTimeMillis();
            cntRemoves++;
            // The map entry goes first, then deleteEntry joins the neighbours, so both structures
            // lose the node; entries dropped by shrink pass through here and count in cntRemoves.
            Entry<K, V> entry = (Entry<K, V>)map.remove(key);
            if (entry == null)
                return null;
            deleteEntry(entry);
            usageMillies += (System.currentTimeMillis() - start);
            return entry.item;
        }
        catch (Throwable te) {
            LogHandler.error("Error in LimitedMap.get", te);
            return null;
        }
    }

    /*
	 * Löscht alle Objekte aus der Map
	 */
    public void clear() {
        // Empties map and list but keeps the counters and dates, which resetLRUMap also clears.
        map.clear();
        first = null;
        last = null;
    }

    /**
     * fügt einen Eintrag in die Sortierte-Liste hinzu
     * @param entry
     */
    private void insertEntry(Entry<K, V> entry) {
        // The new node becomes the head, and on an empty list also the tail; a node that is
        // already linked must be unlinked with deleteEntry first.
        entry.next = first;
        entry.prev = null;
        if (first != null)
            first.prev = entry;
        first = entry;
        if (last == null)
            last = entry;
    }

    /**
     * Löscht einen Eintrag aus der Sortierten-Liste
     * @param entry
     */
    private void deleteEntry(Entry<K, V> entry) {
        // Joins the neighbours and moves first or last when the node sat at an end; the node's own
        // prev and next keep their values until insertEntry overwrites them.
        if (entry.prev != null)
            entry.prev.next = entry.next;
        else
            first = entry.next;
        if (entry.next != null)
            entry.next.prev = entry.prev;
        else
            last = entry.prev;
    }

    /*
	 * Schrumpft die Map um maxSize/shrinkPercent Objekte
	 * @return True: Wenn Objekte gelöscht wurden, false wenn die Map zu wenige Objekte enthielt
	 */
    private boolean shrink() {
        long start = System.currentTimeMillis();
        cntShrinks++;
        // early out
        int removes = 0;
        // Example: maxSize 10000 and shrinkPercent 20 give 500; when maxSize is below
        // shrinkPercent the target is 0, the loop removes nothing and put then adds beyond
        // maxSize.
        int removeTarget = maxSize / shrinkPercent;
        if (map.size() < removeTarget)
            return false;

        // remove the last n element
        while (removes < removeTarget) {
            // Stops when the list runs empty before the target is reached.
            if (last == null)
                return false;
            // Removing through remove(last.key) moves last to the previous node, so each pass
            // drops the next least recently used entry.
            this.remove(last.key);
            removes++;
        }
        long diff = System.currentTimeMillis() - start;
        LogHandler.debug("Cleanup of LimitedMap:" + name + " done in " + diff + " ms, " + removes + " Objects removed, " + map.size() + " Objects still in Cache");
        LogHandler.debug(this.toString());
        return true;
    }

    /**
     * Walks from first, so entries appear from most to least recently used, numbered from 1, after
     * the toString statistics.
     */
    public String toDump() {
        StringBuffer buf = new StringBuffer(toString());
        buf.append(" Elements: ");
        Entry<K, V> n = first;
        int i = 1;
        while (n != null) {
            if (i > 1)
                buf.append(", ");
            buf.append("[").append(i).append("]");
            buf.append(n.key).append("/").append(n.item);
            n = n.next;
            i++;
        }
        return buf.toString();
    }

    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("Name:").append(name);
        buf.append(" actSize:").append(map.size());
        buf.append(", maxSize:").append(maxSize);
        buf.append(", shrinkPercent:").append(shrinkPercent);
        buf.append(" [ cntGets:").append(cntGets);
        buf.append(", cntPuts:").append(cntPuts);
        buf.append(", cntMultiplePuts:").append(cntMultiplePuts);
        buf.append(", cntRemoves:").append(cntRemoves);
        buf.append(", cntcntShrinks:").append(cntShrinks);
        buf.append(", millies used:").append(usageMillies);
        buf.append("]");
        return buf.toString();
    }

    // getters and setters for mbean
    public int getActualMapSize() {
        return map.size();
    }

    public long getCntGets() {
        return cntGets;
    }

    public long getCntPuts() {
        return cntPuts;
    }

    public long getCntRemoves() {
        return cntRemoves;
    }

    public long getCntShrinks() {
        return cntShrinks;
    }

    /**
     * Sum of the milliseconds measured inside put, get and remove, which includes time spent in
     * shrink during a put.
     */
    public long getMethodeRuntimeInMillies() {
        return usageMillies;
    }

    public String getName() {
        return name;
    }

    public int getShrinkPercent() {
        return shrinkPercent;
    }

    public void setMaxSize(int aMaxSize) {
        this.maxSize = aMaxSize;
    }

    public void setShrinkPercent(int aShrinkPercent) {
        this.shrinkPercent = aShrinkPercent;
    }

    public Date getFirstUsedDate() {
        return firstUsedDate;
    }

    public Date getLastUsedDate() {
        return lastUsedDate;
    }

    /**
     * Returns the live head node, not a copy.
     */
    public Entry<K, V> getFirst() {
        return first;
    }

    public Entry<K, V> getLast() {
        return last;
    }

    /**
     * Unlike clear, this also zeroes every counter and both dates.
     */
    public void resetLRUMap() {
        LogHandler.info("Called LRUMap.resetLRUMap");
        this.map.clear();
        first = null;
        last = null;
        usageMillies = 0;
        cntGets = 0;
        cntPuts = 0;
        cntRemoves = 0;
        cntShrinks = 0;
        cntMultiplePuts = 0;
        firstUsedDate = null;
        lastUsedDate = null;
    }

    @SuppressWarnings("unchecked")
    public int size() {
        return map.size();
    }

    @SuppressWarnings("unchecked")
    public Set<Map.Entry<K, V>> entrySet() {
        // Builds a new HashMap of key to item, so the returned set is a snapshot: changes to it do
        // not reach this map, and its order follows hashing, not recency.
        if (map.entrySet() == null)
            return null;
        Map<K, V> tmpmap = new HashMap<K, V>();

        for (Map.Entry<K, Entry<K, V>> entry : map.entrySet()) {
            tmpmap.put(entry.getKey(), entry.getValue().item);
        }
        return tmpmap.entrySet();
    }

    public boolean isEmpty() {
        return map.isEmpty();
    }

    @SuppressWarnings("unchecked")
    public Set<K> keySet() {
        // Unlike entrySet and values, this returns the inner map's own key view rather than a
        // copy.
        return map.keySet();
    }

    @SuppressWarnings("unchecked")
    public void putAll(Map< ? extends K, ? extends V> m) {
        // Each pair goes through put, so it is counted, moves to the head and may trigger shrink
        // just like a single put.
        for (Map.Entry< ? extends K, ? extends V> e : m.entrySet()) {
            put(e.getKey(), e.getValue());
        }
    }

    @SuppressWarnings("unchecked")
    public Collection<V> values() {
        if (map.entrySet() == null)
            return null;

        Map<K, V> tmpmap = new HashMap<K, V>();

        for (Map.Entry<K, Entry<K, V>> entry : map.entrySet()) {
            tmpmap.put(entry.getKey(), entry.getValue().item);
        }
        return tmpmap.values();
    }
}
