package com.eldalin.kds.operates.request;

/**
 * A request with no fields and a no-op constructor, so its type alone is the whole message.
 */
public class PatchVersionInfoReq {

    /**
     * 获取补丁版本号请求
     */
    public PatchVersionInfoReq() {

    }
}
