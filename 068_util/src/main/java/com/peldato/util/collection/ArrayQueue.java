/*
 * A LinkedList whose cap is enforced only in offer and offerLast. When the size equals the cap,
 * one element is dropped from the opposite end before the new one goes in, and the last-update
 * time is stamped. Inherited insertion methods such as add are not overridden and do not check the
 * cap.
 */
package com.peldato.util.collection;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedList;

/**
 * An array queue holds a maximum number of elements. If it is full and a new element is offered, the last
 * element will be removed.
 *
 * @noinspection all
 */
public class ArrayQueue<Type> extends LinkedList<Type> implements Iterable<Type>, Serializable
{
	/**
	 * Current modified state of the Queue
	 *
	 * @serialField
	 */
	private Date lastUpdated;

	private static final long serialVersionUID = 2232883539146861882L;

	/**
	 * Maximum capacity.
	 */
	private int maxCapacity;

	/**
	 * Creates a queue with the given capacity.
	 *
	 * @param maximumSize the maximum number of elements, 0 or less for no limit
	 */
	public ArrayQueue(int maximumSize)
	{
		// A value of 0 or less turns both capacity checks off, so the queue then grows without
		// bound.
		this.maxCapacity = maximumSize;
	}

	/**
	 * Inserts the specified element into this queue if it is possible to do so immediately without
	 * violating capacity restrictions. If it is full, the last element in the queue will be removed.
	 *
	 * @param e {@inheritDoc}
	 * @return  {@inheritDoc}
	 */
	@Override
	public boolean offer(Type e)
	{
		// push inserts at the head, so the newest element sits first and the tail is evicted. For
		// example, with cap 2 holding [b, a], offer(c) removes a and yields [c, b].
		if (this.maxCapacity > 0 && this.size() == this.maxCapacity)
		{
			this.removeLast();
		}
		setLastUpdated(new Date());
		push(e);
		return true;
	}

	/**
	 * Inserts the specified element as the tail of this queue if it is possible to do
	 * so immediately without violating capacity restrictions.  If it is full, the first
	 * element in the queue will be removed.
	 *
	 * @param e {@inheritDoc}
	 * @return {@inheritDoc}
	 */
	@Override
	public boolean offerLast(Type e)
	{
		if (this.maxCapacity > 0 && this.size() == this.maxCapacity)
		{
			// Mirror of offer: this appends at the tail and evicts the head. With cap 2 holding
			// [a, b], offerLast(c) gives [b, c].
			this.removeFirst();
		}
		setLastUpdated(new Date());
		return super.offerLast(e);
	}

	/**
	 * Gets the Queue as a java.util.Collections collection.
	 *
	 * @return the Queue as a {@link Collection}
	 */
	@SuppressWarnings({"unchecked", "UnusedDeclaration"})
	public Collection getCollection()
	{
		// Returns a fixed-size list over a fresh array copy, so later changes to the queue are not
		// reflected in it.
		return Arrays.asList(toArray());
	}

	/**
	 * Set the modified state of the queue
	 *
	 * @param d of the last modification
	 */
	public void setLastUpdated(Date d)
	{
		this.lastUpdated = d;
	}

	/**
	 * Returns the Date of the last modification of the queue
	 *
	 * @return the last modified state of the queue
	 */

	public Date getLastUpdated()
	{
		return lastUpdated;
	}


}
