/*
 * Presents an array of TrSetzKWDaten records as a read-only statistics table of 21 columns. The
 * constructor first builds the column model from the parallel columns and widths arrays and
 * attaches date and time renderers, then loads the records; setData replaces them later.
 * getValueAt maps each column index to a field of the record or of its setzdaten, rounding doubles
 * to two decimals and showing -1 sums as empty cells. The order of the columns array, the widths
 * array and the switch cases must stay aligned, because each is addressed by the same index.
 */
package com.peldato.mes.pm.info.presentation.model;

import com.peldato.gui.apptoolkit.gui.DateTimeCellRenderer;
import com.peldato.gui.model.I18nText;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.tr.domain.mig.TrSetzKWDaten;
import com.peldato.resource.DateStringFormatter;
import com.peldato.util.date.Datum;

import java.util.Date;

public class StatistikTableModel extends EasyWorksDefaultTableModel<TrSetzKWDaten>
{

	private static final long serialVersionUID = 3254383988682558118L;
	
	/**
	 * Localized header texts fetched by numeric key. As instance fields they are set in textual
	 * order after the superclass constructor, which is why they already hold their texts when the
	 * columns array below is initialized. They also serve as column identifiers in
	 * createColumnModel2.
	 */
	protected final String TXT_COLUMN_TAG =                 resPool.getString(59949);		
	protected final String TXT_COLUMN_VON =                 resPool.getString(58954);		
	protected final String TXT_COLUMN_BIS =                 resPool.getString(59340);		
	protected final String TXT_COLUMN_MASCHINE =            resPool.getString(58896);				
	protected final String TXT_COLUMN_FREMDSACHNR =         resPool.getString(59246);		
    protected final String TXT_COLUMN_BEZ =                 resPool.getString(59396);				
	protected final String TXT_COLUMN_SACHNR =              resPool.getString(59818);	
	protected final String TXT_COLUMN_SETZ_PASS =           resPool.getString(59784);		
	protected final String TXT_COLUMN_ANZ_ERZ =             resPool.getString(59610);				
	protected final String TXT_COLUMN_FPY =                 resPool.getString(58943);				
	protected final String TXT_COLUMN_LIEFER_PASS =         resPool.getString(59985);				
	protected final String TXT_COLUMN_LIEFER_FAIL =         resPool.getString(58839);				
	protected final String TXT_COLUMN_LIEFER_AUSS =         resPool.getString(59017);				
	protected final String TXT_COLUMN_LIEFER_ANZ_ERZ =      resPool.getString(59077);				
	protected final String TXT_COLUMN_ERZ_STD =             resPool.getString(58929);		
	protected final String TXT_COLUMN_MAX_ERZ_STD =         resPool.getString(58981);		
	protected final String TXT_COLUMN_ERZ_NUTZGRAD =        resPool.getString(59070);		
	protected final String TXT_COLUMN_PROD_ZEIT_SOLL =      resPool.getString(95820);		
	protected final String TXT_COLUMN_PROD_ZEIT_EFFEKTIV =  resPool.getString(95819);		
	protected final String TXT_COLUMN_PROD_VON =    resPool.getString(59026);			
	protected final String TXT_COLUMN_PROD_BIS =    resPool.getString(59431);			
	

    /**
     * Header order defines the model column index. Position i here must match case i in getValueAt
     * and widths[i].
     */
    private String[] columns = { 	TXT_COLUMN_TAG, 
	                                TXT_COLUMN_VON, 
	                                TXT_COLUMN_BIS,
	                                TXT_COLUMN_BEZ,
	                                TXT_COLUMN_ANZ_ERZ,
	                                TXT_COLUMN_ERZ_STD,
	                                TXT_COLUMN_MAX_ERZ_STD,
	                                TXT_COLUMN_PROD_ZEIT_SOLL,
	                                TXT_COLUMN_PROD_ZEIT_EFFEKTIV,			  
	                                TXT_COLUMN_PROD_VON,
	                                TXT_COLUMN_PROD_BIS,
	                                TXT_COLUMN_SACHNR,	
	                                TXT_COLUMN_FREMDSACHNR,
	                                TXT_COLUMN_MASCHINE,
	                                TXT_COLUMN_SETZ_PASS,
	                                TXT_COLUMN_FPY,
	                                TXT_COLUMN_LIEFER_PASS,
	                                TXT_COLUMN_LIEFER_FAIL,
	                                TXT_COLUMN_LIEFER_AUSS,
	                                TXT_COLUMN_LIEFER_ANZ_ERZ,
	                                TXT_COLUMN_ERZ_NUTZGRAD };	
		    

