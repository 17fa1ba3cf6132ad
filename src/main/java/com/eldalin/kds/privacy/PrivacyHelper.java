/*
 * Reads and records two separate consent flags through SharedPreferenceUtil, each under its own
 * key, and reads an unset flag as false. The setters only ever write true, so nothing here can
 * withdraw a consent once it has been stored.
 */
package com.eldalin.kds.privacy;

import com.eldalin.kds.util.SharedPreferenceUtil;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class PrivacyHelper {
    private static transient boolean[] $jacocoData;

    /**
     * Is privacy policy accepted boolean.
     *
     * @return the boolean
     */
    public static boolean isPrivacyPolicyAccepted() {
        boolean[] $jacocoInit = $jacocoInit();
        // A missing key reads as false, so a fresh install counts as not accepted.
        boolean accepted = SharedPreferenceUtil.getInstance().getBoolean("privacy_policy", false);
        $jacocoInit[1] = true;
        return accepted;
    }

    /**
     * Sets privacy policy accepted.
     */
    public static void setPrivacyPolicyAccepted() {
        boolean[] $jacocoInit = $jacocoInit();
        // The key written here must match the one read above, or the flag would never appear set.
        SharedPreferenceUtil.getInstance().putBoolean2("privacy_policy", true);
        $jacocoInit[2] = true;
    }

    /**
     * Is privacy protocol accepted boolean.
     *
     * @return the boolean
     */
    public static boolean isPrivacyProtocolAccepted() {
        boolean[] $jacocoInit = $jacocoInit();
        // This key is separate from privacy_policy, so accepting one flag says nothing about the
        // other.
        boolean accepted = SharedPreferenceUtil.getInstance().getBoolean("privacy_protocol_and_privacy_policy", false);
        $jacocoInit[3] = true;
        return accepted;
    }

    /**
     * Sets privacy protocol accepted.
     */
    public static void setPrivacyProtocolAccepted() {
        boolean[] $jacocoInit = $jacocoInit();
        SharedPreferenceUtil.getInstance().putBoolean2("privacy_protocol_and_privacy_policy", true);
        $jacocoInit[4] = true;
    }

    /**
     * Looks up the JaCoCo probe array once and reuses the cached copy afterwards.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(-5525389811979996409L, "com/eldalin/kds/privacy/PrivacyHelper", 5);
        $jacocoData = probes;
        return probes;
    }
}
