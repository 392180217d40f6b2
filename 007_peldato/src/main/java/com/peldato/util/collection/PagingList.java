/*
 * Serializable holder for one page of results plus its paging data: whether the source has more
 * results, the start offset, and the page size. The constructors copy the source into a new
 * LinkedList, whereas setList keeps the given reference. equals and hashCode cover all four
 * fields, list contents included.
 */
package com.peldato.util.collection;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

/**
 * Lists and their meta-info.
 *
 * @param <E> The type of elements in this list.
 */
public class PagingList<E> implements Serializable {

    /** For serialization. */
    private static final long serialVersionUID = -7713785420583760477L;

    /** The list that is meant to be sent to the client. */
    private List<E> list;

    /** Whether the data source has more results than {@link #list}. */
    private boolean hasMore;

    /** The start position of the list inside the result to enable step-by-step fetching of query results. */
    private int startPosition;

    /** The amount of results that the paging is executed with. */
    private int resultSize;

    /**
     * Standard-constructor.
     */
    public PagingList() {
    }

    /**
     * Convenience-constructor.
     * @param aSource The source list of the remote call.
     * @param aHasMore Whether the data source has more results than aSource.
     */
    public PagingList(final List<E> aSource, final boolean aHasMore) {
        // Leaves startPosition and resultSize at 0.
        this(aSource, aHasMore, 0, 0);
    }

    /**
     * Standard-constructor.
     * @param aSource The source list of the remote call.
     * @param aHasMore Whether the data source has more results than aSource.
     * @param aStartPosition The start-result for paging.
     * @param aResultSize The amount of results that the paging is executed with.
     */
    public PagingList(final List<E> aSource, final boolean aHasMore, final int aStartPosition, final int aResultSize) {
        // Copies aSource, so later changes to the caller's list do not show here; a null aSource
        // makes the LinkedList constructor throw NullPointerException.
        this.list = new LinkedList<>(aSource);
        this.hasMore = aHasMore;
        this.startPosition = aStartPosition;
        this.resultSize = aResultSize;
    }

    /**
     * Getter for the list that is meant to be sent to the client.
     * @return The list that is meant to be sent to the client.
     */
    public List<E> getList() {
        // Returns the held list itself, so edits through it change equals and hashCode.
        return list;
    }

    /**
     * Setter for {@link #list}.
     * @param aList The list that is meant to be sent to the client.
     */
    public void setList(final List<E> aList) {
        // Stored without copying and may be null, unlike the list the constructors build.
        this.list = aList;
    }

    /**
     * Getter for {@link #resultSize}.
     * @return The amount of results that the paging is executed with.
     */
    public int getResultSize() {
        return resultSize;
    }

    /**
     * Getter for {@link #hasMore}.
     * @return Whether the data source has more results than {@link #list}.
     */
    public boolean hasMore() {
        return hasMore;
    }

    /**
     * Setter for {@link #hasMore}.
     * @param aHasMore Whether the data source has more results than {@link #list}.
     */
    public void setHasMore(final boolean aHasMore) {
        this.hasMore = aHasMore;
    }

    /**
     * Getter for {@link #startPosition}.
     * @return The start position of {@link #list} when paging through a larger list.
     */
    public int getStartPosition() {
        return startPosition;
    }

    @Override
    public String toString() {
        // Prints only the list size, not its elements.
        return "PagingList{" + "hasMore=" + hasMore + ", " + "startPosition=" + startPosition + ", " + "resultSize="
                + resultSize + ", " + "list=" + (list == null ? "null" : "[size=" + list.size() + "]") + '}';
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Each field is folded in with factor 71; e.g. hasMore true, start 0, size 0, null list
        // gives ((7*71+1)*71)*71*71 = 178239678.
        hash = 71 * hash + (hasMore ? 1 : 0);
        hash = 71 * hash + startPosition;
        hash = 71 * hash + resultSize;
        hash = 71 * hash + (list != null ? list.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class comparison, so a subclass instance never equals a plain PagingList.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final PagingList<?> other = (PagingList<?>) obj;
        if (hasMore != other.hasMore) {
            return false;
        }
        if (startPosition != other.startPosition) {
            return false;
        }
        if (resultSize != other.resultSize) {
            return false;
        }
        // Two null lists are equal; otherwise List.equals compares elements in order, so a
        // LinkedList and an ArrayList holding the same elements match.
        if (list != other.list && (list == null || !list.equals(other.list))) {
            return false;
        }
        return true;
    }

}
