package com.peldato.mes.core.domain.entity;

import java.io.Serializable;
import java.util.Vector;

/**
 * Circuit-board bean with no validation. Counts, offsets and factors are stored exactly as set, so
 * callers must supply consistent units and non-negative counts.
 */
public class Leiterplatte implements Serializable {

	private long lpId; // Datenbankindex
	/**
	 * Same convention as the component position: 0 = L, 1 = R.
	 */
	private int lageZn; // Lage der Leiterplatte L = 0 / R = 1
	private int xAnzNutzen; // Anzahl der Nutzen in X-Richtung
	private int yAnzNutzen; // Anzahl der Nutzen in Y-Richtung
	private double xRef; // Leiterplatten-Offset in X-Richtung
	private double yRef; // Leiterplatten-Offset in Y-Richtung
	private int xAnzPlanq; // Anzahl der Planquadrate in X-Richtung
	private int yAnzPlanq; // Anzahl der Planquadrate in Y-Richtung
	private double planqSize; // Planquadratschrittweite
	private int rot; // Rotationswinkel der Leiterplatte
	private int planqTyp; // Typ der Planquadratnumerierung
	private double xCadOffs; // Offset in X-Richtung
	private double yCadOffs; // Offset in Y-Richtung
	/**
	 * Conversion factor between inch and mm. It should match einheit, but nothing here keeps the
	 * two in step.
	 */
	private double units; // Umrechnungsfaktor (in inch - mm)
	private String einheit; // (inch oder mm) (CAD Package)
	private int nutzenAnord; // Nutzenanordnung (intergriert ....)
	private String adapter; // Wird hier nicht gebraucht
	/**
	 * Untyped Vector, meant to hold the panel-position objects. The element type is not checked.
	 */
	private Vector nutzenOrt; // Vektor mit Objekten Nutzen
	private int anzLoet; // Anzahl der Loetstelle auf der Leiterplatte
	private int ppm; // Anzahl der fehlerhaften Bauteile pro Million Elemente
	private String lpBez; // Datum und Zeit fuer die Generierung
	private String lpName; // Name der Leiterplatte.

	public long getLpId() {
		return lpId;
	}

	public void setLpId(long newLpId) {
		lpId = newLpId;
	}

	/**
	 * setter method for field lageZn
	 * 
	 * @param newLageZn
	 */
	public void setLageZn(int newLageZn) {
		lageZn = newLageZn;
	}

	/**
	 * getter method for field lageZn
	 * 
	 * @return int - field lageZn
	 */
	public int getLageZn() {
		return lageZn;
	}

	/**
	 * setter method for field xAnzNutzen
	 * 
	 * @param newXAnzNutzen
	 */
	public void setXAnzNutzen(int newXAnzNutzen) {
		xAnzNutzen = newXAnzNutzen;
	}

	/**
	 * getter method for field xAnzNutzen
	 * 
	 * @return int - field xAnzNutzen
	 */
	public int getXAnzNutzen() {
		return xAnzNutzen;
	}

	/**
	 * setter method for field yAnzNutzen
	 * 
	 * @param newYAnzNutzen
	 */
	public void setYAnzNutzen(int newYAnzNutzen) {
		yAnzNutzen = newYAnzNutzen;
	}

	/**
	 * getter method for field yAnzNutzen
	 * 
	 * @return int - field yAnzNutzen
	 */
	public int getYAnzNutzen() {
		return yAnzNutzen;
	}

	/**
	 * setter method for field xRef
	 * 
	 * @param newXRef
	 */
	public void setXRef(double newXRef) {
		xRef = newXRef;
	}

	/**
	 * getter method for field xRef
	 * 
	 * @return double - field xRef
	 */
	public double getXRef() {
		return xRef;
	}

	/**
	 * setter method for field yRef
	 * 
	 * @param newYRef
	 */
	public void setYRef(double newYRef) {
		yRef = newYRef;
	}

	/**
	 * getter method for field yRef
	 * 
	 * @return double - field yRef
	 */
	public double getYRef() {
		return yRef;
	}

	/**
	 * setter method for field xAnzPlanq
	 * 
	 * @param newXAnzPlanq
	 */
	public void setXAnzPlanq(int newXAnzPlanq) {
		xAnzPlanq = newXAnzPlanq;
	}

	/**
	 * getter method for field xAnzPlanq
	 * 
	 * @return int - field xAnzPlanq
	 */
	public int getXAnzPlanq() {
		return xAnzPlanq;
	}

	/**
	 * setter method for field yAnzPlanq
	 * 
	 * @param newYAnzPlanq
	 */
	public void setYAnzPlanq(int newYAnzPlanq) {
		yAnzPlanq = newYAnzPlanq;
	}

	/**
	 * getter method for field yAnzPlanq
	 * 
	 * @return int - field yAnzPlanq
	 */
	public int getYAnzPlanq() {
		return yAnzPlanq;
	}

