/*
 * Result listing SectionMainApi entries beside ret and msg.
 */
package com.eltevio.dgc.entity.api;

import java.util.List;

public class NativePinDaoListApi extends ResultApi {
    public List<SectionMainApi> list;
}
