package com.peldato.util.tool;

import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/*****************************************************
 * Diese Klasse bildet eine Hashtabelle, die zusaetzlich noch
 * eine Liste der Schluesselwerte besitzt, ueber die dann darauf
 * zugegriffen werden kann. Zielsetzung dabei ist, dass beim Ablegen
 * der Reihenfolge der vorhandenen Elemente erhalten bleibt, und beim
 * anschliessenden Auslesen auch in der gleichen Reihenfolge ausgelesen
 * werden kann. Diese Klasse ist des Weiteren auch dann von Vorteil,
 * wenn mit dem abgestellten Objekten navigiert werden soll.
 * <br/><br/>
 * <p>
 *   <b>Hinweis: </b> Diese Klasse erbt von der normalen Hashtable alle Funktionalitaeten
 *   und besitzt zusaetzlich noch die Reihenfolge der Keywerte.
 *   Es wird jedoch nur erkannt, wenn ueber KeyListTable-Methoden auf dieses Objekt
 *   zugegriffen wird. Wird direkt auf die Funktionalitaeten der Hashtable zugerif-
 *   fen, und hierbei (de-)facto im Inhalt eine Aenderung vorgenommen, wird diese
 *   Aenderung nicht auf die Keyliste uebertragen.
 *   Daher muessen bei der Verwendung dieser Klasse unbedingt die angebotenen Methoden
 *   (und nicht die der Hashtable) verwendet werden!
 * </p>
 * <p><b>Beispiel:</b>
 *    <pre>
 *      KeyListTable&lt;String, MyObject&gt; kListTable = new KeyListTable&lt;String, MyObject&gt;();
 *      kListTable.put("erster", myObject1);
 *      kListTable.put("zweiter", myObject2);
 *      kListTable.put("dritter", myObject3);
 *      kListTable.put("vierter", myObject4);
 *      ...
 *
 *      ...
 *      Enumeration&lt;String&gt; keys = kListTable.getKeyList().elements();
 *      while (keys.hasMoreElements())
 *      {
 *          // hier ist gewaehrleistet, dass "erster" als erstes, "zweiter" als zweites, etc.
 *          //  wegen der Generizitaet hier kein Cast notwendig
 *          MyObject myElem = kListTable.get(keys.nextElement());
 *      }
 *    </pre>
 * </p>
 * <p>Ein negativer Nebeneffekt tritt auf, wenn ein Schluesselwert
 * mehrfach nicht zusammenhaengend eingefuegt wird. Hierbei wird
 * immer nur der &quot;neueste&quot; eingetragene Schluesselwert
 * beruecksichtigt und alle anderen auf dieses Element verweisenden
 * Eintraege entfernt. Das kann passieren, wenn alle oder ein gro&ss;er
 * Teil der Schlusselworte ausgelesen werden, und es nicht vermieden,
 * dass beim Auslesen eines Wertes ebenfalls der Schluesselwert
 * entfernt wird.
 *
 * </p>
 */