    /**
     * Preferred widths, parallel to columns by index. createColumnModel2 reads widths[i] for every
     * i below columns.length, so this array may not be shorter.
     */
    private int[] widths = {   85, // Column TXT_COLUMN_TAG
                               60, // Column TXT_COLUMN_VON
                               60, // Column TXT_COLUMN_BIS
                              140, // Column TXT_COLUMN_BEZ
			                   60, // Column TXT_COLUMN_ANZ_ERZ
    						   60, // Column TXT_COLUMN_ERZ_STD
							   85, // Column TXT_COLUMN_MAX_ERZ_STD
							   65, // Column TXT_COLUMN_PROD_ZEIT_SOLL
							   65, // Column TXT_COLUMN_PROD_ZEIT_EFFEKTIV			   
	                           60, // Column TXT_COLUMN_PROD_VON
	                           60, // Column TXT_COLUMN_PROD_BIS
		                      130, // Column TXT_COLUMN_SACHNR	
		                      130, // Column TXT_COLUMN_FREMDSACHNR
		                      130, // Column TXT_COLUMN_MASCHINE
		                       65, // Column TXT_COLUMN_SETZ_PASS
							   55, // Column TXT_COLUMN_FPY
		                       75, // Column TXT_COLUMN_LIEFER_PASS
							   75, // Column TXT_COLUMN_LIEFER_FAIL
							   75, // Column TXT_COLUMN_LIEFER_AUSS
							   85, // Column TXT_COLUMN_LIEFER_ANZ_ERZ 
							   55};// Column TXT_COLUMN_ERZ_NUTZGRAD 

                           

    
    public StatistikTableModel(TrSetzKWDaten[] aArtikelStamm) 
    {
    	super();
    	// The columns are created before any data is set, so the first load already finds the
    	// renderers in place.
    	createColumnModel2();
		setValues(aArtikelStamm);
    }
    
