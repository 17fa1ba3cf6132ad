package com.eldalin.kds.util;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.eldalin.kds.bean.common.PassDishQrCode;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ScannerInputHelper {
    private static transient boolean[] $jacocoData;
    private StringBuffer buffer;
    int braceDepth;
    private Gson gson;
    private final InputListener listener;

    public interface InputListener {
        void onInputReceived(String str);
    }

    public ScannerInputHelper(InputListener inputListener) {
        boolean[] $jacocoInit = getProbes();
        this.braceDepth = 0;
        $jacocoInit[0] = true;
        this.buffer = new StringBuffer();
        this.listener = inputListener;
        $jacocoInit[1] = true;
        this.gson = new Gson();
        $jacocoInit[2] = true;
    }

    public void onChar(char inputChar) {
        boolean[] $jacocoInit = getProbes();
        if (inputChar == '\u0000') {
            $jacocoInit[3] = true;
            return;
        }
        appendChar(inputChar);
        switch (inputChar) {
            case '\t':
            case '\n':
            case '\r':
            case ' ':
                $jacocoInit[5] = true;
                break;
            case '{':
                openBrace();
                $jacocoInit[6] = true;
                break;
            case '}':
                flushObject();
                $jacocoInit[7] = true;
                break;
            default:
                $jacocoInit[4] = true;
                break;
        }
        $jacocoInit[8] = true;
    }

    // Characters are only collected inside a JSON object
    private void appendChar(char inputChar) {
        boolean[] $jacocoInit = getProbes();
        if (this.braceDepth > 0) {
            $jacocoInit[9] = true;
            this.buffer.append(inputChar);
            $jacocoInit[12] = true;
        } else if (inputChar != '{') {
            $jacocoInit[10] = true;
        } else {
            $jacocoInit[11] = true;
            this.buffer.append(inputChar);
            $jacocoInit[12] = true;
        }
        $jacocoInit[13] = true;
    }

    // Hands the collected object to the listener once the outermost brace closes
    private void flushObject() {
        boolean[] $jacocoInit = getProbes();
        if (this.braceDepth <= 0) {
            $jacocoInit[14] = true;
        } else {
            this.braceDepth--;
            if (this.braceDepth != 0) {
                $jacocoInit[15] = true;
            } else if (this.listener == null) {
                $jacocoInit[16] = true;
            } else {
                $jacocoInit[17] = true;
                if (this.buffer.toString().equals("")) {
                    $jacocoInit[18] = true;
                } else {
                    $jacocoInit[19] = true;
                    this.listener.onInputReceived(this.buffer.toString());
                    $jacocoInit[20] = true;
                    this.buffer.setLength(0);
                    $jacocoInit[21] = true;
                }
            }
        }
        $jacocoInit[22] = true;
    }

    private void openBrace() {
        boolean[] $jacocoInit = getProbes();
        this.braceDepth++;
        $jacocoInit[23] = true;
    }

    public PassDishQrCode parseQrCode(String qrCode) {
        boolean[] $jacocoInit = getProbes();
        PassDishQrCode result = null;
        try {
            $jacocoInit[24] = true;
            result = this.gson.fromJson(qrCode, PassDishQrCode.class);
        } catch (JsonSyntaxException e) {
            $jacocoInit[25] = true;
            return result;
        }
        $jacocoInit[26] = true;
        return result;
    }

    // Coverage probes of the offline JaCoCo instrumentation
    private static boolean[] getProbes() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-6010275292823839315L, "com/eldalin/kds/util/ScannerInputHelper", 27);
            $jacocoData = probes;
        }
        return probes;
    }
}
