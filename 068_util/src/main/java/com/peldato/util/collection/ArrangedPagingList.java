/*
 * Wraps one page of an already arranged result list with the PagingCursor that tracks where that
 * page sits, so a server can send the client one page at a time. The list starts empty and is
 * filled through the live reference returned by getList. hasPrevious and hasNext just ask the
 * cursor.
 */
package com.peldato.util.collection;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

/**
 * Holds a paged and arranged list and keeps a
 * {@link com.peldato.util.collection.PagingCursor} with
 * state information about the position in the paged list.
 * <p/>
 * This makes sense if the arranged list is only fetched once
 * by the server and one page in time is sent to the client.
 * <p/>
 * It will not work if the list if fetched completely from the server - in this case
 * use {@link com.peldato.util.collection.PagingList} instead.
 *
 * @noinspection UnusedDeclaration
 */
public class ArrangedPagingList<E> implements Serializable
{
	private static final long serialVersionUID = -2550077982799552306L;

	/**
	 * Instance of the list of {@link E}
	 */
	private List<E> _list;

	/**
	 * Instance of the pagingCursor
	 */
	private PagingCursor pagingCursor;

	/**
	 * Default ctor for form objects
	 */
	public ArrangedPagingList()
	{
		// do nothing
	}

	/**
	 * Ctor
	 *
	 * @param pagingCursor in which the paging state is handled
	 */
	public ArrangedPagingList(PagingCursor pagingCursor)
	{
		// The list is created only here. The no-argument ctor leaves both the list and the cursor
		// null, so hasPrevious and hasNext need an instance built with a cursor.
		_list = new LinkedList<E>();
		this.pagingCursor = pagingCursor;
	}

	/**
	 * get the list
	 *
	 * @return the list with entries of {@link E}
	 */
	public List<E> getList()
	{
		// Returns the held list itself rather than a copy, so the page entries are added through
		// it.
		return _list;
	}

	/**
	 * get the pagingCursor instance
	 *
	 * @return the pagingCursor
	 */

	public PagingCursor getPagingCursor()
	{
		return pagingCursor;
	}

	/**
	 * dispatch to paging cursor
	 * @return true, if the previous page is availabe
	 */
	public boolean hasPrevious()
	{
		return pagingCursor.hasPrevious();
	}

	/**
	 * dispatch to paging cursor
	 * @return true, if the next page is availabe
	 */
	public boolean hasNext()
	{
		return pagingCursor.hasNext();
	}
}
