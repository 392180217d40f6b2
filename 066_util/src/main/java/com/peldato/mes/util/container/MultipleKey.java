/*
 * Composite key made of an ordered array of Comparable values. equals and hashCode look at every
 * value in order, so keys are equal only with the same length and equal values at each position.
 * compareTo looks only at the leading positions both keys have. The array is shared through
 * getValues and replaced by addValues, so a key must not change while it sits in a hash-based
 * collection.
 */
package com.peldato.mes.util.container;

import org.apache.commons.lang.builder.CompareToBuilder;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Ein komplexer 'Schlüssel' aus mehreren Werten, verwendet die
 * 'Builder' von Apache commons-lang
 */
public class MultipleKey implements Comparable<MultipleKey> {
    Comparable[] values;

    /**
     * Konstruktor
     * Vararg-Parameter so auch Einsatz von String erlaubt ohne Umwege
     * @param values Comparable[]
     */
    public MultipleKey(Comparable... values) {
        // Stores the array itself; a caller that passes an existing array instead of loose values
        // keeps sharing it with the key.
        this.values = values;
    }

    /**
     * Hängt weitere Werte an den Schlüssel an
     * @param addValues Comparable
     * @return MultipleKey
     */
    public MultipleKey addValues( Comparable... addValues){
        // Builds a longer array with the old values first; e.g. key (A, B) plus (C) becomes (A, B,
        // C). This key changes and is returned for chaining.
        Comparable[] newValues = new Comparable[values.length + addValues.length];
        System.arraycopy(values, 0, newValues, 0, values.length);
        System.arraycopy(addValues, 0, newValues, values.length, addValues.length);
        values=newValues;
        return this;
    }

    public Comparable getValueAt(int index) {
        // An out-of-range index yields null, not an exception, so null can mean a missing position
        // or a stored null.
        return index < 0 || index >= values.length ? null : values[index];
    }

    public Comparable[] getValues(){    return values;  }

    /**
     * wichtig für 'Verwendung' im map()
     * @param that MultipleKey
     *
     * @return int
     */
    @Override
    public int compareTo(MultipleKey that) {
        // CompareToBuilder keeps the first unequal result; e.g. (A, B) against (A, C) is negative,
        // while (A, B) against (A) gives 0 because only position 0 is compared.
        CompareToBuilder result = new CompareToBuilder();
        // verglichen werden nur die Stellen, die in beiden Schlüsseln vorhanden sind
        for (int i=0; i< Math.min(values.length,that.values.length); i++)   result.append(values[i], that.values[i]);

        return result.toComparison();
    }

    /**
     * Hashcode über alle Werte, passend zu equals
     * @return Hashcode
     */
    @Override
    public int hashCode() {
        // Appends every value in order, so keys that equals treats as equal get the same hash.
        HashCodeBuilder result = new HashCodeBuilder();
        for(Comparable value : values)  result.append(value);
        return result.hashCode();
    }

    /**
     * Gleich nur bei gleicher Anzahl von Elementen und gleichen Werten
     * @param obj Object eigentlich MultipleKey
     *
     * @return boolean
     */
    @Override
    public boolean equals(Object obj) {
        if(obj instanceof MultipleKey)  {
            MultipleKey that= (MultipleKey) obj;
            // nur bei gleicher Anzahl die Werte prüfen
            EqualsBuilder result = new EqualsBuilder().append(values.length, that.values.length);
            if(result.isEquals())
                for (int i=0; i<values.length; i++)   result.append(values[i], that.values[i]);
            return result.isEquals();

        }
        else return false;
    }
    /**
     * mit variablen Parameter so dass bessere Filtermöglichkeiten entstehen
     * Die Reihenfolge der Werte muss passen
     * @param that Comparable
     *
     * @return boolean
     */
    public boolean equals(Comparable... that){
        // Compares against loose values in the stored order; e.g. key (A, B) matches equals("A",
        // "B") but not equals("B", "A") or equals("A").
        EqualsBuilder result = new EqualsBuilder().append(values.length, that.length);
        if(result.isEquals())
            for (int i=0; i<values.length; i++)   result.append(values[i], that[i]);
        return result.isEquals();
    }


    @Override
    public String toString() {
        return toString("", "/", "");
    }

    /**
     * Report nur mit Trennzeichen optimiert für CSV
     *
     * @param delimiter String
     *
     * @return String
     */
    public String toString(String delimiter){
        return toString("", delimiter, "");

    }

    /**
	 * toString() Report optimiert für Variable Anzahl von Feldern
	 *
	 * @param  prefix String
	 * @param  delimiter String
	 * @param  postfix String
	 *
	 * @return String
	 */
	public String toString(String prefix, String delimiter, String postfix) {
        // Puts the delimiter only between values; e.g. 1, 2, 3 with prefix "[", delimiter ";" and
        // postfix "]" give [1;2;3].
        StringBuilder result = new StringBuilder(prefix);
        for (int i=0; i<values.length; i++) {
            if(i>0)  result.append( delimiter );
            result.append( values[i]);
        }

        return result.append(postfix).toString();
	}
}
