/*
 * Pairs a target uri with a payload of any type T. The constructor sets both, and the setters can
 * replace either later.
 */
package com.eldalin.kds.operates.request;

public class TransferReq<T> {

    private String uri;

    private T data;

    public TransferReq(String uri, T data) {
        this.uri = uri;
        this.data = data;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

}
