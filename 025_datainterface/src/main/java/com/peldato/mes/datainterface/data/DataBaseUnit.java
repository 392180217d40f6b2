/*
 * Extends BasicDataUnit with two transaction and schema pairs and row data as string maps; schemas
 * default to empty strings, the other fields to null.
 */
package com.peldato.mes.datainterface.data;

import com.peldato.mes.intface.basiculi.services.DbTransactionInterface;

import java.util.ArrayList;
import java.util.HashMap;

public class DataBaseUnit extends BasicDataUnit {
    
    public DbTransactionInterface             dbTransaction;
    public String                             dBSchema       = "";
    
    public DbTransactionInterface 			  db2Transaction;
    public String                             dB2Schema      = "";
    
    public ArrayList<HashMap<String, String>> dbContent;
    
}
