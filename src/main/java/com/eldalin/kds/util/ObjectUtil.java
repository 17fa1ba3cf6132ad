/*
 * Deep-copies an object by serializing it to an in-memory byte array with Java serialization and
 * reading it back. The object and everything it references must be Serializable; any failure is
 * wrapped in RuntimeException.
 */
package com.eldalin.kds.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class ObjectUtil {


    /**
     * 深度克隆对象 可对实现serializable接口的对象 进行深度克隆
     * @param src 源对象
     * @return 返回新创建的对象
     * @throws RuntimeException 抛出RuntimeException
     * 
     */
    public static <T> T deepCopy(T src) throws RuntimeException {
        ByteArrayOutputStream memoryBuffer = new ByteArrayOutputStream();
        ObjectOutputStream out = null;
        ObjectInputStream in = null;
        T dist = null;
        try {
            out = new ObjectOutputStream(memoryBuffer);
            // writeObject accepts null, so a null source reads back as null.
            out.writeObject(src);
            out.flush();
            in = new ObjectInputStream(new ByteArrayInputStream(memoryBuffer.toByteArray()));
            // Unchecked cast; the copy has the same runtime class as src, so the cast holds.
            dist = (T) in.readObject();
        } catch (Exception e) {
            // Covers NotSerializableException, ClassNotFoundException and other failures during
            // the round trip.
            throw new RuntimeException(e);

        } finally {
            // An exception thrown while closing in finally replaces any exception already
            // propagating from the try block.
            if (out != null) {
                try {
                    // 关闭流
                    out.close();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
        }

        return dist;
    }

}
