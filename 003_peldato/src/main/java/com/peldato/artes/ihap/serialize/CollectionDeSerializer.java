/*
 * Serializes collections by writing a collection type code, the element count and every element in
 * iteration order, followed by whatever fields the inherited object handling writes. On reading,
 * each element is added to a new instance. Wrapper classes nested in java.util.Collections, such
 * as the unmodifiable, synchronized and checked views, are recognised by class name. For these, a
 * plain ArrayList, HashSet or TreeSet is created as the backing store, and postReadHandling wraps
 * it again with the matching Collections factory. java.util.Arrays$ArrayList skips the element
 * list and is carried through its fields instead.
 */
package com.peldato.artes.ihap.serialize;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

public class CollectionDeSerializer
    extends ObjectDeSerializer
{
    /**
     * Set only when the class is one of the recognised java.util.Collections wrappers, and null
     * for every other collection class.
     */
    private CollectionsClass _collectionsClass;

    /**
     * The element class recorded in writeFields for checked wrappers, used by postReadHandling to
     * rebuild the checked view. It stays null until this instance writes a checked collection with
     * a non-null element.
     */
    private Class _checkedCollectionType;

    private enum CollectionsClass
    {
        UnmodifiableCollection, UnmodifiableSet, UnmodifiableSortedSet, UnmodifiableList,
        UnmodifiableRandomAccessList, SynchronizedCollection, SynchronizedSet, SynchronizedSortedSet,
        SynchronizedList, SynchronizedRandomAccessList, CheckedCollection, CheckedSet, CheckedSortedSet,
        CheckedList, CheckedRandomAccessList
    }

    public CollectionDeSerializer(final ProtocolMapping protocolMapping, final Class cl)
    {
        super(protocolMapping, cl);

        String className = _serializingClass.getName();

        if (className.startsWith("java.util.Collections$")) {
            // For java.util.Collections$UnmodifiableSet the remainder is UnmodifiableSet, which
            // maps to that enum constant. Names not in the enum make valueOf throw
            // IllegalArgumentException and leave _collectionsClass null.
            String innerClassName = className.substring("java.util.Collections$".length());
            try {
                _collectionsClass = CollectionsClass.valueOf(innerClassName);
            }
            catch (IllegalArgumentException e) { // do nothing
            }
        }
    }

    /*
     * Writes the collection marker into the stream.
     */
    @Override
    protected void writeCode(IhapDataWriter out)
        throws IOException
    {
        out.write(22);
    }

    @Override
    protected void writeFields(final Object obj, final IhapDataWriter out)
        throws IOException
    {
        if (!isNoRealCollection()) {
            Collection collection = (Collection)obj;
            out.writeInt(collection.size());
            for (Object element : collection) {
                if (_checkedCollectionType == null) {
                    // Only the first non-null element's class is kept: for a checked list holding
                    // null and then "a", String is recorded.
                    if (_collectionsClass != null && _collectionsClass.name().startsWith("Checked")) {
                        if (element != null) {
                            _checkedCollectionType = element.getClass();
                        }
                    }
                }
                out.writeObject(element);
            }
        }
        super.writeFields(obj, out);
    }

    /*
     * Reads the fields of an object.
     */
    @Override
    protected void readFields(final Object obj, final IhapDataReader in)
        throws IOException
    {
        if (!isNoRealCollection()) {
            Collection collection = null;
            if (obj instanceof Collection) {
                collection = (Collection)obj;
            }
            // Size and elements are read even when obj is not a Collection, so the stream stays
            // aligned for super.readFields. Such elements are then dropped.
            int colSize = in.readInt();
            Object element;
            for (int i = 0; i < colSize; i++) {
                element = in.readObject();
                if (collection != null) {
                    collection.add(element);
                }
            }
        }
        super.readFields(obj, in);
    }

    @Override
    protected boolean useFields(final Class actClass)
    {
        // Fields are handled for Arrays$ArrayList, and otherwise only for classes whose package
        // name does not start with java, so an application subclass keeps its own state next to
        // the elements.
        return actClass != null && (isNoRealCollection()
            || !actClass.getPackage().getName().startsWith("java"));
    }

    @Override
    protected boolean checkJavaSerialization()
    {
        return false;
    }

    private boolean isNoRealCollection()
    {
        return _serializingClass.getName().equals("java.util.Arrays$ArrayList");
    }

    @Override
    protected Object newInstanceWithSimplestConstructor()
        throws InstantiationException, IllegalAccessException, InvocationTargetException
    {
        Object result;
        // A TreeSet created here uses natural ordering, so every element added while reading must
        // be mutually Comparable.
        if (_bestConstructor == null && _collectionsClass != null) {
            switch (_collectionsClass) {
                case UnmodifiableCollection:
                case SynchronizedCollection:
                case CheckedCollection:
                    result = new ArrayList();
                    break;

                case UnmodifiableSet:
                case SynchronizedSet:
                case CheckedSet:
                    result = new HashSet();
                    break;

                case UnmodifiableSortedSet:
                case SynchronizedSortedSet:
                case CheckedSortedSet:
                    result = new TreeSet();
                    break;

                case UnmodifiableList:
                case UnmodifiableRandomAccessList:
                case SynchronizedList:
                case SynchronizedRandomAccessList:
                case CheckedList:
                case CheckedRandomAccessList:
                    result = new ArrayList();
                    break;

                default:
                    return super.newInstanceWithSimplestConstructor();
            }

        }
        else {
            return super.newInstanceWithSimplestConstructor();
        }

        return result;
    }

    @Override
    protected Object postReadHandling(final Object value)
    {
        Object result = value;
        // The backing instances chosen in newInstanceWithSimplestConstructor match the casts
        // below. The random-access cases need no separate branch, because unmodifiableList and
        // synchronizedList return their random-access views when given an ArrayList.
        if (_collectionsClass != null) {
            switch (_collectionsClass) {
                case UnmodifiableSet:
                    result = Collections.unmodifiableSet((Set)value);
                    break;

                case SynchronizedSet:
                    result = Collections.synchronizedSet((Set)value);
                    break;

                case CheckedSet:
                    // A checked wrapper whose element type was never recorded is returned as the
                    // plain backing collection.
                    if (_checkedCollectionType != null) {
                        result = Collections.checkedSet((Set)value, _checkedCollectionType);
                    }
                    break;

                case UnmodifiableSortedSet:
                    result = Collections.unmodifiableSortedSet((SortedSet)value);
                    break;

                case SynchronizedSortedSet:
                    result = Collections.synchronizedSortedSet((SortedSet)value);
                    break;

                case CheckedSortedSet:
                    if (_checkedCollectionType != null) {
                        result = Collections.checkedSortedSet((SortedSet)value, _checkedCollectionType);
                    }
                    break;

                case UnmodifiableCollection:
                    result = Collections.unmodifiableCollection((Collection)value);
                    break;

                case SynchronizedCollection:
                    result = Collections.synchronizedCollection((Collection)value);
                    break;

                case CheckedCollection:
                    if (_checkedCollectionType != null) {
                        result = Collections.checkedCollection((Collection)value, _checkedCollectionType);
                    }
                    break;

                case UnmodifiableList:
                case UnmodifiableRandomAccessList:
                    result = Collections.unmodifiableList((List)value);
                    break;

                case SynchronizedList:
                case SynchronizedRandomAccessList:
                    result = Collections.synchronizedList((List)value);
                    break;

                case CheckedList:
                case CheckedRandomAccessList:
                    if (_checkedCollectionType != null) {
                        result = Collections.checkedList((List)value, _checkedCollectionType);
                    }
                    break;

                default:
                    break;
            }
        }
        return result;
    }
}
