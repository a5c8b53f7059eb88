/*
 * Result carrying a list of SectionMainApi entries beside ret and msg.
 */
package com.eltevio.dgc.entity.api;

import java.util.List;

public class ChannelClassListApi extends ResultApi {
    public List<SectionMainApi> list;
}
