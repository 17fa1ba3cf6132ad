package com.eldalin.kds.launcher.presenter.impl;

import com.eldalin.kds.bean.common.CheckUpdate;
import com.eldalin.kds.operates.response.ResponseObject;
import com.google.gson.Gson;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.subscribers.TestSubscriber;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The init chain's update step: when startup goes on and when it waits for an update. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckRulesTest {

    private static TestSubscriber<Boolean> check(long serverVersionCode, int updateType) {
        ResponseObject<CheckUpdate> response = new ResponseObject<>();
        response.setContent(new Gson().fromJson("{\"versionCode\":" + serverVersionCode + ",\"updateType\":"
                + updateType + ",\"updateUrl\":\"\"}", CheckUpdate.class));
        InitPresenterImpl presenter = new InitPresenterImpl(null);
        return Flowable.<Boolean>create(emitter -> new UpdateCheckListener(presenter, emitter).onResponse(response),
                BackpressureStrategy.BUFFER).test();
    }

    @Test
    public void aNewerVersionOfAnUnknownUpdateTypeIsIgnored() {
        check(2110022903L, 7).assertValues(true).assertComplete();
    }
}
