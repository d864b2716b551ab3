/*
 * Reply type of rfViewCount; holds only RfResponse's status, message and data.
 */
package com.velvitec.smartstudy.repository.pojo.rfviewcount;

import com.velvitec.smartstudy.repository.pojo.RfResponse;

public class RfViewCount extends RfResponse {
}
