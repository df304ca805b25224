/*
 * Holds a native client handle made from one image and its settings, then passes it back to fill a
 * caller's Rect array.
 */
package com.dalvoro.util;

import com.sun.jna.Pointer;

public class MyClass {
    /**
     * The handle from Client_ctor, needed by every Client_getresult call.
     */
    private Pointer self;
    private Pointer len;

    public MyClass(byte[] image,int image_len,int proto,String deviceID_,float threshold){
        self= CLibrary.INSTANCE.Client_ctor(image,image_len,proto,deviceID_,threshold);
    }

    public int getResultValue(Rect[] rect_result){
        return CLibrary.INSTANCE.Client_getresult(self,rect_result);
    }

    public void arrayFree(int[] k){
         CLibrary.INSTANCE.array_free(k);
    }
}
