/*
 * Checks ArlUtils against a tiny PGM written to disk: getResult must return exactly the two
 * labelled boxes, main must print each argument, a count and six box rows, and a missing file must
 * raise IOException.
 */
package com.dalvoro.util;

import static org.junit.Assert.assertArrayEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.stream.IntStream;

import org.apache.commons.io.FileUtils;
import org.junit.Test;

public class ArlUtilsTest {
    // 4x3 PGM: label 7 at x 0-1, y 0-1; label 3 at x 3, y 1-2
    private File image() throws IOException {
        // Rewritten on each call, so every test reads the same 4x3 image.
        File file = new File("target/two.pgm");
        FileUtils.writeByteArrayToFile(file, "P5 4 3 255\n\7\7\0\0\7\7\0\3\0\0\0\3".getBytes("ISO-8859-1"));
        return file;
    }

    @Test
    public void getResultReturnsExactlyTheBoxesFound() throws IOException {
        Rect[] rect = ArlUtils.getResult(image(), 0, "yolov5", 0.5f);
        // Each Rect is flattened to label, x, y, width, height, so the label 3 box is expected
        // before the label 7 box.
        assertArrayEquals(new int[] {3, 3, 1, 1, 2, 7, 0, 0, 2, 2},
                Arrays.stream(rect).flatMapToInt(r -> IntStream.of(r.label, r.x, r.y, r.width, r.height)).toArray());
    }

    @Test
    public void mainPrintsArgumentsCountAndSixBoxes() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Kept so console output is restored once main has printed into the buffer.
        PrintStream old = System.out;
        System.setOut(new PrintStream(out));
        ArlUtils.main(new String[] {image().getPath(), "1", "yolov5", "0.5"});
        System.setOut(old);
        // After the two found boxes, main is expected to print four all-zero rows, six rows in
        // total.
        String zero = "0:0:0:0:0";
        // Splitting on any line break keeps the check independent of the platform's line
        // separator.
        assertArrayEquals(new String[] {"args[0]=target/two.pgm", "args[1]=1", "args[2]=yolov5", "args[3]=0.5", "k=2",
                "3:3:1:1:2", "7:0:0:2:2", zero, zero, zero, zero}, out.toString().split("\\R"));
    }

    @Test(expected = IOException.class)
    public void missingImageThrows() throws IOException {
        // Nothing in the tests writes this path.
        ArlUtils.getResult(new File("target/none.pgm"), 0, "yolov5", 0.5f);
    }
}
