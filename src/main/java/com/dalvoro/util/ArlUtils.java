/*
 * Reads an image file into bytes and passes them, with protocol, mode and threshold, to the native
 * client through MyClass, which fills a six-slot Rect array and returns a count. The console entry
 * point prints its four arguments, the count and every slot of the array. The File overload copies
 * only the first count entries into a new array.
 */
package com.dalvoro.util;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;

public class ArlUtils {

    /**
     * Expects at least four arguments: path, integer protocol, mode string and float threshold;
     * fewer throw ArrayIndexOutOfBoundsException, and a non-numeric protocol or threshold throws
     * NumberFormatException.
     */
    public static void getResult(String[] args) throws IOException {
        System.out.println("args[0]=" + args[0]);
        System.out.println("args[1]=" + args[1]);
        System.out.println("args[2]=" + args[2]);
        System.out.println("args[3]=" + args[3]);
        File file = new File(args[0]);
        byte[] bytes = FileUtils.readFileToByteArray(file);
        MyClass client = new MyClass(bytes, bytes.length, Integer.parseInt(args[1]), args[2], Float.parseFloat(args[3]));
        Rect[] rect = new Rect[6];
        int res = client.getResultValue(rect);
        System.out.println("k=" + res);
        for (int i = 0; i < rect.length; i++) {
            System.out.println(rect[i].label + ":" + rect[i].x + ":" + rect[i].y + ":" + rect[i].width + ":" + rect[i].height);
        }
    }

    public static Rect[] getResult(File file, int protocols, String mode, float conf) throws IOException {
        byte[] bytes = FileUtils.readFileToByteArray(file);
        MyClass client = new MyClass(bytes, bytes.length, protocols, mode, conf);
        Rect[] rect = new Rect[6];
        int res = client.getResultValue(rect);
        // Copy only the entries the native client reported as filled
        Rect[] results = new Rect[res];
        // The count sizes the result, so a count above six fails on rect[i], and a negative one
        // throws NegativeArraySizeException.
        for (int i = 0; i < res; i++) {
            Rect rets = new Rect();
            rets.label = rect[i].label;
            rets.x = rect[i].x;
            rets.y = rect[i].y;
            rets.width = rect[i].width;
            rets.height = rect[i].height;
            results[i] = rets;
        }
        return results;
    }

    public static void main(String[] args) throws IOException {
        ArlUtils.getResult(args);
    }
}