    public void setData(TrSetzKWDaten[] aArtikelStamm)
    {
		setValues(aArtikelStamm);
    }

    
    /**
     * Registers one column per header with its width, then picks the date-renderer columns by
     * header text rather than by index. Tag uses the date format; Von, Bis, Prod Von and Prod Bis
     * use the time format.
     */
    public void createColumnModel2()
    {
	    setTableId("StatistikTableModel");  //$NON-NLS-1$
	    
	    for(int i=0; i < columns.length; i++)
	    {
		    addColumn(columns[i], columns[i], i, widths[i]);
	    }
	    
	    // Tag
	    ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(TXT_COLUMN_TAG))).setCellRenderer(new DateTimeCellRenderer(DateStringFormatter.globalDateFormat));
	    
	    // Von
	    ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(TXT_COLUMN_VON))).setCellRenderer(new DateTimeCellRenderer(DateStringFormatter.globalTimeFormat));
	    
	    // Bis
	    ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(TXT_COLUMN_BIS))).setCellRenderer(new DateTimeCellRenderer(DateStringFormatter.globalTimeFormat));
	    
	    //  Prod Von
	    ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(TXT_COLUMN_PROD_VON))).setCellRenderer(new DateTimeCellRenderer(DateStringFormatter.globalTimeFormat));
	    
	    // Prod Bis
	    ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(TXT_COLUMN_PROD_BIS))).setCellRenderer(new DateTimeCellRenderer(DateStringFormatter.globalTimeFormat));
	    
	    
    }
    
    
    public TrSetzKWDaten[] getArtikelStamm()
    {
		// The zero-length array only supplies the element type; toArray allocates a result of the
		// right size.
		return getValues().toArray(new TrSetzKWDaten[0]);
    }
    
 	/**
 	 * Only changes what getColumnCount and getColumnName report. The column model and its widths
 	 * from createColumnModel2 are not rebuilt.
 	 */
 	public void setColumns(String[] columns)
 	{
 		this.columns = columns;
 	}

 	@Override
 	public int getColumnCount()
 	{
 		return  columns.length;
 	}

    @Override
    public String getColumnName(int columnIndex)
    {
    	return columns[columnIndex];
    }
		

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex)
    {
        return false;
    }
    
    /**
     * Every column reads from the record at rowIndex. All but the first three read from its
     * setzdaten, so each row needs a non-null setzdaten.
     */
    @Override
    public Object getValueAt(int rowIndex, int columnIndex)
	{
		TrSetzKWDaten artikelStamm = getRecord(rowIndex);

		switch (columnIndex)
		{
			case 0:			// Tag
				return new Datum(artikelStamm.tag);
				
			// Von and Bis come back as already formatted time strings, built from tag and tagBis.
			case 1:			// von
				return DateStringFormatter.globalTimeFormat.format(artikelStamm.tag);
				
			case 2:			// bis
				return DateStringFormatter.globalTimeFormat.format(artikelStamm.tagBis);
				
			case 3:			// Bezeichnung
				// Hands I18nText a method reference to getArtBez instead of the current text.
				return new I18nText(artikelStamm.setzdaten::getArtBez);
				
			case 4:			// Anzahl Erzeugte
				// A sum of -1 marks a missing value and is shown as an empty cell instead of -1.
				// Case 19 applies the same rule to fbgSumme.
				if (artikelStamm.setzdaten.setzFbgSumme == -1)
				{
					return "";
				}
				else
				{
				    return artikelStamm.setzdaten.setzFbgSumme;				
				}
							
			case 5:			// Erzeugungsstandard
				return new Double(round2(artikelStamm.setzdaten.fbgSetzlstg));
								
			case 6:			// Max. Erzeugungsstandard
				return new Double(round2(artikelStamm.setzdaten.maxFbgStd));
				
			case 7:			// Prod. Zeit Soll
				return new Double(round2(artikelStamm.setzdaten.prodZeit)); 
				
			case 8:			// Prod. Zeit Effektiv
				// A missing effective production time is shown as 0.0.
				if (artikelStamm.setzdaten.prodZeitEffektiv != null)
					return new Double(round2(artikelStamm.setzdaten.prodZeitEffektiv));			
				else
					return new Double(0);

			case 9:			// Prod. Von 
				// prodVon and prodBis hold epoch milliseconds, which are wrapped into Date objects
				// for the time renderers.
				return new Date(artikelStamm.setzdaten.prodVon);
				
			case 10:		// Prod. Bis 
				return new Date(artikelStamm.setzdaten.prodBis);
					
			case 11:		// SAG-Artikel  zeigt "Artikel"
				// The article number is trimmed and paired with the current plant id from
				// MesContext in an ArtikelCellMarker.
				return new ArtikelCellMarker(trimValue(artikelStamm.setzdaten.artikel), MesContext.instance().getWerkId());
				
			case 12:		// Kundenartikel  zeigt "SagArtikel"
				return trimValue(artikelStamm.setzdaten.sagArtikel);
			
			case 13:		// Abrechnungspalt / Linie
				return trimValue(artikelStamm.setzdaten.lineBez);

			case 14:		// Setzlistenpassfähig
				return artikelStamm.setzdaten.setzFbgGutSumme;
				
			case 15:		// FPY
				return new Double(round2(artikelStamm.setzdaten.fpy));
				
			case 16:		// Lieferpassfähig
				return artikelStamm.setzdaten.fbgGutSumme;
			
			case 17:		// Lieferfail Summe
				return artikelStamm.setzdaten.fbgNaSumme;
					
			case 18:		// Lieferausschuss Summe
				return artikelStamm.setzdaten.fbgAusSumme;

			case 19:		// Anz. Erzeugte Summe
				if (artikelStamm.setzdaten.fbgSumme == -1)
				{
					return "";
				}
				else
				{
					return artikelStamm.setzdaten.fbgSumme;
				}
					
			case 20:		// Erzeugungsnutzgrad Summe
				return new Double(round2(artikelStamm.setzdaten.erzNutzgrad));
		}
			       
		// Column indexes outside 0 to 20 fall through to a plain placeholder object.
		return new Object();
	}
    
    /**
     * Rounds to two decimals through Math.round on the value times 100. For example, 12.3456
     * becomes 1234.56, rounds to 1235 and returns 12.35. Halves round toward positive infinity, so
     * -0.125 becomes -12.5, then -12, then -0.12.
     */
    private double round2(double wert)
	// format double to 2 nks
	{
		double wert1 = (double) Math.round(wert * 100.0);   
		double wert2 = wert1/100.0d; 

		return wert2;
		
	}
	
}
