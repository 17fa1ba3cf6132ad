package com.eldalin.kds.operates.response;

/**
 * Envelope of the server's answers: {"status":0,"message":"","content":...}. Status 0 means OK
 * (the validate-zone URL answers 1000 instead).
 */
public class ResponseObject<T> {

    private int status;
    private String message;
    private T content;
    private String messageId;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessageId() {
        return messageId;
    }

    public T getContent() {
        return content;
    }

    public void setContent(T content) {
        this.content = content;
    }
}
