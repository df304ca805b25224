/*
 * Maps three native client functions through JNA; the library is loaded from a fixed absolute path
 * when INSTANCE is initialized.
 */
package com.dalvoro.util;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

public interface CLibrary extends Library {
    CLibrary INSTANCE = Native.loadLibrary("/yolov5/clients/c++/build/libc_clientSDK.so",CLibrary.class);
    Pointer Client_ctor(byte[] image,int image_len,int proto,String deviceID_,float threshold);
    int Client_getresult(Pointer pointer,Rect[] rect_result);
    void array_free(int[] k);
}
