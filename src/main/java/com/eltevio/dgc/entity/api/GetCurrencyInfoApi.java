/*
 * Currency result with currency_type, name and rate, all held as strings.
 */
package com.eltevio.dgc.entity.api;

public class GetCurrencyInfoApi extends ResultApi {
    public String currency_type, name, rate;
}
