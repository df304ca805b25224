/*
 * JNA structure holding one labelled box as five ints in native field order.
 */
package com.dalvoro.util;

import com.sun.jna.Structure;

@Structure.FieldOrder({"label", "x", "y", "width", "height"})
public class Rect extends Structure {
    public int label;
    public int x;
    public int y;
    public int width;
    public int height;
}
