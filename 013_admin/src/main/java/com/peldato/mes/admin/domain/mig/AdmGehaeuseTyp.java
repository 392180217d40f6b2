/*
 * Describes one housing type: identifiers and short names, a geometry string, and a placement made
 * of position, rotation and offset, plus a pin count. The default constructor leaves everything at
 * zero or null. The positional constructor fills all fields at once.
 */
package com.peldato.mes.admin.domain.mig;

/**
 * Represents a housing type
 *
 */
public final class AdmGehaeuseTyp
{
    /////////////////////////////////////////////////
    // Attribute                                   //
    /////////////////////////////////////////////////
    public long formId = 0;
    public String formTyp = null;
    public String kurzBez = null;
    public String geo = null;
    /**
     * Position, rotation and offset are plain doubles with no stated unit. The code applies no
     * range or normalization to them.
     */
    public double xPos = 0;
    public double yPos = 0;
    public double rotation = 0;
    public double xOffset = 0;
    public double yOffset = 0;
    public int pinAnz = 0;

    /////////////////////////////////////////////////
    // Constructor                                 //
    /////////////////////////////////////////////////
    /**
     * Standard constructor
     *
     */
    public AdmGehaeuseTyp()
    {
    }

    /**
     * Constructor with attributes
     *
     */
    public AdmGehaeuseTyp(long _formId, String _formTyp, String _kurzBez, String _geo, double _xPos, double _yPos, double _rotation, double _xOffset, double _yOffset, int _pinAnz)
    {
        // Arguments map to fields strictly by position. Swapping two of the six adjacent double
        // parameters still compiles and puts values in the wrong fields.
        this.formId = _formId;
        this.formTyp = _formTyp;
        this.kurzBez = _kurzBez;
        this.geo = _geo;
        this.xPos = _xPos;
        this.yPos = _yPos;
        this.rotation = _rotation;
        this.xOffset = _xOffset;
        this.yOffset = _yOffset;
        this.pinAnz = _pinAnz;
    }
}
