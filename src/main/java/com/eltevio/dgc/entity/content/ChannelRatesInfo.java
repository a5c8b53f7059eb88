/*
 * Rates result as a string, on the NetRequestResult ret and msg base.
 */
package com.eltevio.dgc.entity.content;

public class ChannelRatesInfo extends NetRequestResult {
    public String rates;
}
