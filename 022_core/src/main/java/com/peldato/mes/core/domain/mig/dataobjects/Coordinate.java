/*
 * Holds a grid position x and y with its raster sizes, plus a sum and a booking time, and converts
 * it to and from the text "X:x/xsize;Y:y/ysize". getString always writes the long form, while
 * setString reads both the long form and the short form "X:x;Y:y". setX and setY accept values
 * down to -2, but setString rejects anything below -1.
 */
package com.peldato.mes.core.domain.mig.dataobjects;

import com.peldato.util.container.DataObject;
import com.peldato.util.logging.LogHandler;

import java.text.MessageFormat;
import java.util.StringTokenizer;

public class Coordinate implements DataObject {

    private int x = 0;
    private int y = 0;
    private long sum = 0;
    private int rasterXSize = 0;
    private int rasterYSize = 0;
    private long bookDate = 0;

    /**
     * The int field is widened to long on return.
     */
    public long getX() {
        return x;
    }

    /**
     * Sets x and its raster size together; setX(-2, 5) is accepted, while setX(-3, 5) logs and
     * throws.
     */
    public void setX(int x, int rasterXDim) {
        if (x < -2) {
            LogHandler.error("X-Value below -2!");
            throw new IllegalArgumentException();
        }
        this.x = x;
        this.rasterXSize = rasterXDim;
    }

    public long getY() {
        return y;
    }

    public void setY(int y, int rasterYDim) {
        if (y < -2) {
            LogHandler.error("Y-Value below -2!");
            throw new IllegalArgumentException();
        }
        this.y = y;
        this.rasterYSize = rasterYDim;
    }

    /**
     * With x=3 of 10 and y=4 of 20 this yields "X:3/10;Y:4/20"; passing strings keeps
     * MessageFormat from applying locale number grouping, so 1000 stays "1000" and not "1,000".
     */
    public String getString() {
        return MessageFormat.format("X:{0}/{1};Y:{2}/{3}", new Object[]{String.valueOf(x), String.valueOf(rasterXSize), String.valueOf(y), String.valueOf(rasterYSize)});
    }

    /**
     * Long form, for example "X:3/10;Y:4/20", with at least 11 characters and six tokens, splits on
     * ':', '/' and ';'. Short form, for example "X:3;Y:4", with at least 7 characters, sets both
     * raster sizes to -1.
     */
    public void setString(String failurePlace) throws IllegalArgumentException {
        // Every exception here, including NumberFormatException, NoSuchElementException and
        // NullPointerException for null input, is rethrown as IllegalArgumentException; fields are
        // assigned only after all checks, so a failed parse leaves the object unchanged.
        try {
            // Tokenizes once only to count the tokens, then again below to read them.
            if (failurePlace.length() >= 11 && new StringTokenizer(failurePlace, ":/;").countTokens() >= 6) {
                StringTokenizer st = new StringTokenizer(failurePlace, ":/;");
                st.nextToken(); // X:
                int ix;
                int iy;
                int xDim, yDim;
                String sX = st.nextToken();
                String sxDim = st.nextToken(); // Raster
                st.nextToken(); // Y:
                String sY = st.nextToken();
                String syDim = st.nextToken(); // Raster
                ix = Integer.parseInt(sX);
                iy = Integer.parseInt(sY);
                xDim = Integer.parseInt(sxDim);
                yDim = Integer.parseInt(syDim);
                if (ix < -1 || iy < -1 || xDim < -1 || yDim < -1) {
                    throw new IllegalArgumentException();
                }
                this.x = ix;
                this.y = iy;
                this.rasterXSize = xDim;
                this.rasterYSize = yDim;
            } else {
                // A string such as "X:3/10;Y:4" is long enough but has only five tokens, so it
                // lands here; splitting on ':' and ';' gives "3/10" as the x token, parseInt fails
                // and the call throws.
                if (failurePlace.length() >= 7) {
                    StringTokenizer st = new StringTokenizer(failurePlace, ":;");
                    st.nextToken(); // X:
                    int ix;
                    int iy;
                    String sX = st.nextToken();
                    st.nextToken(); // Y:
                    String sY = st.nextToken();
                    ix = Integer.parseInt(sX);
                    iy = Integer.parseInt(sY);
                    if (ix < -1 || iy < -1) {
                        throw new IllegalArgumentException();
                    }
                    this.x = ix;
                    this.y = iy;
                    this.rasterXSize = -1;
                    this.rasterYSize = -1;
                } else {
                    throw new IllegalArgumentException();
                }
            }
        } catch (Exception e) {
            LogHandler.error("Error parsing FailurePlace, illegal argument :" + failurePlace);
            throw new IllegalArgumentException("Error parsing FailurePlace, illegal argument :" + failurePlace);
        }
    }

    public long getSum() {
        return sum;
    }

    public void setSum(long sum) {
        this.sum = sum;
    }

    public void setBookingDate(long bookDate) {
        this.bookDate = bookDate;
    }

    public long getBookDate() {
        return bookDate;
    }

    /**
     * Compares only the two raster sizes, not the positions; a null argument throws
     * NullPointerException.
     */
    public boolean isRasterDimEqual(Coordinate coordinate) {
        if (coordinate.rasterXSize == this.rasterXSize
                && coordinate.rasterYSize == this.rasterYSize) {
            return true;
        } else {
            return false;
        }
    }

    public int getRasterXSize() {
        return rasterXSize;
    }

    public int getRasterYSize() {
        return rasterYSize;
    }
}
