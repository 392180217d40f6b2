/*
 * Records the start position of each page found so far, plus an index into that list marking the
 * current page, so paging can move back and forth. The caller reads getStartPosition and, once the
 * following page's start is known, records it with addStartPosition. To move, the caller passes
 * getNextIndex or getPreviousIndex to setCurrentIndex; resultSize is only stored.
 */
package com.peldato.util.collection;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

/**
 * <p>
 * PagingCursor saves the cursor for paging a result set during server pagination.
 *
 */
@SuppressWarnings({"JavaDoc"})
public class PagingCursor implements Serializable
{
	private static final long serialVersionUID = 463508055868597307L;
	private int resultSize;
	private List<Integer> startPositions;
	private int currentIndex;

	/** Empty Ctor for form beans */
	@SuppressWarnings({"UnusedDeclaration"})
	public PagingCursor()
	{
		// do nothing
	}

	/**
	 * Ctor for Paging cursor
	 *
	 * @param resultSize the maximum page size
	 */
	public PagingCursor(int resultSize)
	{
		this.resultSize = resultSize;
		startPositions = new LinkedList<Integer>();
		// Page 1 always starts at position 1, so index 0 is valid right after construction. The
		// no-argument ctor leaves the list null.
		addStartPosition(1);

		setCurrentIndex(0);
	}

	/**
	 * Adds another start position candidate for paging. Is called when the next page is
	 * processed and calculated in order to calculate the next previous position.
	 *
	 * @param newStartPosition the new key to which the next-Previous is calculated.
	 */
	public void addStartPosition(int newStartPosition)
	{
		// No duplicate check is made here; callers can use containsStartPosition to avoid adding
		// the same start twice, which would create an extra page.
		startPositions.add(newStartPosition);
	}

	/**
	 * Set the current paging cursor index.
	 *
	 * @param newIndex the index which is set
	 */
	public void setCurrentIndex(int newIndex)
	{
		currentIndex = newIndex;
	}

	/**
	 * Checks if there is a previous start position (i.e. if this is not
	 * the first page
	 *
	 * @return the previous index, -1 if this is the first page
	 */
	public int getPreviousIndex()
	{
		int previousIndex = -1;

		if (currentIndex > 0)
		{
			// For example, with positions [1, 11, 21] and index 2 this returns 1; at index 0 it
			// returns -1.
			previousIndex = currentIndex - 1;
		}

		return previousIndex;
	}

	/**
	 * Checks if there is another page, i.e. there is a start position
	 * It should only be called immediately after {@link #addStartPosition(int)} is called.
	 *
	 * @return the next index position, -1 if no next
	 */
	public int getNextIndex()
	{
		int nextIndex = -1;

		int testee = currentIndex + 1;

		// A next page exists only once its start has been added: positions [1, 11] give 1 at index
		// 0 and -1 at index 1.
		if (testee < startPositions.size())
		{
			nextIndex = testee;
		}

		return nextIndex;
	}

	/**
	 * Getter
	 *
	 * @return the resultSize
	 */
	public int getResultSize()
	{
		return resultSize;
	}

	/**
	 * Getter
	 *
	 * @return the start position corresponding to the current index
	 */
	public int getStartPosition()
	{
		// setCurrentIndex does no range check, so an index outside the recorded positions fails
		// here with IndexOutOfBoundsException.
		return this.startPositions.get(currentIndex);
	}

	/**
	 * Has another start index than other page 1?
	 *
	 * @return true, if current index is > 0
	 */
	public boolean hasPrevious()
	{
		return currentIndex > 0;
	}

	/**
	 * Does a next page exist?
	 *
	 * @return true, if the maximum is not reached for the current index
	 */
	public boolean hasNext()
	{
		return currentIndex + 1 < startPositions.size();
	}

	/**
	 * Does the Paging Cursor contain the given start position
	 *
	 * @param startPosition the startPosition candidate
	 * @return true, if the cursor contains the start position
	 */
	public boolean containsStartPosition(Integer startPosition)
	{
		return startPositions.contains(startPosition);
	}
}
