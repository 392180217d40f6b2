/*
 * Serializable row carrying an artikel with its artbez, two prices, me and wert, together with the
 * customer and supplier CustHerstData linked to it. It computes nothing: preis and wert are stored
 * as passed, so any relation between preis_basis, preis, me and wert is kept by the code that
 * builds the object.
 */
package com.peldato.mes.ml.domain.mig;

import com.peldato.mes.core.domain.mig.dataobjects.ml.CustHerstData;

import java.io.Serializable;

public final class ArtikelBestand implements Serializable {

	//---- public properties
	
    private static final long serialVersionUID = -7655004543725405813L;

    public String  artikel;
    public String  artbez;
    public double  preis_basis;
    public double  preis;
    public double  me;
    public double  wert;
    /**
     * The constructor stores the customer and supplier objects passed in, not copies, so later
     * changes to those objects show through here.
     */
    public CustHerstData customer;
    public CustHerstData supplier;
    
    //---- constructor
    
    public ArtikelBestand() {}

    /**
     * Use this to create a new object.
     * 
     * @param   _artikel  	Artikelnummer
     * @param   _artbez		Artikelbezeichnung
     * @param   _preis_basis		Basispreis der Menge
     * @param   _preis		Kalkulierter Preis
     * @param   _me			Mengeneinheit
     * @param   _wert		Wert des Artikels
     * @param   _customer	Kunde zur Artikelnummer
     * @param   _supplier	Hersteller zur Artikelnummer
     */

    public ArtikelBestand(
    		final String 	_artikel,
    		final String 	_artbez, 
    		final double 	_preis_basis,
    		final double 	_preis,
    		final double 	_me,
    		final double 	_wert,
    		CustHerstData 	_customer,
    		CustHerstData 	_supplier		
    		)
    {
        // Plain field assignment with no null or range checks; the doubles are kept exactly as
        // passed, including zero or negative values.
        artikel = _artikel;
        artbez = _artbez;
        preis_basis = _preis_basis;
        preis = _preis;
        me = _me;
        wert = _wert;
        customer = _customer;
        supplier = _supplier;
    }

}
