/*
 * Value object for one page of a result: the rows, whether more rows follow, the page's start
 * offset and a result size used by the display. The constructor copies the source rows into its
 * own LinkedList, while setList stores the given list as it is. equals and hashCode both use all
 * four fields, so instances are equal only when they have the same class, flags and offsets and
 * equal lists.
 */
package com.peldato.util.collection;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

/** Shows the contents of the result matrix and if there are rows left.
 *
 * @noinspection UnusedDeclaration,WeakerAccess
 */
public class PagingList<E> implements Serializable
{
    private static final long serialVersionUID = -7713785420583760477L;

    /** Instance of the list/matrix */
    private List<E>           list;
    /** Flag if there are more rows available */
    private boolean           hasMore;
    /** The paging start offset */
    private int               startPosition;
    /** The maximum of records per paginated list */
    private int               resultSize;

    /** Default constructor to make it work with the ActionForm, do not use. */
    public PagingList()
    {
        // do nothing
    }

    /** Ctor
     *
     * @param aSource the result to be "view paged" by this class
     * @param aHasMore is there another page
     */
    public PagingList(List<E> aSource, boolean aHasMore)
    {
        // Start position and result size both default to 0 here.
        this(aSource, aHasMore, 0, 0);
    }

    /** Ctor
     *
     * @param aSource the result to be "view paged" by this class
     * @param aHasMore is there another page
     * @param aStartPosition the page's position
     * @param aResultSize the size of the source list - only -if- this value is used by the display
     */
    public PagingList(List<E> aSource, boolean aHasMore, int aStartPosition, int aResultSize)
    {
        // Copying means later changes to aSource do not alter this page; a null source fails here.
        this.list = new LinkedList<E>(aSource);
        this.hasMore = aHasMore;
        this.startPosition = aStartPosition;
        this.resultSize = aResultSize;
    }

    public List<E> getList()
    {
        // Returns the internal list itself, so changes made through it alter this object and its
        // hash code.
        return list;
    }

    public void setList(List<E> aList)
    {
        list = aList;
    }

    public int getResultSize()
    {
        return resultSize;
    }

    public boolean hasMore()
    {
        return hasMore;
    }

    public void setHasMore(boolean aHasMore)
    {
        this.hasMore = aHasMore;
    }

    public int getStartPosition()
    {
        return startPosition;
    }

    @Override
    public String toString()
    {
        // Prints only the list size, not its rows, so even large pages give a short string.
        return "PagingList{" +
                "hasMore=" + hasMore +
                ", startPosition=" + startPosition +
                ", resultSize=" + resultSize +
                ", list=" + (list == null ? "null" : "[size=" + list.size() + "]") +
                '}';
    }

    @Override
    public int hashCode()
    {
        // Each field is folded in with factor 71, starting from 7. With hasMore true,
        // startPosition 0, resultSize 0 and a null list, the steps are 7 → 498 → 35358 → 2510418 →
        // 178239678.
        int hash = 7;
        hash = 71 * hash + (this.hasMore ? 1 : 0);
        hash = 71 * hash + this.startPosition;
        hash = 71 * hash + this.resultSize;
        hash = 71 * hash + (this.list != null ? this.list.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        // Comparing getClass means an instance of a subclass is never equal to a plain PagingList.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        final PagingList<?> other = (PagingList) obj;
        if (this.hasMore != other.hasMore)
        {
            return false;
        }
        if (this.startPosition != other.startPosition)
        {
            return false;
        }
        if (this.resultSize != other.resultSize)
        {
            return false;
        }
        // The lists match when they are the same reference, including both null, or when this list
        // is non-null and equals the other.
        if (this.list != other.list && (this.list == null || !this.list.equals(other.list)))
        {
            return false;
        }
        return true;
    }


}
