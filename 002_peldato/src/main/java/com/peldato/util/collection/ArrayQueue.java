package com.peldato.util.collection;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedList;

/**
 * Eine Warteschlange die nur eine beschraenkte Anzahl an Eintraegen haben darf.
 */
public class ArrayQueue<Type> extends LinkedList<Type>
    implements Iterable<Type>, Serializable
{
  /**
   * Fixed serial version so that serialized queues stay readable across builds.
   */
  private static final long serialVersionUID = 2232883539146861882L;

  /**
   * Maximale Anzahl an Eintraegen
   */
  private int maxCapacity;

  /**
   * Letzter Zeitpunkt eines Putvorgangs
   */
  private Date lastUpdated;

  /**
   * Konstruktor
   * @param maxCapacity Kapazitaetsgrenze (kleiner bzw. gleich 0 schraenkt
   *                    die Elementzahl nicht auf einen Maximalwert ein.
   */
  public ArrayQueue(int maxCapacity) {
    super();
    this.maxCapacity = maxCapacity;
  }

  /**
   * {@inheritDoc}
   */
  public boolean offer(Type ref)
  {
    // A full queue drops its oldest element: push adds at the head, so removeLast evicts the entry
    // offered longest ago. With capacity 0 or below the queue grows without bound.
    if (maxCapacity>0 && size()==maxCapacity)
      removeLast();

    // Only offer stamps the time; add, addLast and push from LinkedList bypass both the capacity
    // check and this timestamp.
    setLastUpdated(new Date());
    push(ref);
    return true;
  }

  /**
   * Liefert die Elemente der Liste als Ganzes
   * @return die gewuenschte Collection
   */
  public Collection getCollection()
  {
    // Returns a fixed-size snapshot in head-first order, newest entry first; later changes to the
    // queue are not reflected.
    return Arrays.asList(toArray());
  }

  /**
   * Setzt den Zeitstempel des letzten Putvorgangs
   * @param lastUpdated der Zeitstempel
   */
  public void setLastUpdated(Date lastUpdated) {
    this.lastUpdated = lastUpdated;
  }

  /**
   * @return den Zeitstempel, wann der letzte Putvorgang stattgefunden hat.
   */
  public Date getLastUpdated() {
    return lastUpdated;
  }
}
