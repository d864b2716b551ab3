/*
 * Reply type of deleteFeedList; holds only RfResponse's status, message and data.
 */
package com.velvitec.smartstudy.repository.pojo.rfdeletefeed;

import com.velvitec.smartstudy.repository.pojo.RfResponse;

public class RfDeleteFeed extends RfResponse {
}
