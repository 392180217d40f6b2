/*
 * A size-bounded map that keeps its entries in a doubly linked list ordered by recency, with the
 * newest at first and the oldest at last. put and get move the touched entry to the front, and a
 * put of a new key at capacity calls shrink, which evicts from the tail down to a target size. All
 * structural work locks the inner HashMap. Limits are kept per name in static shared maps, so
 * instances with the same name share maxSize and shrinkPercent. The static setters bump
 * CONFIG_CHANGE, and most operations end in validateConfig, which reloads the limits when this
 * instance's stamp is not newer. Counters and timing feed the MBean getters.
 */
package com.peldato.util.container;

import com.peldato.util.logging.LogHandler;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class LRUMap<K,V> implements Map<K,V>, LRUMapMBean {
  private static final long serialVersionUID = 3257853160151070773L;
  
  /**
   * Keyed by map name. The first constructor call for a name registers its value, and later
   * instances with that name adopt it.
   */
  static Map<String, Integer>MAX_SIZES=Collections.synchronizedMap(new HashMap<String, Integer>());
  static Map<String, Integer>SHRINK_PERCENTS=Collections.synchronizedMap(new HashMap<String, Integer>());
    
  /**
   * Stamp of the last static setter call, compared against each instance's configChange to decide
   * whether limits must be reloaded.
   */
  static volatile long CONFIG_CHANGE=0;
  
  String name="LRUMap";
  int maxSize = 10000;
  int shrinkPercent = 20;
  /**
   * When this instance last loaded its limits; validateConfig reloads whenever this is not greater
   * than CONFIG_CHANGE.
   */
  long configChange=0;
  
  long usageMillies=0;
  long cntGets=0;
  long cntPuts = 0;
  long cntRemoves = 0;
  long cntShrinks = 0;
  long cntMultiplePuts = 0;
  
  Date firstUsedDate=null;
  Date lastUsedDate=null;
  
  /**
   * Values are wrapped in Entry nodes; the list reachable from first and last must hold exactly
   * the nodes stored here, since put, get and remove relink them.
   */
  private final Map<K, Entry<K,V>> map = new HashMap<K, Entry<K,V>>(); // Base MAP for data.
  private Entry<K,V> first; // link to first item.
  private Entry<K,V> last; // link to last item.
  
  /**
   * A list node. stamp records the time of the put that created it and is not touched by get.
   */
  public class Entry<KE,VE> {
	  Entry<KE,VE> prev;
	  Entry<KE,VE> next;
	  KE key;
	  VE item;
	  long stamp;
  }
  
  public LRUMap(String name, int maxsize, int shrinkpercent) {
	  this(name,maxsize,shrinkpercent,false);
  }
  public LRUMap(String name, int maxsize, int shrinkpercent, boolean enableMBeanUsage) {
	    // Existing settings win: after an instance named "A" is built with 100, a second "A" built
	    // with 500 still gets maxSize 100.
	    if (!MAX_SIZES.containsKey(name)) MAX_SIZES.put(name,maxsize);
	    if (!SHRINK_PERCENTS.containsKey(name)) SHRINK_PERCENTS.put(name,shrinkpercent);
      this.name=name;
      this.maxSize=LRUMap.MAX_SIZES.get(name);
      this.shrinkPercent=LRUMap.SHRINK_PERCENTS.get(name);
      this.configChange=System.currentTimeMillis();
  }
  
  public int getMaxSize() {
    return maxSize;
  }
  public V put(K key, V item) {
	  synchronized (map) {
	    Entry<K,V> entry,oldEntry,ret;
    	long start = System.currentTimeMillis();
      try {
        cntPuts++;
        // Replacing a key unlinks the old node and never shrinks, because the size does not grow.
        if (map.containsKey(key)) {
          oldEntry = map.get(key);
          this.deleteEntry(oldEntry);
          cntMultiplePuts++;
        }
        else {
          // Only a new key at capacity triggers eviction. With maxSize 10000 and shrinkPercent 20,
          // a put at 10000 entries first shrinks to 8000, then this insert makes 8001.
          if (map.size() >= this.maxSize) {
          	this.shrink();
          }
        }
        entry = new Entry<K, V>();
        entry.key = key;
        entry.item = item;
        entry.stamp = start;
        this.insertEntry(entry);
        // Accumulated before HashMap.put, so the time of that call is not counted.
        this.usageMillies+=System.currentTimeMillis()-start;
        // A replaced key yields its old item, matching the Map contract.
        ret = map.put(key, entry);
        if (ret!=null) {
          return ret.item;
        }
        return null;
      }
      catch (Throwable te) {
        LogHandler.error("Error in LRUMap.put",te);
        return null;
      }
      finally {
        // Runs even after an error, so a pending configuration change is applied on every put.
        this.validateConfig();
      }
	  }
  }
  public boolean containsKey(Object key) {
	  synchronized (map) {
      return map.containsKey(key);
	  }
  }
  public boolean containsValue(Object value) {
	  synchronized (map) {
      return values().contains(value);
	  }
  }
  public V get(Object key) {
	  synchronized (map) {
      Entry<K,V> entry;
      try {
        // Only get updates the usage dates; put and remove leave them alone.
        if (firstUsedDate==null) firstUsedDate=new Date();
        lastUsedDate=new Date();
      	long start = System.currentTimeMillis();
        cntGets++;
        entry = map.get(key);
        if (entry==null) return null;
        // Unlinking then reinserting at the head marks the entry most recently used, which keeps
        // it away from the eviction end.
        this.deleteEntry(entry);
        this.insertEntry(entry);
        this.usageMillies+=System.currentTimeMillis()-start;
        return entry.item;
      }
      catch (Throwable te) {
        LogHandler.error("Error in LimitedMap.get",te);
        return null;
      }
      finally {
        this.validateConfig();
      }
	  }
  }
  public V remove(Object key) {
	  synchronized (map) {
      Entry<K,V> entry;
      try {
      	long start = System.currentTimeMillis();
        cntRemoves++;
        // Removed from the HashMap first, then unlinked, so both structures lose the entry
        // together.
        entry = map.remove(key);
        if (entry==null) return null;
        this.deleteEntry(entry);
        this.usageMillies+=System.currentTimeMillis()-start;
        return entry.item;
      }
      catch (Throwable te) {
        LogHandler.error("Error in LimitedMap.get",te);
        return null;
      }
      finally {
        this.validateConfig();
      }
	  }
  }
  /**
   * Unlike resetLRUMap, the counters and usage dates are kept.
   */
  public void clear() {
	  synchronized (map) {
	    map.clear();
	    first=null;
	    last=null;
	    this.validateConfig();
	  }
  }
  /**
   * Pushes the node onto the head. Callers hold the map lock, and the node must not already be
   * linked, or the list would form a cycle.
   */
  private void insertEntry(Entry<K,V> entry) {
    entry.next = first;
    entry.prev = null;
    if (first != null)
        first.prev = entry;
    first = entry;
    if (last == null)
        last = entry;
  }
  /**
   * Repairs the neighbours' links, or moves first and last when the node is at an end. The node's
   * own prev and next are left stale; insertEntry overwrites them.
   */
  private void deleteEntry(Entry<K,V> entry) {
    if (entry.prev != null)
        entry.prev.next = entry.next;
    else
        first = entry.next;
    if (entry.next != null)
        entry.next.prev = entry.prev;
    else
        last = entry.prev;
  }

  /**
   * Runs under the caller's lock from put and validateConfig, and evicts from last, the least
   * recently used end.
   */
  protected boolean shrink() {
  	int sizeTarget;
  	long start = System.currentTimeMillis();
    cntShrinks++;
  	if (this.shrinkPercent<=0) { // Must avoid shrinkPercent <=0
	    LogHandler.warn("LRUMap.shrink: shrinkPercent <= 0! ("+this.shrinkPercent+") Normalizing to 20!");
  	  this.shrinkPercent=20;
    }
  	if (this.shrinkPercent>100) { // Must also avoid shrinkPercent >100
	    LogHandler.warn("LRUMap.shrink: shrinkPercent > 100! ("+this.shrinkPercent+") Normalizing to 20!");
  	  this.shrinkPercent=20;
    }
    // Integer arithmetic: with maxSize 10000 and 20 percent the target is 10000 - 2000 = 8000;
    // with maxSize 7 and 20 percent it is 7 - 140/100 = 6.
    sizeTarget = this.maxSize-((this.maxSize*this.shrinkPercent)/100);
    int removes=0;
    int startSize=map.size();
    while (map.size() > sizeTarget && last!=null) { 
    	// Going through the public remove counts each eviction in cntRemoves and unlinks last,
    	// which moves the loop to the next oldest node.
    	boolean found = map.containsKey(last.key);
    	this.remove(last.key);
    	// A missing key clears the whole map and list and stops evicting.
    	if (!found) {
		    LogHandler.warn("LRUMap.shrink: "+this.name+" last key "+last.key+" to be removed not found! Clearing map!");
		    map.clear();
		    first=null;
		    last=null;
		    break;
		  }
    	// Caps the loop at the starting size + 1 removals; past that the map and list are cleared
    	// and the loop stops.
    	if (removes>startSize) {
		    LogHandler.warn("LRUMap.shrink: removeCounter "+removes+" exceedes start size "+startSize+". Breaking loop");
		    map.clear();
		    first=null;
		    last=null;
    		break;
    	}
    	removes++;
    }
    long diff=System.currentTimeMillis()-start;
    LogHandler.debug("LRUMap.shrink: "+this.name+" done in "+diff+" ms, "+removes+" Objects removed, "+map.size()+" Objects still in Cache");
    LogHandler.debug(this.toString());
    // Always reports true; callers don't branch on it.
    return true;
  }
  
  /**
   * Lists entries from most to least recently used, numbered from 1, after the toString summary.
   */
  public String toDump() {
   synchronized (map) {
    StringBuffer buf = new StringBuffer(this.toString());
    buf.append(" Elements: ");
    Entry<K,V> n = first;
    int i=1;
    while (n!=null) {
      if (i>1) buf.append(", ");
      buf.append("[").append(i).append("]");
      buf.append(n.key).append("/").append(n.item);
      n=n.next;
      i++;
    }
    return buf.toString();
   }
  }
  public String toString() {
    StringBuffer buf = new StringBuffer();
    buf.append("Name:").append(this.name);
    buf.append(" actSize:").append(map.size());
    buf.append(", maxSize:").append(this.maxSize);
    buf.append(", shrinkPercent:").append(this.shrinkPercent);
    buf.append(" [ cntGets:").append(this.cntGets);
    buf.append(", cntPuts:").append(this.cntPuts);
    buf.append(", cntMultiplePuts:").append(this.cntMultiplePuts);
    buf.append(", cntRemoves:").append(this.cntRemoves);
    buf.append(", cntcntShrinks:").append(this.cntShrinks);
    buf.append(", millies used:").append(this.usageMillies);
    buf.append("]");
    return buf.toString();
  }
  
  // ***** MBEAN INTERFACE *****
  
  public int getActualMapSize() {
	  synchronized (map) {
  		return map.size(); 
	  }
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
  public long getMethodeRuntimeInMillies() {
    return usageMillies;
  }
  public String getName() {
    return name;
  }
  public int getShrinkPercent() {
    return shrinkPercent;
  }
  /**
   * Also written to the shared per-name map. Lowering it does not evict at once; the next put of a
   * new key shrinks toward the new limit.
   */
  public void setMaxSize(int aMaxSize) {
    maxSize = aMaxSize;
    MAX_SIZES.put(this.name, this.maxSize);
  }
  public void setShrinkPercent(int aShrinkPercent) {
    shrinkPercent = aShrinkPercent;
    SHRINK_PERCENTS.put(this.name, this.shrinkPercent);
  }
  public Date getFirstUsedDate() {
    return firstUsedDate;
  }
  public Date getLastUsedDate() {
    return lastUsedDate;
  }

  // ***** NOT YET MBEAN INTERFACE *****
  
  public Entry<K, V> getFirst() {
  	synchronized (this.map) {
  		return this.first;
  	}
  }
  public Entry<K, V> getLast() {
  	synchronized (this.map) {
  		return this.last;
  	}
  }
  
  // ***** OTHER INTERFACE *****
  
  @Override
  public int size() {
  	synchronized (this.map) {
  		return this.map.size();
  	}
  }
  @Override
  public Set<java.util.Map.Entry<K, V>> entrySet() {
  	synchronized (this.map) {
      if (this.map.entrySet()==null) return null;
      Map<K,V> tmpmap = new HashMap<K,V>();
      for (Map.Entry<K, LRUMap<K,V>.Entry<K,V>> entry : this.map.entrySet()) {
      	tmpmap.put(entry.getKey(), entry.getValue().item);
      }
      return tmpmap.entrySet();
  	}
  }
  @Override
  public boolean isEmpty() {
  	synchronized (this.map) {
      return this.map.isEmpty();
  	}
  }
  @Override
  public Set<K> keySet() {
  	synchronized (this.map) {
  		// A copy, so later changes to this map don't show in the returned set.
  		return new HashSet<K>(this.map.keySet());
  	}
  }
  @Override
  public void putAll(Map<? extends K, ? extends V> m) {
  	// Each pair goes through put, so counters rise and eviction may run partway through.
  	synchronized (this.map) {
      for (Map.Entry<? extends K, ? extends V> e : m.entrySet()) {
      	this.put(e.getKey(), e.getValue());
      }
  	}
  }
  @Override
  public Collection<V> values() {
  	// Like entrySet, returns values of a fresh copy, in HashMap order rather than recency order.
  	synchronized (this.map) {
      if (this.map.entrySet()==null) return null;
      Map<K,V> tmpmap = new HashMap<K,V>();
      for (Map.Entry<K, LRUMap<K,V>.Entry<K,V>> entry : this.map.entrySet()) {
      	tmpmap.put(entry.getKey(), entry.getValue().item);
      }
      return tmpmap.values();
  	}
  }
    
  /**
   * Empties the map and zeroes all counters and dates, but keeps the name and limits.
   */
  public void resetLRUMap() {
  	synchronized (map) {
  		LogHandler.info("Called LRUMap.resetLRUMap");
      this.map.clear();
      first=null;
      last=null;
      usageMillies=0;
      cntGets=0;
      cntPuts = 0;
      cntRemoves = 0;
      cntShrinks = 0;
      cntMultiplePuts = 0;
      firstUsedDate=null;
      lastUsedDate=null;
  	}
  }
  /**
   * Merges into the shared table and bumps CONFIG_CHANGE, so every instance reloads its limits on
   * its next operation.
   */
  public static void setMaxSizes(Map<String, Integer>newMaxSizes) {
  	LRUMap.MAX_SIZES.putAll(newMaxSizes);
  	CONFIG_CHANGE=System.currentTimeMillis();
  }
  public static void setShrinkPercents(Map<String, Integer>newShrinkPercents) {
  	LRUMap.SHRINK_PERCENTS.putAll(newShrinkPercents);
  	CONFIG_CHANGE=System.currentTimeMillis();
  }
  
  // Reloads maxSize and shrinkPercent if the global configuration changed
  void validateConfig() {
  	// Skips the reload while this instance's stamp is newer than the last static setter call.
  	synchronized (this.map) {
      if (this.configChange>CONFIG_CHANGE) return;
      // Stamped with the current time, so a setter in the same millisecond still triggers a reload.
      this.configChange=System.currentTimeMillis();
	  	int oldMaxSize=this.maxSize;
	    // Always found, because the constructor registered this name.
	    this.maxSize=LRUMap.MAX_SIZES.get(this.name);
	    this.shrinkPercent=LRUMap.SHRINK_PERCENTS.get(this.name);
	    // Evicts at once only when the limit dropped below the current size; raising the limit
	    // needs no work.
	    if (this.maxSize<oldMaxSize && this.maxSize<this.map.size()) {
	    	this.shrink();
	    }
  	}
  }
  
}
