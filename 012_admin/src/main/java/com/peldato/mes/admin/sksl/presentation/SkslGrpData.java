/*
 * Plain mutable holder for one group row: ids, artikel and artBez texts that start as empty
 * strings, kompNames and numeric values, with no behaviour of its own.
 */
package com.peldato.mes.admin.sksl.presentation;

class SkslGrpData
{
    public long objectId;
    public long kompId;

    public String artikel = "";
    public String artBez = "";
    
    public String[] kompNames;
    
    public double me;             /* Menge fix    */
    public int count;             /* Anzahl       */
    public int meh;               /* Mengeneinheit*/
    public double calc_basis;
    public double calc_preis;
    public boolean hasAlternative;
    
    public SkslGrpData()
    {
    }
}
