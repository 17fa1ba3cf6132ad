package com.android.encryptcaculator;

public class EncryptCaculator {

    static {
        // The native library has to be loaded before caculator is first called, or that call
        // throws UnsatisfiedLinkError.
        System.loadLibrary("encryptcaculator");
    }

    public native String caculator(String inputStr);


    // Returns the native result only when it is a 32-character string, otherwise an empty string.
    public String encryptValue(String inputStr){
        String encryptStr = caculator(inputStr);
        if(encryptStr == null || encryptStr.length() != 32){
            encryptStr = "";
        }
        return encryptStr;
    }
}
