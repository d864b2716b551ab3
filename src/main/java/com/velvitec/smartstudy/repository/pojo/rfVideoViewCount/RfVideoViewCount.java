/*
 * Reply type of rfVideoViewCount; holds only RfResponse's status, message and data.
 */
package com.velvitec.smartstudy.repository.pojo.rfVideoViewCount;

import com.velvitec.smartstudy.repository.pojo.RfResponse;

public class RfVideoViewCount extends RfResponse {
}
