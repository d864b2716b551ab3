/*
 * Reply type of getClass; holds only RfResponse's status, message and data.
 */
package com.velvitec.smartstudy.repository.pojo.rfclass;

import com.velvitec.smartstudy.repository.pojo.RfResponse;

public class RfClass extends RfResponse {
}
