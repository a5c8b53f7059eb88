/*
 * App settings result: login_mode, service_phone and the need_sms flag.
 */
package com.eltevio.dgc.entity.api;

public class GetAppSettingsApi extends ResultApi {
    public String login_mode, service_phone;
    public int need_sms;
}
