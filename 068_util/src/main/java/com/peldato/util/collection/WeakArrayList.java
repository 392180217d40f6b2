/*
 * Keeps its elements behind WeakReference objects in an ArrayList, so an element can be
 * garbage-collected while it still occupies a slot. Index-based methods such as size, get, set and
 * remove work on slots and count cleared ones. referenceList, iterator, listIterator and toArray
 * first build a snapshot of the referents still alive. Searches go through indexOf, which calls
 * equals on the argument, so a null argument throws NullPointerException.
 */
package com.peldato.util.collection;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

/**
 * <p>
 * WeakArrayList is an ArrayList equivalent for WeakReferences.
 *
 */
public class WeakArrayList<Type> implements WeakList<Type>
{

    /**
     * Package-private so that subList can fill a new instance's slots directly.
     */
    ArrayList<WeakReference<Type>> elements;

    //-- Constructors/Destructor --------------------------------------------------------------------------------------

    public WeakArrayList()
    {
        elements = new ArrayList<WeakReference<Type>>();
    }

    //-- Interface Methods --------------------------------------------------------------------------------------------


    ///// Interface Collection Implementation /////

    @Override
    public boolean add(Type element)
    {
        // Each call wraps the element in a new WeakReference, so this list never keeps the element
        // reachable by itself.
        return elements.add(new WeakReference<Type>(element));
    }

    @Override
    public void add(int index, Type element)
    {
        elements.add(index, new WeakReference<Type>(element));
    }

    @Override
    public void clear()
    {
        elements.clear();
    }

    ///// Interface WeakList Implementation /////

    @Override
    public Iterator<Type> referenceIterator()
    {
        return referenceList().iterator();
    }

    @Override
    public List<Type> referenceList()
    {
        // Builds a fresh strong list whose referents cannot be collected while the caller holds
        // it; its size may be smaller than size().
        List<Type> result = new ArrayList<Type>();
        Type element;

        //the whole point of this loop - don't add null WeakReferences
        //to the returned (Reference) list
        for (WeakReference<Type> weakRef : elements)
        {
            element = weakRef.get();

            if (element != null)
            {
                result.add(element);
            }
        }

        return result;
    }

    ///// Interface List Implementation /////

    @Override
    public boolean contains(Object element)
    {
        return indexOf(element) >= 0;
    }

    @Override
    public boolean containsAll(Collection<?> collection)
    {
        for (Object element : collection)
        {
            if (!contains(element))
            {
                return false;
            }
        }

        return true;
    }

    @Override
    public Type get(int index)
    {
        // Returns null when the slot's referent has been collected, even though the index is still
        // valid.
        return (elements.get(index).get());
    }

    @Override
    public int indexOf(Object element)
    {
        int index = 0;

        for (WeakReference<Type> weakRef : elements)
        {
            // Cleared slots yield null, and by the equals contract equals(null) is false, so they
            // are skipped and the first live match wins.
            if (element.equals(weakRef.get()))
            {
                return index;
            }

            index++;
        }

        return -1;
    }

    @Override
    public Iterator<Type> iterator()
    {
        // Iterates over a LinkedList snapshot of live referents, so the iterator's remove changes
        // only the snapshot, not this list.
        return (new WeakListIterator(elements.listIterator()).iterator());
    }

    @Override
    public boolean remove(Object element)
    {
        int index = indexOf(element);

        if (index >= 0)
        {
            // ArrayList.remove returns the removed WeakReference, which is never null, so a found
            // element always yields true.
            return elements.remove(index) != null;
        }

        //returns false if element could not be found
        return false;
    }

    @Override
    public boolean isEmpty()
    {
        return elements.isEmpty();
    }

