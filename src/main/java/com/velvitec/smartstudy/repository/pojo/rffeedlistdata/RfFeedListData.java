/*
 * Reply type of getFeedList; holds only RfResponse's status, message and data.
 */
package com.velvitec.smartstudy.repository.pojo.rffeedlistdata;

import com.velvitec.smartstudy.repository.pojo.RfResponse;

public class RfFeedListData extends RfResponse {
}