	/**
	 * setter method for field planqSize
	 * 
	 * @param newPlanqSize
	 */
	public void setPlanqSize(double newPlanqSize) {
		planqSize = newPlanqSize;
	}

	/**
	 * getter method for field planqSize
	 * 
	 * @return double - field planqSize
	 */
	public double getPlanqSize() {
		return planqSize;
	}

	/**
	 * setter method for field rot
	 * 
	 * @param newRot
	 */
	public void setRot(int newRot) {
		rot = newRot;
	}

	/**
	 * getter method for field rot
	 * 
	 * @return int - field rot
	 */
	public int getRot() {
		return rot;
	}

	/**
	 * setter method for field planqTyp
	 * 
	 * @param newPlanqTyp
	 */
	public void setPlanqTyp(int newPlanqTyp) {
		planqTyp = newPlanqTyp;
	}

	/**
	 * getter method for field planqTyp
	 * 
	 * @return int - field planqTyp
	 */
	public int getPlanqTyp() {
		return planqTyp;
	}

	/**
	 * setter method for field xCadOffs
	 * 
	 * @param newXCadOffs
	 */
	public void setXCadOffs(double newXCadOffs) {
		xCadOffs = newXCadOffs;
	}

	/**
	 * getter method for field xCadOffs
	 * 
	 * @return double - field xCadOffs
	 */
	public double getXCadOffs() {
		return xCadOffs;
	}

	/**
	 * setter method for field yCadOffs
	 * 
	 * @param newYCadOffs
	 */
	public void setYCadOffs(double newYCadOffs) {
		yCadOffs = newYCadOffs;
	}

	/**
	 * getter method for field yCadOffs
	 * 
	 * @return double - field yCadOffs
	 */
	public double getYCadOffs() {
		return yCadOffs;
	}

	/**
	 * setter method for field units
	 * 
	 * @param newUnits
	 */
	public void setUnits(double newUnits) {
		units = newUnits;
	}

	/**
	 * getter method for field units
	 * 
	 * @return double - field units
	 */
	public double getUnits() {
		return units;
	}

	/**
	 * setter method for field einheit
	 * 
	 * @param newEinheit
	 */
	public void setEinheit(String newEinheit) {
		einheit = newEinheit;
	}

	/**
	 * getter method for field einheit
	 * 
	 * @return String - field einheit
	 */
	public String getEinheit() {
		return einheit;
	}

	/**
	 * setter method for field nutzenAnord
	 * 
	 * @param newNutzenAnord
	 */
	public void setNutzenAnord(int newNutzenAnord) {
		nutzenAnord = newNutzenAnord;
	}

	/**
	 * getter method for field nutzenAnord
	 * 
	 * @return int - field nutzenAnord
	 */
	public int getNutzenAnord() {
		return nutzenAnord;
	}

	/**
	 * setter method for field adapter
	 * 
	 * @param newAdapter
	 */
	public void setAdapter(String newAdapter) {
		adapter = newAdapter;
	}

	/**
	 * getter method for field adapter
	 * 
	 * @return String - field adapter
	 */
	public String getAdapter() {
		return adapter;
	}

	/**
	 * setter method for field nutzenOrt
	 * 
	 * @param newNutzenOrt
	 */
	public void setNutzenOrt(Vector newNutzenOrt) {
		nutzenOrt = newNutzenOrt;
	}

	/**
	 * getter method for field nutzenOrt
	 * 
	 * @return Vector - field nutzenOrt
	 */
	public Vector getNutzenOrt() {
		return nutzenOrt;
	}

	/**
	 * setter method for field anzLoet
	 * 
	 * @param newAnzLoet
	 */
	public void setAnzLoet(int newAnzLoet) {
		anzLoet = newAnzLoet;
	}

	/**
	 * getter method for field anzLoet
	 * 
	 * @return int - field anzLoet
	 */
	public int getAnzLoet() {
		return anzLoet;
	}

	/**
	 * setter method for field ppm
	 * 
	 * @param newPpm
	 */
	public void setPpm(int newPpm) {
		ppm = newPpm;
	}

	/**
	 * getter method for field ppm
	 * 
	 * @return int - field ppm
	 */
	public int getPpm() {
		return ppm;
	}

	/**
	 * setter method for field lpBez
	 * 
	 * @param newLpBez
	 */
	public void setLpBez(String newLpBez) {
		lpBez = newLpBez;
	}

	/**
	 * getter method for field lpBez
	 * 
	 * @return String - field lpBez
	 */
	public String getLpBez() {
		return lpBez;
	}

	/**
	 * setter method for field lpName
	 * 
	 * @param newLpName
	 */
	public void setLpName(String newLpName) {
		lpName = newLpName;
	}

	/**
	 * getter method for field lpName
	 * 
	 * @return String - field lpName
	 */
	public String getLpName() {
		return lpName;
	}
}
