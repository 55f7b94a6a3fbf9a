/*
 * Exercises the network layer against the test backend from BackendTest. It covers three cases: a
 * full register, SMS-check and log-in round trip; a wrong password whose server error code must
 * reach BaseObserver.onFail; and a stale stored token that must produce error 1051, a toast and an
 * EventBus event with code 202. The asynchronous observers put error codes into failures, and
 * onEvent puts event codes into events. waitFor polls until one of these lists gets its first
 * entry.
 */
package com.cytalix.cloudclassroom.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cytalix.cloudclassroom.BackendTest;
import com.cytalix.cloudclassroom.modify.bean.Event;
import com.cytalix.cloudclassroom.network.api.ApiException;
import com.cytalix.cloudclassroom.network.api.ApiService;
import com.cytalix.cloudclassroom.network.response.YhPersonResponse;
import com.cytalix.cloudclassroom.utils.SharePrefUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class NetworkTest extends BackendTest {
    /**
     * Holds the code of each Event delivered while this test is registered on the default
     * EventBus. Only the stale-token test registers, so in the other tests the list stays empty.
     */
    private final List<Integer> events = new ArrayList<>();
    /**
     * Holds the error codes handed to onFail by the asynchronous observers. Tests wait until it is
     * non-empty and then check its first entry.
     */
    private final List<Integer> failures = new ArrayList<>();

    @Subscribe
    public void onEvent(Event event) {
        events.add(event.getCode());
    }

    /**
     * Fires getMine on the io_main schedulers and waits until onFail has recorded a code. The wait
     * ends on the first recorded failure, so this helper is meant for calls that are expected to
     * fail.
     */
    private void getMine() {
        RequestManager.getInstance().getRequestService().getMine().compose(RxSchedulers.<YhPersonResponse>io_main())
                .subscribe(new BaseObserver<YhPersonResponse>() {
                    @Override
                    public void onSuccess(YhPersonResponse response) {
                    }

                    @Override
                    public void onFail(ApiException e) {
                        failures.add(e.getErrorCode());
                    }
                });
        waitFor(() -> !failures.isEmpty());
    }

    @Test
    public void registerLogInAndCallWithTheToken() {
        ApiService api = RequestManager.getInstance().getRequestService();
        String phone = "13912345678";
        // Each step blocks with blockingFirst, so the next one starts only after the previous
        // reply. The SMS check uses the code the test server last issued for this number.
        api.getYhLogonMessage(phone).blockingFirst();
        api.checkYhLogonMessage(phone, server.lastSmsCode(phone)).blockingFirst();
        api.postRegister(phone, "abc12345", "小明", "张三", "男", "1949-12-31", "11010519491231002X",
                "110105", "北京市北京市朝阳区", "建国路1号", "").blockingFirst();
        logIn(phone, "abc12345");
        // The token saved by logIn authorises getMine, so the returned profile's tel must echo the
        // phone that was registered.
        assertEquals(phone, api.getMine().blockingFirst().getResult().getTel());
    }

    @Test
    public void serverCodeReachesOnFail() {
        // A wrong password for the seeded PHONE account makes the server reply with an error code,
        // and BaseObserver must carry that code into an ApiException.
        RequestManager.getInstance().getRequestService().yhLogin(PHONE, "wrong-password")
                .compose(RxSchedulers.io_main()).subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                    }

                    @Override
                    public void onFail(ApiException e) {
                        failures.add(e.getErrorCode());
                    }
                });
        waitFor(() -> !failures.isEmpty());
        assertEquals(1050, (int) failures.get(0));
    }

    @Test
    public void staleTokenForcesLogout() {
        logIn(PHONE, PASSWORD);
        // Overwriting the saved token after a real login makes the next authorised call send a
        // value the server rejects.
        SharePrefUtil.getInstance().saveString("token", "expired");
        // Registering just before the call and unregistering in finally keeps this subscriber off
        // the bus for later tests, even when the wait in getMine fails.
        EventBus.getDefault().register(this);
        try {
            getMine();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // Besides reaching onFail, error 1051 is expected to show the re-login toast and to post
        // an Event whose code is 202.
        assertEquals(1051, (int) failures.get(0));
        assertEquals("请重新登录", ShadowToast.getTextOfLatestToast());
        assertTrue(events.contains(202));
    }
}
