/*
 * Checks the account calls of AcademyApi against the in-process server that StandInTest starts
 * before each test: device udids and sessions, registration and login by key or phone, password
 * reset, and per-kind app settings and currency. Each test begins with an empty store, because
 * start() builds a new server every time, so users are created with user() inside each test.
 * Values such as "Academy", need_sms 1 and rate "7.1" come from the server's configuration read at
 * startup from stubs/academy.json.
 */
package com.eltevio.api;

import com.eltevio.dgc.entity.api.AppInfoData;
import com.eltevio.dgc.entity.api.DiscoverApi;
import com.eltevio.dgc.entity.api.GetAppSettingsApi;
import com.eltevio.dgc.entity.api.GetCurrencyInfoApi;
import com.eltevio.dgc.entity.api.LoginAutoApi;
import com.eltevio.dgc.entity.api.SessionIdApi;
import com.eltevio.dgc.entity.api.TipsApi;

import org.junit.Test;

import static org.junit.Assert.*;

public class AccountTest extends StandInTest {
    /**
     * Asks for a udid with every argument fixed except imei; equal arguments give back the udid
     * stored first, and a different imei gives a new one.
     */
    String udid(String imei) {
        return academy.getUdidInfo("academy", imei, "imsi", "sn", "aid", "mac", 1, "m", "model", "26", "moudle").toBlocking().first().udid;
    }

    @Test
    public void deviceKeepsItsUdidAndGetsNewSessions() {
        String udid = udid("imei-1");
        assertEquals(udid, udid("imei-1"));
        assertNotEquals(udid, udid("imei-2"));
        // A session needs a udid the server already knows, and each call returns a fresh random
        // id, so two sessions for one udid differ.
        SessionIdApi first = academy.getUdidSession(udid, "md5").toBlocking().first();
        assertEquals(0, first.ret);
        assertNotEquals(first.session_id, academy.getUdidSession(udid, "md5").toBlocking().first().session_id);
    }

    @Test
    public void registeredUserLogsInByKeyAndByPhone() {
        // registAuto stores the key on the new user, so loginApp and getUserInfo find the same uid
        // by it.
        String uid = user("key-1");
        assertEquals(uid, academy.loginApp("key-1").toBlocking().first().uid);
        assertEquals("key-1", academy.getUserInfo(uid, "1").toBlocking().first().key);
        // Resetting the password of a phone no user has creates a user with that phone and
        // password, which loginWebsite then finds.
        academy.resetUserPassword("13800000000", "0", "secret", "academy", "1234").toBlocking().first();
        LoginAutoApi byPhone = academy.loginWebsite("13800000000", "secret", "academy", "imei", "mac").toBlocking().first();
        assertEquals(0, byPhone.ret);
        assertEquals("13800000000", byPhone.phone);
        // isRegistered answers ret 0 for a known phone and 1 for a phone never stored.
        assertEquals(0, academy.isRegistered("13800000000", "academy").toBlocking().first().ret);
        assertEquals(1, academy.isRegistered("13900000000", "academy").toBlocking().first().ret);
    }

    @Test
    public void passwordResetReplacesThePassword() {
        // The first reset creates the phone's user with password "old".
        academy.resetUserPassword("13800000000", "1", "old", "academy", "1234").toBlocking().first();
        assertEquals(0, academy.sendSms("13800000000", "academy", "1", "s").toBlocking().first().ret);
        // sendSmsCode looks users up by key, so the key must be registered before it is called.
        user("key-1");
        assertEquals(0, academy.sendSmsCode("key-1").toBlocking().first().ret);
        // A second reset on the same phone overwrites the stored password, so after it only "new"
        // logs in.
        academy.resetUserPassword("13800000000", "1", "new", "academy", "1234").toBlocking().first();
        assertEquals(1, academy.loginWebsite("13800000000", "old", "academy", "imei", "mac").toBlocking().first().ret);
        assertEquals(0, academy.loginWebsite("13800000000", "new", "academy", "imei", "mac").toBlocking().first().ret);
    }

    @Test
    public void appSettingsComeFromTheKind() {
        // Kind "academy" selects the info, settings, links and cash-back text from the server's
        // configuration.
        AppInfoData info = academy.getAppInfo("academy").toBlocking().first();
        assertEquals("Academy", info.name);
        GetAppSettingsApi settings = academy.getAppSettings("academy", "1").toBlocking().first();
        assertEquals(1, settings.need_sms);
        DiscoverApi links = academy.getAppLinkList("academy").toBlocking().first();
        assertEquals("http://help.example/", links.list.get(0).url);
        TipsApi tips = academy.getTips("http://tips.example/tips.json", "1").toBlocking().first();
        assertFalse(tips.content.isEmpty());
        // Sending back the ver just received yields empty content, so a client refetches tips only
        // when ver changes.
        assertEquals("", academy.getTips("http://tips.example/tips.json", tips.ver).toBlocking().first().content);
        String uid = user("key-1");
        assertTrue(academy.getAppCbInfo(uid, "academy", "1").toBlocking().first().msg.startsWith("cash back"));
    }

    @Test
    public void currencyComesFromItsType() {
        // Currency is looked up by type in the configuration; an unknown type would answer ret 1.
        GetCurrencyInfoApi usd = academy.getCurrencyInfo("academy", "USD").toBlocking().first();
        assertEquals("USD", usd.currency_type);
        assertEquals("7.1", usd.rate);
    }
}
