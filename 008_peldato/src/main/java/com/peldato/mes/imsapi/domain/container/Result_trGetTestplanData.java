package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * <p>
 * Result class for trGetTestplanData.
 * </p>
 */

public class Result_trGetTestplanData implements Serializable
{

    //------------------------------------------------------------------------------------------------------------------
    //  Struct declarations
    //------------------------------------------------------------------------------------------------------------------
    /** 
     * sequence, type, text_1, text_2, text_3, code
     * testplan id, lsl, usl, param id, rule id, 
     * gauge, failure grade no
     * shortname, longname
     * 
    */
    public String[] varParamResultValues = new String[] {};
    /**
     * The fail code and attribute arrays also start empty, so each can be iterated without a null
     * check.
     */
    public String[] varFailCodeResultValues = new String[] {};
    public String[] attribParamResultValues = new String[] {};
    public String[] attribParamValueResultValues = new String[] {};
    public String[] attribFailCodeResultValues = new String[] {};

    /**  return_value
     * Returns if function was successful or not.
    */
    public int return_value;


    /**
     * gets the return value
     */
    public String toString(){
        
        // Only the return code is printed; none of the five testplan arrays are included.
        return new Integer(return_value).toString();
    }

}