public class KeyListTable<T, T2> extends Hashtable<T, T2>
                                 implements Comparator<T>
{
	/**
	 * Standardkonstruktor fuer ein KeyListTable-Objekt
	 */
	public KeyListTable()
	{
		// The key list mirrors the table's keys in insertion order; only the overridden methods
		// keep the two in step.
		super();
		keyList = new Vector<T>();
	}

	/**
     * Standardkonstruktor fuer ein KeyListTable-Objekt
     * mit Setzen der initialen Groesse
     *
     * @param defaultSize Die Groesse, die gleich zu Beginn angelegt wird
     *
	 */
	public KeyListTable(int defaultSize)
	{
		super(defaultSize);
		keyList = new Vector<T>(defaultSize);
	}

    /**
     * Ueberschriebene Methode put zum Einfuegen des Wertes zum Schluessel
     * in die Hashtable. Hierbei wird wie 'normal' der Wert zum Schluss-
     * selwert eingetragen. Zusaetzlich wird der Schluessel in eine Liste
     * aufgenommen, um sich die Reihenfolge des Einfuegens zu merken.
     *
     * @param key Der Schluesselwert
     * @param value Der abzuspeichernde Wert
     *
     * @return Der zuvor zum Schluessel abgelegte Wert, sonst null
     *
     * @see java.util.Hashtable#put(Object, Object)
     * @see java.util.Hashtable
     */
    @Override
    public T2 put(T key, T2 value)
    {
        // Pruefen, ob der zuabzuspeichernende Wert schon
        // vorher vorhanden war
        // Wenn ja, muss dieser noch aus der Liste entfernt werden,
        // damit nicht 2 Werte gleichen Schlusselinhalts enthalten sind.
        // Dabei wird nur der "aktuellste" Wert herangezogen.
        if (super.containsKey(key))
        {
            // A re-put key moves to the end of the order, e.g. put a, b, a gives the order b, a.
            keyList.removeElement(key);
        }
        keyList.addElement(key);
        // Null keys or values throw in Hashtable.put, but only after the key has already been
        // added to the list.
        return super.put(key, value);
    }

    /**
     * Ueberschriebene Methode remove zum Entfernen des Schluesselwertes
     * aus der Hashtable. Wichtig ist, dass der Schluesselwert auch
     * aus der Liste der Schluesselwerte entfernt werden muss.
     *
     * @param   key   Der zu entfernende Schluessel
     * @return  Wenn vorhanden, der Wert der zum Schluessel
     *          gehoerte, sonst null
     *
     */
    @Override
    public T2 remove(Object key)
    {
        // Es kann sein, dass ein Schluessel mehrfach vorhanden
        // ist. Aus diesem Grund muss das komplette Vorhandensein
        // des Schluessels geprueft werden.
        // Daher die while-Schleife
        while (keyList.contains(key))
        {
            // Keys can appear more than once after append, so every occurrence is removed, not
            // just the first.
            keyList.removeElement(key);
        }
        return super.remove(key);
    } // remove

    /**
     * Ueberschriebene Methode clear zum Entfernen aller
     * Elemente aus der Hashtable. Wichtig ist, dass dazu
     * alle Schluesselwerte aus der Liste der Schluesselwerte
     * entfernt werden muessen.
     *
     */
    @Override
    public void clear()
    {
        // The list is emptied first so that it never holds keys the table no longer has.
        keyList.removeAllElements();
        super.clear();
    } // clear

    @Override
    public void putAll(Map<? extends T, ? extends T2> map)
    {
        // Fuer alle Schluessel der in der Map enthaltenen Elemente
        // die Liste aktualisieren
        Set<? extends T> KEY_SET = map.keySet();
        // Keys already present move to the end, in the iteration order of the given map's key set,
        // which for a HashMap is not insertion order.
        keyList.removeAll(KEY_SET);
        keyList.addAll(KEY_SET);
        for (Map.Entry<? extends T, ? extends T2> entry : map.entrySet())
        {
            super.put(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Methode zur Ausgabe der Objektinstanz als String.
     *
     * @return Die Textrepraesentation der Objektinstanz
     *
     * @see java.lang.Object#toString()
     * @see java.util.Hashtable#toString()
     */
    @Override
    public String toString()
    {
        // Wichtig ist, dass zum Auslesen der Schluesselnamen
        // mittels des Enumerators nicht die Hashtable sondern
        // die Liste der Schluesselnamen verwendet werden muss.
		Enumeration<T> keyList = this.keyList.elements();
        StringBuffer contentString = new StringBuffer();
		// This local enumeration hides the keyList field; it walks keys in list order, not hash
		// order.
		while (keyList.hasMoreElements())
		{
            // Hinzufuegen des "key -> value" Strings
            Object KEY = keyList.nextElement();
            String KEY_STRING = KEY.toString();
            // Throws NullPointerException if a listed key has no value, for example after a direct
            // Hashtable removal.
            String VALUE_STRING = (this.get(KEY)).toString();
            contentString.append(KEY_STRING + " -> " + VALUE_STRING);

            // Ausgabe mit Zeilenvorschub, wenn es weitere Elemente gibt
            if (keyList.hasMoreElements())
            {
                // The separator goes only between entries, so there is no trailing newline; an
                // empty table gives "".
                contentString.append("\n");
            } // if
		} // while
        return contentString.toString();
    } // toString

    /**
     * Gibt den Schlüsselwert an der entsprechenden Position aus.
     *
     * @param   keyIndex  Der Index
     *
     * @return  Den Wert an Position keyIndex, sonst null
     *
     */
    public Object getKeyAt(int keyIndex)
    {
        // An out-of-range index, including a negative one, gives null instead of throwing.
        if ( (keyIndex >= 0) && (keyIndex < keyList.size()) )
        {
            return keyList.elementAt(keyIndex);
        }
        else
        {
            return null;
        } // if else
    } // getKeyAt

    /**
     * Gibt den Wert des Schlüssels an der entsprechenden Position aus.
     *
     * @param   keyIndex  Der Index
     *
     * @return  Den Wert an Position keyIndex, sonst null
     * @see KeyListTable#getKeyAt(int)
     * @see KeyListTable#put(Object, Object)
     */
    public Object getValueAt(int keyIndex)
    {
        if ( (keyIndex >= 0) && (keyIndex < keyList.size()) )
        {
            // A duplicated key yields the same value at both of its positions.
            return this.get(keyList.elementAt(keyIndex));
        }
        else
        {
            return null;
        } // if else
    } // getValueAt

    /**
     * Methode zur Bestimmung des Indexes eines Schlüssels.
     *
     * @param   key Ein Schlüssel in der Instanz einer Table
     *
     * @return  Die Indexposition, wenn gefunden, sonst -1
     *
     */
    public int getIndexOf(Object key)
    {
        // Gives the first position if the key is listed more than once.
        return keyList.indexOf( key );
    } // getIndexOf

    /**
     * Liefert Referenz auf die Schluesselliste des Objekts
     *
     * @return Die referenzierte Liste der Key-Values
     */
    public Vector<T> getKeyList()
    {
		// This is the live list, not a copy; changing it changes iteration order and can
		// desynchronise it from the table.
		return keyList;
	}

    /**
     * Methode haengt den eingehenden Inhalt hinter den
     * bestehenden Inhalt an. Dabei wird auch
     * die interne Keylist erweitert.
     *
     * @param  keyListTable Die "anzuhaengende" KeyListTable
     *
     */
    public void append(KeyListTable<T, T2> keyListTable)
    {
        // Zuerst die Keylist erweitern
        getKeyList().addAll(keyListTable.getKeyList());

        // dann die eigentliche Table
        for (Map.Entry<T, T2> entry : keyListTable.entrySet())
        {
            super.put(entry.getKey(), entry.getValue());
        }
	}

    /**
     * Sortiert die Key List Tabelle (entsprechend der Comparator Vorgaben)
     */
    public void sortKeyList()
    {
        // Only the order changes; table contents stay untouched.
        Collections.sort(keyList, this);
    }

    /**
     * Sortiert die Key List Tabelle (entsprechend des uebergebenen Comparators)
     *
     * @param comparator Comparator zur Sortierung
     */
    public void sortKeyList(Comparator<T> comparator)
    {
        Collections.sort(keyList, comparator);
    }

    /**
     * Die Key-Values werden nach deren String-Representation sortiert.
     *
     * @param obj1 Element 1
     * @param obj2 Element 2
     *
     * @return Wert (greater, equal, lesser) entsprechend der Sortierreihenfolge.
     *
     * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
     */
    @Override
    public int compare(T obj1, T obj2)
    {
        // Compares by toString, so 10 sorts before 9; a null key throws.
        return ( obj1.toString().compareTo(obj2.toString()) );
    } // compare

	/** Liste der Schluessel */
	private Vector<T> keyList = null;

}
