package com.peldato.util.collection;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

/**
 * Diese Klasse liefert die Möglichkeit, eine Liste und einen Zusatztag, ob die Anzahl die
 * aktuelle Ansicht übersteig, zu einem transferierbaren Paket zu machen.
 */
public class PagingList<E>
    implements Serializable
{
  private static final long serialVersionUID = -7713785420583760477L;

  /**
   * Raw List so that setList can take any list; the copy made in the constructor is not made by
   * setList.
   */
  private List _list;
  private boolean _hasMore;
  private int _startPosition;
  private int _resultSize;

  /**
   * Default-Konstruktor
   */
  public PagingList() {
  }

  /**
   * Constructor used to return data for remote invocation.
   * @param source the source list
   * @param hasMore boolean indicating if more data are present
   */
  public PagingList(List<E> source, boolean hasMore)
  {
    // Without paging information the start position and result size are both 0.
    this(source, hasMore, 0, 0);
  }
  /**
   * Constructor used to return data for remote invocation.
   * @param source the source list
   * @param hasMore boolean indicating if more data are present
   * @param startPosition die Startposition, die der Client für den Query benutzt hat
   * @param resultSize Anzahl der zurückgegebenen Elemente
   */
  public PagingList(List<E> source, boolean hasMore, int startPosition, int resultSize)
  {
    // Copies the source so the caller can reuse its list; a null source throws
    // NullPointerException here.
    _list = new LinkedList<E>(source);
    _hasMore = hasMore;
    _startPosition = startPosition;
    _resultSize = resultSize;
  }

  public List<E> getList() {
      return _list;
  }
  
  public void setList(List<E> aList) {
      _list = aList;
  }
  
  /**
   * Set only through the constructor; it is not derived from the list length, so the two can
   * differ.
   */
  public int getResultSize() {
      return _resultSize;
  }

  public boolean hasMore() {
      return _hasMore;
  }
  
  public void setHasMore(boolean hasMore) {
      _hasMore = hasMore;
  }
  
  public int getStartPosition() {
      return _startPosition;
  }
}
