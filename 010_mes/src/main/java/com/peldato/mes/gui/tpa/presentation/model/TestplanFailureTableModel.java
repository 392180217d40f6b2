/*
 * Shows one TestplanFailure per table row across nine columns. initColumns declares the headers
 * and widths, and getValueAt maps each column index to one getter of the row object.
 */
package com.peldato.mes.gui.tpa.presentation.model;

import com.peldato.mes.admin.testplan.domain.TestplanFailure;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class TestplanFailureTableModel  extends MesDefaultTableModel<TestplanFailure> {

    private static final long serialVersionUID = 3912996532399099783L;

    public TestplanFailureTableModel() {
        super(TestplanFailureTableModel.class.getSimpleName());
    }
    
    @Override
	public void initColumns(){
    	// The base columns are set up first. Each addColumn then uses the running counter i as
    	// both the column key text and the index, so columns 0 to 8 match the cases in getValueAt.
    	super.initColumns();
    	int i = 0;
    	this.addColumn(""+ i, new ResourceString(73266), i++, 100);		//0 
        this.addColumn(""+ i, new ResourceString(56411), i++, 100);	//1 
        this.addColumn(""+ i, new ResourceString(58540), i++, 100);	//2 
        this.addColumn(""+ i, new ResourceString(82993), i++, 150);	//3 
        this.addColumn(""+ i, new ResourceString(82388), i++, 150);	//4 
        this.addColumn(""+ i, new ResourceString(82565), i++, 150);	//5 
        this.addColumn(""+ i, new ResourceString(81797), i++, 150);	//6
        this.addColumn(""+ i, new ResourceString(82396), i++, 150);	//7 
        this.addColumn(""+ i, new ResourceString(81885), i++, 150);	//8 
    }
    
  /**
   * Liefert den Wert einer Tabellenzelle.
   * @param object Objekt, welches in einer Tabellenzeile dargestellt werden soll.
   * @param col Gibt die Spalte der Tabelle an, welche den Wert des Objekts erhalten soll.
   */
    
    @SuppressWarnings("rawtypes")
	@Override
	public Object getValueAt(TestplanFailure object, int col) {
      switch (col) {
        case 0:
    		return object.getQsCodeNr();
        case 1:
        	return object.getQsCodeKurzbez();
        case 2:
        	return object.getAsNr();
        case 3:
        	return object.getPvoName();
        case 4:
        	return object.getRcFunctionName();
        case 5:
        	return object.getRcFuncstepName();
        case 6:
        	// Unlike the other columns, the test step type is turned into text here instead of
        	// being returned as an object.
        	return object.getTestStepType().toString();
        case 7:
    		return object.getTeststepName();
        case 8:
        	return object.getTeststepValue();
    	default:
    		// Any index outside 0 to 8 yields the whole row object.
    		return object;	
      }
    }
}
