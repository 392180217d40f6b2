/*
 * Serializable bundle of one graphic element: a name, integer width and height, lines of text and
 * the raw image bytes. The constructor stores both arrays by reference, so later changes to a
 * caller's array show through this object.
 */
package com.peldato.mes.core.domain.mig;

import java.io.Serializable;

public final class BasGrafikElementStruct implements Serializable
{
    private static final long serialVersionUID = 3415388250360406852L;

    public String name              = null;
    public int width                = 0;
    public int height               = 0;
    public String[] text            = null;
    public byte[] grafik            = null;

    public BasGrafikElementStruct()
    {
        super();
    }

    /**
     * Assigns the fields in parameter order without checks, so null arrays and zero or negative
     * sizes pass through.
     */
    public BasGrafikElementStruct(
            String _name,
            int _width,
            int _height,
            String[] _text,
            byte[] _grafik)
    {
        super();

        this.name    = _name;
        this.width   = _width;
        this.height  = _height;
        this.text    = _text;
        this.grafik  = _grafik;
    }
}
