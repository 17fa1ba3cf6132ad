package com.eldalin.kds.operates.request;

/**
 * Asks for a token with an expiry time chosen by the caller.
 */
public class TokenReq {

    private String bucketName;// bucket名
    private int expiresTime;// 有效期时间

    public TokenReq(int expiresTime){
        // The bucket name is fixed here and has no setter, so every instance targets the same
        // bucket.
        this.bucketName = "kry-kdslogs";
        this.expiresTime = expiresTime;
    }

    public String getBucketName(){
        return bucketName;
    }

    public int getExpiresTime(){
        return expiresTime;
    }
    public void setExpiresTime(int expiresTime){
        this.expiresTime = expiresTime;
    }
}
