/*
 * SectionMainApi list with a ver number that ChannelTest compares across calls.
 */
package com.eltevio.dgc.entity.api;

import java.util.List;

public class CloudPinDaoApi extends ResultApi {
    public int ver;
    public List<SectionMainApi> list;
}
