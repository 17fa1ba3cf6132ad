/*
 * Records driver output in memory instead of sending it. Each overridden print call swaps the
 * inherited out stream for a fresh ByteArrayOutputStream, lets the parent class write its commands
 * there, and then appends those bytes to bufferOPS. Because the class extends GP_Label_Driver,
 * both receipt-style calls and the label print(List) go through the same capture. The buffer is
 * never cleared, so getPrintContentBytes returns everything produced since construction, in call
 * order. reset() is recorded like any other call rather than emptying the buffer.
 */
package com.jalsatra.print.driver;

import android.graphics.Bitmap;
import android.util.Log;

import com.jalsatra.print.bean.ticket.PRTLabelSource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * 虚拟打印驱动，不连接打印机，将各打印指令的输出内容缓存在内存中
 */
public class Fake_Driver extends GP_Label_Driver{

    protected BufferOutPutStream bufferOPS;

    public Fake_Driver() {
        // bufferOPS has no initializer, so it is created here before the first initOut; every
        // override relies on it being non-null.
        if(bufferOPS == null){
            bufferOPS = new BufferOutPutStream();
        }
        this.initOut();
    }

    // 每次输出前替换为新的内存输出流
    protected void initOut(){
        // A fresh stream for each call ensures only the current call's bytes are copied into
        // bufferOPS; reusing one stream would append earlier output again on every call.
        if(out == null){
            out = new ByteArrayOutputStream();
        }else{
            try {
                out.close();
                out = null;
            } catch (IOException e) {
                // A failed close is only logged; a new stream replaces out either way.
                Log.e(this.getClass().getName(), e.getMessage());
            }
            out = new ByteArrayOutputStream();
        }
    }

    @Override
    public void printlnBlankLine(int repeat, int pageWidth) throws IOException{
        this.initOut();
        super.printlnBlankLine(repeat, pageWidth);
        // The cast holds because initOut always leaves out as a ByteArrayOutputStream; each
        // override below repeats this pattern.
        bufferOPS.write(((ByteArrayOutputStream) out).toByteArray());
    }

    @Override
    public void printString(String data, byte fontSize, boolean isWhite) throws IOException{
        this.initOut();
        super.printString(data, fontSize, isWhite);
        bufferOPS.write(((ByteArrayOutputStream) out).toByteArray());
    }

    @Override
    public void reset() throws IOException{
        this.initOut();
        super.reset();
        bufferOPS.write(((ByteArrayOutputStream) out).toByteArray());
    }

    @Override
    public void printlnFullRepeatLine(String str, int pageWidth) throws IOException{
        this.initOut();
        super.printlnFullRepeatLine(str, pageWidth);
        bufferOPS.write(((ByteArrayOutputStream) out).toByteArray());
    }

    @Override
    public void printInverse(String str) throws IOException{
        this.initOut();
        super.printInverse(str);
        bufferOPS.write(((ByteArrayOutputStream) out).toByteArray());
    }

    @Override
    public void printlnRightAlignLine(String data, byte fontSize) throws IOException{
        this.initOut();
        super.printlnRightAlignLine(data, fontSize);
        bufferOPS.write(((ByteArrayOutputStream) out).toByteArray());
    }

    @Override
    public void printlnLeftAlignLine(String data, byte fontSize) throws IOException{
        this.initOut();
        super.printlnLeftAlignLine(data, fontSize);
        bufferOPS.write(((ByteArrayOutputStream) out).toByteArray());
    }

    @Override
    public void printlnCenterAlignLine(String data, byte fontSize) throws IOException{
        this.initOut();
        super.printlnCenterAlignLine(data, fontSize);
        bufferOPS.write(((ByteArrayOutputStream) out).toByteArray());
    }

    @Override
    public void printlnCenterAlignLineWithFill(String data, String fill, byte align, byte fontSize, int lineWidth) throws IOException {
        this.initOut();
        super.printlnCenterAlignLineWithFill(data, fill, align, fontSize, lineWidth);
        bufferOPS.write(((ByteArrayOutputStream) out).toByteArray());
    }

    @Override
    public void printQrcode(String content, int pageWidth) throws IOException{
        this.initOut();
        super.printQrcode(content, pageWidth);
        bufferOPS.write(((ByteArrayOutputStream) out).toByteArray());
    }

    @Override
    public void printBarCode(String content, int pageWidth) throws IOException {
        this.initOut();
        super.printBarCode(content, pageWidth);
        bufferOPS.write(((ByteArrayOutputStream) out).toByteArray());
    }

    @Override
    public void printPic(Bitmap bmp, int pageWidth) throws IOException{
        this.initOut();
        super.printPic(bmp, pageWidth);
        bufferOPS.write(((ByteArrayOutputStream) out).toByteArray());
    }

    @Override
    public void print(List<PRTLabelSource> sourceList) throws IOException {
        this.initOut();
        // Because out is non-null after initOut, the parent's not-connected check passes and label
        // commands are captured too.
        super.print(sourceList);
        bufferOPS.write(((ByteArrayOutputStream) out).toByteArray());
    }

    /**
     * 获取打印内容的字节数组
     *
     * @return 缓存的打印内容，没有缓存时返回null
     */
    @Override
    public byte[] getPrintContentBytes() {
        return bufferOPS != null ? bufferOPS.toByteArray() : null;
    }
}
