/*
 * Turns button commands from the function panels into actions on the shared APIClientBean. The
 * reload command and the two show commands all clear the input table and then, unless a
 * transaction is active, rebuild the function list. The calculate command copies the typed input
 * values into the selected function's parameters and hands that single function to the panel's
 * calculate thread. The test command hands over the whole XML test function array instead.
 */
package com.peldato.mes.api.presentation;

import com.peldato.mes.api.presentation.control.FunctionSelectionInitThread;
import com.peldato.mes.api.presentation.data.APIFunction;
import com.peldato.mes.api.presentation.data.APIFunctionParameter;
import com.peldato.mes.gui.basic.exception.EWRuntimeException;
import com.peldato.resource.ResourcePool;

import java.util.Vector;

public class APIClientButtonListener implements java.awt.event.ActionListener{
    private ResourcePool resPool = ResourcePool.getInstance();
    private APIClientBean myAPIClientBean;
    /**
     * Mode passed with the function array to the calculate thread: a single function or an XML
     * test run.
     */
    private static int MODE_FUNC = 0, MODE_TEST=1;
    /**
     * One-element array reused for every calculation, so a single function goes through the same
     * array-based call as a test run.
     */
    private APIFunction[] apiSingle;

    public APIClientButtonListener(APIClientBean aAPIClientBean) {        
        this.apiSingle = new APIFunction[1];  
        myAPIClientBean = aAPIClientBean;
    }

    public void actionPerformed(java.awt.event.ActionEvent e)  {
        String command = e.getActionCommand();
        System.out.println( "Command performed: " + command );
        if ("ReloadXml".equals(command)) {
            myAPIClientBean.getFunctionContPanel().getFunctionInOutPanel().resetTable();
            if (myAPIClientBean.getTransactActiv())
                return;
            FunctionSelectionInitThread funcInitThread = new FunctionSelectionInitThread(myAPIClientBean);
            try {
            	// run, not start, so the list is rebuilt on the calling thread and any exception
            	// surfaces here.
            	funcInitThread.run();
            }
            catch (EWRuntimeException erex) {
                // The application's own runtime exception passes on unchanged; any other exception
                // is wrapped with a message from the resource pool.
                throw erex;
            }
            catch (Exception erex) {
                throw new EWRuntimeException(erex, resPool.getString(72899));
            }            
        }
        else if("Berechnen".equals(command)){
        	// Ends an open cell edit first, so a value still in the editor is written to the table
        	// before it is read below.
        	if(myAPIClientBean.getFunctionContPanel().getFunctionInOutPanel().getSLInParamTable().getCellEditor()!=null){
        		// Laufende Zelleneingabe uebernehmen
        		myAPIClientBean.getFunctionContPanel().getFunctionInOutPanel().getSLInParamTable().getCellEditor().stopCellEditing();
        	}
        	String func = (String)myAPIClientBean.getFunctionContPanel().getFunctionSelectionPanel().getCBFunction().getSelectedItem();        	
        		// Nothing selected in the combo box means nothing to calculate.
        		if(func==null)
        			return;
        		apiSingle[0] = myAPIClientBean.getAPIFunctions().getAPIFunc(func);
        		if(func.equals(""))
        			return;        		
	            Vector<APIFunctionParameter> v = apiSingle[0].getInParameter();
	            System.out.println("Dbg: Start fill inParameter" + v.size());
	            // Row i of the input table belongs to parameter i and column 1 holds its value;
	            // for example, row 0, column 1 gives the first parameter's value.
	            for(int i=0;i<v.size();i++){
	            	String s;
	            	try{
	            		APIFunctionParameter ap = v.get(i);	            		
	            		s = (String)myAPIClientBean.getFunctionContPanel().getFunctionInOutPanel().getSLInParamTable().getValueAt(i,1);
	            		// An empty cell leaves the parameter's current value as it is.
	            		if(s.length()>0){
	            			ap.setValue(s);	            			
	            		}
	            		else{
	            			System.out.println("Dbg: Param not set :"+(i+1));
	            		}
	            	}catch(Exception e1){
	            		// A failing row, such as a null or non-String cell, is only logged, and
	            		// the loop goes on with the next parameter.
	            		System.out.println("Exception during setting Parameter with Tabledata, ParamNo:"+(i+1));
	            		System.out.println("Exception:"+e1.getMessage());
	            		e1.printStackTrace();
	            	}
	            }       
	            myAPIClientBean.getFunctionContPanel().getFunctionInOutPanel().createAndStartNewFunctionCalculateThread(apiSingle, MODE_FUNC);
        }
        else if ("TestStarten".equals(command)) {
        	
            // Passes the array last given to setXMLTestFunctions; this branch does not check the
            // transaction flag itself.
            myAPIClientBean.getFunctionContPanel().getFunctionInOutPanel().createAndStartNewFunctionCalculateThread(myAPIClientBean.getXmlTestFuncs(), MODE_TEST);          
            
        }
        else if ("showApiFunctions".equals(command)) {
        	myAPIClientBean.getFunctionContPanel().getFunctionInOutPanel().resetTable();
            if (myAPIClientBean.getTransactActiv())
                return;
            FunctionSelectionInitThread funcInitThread = new FunctionSelectionInitThread(myAPIClientBean);
            try {
                funcInitThread.run();
            }
            catch (EWRuntimeException erex) {
                throw erex;
            }
            catch (Exception erex) {
                throw new EWRuntimeException(erex, resPool.getString(72899));
            }            
        }
        else if ("showMiiFunctions".equals(command)) {
        	myAPIClientBean.getFunctionContPanel().getFunctionInOutPanel().resetTable();
            if (myAPIClientBean.getTransactActiv())
                return;
            FunctionSelectionInitThread funcInitThread = new FunctionSelectionInitThread(myAPIClientBean);
            try {
                funcInitThread.run();
            }
            catch (EWRuntimeException erex) {
                throw erex;
            }
            catch (Exception erex) {
                throw new EWRuntimeException(erex, resPool.getString(72899));
            }
        }
    }      
 

}
