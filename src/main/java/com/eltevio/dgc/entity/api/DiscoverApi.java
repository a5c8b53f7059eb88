/*
 * Result holding a list of AppInfoData entries beside ret and msg.
 */
package com.eltevio.dgc.entity.api;

import java.util.List;

public class DiscoverApi extends ResultApi {
    public List<AppInfoData> list;
}