    @Override
    public int size()
    {
        // Counts every slot, including those whose referent has been collected, so size and
        // isEmpty can report more than iteration shows.
        return elements.size();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean addAll(Collection<? extends Type> collection)
    {
        return addAll(size(), collection);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean addAll(int index, Collection<? extends Type> collection)
    {
        boolean result = false;

        //add the elements in the order they are found in
        //the specified collection - for each element,
        //advance the index after adding
        for (Type element : collection)
        {
            // Elements already present are skipped, including repeats within the collection. For
            // example, inserting [x, y, x] at index 0 into [y] gives [x, y].
            if (!contains(element))
            {
                add(index++, element);
                result = true;
            }
        }

        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int lastIndexOf(Object element)
    {
        //work backwards through the indices
        //and return the first occurrence of element
        for (int index = size() - 1; index >= 0; index--)
        {
            // get may return null for a cleared slot, which never equals element; a null element
            // throws here.
            if (element.equals(get(index)))
            {
                return index;
            }
        }

        //returns -1 if no element in this list is equal to element
        return -1;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ListIterator<Type> listIterator()
    {
        return new WeakListIterator(elements.listIterator()).listIterator();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ListIterator<Type> listIterator(int index)
    {
        // Starting the weak iterator at index means the snapshot holds only live referents from
        // that slot on. The returned iterator begins at the snapshot's first item, not at index.
        return new WeakListIterator(elements.listIterator(index)).listIterator();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Type remove(int index)
    {
        // Returns null if the removed slot's referent was already collected.
        return elements.remove(index).get();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean removeAll(Collection<?> collection)
    {
        boolean changed = false;

        //remove each element in the collection individually
        //and track whether or not the underlying
        //return value changes
        for (Object element : collection)
        {
            changed |= remove(element);
        }

        //returns true if this list was changed as a result
        //of calling removeAll
        return changed;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean retainAll(Collection<?> collection)
    {
        // Rebuilding from the strong list also drops every cleared slot, so the result can be true
        // even when every live element is in the collection.
        int originalSize = size();

        //get a strong list of the Type elements in the list
        List<Type> strongList = referenceList();

        //clear the "weak" list
        clear();

        //loop through the strong list and "re-add" strong
        //references to the original elements that are "weakly"
        //contained by this list
        for (Type element : strongList)
        {
            if (collection.contains(element))
            {
                add(element);
            }
        }

        //returns true if the list was altered as a result of
        //calling retainAll (compares original and new sizes)
        return (size() != originalSize);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Type set(int index, Type element)
    {
        return elements.set(index, new WeakReference<Type>(element)).get();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Type> subList(int fromIndex, int toIndex)
    {
        //return a new list subIndexedList bounded between
        //fromIndex (inclusive) and toIndex (exclusive)
        WeakArrayList<Type> result = new WeakArrayList<Type>();

        // The new list shares the same WeakReference objects but has its own ArrayList, so
        // structural changes to it do not affect this list. Out-of-range bounds throw from
        // ArrayList.subList.
        for (WeakReference<Type> weakRef : elements.subList(fromIndex, toIndex))
        {
            result.elements.add(weakRef);
        }

        //returns a new list holding the references between the
        //specified fromIndex, inclusive, and toIndex, exclusive
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object[] toArray()
    {
        // Only live referents are copied, so the array can be shorter than size().
        return referenceList().toArray();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T[] toArray(T[] arr)
    {
        return referenceList().toArray(arr);
    }

    //-- Inner Classes ------------------------------------------------------------------------------------------------

    //-- WeakListIterator -----------------------------------
    //Iterator implementation of the weak references in this weak iterator
    class WeakListIterator extends LinkedList<Type>
    {
        /**
         * Drains the weak iterator once, so the snapshot reflects the referents alive at
         * construction time.
         */
        WeakListIterator(ListIterator<WeakReference<Type>> weakIterator)
        {
            Type item;

            while (weakIterator.hasNext())
            {
                item = weakIterator.next().get();

                //the whole reason this iterator class is necessary -
                //don't iterate over any WeakReferences that have
                //already been garbage collected - only iterate over
                //the native elements
                if (item != null)
                {
                    add(item);
                }
            }
        }
    }

}
