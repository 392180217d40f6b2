package com.peldato.util.collection;

import java.util.Iterator;
import java.util.List;

/**
 * <p>
 * WeakList is an extension of the interface List that provides several
 * methods to communicate with List of weak references.
 *
 */
public interface WeakList<Type> extends List<Type>
{

    /**
     * Method referenceList
     *
     * Return a standard List object containing references to all
     * of the elements in this List of weak references
     *
     * @return (returns a normal List of the weak list's referents)
     */
    List<Type> referenceList();

    /**
     * Method referenceIterator
     *
     * Return the standard List referenceIterator object for the List
     * returned by the referenceList method
     *
     * @return (the iterator for the list of referents - referenceList)
     */
    Iterator<Type> referenceIterator();

}
