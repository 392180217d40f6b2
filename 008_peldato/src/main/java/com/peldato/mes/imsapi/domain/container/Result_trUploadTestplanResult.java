package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * <p>
 * Result class for trUploadTestplanResult.
 * </p>
 */

public class Result_trUploadTestplanResult implements Serializable
{

    //------------------------------------------------------------------------------------------------------------------
    //  Struct declarations
    //------------------------------------------------------------------------------------------------------------------
    /** workStepResults - an array of String values
     * work step id / testplan id / return code
    */
    public String[] workStepResults = new String[] {};


    /** varUploadResults - an array of String values
     * effectively uploaded variable data slave, serialNumberId
    */
    public String[] varUploadResults = new String[] {};


    /** varFailUploadResults - an array of String values
     * effectively uploaded variable failures, failure data srmId
    */
    public String[] varFailUploadResults = new String[] {};


    /** attribUploadResult - an array of String values
     * effectively uploaded attribute data slave, param measure srmId
    */
    public String[] attribUploadResult = new String[] {};


    /** attribFailUploadResults - an array of String values
     * effectively uploaded attribute failures, failure data srmId
    */
    public String[] attribFailUploadResults = new String[] {};



    /**
     * An overall code; each work step entry also carries its own return code.
     */
    public int return_value;


    /**
     * gets the return value
     */
    public String toString(){
        
        // Only the return code is printed; the five upload arrays are left out.
        return new Integer(return_value).toString();
    }

}
