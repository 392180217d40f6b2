/*
 * Provides a read-only four-column table of SkslGrpData rows: the artikel field, the translated
 * ArtBez text wrapped as I18nText, the me value as a Double, and the kompNames joined by commas.
 * setData swaps in the whole backing array and fires a data-changed event. getValueAt then reads
 * straight from that array by row index.
 */
package com.peldato.mes.gui.basic.bom.tree.data;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.admin.domain.mig.SkslGrpData;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;

public class BomTreeCompListTableModel extends EasyWorksDefaultTableModel
{
   private String[] cols;
   private int[] widths;
   
   private SkslGrpData[] dataArr;

   public BomTreeCompListTableModel()
   {
      super("BomTreeCompListTableModel");
      createColumnModel2();
   }  
      
   /**
    * Builds the four headers from resource ids and registers each one with addColumn, using its
    * position as the model index and the width at the same position; cols and widths must stay the
    * same length or the loop runs past the end of widths.
    */
   public void createColumnModel2()
   {
	  cols = new String[] {
     		resPool.getString(66021),//Artikelnr.,
     		resPool.getString(65349),//beschreibung
     		resPool.getString(66026),//me
     		resPool.getString(65662)};
   
     widths = new int[] {
    		 100,//Artikelnr.,
    		 120,//beschreibung
     		 80,//me
     		 180};
     
     for( int i=0; i < cols.length; i++ )
       addColumn( cols[i], cols[i], i, widths[i] );
   }
  
   /**
    * Translates the rows through I18nTranslationCache, then stores them. A null array becomes an
    * empty one so getRowCount reports 0, and the fired event makes the table read every cell
    * again.
    */
   public void setData(SkslGrpData[] data)
   {
	   I18nTranslationCache.translate(data);
      if( data == null )
        data = new SkslGrpData[0];
      dataArr = data;
      fireTableDataChanged();
   }
   
   /**
    * Replaces the array that getColumnName and getColumnCount read; widths and the columns already
    * added in createColumnModel2 are not touched here.
    */
   public void setColumns( String[] columns )
   {
     cols = columns;
   }

   public String getColumnName( int columnIndex )
   {
     return cols[ columnIndex ];
   }

   public int getRowCount()
   {
     // The array is null until setData runs, so this is the only read that tolerates that state.
     return dataArr == null ? 0 : dataArr.length;
   }

   public int getColumnCount()
   {
     return cols.length;
   }

   public Object getRecord( int row )
   {
     return dataArr[ row ];
   }

   /**
   * Returns false regardless of parameter values.
   * @param rowIndex the row whose value is to be queried
   * @param columnIndex the column whose value is to be queried
   * @return false always
   * @see #setValueAt
   */
   public boolean isCellEditable( int rowIndex, int columnIndex )
   {
     return false;
   }

   public Object getValueAt( int row, int col )
   {
      SkslGrpData data = dataArr[ row ];
      switch( col )
      {
         case  0 : return data.artikel;
         case  1 :
         {
        	 // Translation is requested before the I18nText reads the description through the
        	 // getter.
        	 I18nTranslationCache.translate(data);
        	 I18nText artBez = new I18nText(data::getArtBez);
        	 return artBez;
         }
         // Boxes the primitive me value so the cell holds a Double object.
         case  2 : return new Double(data.me);
         case  3 : return getSeperatedCompString(data.kompNames);
         default : return "";
      }
	}
 	
	/**
	 * Joins names with ", " and no trailing separator, e.g. {"A","B","C"} gives "A, B, C"; null or
	 * empty input gives an empty string.
	 */
	private String getSeperatedCompString(String[] names) 
	{
		String ret = "";
		if (names !=null && names.length>0)
		{
			for(int i=0; i<names.length; i++)
			{
				ret += names[i];
				if (i < names.length-1)
					ret += ", ";
			}
		}
		return ret;
	}
}
