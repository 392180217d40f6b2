package com.peldato.util.container;

import java.io.OutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CSVTableData<Key extends Comparable>
{
    /**
     * Insertion order of addColumn fixes the output column order.
     */
    Map<String, String> headers = new LinkedHashMap<String, String>();
    Map<Key, Map<String, Object>> values = new HashMap<Key, Map<String, Object>>();
    Set<String> columnsUsed = new HashSet<String>();
    /**
     * Rows are written in first-insertion order unless sort is called; each key appears once
     * because it is only added when its row is new.
     */
    List<Key> sortedKeys = new ArrayList<Key>();

    /**
     * delim: Spaltentrenner zwischen den Feldern;
     * quote: Zeichen, mit dem Felder eingeschlossen werden, die Trenner, Zeilenumbrueche oder quote enthalten.
     */
    char delim, quote;

    public CSVTableData()
    {
        this(';', '"');
    }

    public CSVTableData(char delim, char quote)
    {
        this.delim = delim;
        this.quote = quote;
    }


    /**
     * Definiere eine neue Spalte mit Header; nur dann beruecksichtigen, wenn diese Spalte irgendwo gesetzt ist.
     *
     * @param columnKey innerer Key
     * @param columnHeader
     */
    public void addColumn(String columnKey, String columnHeader)
    {
        headers.put(columnKey, columnHeader);
    }

    /**
     *
     * @param columnKey innerer Key
     * @return ist so eine Spalte definiert?
     */
    public boolean hasColumn(String columnKey)
    {
        return headers.containsKey(columnKey);
    }

    /**
     * Fuege Daten in eine Spalte fuer ein bestimmtes Objekt. Nur existierende Spalten sind erlaubt (null wird einfach ignoriert)
     *
     * @param rowKey
     * @param columnKey
     * @param columnData
     * @return ob vorgang erfolgreich
     */
    public boolean addData(Key rowKey, String columnKey, Object columnData)
    {
        // Null data and undeclared columns are rejected, so a column never given data stays
        // hidden.
        if (columnData == null || !headers.containsKey(columnKey))
        {
            return false;
        }
        // Writing any value makes the column visible, even if it was hidden before with
        // setColumnVisible(false).
        setColumnVisible(columnKey, true);
        Map<String, Object> row = values.get(rowKey);
        if (row == null)
        {
            row = new HashMap<String, Object>();
            values.put(rowKey, row);
            sortedKeys.add(rowKey);
        }
        row.put(columnKey, columnData);
        return true;
    }

    public void setColumnVisible(String columnKey, boolean visible){
        if (visible){
            if (!columnsUsed.contains(columnKey))
            {
                columnsUsed.add(columnKey);
            }
        }
        else{
            if (columnsUsed.contains(columnKey))
            {
                columnsUsed.remove(columnKey);
            }
        }
    }
    /**
     * Comparison uses the given columns in order as tie breakers; rows equal on all of them keep
     * their relative order because Collections.sort is stable.
     */
    public CSVTableData sort(Collection<String> columns)
    {
        Collections.sort(sortedKeys, new RowComparator(columns));
        return this;
    }

    /**
     * "schreibe nach" the content of the object into an outputstream.
     * @param stream
     * @return Number of rows written out.
     */
    public int writeTo(OutputStream stream)
    {
        return writeTo(stream, null);
    }

    /**
     * "schreibe nach" the content of the object into an outputstream, choosing the appropriate records
     * through the filter.
     * @param stream
     * @param filter
     * @return Number of rows written out.
     */
    public int writeTo(OutputStream stream, Filter filter)
    {
        PrintStream out;
        try
        {
            // UTF-8 output; the fallback to the platform default only applies if the charset name
            // is not accepted.
            out = new PrintStream(stream, false, "utf8");
        }
        catch (UnsupportedEncodingException ueEx)
        {
            out = new PrintStream(stream);
        }

        // header
        for (String columnKey : headers.keySet())
        {
            // Hidden columns still emit their delimiter, so every line has one field slot per
            // defined column and a trailing delimiter.
            if (columnsUsed.contains(columnKey))
                out.print(trim(headers.get(columnKey)));
            out.print(delim);
        }
        out.println();
        int rows = 0;

        // values
        for (Key key : sortedKeys)
        {
            Map<String, Object> row = values.get(key);
            // The filter only affects output; filtered rows are not counted.
            if (filter != null && !filter.accept(key, row))
            {
                continue;
            }
            for (String columnKey : headers.keySet())
            {
                if (columnsUsed.contains(columnKey) &&  row.containsKey(columnKey)){
                    out.print(trim(row.get(columnKey)));
                }
                out.print(delim);
            }
            out.println();

            rows++;
        }
        // Closes the caller's stream as well.
        out.close();

        return rows;
    }

    /**
     * Wandle ein Objekt in seine String-Darstellung fuer ein CSV-Feld: enthaltene quote-Zeichen werden
     * verdoppelt und das Feld in quote eingeschlossen; enthaelt es Trenner oder Zeilenumbrueche, wird es
     * ebenfalls eingeschlossen. Danach wird jeder Spaltentrenner mit "\" maskiert.
     *
     * @param value
     * @return trimmed String
     */
    private String trim(Object value)
    {

        // Fields are trimmed of surrounding whitespace first, so leading and trailing blanks are
        // lost.
        String s = value.toString().trim();

        // "scramble" all occurrences of quote in the string with quote+quote.
        if (s.indexOf(quote)!=-1)
        {
            // replaceAll takes a regex; a quote character with regex meaning, for example '|' or
            // '.', would not be matched literally.
            s = s.replaceAll("" + quote, "" + quote + quote);
            s = quote + s + quote;  // add quote to the front and end of the string.
        }
        else if (s.indexOf(delim)!=-1 || s.indexOf("\n")!=-1 || s.indexOf("\r")!=-1)
        {
            s = quote + s + quote;
        }

        // now scramble the delim strings (used as separator) with the "\;" combination to show that it is
        // not a delimiter
        if (s.indexOf(delim)!=-1)
        {
            // Runs after quoting, so a delimiter inside a quoted field is also escaped; with ';'
            // the value a;b becomes "a\;b".
            s = s.replace("" + delim, "\\" + delim);   // "nicely" scramble the delim separator to the new form.
        }

        return s;
    }


    public static interface Filter<Key>
    {
        boolean accept(Key key, Map<String, Object> row);
    }

    /**
     * Inner class so it can read the enclosing rows; the comparison is on row contents, not on the
     * keys.
     */
    class RowComparator implements Comparator<Key>
    {

        Collection<String> columns;

        RowComparator(Collection<String> columns)
        {
            this.columns = columns;
        }

        /**
         * Compares its two arguments for order.  Returns a negative
         * integer, zero, or a positive integer as the first argument is
         * less than, equal to, or greater than the second.
         *
         * @param o1
         * @param o2
         * @return a negative integer, zero, or a positive integer as the
         *      first argument is less than, equal to,
         *      or greater than the second.
         */
        @SuppressWarnings({"unchecked"})
        public int compare(Key o1, Key o2) {

            Map<String, Object> row1 = CSVTableData.this.values.get(o1);
            Map<String, Object> row2 = CSVTableData.this.values.get(o2);
            for (String column : columns)
            {
                // Every sorted key has a row, since keys are added only together with one.
                Object column1 = row1.get(column);
                Object column2 = row2.get(column);

                // process pairs
                Object value1 = column1 instanceof Value2StringPair ? ((Value2StringPair) column1).getValue() : column1;
                Object value2 = column2 instanceof Value2StringPair ? ((Value2StringPair) column2).getValue() : column2;

                // Null sorts before any value; two nulls count as equal and the next column
                // decides.
                if (value1 == null)
                {
                    if (value2 != null)
                    {
                        return -1;
                    }
                }
                else
                {
                    if (value2 == null)
                    {
                        return 1;
                    }

                    // The cast can fail for mixed types, for example Integer against String; that
                    // case falls through to the string comparison below.
                    if (value1 instanceof Comparable)
                    {
                        try
                        {
                            int objectCompare = ((Comparable) value1).compareTo(value2);
                            if (objectCompare != 0)
                            {
                                return objectCompare;
                            }

                            continue;
                        }
                        catch (ClassCastException classCastEx)
                        {
                            //supress, means Comparable not implemented for those.
                        }
                    }
                    // Fallback ordering by toString, so numbers compared this way sort lexically:
                    // "10" comes before "9".
                    int stringCompare = value1.toString().compareTo(value2.toString());
                    if (stringCompare != 0)
                    {
                        return stringCompare;
                    }
                }


            }
            return 0;
        }
    }


}
