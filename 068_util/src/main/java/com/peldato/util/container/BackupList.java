/*
 * Removals made through delete and deleteAll are mirrored into the deleted set. Additions and any
 * other changes go straight to the list returned by getList, which records nothing.
 */
package com.peldato.util.container;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * This list implementation is meant for caches, when a list needs to be
 * emptied/overwritten in the cache, but an update must be transferred to the
 * server from the cache. This table keeps track of all deleted elements so that
 * they can later be used by an update or another client call, which must know
 * about the deleted elements.
 * 
 */
public class BackupList implements Serializable {
  private static final long serialVersionUID = 3258128076763116853L;

  /**
   * Elements that have been deleted from the table are collected here.
   */
  protected Set deleted = new HashSet();
  
  /**
   * This list keeps track of all elements currently in the list
   */
  private ArrayList myList;
  
  
  /**
   * The default constructor.
   */
  public BackupList() {
    myList = new ArrayList();
  }
  
  /**
   * The constructor with a given list capacity.
   * 
   * @param initialCapacity
   *          The initial array list capacity
   */
  public BackupList(int initialCapacity) {
    myList = new ArrayList(initialCapacity);
  }
  
  
  /**
   * The collection constructor.
   * 
   * @param c
   *          The collection to be added in this list
   */
  public BackupList(Collection c) {
    myList = new ArrayList(c);
  }
  
  /**
   * Get the underlying array list.
   * 
   * @return Returns the list.
   */
  public List getList() {
    // Returns the live list, not a copy; removing elements through it bypasses the deleted set.
    return myList;
  }
  
  /**
   * Get the set of deleted elements.
   * 
   * @return Returns the deleted elements.
   */
  public Set getDeleted() {
    // Returns the live set held by this object, not a snapshot.
    return deleted;
  }
  
  /**
   * Delete an element from this list
   * 
   * @param o
   *          The object to be deleted
   */
  public void delete(Object o) {
    // List.remove drops only the first equal element and reports whether one was found, so objects
    // that were never present are not recorded as deleted.
    boolean result = myList.remove(o);
    if (result)
      deleted.add(o);
  }

  /**
   * Delete all the elements from this list
   * 
   * @param c
   *          The collection to be removed from the list
   * @return True, if at least one element was removed
   */
  public boolean deleteAll(Collection c) {
    boolean result = false;
    // Each element of c removes at most one occurrence: for list [a, a, b] and c = [a], the result
    // is [a, b] and deleted is {a}. Because deleted is a set, equal objects are held only once.
    for (Iterator i = c.iterator(); i.hasNext();) {
      Object element = i.next();
      if (myList.remove(element)) {
        deleted.add(element);
        result = true;
      }
    }
    return result;
  }
}
