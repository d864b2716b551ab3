/*
 * Reply type of getCommunityStatsList; holds only RfResponse's status, message, data.
 */
package com.velvitec.smartstudy.repository.pojo.rfcommunitystats;

import com.velvitec.smartstudy.repository.pojo.RfResponse;

public class RfCommunityStats extends RfResponse {
}
