/*
 * Stand-in for the Baidu TTS SDK's com.baidu.tts.auth.AuthInfo: the result of
 * SpeechSynthesizer.auth. The stand-in grants a mode when an app id and an api key were set.
 */
package com.baidu.tts.auth;

public class AuthInfo {
    private final Problem problem;

    public AuthInfo(String problemMessage) {
        this.problem = problemMessage == null ? null : new Problem(problemMessage);
    }

    public boolean isSuccess() {
        return problem == null;
    }

    public Problem getTtsError() {
        return problem;
    }

    /** Why an auth failed. */
    public static class Problem {
        private final String message;

        Problem(String message) {
            this.message = message;
        }

        public String getDetailMessage() {
            return message;
        }
    }
}
